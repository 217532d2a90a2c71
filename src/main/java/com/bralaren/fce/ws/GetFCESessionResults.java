package com.bralaren.fce.ws;

/**
 * Request wrapper carrying only the session identifier for a session results call.
 */
public class GetFCESessionResults {

    protected String sSessionID;

    public GetFCESessionResults() {
    }

    /**
     * Stores the identifier as given; no check is made for null or empty.
     */
    public GetFCESessionResults(String sSessionID) {
        this.sSessionID = sSessionID;
    }

    /**
     * Gets the value of the sSessionID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSSessionID() {
        return sSessionID;
    }

    /**
     * Sets the value of the sSessionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSSessionID(String value) {
        this.sSessionID = value;
    }

}
