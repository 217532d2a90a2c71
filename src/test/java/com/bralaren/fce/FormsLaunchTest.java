package com.bralaren.fce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bralaren.fce.ws.FCEServicesSoap;
import com.bralaren.fce.ws.FCEServicesSoap_Stub;
import com.bralaren.fce.ws.FCEServices_Impl;

import java.awt.Dimension;
import java.awt.Frame;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.prefs.Preferences;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

import stubs.FCEWebService;
import stubs.HostClient;

/**
 * FormsLaunch as the host stand-in drives it on the sample form, against the FCE web service
 * stand-in; runs in stubs/bin, where the browser stand-ins write browser.log.
 */
public class FormsLaunchTest {

    /**
     * Relative, so it resolves against the working directory the tests run in.
     */
    private static final Path LOG = Paths.get("browser.log");
    private static FCEWebService service;
    private static String url;
    private static FCEServicesSoap client;
    private Properties form;
    private HostClient host;

    @BeforeClass
    public static void startService() throws Exception {
        // Java takes the build's preferences root only where its .systemPrefs folder exists
        Files.createDirectories(Paths.get(System.getProperty("java.util.prefs.systemRoot"), ".systemPrefs"));
        service = new FCEWebService(Paths.get("../fce-service.txt"));
        // The address returned here is the endpoint that both the form and the direct client use.
        url = service.Start(0);
        // A generated JAX-RPC client used to read and write session data directly, bypassing
        // FormsLaunch.
        client = new FCEServices_Impl().getFCEServicesSoap();
        ((FCEServicesSoap_Stub) client)._setProperty("javax.xml.rpc.service.endpoint.address", url);
    }

    @AfterClass
    public static void stopService() {
        service.Stop();
    }

