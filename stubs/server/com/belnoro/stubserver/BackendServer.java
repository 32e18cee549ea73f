// Replacement of the app's backend server: a loopback HTTP server (JDK HttpServer + Gson) answering the app's Retrofit calls from its own data.
package com.belnoro.stubserver;

import com.google.gson.JsonObject;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Entry point. {@link #start(int)} binds 127.0.0.1 (port 0 = a free port) and returns the bound
 * port; {@link #baseUrl()} is the URL the app's ServerConfig.apiUrl should take for the run.
 */
public final class BackendServer {

    /** The app's Retrofit base URL carries this path; calls without a leading slash resolve under it. */
    public static final String API_PATH = "/api/v2/";

    private static HttpServer server;
    private static Api api;

    private BackendServer() {
    }

    /** Starts the server on loopback with the data file found by {@link #dataFile()}. */
    public static synchronized int start(int port) throws IOException {
        return start(port, dataFile());
    }

    public static synchronized int start(int port, Path data) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = s.getAddress().getPort();
        api = new Api(Store.load(Files.readString(data, StandardCharsets.UTF_8)), "http://127.0.0.1:" + bound);
        s.createContext("/", BackendServer::handle);
        s.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        return bound;
    }

    /** Base URL for ServerConfig.apiUrl, ending with a slash, e.g. http://127.0.0.1:PORT/api/v2/. */
    public static synchronized String baseUrl() {
        if (server == null) {
            throw new IllegalStateException("server not started");
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + API_PATH;
    }

    /** The one-time code last made for a phone number or e-mail: what a real server would have sent to it. */
    public static synchronized String sentCode(String contact) {
        if (api == null) {
            throw new IllegalStateException("server not started");
        }
        return api.challenges().get(contact.contains("@") ? contact.toLowerCase() : contact.replaceAll("\\D", ""));
    }

    /** The password reset link last made for the user of an e-mail: what a real server would have e-mailed. */
    public static synchronized String sentResetLink(String email) {
        if (api == null) {
            throw new IllegalStateException("server not started");
        }
        JsonObject u = Users.byEmail(api, email);
        String token = null;
        for (JsonObject reset : api.db().all("passwordResets")) {
            if (u != null && Api.num(reset, "userId", 0) == Api.num(u, "id", 0)) {
                token = Api.str(reset, "token");
            }
        }
        return token == null ? null : "https://booking.example/u/reset-password?token=" + token;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            api = null;
        }
    }

    /** System property stubserver.data, else stubs/server/data.json from the repo root, else data.json here. */
    public static Path dataFile() {
        String p = System.getProperty("stubserver.data");
        if (p != null) {
            return Path.of(p);
        }
        Path fromRoot = Path.of("stubs/server/data.json");
        return Files.exists(fromRoot) ? fromRoot : Path.of("data.json");
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend replacement on http://127.0.0.1:" + port + API_PATH);
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Api current;
        synchronized (BackendServer.class) {
            current = api;
        }
        Api.Response res;
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            res = current.handle(ex.getRequestMethod(), ex.getRequestURI().getRawPath(),
                    parseQuery(ex.getRequestURI().getRawQuery()), headers, body);
        } catch (Api.HttpError e) {
            res = Api.Response.error(e.status, e.code, e.getMessage());
        } catch (RuntimeException e) {
            res = Api.Response.error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (res.bytes.length == 0) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            ex.sendResponseHeaders(res.status, res.bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.bytes);
            }
        }
        ex.close();
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }
}
