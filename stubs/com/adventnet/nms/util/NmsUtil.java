/* Stand-in for the monitoring platform's utility: the server's role, the MSP flag, the probes waited on and the platform's start state */
package com.adventnet.nms.util;

import java.util.Hashtable;

public class NmsUtil {
	public static boolean isMSPCentral = Boolean.getBoolean("nms.mspCentral");
	public static volatile boolean modulesStarted = false;
	public static volatile boolean serverInitialized = false;
	private static Hashtable<String, Boolean> probeWaiting = new Hashtable<String, Boolean>();

	/* 1 is a central */
	public static int getServerRole() {
		return Integer.getInteger("nms.serverRole", 1);
	}

	public static boolean getProbeWaitingResponse(String regionID) {
		return Boolean.TRUE.equals(probeWaiting.get(regionID));
	}

	public static void setProbeWaitingResponse(String regionID, boolean waiting) {
		probeWaiting.put(regionID, waiting);
	}
}
