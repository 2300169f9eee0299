package com.me.opmanager.extranet.remote.communication.fw.noc;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ProbeAuthenticationHandler {
	private static ProbeAuthenticationHandler handler = null;
	/* regionID=authKey, one line a probe */
	private Properties probeKeys = new Properties();

	private ProbeAuthenticationHandler() throws IOException {
		InputStream in = ProbeAuthenticationHandler.class.getResourceAsStream("/ProbeAuthKeys.properties");
		try {
			probeKeys.load(in);
		} finally {
			in.close();
		}
	}

	public static synchronized ProbeAuthenticationHandler getInstance() throws IOException {
		if(handler == null){
			handler = new ProbeAuthenticationHandler();
		}
		return handler;
	}

	/* TRUE: known region and right key; null: known region and another key; FALSE: unknown region */
	public Boolean validateAuthKey(String regionID, String authKey) {
		String key = probeKeys.getProperty(regionID);
		if(key == null){
			return Boolean.FALSE;
		}
		return key.equals(authKey) ? Boolean.TRUE : null;
	}
}
