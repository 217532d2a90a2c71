package com.bralaren.fce;

import java.io.Serializable;

/**
 * <p>
 * Title: FormsReport
 * </p>
 * <p>
 * Description: Supporting report to launch from Web Forms.
 * </p>
 * 
 */
public class FormsReport extends FormsFCE  implements Serializable{
    /**
     * -1 stays as the ID when no REPORT_ID entry is given.
     */
    private int m_iReportId = -1;
    private String m_sReportName = null;
    private int m_iDataSource = 0;
    private boolean m_bParameterForm = false;
    private String m_sReportUrl = null;
    private String[] m_Parameters = null;
    private String[] m_Fields = null; 
    private String[] m_FieldIndex = null;
    private String m_sAppFramework = null;
    
    /** Empty constructor for dynamic instantiation. */
	public FormsReport(){};
    
    private static final String cReportID = "REPORT_ID";
    private static final String cReportName = "REPORT_NAME";
    private static final String cReportDataSource = "REPORT_DATASOURCE";
    private static final String cReportUrl = "REPORT_URL";
    private static final String cParameterForm = "PARAMETER_FORM";
    private static final String cInputName = "INPUT_NAME";
    private static final String cInputField = "INPUT_FIELD";
    private static final String cInputIndex = "INPUT_INDEX";
    private static final String cAppFramework = "APP_FRAMEWORK";

    /**
     * Constructor that sets the config parameter list.
     * 
     * @param parameters
     *            - String array of configuration parameters.
     */
    public FormsReport(final String[] parameters) {
        super(parameters);
        int iMaxParams = getMaxParams();
        // The arrays are sized one past the maximum so that the suffix number indexes them
        // directly; slot 0 is only filled by a key ending in 0, and callers start at 1.
        m_Parameters = new String[iMaxParams + 1];
        m_Fields = new String[iMaxParams + 1];
        m_FieldIndex = new String[iMaxParams + 1];
        // Parsing must follow the array allocation, because the INPUT_* entries write into those
        // arrays.
        ParseParameterList(parameters);
    }

    /**
     * Return the report ID.
     * 
     * @return - integer representation of the number.
     */
    public int getReportID() {
        return m_iReportId;
    }

    /**
     * Return the report name.
     * 
     * @return String
     */
    public String getReportName() {
        return m_sReportName;
    }

    /**
     * Return the report datasource ID.
     */
    public int getReportDataSource() {
        return m_iDataSource;
    }

    /**
     * Returns true if this report should be linked to a form.
     * 
     * @return - boolean.
     */
    public boolean getParameterForm() {
        return m_bParameterForm;
    }

    /**
     * Return the URL used to access the report.
     */
    public String getReportUrl() {
        return m_sReportUrl;
    }

    /**
     * Return the parameter name associated with the report.
     * 
     * @return - String array parameter names.
     */
    public String[] getInputParameters() {
        return m_Parameters;
    }

    /**
     * Return the Inspect fieldname associated with the parameter.
     * 
     * @return - String array fieldnames.
     */
    public String[] getInputFields() {
        return m_Fields;
    }

    /**
     * Return the Inspect field index based on mapping of parameter to store
     * the parameter result.
     * 
     * @return String array of fields.
     */
    public String[] getInputIndex() {
        return m_FieldIndex;
    }

    /**
     * Returns the framework to be used to process the requested action.
     * 
     * @return - Name of framework.
     */
    @Override
    public String getAppFramework() {
        return m_sAppFramework;
    }

    /**
     * Parse the parameter list and set the internal variables.
     */
    private void ParseParameterList(final String[] parameters) {
        for (int i = 0; i < parameters.length; i++) {
            String parameter = parameters[i];
            // The limit of 2 keeps any further '=' inside the value; a parameter with no '='
            // leaves no second element, so a matching key then throws
            // ArrayIndexOutOfBoundsException.
            String[] sParamItem = parameter.split("=", 2);
            // matches() treats the constant as a regular expression over the whole key; these
            // constants contain no special characters, so it acts as an exact comparison.
            if (sParamItem[0].matches(cReportID)) {
                // Get Report ID.
                m_iReportId = Integer.parseInt(sParamItem[1]);
            } else if (sParamItem[0].matches(cReportName)) {
                // Get Report name.
                m_sReportName = sParamItem[1];
            } else if (sParamItem[0].matches(cReportUrl)) {
                // Get Report URL.
                m_sReportUrl = sParamItem[1];
            } else if (sParamItem[0].matches(cReportDataSource)) {
                // Get Report datasource.
                m_iDataSource = Integer.parseInt(sParamItem[1]);
            } else if (sParamItem[0].matches(cParameterForm)) {
                // Get Parameter form flag.
                m_bParameterForm = Boolean.parseBoolean(sParamItem[1]);
            } else if (sParamItem[0].startsWith(cInputName)) {
                // Splitting on the prefix leaves the numeric suffix, e.g. INPUT_NAME3 gives "3"; a
                // missing or non-numeric suffix throws NumberFormatException, and a suffix above
                // getMaxParams() throws ArrayIndexOutOfBoundsException.
                String[] sParamNr = sParamItem[0].split(cInputName, 2);
                int iParamNr = Integer.parseInt(sParamNr[1]);
                m_Parameters[iParamNr] = sParamItem[1];
            } else if (sParamItem[0].startsWith(cInputField)) {
                String[] sParamNr = sParamItem[0].split(cInputField, 2);
                int iParamNr = Integer.parseInt(sParamNr[1]);
                m_Fields[iParamNr] = sParamItem[1];
            } else if (sParamItem[0].startsWith(cInputIndex)) {
                String[] sIndex = sParamItem[0].split(cInputIndex, 2);
                int iParamNr = Integer.parseInt(sIndex[1]);
                m_FieldIndex[iParamNr] = sParamItem[1];
            } else if (sParamItem[0].matches(cAppFramework)) {
                // Get the framework to use to process Java requests.
                m_sAppFramework = sParamItem[1];
            }
        }
    }
}
