package com.me.opmanager.extranet.remote.communication.fw;

import java.io.Serializable;

/* The envelope exchanged between a probe and the central: a notification type and the data it carries */
public class DataObject implements Serializable {
	private static final long serialVersionUID = 1L;
	private int notificationType;
	private Object data;

	public DataObject(int notificationType, Object data) {
		this.notificationType = notificationType;
		this.data = data;
	}

	public int getNotificationType() {
		return notificationType;
	}

	public Object getData() {
		return data;
	}
}
