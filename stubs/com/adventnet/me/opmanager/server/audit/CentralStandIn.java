/* Stand-in for the central server around the servlet: plays its modules, then marks the platform started */
package com.adventnet.me.opmanager.server.audit;

import com.adventnet.nms.util.NmsUtil;
import com.me.opmanager.extranet.remote.communication.fw.DataObject;
import com.me.opmanager.extranet.remote.communication.fw.DataTransferID;
import com.me.opmanager.extranet.remote.communication.fw.noc.SPPRegionalCommBE;

import java.lang.reflect.Field;
import java.util.logging.Logger;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class CentralStandIn implements ServletContextListener {
	public void contextInitialized(ServletContextEvent event) {
		final SPPRegionalCommBE commBE = SPPRegionalCommBE.getInstance();
		for(Field field : DataTransferID.class.getFields()){
			final String name = field.getName();
			try {
				commBE.registerModule(field.getInt(null), (dataObject, regionID) -> {
					Logger.getLogger("central").info(name + " from region " + regionID + ": " + dataObject.getData());
					if(dataObject.getNotificationType() == DataTransferID.MSP_REQUEST){
						return new DataObject(DataTransferID.MSP_RESPONSE, dataObject.getData());
					}
					commBE.addToBuffer(regionID, new DataObject(DataTransferID.DATA_ACK, dataObject.getNotificationType()));
					return null;
				});
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		NmsUtil.modulesStarted = true;
		NmsUtil.serverInitialized = true;
	}

	public void contextDestroyed(ServletContextEvent event) {
	}
}
