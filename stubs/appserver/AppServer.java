/*
 * Replacement for the app's own server (ApiConfig.baseUrl, not reachable here), for this machine
 * only. It answers from its data file (server-data.json beside this file):
 *   POST /m/api/queryAdIdByPackage  form packageName           -> code 200 and the package's record
 *   POST /m/api/getPolicyInfo       form umengid and channelId -> code 200 and the page's record
 *   GET  /m/<pageUrl>                                           -> that record's page
 * and with code 404 for what the file does not hold. Run: java appserver.AppServer [port] [data file]
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class AppServer {
    public static final String DEFAULT_DATA = "stubs/appserver/server-data.json";
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Path dataFile;

    private AppServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/m/", this::handle);
        server.start();
    }

    /** Starts serving dataFile on 127.0.0.1:port. */
    public static AppServer start(int port, Path dataFile) throws IOException {
        return new AppServer(port, dataFile);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/m/".length());
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        // The file is read on every request, so an edit shows at once.
        JsonObject data = GSON.fromJson(Files.readString(dataFile), JsonObject.class);
        JsonObject reply = new JsonObject();
        if (path.equals("api/queryAdIdByPackage")) {
            JsonObject record = child(data, "packages", form.get("packageName"));
            if (record != null) {
                reply = record.deepCopy();
                reply.addProperty("code", 200);
                reply.addProperty("msg", "success");
            }
        } else if (path.equals("api/getPolicyInfo")) {
            JsonObject record = child(data, "policies", form.get("umengid") + "|" + form.get("channelId"));
            if (record != null) {
                reply.addProperty("code", 200);
                reply.addProperty("msg", "success");
                reply.add("obj", record);
            }
        } else if (exchange.getRequestMethod().equals("GET")) {
            JsonObject policies = data.has("policies") ? data.getAsJsonObject("policies") : new JsonObject();
            for (String key : policies.keySet()) {
                JsonObject record = policies.getAsJsonObject(key);
                if (record.has("pageUrl") && record.get("pageUrl").getAsString().equals(path)) {
                    send(exchange, 200, "text/html; charset=utf-8", record.get("privContent").getAsString());
                    return;
                }
            }
            send(exchange, 404, "text/plain; charset=utf-8", "not found");
            return;
        }
        if (!reply.has("code")) {
            reply.addProperty("code", 404);
            reply.addProperty("msg", "not found");
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toString());
    }

    private static JsonObject child(JsonObject data, String table, String key) {
        JsonObject rows = data.getAsJsonObject(table);
        return rows == null || key == null || !rows.has(key) ? null : rows.getAsJsonObject(key);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        start(port, data);
        System.out.println("app server on http://127.0.0.1:" + port + "/m/ with " + data);
    }
}
