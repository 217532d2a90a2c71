/*
 * Connects one field of a host forms client to a remote action service. On load it reads its
 * extension properties, asks a SOAP service for the action configuration of the current company,
 * form, option and field, and turns the returned "NAME=value" strings into one FormsFCE subtype
 * plus flags saying which host event should trigger it. Each host callback checks its flag and
 * then pushes field values to the service (data capture), pulls values back into form fields (data
 * display), or builds a URL and opens it in a browser through LaunchFCE. Values the launched page
 * stores under the configured session are read back by GetSessionResults, and optional Nashorn
 * scripts can cancel a command or a launch. onLoad must run first, because the other paths depend
 * on m_iField, m_sFCEParameters and the typed configuration it sets.
 */
package com.bralaren.fce;

import SES.Client.FCE.IField;
import SES.Client.FCE.IFormControlExtension;
import SES.Client.FCE.IUpdateLocalCmds;

import com.bralaren.fce.ws.ArrayOfString;
import com.bralaren.fce.ws.FCEServicesSoap;
import com.bralaren.fce.ws.FCEServicesSoap_Stub;
import com.bralaren.fce.ws.FCEServices_Impl;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URI;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.prefs.Preferences;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.swing.JOptionPane;

/**
 * Form control extension - loads the FCE configuration from the FCE web service and
 * launches the configured action
 */
public class FormsLaunch implements IFormControlExtension, Serializable {

    /**
     * Joined to the key code in onUpdateLocalCmds to make the registered command name, e.g.
     * "FCEFormsBtn2" for the default key.
     */
    protected final String COMMAND_NAME = "FCEFormsBtn";
    /**
     * Used as the command text and help when the configuration supplies none, or an empty string.
     */
    protected final String COMMAND_TEXT = "Launch FCE";
    protected final String COMMAND_HELP = "Launch FCE";
    protected final String CRLF = "";
    protected final String cSeperator = "=";
    /**
     * Command IDs: onCmd compares its argument with m_iFCEID, which is set to FCE_LOCAL_ID or
     * FCE_GLOBAL_ID, and FCE_SET_URL_ID is kept for the command that stores the service URL.
     */
    protected final int FCE_LOCAL_ID = 10;
    protected final int FCE_GLOBAL_ID = 1000;
    protected final int FCE_SET_URL_ID = 1999;
    protected final int ACCEPT_KEY = 1;
    /**
     * Default key code for the command, and also the base of the URL-setup key (2 + 10 = 12) that
     * onLoad uses when no service URL is known.
     */
    protected final int F2_KEY = 2;
    /**
     * Raw configuration strings from the service, mostly "NAME=value". The whole array is handed
     * to the FormsFCE subclasses and to FormsScript, and GetFCEType and GetFCESageUser scan it by
     * prefix.
     */
    private String[] m_sFCEParameters;
    /**
     * Session id taken from the configuration and used only by GetSessionResults. Data capture and
     * captured-field reads use GetAppletSession instead.
     */
    private String m_sSession = null;
    /**
     * Endpoint set on every SOAP stub this class builds. It comes from the FCEForms.WebServiceURL
     * property, or from system preferences when that property is absent.
     */
    private String sWebServiceURL = "";
    /**
     * Selects the launch path in LaunchFCE: ENHBROWSER, IE8, WEBKIT, DESKTOP or AUTO. Null or any
     * other value ends in the iexplore.exe branch unless the app framework supplies a command.
     */
    private String sDefaultBrowser = "";
    /**
     * Comma-separated list read by InitAutoBrowser. TAB, ADD, TOOL and EDIT are matched without
     * regard to case, and other tokens are ignored.
     */
    private String sAutoOptions = "";
    private IField m_iField = null;
    /**
     * Transient so the stub is left out when the extension is serialized. Most methods outside
     * onLoad build their own stub anyway.
     */
    private transient FCEServicesSoap m_FCEServices = null;
    /**
     * Type constant from GetFCEType. It decides which of the typed fields below is filled and
     * which branch each event callback takes.
     */
    private int m_iFCEType = FormsFCE.cUnknown;
    /**
     * Typed configurations: only the one matching m_iFCEType is created, and m_FormsFCE points to
     * that same object.
     */
    private FormsBrowser m_BrowserFCE = null;
    private FormsForm m_FormDesignFCE = null;
    private FormsReport m_ReportFCE = null;
    private FormsDataCapture m_DataCaptureFCE = null;
    private FormsDataDisplay m_DataDisplayFCE = null;
    /**
     * Common view of whichever typed configuration was created. Session, action event, command
     * text, key, app framework and modal flag are all read through it.
     */
    private FormsFCE m_FormsFCE = null;
    /**
     * Rebuilt on each launch from the typed configuration and this extension.
     */
    FormsURLBuilder m_URLBuilder = null;
    /**
     * Holds the action scripts, and the exit and disable flags that scripts set through the engine
     * global "script". It is created during onLoad before the configuration is applied, so onCmd
     * can read it after a successful load.
     */
    FormsScript m_formsScript = null;
    /**
     * Trigger flags: SetFCEConfiguration only ever sets them to true, one per action event, and
     * each host callback acts only when its own flag is set. m_bOnCmd is also set by onLoad's
     * URL-setup path.
     */
    private boolean m_bOnCmd = false;
    private boolean m_bOnDisable = false;
    private boolean m_bOnEnable = false;
    private boolean m_bOnFormButton = false;
    private boolean m_bOnGainFocus = false;
    private boolean m_bOnGetData = false;
    private boolean m_bOnShowData = false;
    private boolean m_bOnLoad = false;
    /**
     * Returned by onCmd when no script object exists, and used as the starting result of data
     * display and its validation.
     */
    private boolean m_bAllowSageAction = true;
    /**
     * Chooses FCE_GLOBAL_ID over FCE_LOCAL_ID for the registered command.
     */
    private boolean m_bGlobalSageAction = false;
    private String m_sCommandText = COMMAND_TEXT;
    private String m_sCommandHelp = COMMAND_HELP;
    /**
     * The ID registered with the host and matched in onCmd. The key code below is mapped to it in
     * onUpdateLocalCmds.
     */
    private int m_iFCEID = FCE_LOCAL_ID;
    private int m_iFCEKEY = F2_KEY;
    /**
     * Last URL built by LaunchFCE. A type with no URL branch reuses whatever is already here,
     * initially empty.
     */
    private String m_sURL = "";
    /**
     * Key under Preferences.systemRoot where the service URL is stored and read back.
     */
    private final static String REG_URL = "fceformswebserviceurl";
    /**
     * Load state: 0 before configuration, 1 after a failure or when no actions were found, 2 once
     * SetFCEConfiguration succeeds.
     */
    private int m_iLoadComplete = 0;
    /**
     * Starts true so the messages logged before FCEForms.Debug is read are always printed.
     */
    private boolean m_bOutputDebug = true;
    private String m_Company = null;
    /**
     * Value of the SAGEUSER configuration entry, returned for the "_sageuser" parameter name.
     */
    private String m_sageUser = null;
    /**
     * One-shot flag read by AssignModalSessionResults and reset there after each use.
     */
    private boolean m_EnableModalSwitch = false;
    /**
     * Embedded browser frames opened by LaunchJXFrameBrowser, added and removed through AddJXFrame
     * and RemoveJXFrame.
     */
    private List<JXBrowserWebFrame> _frameList = new ArrayList<>();
    /**
     * Stay null unless the configuration contains scripts. ExecuteActionScript treats a null
     * engine as "no script".
     */
    ScriptEngineManager manager = null;
    ScriptEngine engine = null;


