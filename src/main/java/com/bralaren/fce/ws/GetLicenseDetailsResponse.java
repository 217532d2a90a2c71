package com.bralaren.fce.ws;

/**
 * Response wrapper for license details; the result may be null when the reply omitted it.
 */
public class GetLicenseDetailsResponse {

    protected ArrayOfString getLicenseDetailsResult;

    public GetLicenseDetailsResponse() {
    }

    /**
     * Stores the given array as is, null included.
     */
    public GetLicenseDetailsResponse(ArrayOfString value) {
        this.getLicenseDetailsResult = value;
    }

    /**
     * Gets the value of the getLicenseDetailsResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfString }
     *     
     */
    public ArrayOfString getGetLicenseDetailsResult() {
        return getLicenseDetailsResult;
    }

    /**
     * Sets the value of the getLicenseDetailsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfString }
     *     
     */
    public void setGetLicenseDetailsResult(ArrayOfString value) {
        this.getLicenseDetailsResult = value;
    }

}
