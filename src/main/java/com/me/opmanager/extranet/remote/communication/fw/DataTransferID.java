/*
 * Integer codes for the kinds of data transfer. They are grouped as 0–20, then 201–202, then
 * 1001–1002, with no two constants sharing a value.
 */
package com.me.opmanager.extranet.remote.communication.fw;

public interface DataTransferID {
	public int ID_REQUEST=0;
	public int TOPOLOGY=1;
	public int EVENT=2;
	public int COLLECT_DATA=3;
	public int APPLN_DATA=4;
	public int CONFIG=5;
	public int COMMAND=6;
	public int COLLECTED_INFO=7;
	public int CONF_UPDATE=8;
	public int REGIONAL_SHUTDOWN=9;
	public int SYSLOG=10;
	public int POLLED_DATA=11;
	public int INETSERVICE=12;
	public int DOWNLOAD_REQUEST=13;
	public int PATCH_VERSION=14;
	public int MIBBROWSER=15;
	public int PROBE_STATUS=16;
	public int DATA_ACK=17;
	public int DOWNLOAD_AT_STARTUP=18;
	public int DATADICTIONARY=19;
	public int DATA_ARCHIVES=20;
	/**
	 * The values jump here from 20 to 201, and below to 1001, so the set of codes is not
	 * contiguous.
	 */
	public int LICENSE_CHECK=201;
	public int NETWORKSHARE_CHECK=202;
    /**
     * Writing public static final here changes nothing, because every interface field is already
     * implicitly public, static and final.
     */
    public static final int MSP_REQUEST=1001;
    public static final int MSP_RESPONSE=1002;
}
