// Part of the stand-in for the app's own server: all its data, in memory. The tables (arrays of
// JSON rows under a name) are seeded from /stubserver/data.json on the class path; tokens and
// SMS codes live beside them. The server calls it under one lock (synchronized on the store).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    static final long VERIFIED_LIFETIME_MS = 10 * 60 * 1000;

    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();       // token -> account id
    private final Map<String, SmsCode> codes = new HashMap<>();       // phone -> last code
    private final Map<String, Long> verified = new HashMap<>();       // phone -> time verified
    private final Random random = new SecureRandom();
    private long nextId;

    private static class SmsCode {
        final String code;
        final long issuedAt;

        SmsCode(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    public Store(JsonObject db) {
        this.db = db;
        long max = 1000;
        for (Map.Entry<String, JsonElement> table : db.entrySet()) {
            if (!table.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                JsonElement id = row.isJsonObject() ? row.getAsJsonObject().get("id") : null;
                if (id != null && id.isJsonPrimitive() && id.getAsString().matches("\\d{1,18}")) {
                    max = Math.max(max, Long.parseLong(id.getAsString()));
                }
            }
        }
        nextId = max + 1;
    }

    public static Store fromClassPath() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IllegalStateException("/stubserver/data.json is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tables ----

    /** The rows of a table (made empty when the data file has none). Changes stay in memory. */
    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** Rows whose field, read as text, equals value. */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (value != null && v != null && !v.isJsonNull() && value.equals(v.getAsString())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The rows of a table that keep holds for, in table order. */
    public List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (keep.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    public JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JsonObject byId(String table, String id) {
        return find(table, "id", id);
    }

    /** Adds the row under a new numeric id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId++);
        table(table).add(row);
        return row;
    }

    /** The row of the id; refuses the request with message when the id is blank or no row has it. */
    public JsonObject required(String table, String id, String message) {
        JsonObject row = Rows.blank(id) ? null : byId(table, id.trim());
        if (row == null) {
            throw ApiError.failed(message);
        }
        return row;
    }

    public boolean delete(String table, String id) {
        JsonObject row = byId(table, id);
        return row != null && table(table).remove(row);
    }

    // ---- accounts and tokens ----

    public JsonObject accountByPhone(String phone) {
        return find("accounts", "phone", phone);
    }

    /** The account as the app may see it: every field but the password. */
    public static JsonObject profile(JsonObject account) {
        JsonObject profile = account.deepCopy();
        profile.remove("password");
        return profile;
    }

    public String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.get("id").getAsString());
        return token;
    }

    /** The account of a live token, or null for an unknown or dropped one. */
    public JsonObject accountOfToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("accounts", id);
    }

    public void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    // ---- SMS codes ----

    /** Issues a new 6-digit code to the phone (replacing the last one) and logs it. */
    public String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new SmsCode(code, System.currentTimeMillis()));
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return code;
    }

    public String lastCode(String phone) {
        SmsCode sms = codes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** Checks the code; the ApiError says what is wrong. consume makes it single-use. */
    public void checkCode(String phone, String code, boolean consume) {
        SmsCode sms = codes.get(phone);
        if (sms == null || code == null || !sms.code.equals(code.trim())) {
            throw ApiError.failed("验证码错误");
        }
        if (System.currentTimeMillis() - sms.issuedAt > CODE_LIFETIME_MS) {
            codes.remove(phone);
            throw ApiError.failed("验证码已过期，请重新获取");
        }
        if (consume) {
            codes.remove(phone);
        }
    }

    /** Remembers that the phone passed a code check (for a following password reset). */
    public void markVerified(String phone) {
        verified.put(phone, System.currentTimeMillis());
    }

    /** True once if the phone passed a code check lately. */
    public boolean takeVerified(String phone) {
        Long at = verified.remove(phone);
        return at != null && System.currentTimeMillis() - at <= VERIFIED_LIFETIME_MS;
    }
}
