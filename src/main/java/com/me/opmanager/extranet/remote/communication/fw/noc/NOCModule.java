package com.me.opmanager.extranet.remote.communication.fw.noc;

import com.me.opmanager.extranet.remote.communication.fw.DataObject;

/* A module of the central that processes the data objects of one notification type; null means no answer */
public interface NOCModule {
	public DataObject processData(DataObject dataObject, String regionID);
}
