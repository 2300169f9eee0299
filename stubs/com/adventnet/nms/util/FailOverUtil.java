/* Stand-in for the platform's fail-over utility: the server's mode comes from a system property */
package com.adventnet.nms.util;

public class FailOverUtil {
	public static String getServerMode() {
		return System.getProperty("nms.serverMode", "PRIMARY");
	}
}
