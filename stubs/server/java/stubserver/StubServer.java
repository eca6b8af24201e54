// Stand-in for the app's REST backend (no service can be had here): HTTP server, router and reply helpers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Backend replacement for the app's REST API: JDK HttpServer + Gson on 127.0.0.1, in-memory state,
 * catalogue content from seed.json. Start: java stubserver.StubServer [port] (default 8787).
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final boolean literal;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = trim(path).split("/");
            this.literal = !path.contains("{");
            this.handler = handler;
        }
    }

    /** A reply with a status, body and extra headers; handlers may also return a bare JsonElement (200). */
    static final class Reply {
        int code = 200;
        JsonElement body;
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }

        Reply header(String k, String v) {
            headers.put(k, v);
            return this;
        }
    }

    static final class Fail extends RuntimeException {
        final Reply reply;

        Fail(Reply reply) {
            super(String.valueOf(reply.body));
            this.reply = reply;
        }
    }

    final class Req {
        String method;
        String path;
        Headers headers;
        final Map<String, List<String>> query = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileTypes = new HashMap<>();

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int qi(String k, int def) {
            String v = q(k);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String p(String k) {
            return params.get(k);
        }

        String b(String k) {
            return Js.str(body, k);
        }

        String token() {
            String t = headers.getFirst("token");
            String a = headers.getFirst("Authorization");
            if ((t == null || t.isEmpty()) && a != null && !a.startsWith("JWT ")) t = a;
            if (t == null) return null;
            t = t.trim();
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
            return t.isEmpty() || t.equals("null") ? null : t;
        }

        /** The signed-in user or null. */
        JsonObject userOrNull() {
            String t = token();
            Integer id = t == null ? null : db.tokens.get(t);
            return id == null ? null : db.users.get(id);
        }

        /** The signed-in user; answers 401 when the token is missing or unknown. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail(new Reply(401, Js.o("responseCode", 401, "message", "Unauthorized", "error", "Unauthorized user")));
            return u;
        }

        int uid() {
            return Js.integer(user(), "id", 0);
        }
    }

    final List<Route> routes = new ArrayList<>();
    final Db db;
    HttpServer http;
    /** Scheme and host of the request being answered. */
    String base = "";

    StubServer(JsonObject seed) {
        db = new Db(seed);
        Auth.routes(this);
        Races.routes(this);
        Cart.routes(this);
        Train.routes(this);
        Social.routes(this);
        Events.routes(this);
        Media.routes(this);
    }

    /** A seed path ("/media/...") as a URL of this server, under the host the app called it by. */
    String media(String path) {
        return path != null && path.startsWith("/") ? base + path : path;
    }

    void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
    }

    void get(String path, Handler h) { on("GET", path, h); }

    void post(String path, Handler h) { on("POST", path, h); }

    void put(String path, Handler h) { on("PUT", path, h); }

    void patch(String path, Handler h) { on("PATCH", path, h); }

    void delete(String path, Handler h) { on("DELETE", path, h); }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(loadSeed());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::exchange);
        s.http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8787);
        StubServer s = start(port);
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port() + "/");
    }

    static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("stub.seed");
        File[] files = {prop == null ? null : new File(prop), new File("stubs/server/seed.json"), new File("seed.json")};
        for (File f : files) {
            if (f != null && f.isFile()) {
                try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
        }
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        if (in == null) in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IOException("seed.json not found");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    static String trim(String path) {
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            r.path = trim(ex.getRequestURI().getRawPath());
            r.headers = ex.getRequestHeaders();
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            readBody(ex, r);
            reply = dispatch(r);
        } catch (Fail f) {
            reply = f.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, Js.o("responseCode", 500, "message", "Server error", "error", String.valueOf(e)));
        }
        byte[] out = reply.bytes != null ? reply.bytes : reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean empty = reply.code == 204 || r.method != null && r.method.equals("HEAD");
        ex.sendResponseHeaders(reply.code, empty ? -1 : out.length);
        if (!empty) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    Reply dispatch(Req r) throws Exception {
        String[] parts = r.path.split("/");
        boolean pathKnown = false;
        // literal routes win over routes with {params}
        for (int pass = 0; pass < 2; pass++) {
            for (Route route : routes) {
                if (route.literal != (pass == 0) || !match(route.parts, parts, r.params)) continue;
                pathKnown = true;
                if (!route.method.equals(r.method)) continue;
                Object res;
                synchronized (db) {
                    base = Social.base(r);
                    res = route.handler.handle(r);
                }
                if (res instanceof Reply) return (Reply) res;
                return new Reply(200, (JsonElement) res);
            }
        }
        if (pathKnown) return new Reply(405, Js.o("responseCode", 405, "message", "Method not allowed"));
        return new Reply(404, Js.o("responseCode", 404, "message", "Not found", "error", "No route for " + r.method + " /" + r.path));
    }

    static boolean match(String[] pattern, String[] parts, Map<String, String> params) {
        if (pattern.length != parts.length) return false;
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                found.put(pattern[i].substring(1, pattern[i].length() - 1), decode(parts[i]));
            } else if (!pattern[i].equals(parts[i])) {
                return false;
            }
        }
        params.clear();
        params.putAll(found);
        return true;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        if (raw.length == 0) return;
        String type = String.valueOf(r.headers.getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            readMultipart(raw, type, r);
        } else if (type.contains("x-www-form-urlencoded")) {
            Map<String, List<String>> form = new LinkedHashMap<>();
            parseQuery(new String(raw, StandardCharsets.UTF_8), form);
            form.forEach((k, v) -> putForm(r.body, k, v.get(v.size() - 1)));
        } else {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(new Reply(400, Js.o("responseCode", 400, "message", "Malformed JSON body")));
            }
        }
    }

    /** Form keys such as athlete_user[mobile_phone] become nested objects. */
    static void putForm(JsonObject into, String key, String value) {
        int b = key.indexOf('[');
        if (b > 0 && key.endsWith("]")) {
            String outer = key.substring(0, b);
            String inner = key.substring(b + 1, key.length() - 1);
            if (!into.has(outer) || !into.get(outer).isJsonObject()) into.add(outer, new JsonObject());
            putForm(into.getAsJsonObject(outer), inner.replaceFirst("\\]\\[", "["), value);
        } else {
            into.addProperty(key, value);
        }
    }

    static void readMultipart(byte[] raw, String type, Req r) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = type.substring(bi + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                r.files.put(name, content);
                String ct = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                }
                r.fileTypes.put(name, ct);
            } else if (name != null) {
                putForm(r.body, name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static String attr(String head, String key) {
        int i = head.indexOf(key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 2;
        return head.substring(s, head.indexOf('"', s));
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- reply helpers -------------------------------------------------------------------

    /** The /spartan style: {responseCode, message, result}. */
    static JsonObject ok(JsonElement result) {
        return Js.o("responseCode", 200, "message", "Success", "result", result);
    }

    static Reply err(int code, String message) {
        return new Reply(code, Js.o("responseCode", code, "message", message, "error", message));
    }

    static Fail fail(int code, String message) {
        return new Fail(err(code, message));
    }

    /** Pages a list by offset/limit. */
    static JsonArray slice(List<JsonObject> all, int offset, int limit) {
        JsonArray out = new JsonArray();
        if (limit <= 0) limit = Integer.MAX_VALUE;
        for (int i = Math.max(0, offset); i < all.size() && out.size() < limit; i++) out.add(all.get(i));
        return out;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> filter(List<JsonObject> in, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (p.test(o)) out.add(o);
        return out;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        if (a == null || value == null) return null;
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(Js.str(o, key))) return o;
        }
        return null;
    }

    static Comparator<JsonObject> by(String key) {
        return Comparator.comparing(o -> String.valueOf(Js.str(o, key)));
    }
}