    /**
     * Reads the extension properties, resolves the service URL, fetches the configuration for this
     * form context and applies it. It returns true when a usable action is configured, and also
     * when it switches into URL-setup mode. It returns false when the service returns nothing,
     * returns fewer than two strings, reports an unknown type, or when any step throws.
     */
    public boolean onLoad(IField iField) {

        boolean bResult = true;
        DebugConsoleTimedMessage("FCEForms.jar loaded");
        // Session id from the SessionHelper singleton. It is only logged here; capture writes and
        // captured reads use it later.
        String contx = GetAppletSession();
        DebugConsoleTimedMessage("Applet Context:" + contx);

        if(iField != null) {
            m_iField = iField;
        }

        try {

            sWebServiceURL = iField.getExtensionProperty( "FCEForms.WebServiceURL" );
            sDefaultBrowser = iField.getExtensionProperty( "FCEForms.DefaultBrowser" );
            String sDebugRequired = iField.getExtensionProperty( "FCEForms.Debug" );
            sAutoOptions = iField.getExtensionProperty( "FCEForms.AutoOptions" );

            // The debug setting is applied before the remaining messages, so those follow
            // FCEForms.Debug while the earlier ones always print.
            m_bOutputDebug = SetDebugRequired(sDebugRequired);

            DebugConsoleTimedMessage("WebServiceUrl: " + sWebServiceURL);

            // Only a missing property (null) falls back to preferences; a property set to an empty
            // string is used as it is.
            if( sWebServiceURL == null ) {

                sWebServiceURL = GetURLFromRegistry();

                // Without a URL the extension enters setup mode. The key code becomes 2 + 10 = 12
                // and the ID becomes FCE_SET_URL_ID, so onUpdateLocalCmds registers
                // "FCEFormsBtn12", and onCmd then routes that ID to SetWebServiceURL. Returning
                // true keeps the extension loaded so the command is offered.
                if(sWebServiceURL == null || sWebServiceURL.trim().equals("") ) {
                    JOptionPane.showMessageDialog(null, "WebService URL is not configured, use F12 to configure");
                    m_iFCEKEY = F2_KEY + 10;
                    m_iFCEID = FCE_SET_URL_ID;
                    m_sCommandText = "F12 - Set URL";
                    m_sCommandHelp = "Use this to set the web service url locally";
                    m_bOnCmd = true;
                    return true;
                }

            }

            // Extracts EnhBrowser.exe into the working directory when it is not already there,
            // ahead of any launch that runs it from there.
            getEnhbrowser();

            String dir = System.getProperty("user.dir");
            DebugConsoleTimedMessage("User Directory is " + dir);

            DebugConsoleTimedMessage("Define web service call");
            m_FCEServices = new FCEServices_Impl().getFCEServicesSoap();
            DebugConsoleTimedMessage("After define web service call");

            DebugConsoleTimedMessage("Set web service property");
            ((FCEServicesSoap_Stub) m_FCEServices)._setProperty(
                    "javax.xml.rpc.service.endpoint.address", sWebServiceURL);
            DebugConsoleTimedMessage("After set web service property");

            // These context values identify which configured action applies to this form and
            // field.
            String sServer = iField.getServerName();
            String sCompany = iField.getCompanyName();
            String sForm = iField.getFormName();
            String sApplication = iField.getApplicationName();
            String sModule = iField.getModuleName();
            String sFormset = iField.getFormsetName();
            String sField = iField.getFieldName();
            m_Company = sCompany;
            String sOptionDesc = iField.getApplicationTitle();

            System.out.println("[Updated to check version is correct]");
            System.out.println("Server: " + sServer);
            System.out.println("Company: " + sCompany);
            System.out.println("Form: " + sForm);
            System.out.println("Application: " + sApplication);
            System.out.println("Module: " + sModule);
            System.out.println("Formset: " + sFormset);
            System.out.println("Field: " + sField);
            System.out.println("Option Desc: " + sOptionDesc);

            // Drops the text after the last hyphen, e.g. "Sales Orders - Entry" becomes "Sales
            // Orders", so the service matches on the option title alone.
            sOptionDesc = CleanOptionDescription(sOptionDesc);
            System.out.println("Cleaned Option Desc: "  + sOptionDesc);

            System.out.println("Before web service call");

            // The eight context values are passed in the order of the service signature: company,
            // server, form, application, option, module, formset, field.
            ArrayOfString sFCEParameters = m_FCEServices.getFCEConfiguration(
                    sCompany, sServer, sForm, sApplication, sOptionDesc, sModule, sFormset, sField);

            System.out.println("After web service call");

            if(sFCEParameters == null) {
                System.out.println("Web Service failed and returned null");
                return false;
            }

            m_sFCEParameters = sFCEParameters.getString();

            // Fewer than two strings is treated as "no action configured" and the load fails.
            if (m_sFCEParameters.length < 2) {
                System.out.println("No valid actions found");
                return false;
            }

            DebugConsoleTimedMessage("Loading Action Scripts if Available");

            // The script holder is built from the same parameters. The engine is created only when
            // scripts exist, so scripting costs nothing otherwise.
            m_formsScript = new FormsScript(m_sFCEParameters, iField,true);
            if ( m_formsScript.IsScripts() ) {
                 CreateScriptingEngine(m_formsScript);
            }

            // The load result becomes whatever SetFCEConfiguration reports; for example, an
            // unknown FCE_TYPE makes it false.
            bResult = SetFCEConfiguration(m_sFCEParameters);

        } catch (Exception ex) {
            // Any exception during load, including a service fault, is shown to the user and makes
            // the load fail.
            JOptionPane.showMessageDialog(null, "Failed to initialise FCE Framework: " + ex.toString() +" ;  " + ex.getMessage());
            bResult = false;
        }

        return bResult;
    }

