package com.bralaren.fce;

import java.io.Serializable;

/**
 * @extends Class:FormsFCE()
 * This Class inherits the parameters from the FormsFCE Class
 * It adds the parameters relating to the Form FCE Type
 */

public class FormsForm extends FormsFCE implements Serializable {

	// Form FCE Instance Variables
	private String  m_sFormName    = null;
	private String  m_sFormUrl     = null;
	private String[]  m_Parameters   = null;
	private String[]  m_ParameterIndex = null;
	private String   m_sAppFramework = null;

	private int     m_iFormID      = -1;
	private int     m_iFormHeight  = 0;
	private int     m_iFormWidth   = 0;
	/**
	 * This defaults to 0, while FormsBrowser and FormsDataDisplay default their data source to -1.
	 */
	private int     m_iDataSource  = 0;

	// Constants for Form Parameters
	private final String cFormID = "FORM_ID";
	private final String cFormName = "FORM_NAME";
	private final String cFormURL = "FORM_URL";
	private final String cInputParam = "INPUT_PARAM";
	private final String cInputIndex = "INPUT_INDEX";
	private final String cAppFramework = "APP_FRAMEWORK";
	private final String cFormWidth = "FORM_WIDTH";
	private final String cFormHeight = "FORM_HEIGHT";
	private final String cDataSource = "DATASOURCE";

	public FormsForm() {
	}

	/**
	 * The same layout as FormsBrowser: slots 1 to MAX_PARAMS exist only if MAX_PARAMS was sent,
	 * and the parse must follow the allocation.
	 */
	public FormsForm(String[] parameters) {
		//  Uses the parameters defined within the parent FormsFCE Class
		super(parameters);

		// using the MaxParams of the parent Class create the Arrays for Sage Parameters and Indexes


		int iMaxParams = getMaxParams();
		m_Parameters = new String[iMaxParams+1];
		m_ParameterIndex = new String[iMaxParams+1];


		//  pass the input parameters to the routine to parse the parameters in the string passed from Sage
		ParseParameterList(parameters);
	}


	// Public access methods to the Form Class parameters
	public String getFormName() {
		return m_sFormName;
	}
	public String getFormUrl() {
		return m_sFormUrl;
	}
	public int getFormID() {
		return m_iFormID;
	}
	public String[] getInputParameters() {
		return m_Parameters;
	}
	public String[] getInputIndex() {
		return m_ParameterIndex;
	}
	public int getFormHeight() {
		return m_iFormHeight;
	}
	public int getFormWidth() {
		return m_iFormWidth;
	}
	public int getDataSource() {
		return m_iDataSource;
	}



	/**
	 * A value may contain "=" because of the split limit of 2. The width and height read here feed
	 * CustomBrowserSize, where 0 means unset.
	 */
	private void ParseParameterList(String[] parameters) {
		// loop through all of the FCE parameters

		for (int i = 0 ; i<parameters.length ; i++ ) {

			// Pass each Parameter passed from Sage to split the Parameter and the value (seperated by the = symbol )

			String parameter = parameters[i];
			String[] sParamItem = parameter.split ("=",2);


			if(sParamItem[0].matches(cFormID))
			{
			 	m_iFormID = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].matches(cFormName))
			{
			 	m_sFormName = sParamItem[1];
			}
			else if (sParamItem[0].matches(cFormURL))
			{
			 	m_sFormUrl = sParamItem[1];
			}
			else if (sParamItem[0].matches(cFormWidth))
			{
			 	m_iFormWidth = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].matches(cFormHeight))
			{
			 	m_iFormHeight = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].startsWith(cInputParam))
			{
				//  to handle variable number of paramters split out the Parameter name to get the number
				String[] sParamNr = sParamItem[0].split(cInputParam,2);
			 	// "INPUT_PARAM2" gives slot 2; a number above MAX_PARAMS throws
			 	// ArrayIndexOutOfBoundsException.
			 	int iParamNr = Integer.parseInt(sParamNr[1]);

			 	m_Parameters[iParamNr] = sParamItem[1];
			}
			else if (sParamItem[0].startsWith(cInputIndex))
			{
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
