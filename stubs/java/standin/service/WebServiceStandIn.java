// Stand-in for the app's .NET web service (Service.svc), which can't be had here. A small HTTP server on
// 127.0.0.1 that answers the SOAP 1.1 methods the app calls: GetAndroidData (decrypts CryptSQL with the
// service's Triple DES key and runs it on an H2 database seeded from standin/seed.sql, the rows as a JSON
// array in ErrorInfo), EnjoyLogin (checks the users table) and getReaderMobileDownloadUrl. It also serves
// the cover images and EPUB files that the seeded rows point to, under /download/.
package standin.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

public final class WebServiceStandIn implements AutoCloseable {
    /** The service's key, the one the app encrypts its SQL with. */
    public static final String DEFAULT_KEY = "REPLACE_WITH_24_CHAR_KEY";
    public static final String SERVICE_PATH = "/Test_Wss/Service.svc";
    private static final AtomicInteger DATABASES = new AtomicInteger();

    private final HttpServer server;
    private final Connection database;
    private final String key;

    private WebServiceStandIn(int port, String key) throws Exception {
        this.key = key;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        database = DriverManager.getConnection("jdbc:h2:mem:standin" + DATABASES.incrementAndGet()
                + ";DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE");
        try (Statement statement = database.createStatement()) {
            statement.execute(resource("seed.sql").replace("{base}", baseUrl()));
        }
        server.createContext(SERVICE_PATH, this::handleSoap);
        server.createContext("/download/", this::handleDownload);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** Starts on the port (0 takes a free one). */
    public static WebServiceStandIn start(int port) throws Exception {
        return new WebServiceStandIn(port, DEFAULT_KEY);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String serviceUrl() {
        return baseUrl() + SERVICE_PATH;
    }

    @Override
    public void close() throws SQLException {
        server.stop(0);
        database.close();
    }

    private void handleSoap(HttpExchange exchange) throws IOException {
        String method;
        Map<String, String> params = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document document = factory.newDocumentBuilder().parse(in);
            Element call = firstElement(document.getElementsByTagNameNS("*", "Body").item(0));
            method = call.getLocalName();
            for (Node node = call.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element) {
                    params.put(node.getLocalName(), node.getTextContent());
                }
            }
        } catch (Exception e) {
            reply(exchange, 500, fault("s:Client", "Unreadable request: " + e.getMessage()));
            return;
        }
        switch (method) {
            case "GetAndroidData":
                try {
                    reply(exchange, 200, result(method, getAndroidData(params.get("CryptSQL"))));
                } catch (SQLException e) {
                    // A query the database can't run fails the call, as an unhandled error in the service does.
                    reply(exchange, 500, fault("s:Server", e.getMessage()));
                }
                break;
            case "EnjoyLogin":
                reply(exchange, 200, result(method, login(params.get("UserName"), params.get("Password"))));
                break;
            case "getReaderMobileDownloadUrl":
                reply(exchange, 200, result(method, new Object[]{true, baseUrl() + "/download/enjoy-godword.apk", 0L}));
                break;
            default:
                reply(exchange, 500, fault("s:Client", "Unknown method " + method));
        }
    }

    /** Result, ErrorInfo (the rows as JSON, or why CryptSQL could not be read), ID. */
    private Object[] getAndroidData(String cryptSql) throws SQLException {
        String sql;
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DESede"));
            sql = new String(cipher.doFinal(Base64.getMimeDecoder().decode(cryptSql)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return new Object[]{false, "CryptSQL could not be decrypted", 0L};
        }
        try (Statement statement = database.createStatement()) {
            JsonArray rows = new JsonArray();
            if (statement.execute(sql)) {
                ResultSet resultSet = statement.getResultSet();
                ResultSetMetaData meta = resultSet.getMetaData();
                while (resultSet.next()) {
                    JsonObject row = new JsonObject();
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        Object value = resultSet.getObject(i);
                        if (value instanceof Number) {
                            row.addProperty(meta.getColumnLabel(i), (Number) value);
                        } else {
                            row.addProperty(meta.getColumnLabel(i), value == null ? null : value.toString());
                        }
                    }
                    rows.add(row);
                }
            }
            return new Object[]{true, rows.toString(), 0L};
        }
    }

    private Object[] login(String userName, String password) {
        try (PreparedStatement statement = database.prepareStatement(
                "SELECT ID FROM users WHERE User_Name = ? AND Password = ?")) {
            statement.setString(1, userName);
            statement.setString(2, password);
            try (ResultSet resultSet = statement.executeQuery()) {
                if (resultSet.next()) {
                    return new Object[]{true, "登录成功", resultSet.getLong(1)};
                }
            }
            return new Object[]{false, "用户名或密码错误", 0L};
        } catch (SQLException e) {
            return new Object[]{false, e.getMessage(), 0L};
        }
    }

    private void handleDownload(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/download/".length());
        InputStream in = name.contains("/") ? null : WebServiceStandIn.class.getResourceAsStream("/standin/files/" + name);
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body;
        try (InputStream file = in) {
            body = file.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "application/epub+zip");
        send(exchange, 200, body);
    }

    private static String result(String method, Object[] result) {
        return "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                + "<" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result"
                + " xmlns:a=\"http://schemas.datacontract.org/2004/07/\" xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\">"
                + "<a:ErrorInfo>" + escape(String.valueOf(result[1])) + "</a:ErrorInfo>"
                + "<a:ID>" + result[2] + "</a:ID><a:Result>" + result[0] + "</a:Result>"
                + "</" + method + "Result></" + method + "Response></s:Body></s:Envelope>";
    }

    private static String fault(String code, String message) {
        return "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
                + "<faultcode>" + code + "</faultcode><faultstring>" + escape(message) + "</faultstring>"
                + "</s:Fault></s:Body></s:Envelope>";
    }

    private static void reply(HttpExchange exchange, int status, String xml) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        send(exchange, status, xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Element firstElement(Node parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        throw new IllegalArgumentException("No SOAP call in the body");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = WebServiceStandIn.class.getResourceAsStream("/standin/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the stand-in on its own: java standin.service.WebServiceStandIn [port]. */
    public static void main(String[] args) throws Exception {
        WebServiceStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8188);
        System.out.println("Web service stand-in at " + standIn.serviceUrl());
    }
}
