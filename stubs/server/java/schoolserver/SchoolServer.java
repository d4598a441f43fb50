package schoolserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app server (InterfaceUrl.url, "http://school.example"), which can't be had:
 * a small working replacement on a loopback port with in-memory state and seed data
 * ({@link Store}). It serves every endpoint that OkgoNetwork and BaseNetWork call and answers in
 * the app's envelope {"code":0,"msg":...,"data":...}: code 0 is success, 1001 a missing or stale
 * token (header "token"), any other code carries a message the app shows.
 *
 * <p>HTTP plumbing, routing and parameter parsing live here; the endpoints are in AccountRoutes,
 * StudyRoutes, ScoreRoutes, SocialRoutes and MineRoutes; StaticPages serves the web pages.
 */
public class SchoolServer {

    /** Code of a failed call whose msg the app shows. */
    public static final int FAIL = 1;
    /** Missing or stale token: the app logs the user out. */
    public static final int TOKEN_EXPIRED = 1001;

    /** One endpoint: returns the envelope's data (null becomes ""). */
    public interface Handler {
        Object handle(Call call);
    }

    /** A refused call: its code and msg go back to the app. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(FAIL, msg);
        }
    }

    /** One request: merged query and body parameters, uploaded files, the caller and the reply msg. */
    public static final class Call {
        public final Map<String, Object> params = new LinkedHashMap<>();
        public final Map<String, Store.Upload> files = new LinkedHashMap<>();
        public Store.User user;
        public String base;
        public String msg = "操作成功";

        public boolean has(String name) {
            return params.get(name) != null;
        }

        /** The parameter as text: null when absent or JSON null; numbers without a fraction. */
        public String str(String name) {
            Object v = params.get(name);
            if (v == null) {
                return null;
            }
            if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
                return String.valueOf(((Double) v).longValue());
            }
            return String.valueOf(v);
        }

        /** Trimmed text, "" when absent. */
        public String text(String name) {
            String s = str(name);
            return s == null ? "" : s.trim();
        }

        public int intv(String name, int def) {
            String s = str(name);
            if (s == null || s.trim().isEmpty() || "null".equals(s.trim())) {
                return def;
            }
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A required number; a missing or malformed one fails with msg. */
        public int need(String name, String msg) {
            int v = intv(name, Integer.MIN_VALUE);
            if (v == Integer.MIN_VALUE) {
                throw new Fail(msg);
            }
            return v;
        }

        /** A required non-blank text; a missing one fails with msg. */
        public String needText(String name, String msg) {
            String s = text(name);
            if (s.isEmpty() || "null".equals(s)) {
                throw new Fail(msg);
            }
            return s;
        }

        /** Absolute form of a stored url: relative paths hang off this server. */
        public String abs(String url) {
            if (url == null || url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
                return url == null ? "" : url;
            }
            return base + (url.startsWith("/") ? url : "/" + url);
        }

        public List<String> abs(List<String> urls) {
            List<String> list = new ArrayList<>();
            for (String u : urls) {
                list.add(abs(u));
            }
            return list;
        }
    }

    private static final class Route {
        final boolean token;
        final Handler handler;

        Route(boolean token, Handler handler) {
            this.token = token;
            this.handler = handler;
        }
    }

    private final Store store = new Store();
    private final Map<String, Route> routes = new TreeMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private SchoolServer() {
        AccountRoutes.register(this, store);
        StudyRoutes.register(this, store);
        ScoreRoutes.register(this, store);
        SocialRoutes.register(this, store);
        MineRoutes.register(this, store);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static SchoolServer start(int port) {
        SchoolServer s = new SchoolServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.executor = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        SchoolServer s = start(port);
        System.out.println("School server stand-in listening on " + s.getUrl()
                + " (seeded student 13800000000 / 123456)");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The server's state, for checks; hold its lock (synchronized (store())) while changing it. */
    public Store store() {
        return store;
    }

    /** Endpoint paths served, sorted. */
    public List<String> paths() {
        return new ArrayList<>(routes.keySet());
    }

    void route(String path, boolean token, Handler handler) {
        routes.put(path, new Route(token, handler));
    }

    // =========================================================================================
    // HTTP
    // =========================================================================================

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/") || path.startsWith("/static/")) {
                serveFile(ex, path);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "application/json; charset=utf-8",
                        envelope(404, "接口不存在", Json.obj()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call();
            String host = ex.getRequestHeaders().getFirst("Host");
            call.base = host == null ? getUrl() : "http://" + host;
            parseQuery(ex.getRequestURI().getRawQuery(), call.params);
            parseBody(ex, call);
            String body;
            synchronized (store) {
                try {
                    if (route.token) {
                        call.user = store.userByToken(ex.getRequestHeaders().getFirst("token"));
                        if (call.user == null) {
                            throw new Fail(TOKEN_EXPIRED, "登录过期，请重新登录");
                        }
                    }
                    Object data = route.handler.handle(call);
                    body = envelope(0, call.msg, data == null ? "" : data);
                } catch (Fail f) {
                    body = envelope(f.code, f.getMessage(), Json.obj());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    envelope(500, "服务器错误", Json.obj()).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String envelope(int code, String msg, Object data) {
        Map<String, Object> m = Json.obj("code", code, "msg", msg,
                "time", String.valueOf(System.currentTimeMillis() / 1000), "data", data);
        return Json.write(m);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    /** Uploaded files, the static pages (agreements, goods, welfare) and placeholder images. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/uploads/")) {
            Store.Upload u;
            synchronized (store) {
                u = store.uploads.get(path);
            }
            if (u == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, u.contentType, u.bytes);
            }
            return;
        }
        String name = path.substring("/static/".length());
        if (name.endsWith(".png")) {
            send(ex, 200, "image/png", placeholderPng(name));
            return;
        }
        String html;
        synchronized (store) {
            html = StaticPages.page(store, name);
        }
        if (html == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 96x96 solid square whose colour follows the name. */
    private static byte[] placeholderPng(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // =========================================================================================
    // Parameters: query string, JSON, urlencoded and multipart bodies
    // =========================================================================================

    private static void parseQuery(String raw, Map<String, Object> into) {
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

    private static void parseBody(HttpExchange ex, Call call) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) {
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, type, call);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            Object parsed;
            try {
                parsed = Json.parse(text);
            } catch (IllegalArgumentException e) {
                return;
            }
            if (parsed instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) parsed).entrySet()) {
                    Object v = e.getValue();
                    call.params.put(String.valueOf(e.getKey()), v instanceof Long ? Long.toString((Long) v) : v);
                }
            }
        } else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded") || text.contains("=")) {
            parseQuery(text, call.params);
        }
    }

    private static void parseMultipart(byte[] body, String type, Call call) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    Store.Upload u = new Store.Upload();
                    u.bytes = data;
                    u.contentType = contentTypeOf(headers, filename);
                    call.files.put(name, u);
                    call.params.put(name + ".filename", filename);
                } else {
                    call.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        for (String part : headers.split("[;\r\n]")) {
            String p = part.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static String contentTypeOf(String headers, String filename) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-type:")) {
                return line.substring(13).trim();
            }
        }
        String f = filename.toLowerCase();
        if (f.endsWith(".png")) {
            return "image/png";
        }
        if (f.endsWith(".jpg") || f.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
