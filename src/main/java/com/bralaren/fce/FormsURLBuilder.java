package com.bralaren.fce;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * <p>
 * Title: FormsURLBuilder
 * </p>
 * <p>
 * Description: Generic URL builder for supported Forms types - Reports, Forms
 * and Browsers.
 * </p>
 * 
 */
public class FormsURLBuilder  implements Serializable {
    private String m_sURL = "";

    /** Empty constructor for dynamic instantiation. */
	public FormsURLBuilder(){};
	
    /**
     * Construct the browser URL based on settings provided for the Browser.
     */
    public FormsURLBuilder(final FormsBrowser formsBrowser,
            final FormsLaunch parent) {

        String sURL = formsBrowser.getBrowserUrl();

        sURL += "?session=" + formsBrowser.getSession().trim();

        sURL += "&browserid=" + String.valueOf(formsBrowser.getBrowserID()).trim();

        int datasource = formsBrowser.getDataSource();
        if (datasource > 0) {
            sURL += "&datasource=" + String.valueOf(datasource).trim();
        }

        String[] sParams = formsBrowser.getInputParameters();
        String[] sParamsIndex = formsBrowser.getInputIndex();

        // Get the active field index so that we can default the index if the
        // data mapping index is zero.
        int iActiveFieldIndex = parent.GetActiveFieldIndex();

        // Starts at 1, matching the 1-based INPUT_* numbering; the parameter number becomes the
        // URL name, so INPUT_NAME2 is sent as param2.
        for (int i = 1; i < sParams.length; i++) {
            
            // This field has an input mapping - process the data.
            if (sParams[i] != null) {
                
                String sParamValue = "";
                String sFldName = sParams[i].trim();
                // A mapped parameter with no matching index entry passes null here, and parseInt
                // then throws NumberFormatException.
                int iIndex = Integer.parseInt(sParamsIndex[i]);
                // There is no index - use the active field index
                if (iIndex == 0) {
                    iIndex = iActiveFieldIndex;
                }

                // Get the data from the parent object by fieldname(if it
                // exists) and reference by notation.
                sParamValue = parent.GetParameterFieldData(sFldName, iIndex);

                // Build the paramter to pass to the URL.
                String sParam = "";
                // UTF-8 is always supported, so the fallback that sends the value unencoded is not
                // expected to run.
                try {
                    sParam = "&param" + String.valueOf(i).trim() + "="
                            + URLEncoder.encode(sParamValue.trim(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    sParam = "&param" + String.valueOf(i).trim() + "="
                    + sParamValue.trim();    
                }
                sURL += sParam;
            }
        }

        // Pass the active field index as well.
        String sParam = "&fldindex=" + String.valueOf(iActiveFieldIndex).trim();
        sURL += sParam;

        m_sURL = sURL;
    }

    /**
     * Construct the form URL based on settings provided for the Web Form.
     */
    public FormsURLBuilder(final FormsForm form,
            final FormsLaunch parent) {
        String sURL = form.getFormUrl();
        
        sURL += "?session=" + form.getSession().trim();
        
        String[] sParams = form.getInputParameters();
        String[] sParamsIndex = form.getInputIndex();
        
        // Get the active field index so that we can default the index if the
        // data mapping index is zero.
        int iActiveFieldIndex = parent.GetActiveFieldIndex();
        
        for (int i = 1; i < sParams.length; i++) {
            // This field has an input mapping - process the data.
            if (sParams[i] != null) {
                
                String sParamValue = "";
                String sFldName = sParams[i].trim();
                // "_fldindex" is skipped because the active field index is always appended as
                // fldindex after the loop.
                if(!sFldName.equals("_fldindex")) {
                    int iIndex = Integer.parseInt(sParamsIndex[i]);
                    // There is no index - use the active field index
                    if (iIndex == 0) {
                        iIndex = iActiveFieldIndex;
                    }                
                    
                    // Get the data from the parent object by fieldname(if it
                    // exists) and reference by notation.
                    sParamValue = parent.GetParameterFieldData(sFldName, iIndex);
                    
                    // Build the paramter to pass to the URL.
                    String sParam = "";
                    try {
                        sParam = "&param" + String.valueOf(i).trim() + "=" 
                        + URLEncoder.encode(sParamValue.trim(), "UTF-8");
                        System.out.println("Building Url parameters: " + sParam);   
                    } catch (UnsupportedEncodingException e) {
                        sParam = "&param" + String.valueOf(i).trim() + "="
                        + sParamValue.trim();
                    }
                    sURL += sParam;
                }
            }
        }
        
        // Pass the active field index as well.
        String sParam = "&fldindex=" + String.valueOf(iActiveFieldIndex).trim();
        sURL += sParam;

        int datasource = form.getDataSource();
        if(datasource > 0){
        	sParam = "&datasource=" + String.valueOf(datasource).trim();
        	sURL += sParam;
        }
        
        m_sURL = sURL;
    } 
    
    /**
     * Construct the report URL based on settings provided for the report.
     */
    public FormsURLBuilder(final FormsReport report,
            final FormsLaunch parent) {

        String sURL = report.getReportUrl();

        sURL += "?session=" + report.getSession().trim();

        sURL += "&reportid=" + String.valueOf(report.getReportID()).trim();

        // The data source is always sent here, even when it is 0, whereas the browser and form
        // URLs add it only when it is positive.
        sURL += "&datasource=" + String.valueOf(report.getReportDataSource()).trim();

        String[] sParams = report.getInputParameters();
        String[] sFields = report.getInputFields();
        String[] sParamsIndex = report.getInputIndex();

        // Get the active field index so that we can default the index if the
        // data mapping index is zero.
        int iActiveFieldIndex = parent.GetActiveFieldIndex();

        for (int i = 1; i < sParams.length; i++) {
            
            // This field has an input mapping - process the data.
            if (sParams[i] != null) {
                
                String sParamValue = "";
                // Unlike the other builders, the field name comes from INPUT_FIELD and the URL
                // name from INPUT_NAME, e.g. paramCustomer; a parameter with no INPUT_FIELD throws
                // NullPointerException on trim().
                String sFldName = sFields[i].trim();
                String sParamName = sParams[i].trim();
                int iIndex = Integer.parseInt(sParamsIndex[i]);
                // There is no index - use the active field index
                if (iIndex == 0) {
                    iIndex = iActiveFieldIndex;
                }

                // Get the data from the parent object by fieldname(if it
                // exists) and reference by notation.
                sParamValue = parent.GetParameterFieldData(sFldName, iIndex);

                // Build the paramter to pass to the URL.
                String sParam = "";
                try {
                    sParam = "&param" + sParamName + "="
                            + URLEncoder.encode(sParamValue.trim(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    sParam = "&param" + sParamName + "="
                            + sParamValue.trim();    
                }
                sURL += sParam;
            }
        }
        m_sURL = sURL;
    }

    public String getURL() {
        return m_sURL;
    }
}