    /**
     * Creates a Nashorn engine and exposes formsScript as the global "script", so script code can
     * set the flags that ExecuteActionScript and onCmd read afterwards. If the engine is not
     * available, the put call fails and the message is shown; engine then stays null and no script
     * runs.
     */
    private void CreateScriptingEngine(FormsScript formsScript) {
        try {
            //从启动NashornScriptEngine，抽象工厂ScriptEngineManager
            this.manager = new ScriptEngineManager();
            // 生成引擎实例
            this.engine = manager.getEngineByName("nashorn");
            // 我们可以在js引擎中加入全局变量,这里是一个JavaBean
            this.engine.put("script",formsScript);
        } catch ( Exception ex ) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Repeats onLoad's configuration fetch using the stored field and URL. It reports problems
     * only through m_iLoadComplete = 1 and a dialog, not through a return value.
     */
    private void GetFCESetup() {
        try {
            m_FCEServices = new FCEServices_Impl().getFCEServicesSoap();
            ((FCEServicesSoap_Stub) m_FCEServices)._setProperty(
                    "javax.xml.rpc.service.endpoint.address", sWebServiceURL);

            // Notes:
            // We collect the basic information about the form where the option has been called and
            // pass it to the FCE services to determine if there are any actions set up that are to
            // be launched on this form

            String sServer = m_iField.getServerName();
            String sCompany = m_iField.getCompanyName();
            String sForm = m_iField.getFormName();
            String sApplication = m_iField.getApplicationName();
            String sModule = m_iField.getModuleName();
            String sFormset = m_iField.getFormsetName();
            String sField = m_iField.getFieldName();
            String sOptionDesc = m_iField.getApplicationTitle();

            DebugConsoleTimedMessage("[Updated to check version is correct]");
            DebugConsoleTimedMessage("Server: " + sServer);
            DebugConsoleTimedMessage("Company: " + sCompany);
            DebugConsoleTimedMessage("Form: " + sForm);
            DebugConsoleTimedMessage("Application: " + sApplication);
            DebugConsoleTimedMessage("Module: " + sModule);
            DebugConsoleTimedMessage("Formset: " + sFormset);
            DebugConsoleTimedMessage("Field: " + sField);
            DebugConsoleTimedMessage("Option Desc: " + sOptionDesc);

            sOptionDesc = CleanOptionDescription(sOptionDesc);
            DebugConsoleTimedMessage("Cleaned Option Desc: "  + sOptionDesc);

            DebugConsoleTimedMessage("Before web service call");

            ArrayOfString sFCEParameters = m_FCEServices.getFCEConfiguration(
                    sCompany, sServer, sForm, sApplication, sOptionDesc, sModule, sFormset, sField);

            DebugConsoleTimedMessage("After web service call");

            if(sFCEParameters == null) {
                DebugConsoleTimedMessage("Web Service failed and returned null");
            }

            m_sFCEParameters = sFCEParameters.getString();

            if (m_sFCEParameters.length < 2) {
                DebugConsoleTimedMessage("No valid actions found - Form: " + sForm + " Formset: " +
                        sFormset + " Field: " + sField);
                m_iLoadComplete = 1;
            }

            SetFCEConfiguration(m_sFCEParameters);

        } catch (RemoteException ex) {
            JOptionPane.showMessageDialog(null, "FCE Framework Web Service Failure: " + ex.getMessage());
            m_iLoadComplete = 1;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Failed to initialise FCE Framework:" + ex.getMessage());
            m_iLoadComplete = 1;
        }

    }

  /**
   * Reads m_sFCEParameters rather than its argument; both callers pass that same array. It creates
   * the typed configuration, sets the trigger flag for its action event and, for command actions,
   * the command text, help, ID and key. It returns false for an unknown type or any exception.
   */
  private boolean SetFCEConfiguration(String[] parameters) {

    DebugConsoleTimedMessage("SetFCEConfiguration");

    try {

      //  Notes:
      //  If we have returned a valid action then we set the action properties that are to be used
      //  by the application

      m_iFCEType = GetFCEType(m_sFCEParameters);
      // An absent SAGEUSER entry yields "", which leaves m_sageUser as it was.
      String sageUser = GetFCESageUser(m_sFCEParameters);

      DebugConsoleTimedMessage("Sage User is " + sageUser);

      if (sageUser != ""){
        m_sageUser = sageUser;
      }


      // The constructors parse the same parameter array, each for its own type. Only the listed
      // types continue past this switch.
      switch (m_iFCEType) {
        case FormsFCE.cUnknown:
          return false;

        case FormsFCE.cBrowserFCE:
          m_BrowserFCE = new FormsBrowser(m_sFCEParameters);
          m_FormsFCE = m_BrowserFCE;
          break;
        case FormsFCE.cFormsFCE:
          m_FormDesignFCE = new FormsForm(m_sFCEParameters);
          m_FormsFCE = m_FormDesignFCE;
          break;
        case FormsFCE.cReportFCE:
          m_ReportFCE = new FormsReport(m_sFCEParameters);
          m_FormsFCE = m_ReportFCE;
          break;
        case FormsFCE.cDataCaptureFCE:
          m_DataCaptureFCE = new FormsDataCapture(m_sFCEParameters);
          m_FormsFCE = m_DataCaptureFCE;
          break;
        case FormsFCE.cDataDisplayFCE:
          m_DataDisplayFCE = new FormsDataDisplay(m_sFCEParameters);
          m_FormsFCE = m_DataDisplayFCE;
          break;
        default:
          m_FormsFCE = new FormsFCE(m_sFCEParameters);
          return false;
      }

      // The session id read from the configuration is used later by GetSessionResults.
      m_sSession = m_FormsFCE.getSession();

      // Maps the single configured action event to its callback flag. Flags are never cleared
      // here, so applying a second configuration adds to the first.
      switch (m_FormsFCE.getActionEvent()) {
        case FormsFCE.cOnCmd:
          m_bOnCmd = true;
          break;
        case FormsFCE.cOnDisable:
          m_bOnDisable = true;
          break;
        case FormsFCE.cOnEnable:
          m_bOnEnable = true;
          break;
        case FormsFCE.cOnFormButton:
          m_bOnFormButton = true;
          break;
        case FormsFCE.cOnGainFocus:
          m_bOnGainFocus = true;
          break;
        case FormsFCE.cOnGetData:
          m_bOnGetData = true;
          break;
        case FormsFCE.cOnShowData:
          m_bOnShowData = true;
          break;
        case FormsFCE.cOnLoad:
          m_bOnLoad = true;
          break;

        default:
          break;
      }

      // Overwrites the flag set by the switch, so the form-button trigger follows GetFormButton
      // even when the action event is cOnFormButton.
      m_bOnFormButton = m_FormsFCE.GetFormButton();
      m_bAllowSageAction = m_FormsFCE.getAllowSageAction();


      // Command text, help, ID and key only matter when the action fires from a command, because
      // onUpdateLocalCmds registers nothing otherwise.
      if (m_bOnCmd) {

        m_bGlobalSageAction = m_FormsFCE.getGlobalAction();
        m_sCommandText = m_FormsFCE.getCommandText();

        if ( (m_sCommandText == null ) || (m_sCommandText.equals("")) ) {
          m_sCommandText = COMMAND_TEXT;
        }

        m_sCommandHelp = m_FormsFCE.getCommandHelp();

        if ( (m_sCommandHelp == null) || (m_sCommandHelp.equals("")) ) {
          m_sCommandHelp = COMMAND_HELP;
        }

        // A global action registers under FCE_GLOBAL_ID; a local one keeps FCE_LOCAL_ID.
        if (m_bGlobalSageAction) {
          m_iFCEID = FCE_GLOBAL_ID;
        } else {
          m_iFCEID = FCE_LOCAL_ID;
        }

        // The configured key replaces the F2_KEY default before onUpdateLocalCmds maps it to the
        // ID.
        m_iFCEKEY = m_FormsFCE.getActionKey();

      }

      // Marks a configuration that parsed without error.
      m_iLoadComplete = 2;

    } catch (Exception e) {
        // Any exception while parsing leaves the extension marked as failed and makes onLoad
        // return false.
        m_iLoadComplete = 1;
        DebugConsoleTimedMessage("Error parsing FCE configuration: " + e.getMessage());
        return false;
    }

    DebugConsoleTimedMessage("SetFCEConfiguration is completed");

    return true;
  }

    /**
     * Has nothing to release: open browser frames in _frameList are not touched here.
     */
    public void onUnload() {
    }

    /**
     * Shares its pattern with onDisable, onGainFocus, onShowData, onGetData and onFormButton:
     * nothing happens unless this event's flag is set. A data-capture type pushes field values, a
     * data-display type pulls values into fields, and any other type launches. Any result from
     * data display is not passed back to the host from here.
     */
    public void onEnable() {

        DebugConsoleTimedMessage("onEnable started");

        if (m_iFCEType == FormsFCE.cDataCaptureFCE && m_bOnEnable) {
            GetDataCaptureData();
            DebugConsoleTimedMessage("onEnable GetDataCaptureData completed");
        }
        else if (m_iFCEType == FormsFCE.cDataDisplayFCE && m_bOnEnable) {
            GetDataDisplayData();
            DebugConsoleTimedMessage("onEnable GetDataDisplayData completed");
        }
        else if (m_bOnEnable) {
            DebugConsoleTimedMessage("onEnable called");
            LaunchFCE();
        }
    }

    /**
     * Same dispatch as onEnable, gated by m_bOnDisable.
     */
    public void onDisable() {

        DebugConsoleTimedMessage("onDisable started");

        if (m_iFCEType == FormsFCE.cDataCaptureFCE && m_bOnDisable) {
            GetDataCaptureData();
            DebugConsoleTimedMessage("onDisable GetDataCaptureData completed");
        }
        else if (m_iFCEType == FormsFCE.cDataDisplayFCE && m_bOnDisable) {
            GetDataDisplayData();
            DebugConsoleTimedMessage("onDisable GetDataDisplayData completed");
        }
        else if (m_bOnDisable) {
            DebugConsoleTimedMessage("onDisable called");
            LaunchFCE();
        }
    }

    /**
     * Same dispatch as onEnable, gated by m_bOnGainFocus.
     */
    public void onGainFocus() {

        DebugConsoleTimedMessage("onGainFocus started");

        if (m_iFCEType == FormsFCE.cDataCaptureFCE && m_bOnGainFocus) {
            GetDataCaptureData();
            DebugConsoleTimedMessage("onGainFocus GetDataCaptureData completed");
        }
        else if (m_iFCEType == FormsFCE.cDataDisplayFCE && m_bOnGainFocus) {
            GetDataDisplayData();
            DebugConsoleTimedMessage("onGainFocus GetDataDisplayData completed");
        }
        else if (m_bOnGainFocus) {
            DebugConsoleTimedMessage("onGainFocus called");
            LaunchFCE();
        }
    }

    /**
     * Same dispatch as onEnable, gated by m_bOnShowData.
     */
    public void onShowData(String data) {

        DebugConsoleTimedMessage("onShowData started");

        if (m_iFCEType == FormsFCE.cDataCaptureFCE && m_bOnShowData) {
            GetDataCaptureData();
            DebugConsoleTimedMessage("onShowData GetDataCaptureData completed");
        }
        else if (m_iFCEType == FormsFCE.cDataDisplayFCE && m_bOnShowData) {
            GetDataDisplayData();
            DebugConsoleTimedMessage("onShowData GetDataDisplayData completed");
        }
        else if (m_bOnShowData) {
            DebugConsoleTimedMessage("onShowData called");
            LaunchFCE();
        }
    }

    /**
     * Same dispatch as onEnable, gated by m_bOnGetData.
     */
    public void onGetData(StringBuffer buffer) {

        DebugConsoleTimedMessage("onGetData started");

        if (m_iFCEType == FormsFCE.cDataCaptureFCE && m_bOnGetData) {
            GetDataCaptureData();
            DebugConsoleTimedMessage("onGetData GetDataCaptureData completed");
        }
        else if (m_iFCEType == FormsFCE.cDataDisplayFCE && m_bOnGetData) {
            GetDataDisplayData();
            DebugConsoleTimedMessage("onGetData GetDataDisplayData completed");
        }
        else if (m_bOnGetData) {
            DebugConsoleTimedMessage("onGetData called");
            LaunchFCE();
        }
    }

    /**
     * Same dispatch as onEnable, gated by m_bOnFormButton, which SetFCEConfiguration sets from
     * GetFormButton.
     */
    public void onFormButton(String buttonName) {

        DebugConsoleTimedMessage("onFormButton started");

        if (m_iFCEType == FormsFCE.cDataCaptureFCE && m_bOnFormButton) {
            GetDataCaptureData();
            DebugConsoleTimedMessage("onFormButton GetDataCaptureData completed");
        }
        else if (m_iFCEType == FormsFCE.cDataDisplayFCE && m_bOnFormButton) {
            GetDataDisplayData();
            DebugConsoleTimedMessage("onFormButton GetDataDisplayData completed");
        }
        else if (m_bOnFormButton) {
            DebugConsoleTimedMessage("onFormButton called");
            LaunchFCE();
        }
    }

    /**
     * Registers a single command, only for command-triggered actions. The name combines
     * COMMAND_NAME with the key code (e.g. "FCEFormsBtn2"), and the key code is mapped to
     * m_iFCEID, the ID that onCmd compares against.
     */
    public void onUpdateLocalCmds(IUpdateLocalCmds iUpdateLocalCmds){

        if (m_bOnCmd) {
            String sCommandName = COMMAND_NAME + String.valueOf(m_iFCEKEY);
            iUpdateLocalCmds.registerLocalCmd(sCommandName, m_sCommandText, m_sCommandHelp, m_iFCEID);
            iUpdateLocalCmds.mapServerCmdToLocalID(m_iFCEKEY, m_iFCEID);
        }
    }

  /**
   * Handles host commands and returns the flag the host receives. The setup ID opens the URL
   * prompt and returns false. The configured ID first runs the BeforeOnCommand script, which can
   * end the command with the script's disable flag. After that, data capture returns false, data
   * display returns its validation result, and any other type launches. Unmatched IDs and launches
   * return the script's disable flag when a script object exists, or m_bAllowSageAction otherwise.
   */
  public boolean onCmd(int _ID) {

      DebugConsoleTimedMessage("onFormButton started");

    // Checked first because in setup mode m_iFCEID also equals FCE_SET_URL_ID, and that ID must
    // reach the prompt and not the launch branch.
    if (_ID == FCE_SET_URL_ID) {
        SetWebServiceURL();
        return false;
    }

    if (_ID == m_iFCEID) {


        boolean abort = ExecuteActionScript(ScriptEventType.BeforeOnCommand);


        if (abort) {
            // A script can stop the command and still decide what the host receives through its
            // disable flag.
            return m_formsScript.getDisableSageAction();
        }


        DebugConsoleTimedMessage("onCmd FCE is a match");

      if (m_iFCEType == FormsFCE.cDataCaptureFCE && m_bOnCmd) {
        GetDataCaptureData();
        DebugConsoleTimedMessage("onCmd GetDataCaptureData completed");
        return false;
      }
      else if (m_iFCEType == FormsFCE.cDataDisplayFCE && m_bOnCmd) {
            return GetDataDisplayData();
      }
      else {
              DebugConsoleTimedMessage("onCmd before LaunchFCE");
              LaunchFCE();
              DebugConsoleTimedMessage("onCmd after LaunchFCE");
      }
    }
      // After a launch, or for an ID that did not match, the script object's flag takes precedence
      // over the configured allow flag.
      if ( m_formsScript != null) {
          return m_formsScript.getDisableSageAction();
      }

    return m_bAllowSageAction;

  }


    /**
     * Returns true only when an engine exists, the script for this event is present, evaluation
     * completes and the script has set the exit flag. A script that throws is logged and treated
     * as "continue", so a broken script never cancels an action.
     */
    private boolean ExecuteActionScript(ScriptEventType eventType) {

        // 执行脚本
        try {
            if (engine != null) {
                DebugConsoleTimedMessage("Scripting engine enabled");
                String scriptText = m_formsScript.GetActionEventScript(eventType);

                // A null script text means no script is configured for this event, which does not
                // cancel anything.
                if ( scriptText == null) {
                    DebugConsoleTimedMessage("Scripting is not enabled for action " + eventType.toString());
                    return false;
                }

                DebugConsoleTimedMessage("Script action code: " + scriptText);
                this.engine.eval(scriptText);
                DebugConsoleTimedMessage("Script run");

                if (m_formsScript.getExitFromEvent()) {
                    // Abort requested
                    DebugConsoleTimedMessage("Exit action called by script");
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            // Always trap errors and return false
            DebugConsoleTimedMessage("Scripting Exception: " + ex.getMessage());
        }

        return false;
    }


    /**
     * Runs the BeforeLaunchFCE script, builds the URL and size for browser, form or report types,
     * and then picks a launcher: an EnhBrowser command, the embedded WebKit frame, the desktop
     * browser, an AUTO EnhBrowser command, or iexplore.exe. For modal forms it waits for the
     * launched process and copies the session results back before running the AfterLaunchFCE
     * script.
     */
    private void LaunchFCE() {

        CustomBrowserSize size = null;
        String title = m_iField.getApplicationTitle();

        DebugConsoleTimedMessage("LaunchFCE: Application Title on FCE Launch: " + title);

        // Lets a script cancel the launch before any URL is built or any process is started.
        boolean abort = ExecuteActionScript(ScriptEventType.BeforeLaunchFCE);

        if (abort){
            return;
        }

        // Build the URL for the FCE type
        switch (m_iFCEType) {

            case FormsFCE.cBrowserFCE:

                m_URLBuilder = new FormsURLBuilder(m_BrowserFCE, this);
                m_sURL = m_URLBuilder.getURL();
                size = new CustomBrowserSize(m_BrowserFCE);

                break;

            case FormsFCE.cFormsFCE:

                m_URLBuilder = new FormsURLBuilder(m_FormDesignFCE, this);
                m_sURL = m_URLBuilder.getURL();
                size = new CustomBrowserSize(m_FormDesignFCE);

                break;

            case FormsFCE.cReportFCE:
                m_URLBuilder = new FormsURLBuilder(m_ReportFCE, this);
                m_sURL = m_URLBuilder.getURL();
                // Report launches use the boolean size constructor instead of sizing from the
                // configuration.
                size = new CustomBrowserSize(true);

                break;

        }

        DebugConsoleTimedMessage("LaunchFCE - processed FCE type and URL prepared");

        String sCmd = "";

        String appFramework = m_FormsFCE.getAppFramework();

        // An EnhBrowser command is built when the app framework or the default-browser property
        // says ENHBROWSER. Maximise adds " -maximise=true"; otherwise a width of 800 and height of
        // 600 add " -width=800 -height=600", and zero values are left out.
        if ( ( appFramework != null && appFramework.trim() != "") ||  "ENHBROWSER".equals(sDefaultBrowser) ) {

            if ( "ENHBROWSER".equals(appFramework) || "ENHBROWSER".equals(sDefaultBrowser) ) {
                DebugConsoleTimedMessage("App Framework is set to: ENHBROWSER");


                String sSizeCmd = "";

                if (size != null){
                    if (size.getMaximise()) {
                        sSizeCmd = " -maximise=true";
                    } else {
                        if (size.getWidth() != 0){
                            sSizeCmd = " -width=" + Integer.toString(size.getWidth());
                        }
                        if (size.getHeight() != 0) {
                            sSizeCmd = sSizeCmd + " -height=" + Integer.toString(size.getHeight());
                        }
                    }
                }
                // The page URL gets "&fce=G" appended, and the executable is addressed in the
                // working directory where getEnhbrowser extracted it.
                sCmd = System.getProperty("user.dir") + "/EnhBrowser -url=\"" + m_sURL.trim() + "&fce=G\"" +  sSizeCmd;
                DebugConsoleTimedMessage("Application Framework Command: " + sCmd);
            }
        }


        try {

            // Default iexplore.exe argument, replaced by "-noframemerging" for IE8.
            String sCmdArg = "-new";
            String sDefaultLocalBrowser = System.getenv("ENHBROWSE");

            // WEBKIT, DESKTOP and AUTO replace sCmd with a marker word, overriding any EnhBrowser
            // command built above. IE8 changes only the iexplore argument.
            if ( sDefaultBrowser != null) {

                // IE8
                if (sDefaultBrowser.equals("IE8")) {
                    sCmdArg = "-noframemerging";

                // WEBKIT
                } else if ( sDefaultBrowser.equals("WEBKIT")) {
                    sCmd = "WEBKIT";

                // DESKTOP
                } else if ( sDefaultBrowser.equals("DESKTOP")) {
                    sCmd = "DESKTOP";

                // AUTO
                } else if ( sDefaultBrowser.equals("AUTO")) {
                        sCmd = "AUTO";
                }

            }

            // The ENHBROWSE environment variable is consulted only when no default-browser
            // property was given.
            if ( sDefaultLocalBrowser != null && sDefaultBrowser == null && sDefaultLocalBrowser.equals("IE8") ) {
                sCmdArg = "-noframemerging";
            }

            Process proc = null;

            System.out.println("Command: " + sCmd);

            // sCmd is empty unless an application framework or default browser has set a command
            if ( sCmd != "" ) {

                DebugConsoleTimedMessage("Start Command Process - Command string - " + sCmd);

                // WEBKIT and DESKTOP start no process, so proc stays null and the modal wait below
                // is skipped. Session results are read right after the page is opened.
                if (sCmd.equals("WEBKIT") ) {
                    LaunchJXFrameBrowser(m_sURL,size);
                    GetSessionResults();
                } else if (sCmd.equals("DESKTOP") ) {
                    LaunchDesktopBrowser(m_sURL,size);
                    GetSessionResults();
                } else if (sCmd.equals("AUTO") ) {

                    // Build up command
                    String sAutoCmd =  InitAutoBrowser(m_sURL,size);

                    DebugConsoleTimedMessage("Runtime.getRunTime: exec " + sCmd);

                    String sPath = System.getProperty("user.dir");
                    DebugConsoleTimedMessage("Launch Path: " + sPath);

                    // Runs with the working directory set to user.dir, where getEnhbrowser places
                    // EnhBrowser.exe.
                    proc = Runtime.getRuntime().exec(sAutoCmd,null, new File(sPath));

                    DebugConsoleTimedMessage("Command Process started: Runtime.getRunTime");

                } else {
                    DebugConsoleTimedMessage("Runtime.getRunTime: exec " + sCmd);
                    proc = Runtime.getRuntime().exec(sCmd);

                    DebugConsoleTimedMessage("Command Process started: Runtime.getRunTime");
                }

            } else {

                DebugConsoleTimedMessage("Start IExplore browser with arguments " + sCmdArg  + " , " + m_sURL);

                // Default launcher: iexplore.exe receives the argument and the URL as two separate
                // arguments.
                ProcessBuilder pb = new ProcessBuilder("iexplore.exe", sCmdArg, m_sURL);
                System.out.println();
                proc = pb.start();

                DebugConsoleTimedMessage("Internet Explorer Process started");

            }

            // For a modal form wait for the process and then pick up the session results
            try {

                // Only a modal form waits for the process to exit before copying the session
                // results into fields; non-modal launches return at once without reading results.
                if (proc != null && m_FormsFCE.getModalForm()) {
                    DebugConsoleTimedMessage("Form/Browser should be modal");
                    proc.waitFor();
                    DebugConsoleTimedMessage("Process terminated - getting session results");
                    DebugConsoleTimedMessage("Process Exit Code " + proc.exitValue());
                    GetSessionResults();
                    DebugConsoleTimedMessage("Session Results complete");
                }

            } catch (Exception ex) {
                    // A failed wait or result read is reported, and the AfterLaunchFCE script
                    // still runs.
                    JOptionPane.showMessageDialog(null, "Run IE FCE: " + ex.getMessage());
            }

            // The after-launch script runs once the process has started, or, for modal forms, once
            // its results have been applied.
            abort = ExecuteActionScript(ScriptEventType.AfterLaunchFCE);

            if (abort) {
                return;
            }

        } catch (IOException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "Run IE FCE: " + ex.getMessage());
        }

    }

    /**
     * Builds the AUTO command. With options "tab,edit", no maximise, width 1024 and height 0, it
     * returns EnhBrowser.exe -url="<url>&fce=U" -width=1024 -tabbed=1  -edit=1 , with the option
     * flags in token order.
     */
    private String InitAutoBrowser(String Url, CustomBrowserSize size) {

        String sSizeCmd = "";

        // Options: -tabbed=1 -address=1 -toolbar=1 -edit=1

        if (size != null) {
            if (size.getMaximise()) {
                sSizeCmd = " -maximise=true";
            } else {
                if (size.getWidth() != 0) {
                    sSizeCmd = " -width=" + Integer.toString(size.getWidth());
                }
                if (size.getHeight() != 0) {
                    sSizeCmd = sSizeCmd + " -height=" + Integer.toString(size.getHeight());
                }
            }
        }

        String sAutoCmd = "";

        if (sAutoOptions != null) {
            // Upper-cased before splitting, so "tab" and "Tab" both match TAB.
            StringTokenizer tokens = new StringTokenizer(sAutoOptions.toUpperCase(),",");
            while (tokens.hasMoreElements()) {
                String option = tokens.nextToken();
                if ( option.equals("TAB") )  {
                    sAutoCmd = sAutoCmd + " -tabbed=1 ";
                } else if ( option.equals("ADD") ) {
                    sAutoCmd = sAutoCmd + " -address=1 ";
                } else if ( option.equals("TOOL") ) {
                    sAutoCmd = sAutoCmd + " -toolbar=1 ";
                } else if ( option.equals("EDIT") ) {
                    sAutoCmd = sAutoCmd + " -edit=1 ";
                }
            }
        }

        // A bare file name, resolved by LaunchFCE through the user.dir working directory it passes
        // to exec.
        String filePath = "EnhBrowser.exe";

        String sCmd = filePath + " -url=\"" + Url.trim() + "&fce=U\"" +  sSizeCmd + sAutoCmd;
        DebugConsoleTimedMessage("Application Framework Command: " + sCmd);

        return sCmd;

    }

    /**
     * Passes this extension to the frame and records the frame in _frameList before showing it.
     */
    private void LaunchJXFrameBrowser(String url, CustomBrowserSize size) {
        JXBrowserWebFrame frame = new JXBrowserWebFrame(this, url, size);
        AddJXFrame(frame);
        frame.setVisible(true);
    }

    /**
     * Opens the URL in the system default browser when Desktop BROWSE is supported; otherwise it
     * does nothing. The size is not applied to the browser window, and any exception, such as a
     * URL that is not a valid URI, is swallowed.
     */
    private void LaunchDesktopBrowser(String url, CustomBrowserSize size) {

        if (Desktop.isDesktopSupported()) {
            Desktop desktop = Desktop.getDesktop();
            if (desktop.isSupported(Desktop.Action.BROWSE)) {
                try {
                    size.getHeight();
                    desktop.browse(new URI(url));
                } catch (Exception e) {
                }
            }
        }
    }

    // true output debug
    private boolean SetDebugRequired(String sDebugRequired) {

        if (sDebugRequired == null){
            return true;
        }

        if (sDebugRequired.trim().equals("")){
            return true;
        }

        String sDebug = sDebugRequired.toUpperCase();

        if (sDebug.equals("1") || sDebug.startsWith("Y") || sDebug.equals("ON") ) {
            return true;
        }

        if (sDebug.equals("0") || sDebug.startsWith("N") || sDebug.equals("OFF") ) {
            return false;
        }

        return false;

    }

    /**
     * Prints to standard output with a time suffix, e.g. "FCEForms.jar loaded - 14:03:07.512", and
     * only while debug output is on.
     */
    private void DebugConsoleTimedMessage(String msg)
    {

        if (!m_bOutputDebug) {
            return;
        }

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
        System.out.println(msg + " - " + sdf.format(cal.getTime()));
    }

    /**
     * Sets the modal flag and returns its new value, true.
     */
    private boolean EnableModalSwitch() {
        DebugConsoleTimedMessage("Enable modal results flag");
        m_EnableModalSwitch = true;
        return m_EnableModalSwitch;
    }


    /**
     * Clears the modal flag and returns its new value, false.
     */
    private boolean DisableModalSwitch() {
        DebugConsoleTimedMessage("Disable modal results flag");
        m_EnableModalSwitch = false;
        return m_EnableModalSwitch;
    }

    /**
     * Reads session results only when the modal flag is set. The finally block clears the flag
     * even if reading throws, so each enable covers one read.
     */
    private void AssignModalSessionResults() {
        try {
            //Notes:
            //If we are running in modal mode then we should pick up results from the session if there have been values
            //passed back
            DebugConsoleTimedMessage("Assign modal results if enabled");

            if (m_EnableModalSwitch) {
                DebugConsoleTimedMessage("Modal is enabled, get session results");
                GetSessionResults();
            }
        } finally {
            DebugConsoleTimedMessage("Reset modal flag");
            m_EnableModalSwitch = false;
        }
    }


    /**
     * Copies values that the launched page stored under m_sSession into form fields, and always
     * returns true. Element 0 is skipped, then entries are read in pairs of "FieldName=index" and
     * a value. For example, ["h","CUST=0","C100","QTY=2","5"] sets CUST at the active index to
     * "C100" and QTY at index 2 to "5". A trailing name without a value throws after the earlier
     * fields are set.
     */
    public boolean GetSessionResults() {

        DebugConsoleTimedMessage("Start GetSessionResults Web Service Call");

        FCEServicesSoap srvc = new FCEServices_Impl().getFCEServicesSoap();

        ((FCEServicesSoap_Stub) srvc)._setProperty(
                "javax.xml.rpc.service.endpoint.address", sWebServiceURL);

        try {

            ArrayOfString sResults = srvc.getFCESessionResults(m_sSession);
            DebugConsoleTimedMessage("Finished GetSessionResults Web Service Call");
            String[] sFCEParameters = sResults.getString();

            for (int i = 0; i <= sFCEParameters.length; i += 2) {

                // Stop when there is no further entry
                int pos = i + 1;
                if (pos >= sFCEParameters.length) {
                    break;
                }

                String[] sFieldDetails = sFCEParameters[pos].split("=", 2);

                int iIndex = Integer.parseInt(sFieldDetails[1]);

                // An index of 0 means "the row the user is on".
                if (iIndex == 0) {
                    iIndex = GetActiveFieldIndex();
                }

                IField fld = m_iField.getField(sFieldDetails[0], iIndex);
                // Names the form does not have are skipped silently.
                if (fld != null) {
                    fld.setFieldData(sFCEParameters[pos + 1]);
                }

            }

            DebugConsoleTimedMessage("Parsed GetSessionResults and applied updates to Sage fields (if any)");

        } catch (RemoteException ex) {
            JOptionPane.showMessageDialog(null, "GetSessionResults - Remote: " + ex.getMessage());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "GetSessionResults - Local: " + ex.getMessage());
        }

        return true;

    }

    /**
     * For each configured capture field, skipping element 0, it writes "<form>.<field>" and the
     * field's value at the active index into the applet session. For example, form "ORDER" and
     * field " CUST " store the key "ORDER.CUST". A failure stops the remaining writes, and the
     * method always returns true.
     */
    private boolean GetDataCaptureData() {

        DebugConsoleTimedMessage("GetDataCaptureData - Start calling web service");

        FCEServicesSoap srvc = new FCEServices_Impl().getFCEServicesSoap();

        ((FCEServicesSoap_Stub) srvc)._setProperty(
                "javax.xml.rpc.service.endpoint.address", sWebServiceURL);

        String sFormName = m_DataCaptureFCE.getDataCaptureForm();
        String[] FieldList = m_DataCaptureFCE.getDataCaptureFields();

        DebugConsoleTimedMessage("GetDataCaptureData - after web service call");

        try {

            for (int i = 1; i < m_DataCaptureFCE.getDataCaptureFields().length; i++) {
                if ((FieldList[i] != null) && (FieldList[i].trim() != "")) {
                    String fieldName = FieldList[i].trim();
                    String fieldFormName = sFormName.trim() + "." + FieldList[i].trim();
                    int idx = GetActiveFieldIndex();
                    String fieldData = GetFieldData(fieldName, idx);
                    srvc.writeFCESessionFieldData(GetAppletSession(), fieldFormName, fieldData, "", "", "", "");
                }
            }

            DebugConsoleTimedMessage("GetDataCaptureData - Processed data capture fields");
        } catch (RemoteException ex) {
            JOptionPane.showMessageDialog(null, "GetDataCaptureData - Remote: " + ex.getMessage());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "GetDataCaptureData - Local: " + ex.getMessage());
        }

        return true;

    }

