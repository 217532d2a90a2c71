package com.bralaren.fce.ws;

/**
 * Bean for the service's ArrayOfString type: a list of strings sent as repeated string elements.
 */
public class ArrayOfString {

    /**
     * May be null or empty; the literal serializer writes no child for either, and both read back
     * as an empty array.
     */
    protected String[] string;

    public ArrayOfString() {
    }

    /**
     * Keeps the given array reference without copying it.
     */
    public ArrayOfString(String[] string) {
        this.string = string;
    }

    public String[] getString() {
        return string;
    }

    public void setString(String[] string) {
        this.string = string;
    }

}
