/*
 * Integer registration IDs in grouped numeric bands: 219–229, a 3xx band from 318 to 360, 400–406,
 * and 530. Each constant has a distinct value, so any ID maps back to exactly one name. The banner
 * comments are only guides: each ID's band is set by its number, not by where it is declared.
 */
package com.me.opmanager.extranet.remote.communication.fw;

public interface ModuleRegistrationID {
	
    	//--------------Customer Related Id's From 200 to 317-------------------------//
    	public int DEVICETEMPLATE_CONFIG_EDITDELETE = 219;
    	public int SYSLOG_EDIT					    = 220;
    	public int EVENTLOGEDIT                     = 221;
    	public int TRAPEDIT                         = 222;
    	public int CATEGORYADDITION                 = 223;
    	public int CATEGORYDELETION                 = 224;
    	public int CENTRALSTANDBYDETAILS            = 225;
    //--------------------------------------------------------------------------//
    //--------------Application Related Id's From 318-------------------------//
    	public int SCRIPTMONITORUPDATE				= 229;
    	public int SCRIPTMONITORDELETE				= 228;
    	public int MICKEY_DATAOBJECT       		    = 318;
    	public int DEVICETEMPLATE_CONFIG_ADD        = 319;
    	public int DEVICETEMPLATE_CONFIG_GRAPHADDITION = 320;
    	public int CUSTOMFIELD_ADD                  = 321;
    	public int SYSLOG_ADDDELETE                 = 322;
    	public int EVENTLOGADDITION                 = 323;
    	public int EVENTLOGDELETION                 = 324;
    	public int TRAPADDITION                     = 325;
    	public int TRAPDELETION                     = 326;
    	public int MIBTRAPS                         = 327;
    	public int SERVICEDATA                      = 328;
    	public int NTSERVICEDATA                    = 329;
    	public int PROCESSTEMPLATEDATA              = 330;
    	public int FILEFOLDERTEMPLATEDATA           = 331;
    	public int IPSLA_MONITOR_DATA               = 332;
    	public int PROCESS_MONITOR_DATA             = 333;
    	public int NTSERVICES_MONITOR_DATA          = 334;
    	public int FILEFOLDER_MONITOR_DATA          = 335;
    	public int ADMSSQLEXCHANGESERVICE_MONITOR_DATA       = 336;
    	public int CUSTOMFIELDDATA                  =337;
    	public int INTF_THRESHOLD_DATA 				= 338;
    	public int VMWARE_MONITOR_DATA				=339;
    	public int DEVICETEMPLATE_VI_VMWARE_EDIT			= 340;
    	public int SCRIPTMONITORADD				= 341;
    	/**
    	 * Declaration order is not numeric order here. UCS_DATA (350) sits among the rack IDs, and
    	 * neither 342 nor 349 is assigned in this interface.
    	 */
    	public int RACK_ADD 					= 343;
    	public int RACK_UPDATE					= 344;
    	public int UCS_DATA						= 350;
    	public int RACK_DELETE 					= 345;
    	public int FLOOR_ADD					= 346;
    	public int FLOOR_UPDATE					= 347;
    	public int	FLOOR_DELETE 				= 348;
    	public int DATACENTER_ADD					= 351;
    	public int DATACENTER_UPDATE				= 352;
    	public int DATACENTER_DELETE 				= 353;
    	public int ADVANCE_MODE 					= 354;
    	public int INSERT_QUERY 					= 355;
    	
    	
    	//------------------------------------------------------------------------//
    	public int COMMUNICATION_KEY		        = 356;
    	public int CENTRAL_DETAILS_UPDATE			= 357;
    	public int ADD_UPDATE_MICKEY 				= 358;
    	public int UPDATE_INTERFACETEMPLATE 		= 359;
    	public int UPDATE_QUERY 					= 360;
    	
    	//------------------------------------------------------------------------//
    	//------------------------ITOM Customer Related Id's From 400-----------//
    	public int USER_MGMT_USER                    = 400;
        public int USER_MGMT_UPDATE_CONTACT          = 401;
        public int AD_DETAILS                        = 402;
        public int RADIUS_DETAILS                    = 403;
        public int USER_MGMT_CHANGE_PASSWORD         = 404;
        public int EXTERNAL_KEYS                     = 405;
        public int TRUSTED_CERTS                     = 406;    
        /**
         * At 530, this constant stands apart from the 400–406 band above it.
         */
        public int MSP_EDITION	             		= 530;
           
}
