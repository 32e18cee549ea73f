// Replacement of the app's backend server: routes each Retrofit call of the app to its handler, working on the Store.
package com.belnoro.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Api {

    /** The app's Gson date format: milliseconds and a numeric zone offset. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx");

    static final class Response {
        final int status;
        final String contentType;
        final byte[] bytes;
        /** Headers beside the content type (a list's X-Total-Count). */
        final Map<String, String> headers = new java.util.LinkedHashMap<>();

        Response(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Response json(int status, JsonElement body) {
            return new Response(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Response error(int status, String message) {
            return error(status, String.valueOf(status), message);
        }

        /** An error whose code is the app's own (BookingErrorOTPRequired, UserErrorUserIsBanned), which it branches on. */
        static Response error(int status, String code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.addProperty("message", message);
            // The app reads errors in this form (ErrorBody: errorType, errors[{code, message}]).
            JsonObject item = new JsonObject();
            item.addProperty("code", code);
            item.addProperty("message", message);
            JsonArray errors = new JsonArray();
            errors.add(item);
            o.addProperty("errorType", status >= 500 ? "ServerError" : "ClientError");
            o.add("errors", errors);
            return json(status, o);
        }

        static Response text(String text) {
            return new Response(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        final String code;

        HttpError(int status, String message) {
            this(status, String.valueOf(status), message);
        }

        HttpError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final Map<String, String> headers;
        final String body;
        Matcher m;

        Req(String method, String path, Map<String, List<String>> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        long id(int group) {
            return Long.parseLong(m.group(group));
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) {
                for (String part : v.split(",")) {
                    if (!part.isBlank()) {
                        out.add(part.trim());
                    }
                }
            }
            return out;
        }

        Integer qInt(String name) {
            String v = q(name);
            return v == null ? null : Integer.valueOf(v);
        }

        Double qDouble(String name) {
            String v = q(name);
            return v == null ? null : Double.valueOf(v);
        }

        JsonObject json() {
            if (body == null || body.isBlank()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(body);
            if (!e.isJsonObject()) {
                throw new HttpError(400, "a JSON object is expected");
            }
            return e.getAsJsonObject();
        }
    }

    private record Route(String method, Pattern pattern, BiFunction<Api, Req, Object> handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store db;
    /** The order websockets open on this server. */
    final OrderSockets orderSockets = new OrderSockets();
    private final String base;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> challenges = new ConcurrentHashMap<>();
    private final Map<Long, Integer> viewCounts = new ConcurrentHashMap<>();

    Api(Store db, String base) {
        this.db = db;
        this.base = base;
        Routes.register(this);
    }

    void on(String method, String regex, BiFunction<Api, Req, Object> handler) {
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    Response handle(String method, String rawPath, Map<String, List<String>> query, Map<String, String> headers, String body) {
        if (rawPath.startsWith("/images/")) {
            return new Response(200, "image/png", Placeholder.png());
        }
        // The app sends both host-rooted (/api/v2_1/..., /api/v3/...) and base-relative (/api/v2/...)
        // paths; the version prefix is dropped and the rest names the resource.
        String path = rawPath.replaceFirst("^/api/v\\d+(_\\d+)?/", "/").replaceFirst("^/", "").replaceFirst("/$", "");
        if (rawPath.matches("/api/v4/(orders|transactions)/?")) {
            // v4 POSTs ask for payment methods; the v3 POSTs of the same name create the order or transaction
            path = "v4/" + path;
        }
        Req req = new Req(method, path, query, headers, body);
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(method)) {
                continue;
            }
            req.m = m;
            Object out = r.handler.apply(this, req);
            if (out instanceof Response res) {
                return res;
            }
            if (out == null) {
                return new Response(204, "application/json", new byte[0]);
            }
            if (out instanceof String s) {
                return Response.text(s);
            }
            return Response.json(200, out instanceof JsonElement e ? e : gson.toJsonTree(out));
        }
        return Response.error(pathKnown ? 405 : 404, method + " " + rawPath);
    }

    // ---- shared helpers used by Routes ----

    Store db() {
        return db;
    }

    String image(String name) {
        return base + "/images/" + name + ".png";
    }

    String newCode(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    String newDigits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    Map<String, String> challenges() {
        return challenges;
    }

    Map<Long, Integer> viewCounts() {
        return viewCounts;
    }

    /** Issues an access token for the user and remembers it. */
    String issueToken(long userId) {
        String token = newCode(32);
        tokens.put(token, userId);
        return token;
    }

    /** A token in JWT form (unsigned) whose subject the app reads back, as it does for the booking token of a phone. */
    String issueToken(long userId, String subject) {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", subject);
        claims.addProperty("exp", Instant.now().getEpochSecond() + 86400);
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "." + newCode(32);
        tokens.put(token, userId);
        return token;
    }

    void revokeTokens(long userId) {
        tokens.values().removeIf(v -> v == userId);
    }

    /** The user whose bearer token the request carries, or null. */
    JsonObject currentUser(Req req) {
        String auth = req.headers.get("authorization");
        if (auth == null) {
            return null;
        }
        Long id = tokens.get(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
        JsonObject u = id == null ? null : db.byId("users", id);
        return u == null || bool(u, "deleted") ? null : u;
    }

    JsonObject requireUser(Req req) {
        JsonObject u = currentUser(req);
        if (u == null) {
            throw new HttpError(401, "sign-in required");
        }
        return u;
    }

    /** The path user, which must be the signed-in one when a token is sent. */
    JsonObject pathUser(Req req, long userId) {
        JsonObject u = db.byId("users", userId);
        if (u == null || bool(u, "deleted")) {
            throw new HttpError(404, "no user " + userId);
        }
        JsonObject current = currentUser(req);
        if (current != null && current != u) {
            throw new HttpError(403, "not this user");
        }
        return u;
    }

    JsonObject required(String table, long id) {
        JsonObject o = db.byId(table, id);
        if (o == null) {
            throw new HttpError(404, "no " + table + " " + id);
        }
        return o;
    }

    // ---- JSON field access ----

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String f, long dflt) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? dflt : e.getAsLong();
    }

    static double dbl(JsonObject o, String f, double dflt) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? dflt : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static Set<Long> ids(JsonObject o, String f) {
        Set<Long> out = new HashSet<>();
        JsonElement e = o == null ? null : o.get(f);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsLong()));
        }
        return out;
    }

    static JsonArray longs(Iterable<Long> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    // ---- dates ----

    static String format(Instant t, ZoneId zone) {
        return DATE.format(t.atZone(zone));
    }

    /** Reads the date-times the app sends: with an offset, epoch millis, or local to the zone. */
    static Instant parseTime(String s, ZoneId zone) {
        if (s == null || s.isBlank()) {
            return null;
        }
        String v = s.trim();
        if (v.matches("\\d{10,}")) {
            return Instant.ofEpochMilli(Long.parseLong(v));
        }
        for (DateTimeFormatter f : List.of(DATE, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx"),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx"), DateTimeFormatter.ISO_OFFSET_DATE_TIME)) {
            try {
                return OffsetDateTime.parse(v, f).toInstant();
            } catch (DateTimeParseException ignored) {
                // next form
            }
        }
        try {
            return Instant.parse(v);
        } catch (DateTimeParseException ignored) {
            // next form
        }
        for (String p : List.of("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")) {
            try {
                return LocalDateTime.parse(v, DateTimeFormatter.ofPattern(p)).atZone(zone).toInstant();
            } catch (DateTimeParseException ignored) {
                // next form
            }
        }
        try {
            return LocalDate.parse(v).atStartOfDay(zone).toInstant();
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "unreadable date-time " + s);
        }
    }

    static LocalTime time(JsonObject o, String f, String dflt) {
        String v = str(o, f);
        return LocalTime.parse(v == null ? dflt : v);
    }

    static List<JsonObject> sortAndPage(List<JsonObject> rows, Comparator<JsonObject> order, Integer page, Integer limit) {
        List<JsonObject> sorted = order == null ? rows : rows.stream().sorted(order).collect(Collectors.toList());
        if (limit == null || limit <= 0) {
            return sorted;
        }
        int from = Math.max(0, ((page == null || page < 1 ? 1 : page) - 1) * limit);
        return from >= sorted.size() ? List.of() : sorted.subList(from, Math.min(sorted.size(), from + limit));
    }

    static JsonPrimitive p(Object v) {
        if (v instanceof Number n) {
            return new JsonPrimitive(n);
        }
        if (v instanceof Boolean b) {
            return new JsonPrimitive(b);
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    Gson gson() {
        return gson;
    }

    /** The clock by which the server tells what is open and bookable now: the system's, unless a test sets it (BackendServer.setClock). */
    static volatile Clock clock = Clock.systemUTC();

    static ZonedDateTime now(ZoneId zone) {
        return ZonedDateTime.now(clock.withZone(zone));
    }
}
