// Stand-in for the app's servers (config/content, identity, billing, PayU, playback rights), which can't be had here; state in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Routes live in Accounts, Billing and Content. App-network errors are {"status":{"code":N,"message":M}}. */
public final class StubServer {
    static final Gson GSON = new Gson();
    static final SecureRandom RND = new SecureRandom();
    static JsonObject data;
    private final HttpServer http;
    private final List<Object[]> routes = new ArrayList<>();

    static final class Req {
        String method, path, raw;
        Map<String, String> q = new LinkedHashMap<>();
        HttpExchange ex;
        JsonObject body = new JsonObject();
        Matcher m;
        String base;

        String h(String name) { return ex.getRequestHeaders().getFirst(name); }
        String g(int i) { return m.group(i); }
        /** Body field at any depth (the request models wrap their fields differently), else the query parameter. */
        String f(String key) {
            JsonElement e = find(body, key);
            return e != null && e.isJsonPrimitive() ? e.getAsString() : q.get(key);
        }
        JsonElement fe(String key) { return find(body, key); }
    }

    static final class Res {
        final int code; final String type; final byte[] body;
        Res(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    static final class ApiError extends RuntimeException {
        final Res res;
        ApiError(Res res) { super(null, null, false, false); this.res = res; }
    }

    interface Handler { Res handle(Req r) throws Exception; }

    private StubServer(int port) throws Exception {
        if (data == null) data = load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        Accounts.routes(this);
        Billing.routes(this);
        Content.routes(this);
        http.createContext("/", this::serve);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** The last OTP issued for a mobile number or e-mail address (also printed to stdout). */
    public static String lastOtp(String mobileOrEmail) { return Accounts.lastOtp(mobileOrEmail); }

    /** Makes every issued access token expired, so the next authenticated call gets code 1898. */
    public static void expireAccessTokens() { Accounts.expireAll(); }

    /** Revokes every issued refresh token, so the next refresh gets code 1929. */
    public static void revokeRefreshTokens() { Accounts.refresh.clear(); }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "0"));
        System.out.println(start(port).baseUrl());
    }

    void on(String method, String regex, Handler h) { routes.add(new Object[]{method, Pattern.compile(regex), h}); }

    private void serve(HttpExchange ex) {
        Res res;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            r.base = baseUrl();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            try (InputStream in = ex.getRequestBody()) { r.raw = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.contains("form-urlencoded")) {
                for (String kv : r.raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.body.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            } else if (r.raw.trim().startsWith("{")) {
                r.body = JsonParser.parseString(r.raw).getAsJsonObject();
            }
            res = null;
            for (Object[] rt : routes) {
                Matcher m = ((Pattern) rt[1]).matcher(r.path);
                if (rt[0].equals(r.method) && m.matches()) {
                    r.m = m;
                    try { res = ((Handler) rt[2]).handle(r); } catch (ApiError e) { res = e.res; }
                    break;
                }
            }
            if (res == null) res = vcError(404, 110, "Not found: " + r.method + " " + r.path);
            if (res.code == 200 && r.h("Range") != null) res = range(res, r.h("Range"), ex);
            System.out.println("STUB " + r.method + " " + r.path + " -> " + res.code);
        } catch (Exception e) {
            res = vcError(500, 123, String.valueOf(e));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", res.type);
            ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
            if (res.body.length > 0) ex.getResponseBody().write(res.body);
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    /** One byte range of an answer ("Range: bytes=a-b" or "bytes=a-"): 206 with its Content-Range, or 416 past the end. */
    static Res range(Res res, String range, HttpExchange ex) {
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        if (!m.matches()) return res;
        int from = Integer.parseInt(m.group(1)), n = res.body.length;
        if (from >= n) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + n);
            return new Res(416, res.type, new byte[0]);
        }
        int to = m.group(2).isEmpty() ? n - 1 : (int) Math.min(n - 1, Long.parseLong(m.group(2)));
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + n);
        return new Res(206, res.type, Arrays.copyOfRange(res.body, from, to + 1));
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static Res json(Object o) { return json(200, o); }

    static Res text(String type, String s) { return new Res(200, type, s.getBytes(StandardCharsets.UTF_8)); }

    static Res json(int code, Object o) {
        return new Res(code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Res vcError(int http, int code, String message) {
        return json(http, o("status", o("code", code, "message", message)));
    }

    static ApiError fail(int http, int code, String message) { return new ApiError(vcError(http, code, message)); }

    /** JsonObject from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return j;
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static JsonElement find(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return null;
        JsonObject j = e.getAsJsonObject();
        if (j.has(key) && !j.get(key).isJsonNull()) return j.get(key);
        for (Map.Entry<String, JsonElement> en : j.entrySet()) {
            JsonElement f = find(en.getValue(), key);
            if (f != null) return f;
        }
        return null;
    }

    static String str(JsonObject j, String key) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : null;
    }

    static String token(int bytes) {
        StringBuilder sb = new StringBuilder();
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Data with every "{base}" replaced by this server's base URL. */
    static JsonElement based(JsonElement e, String base) {
        return JsonParser.parseString(GSON.toJson(e).replace("{base}", base));
    }

    private static JsonObject load() throws Exception {
        InputStream in = StubServer.class.getResourceAsStream("/catalogue.json");
        if (in == null) in = Files.newInputStream(Paths.get(System.getProperty("stub.data", "stubs/server/data/catalogue.json")));
        try (InputStreamReader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(rd).getAsJsonObject();
        }
    }
}
