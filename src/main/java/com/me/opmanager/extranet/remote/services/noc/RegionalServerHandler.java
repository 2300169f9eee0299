/*
 * Eager singleton holding the latest state string per region; getProbeState gives null for a
 * region never updated.
 */
package com.me.opmanager.extranet.remote.services.noc;

import java.util.Hashtable;

public class RegionalServerHandler {
	private static RegionalServerHandler handler = new RegionalServerHandler();
	private Hashtable<String, String> probeStates = new Hashtable<String, String>();

	public static RegionalServerHandler getInstance() {
		return handler;
	}

	/**
	 * Overwrites the previous state; a null region or state throws NullPointerException from the
	 * Hashtable.
	 */
	public void updateProbeState(String regionID, String state) {
		probeStates.put(regionID, state);
	}

	public String getProbeState(String regionID) {
		return probeStates.get(regionID);
	}
}
