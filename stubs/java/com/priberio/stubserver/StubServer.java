// Replacement of the app's backend server (which cannot be had) for runs and tests: JDK HttpServer, in-memory state.
package com.priberio.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves the app's API at the host root (base URL {@link #url()}), so paths with and without a leading
 * slash in the Retrofit interfaces both land here. Tests steer it through the static hooks at the end,
 * which act on the server started last.
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static volatile StubServer current;

    private final HttpServer http;
    private final ExecutorService executor;
    final State state;
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger failNext = new AtomicInteger();
    private volatile int failStatus = 500;
    private volatile String failPrefix = "/";

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        state = new State(this);
        AuthRoutes.register(this);
        CaptchaRoutes.register(this);
        ProfileRoutes.register(this);
        SearchRoutes.register(this);
        MoviesRoutes.register(this);
        LikesRoutes.register(this);
        ReviewsRoutes.register(this);
        SubscriptionsRoutes.register(this);
        BlockRoutes.register(this);
        NotificationsRoutes.register(this);
        ReportsRoutes.register(this);
        StorageRoutes.register(this);
        PurchasesRoutes.register(this);
        VersionRoutes.register(this);
        MetricsRoutes.register(this);
        http.createContext("/", this::handle);
    }

    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            server.state.seed();
            current = server;
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (current == this) current = null;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = start(port);
        System.out.println(server.url());
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws IOException;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String m, String[] path) {
            if (!method.equals(m) || parts.length != path.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    /** Routes are tried in the order added: add literal paths before ones with a {param} in the same place. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
        return out.toArray(new String[0]);
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req(this, ex);
        try {
            if (ex.getRequestURI().getPath().startsWith(failPrefix) && failNext.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
                throw new ApiError(failStatus, "0000", "failure requested by the test");
            }
            String[] path = split(ex.getRequestURI().getRawPath());
            for (Route route : routes) {
                Map<String, String> params = route.match(ex.getRequestMethod(), path);
                if (params != null) {
                    r.params = params;
                    Object result;
                    synchronized (state) {
                        result = route.handler.handle(r);
                    }
                    if (result instanceof Raw) {
                        Raw raw = (Raw) result;
                        send(ex, raw.status, raw.contentType, raw.body);
                    } else if (result == null) {
                        send(ex, 200, null, new byte[0]);
                    } else {
                        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
                    }
                    return;
                }
            }
            if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
                Raw file;
                synchronized (state) {
                    file = StorageRoutes.file(state, ex.getRequestURI().getPath());
                }
                if (file != null) {
                    send(ex, file.status, file.contentType, file.body);
                    return;
                }
            }
            throw new ApiError(404, "0404", "no route " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        } catch (ApiError e) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", e.code);
            body.put("status", String.valueOf(e.status));
            body.put("timestamp", State.now());
            body.put("error", e.getMessage());
            body.put("exception", "ApiError");
            body.put("message", e.getMessage());
            body.put("path", ex.getRequestURI().getPath());
            send(ex, e.status, "application/json;charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", "0000");
            body.put("status", "500");
            body.put("timestamp", State.now());
            body.put("error", "Internal Server Error");
            body.put("exception", e.getClass().getSimpleName());
            body.put("message", String.valueOf(e.getMessage()));
            body.put("path", ex.getRequestURI().getPath());
            send(ex, 500, "application/json;charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
        boolean noBody = body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** An error answer in the shape of the app's ErrorResponse; its code becomes server.error.&lt;code&gt;. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A non-JSON answer (files, empty bodies with a status). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static Raw status(int code) {
        return new Raw(code, null, new byte[0]);
    }

    /** One request: path parameters, query, headers, body and the signed-in user. */
    static final class Req {
        final StubServer server;
        final HttpExchange ex;
        Map<String, String> params = Collections.emptyMap();
        private Map<String, String> query;
        private byte[] body;

        Req(StubServer server, HttpExchange ex) {
            this.server = server;
            this.ex = ex;
        }

        String path(String name) {
            return params.get(name);
        }

        String query(String name) {
            if (query == null) {
                query = new LinkedHashMap<>();
                String raw = ex.getRequestURI().getRawQuery();
                if (raw != null) {
                    for (String pair : raw.split("&")) {
                        if (pair.isEmpty()) continue;
                        int eq = pair.indexOf('=');
                        String k = eq < 0 ? pair : pair.substring(0, eq);
                        String v = eq < 0 ? "" : pair.substring(eq + 1);
                        query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                    }
                }
            }
            return query.get(name);
        }

        int intQuery(String name, int fallback) {
            String v = query(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "0400", "bad number in " + name);
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        byte[] bytes() throws IOException {
            if (body == null) {
                try (InputStream in = ex.getRequestBody()) {
                    body = in.readAllBytes();
                }
            }
            return body;
        }

        JsonElement json() throws IOException {
            byte[] b = bytes();
            if (b.length == 0) return JsonNull.INSTANCE;
            try {
                return JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new ApiError(400, "0400", "body is not JSON");
            }
        }

        <T> T body(Class<T> type) throws IOException {
            JsonElement e = json();
            if (e.isJsonNull()) throw new ApiError(400, "0400", "body missing");
            try {
                return GSON.fromJson(e, type);
            } catch (RuntimeException ex) {
                throw new ApiError(400, "0400", "body has the wrong shape");
            }
        }

        /** The user of a valid bearer token, or null when no bearer token was sent; a bad token answers 401. */
        State.User user() {
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            State.User u = server.state.userForAccessToken(auth.substring(7).trim());
            if (u == null) throw new ApiError(401, "0001", "access token invalid or expired");
            return u;
        }

        State.User requireUser() {
            State.User u = user();
            if (u == null) throw new ApiError(401, "0001", "authorization required");
            return u;
        }
    }

    // ---------------------------------------------------------------- static hooks for tests

    /** The server started last (hooks act on it). */
    public static StubServer current() {
        StubServer s = current;
        if (s == null) throw new IllegalStateException("no stub server running");
        return s;
    }

    /** Every access token issued so far stops working (401); refresh tokens stay valid. */
    public static void expireAccessTokens() {
        StubServer s = current();
        synchronized (s.state) {
            s.state.expireAccessTokens();
        }
    }

    /** Every refresh token stops working, so the next refresh fails and the app is signed out. */
    public static void expireRefreshTokens() {
        StubServer s = current();
        synchronized (s.state) {
            s.state.refreshTokens.clear();
        }
    }

    /** The next n requests (any route) answer the given HTTP status with an error body (code 0000). */
    public static void failNextRequests(int n, int httpStatus) {
        failNextRequests(n, httpStatus, "/");
    }

    /** The next n requests whose path starts with pathPrefix (e.g. "/metrics") answer httpStatus. */
    public static void failNextRequests(int n, int httpStatus, String pathPrefix) {
        StubServer s = current();
        s.failStatus = httpStatus;
        s.failPrefix = pathPrefix.startsWith("/") ? pathPrefix : "/" + pathPrefix;
        s.failNext.set(n);
    }

    public static void failNextRequests(int n) {
        failNextRequests(n, 500);
    }

    /** Batches received on POST metrics/, oldest first; each batch is the JSON array as sent. */
    public static List<JsonElement> receivedMetrics() {
        StubServer s = current();
        synchronized (s.state) {
            return new ArrayList<>(s.state.metricsBatches);
        }
    }

    public static void clearMetrics() {
        StubServer s = current();
        synchronized (s.state) {
            s.state.metricsBatches.clear();
        }
    }

    /** Creates an active account directly; returns its id. */
    public static String createUser(String email, String username, String password) {
        StubServer s = current();
        synchronized (s.state) {
            return s.state.addUser(email, username, password).id;
        }
    }

    /** The last password-reset code "mailed" to the account with this e-mail or username (null if none). */
    public static String resetCode(String login) {
        StubServer s = current();
        synchronized (s.state) {
            State.User u = s.state.findByLogin(login);
            return u == null ? null : u.resetCode;
        }
    }

    /** The new password "mailed" after a matching reset code (null if none). */
    public static String mailedPassword(String login) {
        StubServer s = current();
        synchronized (s.state) {
            State.User u = s.state.findByLogin(login);
            return u == null ? null : u.mailedPassword;
        }
    }

    /** The text a captcha image shows (what a person would read off it). */
    public static String captchaText(String captchaId) {
        StubServer s = current();
        synchronized (s.state) {
            return s.state.captchas.get(captchaId);
        }
    }

    /** How many failed attempts on one login lead to 429 (captcha required); default 3. */
    public static void setCaptchaThreshold(int attempts) {
        StubServer s = current();
        synchronized (s.state) {
            s.state.captchaThreshold = attempts;
        }
    }

    /**
     * Versions: below minSupported NOT_SUPPORTED, below minRequired FORCE_UPDATE, below latest RECOMMENDED,
     * else CURRENT. Defaults: 1.0.0, 1.0.0, 3.8.0.
     */
    public static void setVersionPolicy(String minSupported, String minRequired, String latest) {
        StubServer s = current();
        synchronized (s.state) {
            s.state.minSupportedVersion = minSupported;
            s.state.minRequiredVersion = minRequired;
            s.state.latestVersion = latest;
        }
    }

    /** Purchases the server has recorded (POST purchases/), as JSON objects. */
    public static List<JsonElement> purchases() {
        StubServer s = current();
        synchronized (s.state) {
            List<JsonElement> out = new ArrayList<>();
            for (State.Purchase p : s.state.purchases) out.add(GSON.toJsonTree(p));
            return out;
        }
    }

    /** Reports the server has received (POST /reports/), as JSON objects. */
    public static List<JsonElement> reports() {
        StubServer s = current();
        synchronized (s.state) {
            List<JsonElement> out = new ArrayList<>();
            for (Map<String, Object> r : s.state.reports) out.add(GSON.toJsonTree(r));
            return out;
        }
    }

    /** Bytes stored by a presigned PUT, by the path they were uploaded to (null if none). */
    public static byte[] uploadedFile(String path) {
        StubServer s = current();
        synchronized (s.state) {
            return s.state.files.get(path.startsWith("/") ? path : "/" + path);
        }
    }

    /** The manifest address of the movie with this title (null if there is none). */
    public static String manifestUrl(String title) {
        StubServer s = current();
        synchronized (s.state) {
            for (State.Movie m : s.state.movies.values()) if (m.title.equals(title)) return m.manifestUrl;
            return null;
        }
    }

    /** From now on the manifest of the movie with this title names another format version (metadata.version). */
    public static void setManifestVersion(String title, String version) {
        StubServer s = current();
        synchronized (s.state) {
            for (State.Movie m : s.state.movies.values()) {
                if (!m.title.equals(title)) continue;
                com.google.gson.JsonObject manifest = JsonParser.parseString(m.manifestJson).getAsJsonObject();
                manifest.getAsJsonObject("metadata").addProperty("version", version);
                m.manifestJson = GSON.toJson(manifest);
            }
        }
    }
}
