package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the app's backend (JDK only). Answers POST api/queryAdIdByPackage and
 * api/getPolicyInfo from a data file of ready JSON texts, and serves the pages under m/.
 * Run from the repo root: java stubs/server/BackendServer.java [port [dataFile [pagesDir]]]
 */
public final class BackendServer {
    private static final String UNKNOWN_PACKAGE = "{\"code\":404,\"msg\":\"unknown package\"}";
    private static final String UNKNOWN_POLICY = "{\"code\":404,\"msg\":\"unknown policy\"}";

    private BackendServer() {
    }

    /**
     * Starts the server on 127.0.0.1:port (0 picks a free port; read it from getAddress()).
     * dataFile holds lines "ad.<packageName>=<json>" and "policy.<umengid>.<channelId>=<json>".
     */
    public static HttpServer start(int port, Path dataFile, Path pagesDir) throws IOException {
        Properties data = new Properties();
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data.load(reader);
        }
        Path pages = pagesDir.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/queryAdIdByPackage", exchange -> {
            Map<String, String> form = readForm(exchange);
            if (form == null) {
                return;
            }
            String json = data.getProperty("ad." + form.get("packageName"));
            sendJson(exchange, json != null ? json : UNKNOWN_PACKAGE);
        });
        server.createContext("/api/getPolicyInfo", exchange -> {
            Map<String, String> form = readForm(exchange);
            if (form == null) {
                return;
            }
            String json = data.getProperty("policy." + form.get("umengid") + "." + form.get("channelId"));
            sendJson(exchange, json != null ? json : UNKNOWN_POLICY);
        });
        server.createContext("/m/", exchange -> servePage(exchange, pages));
        server.createContext("/", exchange -> send(exchange, 404, "text/plain; charset=utf-8", "not found"));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/backend-data.properties");
        Path pagesDir = Paths.get(args.length > 2 ? args[2] : "stubs/server/m");
        HttpServer server = start(port, dataFile, pagesDir);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    // The form fields of a POST (body, urlencoded); null after answering 405 to another method.
    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain; charset=utf-8", "POST only");
            return null;
        }
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    // GET /m/<page>: a file of the pages folder; 404 when missing or outside it.
    private static void servePage(HttpExchange exchange, Path pages) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain; charset=utf-8", "GET only");
            return;
        }
        String name = exchange.getRequestURI().getPath().substring("/m/".length());
        Path file = pages.resolve(name).normalize();
        if (name.isEmpty() || !file.startsWith(pages) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String type = name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(exchange, 200, type, bytes);
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
