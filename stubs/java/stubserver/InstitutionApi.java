// Part of the stand-in for the app's own server: institutions, their teachers and merchant entry.
// Nearby institutions (a list and the map's markers) filtered by place, radius and category,
// nearest first; the region lists behind the district filter; an institution's detail, its
// visits, its coupons and its phone; the teachers of an institution (or of all) and a teacher's
// courses; dropping a teacher follow; the teacher column's types; a merchant's applications and
// a new one. Tables: businesses (an application is a business in review), provinces, areas,
// businessViews, read beside cities, categories, accounts (a teacher is an account with a
// businessId and a realName), courses, courseNatures, coupons, userCoupons and workFollows.
// Follows, coupon claims, uploads and the teacher profile are answered by WorksApi, CourseApi and
// MyApi. A media path stored as "/..." is answered under this server's address.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.AppServer.ok;
import static stubserver.Rows.blank;
import static stubserver.Rows.couponStatus;
import static stubserver.Rows.number;
import static stubserver.Rows.text;

final class InstitutionApi {
    /** businesses.status: 1 in review, 2 approved (listed), 3 sent back to the form, 4 refused. */
    static final String IN_REVIEW = "1";
    static final String APPROVED = "2";
    /** Published courses carry this status. */
    static final String PUBLISHED = "3";

    private final AppServer server;
    private final Store store;

