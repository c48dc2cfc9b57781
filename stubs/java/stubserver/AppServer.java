// Stand-in for the app's own server (the one ApiUrls points at): JDK HttpServer, JSON by Gson,
// data in memory seeded from /stubserver/data.json on the class path. Runs inside a test
// (start(0) on a free port) or on its own (main). Each endpoint is one Endpoint registered
// under its ApiUrls field; the answers have the shape the app parses:
// {"code": "200" | other, "message": text, "data": ...}. Files are served back by path: each
// uploaded file at the address its upload returned, and every seeded picture path
// (/media/....png or .jpg) as the one placeholder picture /stubserver/placeholder.png.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public class AppServer {
    /** The system property ApiUrls builds every address from. */
    public static final String SERVER_PROPERTY = "videoapp.server";
    public static final int DEFAULT_PORT = 8090;

    /** One endpoint: reads the request, answers ok(...) or fail(...), or throws ApiError. */
    public interface Endpoint {
        Answer handle(Req req) throws Exception;
    }

    /** The envelope of every answer. */
    public static final class Answer {
        final String code;
        final String message;
        final Object data;

        Answer(String code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    public static Answer ok(Object data) {
        return new Answer("200", "操作成功", data);
    }

    public static Answer ok(String message, Object data) {
        return new Answer("200", message, data);
    }

    public static Answer fail(String code, String message) {
        return new Answer(code, message, null);
    }

    /** Data served as it stands (an HTML page) instead of inside the JSON envelope. */
    public static final class Page {
        final String contentType;
        final String text;

        public Page(String contentType, String text) {
            this.contentType = contentType;
            this.text = text;
        }
    }

    /** Text made safe inside a Page's HTML. */
    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store;
    private final ApiUrls urls = ApiUrls.getInstance();
    private final Map<String, Endpoint> routes = new HashMap<>();
    /** Uploaded files by the path they are served under. */
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;

    public AppServer() {
        this(Store.fromClassPath());
    }

    public AppServer(Store store) {
        this.store = store;
        AccountApi.register(this, urls);
        WorksApi.register(this, urls);
        CourseApi.register(this, urls);
        KnowledgeApi.register(this, urls);
        LoginApi.register(this, urls);
        MyApi.register(this, urls);
        HomeApi.register(this, urls);
        OrderApi.register(this, urls);
        InstitutionApi.register(this, urls);
        CouponApi.register(this, urls);
        SettingsApi.register(this, urls);
        WalletApi.register(this, urls);
        // Later areas register here the same way: CourseApi.register(this, urls) ...
    }

    /** Routes the path of an ApiUrls address (any query or trailing "?" ignored) to an endpoint. */
    public void on(String url, Endpoint endpoint) {
        routes.put(URI.create(url).getPath(), endpoint);
    }

    /** Starts on the loopback address; port 0 takes a free port. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stubserver");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return port();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base address to put in the "videoapp.server" property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** A media path stored as "/..." answered under this server's address; any other as it stands. */
    public String media(String path) {
        return path.startsWith("/") ? baseUrl() + path : path;
    }

    /** Serves these bytes back at this path from now on. */
    synchronized void keep(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** The bytes served at this path: an uploaded file, the placeholder for a seeded picture, or null. */
    private synchronized byte[] file(String path) throws IOException {
        if (files.containsKey(path)) {
            return files.get(path);
        }
        if (!path.startsWith("/media/") || !(path.endsWith(".png") || path.endsWith(".jpg"))) {
            return null;
        }
        try (InputStream in = AppServer.class.getResourceAsStream("/stubserver/placeholder.png")) {
            return in.readAllBytes();
        }
    }

    // ---- test hooks ----

    public Store store() {
        return store;
    }

    /** The last SMS code issued to the phone, or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCode(phone);
        }
    }

    /** Logs the account with this phone in as the app would and returns the token. */
    public String tokenFor(String phone) {
        synchronized (store) {
            JsonObject account = store.accountByPhone(phone);
            if (account == null) {
                throw new IllegalArgumentException("no account with phone " + phone);
            }
            return store.issueToken(account);
        }
    }

    // ---- frame ----

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Endpoint endpoint = routes.get(path);
        byte[] file = endpoint == null ? file(path) : null;
        if (file != null) {
            String type = URLConnection.guessContentTypeFromName(path);
            System.out.println("[stubserver] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> file");
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Answer answer;
        int status = 200;
        if (endpoint == null) {
            status = 404;
            answer = fail("404", "no such endpoint: " + path);
        } else {
            try {
                Req req = new Req(exchange, store);
                synchronized (store) {
                    answer = endpoint.handle(req);
                }
            } catch (ApiError e) {
                answer = fail(e.code, e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                answer = fail("500", "服务器错误: " + e);
            }
        }
        if (answer.data instanceof Page) {
            Page page = (Page) answer.data;
            byte[] bytes = page.text.getBytes(StandardCharsets.UTF_8);
            System.out.println("[stubserver] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> page");
            exchange.getResponseHeaders().set("Content-Type", page.contentType);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", answer.code);
        body.addProperty("message", answer.message);
        body.add("data", answer.data instanceof JsonElement ? (JsonElement) answer.data : GSON.toJsonTree(answer.data));
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        System.out.println("[stubserver] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + answer.code);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One page of rows in the shape the lists read: records, total, size, current, pages. */
    public static JsonObject page(JsonArray rows, Req req) {
        int current = Math.max(1, req.intParam("currentPage", 1));
        int size = Math.max(1, req.intParam("pageSize", 10));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < rows.size() && i < current * size; i++) {
            records.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", rows.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", (rows.size() + size - 1) / size);
        return page;
    }

    /** Starts the server on the port given (default 8090) and keeps it running. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        System.setProperty(SERVER_PROPERTY, "http://127.0.0.1:" + port);
        AppServer server = new AppServer();
        server.start(port);
        System.out.println("[stubserver] listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }
}
