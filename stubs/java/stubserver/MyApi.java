// Part of the stand-in for the app's own server: the My tab. A user's profile and counts, the
// profile edit, uploads (a signed policy from ossPolicyUrl / uploadPolicyUrl, then a form post to
// the host that policy names, which is this server), the children, the favourite courses and
// institutions, feedback, the customer-service questions and the app version. Tables: children,
// courseCollections, uploads, feedbacks, serviceProblems, appVersions, read beside accounts,
// businesses, courses, works, workPraises and workFollows (an institution followed as a whole is a
// favourite institution). A media path stored as "/..." is answered under this server's address.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.AppServer.ok;
import static stubserver.Rows.NEWEST;
import static stubserver.Rows.blank;
import static stubserver.Rows.number;
import static stubserver.Rows.text;

final class MyApi {
    /** Where the upload policies send the form post, under this server's address. */
    static final String UPLOAD_PATH = "/oss/upload";
    static final String ACCESS_KEY_ID = "stub-oss-key";
    /** A policy is good for this long. */
    static final long POLICY_LIFETIME_S = 30 * 60;
    static final long MAX_UPLOAD_BYTES = 10L * 1024 * 1024;
    /** What a set password reads as: the app only asks whether one is set. */
    static final String PASSWORD_SET = "******";

