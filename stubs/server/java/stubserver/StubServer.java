/*
 * Stand-in for the app's backend (the API host of http/RetrofitHelper, the PHP host of http/ApiService)
 * and for the ad SDK's server: the real servers can't be had. A small HTTP server on the JDK's
 * com.sun.net.httpserver that keeps its state in memory, seeded from data.json beside it.
 * The app reaches it through the JVM's proxy settings (http.proxyHost/http.proxyPort), so requests
 * arrive with absolute URLs; routes match on the path alone. Each area of the app has its routes in a
 * module of its own (see MODULES).
 *
 * Run: java stubserver.StubServer [port]   (port 0 or none: any free port; the port is printed)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    /** The routes of one area of the app, with the state they keep. */
    public interface Module {
        void register(StubServer server);
    }

    /** Answers one request; the returned object is sent as JSON (a String as it is, a byte[] as raw bytes). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One request: method, host, path, path variables, query and form fields, body (as text and as bytes). */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> pathVars = new LinkedHashMap<>();
        public final String body;
        public final byte[] bytes;

        Request(String method, String host, String path, byte[] bytes) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            this.bytes = bytes;
        }

        public String param(String name) {
            String v = pathVars.get(name);
            return v != null ? v : params.get(name);
        }

        public String param(String name, String fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = trim(pattern).split("/");
            this.handler = handler;
        }

        boolean matches(Request r) {
            if (method != null && !method.equals(r.method)) {
                return false;
            }
            String[] got = trim(r.path).split("/");
            if (got.length != parts.length) {
                return false;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), got[i]);
                } else if (!parts[i].equals(got[i])) {
                    return false;
                }
            }
            r.pathVars.putAll(vars);
            return true;
        }
    }

    /** The modules every server runs; each area adds its own here. */
    private static List<Module> modules() {
        List<Module> list = new ArrayList<>();
        list.add(new AccountRoutes());
        list.add(new ShopRoutes());
        list.add(new WalletRoutes());
        list.add(new VideoRoutes());
        list.add(new JoinRoutes());
        list.add(new MediaRoutes());
        list.add(new AdRoutes());
        return list;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final JsonObject seed;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Class<?>, Module> running = new LinkedHashMap<>();

    private StubServer(int port) throws IOException {
        seed = loadSeed();
        for (Module m : modules()) {
            running.put(m.getClass(), m);
            m.register(this);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts a server with fresh state on 127.0.0.1 (port 0: any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The seed data of one area (a member of data.json), or an empty object. */
    public JsonObject seed(String area) {
        JsonObject o = seed.getAsJsonObject(area);
        return o != null ? o : new JsonObject();
    }

    /** Another running module, for routes that touch its state. */
    public <T extends Module> T module(Class<T> type) {
        return type.cast(running.get(type));
    }

    public void get(String pattern, Handler h) {
        add(new Route("GET", pattern, h), pattern);
    }

    public void post(String pattern, Handler h) {
        add(new Route("POST", pattern, h), pattern);
    }

    public void any(String pattern, Handler h) {
        add(new Route(null, pattern, h), pattern);
    }

    /** Routes without path variables are tried first: "user/select/collect" is not "user/select/{id}". */
    private void add(Route route, String pattern) {
        routes.add(pattern.contains("{") ? routes.size() : 0, route);
    }

    /** The rows of one seed member (a JSON array), read as the given type. */
    public static <T> List<T> list(JsonObject seed, String member, Class<T> type) {
        List<T> rows = new ArrayList<>();
        if (seed.has(member)) {
            for (JsonElement e : seed.getAsJsonArray(member)) {
                rows.add(GSON.fromJson(e, type));
            }
        }
        return rows;
    }

    /** The app's reply envelope: code 0 and the data. */
    public static Map<String, Object> ok(Object data) {
        return reply(0, "success", data);
    }

    /** The app's reply envelope with an error code and message. */
    public static Map<String, Object> fail(int code, String message) {
        return reply(code, message, null);
    }

    /** One page of rows as the app's PageData reads it; the request's current (1-based) and size pick it. */
    public static Map<String, Object> page(List<?> rows, Request r) {
        int size = Math.max(1, r.intParam("size", 10));
        int last = Math.max(1, (rows.size() + size - 1) / size);
        int current = Math.max(1, r.intParam("current", 1));
        int from = Math.min(rows.size(), (current - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current", current);
        m.put("first", 1);
        m.put("next", Math.min(current + 1, last));
        m.put("prev", Math.max(current - 1, 1));
        m.put("last", last);
        m.put("pageCount", last);
        m.put("rowCount", rows.size());
        m.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return m;
    }

    /** The time as the app's models carry it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", message);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        byte[] raw = null;
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
            Request r = new Request(ex.getRequestMethod(), host, uri.getPath(), ex.getRequestBody().readAllBytes());
            parse(uri.getRawQuery(), r.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(r.body, r.params);
            }
            Object result = null;
            boolean found = false;
            synchronized (this) {
                for (Route route : routes) {
                    if (route.matches(r)) {
                        found = true;
                        result = route.handler.handle(r);
                        break;
                    }
                }
                // written out while no other request changes the state it holds
                if (!found) {
                    status = 404;
                    out = GSON.toJson(fail(404, "no route " + r.method + " " + r.path));
                } else if (result instanceof byte[]) {
                    raw = (byte[]) result;
                    out = null;
                } else {
                    out = result instanceof String ? (String) result : GSON.toJson(result);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(fail(500, String.valueOf(e)));
        }
        byte[] bytes = raw != null ? raw : out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw != null ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String trim(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    /** data.json: found beside this program (stubs/server) from the project folder, or on the class path. */
    private static JsonObject loadSeed() throws IOException {
        Path file = Paths.get("stubs", "server", "data.json");
        if (Files.exists(file)) {
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return GSON.fromJson(r, JsonObject.class);
            }
        }
        InputStream in = StubServer.class.getResourceAsStream("/data.json");
        if (in == null) {
            return new JsonObject();
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, JsonObject.class);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server on 127.0.0.1:" + server.port());
    }
}
