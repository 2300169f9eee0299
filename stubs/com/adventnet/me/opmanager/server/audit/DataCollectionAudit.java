/* Stand-in for the central's audit: counts the data objects received per region and notification type */
package com.adventnet.me.opmanager.server.audit;

import java.util.Hashtable;

public class DataCollectionAudit {
	private static DataCollectionAudit audit = new DataCollectionAudit();
	private Hashtable<String, Integer> counts = new Hashtable<String, Integer>();

	public static DataCollectionAudit getInstance() {
		return audit;
	}

	public synchronized void increamentModuleDataCount(String regionID, String notificationType) {
		String key = regionID + ":" + notificationType;
		Integer count = counts.get(key);
		counts.put(key, count == null ? 1 : count + 1);
	}
}