    private final AppServer server;
    private final Store store;
    private final byte[] secret = java.util.UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    private MyApi(AppServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(AppServer server, ApiUrls urls) {
        MyApi api = new MyApi(server);
        server.on(urls.userInfoUrl, api::userInfo);
        server.on(urls.getAccountByIdUrl, api::account);
        server.on(urls.updateAccountUrl, api::updateAccount);
        server.on(urls.ossPolicyUrl, api::policy);
        server.on(urls.uploadPolicyUrl, api::policy);
        server.on(urls.serverBase + UPLOAD_PATH, api::upload);
        server.on(urls.childListUrl, api::childList);
        server.on(urls.childAddUrl, api::childAdd);
        server.on(urls.childUpdateUrl, api::childUpdate);
        server.on(urls.childDeleteUrl, api::childDelete);
        server.on(urls.myCourseCollectionUrl, api::courseCollections);
        server.on(urls.collectionBusinessUrl, api::businessCollections);
        server.on(urls.feedbackUrl, api::feedback);
        server.on(urls.customerProblemListUrl, api::problems);
        server.on(urls.versionInfoUrl, api::version);
    }

    // ---- helpers ----

    /** An answer written as it stands, for callers that read another envelope than code/message/data. */
    private static AppServer.Answer raw(JsonObject body) {
        return ok(new AppServer.Page("application/json;charset=utf-8", AppServer.GSON.toJson(body)));
    }

    /** A request without a token passes (as the app sends it); a token of anyone but ownerId is refused. */
    private static void checkOwner(Req req, String ownerId) {
        if (blank(req.token())) {
            return;
        }
        if (!text(req.requireUser(), "id").equals(ownerId)) {
            throw ApiError.failed("无权操作他人的资料");
        }
    }

    // ---- profile ----

    private JsonObject accountById(String id) {
        return store.required("accounts", id, "用户不存在");
    }

    /** The account without its password, every field the profile screens read present. */
    private JsonObject profile(JsonObject account) {
        JsonObject out = Store.profile(account);
        for (String field : new String[]{"avatar", "nickName", "signature", "realName"}) {
            if (!out.has(field) || out.get(field).isJsonNull()) {
                out.addProperty(field, "");
            }
        }
        if (!out.has("sex") || out.get("sex").isJsonNull()) {
            out.addProperty("sex", 0);
        }
        out.addProperty("avatar", server.media(text(out, "avatar")));
        return out;
    }

    /** The institution the user runs: the account's own businessId, else one the user owns. */
    private String businessOf(JsonObject account) {
        String id = text(account, "id");
        if (!blank(text(account, "businessId"))) {
            return text(account, "businessId");
        }
        for (JsonObject business : store.rows("businesses", b -> text(b, "ownerId").equals(id))) {
            if (blank(text(business, "parentId"))) {
                return text(business, "id");
            }
        }
        return "";
    }

    /**
     * {id} -> the user's profile, what MyFragment and MyActivity show: avatar, nickName, signature,
     * phone, password (only whether one is set), businessId and the counts of works, courses of the
     * institution, liked works and follows. {userId, orgId, lat, lng} (TeacherInformetionActivity)
     * -> the same profile of that user with orgName, the distance to the institution in metres and
     * focus (the viewer follows that user).
     */
    private AppServer.Answer userInfo(Req req) {
        String id = req.param("id");
        String teacherId = req.param("userId");
        JsonObject account = accountById(blank(id) && !blank(teacherId) ? teacherId : id);
        String userId = text(account, "id");
        JsonObject out = profile(account);
        out.addProperty("password", blank(text(account, "password")) ? "" : PASSWORD_SET);
        String businessId = businessOf(account);
        out.addProperty("businessId", businessId);
        // counted as the works list shows them: works in review only to their author
        out.addProperty("worksCount", store.rows("works", w -> text(w, "createBy").equals(userId)
                && (WorksApi.approved(w) || userId.equals(req.viewerId()))).size());
        out.addProperty("courseCount", businessId.isEmpty() ? 0 : store.rows("courses", c -> text(c, "businessId").equals(businessId)).size());
        out.addProperty("likeCount", store.rows("workPraises", p -> text(p, "userId").equals(userId)).size());
        out.addProperty("followCount", store.rows("workFollows", f -> text(f, "followerId").equals(userId)).size());
        if (blank(id) && !blank(teacherId)) {
            String orgId = req.param("orgId");
            JsonObject org = blank(orgId) ? null : store.byId("businesses", orgId.trim());
            out.addProperty("orgName", org == null ? "" : text(org, "name"));
            out.addProperty("distance", org == null ? 0 : metres(req, org));
            JsonObject viewer = req.user();
            String viewerId = viewer == null ? "" : text(viewer, "id");
            out.addProperty("focus", !store.rows("workFollows", f -> text(f, "followerId").equals(viewerId)
                    && text(f, "userId").equals(userId)).isEmpty());
        }
        return ok(out);
    }

    /** Metres from the request's lat/lng to the institution, 0 when either place is unknown. */
    private static int metres(Req req, JsonObject org) {
        try {
            double lat1 = Double.parseDouble(req.param("lat", "x"));
            double lng1 = Double.parseDouble(req.param("lng", "x"));
            double lat2 = Double.parseDouble(text(org, "lat"));
            double lng2 = Double.parseDouble(text(org, "lng"));
            double dLat = Math.toRadians(lat2 - lat1);
            double dLng = Math.toRadians(lng2 - lng1);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                    * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return (int) Math.round(2 * 6371000 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** x-access-token, {id} -> the user's own profile for editing. */
    private AppServer.Answer account(Req req) {
        JsonObject user = req.requireUser();
        JsonObject account = accountById(req.param("id", text(user, "id")));
        if (!account.equals(user)) {
            throw ApiError.failed("无权查看他人的资料");
        }
        return ok(profile(account));
    }

    /**
     * {id, and any of avatar, nickName, signature, sex} -> changes those fields. The profile screen
     * sends its token, the nickname and signature screens only the id; a token of someone else is
     * refused.
     */
    private AppServer.Answer updateAccount(Req req) {
        JsonObject account = accountById(req.param("id"));
        checkOwner(req, text(account, "id"));
        String nickName = req.param("nickName");
        if (nickName != null) {
            int length = nickName.trim().codePointCount(0, nickName.trim().length());
            if (length < 2 || length > 14) {
                throw ApiError.failed("昵称限制在2到14字符之内");
            }
        }
        String sex = req.param("sex");
        if (sex != null && !sex.trim().equals("1") && !sex.trim().equals("2")) {
            throw ApiError.failed("请选择性别");
        }
        String signature = req.param("signature");
        if (signature != null && signature.length() > 30) {
            throw ApiError.failed("签名不能超过30字");
        }
        if (nickName != null) {
            account.addProperty("nickName", nickName.trim());
        }
        if (sex != null) {
            account.addProperty("sex", Integer.parseInt(sex.trim()));
        }
        if (signature != null) {
            account.addProperty("signature", signature);
        }
        String avatar = req.param("avatar");
        if (avatar != null) {
            account.addProperty("avatar", avatar.trim());
        }
        return ok("修改成功", profile(account));
    }

    // ---- uploads ----

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * {isPublic, isHttps} -> a signed policy for one form post: host (this server's upload
     * address), accessKeyId, policy (base64 of its expiry and the size limit), signature, dir and
     * expire (seconds since the epoch).
     */
    private AppServer.Answer policy(Req req) {
        long expire = Instant.now().getEpochSecond() + POLICY_LIFETIME_S;
        String dir = req.param("isPublic", "true").trim().equals("false") ? "private/" : "public/";
        JsonObject conditions = new JsonObject();
        conditions.addProperty("expiration", Instant.ofEpochSecond(expire).toString());
        JsonArray range = new JsonArray();
        range.add("content-length-range");
        range.add(0);
        range.add(MAX_UPLOAD_BYTES);
        JsonArray list = new JsonArray();
        list.add(range);
        conditions.add("conditions", list);
        String policy = Base64.getEncoder().encodeToString(AppServer.GSON.toJson(conditions).getBytes(StandardCharsets.UTF_8));
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", ACCESS_KEY_ID);
        data.addProperty("dir", dir);
        data.addProperty("expire", expire);
        data.addProperty("expired", false);
        data.addProperty("host", server.baseUrl() + UPLOAD_PATH);
        data.addProperty("policy", policy);
        data.addProperty("signature", sign(policy));
        return ok(data);
    }

    /** One part of a multipart form: its name, file name (null for a plain field) and bytes. */
    private static final class Part {
        String name;
        String fileName;
        byte[] bytes;
    }

    /** The parts of a multipart/form-data body. */
    private static Map<String, Part> parts(Req req) {
        String type = req.contentType();
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) {
            throw ApiError.failed("请以表单上传文件");
        }
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 maps every byte to one char and back, so file bytes survive the split
        String body = new String(req.body(), StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        for (String chunk : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = chunk.substring(0, headerEnd);
            String content = chunk.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Part part = new Part();
            for (String header : headers.split("\r\n")) {
                if (!header.toLowerCase().startsWith("content-disposition")) {
                    continue;
                }
                for (String item : header.split(";")) {
                    String[] pair = item.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals("name")) {
                        part.name = pair[1].replace("\"", "");
                    } else if (pair.length == 2 && pair[0].equals("filename")) {
                        part.fileName = new String(pair[1].replace("\"", "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    }
                }
            }
            if (part.name != null) {
                part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                parts.put(part.name, part);
            }
        }
        return parts;
    }

    private static String field(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        return part == null ? null : new String(part.bytes, StandardCharsets.UTF_8);
    }

    /**
     * The form post a policy allows: {key, policy, OSSAccessKeyId, signature, file, ...} -> keeps the
     * file's name, size and address (host/key) in uploads, once per key, and serves the file there.
     */
    private AppServer.Answer upload(Req req) throws Exception {
        Map<String, Part> parts = parts(req);
        String policy = field(parts, "policy");
        if (!ACCESS_KEY_ID.equals(field(parts, "OSSAccessKeyId")) || blank(policy) || !sign(policy).equals(field(parts, "signature"))) {
            throw new ApiError("403", "上传凭证无效");
        }
        JsonObject conditions = com.google.gson.JsonParser.parseString(
                new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject();
        if (Instant.parse(text(conditions, "expiration")).isBefore(Instant.now())) {
            throw new ApiError("403", "上传凭证已过期");
        }
        String key = field(parts, "key");
        Part file = parts.get("file");
        if (blank(key) || file == null || file.fileName == null) {
            throw ApiError.failed("没有要上传的文件");
        }
        if (file.bytes.length > MAX_UPLOAD_BYTES) {
            throw ApiError.failed("文件过大");
        }
        if (store.find("uploads", "key", key.trim()) != null) {
            throw ApiError.failed("文件已存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", key.trim());
        row.addProperty("fileName", file.fileName);
        row.addProperty("size", file.bytes.length);
        row.addProperty("url", server.baseUrl() + UPLOAD_PATH + "/" + key.trim());
        row.addProperty("createTime", System.currentTimeMillis());
        store.insert("uploads", row);
        server.keep(UPLOAD_PATH + "/" + key.trim(), file.bytes);
        return ok("上传成功", row);
    }

    // ---- children ----

    /** A birthday in milliseconds since the epoch (the app sends its seconds with "000" after). */
    private static long birthday(String value) {
        try {
            long millis = blank(value) ? 0 : Long.parseLong(value.trim());
            if (millis > 0 && millis <= System.currentTimeMillis()) {
                return millis;
            }
        } catch (NumberFormatException e) {
            // no date
        }
        throw ApiError.failed("请选择宝宝生日");
    }

    /** Checks and writes name, birthday, sex, grade and avatar from the request into the child. */
    private static void fill(JsonObject child, Req req) {
        String name = req.param("name");
        if (blank(name)) {
            throw ApiError.failed("请填写宝宝昵称");
        }
        long born = birthday(req.param("birthday"));
        String sex = req.param("sex", "");
        if (!sex.trim().equals("1") && !sex.trim().equals("2")) {
            throw ApiError.failed("请选择宝宝性别");
        }
        child.addProperty("name", name.trim());
        child.addProperty("birthday", born);
        child.addProperty("sex", sex.trim());
        child.addProperty("grade", blank(req.param("grade")) ? "" : req.param("grade").trim());
        child.addProperty("avatar", blank(req.param("avatar")) ? "" : req.param("avatar").trim());
    }

    private JsonObject childView(JsonObject child) {
        JsonObject out = child.deepCopy();
        out.addProperty("avatar", server.media(text(child, "avatar")));
        return out;
    }

    private JsonObject child(String id) {
        return store.required("children", id, "宝宝不存在");
    }

    /**
     * {parentId} -> data: that parent's children, first added first. The baby screens send their
     * token too, the buy screen only the parentId; a token of someone else is refused, and without
     * a parentId the token's user is meant.
     */
    private AppServer.Answer childList(Req req) {
        String parentId = req.param("parentId");
        if (blank(parentId)) {
            parentId = text(req.requireUser(), "id");
        }
        String owner = parentId.trim();
        checkOwner(req, owner);
        List<JsonObject> mine = store.rows("children", c -> text(c, "parentId").equals(owner));
        mine.sort(Comparator.comparingLong((JsonObject c) -> number(c, "createTime")));
        JsonArray out = new JsonArray();
        for (JsonObject child : mine) {
            out.add(childView(child));
        }
        return ok(out);
    }

    /**
     * x-access-token, {name, birthday, sex, grade, avatar, parentId} -> adds a child to the user.
     * MyAddBabyMessageActivity reads the answer as a KeyValueItem: {"key": code, "label": message,
     * "value": the child}.
     */
    private AppServer.Answer childAdd(Req req) {
        JsonObject answer = new JsonObject();
        try {
            String userId = text(req.requireUser(), "id");
            String parentId = req.param("parentId");
            if (!blank(parentId) && !parentId.trim().equals(userId)) {
                throw ApiError.failed("只能给自己添加宝宝");
            }
            JsonObject child = new JsonObject();
            fill(child, req);
            child.addProperty("parentId", Long.parseLong(userId));
            child.addProperty("createTime", System.currentTimeMillis());
            store.insert("children", child);
            answer.addProperty("key", "200");
            answer.addProperty("label", "添加成功");
            answer.add("value", childView(child));
        } catch (ApiError e) {
            answer.addProperty("key", e.code);
            answer.addProperty("label", e.getMessage());
            answer.add("value", null);
        }
        return raw(answer);
    }

    /** x-access-token, {id, name, birthday, sex, grade, avatar} -> changes the user's child. */
    private AppServer.Answer childUpdate(Req req) {
        String userId = text(req.requireUser(), "id");
        JsonObject child = child(req.param("id"));
        if (!text(child, "parentId").equals(userId)) {
            throw ApiError.failed("无权修改他人的宝宝");
        }
        JsonObject changed = child.deepCopy();
        fill(changed, req);
        for (Map.Entry<String, JsonElement> entry : changed.entrySet()) {
            child.add(entry.getKey(), entry.getValue());
        }
        return ok("保存成功", childView(child));
    }

    /** {id} -> deletes the child (the app sends no token here; a token of someone else is refused). */
    private AppServer.Answer childDelete(Req req) {
        JsonObject child = child(req.param("id"));
        checkOwner(req, text(child, "parentId"));
        store.delete("children", text(child, "id"));
        return ok("删除成功", null);
    }

    // ---- favourites ----

    /**
     * The course as the course lists read it: its institution's name and place, the teacher
     * (teacherName, teacherImg, teacherProfile), the labels as courseLabel, the lesson count as
     * praiseCount and the pictures under this server.
     */
    private JsonObject courseView(JsonObject course) {
        JsonObject out = course.deepCopy();
        JsonObject business = store.byId("businesses", text(course, "businessId"));
        out.addProperty("businessName", text(business, "name"));
        out.addProperty("businessLat", text(business, "lat"));
        out.addProperty("businessLng", text(business, "lng"));
        JsonObject teacher = blank(text(course, "teacherId")) ? null : store.byId("accounts", text(course, "teacherId"));
        if (teacher != null) {
            out.addProperty("teacherName", text(teacher, "realName"));
            out.addProperty("teacherImg", server.media(text(teacher, "avatar")));
            out.addProperty("teacherProfile", text(teacher, "signature"));
        }
        out.addProperty("courseLabel", text(course, "labelName"));
        out.addProperty("praiseCount", text(course, "lessonCount"));
        List<String> pictures = new ArrayList<>();
        for (String picture : text(course, "introducePictures").split(",")) {
            if (!blank(picture)) {
                pictures.add(server.media(picture.trim()));
            }
        }
        out.addProperty("introducePictures", String.join(",", pictures));
        return out;
    }

    /** x-access-token, {currentPage, pageSize} -> the courses the user made favourites, latest first. */
    private AppServer.Answer courseCollections(Req req) {
        String userId = text(req.requireUser(), "id");
        List<JsonObject> mine = store.rows("courseCollections", c -> text(c, "userId").equals(userId));
        mine.sort(NEWEST);
        JsonArray out = new JsonArray();
        for (JsonObject collection : mine) {
            JsonObject course = store.byId("courses", text(collection, "courseId"));
            if (course != null) {
                out.add(courseView(course));
            }
        }
        return ok(AppServer.page(out, req));
    }

    /**
     * x-access-token, {currentPage, pageSize, accountId} -> the institutions the user follows as a
     * whole (a follow without a user), latest first: the institution with logoImg, its labels as
     * backstageLabels [{name}], and categoryNames and score where it has them.
     */
    private AppServer.Answer businessCollections(Req req) {
        String userId = text(req.requireUser(), "id");
        String accountId = req.param("accountId");
        if (!blank(accountId) && !accountId.trim().equals(userId)) {
            throw ApiError.failed("无权查看他人的收藏");
        }
        List<JsonObject> follows = store.rows("workFollows", f -> text(f, "followerId").equals(userId)
                && blank(text(f, "userId")) && !blank(text(f, "businessId")));
        follows.sort(NEWEST);
        JsonArray out = new JsonArray();
        for (JsonObject follow : follows) {
            JsonObject business = store.byId("businesses", text(follow, "businessId"));
            if (business != null) {
                JsonObject view = business.deepCopy();
                view.addProperty("logoImg", server.media(text(business, "logo")));
                JsonArray labels = new JsonArray();
                for (String name : text(business, "labels").split(",")) {
                    if (!blank(name)) {
                        JsonObject label = new JsonObject();
                        label.addProperty("name", name.trim());
                        labels.add(label);
                    }
                }
                view.add("backstageLabels", labels);
                out.add(view);
            }
        }
        return ok(AppServer.page(out, req));
    }

    // ---- feedback, questions, version ----

    /**
     * {phone, content, picList: [{url}]} -> keeps the feedback with its pictures, which must be
     * files uploaded here. The app sends no token; the phone names the account when it has one.
     */
    private AppServer.Answer feedback(Req req) {
        String content = req.param("content");
        if (blank(content)) {
            throw ApiError.failed("请填写反馈内容");
        }
        if (content.length() > 200) {
            throw ApiError.failed("反馈内容不能超过200字");
        }
        JsonArray pictures = new JsonArray();
        JsonElement list = req.json().get("picList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : list.getAsJsonArray()) {
                String url = item.isJsonObject() ? text(item.getAsJsonObject(), "url") : "";
                if (store.find("uploads", "url", url) == null) {
                    throw ApiError.failed("图片未上传成功");
                }
                pictures.add(url);
            }
        }
        String phone = req.param("phone", "");
        JsonObject user = req.user() != null ? req.user() : store.accountByPhone(phone);
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("userId", user == null ? "" : text(user, "id"));
        row.addProperty("content", content);
        row.add("pictures", pictures);
        row.addProperty("createTime", System.currentTimeMillis());
        store.insert("feedbacks", row);
        return ok("提交成功", null);
    }

    /**
     * -> the questions by group, in the shape model/kefu/Schedule reads (its names are crossed):
     * {"code", "msg", "items": [{"slots": group, "courseName": [{"startTime": question, "note": answer}]}]}.
     */
    private AppServer.Answer problems(Req req) {
        List<JsonObject> all = store.rows("serviceProblems", p -> true);
        all.sort(Comparator.comparingLong((JsonObject p) -> number(p, "sort")));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject problem : all) {
            JsonObject slot = new JsonObject();
            slot.addProperty("startTime", text(problem, "question"));
            slot.addProperty("note", text(problem, "answer"));
            groups.computeIfAbsent(text(problem, "groupName"), g -> new JsonArray()).add(slot);
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("slots", group.getKey());
            item.add("courseName", group.getValue());
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", "200");
        body.addProperty("msg", "");
        body.add("items", items);
        return raw(body);
    }

    /** {id} -> that version record: versionCode, description, url (the package), serviceHotLine, wxId. */
    private AppServer.Answer version(Req req) {
        String id = req.param("id");
        JsonObject version = blank(id) ? null : store.byId("appVersions", id.trim());
        if (version == null) {
            throw ApiError.failed("版本信息不存在");
        }
        JsonObject out = version.deepCopy();
        out.addProperty("url", server.media(text(version, "url")));
        return ok(out);
    }
}
