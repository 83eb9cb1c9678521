// A stand-in for the app's events server, for runs and tests on this machine. It answers the two
// calls the app makes (see RetroApi) from events.json, and serves the team logos next to it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class EventsServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Path eventsFile;
    private final Path logosDir;

    private EventsServer(int port, Path eventsFile) throws IOException {
        this.eventsFile = eventsFile.toAbsolutePath();
        this.logosDir = this.eventsFile.resolveSibling("logos");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts serving eventsFile on port (0 = any free port). */
    public static EventsServer start(int port, Path eventsFile) throws IOException {
        return new EventsServer(port, eventsFile);
    }

    public int port() { return http.getAddress().getPort(); }

    /** For example "http://localhost:54321/"; usable as a Retrofit base URL. */
    public String baseUrl() { return "http://localhost:" + port() + "/"; }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("POST") && path.equals("/getAllEventData")) {
                sendEvents(ex, Long.MIN_VALUE);
            } else if (method.equals("POST") && path.equals("/getLastModifiedEvents")) {
                Long since;
                try {
                    since = lastModifiedOf(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) { // not JSON, or lastModified is not a number
                    send(ex, 400, "text/plain; charset=utf-8", "bad request body\n".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                sendEvents(ex, since == null ? Long.MIN_VALUE : since);
            } else if (method.equals("GET") && path.matches("/logos/[A-Za-z0-9_-]+\\.png")
                    && Files.isRegularFile(logosDir.resolve(path.substring(7)))) {
                send(ex, 200, "image/png", Files.readAllBytes(logosDir.resolve(path.substring(7))));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found\n".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", (e + "\n").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // Retrofit's Gson converter serialises Android's JSONObject by reflection, so the body is
    // {"nameValuePairs":{"lastModified":...}}; with no value there, every event is sent.
    private static Long lastModifiedOf(String body) {
        JsonElement root = JsonParser.parseString(body);
        if (!root.isJsonObject() || !root.getAsJsonObject().has("nameValuePairs")) return null;
        JsonElement value = root.getAsJsonObject().getAsJsonObject("nameValuePairs").get("lastModified");
        return value == null || value.isJsonNull() ? null : value.getAsLong();
    }

    // Reads the file on every request, so edits show up without a restart.
    private void sendEvents(HttpExchange ex, long since) throws IOException {
        String base = baseUrl().substring(0, baseUrl().length() - 1);
        String text = new String(Files.readAllBytes(eventsFile), StandardCharsets.UTF_8)
                .replace("${server}", base);
        JsonArray events = new JsonArray();
        for (JsonElement event : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("events")) {
            JsonElement modified = event.getAsJsonObject().get("lastModified");
            long value = modified == null || modified.isJsonNull() ? 0L : modified.getAsLong();
            if (value > since) events.add(event);
        }
        JsonObject response = new JsonObject();
        response.addProperty("msg", "success");
        response.add("events", events);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** args[0]: port (default 8080); args[1]: events file (default stubs/server/events.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/events.json");
        EventsServer server = start(port, file);
        System.out.println(server.baseUrl());
    }
}
