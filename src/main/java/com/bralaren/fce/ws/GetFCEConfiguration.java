/*
 * Holds the eight string arguments of a getFCEConfiguration call as a plain bean, in the same
 * order as that method's parameters in FCEServicesSoap. The full constructor fills every field at
 * once, while the no-argument constructor plus setters lets a serializer build an empty instance
 * and fill it field by field.
 */
package com.bralaren.fce.ws;

public class GetFCEConfiguration {
    /**
     * No field is checked: any may be null or empty and is stored and returned as given.
     */
    protected String p_sCompany;
    protected String p_sServer;
    protected String p_sForm;
    protected String p_sApplication;
    protected String p_sOptionDescription;
    protected String p_sModule;
    protected String p_sFormset;
    protected String p_sField;

    /**
     * Leaves all eight fields null until setters or the other constructor assign them.
     */
    public GetFCEConfiguration() {
    }

    /**
     * Parameters go to fields by position, so a caller passing strings in the wrong order gets no
     * error, only swapped values.
     */
    public GetFCEConfiguration(
            String p_sCompany,
            String p_sServer,
            String p_sForm,
            String p_sApplication,
            String p_sOptionDescription,
            String p_sModule,
            String p_sFormset,
            String p_sField) {
        this.p_sCompany = p_sCompany;
        this.p_sServer = p_sServer;
        this.p_sForm = p_sForm;
        this.p_sApplication = p_sApplication;
        this.p_sOptionDescription = p_sOptionDescription;
        this.p_sModule = p_sModule;
        this.p_sFormset = p_sFormset;
        this.p_sField = p_sField;
    }

    public String getP_sCompany() {
        return p_sCompany;
    }

    public void setP_sCompany(String p_sCompany) {
        this.p_sCompany = p_sCompany;
    }

    public String getP_sServer() {
        return p_sServer;
    }

    public void setP_sServer(String p_sServer) {
        this.p_sServer = p_sServer;
    }

    public String getP_sForm() {
        return p_sForm;
    }

    public void setP_sForm(String p_sForm) {
        this.p_sForm = p_sForm;
    }

    public String getP_sApplication() {
        return p_sApplication;
    }

    public void setP_sApplication(String p_sApplication) {
        this.p_sApplication = p_sApplication;
    }

    public String getP_sOptionDescription() {
        return p_sOptionDescription;
    }

    public void setP_sOptionDescription(String p_sOptionDescription) {
        this.p_sOptionDescription = p_sOptionDescription;
    }

    public String getP_sModule() {
        return p_sModule;
    }

    public void setP_sModule(String p_sModule) {
        this.p_sModule = p_sModule;
    }

    public String getP_sFormset() {
        return p_sFormset;
    }

    public void setP_sFormset(String p_sFormset) {
        this.p_sFormset = p_sFormset;
    }

    public String getP_sField() {
        return p_sField;
    }

    public void setP_sField(String p_sField) {
        this.p_sField = p_sField;
    }
}
