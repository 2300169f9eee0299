/*
 * A servlet on the central server that accepts regional POST requests. It checks the server role,
 * standby mode, initialization and the regionID/authKey/method headers, then validates the
 * region's key. A "Get" method returns the data held for the region and then deletes that region's
 * buffer. Any other method deserializes an uploaded DataObject, forwards it to the communication
 * backend and writes back whatever reply object comes out. Plain GET requests are always refused.
 */
package com.me.opmanager.extranet.remote.communication.fw.fe;

import com.adventnet.me.itom.framework.ITOMObjectInputStream;
import com.adventnet.me.opmanager.server.audit.DataCollectionAudit;
import com.adventnet.nms.util.FailOverUtil;
import com.adventnet.nms.util.NmsUtil;
import com.me.opmanager.extranet.remote.communication.fw.DataObject;
import com.me.opmanager.extranet.remote.communication.fw.noc.ProbeAuthenticationHandler;
import com.me.opmanager.extranet.remote.communication.fw.noc.SPPRegionalCommAPI;
import com.me.opmanager.extranet.remote.communication.fw.noc.SPPRegionalCommBE;
import com.me.opmanager.extranet.remote.services.common.DistributedLogManager;
import com.me.opmanager.extranet.remote.services.noc.RegionalServerHandler;
import com.me.opmanager.extranet.utils.server.NmsWrapperUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.rmi.RemoteException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RegionalListener extends HttpServlet {
	
	@Override
	public void doPost(HttpServletRequest servReq, HttpServletResponse servResp) throws ServletException, IOException {
		// Only server role 1 is accepted. Any other role gets a 401 and returns before any header
		// is read.
		if(NmsUtil.getServerRole() != 1){
			servResp.sendError(HttpServletResponse.SC_UNAUTHORIZED,"Unauthorised product access.");
			DistributedLogManager.DISTERR.fail("Unauthorised product access for Incoming request from host Name :: "+servReq.getRemoteHost(), null);
			return;
		}
		servResp.setContentType("text/plain");
		// The standby and initialization checks below only run after this wait returns.
		NmsWrapperUtil.waitTillWebNMSModulesAreStarted();
		// On a standby server, the SERVER_ROLE header is set before the exception is thrown so
		// that it is already on the response. Throwing leaves the error status to the container
		// instead of calling sendError.
		if(FailOverUtil.getServerMode().equals("STANDBY")){
			servResp.setHeader("SERVER_ROLE","STANDBY");
			throw new ServletException("Server in Standby mode");
		}
		if(!NmsWrapperUtil.isServerInitialized()){
			throw new ServletException("This is not a NOC Server, please configure your NOC Server Properly");
		}
		String regionID = servReq.getHeader("regionID");		
		String authKey = servReq.getHeader("authKey");
		String method = servReq.getHeader("method");
		// All three headers are required. If any one is absent, the request gets a 401 and is not
		// processed further.
		if(regionID == null || method == null || authKey == null){
			servResp.sendError(HttpServletResponse.SC_UNAUTHORIZED,"Parameters missing");
			DistributedLogManager.DISTERR.fail("An Incoming request from host Name :: "+servReq.getRemoteHost() + "has some parameters missing", null);
			return;
		}
		// Only regionID is URL-decoded; authKey and method are used as sent. For example,
		// "Region%201" becomes "Region 1" before the key is validated.
		regionID = URLDecoder.decode(regionID,"UTF-8");	
		// The Boolean result has three outcomes: null leads to a 403, false to a 401, and true
		// lets the request continue.
		Boolean isValidRequest = ProbeAuthenticationHandler.getInstance().validateAuthKey(regionID, authKey);
		if(isValidRequest == null){
			DistributedLogManager.DISTERR.fail("The region ::"+regionID+" is accessing the central with wrong key", null);
			servResp.sendError(HttpServletResponse.SC_FORBIDDEN,"Probe already exists");
			return;
		}
		// This line is only reached with a non-null value, so unboxing for the comparison cannot
		// throw a NullPointerException.
		if(isValidRequest == false){
			servResp.sendError(HttpServletResponse.SC_UNAUTHORIZED,"Unauthorised to access.");
			DistributedLogManager.DISTERR.fail("An unauthenicated access by region ::"+regionID+" host Name :: "+servReq.getRemoteHost(),null);
			return;
		}
		// On an MSP central, the first accepted request from a probe that is waiting marks it
		// "Success" and clears the waiting flag. Later requests from that probe skip this update.
		if(NmsUtil.isMSPCentral){
			if(NmsUtil.getProbeWaitingResponse(regionID)){
				RegionalServerHandler.getInstance().updateProbeState(regionID, "Success");
				NmsUtil.setProbeWaitingResponse(regionID, false);
			}

		}		
		// The match is exact and case-sensitive. Any other value, including "GET", takes the
		// upload path.
		if("Get".equals(method))
			handleReadOperation(servReq,servResp);
		else{
			ObjectOutputStream oos = null;
			ITOMObjectInputStream ois = null;
			try{
				/* Reads the data object sent by the region and hands it over to the central */
				ois=new ITOMObjectInputStream(servReq.getInputStream());
				// The result of readObject is cast to DataObject, so any other type throws a
				// ClassCastException. The generic catch below turns that into a ServletException.
				ois.setClassName("com.me.opmanager.extranet.remote.communication.fw.DataObject");
				DataObject dataObject = (DataObject)ois.readObject();
				SPPRegionalCommAPI commApi = SPPRegionalCommBE.getInstance();
				// The per-region count is incremented before forwarding, so it still rises if the
				// transfer fails.
				DataCollectionAudit.getInstance().increamentModuleDataCount(regionID,dataObject.getNotificationType()+"");
				dataObject = commApi.transferDataToNOC(dataObject,regionID);
				// A null reply writes no body, leaving only the text/plain content type on the
				// response.
				if(dataObject != null){
					oos=new ObjectOutputStream(servResp.getOutputStream());
					oos.writeObject(dataObject);
					oos.flush();
					oos.close();
				}
			}catch(RemoteException ce){
				DistributedLogManager.DISTERR.fail("RemoteException while sending data from the Central Server", null);
				throw new ServletException("RemoteException while sending data from the Central Server");	
			}catch(Exception e){
				e.printStackTrace();
				DistributedLogManager.DISTERR.fail("Exception in RegionalListener servlet while sending the data from the Central Server : "+e.getMessage(), null);
				throw new ServletException("Exception in RegionalListener servlet while sending the data from the Central Server", e);
			}finally{
				if(ois != null){
					try {
						ois.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if(oos != null){
					try {
						oos.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}		
		}
	}	

	@Override
	public void doGet(HttpServletRequest req,HttpServletResponse res) throws IOException, ServletException {
		// Only POST reaches the handling logic; every GET receives a 401.
		res.sendError(HttpServletResponse.SC_UNAUTHORIZED,"Unauthorised to access.");
	}
/**
 * Sends the data held for the requesting region and deletes its buffer once written
 * @param servReq
 * @param servResp
 * @throws ServletException
 */
	private void handleReadOperation(HttpServletRequest servReq,HttpServletResponse servResp)throws ServletException{
		SPPRegionalCommAPI commApi = SPPRegionalCommBE.getInstance();
		DataObject dataObject = null;
		String regionID = null;
		try{
			// doPost, the only caller, has already checked that this header is non-null. The
			// header is decoded again here because doPost's decoded value is not passed in.
			regionID = URLDecoder.decode(servReq.getHeader("regionID"),"UTF-8");
			dataObject = commApi.transferDataToReg(regionID);
		}catch(RemoteException ce){
			DistributedLogManager.DISTERR.fail("RemoteException while receiving data to the Central Server", null);
			throw new ServletException("RemoteException while receiving data to the Central Server");	
		}catch(Exception ce){
			DistributedLogManager.DISTERR.fail("Exception while receiving data to the Central Server", null);
			throw new ServletException("Exception while receiving data to the Central Server");	
		}
		// When no data object comes back, nothing is written and the buffer is not deleted.
		if(dataObject != null){			
			ObjectOutputStream oos = null;
			try{
				oos=new ObjectOutputStream(servResp.getOutputStream());
				oos.writeObject(dataObject);
				oos.flush();
				oos.close();
				// The buffer is deleted only after the write and flush succeed, so a failed write
				// leaves it in place.
				commApi.deleteBuffer(regionID);
			}	
			catch(Exception e){
				DistributedLogManager.DISTERR.fail("Connection Closed before the data has been written",e);
			}finally{
				if(oos != null){
					try {
						oos.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}		
	}
}
