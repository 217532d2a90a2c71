/*
 * Turns an array of NAME=value strings into typed settings for one call: session, action event,
 * key, command text and help, flags, FCE type, parameter count, app framework and modal flag. The
 * array constructor parses the array at once, and each subclass passes the same array up through
 * super before parsing its own keys. FormsBrowser and FormsForm read getMaxParams straight after
 * super returns to size their arrays, so MAX_PARAMS must be in that array. getActionEvent and
 * getFCEType map stored strings to the int constants below.
 */
package com.bralaren.fce;

import java.io.Serializable;

/** Handler Class for the parameters passed from the Sage  */
public class FormsFCE implements Serializable {

	// Instance Variables
	private String  m_sSession        = null;
	/**
	 * Stays null unless ACTION_EVENT is supplied, and getActionEvent dereferences it, so that key
	 * must be present before that call.
	 */
	private String  m_sActionEvent    = null;
	private boolean m_bFormButton     = false;
	/**
	 * -1 marks that no ACTION_KEY was given.
	 */
	private int     m_iActionKey      = -1;
	private boolean m_bAllowSageAction = false;
	private String  m_sCommandText    = null;
	private String  m_sCommandHelp    = null;
	private boolean m_bGlobalAction   = false;
	private String  m_sFCEType        = null;
	/**
	 * Subclasses size their arrays as this value plus one, so indices 1 to MAX_PARAMS fit. If it
	 * is left at 0, the arrays hold only slot 0.
	 */
	private int     m_iMaxParams      = 0;
	private String  m_sAppFramework   = null;
	private boolean m_bModalForm      = false;

	

	// Constants for Parameters passed from Sage
	public static final transient String cSeperator = "=";
	public static final transient String cEnhBrowser = "ENHBROWSER";
	public static final transient String cSESSION = "SESSION";
	public static final transient String cACTION_EVENT = "ACTION_EVENT"	;
	public static final transient String cFORM_BUTTON = "FORM_BUTTON";
	public static final transient String cACTION_KEY = "ACTION_KEY";
	public static final transient String cALLOW_SAGE_ACTION = "ALLOW_SAGE_ACTION";
	public static final transient String cCOMMAND_TEXT = "COMMAND_TEXT";
	public static final transient String cCOMMAND_HELP = "COMMAND_HELP";
	public static final transient String cGLOBAL_ACTION	= "GLOBAL_ACTION";
	public static final transient String cFCE_TYPE = "FCE_TYPE";
	public static final transient String cMAX_PARAMS = "MAX_PARAMS";
	public static final transient String cFCE_TYPE_BROWSER = "BROWSER";
	public static final transient String cFCE_TYPE_FORM = "FORM";
	public static final transient String cFCE_TYPE_REPORT = "REPORT";
	public static final transient String cFCE_TYPE_DATACAPTURE = "DATACAPTURE";
	public static final transient String cFCE_TYPE_DATADISPLAY = "DATADISPLAY";
	public static final transient String cAPP_FRAMEWORK = "APP_FRAMEWORK";
	public static final transient String cMODAL_FORM = "MODAL_FORM";
	public static final transient String cSAGEUSER = "SAGEUSER";

	// Constants for the Action Event types
	public static final transient int cUnknown = -1;	
	/**
	 * These are the codes getActionEvent returns, one per recognised event name; anything else
	 * gives cUnknown (-1).
	 */
	public static final transient int cOnCmd = 1;
	public static final transient int cOnDisable = 2;
	public static final transient int cOnEnable = 3;
	public static final transient int cOnFormButton = 4;
	public static final transient int cOnGainFocus = 5;
	public static final transient int cOnGetData = 6;
	public static final transient int cOnShowData = 7;
	public static final transient int cOnLoad = 8;
	
	// Constants for the Various Types of FCE
	public static final transient int cBrowserFCE = 10;
	public static final transient int cFormsFCE = 20;
	public static final transient int cReportFCE = 30;
	public static final transient int cDataCaptureFCE = 40;
	public static final transient int cDataDisplayFCE = 50;

	/**
	 * Leaves every field at its default; the subclasses' no-argument constructors reach this one
	 * implicitly.
	 */
	public FormsFCE (){
	
	}


	public FormsFCE (String[] parameters){

		//  pass the input parameters to the routine to parse the parameters in the string passed from Sage
		ParseParameterList(parameters);
	}

