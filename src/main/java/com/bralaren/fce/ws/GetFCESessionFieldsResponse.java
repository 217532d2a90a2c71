package com.bralaren.fce.ws;

/**
 * Response wrapper holding the result as a string array, which may be null.
 */
public class GetFCESessionFieldsResponse {

    protected ArrayOfString getFCESessionFieldsResult;

    public GetFCESessionFieldsResponse() {
    }

    /**
     * Keeps the given array reference without copying it.
     */
    public GetFCESessionFieldsResponse(ArrayOfString getFCESessionFieldsResult) {
        this.getFCESessionFieldsResult = getFCESessionFieldsResult;
    }

    /**
     * Gets the value of the getFCESessionFieldsResult property.
     *
     * @return possible object is
     *         {@link ArrayOfString }
     */
    public ArrayOfString getGetFCESessionFieldsResult() {
        return getFCESessionFieldsResult;
    }

    /**
     * Sets the value of the getFCESessionFieldsResult property.
     *
     * @param value allowed object is
     *              {@link ArrayOfString }
     */
    public void setGetFCESessionFieldsResult(ArrayOfString value) {
        this.getFCESessionFieldsResult = value;
    }

}
