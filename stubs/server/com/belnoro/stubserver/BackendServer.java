// Replacement of the app's backend server: a loopback HTTP and websocket server (OkHttp's MockWebServer + Gson) answering the app's Retrofit calls and order sockets from its own data.
package com.belnoro.stubserver;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.GzipSource;
import okio.Okio;

/**
 * Entry point. {@link #start(int)} binds 127.0.0.1 (port 0 = a free port) and returns the bound
 * port; {@link #baseUrl()} is the URL the app's ServerConfig.apiUrl should take for the run.
 */
public final class BackendServer {

    /** The app's Retrofit base URL carries this path; calls without a leading slash resolve under it. */
    public static final String API_PATH = "/api/v2/";

    private static MockWebServer server;
    private static Api api;

    private BackendServer() {
    }

    /** Starts the server on loopback with the data file found by {@link #dataFile()}. */
    public static synchronized int start(int port) throws IOException {
        return start(port, dataFile());
    }

    public static synchronized int start(int port, Path data) throws IOException {
        if (server != null) {
            return server.getPort();
        }
        Store store = Store.load(Files.readString(data, StandardCharsets.UTF_8));
        MockWebServer s = new MockWebServer();
        s.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        s.start(InetAddress.getLoopbackAddress(), port);
        int bound = s.getPort();
        api = new Api(store, "http://127.0.0.1:" + bound);
        server = s;
        return bound;
    }

    /** Base URL for ServerConfig.apiUrl, ending with a slash, e.g. http://127.0.0.1:PORT/api/v2/. */
    public static synchronized String baseUrl() {
        if (server == null) {
            throw new IllegalStateException("server not started");
        }
        return "http://127.0.0.1:" + server.getPort() + API_PATH;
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

    /** The addresses that a transaction's receipt was e-mailed to (its receipt_send_requests): what a real server would have sent. */
    public static synchronized java.util.List<String> sentReceipts(long transactionId) {
        if (api == null) {
            throw new IllegalStateException("server not started");
        }
        java.util.List<String> to = new java.util.ArrayList<>();
        for (JsonObject request : api.db().all("receiptRequests")) {
            if (Api.num(request, "transactionId", 0) == transactionId) {
                to.add(Api.str(request, "recipient"));
            }
        }
        return to;
    }

    /** Sets the clock by which the server tells today's free slots, as a test sets the phone's; null puts back the system clock. */
    public static void setClock(Clock clock) {
        Api.clock = clock == null ? Clock.systemUTC() : clock;
    }

    public static synchronized void stop() {
        if (server != null) {
            try {
                server.shutdown();
            } catch (IOException e) {
                // Its socket is closed; a connection that the app still holds open may outlast the wait.
                System.err.println("[stub-backend] shutdown: " + e.getMessage());
            } finally {
                server = null;
                api = null;
            }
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

    private static MockResponse handle(RecordedRequest request) {
        Api current;
        synchronized (BackendServer.class) {
            current = api;
        }
        String target = request.getPath();
        int q = target.indexOf('?');
        String rawPath = q < 0 ? target : target.substring(0, q);
        Map<String, String> headers = new LinkedHashMap<>();
        for (String name : request.getHeaders().names()) {
            headers.put(name.toLowerCase(), request.getHeader(name));
        }
        // An order's websocket (the app's WebSocketProvider): the order's status and driver as they change.
        if ("websocket".equalsIgnoreCase(headers.get("upgrade")) && rawPath.matches("/api/v\\d+/ws/orders/\\d+")) {
            return new MockResponse().withWebSocketUpgrade(current.orderSockets.listener(
                    current, Long.parseLong(rawPath.substring(rawPath.lastIndexOf('/') + 1))));
        }
        Api.Response res;
        try {
            // A body sent gzip-compressed (Content-Encoding: gzip) is read decompressed, as a server does.
            Buffer body = request.getBody();
            String text = "gzip".equalsIgnoreCase(headers.get("content-encoding")) && body.size() > 0
                    ? Okio.buffer(new GzipSource(body)).readUtf8() : body.readUtf8();
            res = current.handle(request.getMethod(), rawPath, parseQuery(q < 0 ? null : target.substring(q + 1)), headers, text);
        } catch (Api.HttpError e) {
            res = Api.Response.error(e.status, e.code, e.getMessage());
        } catch (IOException e) {
            res = Api.Response.error(400, String.valueOf(e));
        } catch (RuntimeException e) {
            res = Api.Response.error(500, String.valueOf(e));
        }
        MockResponse out = new MockResponse().setResponseCode(res.status)
                .setHeader("Content-Type", res.contentType)
                .setHeader("Cache-Control", "no-store")
                .setBody(new Buffer().write(res.bytes));
        res.headers.forEach(out::setHeader);
        return out;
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