    private InstitutionApi(AppServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(AppServer server, ApiUrls urls) {
        InstitutionApi api = new InstitutionApi(server);
        server.on(urls.getNearbyBusinessUrl, api::nearbyList);
        server.on(urls.nearbyBusinessUrl, api::nearbyMap);
        server.on(urls.getHomeMenuCategoryUrl, api::topCategories);
        server.on(urls.typeListUrl, api::topCategories);
        server.on(urls.provinceListUrl, api::provinces);
        server.on(urls.cityListUrl, api::cities);
        server.on(urls.areaListUrl, api::areas);
        server.on(urls.businessGetUrl, api::detail);
        server.on(urls.viewAddUrl, api::viewAdd);
        server.on(urls.couponByBusinessUrl, api::coupons);
        server.on(urls.businessPhoneUrl, api::phone);
        server.on(urls.sysUserPageUrl, api::teachers);
        server.on(urls.courseTeacherUrl, api::teacherCourses);
        server.on(urls.focusDestroyUrl, api::unfollowTeacher);
        server.on(urls.orgListUrl, api::applications);
        server.on(urls.businessRegisterUrl, api::register);
    }

    // ---- helpers ----

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Metres from (lat, lng) to the row's place, or -1 when either place is unknown. */
    private static double distance(JsonObject row, Double lat, Double lng) {
        if (lat == null || lng == null || blank(text(row, "lat")) || blank(text(row, "lng"))) {
            return -1;
        }
        try {
            return metres(lat, lng, Double.parseDouble(text(row, "lat")), Double.parseDouble(text(row, "lng")));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A comma list of media paths, each under this server. */
    private String mediaList(String paths) {
        List<String> out = new ArrayList<>();
        for (String path : paths.split(",")) {
            if (!path.trim().isEmpty()) {
                out.add(server.media(path.trim()));
            }
        }
        return String.join(",", out);
    }

    private JsonObject business(String id) {
        return store.required("businesses", id, "机构不存在");
    }

    private static boolean hasCategory(JsonObject business, String name) {
        for (String category : text(business, "categoryNames").split(",")) {
            if (category.trim().equals(name.trim())) {
                return true;
            }
        }
        return false;
    }

    // ---- nearby institutions ----

    /**
     * The approved institutions (status as asked, 2 by default) within range metres of (lat, lng),
     * in the province, city and district asked (each when given) and of the category asked
     * (categoryNames, one name, when given), nearest first.
     */
    private List<JsonObject> nearby(Req req, Double lat, Double lng) {
        String status = req.param("status", APPROVED);
        String province = req.param("province");
        String city = req.param("city");
        String region = req.param("region");
        String category = req.param("categoryNames");
        double range = req.intParam("range", 0);
        List<JsonObject> found = store.rows("businesses", b -> text(b, "status").equals(status.trim())
                && (blank(province) || text(b, "province").equals(province.trim()))
                && (blank(city) || text(b, "city").equals(city.trim()))
                && (blank(region) || text(b, "region").equals(region.trim()))
                && (blank(category) || hasCategory(b, category))
                && (range <= 0 || (distance(b, lat, lng) >= 0 && distance(b, lat, lng) <= range)));
        found.sort(Comparator.comparingDouble((JsonObject b) -> distance(b, lat, lng) < 0 ? Double.MAX_VALUE : distance(b, lat, lng)));
        return found;
    }

    /** The row as the lists read it: logoImg under this server, labels as [{name}], isCertified as a boolean. */
    private JsonObject listView(JsonObject business) {
        JsonObject out = business.deepCopy();
        out.addProperty("logoImg", server.media(text(business, "logo")));
        JsonArray labels = new JsonArray();
        for (String name : text(business, "labels").split(",")) {
            if (!name.trim().isEmpty()) {
                JsonObject label = new JsonObject();
                label.addProperty("name", name.trim());
                labels.add(label);
            }
        }
        out.add("labels", labels);
        out.addProperty("isCertified", number(business, "isCertified") == 1);
        return out;
    }

    /**
     * {lat, lng, currentPage, pageSize, province, city, region, status, range, categoryNames?} ->
     * data.records of nearby institutions, nearest first, with distance in metres.
     */
    private AppServer.Answer nearbyList(Req req) {
        Double lat = req.coordinate("lat");
        Double lng = req.coordinate("lng");
        JsonArray rows = new JsonArray();
        for (JsonObject business : nearby(req, lat, lng)) {
            JsonObject out = listView(business);
            out.addProperty("distance", Math.round(Math.max(0, distance(business, lat, lng))));
            rows.add(out);
        }
        return ok(AppServer.page(rows, req));
    }

    /**
     * The same query for the map; the map's card takes the distance as thousandths of a metre
     * (it divides it by 1000 to get metres), so it is sent so.
     */
    private AppServer.Answer nearbyMap(Req req) {
        Double lat = req.coordinate("lat");
        Double lng = req.coordinate("lng");
        JsonArray rows = new JsonArray();
        for (JsonObject business : nearby(req, lat, lng)) {
            JsonObject out = listView(business);
            out.addProperty("distance", Math.round(Math.max(0, distance(business, lat, lng)) * 1000));
            rows.add(out);
        }
        return ok(AppServer.page(rows, req));
    }

    /** -> data [{id, name, icon}]: the enabled top categories in their order (the filters and the teacher types). */
    private AppServer.Answer topCategories(Req req) {
        List<JsonObject> found = store.rows("categories", c -> blank(text(c, "parentId")) && number(c, "flagEnable") == 1);
        found.sort(Comparator.comparingLong((JsonObject c) -> number(c, "sort")));
        JsonArray data = new JsonArray();
        for (JsonObject category : found) {
            JsonObject out = new JsonObject();
            out.add("id", category.get("id"));
            out.addProperty("name", text(category, "name"));
            out.addProperty("icon", server.media(text(category, "icon")));
            data.add(out);
        }
        return ok(data);
    }

    // ---- regions ----

    /** -> data [{provinceCode, provinceName}]. */
    private AppServer.Answer provinces(Req req) {
        JsonArray data = new JsonArray();
        for (JsonObject province : store.rows("provinces", p -> true)) {
            data.add(province.deepCopy());
        }
        return ok(data);
    }

    /** {pid: provinceCode} -> data [{cityCode, cityName, lat, lng}]. */
    private AppServer.Answer cities(Req req) {
        String pid = req.required("pid", "省份编码不能为空");
        JsonArray data = new JsonArray();
        for (JsonObject city : store.where("cities", "provinceCode", pid)) {
            data.add(city.deepCopy());
        }
        return ok(data);
    }

    /** {pid: cityCode} -> data [{areaCode, areaName, lat, lng}]: the districts of the city. */
    private AppServer.Answer areas(Req req) {
        String pid = req.required("pid", "城市编码不能为空");
        JsonArray data = new JsonArray();
        for (JsonObject area : store.where("areas", "cityCode", pid)) {
            data.add(area.deepCopy());
        }
        return ok(data);
    }

    // ---- one institution ----

    /**
     * {businessId, accountId, lat?, lng?} -> data: the institution with logoImg and synopsisImg
     * under this server, isCertified "1" / "0", its services as backstageLabels [{name, icon,
     * type}], serverPhone, and distance in metres when the caller's place is known.
     */
    private AppServer.Answer detail(Req req) {
        JsonObject business = business(req.param("businessId"));
        JsonObject out = business.deepCopy();
        out.addProperty("logoImg", server.media(text(business, "logo")));
        out.addProperty("synopsisImg", mediaList(text(business, "synopsisImg")));
        out.addProperty("isCertified", number(business, "isCertified") == 1 ? "1" : "0");
        out.addProperty("serverPhone", text(business, "phone"));
        JsonArray services = new JsonArray();
        JsonElement stored = business.get("services");
        if (stored != null && stored.isJsonArray()) {
            for (JsonElement service : stored.getAsJsonArray()) {
                JsonObject copy = service.getAsJsonObject().deepCopy();
                copy.addProperty("icon", server.media(text(copy, "icon")));
                services.add(copy);
            }
        }
        out.add("backstageLabels", services);
        out.remove("services");
        double metres = distance(business, req.coordinate("lat"), req.coordinate("lng"));
        if (metres >= 0) {
            out.addProperty("distance", Math.round(metres));
        } else {
            out.add("distance", null);
        }
        return ok(out);
    }

    /** {businessId, createAccountId?, createTime} -> the visit is recorded and counted. */
    private AppServer.Answer viewAdd(Req req) {
        JsonObject business = business(req.param("businessId"));
        JsonObject view = new JsonObject();
        view.add("businessId", business.get("id"));
        String account = req.param("createAccountId");
        view.addProperty("accountId", blank(account) ? "" : account.trim());
        view.addProperty("createTime", System.currentTimeMillis());
        store.insert("businessViews", view);
        business.addProperty("viewCount", number(business, "viewCount") + 1);
        return ok("添加成功", null);
    }

    /**
     * x-access-token?, {businessId} -> data [coupons of the institution, deleted ones left out],
     * with the live status, the number left (couponNumber) and isReceive for the user of the
     * token ("0" without one).
     */
    private AppServer.Answer coupons(Req req) {
        JsonObject business = business(req.param("businessId"));
        JsonObject user = req.user();
        JsonArray data = new JsonArray();
        for (JsonObject coupon : store.where("coupons", "businessId", text(business, "id"))) {
            String status = couponStatus(coupon);
            if (status.equals("-2")) {
                continue;
            }
            JsonObject out = coupon.deepCopy();
            out.addProperty("status", status);
            boolean held = user != null && !store.rows("userCoupons", r -> text(r, "userId").equals(text(user, "id"))
                    && text(r, "couponId").equals(text(coupon, "id"))).isEmpty();
            out.addProperty("isReceive", held ? "1" : "0");
            data.add(out);
        }
        return ok(data);
    }

    /** {businessId} -> data: the institution's phone number. */
    private AppServer.Answer phone(Req req) {
        JsonObject business = business(req.param("businessId"));
        if (blank(text(business, "phone"))) {
            throw ApiError.failed("该机构暂未留下电话");
        }
        return ok(text(business, "phone"));
    }

    // ---- teachers ----

    private static boolean isTeacher(JsonObject account) {
        return !blank(text(account, "businessId")) && !blank(text(account, "realName"));
    }

    /** The teacher as the lists read it: the profile (no password) with userId, orgId, orgName and avatar under this server. */
    private JsonObject teacherView(JsonObject account, Double lat, Double lng) {
        JsonObject out = Store.profile(account);
        out.add("userId", account.get("id"));
        out.add("orgId", account.get("businessId"));
        JsonObject org = store.byId("businesses", text(account, "businessId"));
        out.addProperty("orgName", text(org, "name"));
        out.addProperty("avatar", server.media(text(account, "avatar")));
        double metres = org == null ? -1 : distance(org, lat, lng);
        out.addProperty("distance", Math.round(Math.max(0, metres)));
        return out;
    }

    /**
     * {businessId?, currentPage, pageSize, lat?, lng?} -> data {data: [teachers], total, current,
     * size}: the teachers of that institution, or of every approved one when none is given,
     * longest teaching first.
     */
    private AppServer.Answer teachers(Req req) {
        String businessId = req.param("businessId");
        List<JsonObject> found = store.rows("accounts", a -> isTeacher(a)
                && (blank(businessId) ? APPROVED.equals(text(store.byId("businesses", text(a, "businessId")), "status"))
                : text(a, "businessId").equals(businessId.trim())));
        found.sort(Comparator.comparingLong((JsonObject a) -> number(a, "teachingTime") == 0 ? Long.MAX_VALUE : number(a, "teachingTime")));
        Double lat = req.coordinate("lat");
        Double lng = req.coordinate("lng");
        JsonArray rows = new JsonArray();
        for (JsonObject account : found) {
            rows.add(teacherView(account, lat, lng));
        }
        JsonObject page = AppServer.page(rows, req);
        JsonObject data = new JsonObject();
        data.add("data", page.get("records"));
        data.add("total", page.get("total"));
        data.add("current", page.get("current"));
        data.add("size", page.get("size"));
        return ok(data);
    }

    /**
     * {teacherId, businessId?, currentPage, pageSize} -> data {total, records}: the teacher's
     * published courses (at that institution when given), newest first, with the teacher's name,
     * picture and subject, the institution's name and the course nature's name.
     */
    private AppServer.Answer teacherCourses(Req req) {
        String teacherId = req.required("teacherId", "老师id不能为空");
        String businessId = req.param("businessId");
        JsonObject teacher = store.byId("accounts", teacherId);
        List<JsonObject> found = store.rows("courses", c -> text(c, "teacherId").equals(teacherId)
                && text(c, "status").equals(PUBLISHED)
                && (blank(businessId) || text(c, "businessId").equals(businessId.trim())));
        found.sort(Comparator.comparingLong((JsonObject c) -> number(c, "startTime")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject course : found) {
            JsonObject out = course.deepCopy();
            out.addProperty("teacherName", text(teacher, "realName"));
            out.addProperty("teacherImg", server.media(text(teacher, "avatar")));
            out.addProperty("teacherProfile", text(teacher, "label"));
            out.addProperty("businessName", text(store.byId("businesses", text(course, "businessId")), "name"));
            JsonObject nature = store.find("courseNatures", "id", text(course, "courseNatureId"));
            out.addProperty("courseNatureName", text(nature, "name"));
            out.addProperty("introducePictures", mediaList(text(course, "introducePictures")));
            rows.add(out);
        }
        return ok(AppServer.page(rows, req));
    }

    /** x-access-token, {beFocusedId} -> the user's follows of that teacher are dropped. */
    private AppServer.Answer unfollowTeacher(Req req) {
        String followerId = text(req.requireUser(), "id");
        String teacherId = req.required("beFocusedId", "老师id不能为空");
        List<JsonObject> gone = store.rows("workFollows", f -> text(f, "followerId").equals(followerId)
                && text(f, "userId").equals(teacherId.trim()));
        if (gone.isEmpty()) {
            throw ApiError.failed("尚未关注");
        }
        for (JsonObject follow : gone) {
            store.table("workFollows").remove(follow);
        }
        return ok("已取消关注", null);
    }

    // ---- merchant entry ----

    /** The account the request speaks for: the token's, else the one with the phone asked. */
    private JsonObject applicant(Req req) {
        JsonObject user = req.user();
        if (user == null && !blank(req.param("phone"))) {
            user = store.accountByPhone(req.param("phone").trim());
        }
        if (user == null) {
            throw new ApiError("401", "登录已失效，请重新登录");
        }
        return user;
    }

    /** x-access-token, {phone} -> data [{id, name, status, auditCause}]: the user's applications and institutions. */
    private AppServer.Answer applications(Req req) {
        String userId = text(applicant(req), "id");
        JsonArray data = new JsonArray();
        for (JsonObject business : store.where("businesses", "ownerId", userId)) {
            if (!blank(text(business, "parentId"))) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.add("id", business.get("id"));
            out.addProperty("name", text(business, "name"));
            out.addProperty("status", text(business, "status"));
            out.addProperty("auditCause", text(business, "auditCause"));
            data.add(out);
        }
        return ok(data);
    }

    private static JsonObject part(JsonObject body, String name) {
        JsonElement part = body.get(name);
        return part != null && part.isJsonObject() ? part.getAsJsonObject() : new JsonObject();
    }

    private static String required(JsonObject part, String field, String message) {
        String value = text(part, field);
        if (blank(value)) {
            throw ApiError.failed(message);
        }
        return value.trim();
    }

    /**
     * x-access-token, {certify: {idCardImg, certificateImg}, business: {name, serverPhone, score,
     * province, city, region, town, detail, lat, lng, synopsisImg, categoryIds, categoryNames, type,
     * logoImg}} -> the application is kept as an institution in review owned by the user. Refused
     * while the user has one in review, or when a name, a picture or a category is missing.
     */
    private AppServer.Answer register(Req req) {
        JsonObject user = req.requireUser();
        JsonObject certify = part(req.json(), "certify");
        JsonObject asked = part(req.json(), "business");
        String name = required(asked, "name", "机构名称不能为空");
        String logo = required(asked, "logoImg", "请上传机构Logo");
        String certificate = required(certify, "certificateImg", "请上传营业执照");
        String idCard = required(certify, "idCardImg", "请上传法人身份证");
        String categoryIds = required(asked, "categoryIds", "请选择教育范围").replaceAll("^,+", "");
        String categoryNames = required(asked, "categoryNames", "请选择教育范围").replaceAll("^,+", "");
        String userId = text(user, "id");
        if (!store.rows("businesses", b -> text(b, "ownerId").equals(userId) && text(b, "status").equals(IN_REVIEW)).isEmpty()) {
            throw ApiError.failed("您已有入驻申请正在审核中");
        }
        JsonObject business = new JsonObject();
        business.addProperty("name", name);
        business.addProperty("logo", logo);
        business.add("parentId", null);
        for (String field : new String[]{"province", "city", "region", "town", "detail", "score", "type"}) {
            business.addProperty(field, text(asked, field));
        }
        business.addProperty("address", text(asked, "detail"));
        for (String field : new String[]{"lat", "lng"}) {
            try {
                business.addProperty(field, Double.parseDouble(text(asked, field)));
            } catch (NumberFormatException e) {
                business.add(field, null);
            }
        }
        business.addProperty("phone", text(asked, "serverPhone"));
        business.addProperty("synopsisImg", text(asked, "synopsisImg"));
        business.addProperty("categoryIds", categoryIds);
        business.addProperty("categoryNames", categoryNames);
        business.addProperty("labels", "");
        business.addProperty("isCertified", 0);
        business.addProperty("certificateImg", certificate);
        business.addProperty("idCardImg", idCard);
        business.add("ownerId", user.get("id"));
        business.addProperty("status", IN_REVIEW);
        business.addProperty("auditCause", "");
        business.addProperty("createTime", System.currentTimeMillis());
        store.insert("businesses", business);
        return ok("提交成功", null);
    }
}
