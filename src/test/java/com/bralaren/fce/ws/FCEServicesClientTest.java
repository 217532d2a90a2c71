/*
 * Runs each SOAP operation of the generated client against a local FCEWebService, which is started
 * once for the class and stopped after it. The server reads ../fce-service.txt relative to the
 * working directory, and the client is pointed at its URL through the stub's endpoint property.
 * The single test writes session T1 and then reads it back, so its later asserts depend on that
 * order.
 */
package com.bralaren.fce.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Paths;
import java.rmi.RemoteException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.FCEWebService;

/** The web service client, FCEServicesSoap from FCEServices_Impl, against the service stand-in. */
public class FCEServicesClientTest {

    private static FCEWebService service;
    private static FCEServicesSoap client;

    @BeforeClass
    public static void startService() throws Exception {
        service = new FCEWebService(Paths.get("../fce-service.txt"));
        // Port 0 lets the server pick a free port, and the returned URL carries it.
        String url = service.Start(0);
        client = new FCEServices_Impl().getFCEServicesSoap();
        ((FCEServicesSoap_Stub) client)._setProperty("javax.xml.rpc.service.endpoint.address", url);
    }

    @AfterClass
    public static void stopService() {
        service.Stop();
    }

    @Test
    public void everyOperation() throws Exception {
        String[] action = client.getFCEConfiguration("ACME", "SAGESRV", "SOP_ENTRY", "SOP",
                "Sales Order Entry", "SO", "SOENTRY", "CUSTOMER").getString();
        assertEquals("SESSION=S100", action[0]);
        assertTrue(action[15].matches("BROWSER_URL=http://127\\.0\\.0\\.1:\\d+/pages/customer"));
        assertEquals(0, client.getFCEConfiguration("ACME", "SAGESRV", "SOP_ENTRY", "SOP",
                "Sales Order Entry", "SO", "SOENTRY", "NOSUCH").getString().length);

        // The server skips the empty second field name, and the third value checks that & and <
        // survive the XML round trip.
        assertTrue(client.writeFCESessionFieldData("T1", "QTY=1", "12", "", "", "PRICE=0", "3 < 4 & 5"));
        assertEquals("3 < 4 & 5", client.getFCESessionField("T1", "PRICE=0"));
        assertEquals("", client.getFCESessionField("T1", "NOSUCH"));
        assertArrayEquals(new String[] {"QTY=1", "PRICE=0"}, client.getFCESessionFields("T1").getString());
        // Results are the count, then each name and value in write order.
        assertArrayEquals(new String[] {"2", "QTY=1", "12", "PRICE=0", "3 < 4 & 5"},
                client.getFCESessionResults("T1").getString());

        String[] row = client.getFCEDataDisplay(7, new ArrayOfString(new String[] {"BETA", ""}), "ACME").getString();
        assertArrayEquals(new String[] {"CUSTNAME=Beta Traders", "CREDIT:1=2500", ".DisableSage=false"}, row);
        assertEquals(0, client.getFCEDataDisplay(7, new ArrayOfString(new String[] {"NONE"}), "ACME").getString().length);

        try {
            client.getLicenseInfo();
            fail("licence given");
        } catch (RemoteException expected) {
        }
        try {
            client.getLicenseDetails();
            fail("licence details given");
        } catch (RemoteException expected) {
        }
    }
}
