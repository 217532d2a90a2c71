package com.bralaren.fce;

import java.io.Serializable;

/**
 * @extends Class:FormsFCE()
 * This Class inherits the parameters from the FormsFCE Class
 * It adds the parameters relating to the Data Display FCE Type
 */

public class FormsDataDisplay extends FormsFCE implements Serializable {

	// Data Display FCE Instance Variables
	private String  m_sDataDisplayName    = null;
	private int     m_iDataSource         = -1;
	private int     m_iDataQuery          = -1;
	private int     m_iDataDisplayID      = -1;
	private String[]  m_Fields            = null;
	private int[]     m_Indexes           = null;
	private String[]  m_Names             = null;
	private String[]  m_Formats           = null;
	/**
	 * A fixed capacity is used here instead of MAX_PARAMS, so parameter numbers must lie in the
	 * range 0 to 100.
	 */
	private final int cMaxParameters  = 100;

	// Constants for Data Display Parameters
	private final String cDataDisplayID             = "DATADISPLAY_ID";
	private final String cDataDisplayName           = "DATADISPLAY_NAME";
	private final String cDataDisplayDataSource     = "DATASOURCE";
	private final String cDataDisplayQueryID        = "DATAQUERY";
	private final String cDataDisplayParameterName  = "PARAMETERNAME";
	private final String cDataDisplayParameterSageField = "PARAMETERSAGEFIELD";
	private final String cDataDisplayParameterIndex = "PARAMETERINDEX";
	private final String cDataDisplayParameterFormat = "PARAMETERFORMAT";


	public FormsDataDisplay() {
	}

	public FormsDataDisplay(String[] parameters) {
		//  Uses the parameters defined within the parent FormsFCE Class
		super(parameters);

		// create fixed size Arrays for the Data Display fields, indexes, names and formats

		m_Fields  = new String[cMaxParameters+1];
		m_Indexes = new int[cMaxParameters+1];
		m_Names   = new String[cMaxParameters+1];
		m_Formats = new String[cMaxParameters+1];

		// Indexes default to 1 for any number that has no PARAMETERINDEX entry; the other arrays
		// keep null for unset numbers.
		for (int i=0;i<(cMaxParameters+1);i++)
		{
			m_Fields[i] = null;
			m_Indexes[i] = 1;
			m_Names[i] = null;
			m_Formats[i] = null;
		}

		//  pass the input parameters to the routine to parse the parameters in the string passed from Sage
		ParseParameterList(parameters);
	}


	// Public access methods to the Data Display Class parameters
	public int getDataDisplayID() {
		return m_iDataDisplayID;
	}
	public String getDataDisplayName() {
		return m_sDataDisplayName;
	}
	public int getDataSource() {
		return m_iDataSource;
	}
	public int getDataQuery() {
		return m_iDataQuery;
	}
	public String[] getDataDisplayFields() {
		return m_Fields;
	}
	public String[] getDataDisplayNames() {
		return m_Names;
	}
	public String[] getDataDisplayFormats() {
		return m_Formats;
	}
	public int[] getDataDisplayIndexes() {
		return m_Indexes;
	}



	/**
	 * Keys are matched with String.matches as whole-string regexes. The prefix branches read the
	 * number after the prefix, so a key such as "PARAMETERNAME5" fills slot 5 of m_Names.
	 */
	private void ParseParameterList(String[] parameters) {
		// loop through all of the FCE parameters

		for (int i = 0 ; i<parameters.length ; i++ ) {

			// Pass each Parameter passed from Sage to split the Parameter and the value (seperated by the = symbol )

			String parameter = parameters[i];
			// A value may itself contain "=" because the split stops after the first separator.
			String[] sParamItem = parameter.split ("=",2);


			if(sParamItem[0].matches(cDataDisplayID))
			{
			 	m_iDataDisplayID = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].matches(cDataDisplayName))
			{
			 	m_sDataDisplayName = sParamItem[1];
			}
			else if (sParamItem[0].matches(cDataDisplayDataSource))
			{
			 	m_iDataSource = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].matches(cDataDisplayQueryID))
			{
			 	m_iDataQuery = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].startsWith(cDataDisplayParameterSageField))
			{
				//  to handle variable number of paramters split out the Parameter name to get the number
				String[] sParamNr = sParamItem[0].split(cDataDisplayParameterSageField,2);
			 	int iParamNr = Integer.parseInt(sParamNr[1]);

			 	m_Fields[iParamNr] = sParamItem[1];
			}
			else if (sParamItem[0].startsWith(cDataDisplayParameterIndex))
			{
				//  to handle variable number of paramters split out the Parameter name to get the number
				String[] sParamNr = sParamItem[0].split(cDataDisplayParameterIndex,2);
			 	int iParamNr = Integer.parseInt(sParamNr[1]);

			 	// Both the slot number and the value must be integers, or NumberFormatException is
			 	// thrown; a slot above 100 throws ArrayIndexOutOfBoundsException.
			 	m_Indexes[iParamNr] = Integer.parseInt(sParamItem[1]);
			}
			else if (sParamItem[0].startsWith(cDataDisplayParameterName))
			{
				//  to handle variable number of paramters split out the Parameter name to get the number
				String[] sParamNr = sParamItem[0].split(cDataDisplayParameterName,2);
			 	int iParamNr = Integer.parseInt(sParamNr[1]);

			 	m_Names[iParamNr] = sParamItem[1];
			}
			else if (sParamItem[0].startsWith(cDataDisplayParameterFormat))
			{
				String[] sParamNr = sParamItem[0].split(cDataDisplayParameterFormat,2);
			 	int iParamNr = Integer.parseInt(sParamNr[1]);

			 	m_Formats[iParamNr] = sParamItem[1];
			}


		}
	}
}
