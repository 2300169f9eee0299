/*
 * Remote interface for region-to-central exchange: a region uploads to transferDataToNOC, reads
 * what is held for it with transferDataToReg and drops it with deleteBuffer.
 */
package com.me.opmanager.extranet.remote.communication.fw.noc;

import com.me.opmanager.extranet.remote.communication.fw.DataObject;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SPPRegionalCommAPI extends Remote {
	public DataObject transferDataToNOC(DataObject dataObject, String regionID) throws RemoteException;
	public DataObject transferDataToReg(String regionID) throws RemoteException;
	public void deleteBuffer(String regionID) throws RemoteException;
}
