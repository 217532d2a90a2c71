/*
 * Carries a session identifier and three name/value string pairs as plain properties. The
 * all-argument constructor takes them in the order session, then name and value for pair one, two
 * and three. The no-argument constructor leaves every field null, and each setter replaces one
 * field without checks.
 */
package com.bralaren.fce.ws;

public class WriteFCESessionFieldData {

    /**
     * No validation anywhere in the class: empty or null values are stored and returned unchanged.
     */
    protected String sSessionID;
    protected String fieldName1;
    protected String fieldValue1;
    protected String fieldName2;
    protected String fieldValue2;
    protected String fieldName3;
    protected String fieldValue3;

    public WriteFCESessionFieldData() {
    }

    /**
     * Argument order matters: names and values alternate, so swapping adjacent String arguments
     * compiles but pairs the wrong values.
     */
    public WriteFCESessionFieldData(String sSessionID, String fieldName1, String fieldValue1, String fieldName2, String fieldValue2, String fieldName3, String fieldValue3) {
        this.sSessionID = sSessionID;
        this.fieldName1 = fieldName1;
        this.fieldValue1 = fieldValue1;
        this.fieldName2 = fieldName2;
        this.fieldValue2 = fieldValue2;
        this.fieldName3 = fieldName3;
        this.fieldValue3 = fieldValue3;
    }

    public String getSSessionID() {
        return sSessionID;
    }

    public void setSSessionID(String value) {
        this.sSessionID = value;
    }

    public String getFieldName1() {
        return fieldName1;
    }

    public void setFieldName1(String value) {
        this.fieldName1 = value;
    }

    public String getFieldValue1() {
        return fieldValue1;
    }

    public void setFieldValue1(String value) {
        this.fieldValue1 = value;
    }

    public String getFieldName2() {
        return fieldName2;
    }

    public void setFieldName2(String value) {
        this.fieldName2 = value;
    }

    public String getFieldValue2() {
        return fieldValue2;
    }

    public void setFieldValue2(String value) {
        this.fieldValue2 = value;
    }

    public String getFieldName3() {
        return fieldName3;
    }

    public void setFieldName3(String value) {
        this.fieldName3 = value;
    }

    public String getFieldValue3() {
        return fieldValue3;
    }

    public void setFieldValue3(String value) {
        this.fieldValue3 = value;
    }

}
