/*
 * Runs the web application in an embedded Jetty and drives the RegionalListener servlet over HTTP
 * with serialized bodies and the region, key and method sent as headers. The tests work directly
 * on the shared singletons, registering modules, holding objects in the buffer and switching
 * static flags and system properties, then check the status code and the DataObject answered. All
 * tests share one server and JVM, so every flag or property changed is reset in a finally block,
 * and modules are registered again in each test that relies on them.
 */
package com.me.opmanager.extranet.remote.communication.fw.fe;

import static org.junit.Assert.*;

import com.adventnet.nms.util.NmsUtil;
import com.me.opmanager.extranet.remote.communication.fw.DataObject;
import com.me.opmanager.extranet.remote.communication.fw.DataTransferID;
import com.me.opmanager.extranet.remote.communication.fw.ModuleRegistrationID;
import com.me.opmanager.extranet.remote.communication.fw.noc.SPPRegionalCommBE;
import com.me.opmanager.extranet.remote.services.noc.RegionalServerHandler;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class RegionalListenerTest {
	/* the sample probe of ProbeAuthKeys.properties */
	private static final String REGION = "region1", KEY = "sample-key-1";
	private static final int TYPE = ModuleRegistrationID.MSP_EDITION;
	private static Server server;
	private static URL url;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system choose a free port; the real one is read back from the connector
		// below.
		server = new Server(new InetSocketAddress("localhost", 0));
		WebAppContext context = new WebAppContext("src/main/webapp", "/");
		// The override descriptor is applied on top of the webapp's own web.xml.
		context.setOverrideDescriptor("stubs/override-web.xml");
		server.setHandler(context);
		server.start();
		url = new URL("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/RegionalListener");
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	private static HttpURLConnection post(String regionID, String authKey, String method, Object body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		// Enabling output makes the connection send a POST; nothing goes out until the response
		// code or body is first read.
		connection.setDoOutput(true);
		connection.setRequestProperty("regionID", regionID);
		connection.setRequestProperty("authKey", authKey);
		if(method != null){
			connection.setRequestProperty("method", method);
		}
		ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream());
		// A null body is still written as a serialized null after the stream header.
		out.writeObject(body);
		out.close();
		return connection;
	}

	/* the DataObject answered, or null for an empty body */
	private static DataObject answer(HttpURLConnection connection) throws Exception {
		assertEquals(200, connection.getResponseCode());
		InputStream in = new BufferedInputStream(connection.getInputStream());
		// One byte is peeked and then reset, so an empty body gives null while a non-empty one is
		// read whole by ObjectInputStream, header included.
		in.mark(1);
		if(in.read() < 0){
			return null;
		}
		in.reset();
		return (DataObject) new ObjectInputStream(in).readObject();
	}

	static class Payload implements Serializable {
	}

	@Test
	public void uploadReachesTheModuleOfItsTypeAndAnswers() throws Exception {
		// An array lets the lambda record what it received despite capturing only effectively
		// final variables.
		final Object[] received = new Object[2];
		SPPRegionalCommBE.getInstance().registerModule(TYPE, (dataObject, regionID) -> {
			received[0] = regionID;
			received[1] = dataObject.getData();
			return new DataObject(DataTransferID.DATA_ACK, "done");
		});
		assertEquals("done", answer(post(REGION, KEY, "Upload", new DataObject(TYPE, "edition"))).getData());
		assertArrayEquals(new Object[] {REGION, "edition"}, received);
	}

	@Test
	public void getFetchesWhatIsHeldOnce() throws Exception {
		SPPRegionalCommBE.getInstance().addToBuffer(REGION, new DataObject(DataTransferID.CONFIG, "config"));
		// The second Get expects an empty body, so the held object must be gone after it has been
		// fetched once.
		assertEquals("config", answer(post(REGION, KEY, "Get", null)).getData());
		assertNull(answer(post(REGION, KEY, "Get", null)));
	}

	@Test
	public void plainGetIsRefused() throws Exception {
		// A request with no headers and no body is expected to be refused with 401.
		assertEquals(401, ((HttpURLConnection) url.openConnection()).getResponseCode());
	}

	@Test
	public void mspCentralRecordsTheProbeItWaitedOn() throws Exception {
		NmsUtil.isMSPCentral = true;
		NmsUtil.setProbeWaitingResponse(REGION, true);
		try {
			assertEquals(200, post(REGION, KEY, "Get", null).getResponseCode());
		} finally {
			// Reset before the assertions so a failure cannot leave later tests on an MSP central.
			NmsUtil.isMSPCentral = false;
		}
		assertEquals("Success", RegionalServerHandler.getInstance().getProbeState(REGION));
		assertFalse(NmsUtil.getProbeWaitingResponse(REGION));
	}

	@Test
	public void refusals() throws Exception {
		// Server role 2 is expected to give 401.
		System.setProperty("nms.serverRole", "2");
		try {
			assertEquals(401, post(REGION, KEY, "Get", null).getResponseCode());
		} finally {
			System.clearProperty("nms.serverRole");
		}
		System.setProperty("nms.serverMode", "STANDBY");
		try {
			HttpURLConnection connection = post(REGION, KEY, "Get", null);
			// Standby mode is expected to give 500 with the mode echoed in the SERVER_ROLE header.
			assertEquals(500, connection.getResponseCode());
			assertEquals("STANDBY", connection.getHeaderField("SERVER_ROLE"));
		} finally {
			System.clearProperty("nms.serverMode");
		}
		NmsUtil.serverInitialized = false;
		try {
			assertEquals(500, post(REGION, KEY, "Get", null).getResponseCode());
		} finally {
			NmsUtil.serverInitialized = true;
		}
		// A missing method header gives 401; the two outcomes of validateAuthKey are expected to
		// map to 403 for a wrong key (null) and 401 for an unknown region (FALSE).
		assertEquals(401, post(REGION, KEY, null, null).getResponseCode());
		assertEquals(403, post(REGION, "wrong", "Get", null).getResponseCode());
		assertEquals(401, post("unknown", KEY, "Get", null).getResponseCode());
	}

	@Test
	public void uploadOfAnotherApplicationClassFailsAndReachesNoModule() throws Exception {
		final boolean[] reached = {false};
		SPPRegionalCommBE.getInstance().registerModule(TYPE, (dataObject, regionID) -> {
			reached[0] = true;
			return dataObject;
		});
		// The payload is a class of this test, not DataObject or a JDK class; the upload is
		// expected to fail with 500 before any module is called.
		assertEquals(500, post(REGION, KEY, "Upload", new DataObject(TYPE, new Payload())).getResponseCode());
		assertFalse(reached[0]);
	}
}
