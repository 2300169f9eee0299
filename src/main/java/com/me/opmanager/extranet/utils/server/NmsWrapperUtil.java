/*
 * Reads the platform's start flags: one method polls until modules are started, the other returns
 * the initialization flag.
 */
package com.me.opmanager.extranet.utils.server;

import com.adventnet.nms.util.NmsUtil;

public class NmsWrapperUtil {
	public static void waitTillWebNMSModulesAreStarted() {
		try {
			while(!NmsUtil.modulesStarted){
				Thread.sleep(500);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static boolean isServerInitialized() {
		return NmsUtil.serverInitialized;
	}
}
