// A stand-in for the app's own REST server, not the real one: a small in-memory server on
// 127.0.0.1 (JDK HttpServer and Gson) that the tests and the start command run in-process.
// This file holds its public entry points, the routing, the envelope and the request parsing.
package com.jalrevo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The static initializer fills PATTERNS and ROUTES in step from the three route classes and builds
 * the seed Store. handle tests the path against the patterns in registration order, and the first
 * whole-path, case-insensitive match wins. It runs that route under LOCK and wraps its result,
 * refusal or exception into Data, Message, ReturnCode and Status. The HTTP status is 200 except
 * for an unmatched path. Paths under /files/ are served from Store.files instead. reset swaps in a
 * new Store under the same LOCK, so a request sees either the old data or the new data, never a
 * mix.
 */
public final class RestServer {

    interface Route {
        Object run(Req r, Store db);
    }

    /** A refusal: answered with the given ReturnCode and Message. */
    static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<Pattern> PATTERNS = new ArrayList<>();
    private static final List<Route> ROUTES = new ArrayList<>();
    private static final Object LOCK = new Object();
    private static HttpServer server;
    private static Store store;

    static {
        MemberRoutes.register();
        GroupRoutes.register();
        WorkRoutes.register();
        store = new Store();
    }

    private RestServer() {
    }

    /** Starts on the port of the manifest's api_base_url, 18080; a second call does nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", RestServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Drops every change and goes back to the seed, the chat server's too. */
    public static void reset() {
        synchronized (LOCK) {
            com.hyphenate.chat.EMServerStandIn.reset();
            store = new Store();
        }
    }

    /** The SMS gateway's side: the last code sent to this mobile for this type, or null. */
    public static String smsCode(String mobile, int type) {
        synchronized (LOCK) {
            return store.sms.get(mobile + "#" + type);
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:18080/";
    }

    static void route(String regex, Route route) {
        PATTERNS.add(Pattern.compile(regex, Pattern.CASE_INSENSITIVE));
        ROUTES.add(route);
    }

    static Refusal fail(String message) {
        return new Refusal("400", message);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("/files/")) {
            serveFile(ex, path);
            return;
        }
        JsonObject out = new JsonObject();
        int status = 200;
        synchronized (LOCK) {
            Route route = null;
            Req req = null;
            for (int i = 0; i < PATTERNS.size() && route == null; i++) {
                Matcher m = PATTERNS.get(i).matcher(path);
                if (m.matches()) {
                    route = ROUTES.get(i);
                    req = new Req(ex, m, body);
                }
            }
            if (route == null) {
                System.err.println("REST stand-in: no endpoint for " + ex.getRequestMethod() + " " + path);
                status = 404;
                envelope(out, null, "404", "没有这个接口");
            } else {
                try {
                    envelope(out, route.run(req, store), "200", "成功");
                } catch (Refusal f) {
                    envelope(out, null, f.code, f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    envelope(out, null, "500", "服务器错误: " + e);
                }
            }
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void envelope(JsonObject out, Object data, String code, String message) {
        out.add("Data", GSON.toJsonTree(data));
        out.addProperty("Message", message);
        out.addProperty("ReturnCode", code);
        out.addProperty("Status", "200".equals(code) ? 0 : 1);
    }

    private static void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        Store.Upload file;
        synchronized (LOCK) {
            file = parts.length > 2 ? store.files.get(parts[2]) : null;
        }
        if (file == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, file.type == null ? "application/octet-stream" : file.type, file.data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Looks a key up ignoring its case; a JSON null counts as absent. */
    static JsonElement field(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) {
                return e.getValue();
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = field(o, key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static long num(JsonObject o, String key, long def) {
        return parseLong(str(o, key), def);
    }

    static long parseLong(String s, long def) {
        try {
            return s == null || s.trim().isEmpty() ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** One request: its query (keys in lower case), its body and the groups of the matched path. */
    static final class Req {
        final Matcher match;
        final byte[] body;
        final String type;
        final Map<String, String> query = new HashMap<>();

        Req(HttpExchange ex, Matcher match, byte[] body) {
            this.match = match;
            this.body = body;
            this.type = ex.getRequestHeaders().getFirst("Content-Type");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    query.put(decode(key).toLowerCase(Locale.ROOT), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String q(String key) {
            return query.get(key.toLowerCase(Locale.ROOT));
        }

        long qLong(String key, long def) {
            return parseLong(q(key), def);
        }

        String arg(int group) {
            return match.group(group);
        }

        /** The body as one value: a JSON string or number ("abc", 3) or, failing that, the raw text. */
        String text() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            try {
                JsonElement e = JsonParser.parseString(s);
                if (e.isJsonPrimitive()) {
                    return e.getAsString();
                }
            } catch (JsonParseException ignored) {
                // not JSON: the raw text is the value
            }
            return s;
        }

        JsonObject obj() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (JsonParseException ignored) {
                // answered below
            }
            throw fail("请求数据格式错误");
        }

        /** The parts of a multipart/form-data body. */
        List<Part> parts() {
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                throw fail("需要 multipart/form-data");
            }
            String boundary = type.substring(at + 9).split(";")[0].trim().replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                    break;
                }
                start += 2;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, blank, start);
                if (next < 0 || headEnd < 0 || headEnd > next) {
                    break;
                }
                Part p = new Part();
                for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        p.name = param(line, "name");
                        p.fileName = param(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        p.type = line.substring(13).trim();
                    }
                }
                p.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                parts.add(p);
                pos = next;
            }
            return parts;
        }

        private static String param(String line, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = from; i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (data[i + j] != what[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    static final class Part {
        String name, fileName, type;
        byte[] data;
    }
}
