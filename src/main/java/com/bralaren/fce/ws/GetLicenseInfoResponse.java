/*
 * Holds one String result, null until it is set by the one-argument constructor or the setter,
 * which store the value as given.
 */
package com.bralaren.fce.ws;

public class GetLicenseInfoResponse {

    protected String getLicenseInfoResult;

    public GetLicenseInfoResponse() {
    }

    public GetLicenseInfoResponse(String value) {
        this.getLicenseInfoResult = value;
    }

    public String getGetLicenseInfoResult() {
        return getLicenseInfoResult;
    }

    public void setGetLicenseInfoResult(String value) {
        this.getLicenseInfoResult = value;
    }

}
