package com.bralaren.fce.ws;

/**
 * Response wrapper holding a single string result, which may be null.
 */
public class GetFCESessionFieldResponse {

    protected String getFCESessionFieldResult;

    public GetFCESessionFieldResponse() {
    }

    public GetFCESessionFieldResponse(String getFCESessionFieldResult) {
        this.getFCESessionFieldResult = getFCESessionFieldResult;
    }

    /**
     * Gets the value of the getFCESessionFieldResult property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getGetFCESessionFieldResult() {
        return getFCESessionFieldResult;
    }

    /**
     * Sets the value of the getFCESessionFieldResult property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGetFCESessionFieldResult(String value) {
        this.getFCESessionFieldResult = value;
    }

}
