// Part of the stand-in for the app's own server: one request as the endpoints read it. A
// parameter is looked up in the query, then in a form body, then in a JSON body.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Req {
    public final String method;
    public final String path;
    private final HttpExchange exchange;
    private final Store store;
    private final Map<String, String> query;
    private final Map<String, String> form;
    private final JsonObject json;
    private final byte[] body;

    Req(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        query = parsePairs(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = contentType();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        form = type.startsWith("application/x-www-form-urlencoded") ? parsePairs(text) : new HashMap<>();
        JsonObject parsed = new JsonObject();
        if (text.startsWith("{")) {
            try {
                parsed = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw ApiError.failed("请求内容不是合法的JSON");
            }
        }
        json = parsed;
    }

    private static Map<String, String> parsePairs(String raw) {
        Map<String, String> pairs = new HashMap<>();
        if (raw == null) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return pairs;
    }

    public String contentType() {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        return type == null ? "" : type.toLowerCase();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The JSON body (empty when the body is no JSON object). */
    public JsonObject json() {
        return json;
    }

    /** The raw body, e.g. a multipart upload. */
    public byte[] body() {
        return body;
    }

    /** A parameter as text; null when absent or JSON null. */
    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        JsonElement value = json.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public String param(String name, String def) {
        String value = param(name);
        return value == null || value.isEmpty() ? def : value;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A parameter read as a latitude or longitude; null when absent or unreadable. */
    public Double coordinate(String name) {
        try {
            return Rows.blank(param(name)) ? null : Double.valueOf(param(name).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A parameter that must be present and non-empty. */
    public String required(String name, String message) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            throw ApiError.failed(message);
        }
        return value.trim();
    }

    /** The x-access-token header, or null. */
    public String token() {
        return header("x-access-token");
    }

    /** The account the token belongs to, or null. */
    public JsonObject user() {
        return store.accountOfToken(token());
    }

    /** The id of the account the token belongs to, or null. */
    public String viewerId() {
        JsonObject user = user();
        return user == null ? null : Rows.text(user, "id");
    }

    /** The account the token belongs to; refuses the request without a valid token. */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new ApiError("401", "登录已失效，请重新登录");
        }
        return user;
    }
}
