/*
 * Reads the data file once into named sections, then answers every request in one synchronized
 * handler. A POST to the service path is parsed as a SOAP envelope, the first element in Body
 * names the operation, and Answer builds the reply either from the sections or from per-session
 * LinkedHashMaps that keep write order. Any exception, including each operation the switch does
 * not list, becomes a soap:Server fault with status 500. A GET on any path echoes the path and its
 * decoded query pairs as an HTML list, and other methods get 404. Start must run before any answer
 * that uses {host}, since Section substitutes m_host.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the FCE web service, the SOAP service that FCEServicesSoap_Stub calls. A small
 * SOAP 1.1 document/literal server on 127.0.0.1 that answers POSTs at
 * /FCEServices/FCEServices.asmx from a plain text data file, and keeps the session store in
 * memory. It holds no licence and refuses the licence calls. A GET on any other path stands in
 * for the web pages that actions open.
 *
 * Data file: "[action FORM FIELD]" starts the lines of the action set up for that form's field,
 * "[display ID KEY]" the lines of a data display row; "#" starts a comment. "{host}" in a line is
 * answered as this server's host and port.
 */
public class FCEWebService {

    private static final String NS = "http://tempuri.org/";
    private static final String SERVICE_PATH = "/FCEServices/FCEServices.asmx";

    private final Map<String, List<String>> m_sections = new HashMap<>();
    private final Map<String, Map<String, String>> m_sessions = new HashMap<>();
    private HttpServer m_server;
    private String m_host;

    public FCEWebService(Path dataFile) throws IOException {
        List<String> section = null;
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.startsWith("[") && line.trim().endsWith("]")) {
                section = new ArrayList<>();
                m_sections.put(line.trim().substring(1, line.trim().length() - 1).trim(), section);
            } else if (section != null && !line.trim().isEmpty() && !line.startsWith("#")) {
                section.add(line);
            }
        }
    }

    /** Listens on 127.0.0.1 (port 0 takes a free port) and gives the service URL. */
    public String Start(int port) throws IOException {
        m_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        m_server.createContext("/", this::Handle);
        m_server.start();
        m_host = "127.0.0.1:" + m_server.getAddress().getPort();
        return "http://" + m_host + SERVICE_PATH;
    }

    public void Stop() {
        m_server.stop(0);
    }

    private synchronized void Handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try (InputStream in = exchange.getRequestBody()) {
            if ("POST".equals(exchange.getRequestMethod()) && path.equalsIgnoreCase(SERVICE_PATH)) {
                String reply;
                int status = 200;
                try {
                    Element request = FirstChild(FirstChild(DocumentBuilderFactory.newDefaultNSInstance()
                            .newDocumentBuilder().parse(in).getDocumentElement(), "Body"), null);
                    reply = Answer(request);
                } catch (Exception ex) {
                    status = 500;
                    reply = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
                            + Escape(ex.getMessage()) + "</faultstring></soap:Fault>";
                }
                Send(exchange, status, "text/xml; charset=utf-8",
                        "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap="
                        + "\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + reply
                        + "</soap:Body></soap:Envelope>");
            } else if ("GET".equals(exchange.getRequestMethod())) {
                StringBuilder page = new StringBuilder("<html><body><h1>" + Escape(path) + "</h1><ul>");
                String query = exchange.getRequestURI().getRawQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    String[] item = pair.split("=", 2);
                    page.append("<li>").append(Escape(URLDecoder.decode(item[0], StandardCharsets.UTF_8)))
                            .append(" = ").append(Escape(item.length > 1
                                    ? URLDecoder.decode(item[1], StandardCharsets.UTF_8) : ""))
                            .append("</li>");
                }
                Send(exchange, 200, "text/html; charset=utf-8", page.append("</ul></body></html>").toString());
            } else {
                Send(exchange, 404, "text/plain", "Not found");
            }
        }
    }

    private String Answer(Element request) throws Exception {
        String operation = request.getLocalName();
        List<String> result = new ArrayList<>();
        switch (operation) {
            case "GetFCEConfiguration":
                result = Section("action " + Text(request, "p_sForm") + " " + Text(request, "p_sField"));
                break;
            case "WriteFCESessionFieldData":
                Map<String, String> store = Session(Text(request, "sSessionID"));
                for (int i = 1; i <= 3; i++) {
                    String name = Text(request, "fieldName" + i);
                    if (!name.isEmpty()) {
                        store.put(name, Text(request, "fieldValue" + i));
                    }
                }
                return Response(operation, "true");
            case "GetFCESessionField":
                return Response(operation, Escape(Session(Text(request, "sSessionID"))
                        .getOrDefault(Text(request, "fieldName"), "")));
            case "GetFCESessionFields":
                result.addAll(Session(Text(request, "sSessionID")).keySet());
                break;
            case "GetFCESessionResults":
                Map<String, String> results = Session(Text(request, "sSessionID"));
                result.add(String.valueOf(results.size()));
                for (Map.Entry<String, String> entry : results.entrySet()) {
                    result.add(entry.getKey());
                    result.add(entry.getValue());
                }
                break;
            case "GetFCEDataDisplay":
                Element params = FirstChild(request, "inputParams");
                Element first = params == null ? null : FirstChild(params, "string");
                result = Section("display " + Text(request, "dataDisplayId") + " "
                        + (first == null ? "" : first.getTextContent()));
                break;
            default:
                throw new Exception(operation + " refused: this stand-in holds no licence");
        }
        StringBuilder strings = new StringBuilder();
        for (String value : result) {
            strings.append("<string>").append(Escape(value)).append("</string>");
        }
        return Response(operation, strings.toString());
    }

    private List<String> Section(String name) {
        List<String> lines = new ArrayList<>();
        for (String line : m_sections.getOrDefault(name, new ArrayList<>())) {
            lines.add(line.replace("{host}", m_host));
        }
        return lines;
    }

    private Map<String, String> Session(String session) {
        return m_sessions.computeIfAbsent(session, s -> new LinkedHashMap<>());
    }

    private static String Response(String operation, String result) {
        return "<" + operation + "Response xmlns=\"" + NS + "\"><" + operation + "Result>" + result
                + "</" + operation + "Result></" + operation + "Response>";
    }

    /** The first child element of that local name, or of any name for null. */
    private static Element FirstChild(Element parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (name == null || name.equals(node.getLocalName()))) {
                return (Element) node;
            }
        }
        return null;
    }

    private static String Text(Element parent, String name) {
        Element child = FirstChild(parent, name);
        return child == null ? "" : child.getTextContent();
    }

    private static String Escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void Send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** main(dataFile, port): serves the data file until the process ends. */
    public static void main(String[] args) throws IOException {
        FCEWebService service = new FCEWebService(Paths.get(args[0]));
        System.out.println(service.Start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }
}
