package com.bralaren.fce;

import java.io.Serializable;

/**
 * @extends Class:FormsFCE()
 * This Class inherits the parameters from the FormsFCE Class
 * It adds the parameters relating to the Browser FCE Type
 */

public class FormsBrowser extends FormsFCE implements Serializable {

	// Browser FCE Instance Variables
	private String m_sBrowserName = null;
	private String m_sBrowserUrl = null;
	private String[] m_Parameters = null;
	private String[] m_ParameterIndex = null;
	private String m_sAppFramework = null;

	private int m_iBrowserID = -1;
	private int m_iMaxRows = 0;
	private int m_iMaxWidth = 0;
	private int m_iPageSize = 0;
	private int m_iDataSource = -1;

	// Constants for Browser Parameters
	private final String cBrowserID = "BROWSER_ID";
	private final String cBrowserName = "BROWSER_NAME";
	private final String cBrowserURL = "BROWSER_URL";
	private final String cInputParam = "INPUT_PARAM";
	private final String cInputIndex = "INPUT_INDEX";
	private final String cAppFramework = "APP_FRAMEWORK";
	private final String cMaxRows = "MAX_ROWS";
	private final String cMaxWidth = "MAX_WIDTH";
	private final String cPageSize = "PAGE_SIZE";
	private final String cDataSource = "DATASOURCE";


	public FormsBrowser() {
	}

	public FormsBrowser(String[] parameters) {
		//  Uses the parameters defined within the parent FormsFCE Class
		super(parameters);

		// using the MaxParams of the parent Class create the Arrays for Sage Parameters and Indexes


		int iMaxParams = getMaxParams();
		// Arrays are sized MAX_PARAMS + 1 so that numbers 1 to MAX_PARAMS index directly; with
		// MAX_PARAMS missing or 0 the length is 1, and any INPUT_PARAM1 throws
		// ArrayIndexOutOfBoundsException.
		m_Parameters = new String[iMaxParams+1];
		m_ParameterIndex = new String[iMaxParams+1];


		//  pass the input parameters to the routine to parse the parameters in the string passed from Sage
		ParseParameterList(parameters);
	}


	// Public access methods to the Browser Class parameters
	public String getBrowserName() {
		return m_sBrowserName;
	}
	public String getBrowserUrl() {
		return m_sBrowserUrl;
	}
	public int getBrowserID() {
		return m_iBrowserID;
	}
	public String[] getInputParameters() {
		return m_Parameters;
	}
	public String[] getInputIndex() {
		return m_ParameterIndex;
	}
	public int getMaxRows() {
		return m_iMaxRows;
	}
	public int getMaxWidth() {
		return m_iMaxWidth;
	}
	public int getPageSize() {
		return m_iPageSize;
	}
	public int getDataSource() {
		return m_iDataSource;
	}

	/**
	 * Keys are compared with String.matches, which treats the constant as a regular expression
	 * matched against the whole key; the constants hold no regex metacharacters, so this is an
	 * exact match. Keys not listed here are ignored.
	 */
	private void ParseParameterList(String[] parameters) {
		// loop through all of the FCE parameters

		for (int i = 0 ; i<parameters.length ; i++ ) {

			// Pass each Parameter passed from Sage to split the Parameter and the value (seperated by the = symbol )

			String parameter = parameters[i];
			// The limit of 2 splits only at the first "=", so a URL value that contains "=" stays
			// whole. An entry with no "=" gives a one-element array, and reading index 1 throws
			// ArrayIndexOutOfBoundsException.
			String[] sParamItem = parameter.split ("=",2);


			if(sParamItem[0].matches(cBrowserID))
			{
			 	m_iBrowserID = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].matches(cBrowserName))
			{
			 	m_sBrowserName = sParamItem[1];
			}
			else if (sParamItem[0].matches(cBrowserURL))
			{
			 	m_sBrowserUrl = sParamItem[1];
			}
			else if (sParamItem[0].matches(cMaxRows))
			{
			 	m_iMaxRows = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].matches(cMaxWidth))
			{
			 	m_iMaxWidth = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].matches(cPageSize))
			{
			 	m_iPageSize = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].startsWith(cInputParam))
			{
				//  to handle variable number of paramters split out the Parameter name to get the number
				String[] sParamNr = sParamItem[0].split(cInputParam,2);
			 	// "INPUT_PARAM3" splits to "" and "3", giving slot 3; a key with no digits throws
			 	// NumberFormatException.
			 	int iParamNr = Integer.parseInt(sParamNr[1]);

			 	m_Parameters[iParamNr] = sParamItem[1];
			}
			else if (sParamItem[0].startsWith(cInputIndex))
			{
				// "INPUT_INDEX3" splits to "" and "3", giving slot 3, which pairs with
				// INPUT_PARAM3 in the other array.
				String[] sIndex = sParamItem[0].split(cInputIndex,2);
			 	int iParamNr = Integer.parseInt(sIndex[1]);

			 	m_ParameterIndex[iParamNr] = sParamItem[1];
			}
			else if (sParamItem[0].matches(cDataSource))
			{
				m_iDataSource = Integer.parseInt(sParamItem[1]);
			}

		}
	}

}
