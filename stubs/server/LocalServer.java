// Stand-in for the consent server and the track server: a small HTTP server on a free loopback port.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request is recorded. POST /consents stores the posted JSON under its "controllerId";
 * GET /consents/{controllerId} answers the last body stored for that id, or 404 with a message.
 * Any other path (the track requests) answers 200 with an empty body.
 */
public final class LocalServer {
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Request(String method, String path, Map<String, String> params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> consents = Collections.synchronizedMap(new HashMap<>());

    private LocalServer(HttpServer server) {
        this.server = server;
    }

    public static LocalServer start() throws IOException {
        LocalServer local = new LocalServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        local.server.createContext("/", local::handle);
        local.server.start();
        return local;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        requests.add(new Request(method, path, parseQuery(exchange.getRequestURI().getRawQuery()), body));
        int status = 200;
        String answer = "";
        if (path.equals("/consents") && method.equals("POST")) {
            try {
                consents.put(new JSONObject(body).getString("controllerId"), body);
            } catch (JSONException e) {
                status = 400;
                answer = new JSONObject(Map.of("message", "Bad consents body")).toString();
            }
        } else if (path.startsWith("/consents/")) {
            String controllerId = path.substring("/consents/".length());
            String stored = consents.get(controllerId);
            if (stored == null) {
                status = 404;
                answer = new JSONObject(Map.of("message", "No consents stored for " + controllerId)).toString();
            } else {
                answer = stored;
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
