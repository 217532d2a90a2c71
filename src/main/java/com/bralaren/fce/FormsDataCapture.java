package com.bralaren.fce;

import java.io.Serializable;

/**
 * @extends Class:FormsFCE()
 * This Class inherits the parameters from the FormsFCE Class
 * It adds the parameters relating to the Data Capture FCE Type
 */

public class FormsDataCapture extends FormsFCE implements Serializable {

	// Data Capture FCE Instance Variables
	private String  m_sDataCaptureName = null;
	private String  m_sDataCaptureForm = null;
	private String[]  m_Fields         = null;
	private String[]  m_Formats        = null;

	private int     m_iDataCaptureID   = -1;

	// Constants for Data Capture Parameters
	private final String cDataCaptureID      = "DATACAPTURE_ID";
	private final String cDataCaptureName    = "DATACAPTURE_NAME";
	private final String cDataCaptureForm    = "DATACAPTURE_FORM";
	private final String cDataCaptureField   = "DATACAPTURE_FIELD";
	private final String cDataCaptureFormat  = "DATACAPTURE_FORMAT";


	public FormsDataCapture() {
	}

	/**
	 * The arrays are sized from the total entry count, not from MAX_PARAMS.
	 */
	public FormsDataCapture(String[] parameters) {
		//  Uses the parameters defined within the parent FormsFCE Class
		super(parameters);

		// create the Arrays for Data Capture input fields and formats
		// get max number of parameters minus constant parameter count (13)

		int iMaxFieldParams = parameters.length-13;
		m_Fields  = new String[iMaxFieldParams+1];
		m_Formats = new String[iMaxFieldParams+1];

		//  pass the input parameters to the routine to parse the parameters in the string passed from Sage
		ParseParameterList(parameters);
	}


	// Public access methods to the Data Capture Class parameters
	public int getDataCaptureID() {
		return m_iDataCaptureID;
	}
	public String getDataCaptureName() {
		return m_sDataCaptureName;
	}
	public String getDataCaptureForm() {
		return m_sDataCaptureForm;
	}
	public String[] getDataCaptureFields() {
		return m_Fields;
	}
	public String[] getDataCaptureFormat() {
		return m_Formats;
	}



	/**
	 * Only the first "=" separates key and value. Unknown keys, including the base FormsFCE keys,
	 * are skipped here.
	 */
	private void ParseParameterList(String[] parameters) {
		// loop through all of the FCE parameters

		for (int i = 0 ; i<parameters.length ; i++ ) {

			// Pass each Parameter passed from Sage to split the Parameter and the value (seperated by the = symbol )

			String parameter = parameters[i];
			String[] sParamItem = parameter.split ("=",2);


			if(sParamItem[0].matches(cDataCaptureID))
			{
			 	m_iDataCaptureID = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].matches(cDataCaptureName))
			{
			 	m_sDataCaptureName = sParamItem[1];
			}
			else if (sParamItem[0].matches(cDataCaptureForm))
			{
			 	m_sDataCaptureForm = sParamItem[1];
			}
			else if (sParamItem[0].startsWith(cDataCaptureField))
			{
				//  to handle variable number of paramters split out the Parameter name to get the number
				String[] sParamNr = sParamItem[0].split(cDataCaptureField,2);
			 	// "DATACAPTURE_FIELD2" gives 2; a number above the computed array bound throws
			 	// ArrayIndexOutOfBoundsException.
			 	int iParamNr = Integer.parseInt(sParamNr[1]);

			 	m_Fields[iParamNr] = sParamItem[1];
			}
			else if (sParamItem[0].startsWith(cDataCaptureFormat))
			{
				String[] sParamNr = sParamItem[0].split(cDataCaptureFormat,2);
			 	int iParamNr = Integer.parseInt(sParamNr[1]);

			 	m_Formats[iParamNr] = sParamItem[1];
			}


		}
	}
}
