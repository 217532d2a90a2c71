package com.bralaren.fce;

import SES.Client.FCE.IField;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JOptionPane;

public class FormsScript implements Serializable {

    private String[] m_sFCEParameters;
    private IField m_field;
    private List<ActionScript> m_scriptList;
    private boolean m_outputDebug = false;
    private boolean m_exitFromEvent = false;
    private boolean m_disableSageAction = false;

    private final String cActionScriptEvent = "SCRIPT_ACTION_EVENT";

    public boolean getOutputDebug(){return m_outputDebug; }

    public void setOutputDebug(boolean debug){m_outputDebug = debug;}

    public boolean IsScripts() {
        return !m_scriptList.isEmpty();
    }


    /**
     * Initialise the object to hold action scripts
     *
     * @param parameters params list
     * @param field      the active field - used to access data from other fields
     */
    public FormsScript(final String[] parameters, final IField field) {
        m_sFCEParameters = parameters;
        m_field = field;
        m_scriptList = ParseParameterList(parameters);
    }

    /**
     * Initialise the object to hold action scripts
     *
     * @param parameters     params list
     * @param field          the active field - used to access data from other fields
     * @param enableDebugLog whether to output to debug log
     */
    public FormsScript(final String[] parameters, final IField field, final boolean enableDebugLog) {
        m_outputDebug = enableDebugLog;
        m_sFCEParameters = parameters;
        m_field = field;
        m_scriptList = ParseParameterList(parameters);
    }

    /**
     * Parse the parameter list and set the internal variables.
     */
    private List<ActionScript> ParseParameterList(final String[] parameters) {
        List<ActionScript> list = new ArrayList<ActionScript>();
        // This output appears only when debug was enabled before parsing, that is through the
        // three-argument constructor.
        DebugConsoleTimedMessage("Parsing" + parameters.length + " Parameters for script entries");
        for (int i = 0; i < parameters.length; i++) {
            String parameter = parameters[i];
            String[] sParamItem = parameter.split("=", 2);

            if (sParamItem[0].matches(cActionScriptEvent)) {
                DebugConsoleTimedMessage("Action script: " + sParamItem[0]);
                String paramDetails = sParamItem[1];
                DebugConsoleTimedMessage("ScriptDetails: " + paramDetails);
                // Details take the form "[type]script"; splitting at the first ']' keeps any later
                // ']' inside the script, and text without ']' throws
                // ArrayIndexOutOfBoundsException.
                String[] scriptDetails = paramDetails.split("]", 2);
                String actionEventStr = scriptDetails[0].replace("[", "");
                DebugConsoleTimedMessage("Action Script Type: " + actionEventStr);
                String actionScriptStr = scriptDetails[1];
                DebugConsoleTimedMessage("Script: " + actionScriptStr);
                ActionScript actionScript = new ActionScript(actionEventStr, actionScriptStr);
                DebugConsoleTimedMessage("Action script loaded: " + actionScript.getScriptTypeText() + " - " + actionScript.getScriptText());
                list.add(actionScript);
            }
        }
        return list;
    }

    /**
     * Returns the first non-empty script for the event type, or null when none exists, so a later
     * entry of the same type is never used.
     */
    public String GetActionEventScript(ScriptEventType scriptEventType) {
        for (ActionScript item : m_scriptList) {
            if (item.getScriptType() == scriptEventType
                    && item.getScriptText() != null
                    && !item.getScriptText().isEmpty()) {
                return item.getScriptText();
            }
        }
        return null;
    }

    private void DebugConsoleTimedMessage(String msg)
    {
        if (!m_outputDebug)
            return;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
        System.out.println(msg + " - " + sdf.format(cal.getTime()));
    }

    public void SetFieldData(String sFldName, int iIndex, String sData) {
        IField fld = null;
        try {
            // Index 0 means "no index" and is replaced by the active field index; when that lookup
            // returns null, index 1 is tried instead.
            if (iIndex == 0) // There is no index - use the active field index
            {
                iIndex = GetActiveFieldIndex();
            }
            fld = m_field.getField(sFldName, iIndex);
            if (fld == null)
                fld = m_field.getField(sFldName, 1);

            // If both lookups return null this throws NullPointerException, which the catch below
            // swallows, so a missing field is ignored without notice.
            fld.setFieldData(sData);
        } catch (Exception ex) {
            //catch the exception that occurs when the assigned field doesnt exist
        }
    }

    /**
     * Return the data of the specified field from the current screen.
     *
     * @param sFldName - Name of the field to return.
     * @param iIndex   - Index of the field to return.
     * @return - field data, or an empty string if the field is not found.
     */
    public String GetFieldData(String sFldName, int iIndex) {
        // Get the data from the field.
        IField fld = m_field.getField(sFldName, iIndex);
        if (fld != null) {
            return fld.getFieldData();
        } else {
            return "";
        }
    }

    public boolean IsFieldEnabled(String sFldName, int iIndex) {
        boolean value = false;
        IField fld = m_field.getField(sFldName, iIndex);
        if (fld != null) {
            value = fld.getEnabled();
        }
        return value;
    }

    public int GetActiveFieldIndex() {
        if (m_field != null) {
            return m_field.getFieldIndex();
        } else {
            // Without an active field, index 1 is the default.
            return 1;
        }
    }

    public void setExitFromEvent(boolean choice) {
        m_exitFromEvent = choice;
    }

    /**
     * Reading the flag also clears it, so each exit request is reported only once.
     */
    public boolean getExitFromEvent() {
        boolean exitCode = m_exitFromEvent;
        m_exitFromEvent = false;
        return exitCode;
    }

    public void setDisableSageAction(boolean choice) {
        m_disableSageAction = choice;
    }

    public boolean getDisableSageAction() {
        return m_disableSageAction;
    }

    public void showMessage(String message) {
        JOptionPane.showMessageDialog(null, message);
    }
}
