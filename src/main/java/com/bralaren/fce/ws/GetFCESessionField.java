package com.bralaren.fce.ws;

/**
 * Request carrying a session ID and the name of a field to look up within that session.
 */
public class GetFCESessionField {

    protected String sSessionID;
    protected String fieldName;

    public GetFCESessionField() {
    }

    /**
     * Both values may be null; nothing is checked.
     */
    public GetFCESessionField(String sSessionID, String fieldName) {
        this.sSessionID = sSessionID;
        this.fieldName = fieldName;
    }

    /**
     * Gets the value of the sSessionID property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSSessionID() {
        return sSessionID;
    }

    /**
     * Sets the value of the sSessionID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSSessionID(String value) {
        this.sSessionID = value;
    }

    /**
     * Gets the value of the fieldName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

}
