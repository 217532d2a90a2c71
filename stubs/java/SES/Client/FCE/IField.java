package SES.Client.FCE;

/**
 * Stand-in for the host ERP client's field interface: the field of a form that the host hands to
 * a form control extension. Only the members that the extension calls.
 */
public interface IField {

    public String getExtensionProperty(String name);

    public String getServerName();

    public String getCompanyName();

    public String getFormName();

    public String getApplicationName();

    public String getModuleName();

    public String getFormsetName();

    public String getFieldName();

    public String getApplicationTitle();

    /** Another field of the same form, or null when the form has no such field. */
    public IField getField(String name, int index);

    public String getFieldData();

    public void setFieldData(String data);

    public int getFieldIndex();

    public boolean getEnabled();
}
