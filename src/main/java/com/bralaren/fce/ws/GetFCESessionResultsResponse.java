package com.bralaren.fce.ws;

/**
 * Response wrapper for a session results call; the result may be null when the reply omitted it.
 */
public class GetFCESessionResultsResponse {

    protected ArrayOfString getFCESessionResultsResult;

    public GetFCESessionResultsResponse() {
    }

    /**
     * Stores the given array as is, null included.
     */
    public GetFCESessionResultsResponse(ArrayOfString value) {
        this.getFCESessionResultsResult = value;
    }

    /**
     * Gets the value of the getFCESessionResultsResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfString }
     *     
     */
    public ArrayOfString getGetFCESessionResultsResult() {
        return getFCESessionResultsResult;
    }

    /**
     * Sets the value of the getFCESessionResultsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfString }
     *     
     */
    public void setGetFCESessionResultsResult(ArrayOfString value) {
        this.getFCESessionResultsResult = value;
    }

}
