/*
 * Wraps the ArrayOfString returned by getFCEConfiguration so it can be read from and written to
 * the response element.
 */
package com.bralaren.fce.ws;

public class GetFCEConfigurationResponse {
    protected com.bralaren.fce.ws.ArrayOfString getFCEConfigurationResult;

    /**
     * The result stays null until set, which the serializer treats as an absent element.
     */
    public GetFCEConfigurationResponse() { }

    public GetFCEConfigurationResponse (com.bralaren.fce.ws.ArrayOfString getFCEConfigurationResult) {
        this.getFCEConfigurationResult = getFCEConfigurationResult;
    }

    public com.bralaren.fce.ws.ArrayOfString getGetFCEConfigurationResult() {
        return getFCEConfigurationResult;
    }

    public void setGetFCEConfigurationResult(com.bralaren.fce.ws.ArrayOfString getFCEConfigurationResult) {
        this.getFCEConfigurationResult = getFCEConfigurationResult;
    }
}