    /**
     * Collects parameters from the configured fields, asks the service for display data by ID and
     * company, writes the returned values into form fields and returns the validation result.
     * Field i fills parameter slot i - 1, so fields [hdr, "CUST", "_company"] give [CUST's value,
     * company name, ""]. The last slot and any slot for a null field stay "". Service or parsing
     * failures return false.
     */
    private boolean GetDataDisplayData() {

        DebugConsoleTimedMessage("GetDataDisplayData started");

        String[] fieldList = m_DataDisplayFCE.getDataDisplayFields();
        int[] indexList = m_DataDisplayFCE.getDataDisplayIndexes();

        boolean result = m_bAllowSageAction;

        String[] paramList = new String[fieldList.length];

        for (int i = 0; i < fieldList.length; i++) {
            paramList[i] = "";
        }

        for (int i = 1; i < fieldList.length; i++) {

            if (fieldList[i] != null) {
                int idx = indexList[i];

                // An index of 0 means "use the active row index".
                if (idx == 0) {
                    idx = GetActiveFieldIndex();
                }

                paramList[i - 1] = GetParameterFieldData(fieldList[i], idx);

                DebugConsoleTimedMessage("GetDataDisplayData parameter field: " + fieldList[i] + " value: " + paramList[i - 1]);
            }
        }

        DebugConsoleTimedMessage("GetDataDisplayData before web service call");

        FCEServicesSoap srvc = new FCEServices_Impl().getFCEServicesSoap();

        ((FCEServicesSoap_Stub) srvc)._setProperty(
                "javax.xml.rpc.service.endpoint.address", sWebServiceURL);

        try {
            DebugConsoleTimedMessage("GetDataDisplayData after web service call");

            ArrayOfString parameters = new ArrayOfString(paramList);
            ArrayOfString data = srvc.getFCEDataDisplay(m_DataDisplayFCE.getDataDisplayID(), parameters, m_iField.getCompanyName());

            // When the service returns no data, nothing is written and the result stays
            // m_bAllowSageAction.
            if (data != null) {
                DebugConsoleTimedMessage("GetDataDisplayData data received");
                String[] dataList = data.getString();

                for (int i = 0; i < dataList.length; i++) {
                    DebugConsoleTimedMessage("GetDataDisplayData data length: " + dataList.length + " item: " + dataList[i]);
                }

                // Fields are written before validation runs, so the values are applied even when
                // validation then asks to disable the host action.
                SetDataDisplayData(dataList);
                result = DoDataDisplayValidation(dataList);

            }

            DebugConsoleTimedMessage("GetDataDisplayData completed");
            return result;
        } catch (RemoteException ex) {
            JOptionPane.showMessageDialog(null, "GetDataDisplayData - Remote: " + ex.getMessage());
            return false;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "GetDataDisplayData - Local: " + ex.getMessage());
            return false;
        }
    }

    /**
     * Scans entries that start with ".". ".DisableSage=true" sets the result, and the last such
     * entry wins; Boolean.parseBoolean accepts only "true" in any case, so "TRUE" gives true and
     * "yes" gives false. ".PopupMessage=text" shows the text. Without a DisableSage entry the
     * result is m_bAllowSageAction.
     */
    private boolean DoDataDisplayValidation(String[] fieldData) {

        boolean result = m_bAllowSageAction;

        for (int i = 0; i < fieldData.length; i++) {

            String parameter = fieldData[i];

            if (parameter.startsWith(".")) {
                String[] sParamItem = parameter.split("=", 2);

                if (sParamItem[0].equals(".DisableSage")) {
                    result = Boolean.parseBoolean(sParamItem[1]);
                } else if (sParamItem[0].equals(".PopupMessage")) {
                    JOptionPane.showMessageDialog(null, sParamItem[1]);
                }
            }
        }

        return result;
    }

    /**
     * Writes "Name=value" or "Name:idx=value" entries into form fields and skips "." control
     * entries. For example, "QTY:3=5" sets QTY at index 3, while "QTY=5" targets the active index.
     * An entry without "=" throws here and ends data display with false.
     */
    private void SetDataDisplayData(String[] fieldData) {

        DebugConsoleTimedMessage("SetDataDisplayData Method");
        DebugConsoleTimedMessage("Field Data Count: " + fieldData.length);

        int iFldIndex = 0;
        String sFldName = null;

        for (int i = 0; i < fieldData.length; i++) {

            String parameter = fieldData[i];

            if (parameter.startsWith(".")) {

                // We skip field if it a special field

            } else {

                String[] sParamItem = parameter.split("=", 2);

                DebugConsoleTimedMessage("Split Parameters: Field: " + sParamItem[0] + " Field Value: " + sParamItem[1]);

                if (sParamItem[0].contains(":")) {

                    DebugConsoleTimedMessage("Field Name with Field Index found");

                    String[] sFldValues = sParamItem[0].split(":", 2);

                    sFldName = sFldValues[0];
                    iFldIndex = Integer.parseInt(sFldValues[1]);

                    DebugConsoleTimedMessage("Field Name: " + sFldName + " Field Index: " + iFldIndex);

                } else {
                    sFldName = sParamItem[0];
                    iFldIndex = 0;
                }

                IField fld = null;

                try {

                    int cidx = GetActiveFieldIndex();

                    //Clear any fields that are above current field
                    if (cidx > 1){
                        // When the user is past row 1, it blanks the same field at indexes from 15
                        // down to the row after the active one. For example, on row 4 it clears
                        // rows 5 to 15 before writing.
                        for (int n = 15; n > cidx; n--) {
                            fld = m_iField.getField(sFldName, n);
                            if (fld != null) {
                                fld.setFieldData("");
                            }
                        }
                    }

                    if (iFldIndex == 0) {
                        iFldIndex = GetActiveFieldIndex();
                    }

                    fld = m_iField.getField(sFldName, iFldIndex);

                    // When no field exists at the chosen index, or the lookup throws, the value
                    // goes to index 1 instead.
                    if (fld == null){
                        fld = m_iField.getField(sFldName,1);
                    }

                } catch (Exception ex) {
                    DebugConsoleTimedMessage("Error in SetDataDisplayData: " + ex.getMessage());
                    fld = m_iField.getField(sFldName,1);
                }

                if (fld != null) {
                    fld.setFieldData(sParamItem[1]);
                }

            }

        }

    }

    /**
     * Returns the text after the first "=" of the first entry that starts with SAGEUSER, e.g.
     * "SAGEUSER=jo" gives "jo". It returns "" when no entry matches or nothing follows the "=".
     */
    private String GetFCESageUser(String[] parameters) {

        DebugConsoleTimedMessage("GetFCESageUser: ");

        String sSageUser = "";
        for (int i = 0; i < parameters.length; i++) {

            String sParameter = parameters[i];

            if ( sParameter.startsWith("SAGEUSER") ) {
                DebugConsoleTimedMessage("GetFCESageUser: Matched parameter is  " + sParameter);

                String[] sValueItem = sParameter.split("=");

                if (sValueItem.length > 1) {
                    sSageUser = sValueItem[1];
                }

                break;
            }

        }

        return sSageUser;
    }


    /**
     * Uses the first entry that starts with FCE_TYPE. matches() compares the whole string and is
     * case-sensitive, so "BROWSER" maps to cBrowserFCE while "browser" maps to cUnknown.
     * "FCE_TYPE=" with no value throws, which SetFCEConfiguration turns into a failed load.
     */
    private int GetFCEType(String[] parameters) {

        String sFCEType = null;

        for (int i = 0; i < parameters.length; i++) {

            String sParameter = parameters[i];

            if ( sParameter.startsWith("FCE_TYPE") ) {

                String[] sValueItem = sParameter.split("=");
                sFCEType = sValueItem[1];
                break;

            }

        }

        if (sFCEType == null) {
            return FormsFCE.cUnknown;
        }

        if (sFCEType.matches("BROWSER")) {
            return FormsFCE.cBrowserFCE;
        } else if (sFCEType.matches("FORM")) {
            return FormsFCE.cFormsFCE;
        } else if (sFCEType.matches("REPORT")) {
            return FormsFCE.cReportFCE;
        } else if (sFCEType.matches("DATACAPTURE")) {
            return FormsFCE.cDataCaptureFCE;
        } else if (sFCEType.matches("DATADISPLAY")) {
            return FormsFCE.cDataDisplayFCE;
        } else
            return FormsFCE.cUnknown;
    }


    /**
     * Resolves a parameter name in order. "_fldindex" gives the index as text. Other "_" names
     * give context values when those are not blank. A name without a dot reads the current form's
     * field at the index. A dotted name such as "ORDER.CUST" reads the session value stored by
     * data capture under that key. A blank custom value falls through to the field lookup.
     */
    public String GetParameterFieldData(String sFldName, int iIndex) {

        if ("_fldindex".equals(sFldName)) {
            DebugConsoleTimedMessage("GetParameterFieldData: Field Index: " + String.valueOf(iIndex));
            return String.valueOf(iIndex);
        }

        if (sFldName.startsWith("_")) {
            String paramValue = GetCustomParameter(sFldName);
            if (!isNullOrBlank(paramValue)) {
                return paramValue;
            }
        }

        if (sFldName.indexOf(".") == -1) {
            return GetFieldData(sFldName, iIndex);
        }

        return GetCapturedFieldData(sFldName);
    }

    /**
     * Lower-cases the name and compares it whole, so "_Company" returns the company name. Unknown
     * names return null, which the caller treats as blank.
     */
    private String GetCustomParameter(String sFldName) {

        if (sFldName.toLowerCase().matches("_company")) {
            return m_iField.getCompanyName();
        }
        if (sFldName.toLowerCase().matches("_server")) {
            return m_iField.getServerName();
        }
        if (sFldName.toLowerCase().matches("_form")) {
            return m_iField.getFormName();
        }
        if (sFldName.toLowerCase().matches("_application")) {
            return m_iField.getApplicationName();
        }
        if (sFldName.toLowerCase().matches("_module")) {
            return m_iField.getModuleName();
        }
        if (sFldName.toLowerCase().matches("_formset")) {
            return m_iField.getFormsetName();
        }
        if (sFldName.toLowerCase().matches("_option")) {
            return m_iField.getApplicationTitle();
        }
        if (sFldName.toLowerCase().matches("_field")) {
            return m_iField.getFieldName();
        }
        if (sFldName.toLowerCase().matches("_sageuser")) {
            return m_sageUser;
        }

        return null;
    }


    /**
     * Reads one captured value from the applet session. A failure is shown to the user and returns
     * "".
     */
    public String GetCapturedFieldData(String sFldName) {

        DebugConsoleTimedMessage("GetCapturedFieldData: Field Name: " + sFldName);

        String fldData = "";

        FCEServicesSoap srvc = new FCEServices_Impl().getFCEServicesSoap();
        ((FCEServicesSoap_Stub) srvc)._setProperty("javax.xml.rpc.service.endpoint.address", sWebServiceURL);

        try {
            DebugConsoleTimedMessage("GetCapturedFieldData: Field Name: " + sFldName);
            fldData = srvc.getFCESessionField(GetAppletSession(),sFldName);
            DebugConsoleTimedMessage("GetCapturedFieldData: Data: " + fldData);
        } catch (RemoteException ex) {
            JOptionPane.showMessageDialog(null,"GetCapturedFieldData - Remote: " + ex.getMessage());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,"GetCapturedFieldData - Local: " + ex.getMessage());
        }

        return fldData;
    }


    /**
     * Returns "" when the form has no field with that name at that index.
     */
    public String GetFieldData(String sFldName, int iIndex) {

        IField fld = m_iField.getField(sFldName, iIndex);

        if (fld != null) {
            return fld.getFieldData();
        }
        return "";
    }


    /**
     * Falls back to 1 when no field has been stored yet.
     */
    public int GetActiveFieldIndex() {
        if (m_iField != null)
            return m_iField.getFieldIndex();
        else
            return 1;
    }

    public String GetAppletSession()
    {

        SessionHelper shelper = SessionHelper.getInstance();
        return shelper.getSessionID();

    }


   /**
    * Keeps the text before the last hyphen, trimmed, so "A-B-C" becomes "A-B"; text without a
    * hyphen is returned unchanged. A null argument throws.
    */
   public String CleanOptionDescription(String sOptionDesc) {
        int pos = sOptionDesc.lastIndexOf("-");
        if (pos == -1) {
            return sOptionDesc;
        }
        return sOptionDesc.substring(0,pos).trim();
    }


    private void Alert(String message) {
        JOptionPane.showMessageDialog(null,message);
    }


    /**
     * Stores the URL that the user enters, lower-cased, under REG_URL; cancelling stores nothing.
     * onLoad reads the value only on its next run, which is why the user is told to restart the
     * option.
     */
    private void SetWebServiceURL() {

        String value = JOptionPane.showInputDialog("Enter FCEServices URL");
        if (value == null) {
            return;
        }
        value = value.toLowerCase();
        SetSystemRegistryValue(REG_URL, value);
        JOptionPane.showMessageDialog(null, "Restart option to load FCE");

    }


    /**
     * Consulted only when the FCEForms.WebServiceURL property is absent.
     */
    private String GetURLFromRegistry() {

        // NOTES:
        //Reads the web service URL from the system preferences if defined

        return GetSystemRegistryValue(REG_URL);

    }

    private String GetSystemRegistryValue(String regKey)
    {

        Preferences systemRoot = Preferences.systemRoot();

        // Returns null when the key has never been stored.
        return systemRoot.get(regKey,null);

    }

    private void SetSystemRegistryValue(String regKey, String value)
    {

        Preferences systemRoot = Preferences.systemRoot();

        systemRoot.put(regKey,value);

    }

    /**
     * True for null, "" or whitespace only, e.g. "  ".
     */
    public static boolean isNullOrBlank(String param){
       return param == null || param.trim().length() == 0;
    }


    public void AddJXFrame(JXBrowserWebFrame frame) {
        _frameList.add(frame);
    }

    public void RemoveJXFrame(JXBrowserWebFrame frame) {
        _frameList.remove(frame);
    }


    /**
     * Sends a logger's output only to the given file: the FileHandler is created first, then every
     * existing handler is removed before it is added.
     */
    private static void redirectLogMessagesToFile(Logger logger, String logFilePath) throws IOException {

        // Create a file handler that writes log messages to a file
        FileHandler fileHandler = new FileHandler(logFilePath);

        // Set the formatter for the file handler
        fileHandler.setFormatter(new SimpleFormatter());

        // Remove any existing handlers from the logger
        for (Handler handler : logger.getHandlers()) {
            logger.removeHandler(handler);
        }

        // Add the file handler to the logger
        logger.addHandler(fileHandler);

    }


    /**
     * Extracts the bundled EnhBrowser.exe only when the path is missing or is a directory. Errors
     * are logged but not thrown, so onLoad continues without the executable.
     */
    private void getEnhbrowser()
    {
        DebugConsoleTimedMessage("Getting resources");

        try {
            File f = new File(System.getProperty("user.dir") + "/EnhBrowser.exe");
            if (!f.exists() || f.isDirectory()) {
                try {
                    ExportResource("/EnhBrowser.exe");
                } catch (Exception ex) {
                    DebugConsoleTimedMessage("Resource error: " + ex.getMessage());
                }
            }
        } catch (Exception ex) {
            DebugConsoleTimedMessage("Resource error: " + ex.getMessage());
        }

    }

    /**
     * Copies a classpath resource into the working directory and returns the path it wrote. The
     * leading "/" makes the lookup absolute and also separates the directory from the file name,
     * so "/EnhBrowser.exe" becomes "<user.dir>/EnhBrowser.exe". A missing resource throws, and
     * both streams are closed in the finally block.
     */
    public String ExportResource(String resourceName) throws Exception {
        InputStream stream = null;
        OutputStream resStreamOut = null;
        String jarFolder;

        DebugConsoleTimedMessage("Extracting file: " + resourceName);

        try {

            stream = this.getClass().getResourceAsStream(resourceName);//note that each / is a directory down in the "jar tree" been the jar the root of the tree
            if(stream == null) {
                throw new Exception("Cannot get resource \"" + resourceName + "\" from Jar file.");
            }

            DebugConsoleTimedMessage("opened resource stream");

            int readBytes;
            byte[] buffer = new byte[4096];
            jarFolder = System.getProperty("user.dir");
            resStreamOut = new FileOutputStream(jarFolder + resourceName);
            // read returns -1 at the end of the stream, which ends the loop after the last
            // 4096-byte or shorter chunk is written.
            while ((readBytes = stream.read(buffer)) > 0) {
                resStreamOut.write(buffer, 0, readBytes);
            }

        } catch (Exception ex) {
            throw ex;
        } finally {
            if (stream != null) {
                stream.close();
            }
            if (resStreamOut != null) {
                resStreamOut.close();
            }
        }

        return jarFolder + resourceName;
    }

}
