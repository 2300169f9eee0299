/*
 * Eager singleton that routes each uploaded DataObject to the NOCModule registered for its
 * notification type and keeps at most one outgoing DataObject per region for that region to fetch.
 * Both maps are Hashtables, so each single call is synchronized, and null keys or values throw
 * NullPointerException.
 */
package com.me.opmanager.extranet.remote.communication.fw.noc;

import com.me.opmanager.extranet.remote.communication.fw.DataObject;
import com.me.opmanager.extranet.remote.services.common.DistributedLogManager;

import java.util.Hashtable;

public class SPPRegionalCommBE implements SPPRegionalCommAPI {
	private static SPPRegionalCommBE commBE = new SPPRegionalCommBE();
	private Hashtable<Integer, NOCModule> modules = new Hashtable<Integer, NOCModule>();
	private Hashtable<String, DataObject> buffer = new Hashtable<String, DataObject>();

	public static SPPRegionalCommBE getInstance() {
		return commBE;
	}

	/**
	 * A later registration for the same type replaces the earlier module.
	 */
	public void registerModule(int notificationType, NOCModule module) {
		modules.put(notificationType, module);
	}

	/* Holds the data object for the region's next Get, replacing the one held before */
	public void addToBuffer(String regionID, DataObject dataObject) {
		buffer.put(regionID, dataObject);
	}

	/**
	 * With no module for the type, the failure is logged and null is returned, which callers get
	 * as the same "no answer" a module may give.
	 */
	public DataObject transferDataToNOC(DataObject dataObject, String regionID) {
		NOCModule module = modules.get(dataObject.getNotificationType());
		if(module == null){
			DistributedLogManager.DISTERR.fail("No module registered for notification type "+dataObject.getNotificationType()+" from region ::"+regionID, null);
			return null;
		}
		return module.processData(dataObject, regionID);
	}

	/**
	 * Reading does not remove the object; it is returned again on each call until deleteBuffer
	 * runs for that region.
	 */
	public DataObject transferDataToReg(String regionID) {
		return buffer.get(regionID);
	}

	public void deleteBuffer(String regionID) {
		buffer.remove(regionID);
	}
}
