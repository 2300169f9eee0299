/*
 * Wraps a java.util.logging Logger named after the instance; DISTERR is the shared instance, and
 * fail logs at SEVERE with an optional throwable.
 */
package com.me.opmanager.extranet.remote.services.common;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DistributedLogManager {
	public static final DistributedLogManager DISTERR = new DistributedLogManager("DISTERR");
	private Logger logger;

	private DistributedLogManager(String name) {
		logger = Logger.getLogger(name);
	}

	public void fail(String message, Throwable t) {
		logger.log(Level.SEVERE, message, t);
	}
}
