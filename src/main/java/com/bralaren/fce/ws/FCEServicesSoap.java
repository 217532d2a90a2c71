/*
 * Declares the eight remote operations a client can call through the SOAP port, each of which can
 * fail with RemoteException. Most results come back as ArrayOfString, while getFCESessionField and
 * getLicenseInfo return a single string and writeFCESessionFieldData returns a boolean.
 */
package com.bralaren.fce.ws;

public interface FCEServicesSoap extends java.rmi.Remote {
    public ArrayOfString getFCEConfiguration(String p_sCompany, String p_sServer, String p_sForm, String p_sApplication, String p_sOptionDescription, String p_sModule, String p_sFormset, String p_sField) throws java.rmi.RemoteException;
    public ArrayOfString getFCESessionResults(String p_sSessionID) throws java.rmi.RemoteException ;
    public String getFCESessionField(String p_sSessionID, String p_sFieldName) throws java.rmi.RemoteException ;
    public ArrayOfString getFCESessionFields(String p_sSessionID) throws java.rmi.RemoteException ;
    /**
     * Writes three field name and value pairs per call, each pair passed as two separate
     * parameters.
     */
    public boolean writeFCESessionFieldData(String p_sSessionID, String p_sFieldName1, String p_sFieldValue1, String p_sFieldName2, String p_sFieldValue2, String p_sFieldName3, String p_sFieldValue3) throws java.rmi.RemoteException ;
    public ArrayOfString getFCEDataDisplay(int p_iDataDisplayID, ArrayOfString p_sInputParams, String p_sCompany) throws java.rmi.RemoteException ;
    public String getLicenseInfo() throws java.rmi.RemoteException ;
    public ArrayOfString getLicenseDetails() throws java.rmi.RemoteException ;
}
