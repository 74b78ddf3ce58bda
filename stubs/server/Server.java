/**
 * Stand-in for the app's backend (the server behind Constant.SERVER_URL, which can't be had here):
 * plain JDK HTTP server, data in memory seeded from stubs/server/data.json. Answers the JSON of the
 * app's bean and result classes ({"error_code":0,...} or a non-zero error_code and error_message),
 * the web/ pages its WebViews load, file upload and the stored files. Routes are in {@link Api}.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Server {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Written in data.json in front of stored file names; answered as this server's own address. */
    static final String BASE = "http://stand-in/";
    /** Last SMS code made for each phone; no SMS gateway here, tests read it through {@link #code}. */
    static final Map<String, String> CODES = new ConcurrentHashMap<>();

    final HttpServer http;
    final Store db;
    final List<Route> routes = new ArrayList<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** access token -> user id, refresh token -> user id. */
    final Map<String, String> access = new ConcurrentHashMap<>(), refresh = new ConcurrentHashMap<>();

    /** Wrong input: answered as error_code / error_message (HTTP 200, or 401 for a missing token). */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler h;

        Route(String method, String path, boolean open, Handler h) {
            this.method = method;
            this.path = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.open = open;
            this.h = h;
        }
    }

    /** One request: path parameters p, query q, the flat JSON body, the signed-in user. */
    static class Req {
        String method, path, base, uid;
        String[] p;
        Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;

        String q(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        int qi(String k, int def) {
            try {
                return q(k) == null ? def : (int) Double.parseDouble(q(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A body value as text, or null when absent. */
        String b(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A body value that must be there. */
        String need(String k) {
            String v = b(k);
            if (v == null || v.isEmpty()) throw new Fail(400, "缺少参数 " + k);
            return v;
        }

        String user() {
            if (uid == null) throw new Fail(401, "请先登录");
            return uid;
        }
    }

    private Server(int port) throws IOException {
        db = new Store(loadSeed());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        Api.register(this);
        Pages.register(this);
        http.start();
    }

    public static Server start(int port) {
        try {
            return new Server(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to the phone (null if none). */
    public static String code(String phone) {
        return CODES.get(phone);
    }

    public static void main(String[] args) {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on " + s.getUrl());
    }

    /** Adds a route; "{}" in the path is a parameter. Open routes need no token. */
    void on(String method, String path, boolean open, Handler h) {
        routes.add(new Route(method, path, open, h));
    }

    /** data.json: on the class path, else in stubs/server of the working dir or a folder above it. */
    private static JsonObject loadSeed() throws IOException {
        InputStream in = Server.class.getResourceAsStream("data.json");
        for (File d = new File("").getAbsoluteFile(); d != null && in == null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/data.json");
            if (f.exists()) in = Files.newInputStream(f.toPath());
        }
        if (in == null) throw new IOException("stubs/server/data.json not found");
        try (InputStream i = in) {
            return JsonParser.parseString(new String(readAll(i), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            r.path = decode(rawPath.replaceAll("^/+", ""));
            r.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
            r.raw = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (r.raw.length > 0 && (ct == null || ct.contains("json"))) {
                try {
                    JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: left in raw
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) r.uid = access.get(auth.substring(7).trim());
            result = dispatch(r);
        } catch (Fail f) {
            status = f.code == 401 ? 401 : 200;
            result = Api.err(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = Api.err(500, String.valueOf(e));
        }
        byte[] out;
        String type;
        if (result instanceof byte[]) {
            out = (byte[]) result;
            type = r.path.endsWith(".png") ? "image/png" : r.path.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
        } else if (result instanceof String) {
            out = ((String) result).replace(BASE, r.base).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            out = GSON.toJson((JsonElement) result).replace(BASE, r.base).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        if (result == null) status = 404;
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Req r) throws Exception {
        boolean pathSeen = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathSeen = true;
            if (!route.method.equals(r.method)) continue;
            r.p = new String[m.groupCount()];
            for (int i = 0; i < r.p.length; i++) r.p[i] = m.group(i + 1);
            if (!route.open) r.user();
            return route.h.handle(r);
        }
        throw new Fail(pathSeen ? 405 : 404, "没有这个接口: " + r.method + " " + r.path);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
