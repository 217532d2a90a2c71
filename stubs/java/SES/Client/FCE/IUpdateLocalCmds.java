package SES.Client.FCE;

/**
 * Stand-in for the host ERP client's interface through which an extension registers its local
 * commands and maps the server's keys to them.
 */
public interface IUpdateLocalCmds {

    public void registerLocalCmd(String name, String text, String help, int localID);

    public void mapServerCmdToLocalID(int serverCmd, int localID);
}
