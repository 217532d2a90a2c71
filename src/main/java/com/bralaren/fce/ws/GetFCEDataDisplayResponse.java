package com.bralaren.fce.ws;

/**
 * Response wrapper holding one optional string array result.
 */
public class GetFCEDataDisplayResponse {


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="GetFCEDataDisplayResult" type="{http://tempuri.org/}ArrayOfString" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    protected ArrayOfString getFCEDataDisplayResult;

    public GetFCEDataDisplayResponse() {
    }

    /**
     * Keeps the given array reference without copying it.
     */
    public GetFCEDataDisplayResponse(ArrayOfString getFCEDataDisplayResult) {
        this.getFCEDataDisplayResult = getFCEDataDisplayResult;
    }

    /**
     * Gets the value of the getFCEDataDisplayResult property.
     *
     * @return possible object is
     *         {@link ArrayOfString }
     */
    public ArrayOfString getGetFCEDataDisplayResult() {
        // Null when the response carried no GetFCEDataDisplayResult element.
        return getFCEDataDisplayResult;
    }

    /**
     * Sets the value of the getFCEDataDisplayResult property.
     *
     * @param value allowed object is
     *              {@link ArrayOfString }
     */
    public void setGetFCEDataDisplayResult(ArrayOfString value) {
        this.getFCEDataDisplayResult = value;
    }

}
