package SES.Client.FCE;

/**
 * Stand-in for the host ERP client's form control extension interface: the events that the host
 * raises on the extension it loaded for a field.
 */
public interface IFormControlExtension {

    public boolean onLoad(IField iField);

    public void onUnload();

    public void onEnable();

    public void onDisable();

    public void onGainFocus();

    public void onShowData(String data);

    public void onGetData(StringBuffer buffer);

    public void onFormButton(String buttonName);

    public void onUpdateLocalCmds(IUpdateLocalCmds iUpdateLocalCmds);

    public boolean onCmd(int _ID);
}
