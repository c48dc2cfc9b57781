// Part of the stand-in for the app's own server: what the four-tab host and its Home tab ask for
// besides the course list (CourseApi): the banners of a city and each banner's page, the home
// menu of categories, the course natures of the Home tabs, the city list of the city picker, and
// the check that marks a user's expired coupons at start. Tables: ads, cities, read beside
// categories, courseNatures, coupons and userCoupons (CourseApi's). A media path stored as "/..."
// is answered under this server's address.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static stubserver.AppServer.escape;
import static stubserver.AppServer.ok;
import static stubserver.Rows.blank;
import static stubserver.Rows.number;
import static stubserver.Rows.text;

final class HomeApi {
    /** userCoupons.status of a coupon held and not used yet, and of one whose time has run out. */
    static final String UNUSED = "0";
    static final String EXPIRED = "-1";

    private final AppServer server;
    private final Store store;

    private HomeApi(AppServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(AppServer server, ApiUrls urls) {
        HomeApi api = new HomeApi(server);
        server.on(urls.adSelectUrl, api::ads);
        server.on(urls.homeMenuCategoryUrl, api::homeMenu);
        server.on(urls.natureCourseListUrl, api::natures);
        server.on(urls.allCityListUrl, api::cities);
        server.on(urls.checkExpiredCouponUrl, api::checkExpiredCoupons);
        // each banner's own page, which a tap opens in the app's web view
        for (JsonObject ad : api.store.rows("ads", a -> text(a, "appPage").startsWith("/"))) {
            server.on(urls.serverBase + text(ad, "appPage"), api::adPage);
        }
    }

    // ---- helpers ----

    private static final Comparator<JsonObject> BY_SORT = Comparator.comparingLong((JsonObject r) -> number(r, "sort"))
            .thenComparingLong(r -> number(r, "id"));

    /** An empty list of places holds everywhere; otherwise place must be one of its comma-separated names. */
    private static boolean shownIn(String places, String place) {
        return blank(places) || (!blank(place) && Arrays.asList(places.split(",")).contains(place.trim()));
    }

    // ---- banners ----

    /**
     * {provinces, citys, showRange, typeId, status, belongToPage} -> data [{id, title, imgUrl,
     * appPage, ...}]: the ads of that kind and page, in their order, that are shown in the city
     * (an ad names the provinces and cities it runs in; none means everywhere).
     */
    private AppServer.Answer ads(Req req) {
        String province = req.param("provinces");
        String city = req.param("citys");
        List<JsonObject> found = store.rows("ads", a -> shownIn(text(a, "provinces"), province) && shownIn(text(a, "citys"), city));
        for (String field : Arrays.asList("showRange", "typeId", "status", "belongToPage")) {
            String value = req.param(field);
            if (!blank(value)) {
                found.removeIf(a -> !text(a, field).equals(value.trim()));
            }
        }
        found.sort(BY_SORT);
        JsonArray data = new JsonArray();
        for (JsonObject ad : found) {
            JsonObject out = ad.deepCopy();
            out.addProperty("imgUrl", server.media(text(ad, "imgUrl")));
            out.addProperty("appPage", server.media(text(ad, "appPage")));
            data.add(out);
        }
        return ok(data);
    }

    /** The page of the banner whose appPage is this path: its title and its content. */
    private AppServer.Answer adPage(Req req) {
        JsonObject ad = store.find("ads", "appPage", req.path);
        if (ad == null) {
            throw new ApiError("404", "no such page: " + req.path);
        }
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(text(ad, "title")) + "</title></head>\n<body><h1>" + escape(text(ad, "title")) + "</h1>\n<p>"
                + escape(text(ad, "content")) + "</p></body></html>\n";
        return ok(new AppServer.Page("text/html;charset=utf-8", html));
    }

    // ---- categories ----

    /** -> data [{id, name, icon, ...}]: the enabled top-level categories, in their order. */
    private AppServer.Answer homeMenu(Req req) {
        List<JsonObject> found = store.rows("categories", c -> blank(text(c, "parentId")) && number(c, "flagEnable") == 1);
        found.sort(BY_SORT);
        JsonArray data = new JsonArray();
        for (JsonObject category : found) {
            JsonObject out = category.deepCopy();
            out.addProperty("icon", server.media(text(category, "icon")));
            data.add(out);
        }
        return ok(data);
    }

    /** {currentPage, pageSize} -> data.records [{id, name}]: the course natures (精选课, 体验课 ...). */
    private AppServer.Answer natures(Req req) {
        List<JsonObject> found = store.rows("courseNatures", n -> true);
        found.sort(Comparator.comparingLong(n -> number(n, "id")));
        JsonArray rows = new JsonArray();
        for (JsonObject nature : found) {
            rows.add(nature.deepCopy());
        }
        return ok(AppServer.page(rows, req));
    }

    // ---- cities ----

    /** -> data [{cityId, cityCode, cityName, provinceCode, lat, lng}]: every city, by its code. */
    private AppServer.Answer cities(Req req) {
        List<JsonObject> found = store.rows("cities", c -> true);
        found.sort(Comparator.comparingLong(c -> number(c, "cityCode")));
        JsonArray data = new JsonArray();
        for (JsonObject city : found) {
            data.add(city.deepCopy());
        }
        return ok(data);
    }

    // ---- coupons ----

    /**
     * x-access-token, {createBy (the user's id), nowTime (ms)} -> the user's unused coupons whose
     * coupon ended before nowTime are marked expired; data [{id, couponId, couponName,
     * couponEndTime, status}] lists those just marked.
     */
    private AppServer.Answer checkExpiredCoupons(Req req) {
        JsonObject user = req.requireUser();
        String userId = text(user, "id");
        String createBy = req.param("createBy");
        if (!blank(createBy) && !createBy.trim().equals(userId)) {
            throw ApiError.failed("只能查询自己的优惠券");
        }
        String nowText = req.param("nowTime");
        long now;
        try {
            now = blank(nowText) ? System.currentTimeMillis() : Long.parseLong(nowText.trim());
        } catch (NumberFormatException e) {
            throw ApiError.failed("时间格式不正确");
        }
        JsonArray data = new JsonArray();
        for (JsonObject mine : store.rows("userCoupons", r -> text(r, "userId").equals(userId) && text(r, "status").equals(UNUSED))) {
            JsonObject coupon = store.byId("coupons", text(mine, "couponId"));
            long end = number(coupon, "couponEndTime");
            if (coupon != null && end > 0 && end < now) {
                mine.addProperty("status", EXPIRED);
                JsonObject out = mine.deepCopy();
                out.addProperty("couponName", text(coupon, "couponName"));
                out.addProperty("couponEndTime", end);
                data.add(out);
            }
        }
        return ok(data);
    }
}
