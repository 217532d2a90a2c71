/*
 * Holds one boolean result, false until it is set by the one-argument constructor or the setter;
 * as a primitive it cannot be null.
 */
package com.bralaren.fce.ws;

public class WriteFCESessionFieldDataResponse {

    protected boolean writeFCESessionFieldDataResult;

    public WriteFCESessionFieldDataResponse() {
    }

    public WriteFCESessionFieldDataResponse(boolean value) {
        this.writeFCESessionFieldDataResult = value;
    }

    public boolean isWriteFCESessionFieldDataResult() {
        return writeFCESessionFieldDataResult;
    }

    public void setWriteFCESessionFieldDataResult(boolean value) {
        this.writeFCESessionFieldDataResult = value;
    }

}