	private void ParseParameterList(String[] parameters) {
		// loop through all of the FCE parameters

		for (int i = 0 ; i<parameters.length ; i++ ) {

			// Pass each Parameter passed from Sage to split the Parameter and the value (seperated by the = symbol )

			String parameter = parameters[i];
			// The limit of 2 keeps any further '=' in the value, so "COMMAND_TEXT=a=b" gives name
			// COMMAND_TEXT and value "a=b". An entry with no '=' yields one element and fails on
			// sParamItem[1] if its name is a known key.
			String[] sParamItem = parameter.split (cSeperator,2);


			// matches needs the whole name to fit the pattern, and these names hold no regex
			// metacharacters, so it acts as an exact, case-sensitive compare. Unknown names pass
			// every branch and are ignored, and a repeated name overwrites the earlier value.
			if(sParamItem[0].matches(cSESSION))
			{
			 	m_sSession = sParamItem[1];
			}
			else if(sParamItem[0].matches(cACTION_EVENT))
			{
			 	m_sActionEvent = sParamItem[1];
			}
			else if(sParamItem[0].matches(cFORM_BUTTON))
			{
			 	// Boolean.valueOf gives true only for "true" in any letter case; any other text
			 	// becomes false rather than an error.
			 	m_bFormButton = Boolean.valueOf(sParamItem[1]);
			}
			else if(sParamItem[0].matches(cACTION_KEY))
			{
			 	// A value that is not a decimal integer throws NumberFormatException, and the
			 	// object is not built.
			 	m_iActionKey = Integer.parseInt(sParamItem[1]);
			}
			else if(sParamItem[0].matches(cALLOW_SAGE_ACTION))
			{
			 	m_bAllowSageAction = Boolean.valueOf(sParamItem[1]);
			}
			else if(sParamItem[0].matches(cCOMMAND_TEXT))
			{
			 	m_sCommandText = sParamItem[1];
			}
			else if(sParamItem[0].matches(cCOMMAND_HELP))
			{
			 	m_sCommandHelp = sParamItem[1];
			}
			else if(sParamItem[0].matches(cGLOBAL_ACTION))
			{
			 	m_bGlobalAction = Boolean.valueOf(sParamItem[1]);
			}
			else if(sParamItem[0].matches(cFCE_TYPE))
			{
			 	m_sFCEType = sParamItem[1];
			}
			else if(sParamItem[0].matches(cMAX_PARAMS))
			{
			 	m_iMaxParams = Integer.parseInt(sParamItem[1]);
			}
			else if(sParamItem[0].matches(cAPP_FRAMEWORK))
			{
			 	m_sAppFramework = sParamItem[1];
			}
			else if(sParamItem[0].matches(cMODAL_FORM))
			{
			 	m_bModalForm = Boolean.valueOf(sParamItem[1]);
			}
		}
	}

	// define public access methods to return the passed parameters
	public String getSession(){
		return m_sSession;
	}

	/**
	 * Compares the whole string case-sensitively: "OnCmd" gives cOnCmd (1), while "oncmd" gives
	 * cUnknown (-1).
	 */
	public int getActionEvent(){
		if (m_sActionEvent.matches("OnCmd")) return cOnCmd ;
		if (m_sActionEvent.matches("OnDisable")) return cOnDisable ;
		if (m_sActionEvent.matches("OnEnable")) return cOnEnable ;
		if (m_sActionEvent.matches("OnFormButton")) return cOnFormButton ;
		if (m_sActionEvent.matches("OnGainFocus")) return cOnGainFocus ;
		if (m_sActionEvent.matches("OnGetData")) return cOnGetData ;
		if (m_sActionEvent.matches("OnShowData")) return cOnShowData ;
		if (m_sActionEvent.matches("OnLoad")) return cOnLoad ;
		return cUnknown;

	}

	public boolean GetFormButton(){
		return m_bFormButton;
	}

	public int getActionKey(){
		return m_iActionKey;
	}

	public boolean getAllowSageAction(){
		return m_bAllowSageAction;
	}

	public String getCommandText(){
		return m_sCommandText;
	}

	public String getCommandHelp(){
		return m_sCommandHelp;
	}

	public boolean getGlobalAction(){
		return m_bGlobalAction;
	}

	// Only the Browser FCE Type is recognised; any other type returns cUnknown
	public int getFCEType(){
		// The stored string is dereferenced here, so FCE_TYPE must have been supplied.
		if (m_sFCEType.matches(cFCE_TYPE_BROWSER)) return cBrowserFCE ;
		return cUnknown;
	}

	public int getMaxParams(){
		return m_iMaxParams;
	}

	public String getAppFramework(){
		return m_sAppFramework;
	}
	
	public boolean getModalForm(){
		return m_bModalForm;
	}
}
