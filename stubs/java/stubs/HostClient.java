/*
 * Builds a HostField for each field.NAME.INDEX key, in sorted key order, splitting at the last
 * dot, so the index must parse as an integer. Each field reads the shared form properties for
 * everything but its name, index, data and enabled state. Run handles one command line. load
 * creates a new FormsLaunch, clears the key map, calls onLoad and then onUpdateLocalCmds with this
 * host, whose callbacks write into the same output buffer and record the server-key to local-ID
 * pairs that key looks up. load, set and fields work with no extension loaded, and every other
 * command needs one.
 */
package stubs;

import SES.Client.FCE.IField;
import SES.Client.FCE.IUpdateLocalCmds;

import com.bralaren.fce.FormsLaunch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the host ERP desktop client: the host's part and no more. It reads a form from a
 * .properties file (server, company, form, application, module, formset, title, the FCEForms.*
 * extension properties, fields as field.NAME.INDEX=value, disabled.NAME.INDEX=true), loads the
 * real FormsLaunch for one of its fields and raises the host's events from typed commands.
 */
public class HostClient implements IUpdateLocalCmds {

    private final Properties m_form;
    private final Map<String, HostField> m_fields = new LinkedHashMap<>();
    private final Map<Integer, Integer> m_keys = new LinkedHashMap<>();
    private final StringBuilder m_out = new StringBuilder();
    private FormsLaunch m_extension = null;

    public HostClient(Properties form) {
        m_form = form;
        for (String key : form.stringPropertyNames().stream().sorted().toArray(String[]::new)) {
            if (key.startsWith("field.")) {
                String nameIndex = key.substring(6);
                int dot = nameIndex.lastIndexOf('.');
                HostField field = new HostField(nameIndex.substring(0, dot), Integer.parseInt(nameIndex.substring(dot + 1)));
                field.m_data = form.getProperty(key);
                field.m_enabled = !Boolean.parseBoolean(form.getProperty("disabled." + nameIndex));
                m_fields.put(nameIndex, field);
            }
        }
    }

    public IField Field(String name, int index) {
        return m_fields.get(name + "." + index);
    }

    /** Runs one typed command and gives what it prints. */
    public String Run(String line) {
        m_out.setLength(0);
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        if (words[0].equals("load")) {
            String[] item = rest.split("\\s+");
            IField field = Field(item[0], item.length > 1 ? Integer.parseInt(item[1]) : 1);
            if (field == null) {
                return "no field " + rest + "\n";
            }
            m_extension = new FormsLaunch();
            m_keys.clear();
            m_out.append("onLoad: ").append(m_extension.onLoad(field)).append('\n');
            m_extension.onUpdateLocalCmds(this);
        } else if (words[0].equals("set")) {
            String[] item = rest.split("\\s+", 3);
            IField field = Field(item[0], Integer.parseInt(item[1]));
            if (field == null) {
                return "no field " + item[0] + "." + item[1] + "\n";
            }
            field.setFieldData(item.length > 2 ? item[2] : "");
        } else if (words[0].equals("fields")) {
            for (Map.Entry<String, HostField> entry : m_fields.entrySet()) {
                m_out.append(entry.getKey()).append('=').append(entry.getValue().m_data).append('\n');
            }
        } else if (m_extension == null) {
            return "no extension loaded\n";
        } else if (words[0].equals("key")) {
            Integer localID = m_keys.get(Integer.parseInt(rest));
            if (localID == null) {
                return "no command on key " + rest + "\n";
            }
            m_out.append("onCmd: ").append(m_extension.onCmd(localID)).append('\n');
        } else if (words[0].equals("enable")) {
            m_extension.onEnable();
        } else if (words[0].equals("disable")) {
            m_extension.onDisable();
        } else if (words[0].equals("focus")) {
            m_extension.onGainFocus();
        } else if (words[0].equals("showdata")) {
            m_extension.onShowData(rest);
        } else if (words[0].equals("getdata")) {
            StringBuffer buffer = new StringBuffer();
            m_extension.onGetData(buffer);
            m_out.append("onGetData: ").append(buffer).append('\n');
        } else if (words[0].equals("button")) {
            m_extension.onFormButton(rest);
        } else if (words[0].equals("unload")) {
            m_extension.onUnload();
            m_extension = null;
        } else {
            return "commands: load FIELD [INDEX], key N, enable, disable, focus, showdata TEXT, getdata,"
                    + " button NAME, unload, set FIELD INDEX VALUE, fields, quit\n";
        }
        return m_out.toString();
    }

    public void registerLocalCmd(String name, String text, String help, int localID) {
        m_out.append("command ").append(name).append(" \"").append(text).append("\" \"").append(help)
                .append("\" local ID ").append(localID).append('\n');
    }

    public void mapServerCmdToLocalID(int serverCmd, int localID) {
        m_keys.put(serverCmd, localID);
        m_out.append("key ").append(serverCmd).append(" -> local ID ").append(localID).append('\n');
    }

    /** A field of the form, as the host hands it to the extension. */
    private class HostField implements IField {
        private final String m_name;
        private final int m_index;
        private String m_data;
        private boolean m_enabled;

        HostField(String name, int index) {
            m_name = name;
            m_index = index;
        }

        public String getExtensionProperty(String name) { return m_form.getProperty(name); }
        public String getServerName() { return m_form.getProperty("server"); }
        public String getCompanyName() { return m_form.getProperty("company"); }
        public String getFormName() { return m_form.getProperty("form"); }
        public String getApplicationName() { return m_form.getProperty("application"); }
        public String getModuleName() { return m_form.getProperty("module"); }
        public String getFormsetName() { return m_form.getProperty("formset"); }
        public String getApplicationTitle() { return m_form.getProperty("title"); }
        public String getFieldName() { return m_name; }
        public IField getField(String name, int index) { return Field(name, index); }
        public String getFieldData() { return m_data; }
        public void setFieldData(String data) { m_data = data; }
        public int getFieldIndex() { return m_index; }
        public boolean getEnabled() { return m_enabled; }
    }

    /** main(formFile): reads commands from standard input, one a line, until quit. */
    public static void main(String[] args) throws IOException {
        Properties form = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get(args[0]))) {
            form.load(reader);
        }
        HostClient host = new HostClient(form);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            if (!line.trim().isEmpty()) {
                System.out.print(host.Run(line));
            }
        }
        System.exit(0);
    }
}