    @Before
    public void openForm() throws Exception {
        // Loaded fresh for every test, so a property one test changes does not carry into the
        // next.
        form = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get("../sample-form.properties"))) {
            form.load(reader);
        }
        form.setProperty("FCEForms.WebServiceURL", url);
        // Removed so that Browser only sees a launch made by the current test.
        Files.deleteIfExists(LOG);
        host = new HostClient(form);
    }

    /** The line a browser stand-in wrote, waiting for it to start. */
    private static String Browser() throws Exception {
        // Waits at most 100 polls of 100 ms, about ten seconds. If the log never appears,
        // readAllLines throws instead.
        for (int i = 0; i < 100 && !Files.exists(LOG); i++) {
            Thread.sleep(100);
        }
        List<String> lines = Files.readAllLines(LOG);
        // Exactly one launch is expected, so a second line means the browser was started twice.
        assertEquals(1, lines.size());
        return lines.get(0);
    }

    /** The address of a page on the service stand-in. */
    private static String Page(String name) {
        // Example: an address ending in FCEServices/FCEServices.asmx becomes the same address
        // ending in pages/customer for the name customer.
        return url.replace("FCEServices/FCEServices.asmx", "pages/" + name);
    }

    /** Points the form at a second service stand-in that serves these data lines. */
    private FCEWebService Serve(String data) throws Exception {
        Path file = Files.createTempFile("fce-service", ".txt");
        Files.writeString(file, data);
        // The caller must Stop the returned service. The URL change itself lasts only for this
        // test, since openForm reloads the form.
        FCEWebService other = new FCEWebService(file);
        form.setProperty("FCEForms.WebServiceURL", other.Start(0));
        return other;
    }

    private String Data(String name, int index) {
        return host.Field(name, index).getFieldData();
    }

    @Test
    public void loadRegistersTheActionsCommand() throws Exception {
        assertEquals("onLoad: true\n"
                + "command FCEFormsBtn2 \"Customer Browser\" \"Browse the customer's details\" local ID 10\n"
                + "key 2 -> local ID 10\n", host.Run("load CUSTOMER"));
        assertTrue(host.Run("load ORDERNO").endsWith("local ID 1000\nkey 3 -> local ID 1000\n"));
        assertEquals("onLoad: false\n", host.Run("load PHONE"));
        assertEquals("no command on key 2\n", host.Run("key 2"));

        // Descriptions are cut at the hyphen: Stock-Take gives Stock, and -SOP, with the hyphen
        // first, gives an empty string.
        assertEquals("Stock", new FormsLaunch().CleanOptionDescription("Stock-Take"));
        assertEquals("", new FormsLaunch().CleanOptionDescription("-SOP"));
        // An action whose FCE_TYPE is empty registers no command, so the load reports false.
        FCEWebService typeless = Serve("[action SOP_ENTRY PHONE]\nSESSION=S700\nFCE_TYPE=\n");
        assertEquals("onLoad: false\n", host.Run("load PHONE"));
        typeless.Stop();
    }

    @Test
    public void withoutAnyUrlOnlyF12IsOfferedAndSetsTheUrl() throws Exception {
        form.remove("FCEForms.WebServiceURL");
        // The locally stored URL is removed as well, so neither source gives a URL and only F12 is
        // offered.
        Preferences.systemRoot().remove("fceformswebserviceurl");
        // Types the service URL into the box that F12 opens and presses OK.
        try (BoxAnswerer answerer = new BoxAnswerer(url, "OK")) {
            assertEquals("onLoad: true\n"
                    + "command FCEFormsBtn12 \"F12 - Set URL\" \"Use this to set the web service url locally\" local ID 1999\n"
                    + "key 12 -> local ID 1999\n", host.Run("load CUSTOMER"));
            assertEquals("onCmd: false\n", host.Run("key 12"));
            assertEquals("WebService URL is not configured, use F12 to configure", answerer.m_messages.get(0));
            assertTrue(answerer.m_messages.contains("Restart option to load FCE"));
        }
        // The URL is stored lowercased in the system preferences, and the next load then works
        // from it.
        assertEquals(url.toLowerCase(), Preferences.systemRoot().get("fceformswebserviceurl", null));
        assertTrue(host.Run("load CUSTOMER").contains("key 2 -> local ID 10"));
    }

    @Test
    public void dataCaptureThenBrowserCarriesFieldsCompanyAndCapturedValues() throws Exception {
        host.Run("load CUSTNAME");
        // Disabling after the load puts the captured field values into the session, where the
        // direct client reads them back.
        host.Run("disable");
        String session = SessionHelper.getInstance().getSessionID();
        assertEquals("Acme Ltd", client.getFCESessionField(session, "CUSTDETAILS.CUSTNAME"));
        assertEquals("555 0100", client.getFCESessionField(session, "CUSTDETAILS.PHONE"));

        host.Run("load CUSTOMER");
        assertEquals("onCmd: false\n", host.Run("key 2"));
        // param3 carries the captured name, with its space form-encoded as a plus.
        assertEquals("iexplore.exe -new " + Page("customer")
                + "?session=S100&browserid=11&datasource=1&param1=ACME&param2=DEMO&param3=Acme+Ltd&fldindex=1",
                Browser());

        // Deleted so that Browser waits for the second launch rather than reading the first.
        Files.delete(LOG);
        form.setProperty("FCEForms.DefaultBrowser", "IE8");
        host.Run("load CUSTOMER");
        host.Run("key 2");
        assertTrue(Browser().startsWith("iexplore.exe -noframemerging http"));
    }

    @Test
    public void scriptStopsTheCommandAndSetsItsReturn() throws Exception {
        host.Run("load CUSTOMER");
        // With CUSTOMER set this way, the script shows a box and returns true, and no browser is
        // started.
        host.Run("set CUSTOMER 1");
        try (BoxAnswerer answerer = new BoxAnswerer(null, "OK")) {
            assertEquals("onCmd: true\n", host.Run("key 2"));
            assertEquals("[Enter a customer first]", answerer.m_messages.toString());
        }
        // Gives any browser launch time to write the log, so that the check for its absence means
        // something.
        Thread.sleep(500);
        assertFalse(Files.exists(LOG));
    }

    @Test
    public void formOpensInEnhBrowserWithItsSizeAfterTheScriptFillsAField() throws Exception {
        host.Run("load ORDERNO");
        host.Run("key 3");
        // The script fills REFERENCE before the launch, so the new value already appears in the
        // address as param2.
        assertEquals("WEB-SO1001", Data("REFERENCE", 1));
        assertEquals("EnhBrowser -url=\"" + Page("order")
                + "?session=S200&param1=SO1001&param2=WEB-SO1001&fldindex=1&datasource=2&fce=G\" -width=430 -height=370",
                Browser());
    }

    @Test
    public void reportOpensMaximisedInAutoBrowserWithItsOptions() throws Exception {
        form.setProperty("FCEForms.DefaultBrowser", "AUTO");
        form.setProperty("FCEForms.AutoOptions", "tab,add,tool,edit");
        host.Run("load ITEM 2");
        host.Run("key 4");
        // Each AutoOptions entry becomes a switch: tab, add, tool and edit give -tabbed, -address,
        // -toolbar and -edit.
        assertEquals("EnhBrowser.exe -url=\"" + Page("report")
                + "?session=S300&reportid=31&datasource=3&paramItem=BOLT&fce=U\""
                + " -maximise=true -tabbed=1 -address=1 -toolbar=1 -edit=1", Browser());
    }

    @Test
    public void modalLaunchWritesTheSessionResultsIntoTheFields() throws Exception {
        // Seeds results for session S400 before the launch. The asserts show that row 2's QTY and
        // ITEM take 7 and NUT, while row 1's QTY keeps 1.
        client.writeFCESessionFieldData("S400", "QTY=0", "7", "ITEM=2", "NUT", "", "");
        host.Run("load QTY 2");
        host.Run("key 5");
        // Checked with contains over the whole log rather than with Browser, which would require
        // exactly one line.
        assertTrue(Files.readString(LOG).contains("/pages/stock?session=S400&browserid=41&param1=BOLT&fldindex=2"));
        assertEquals("7", Data("QTY", 2));
        assertEquals("NUT", Data("ITEM", 2));
        assertEquals("1", Data("QTY", 1));
    }

    @Test
    public void dataDisplayFillsFieldsAndDecidesTheReturn() throws Exception {
        host.Run("load CREDIT");
        try (BoxAnswerer answerer = new BoxAnswerer(null, "OK")) {
            assertEquals("onCmd: true\n", host.Run("key 6"));
            assertEquals("[Credit limit reached]", answerer.m_messages.toString());
        }
        assertEquals("Acme Ltd", Data("CUSTNAME", 1));
        assertEquals("0", Data("CREDIT", 1));

        host.Run("set CUSTOMER 1 BETA");
        assertEquals("onCmd: false\n", host.Run("key 6"));
        assertEquals("Beta Traders", Data("CUSTNAME", 1));
        assertEquals("2500", Data("CREDIT", 1));

        // A second service whose display 8 answers for BOLT. Afterwards only row 2's QTY takes the
        // value 6.
        FCEWebService rows = Serve("[action SOP_ENTRY QTY]\nACTION_EVENT=OnCmd\nACTION_KEY=8\nFCE_TYPE=DATADISPLAY\n"
                + "DATADISPLAY_ID=8\nPARAMETERSAGEFIELD1=ITEM\nPARAMETERINDEX1=0\n[display 8 BOLT]\nITEM:1=WIDGET\nQTY=6\n");
        host.Run("load QTY 2");
        host.Run("key 8");
        // Stopped before the asserts, because the fields were already filled while key 8 ran.
        rows.Stop();
        assertEquals("6", Data("QTY", 2));
        assertEquals("1", Data("QTY", 1));
    }

    @Test
    public void webkitOpensThePageInTheExtensionsOwnFrame() throws Exception {
        form.setProperty("FCEForms.DefaultBrowser", "WEBKIT");
        host.Run("load CUSTOMER");
        host.Run("key 2");
        // WEBKIT opens an in-process frame instead of starting a browser that writes the log.
        JXBrowserWebFrame[] frames = Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof JXBrowserWebFrame && f.isShowing()).toArray(JXBrowserWebFrame[]::new);
        assertEquals(1, frames.length);
        assertTrue(frames[0].getTitle().startsWith(Page("customer")
                + "?session=S100&browserid=11&datasource=1&param1=ACME&param2=DEMO&param3="));
        assertEquals(new Dimension(800, 450), frames[0].getSize());
        JEditorPane page = (JEditorPane) ((JScrollPane) frames[0].getContentPane().getComponent(0)).getViewport().getView();
        // Waits up to about ten seconds for the page content to arrive in the editor pane.
        for (int i = 0; i < 100 && !page.getText().contains("/pages/customer"); i++) {
            Thread.sleep(100);
        }
        assertTrue(page.getText().contains("param2 = DEMO"));

        // Closing through the script helper disposes the frame, and since no external browser ran,
        // no log exists.
        new WebFrameJSHelper(frames[0]).CloseWindow();
        assertFalse(frames[0].isDisplayable());
        assertFalse(Files.exists(LOG));
    }
}
