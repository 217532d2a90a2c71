package com.bralaren.fce.ws;

/**
 * Request body with a required int dataDisplayId and optional inputParams and company, as in the
 * schema fragment below.
 */
public class GetFCEDataDisplay {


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
     *         &lt;element name="dataDisplayId" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="inputParams" type="{http://tempuri.org/}ArrayOfString" minOccurs="0"/>
     *         &lt;element name="company" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    protected int dataDisplayId;
    /**
     * May be null; per the schema this element is optional (minOccurs 0).
     */
    protected ArrayOfString inputParams;
    protected String company;

    public GetFCEDataDisplay() {
    }

    /**
     * Stores the given references as is; inputParams is not copied.
     */
    public GetFCEDataDisplay(int dataDisplayId, ArrayOfString inputParams, String company) {
        this.dataDisplayId = dataDisplayId;
        this.inputParams = inputParams;
        this.company = company;
    }

    /**
     * Gets the value of the dataDisplayId property.
     */
    public int getDataDisplayId() {
        // Never null, being a primitive; defaults to 0 when unset.
        return dataDisplayId;
    }

    /**
     * Sets the value of the dataDisplayId property.
     */
    public void setDataDisplayId(int value) {
        this.dataDisplayId = value;
    }

    /**
     * Gets the value of the inputParams property.
     *
     * @return possible object is
     *         {@link ArrayOfString }
     */
    public ArrayOfString getInputParams() {
        return inputParams;
    }

    /**
     * Sets the value of the inputParams property.
     *
     * @param value allowed object is
     *              {@link ArrayOfString }
     */
    public void setInputParams(ArrayOfString value) {
        this.inputParams = value;
    }

    /**
     * Gets the value of the company property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCompany() {
        return company;
    }

    /**
     * Sets the value of the company property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCompany(String value) {
        this.company = value;
    }

}
