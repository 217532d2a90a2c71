package com.bralaren.fce.ws;

/**
 * Request carrying only a session ID; the value is stored unchecked and may be null.
 */
public class GetFCESessionFields {

    protected String sSessionID;

    public GetFCESessionFields() {
    }

    public GetFCESessionFields(String sSessionID) {
        this.sSessionID = sSessionID;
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

}
