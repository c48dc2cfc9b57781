// Part of the stand-in for the app's own server: coupons as the My tab's coupon screens ask for
// them. The counts of the user's coupons by kind (the tabs of 我的优惠券), each tab's list page by
// page, and the daily coupon centre's page of coupons open for claiming. Tables: coupons and
// userCoupons (CourseApi's: claiming a coupon through getCouponUrl is answered there), read beside
// businesses. The check that marks expired coupons at start is HomeApi's. A media path stored as
// "/..." is answered under this server's address.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;

import java.util.Comparator;
import java.util.List;

import static stubserver.AppServer.ok;
import static stubserver.Rows.blank;
import static stubserver.Rows.metres;
import static stubserver.Rows.text;
import static stubserver.Rows.trimmedNumber;

final class CouponApi {
    /** coupons.couponWay of the tabs, in the order the tabs show; "-1" is the tab of invalid ones. */
    static final String[] WAYS = {"0", "1", "2", "4", "-1"};
    static final String INVALID = "-1";
    /** userCoupons.status of a coupon held and not used yet. */
    static final String UNUSED = "0";
    /** coupons.status of a coupon on offer; "-1" withdrawn as expired, "-2" deleted. */
    static final String ON_OFFER = "1";
    static final String DELETED = "-2";

    private final AppServer server;
    private final Store store;

    private CouponApi(AppServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(AppServer server, ApiUrls urls) {
        CouponApi api = new CouponApi(server);
        server.on(urls.couponCountsUrl, api::counts);
        server.on(urls.myCouponReceiveUrl, api::mine);
        server.on(urls.couponPageUrl, api::daily);
    }

    // ---- helpers ----

    private static boolean ended(JsonObject coupon, long now) {
        long end = trimmedNumber(coupon, "couponEndTime");
        return end > 0 && end < now;
    }

    /** Metres from the caller's place to the coupon's institution, or null when either is unknown. */
    private Integer distance(JsonObject coupon, Double lat, Double lng) {
        JsonObject business = blank(text(coupon, "businessId")) ? null : store.byId("businesses", text(coupon, "businessId"));
        if (business == null || lat == null || lng == null || blank(text(business, "lat")) || blank(text(business, "lng"))) {
            return null;
        }
        return metres(lat, lng, business.get("lat").getAsDouble(), business.get("lng").getAsDouble());
    }

    /**
     * The coupon with what the coupon rows read besides its own fields: businessName, the distance
     * in whole metres ("" when unknown: the rows parse it as an integer), couponStartTime (the
     * activity's start when the coupon has none), couponUsingRange ("0" every course of the
     * institution, "1" one course), isOverlap, and for a gift coupon giftNane (so spelt by the
     * app) and giftImg.
     */
    private JsonObject view(JsonObject coupon, Double lat, Double lng) {
        JsonObject out = coupon.deepCopy();
        JsonObject business = blank(text(coupon, "businessId")) ? null : store.byId("businesses", text(coupon, "businessId"));
        out.addProperty("businessName", text(business, "name"));
        Integer metres = distance(coupon, lat, lng);
        out.addProperty("distance", metres == null ? "" : String.valueOf(metres));
        if (blank(text(coupon, "couponStartTime"))) {
            out.add("couponStartTime", coupon.get("activityStartTime"));
        }
        out.addProperty("couponUsingRange", blank(text(coupon, "courseId")) ? "0" : "1");
        out.addProperty("isOverlap", blank(text(coupon, "isOverlap")) ? "0" : text(coupon, "isOverlap"));
        out.addProperty("giftNane", blank(text(coupon, "giftName")) ? text(coupon, "couponName") : text(coupon, "giftName"));
        out.addProperty("giftImg", server.media(text(coupon, "giftImg")));
        return out;
    }

    /**
     * The tab a coupon the user holds belongs to: its couponWay while it can still be used (held
     * unused, on offer, not ended), else "-1" (marked expired, used on an order, withdrawn or
     * ended). Null for a coupon gone from the table or deleted: it is listed nowhere.
     */
    private String tabOf(JsonObject mine, long now) {
        JsonObject coupon = store.byId("coupons", text(mine, "couponId"));
        if (coupon == null || text(coupon, "status").equals(DELETED)) {
            return null;
        }
        boolean usable = text(mine, "status").equals(UNUSED) && text(coupon, "status").equals(ON_OFFER) && !ended(coupon, now);
        return usable ? text(coupon, "couponWay") : INVALID;
    }

    /** The user's coupons, last received first. */
    private List<JsonObject> held(JsonObject user) {
        List<JsonObject> mine = store.rows("userCoupons", r -> text(r, "userId").equals(text(user, "id")));
        mine.sort(Comparator.comparingLong((JsonObject r) -> trimmedNumber(r, "receiveTime"))
                .thenComparingLong(r -> trimmedNumber(r, "id")).reversed());
        return mine;
    }

    // ---- my coupons ----

    /** x-access-token -> data [{couponWay, count}] for the tabs 0 立减, 1 满减, 2 礼品, 4 平台, -1 无效. */
    private AppServer.Answer counts(Req req) {
        JsonObject user = req.requireUser();
        long now = System.currentTimeMillis();
        JsonArray data = new JsonArray();
        for (String way : WAYS) {
            int count = 0;
            for (JsonObject mine : held(user)) {
                if (way.equals(tabOf(mine, now))) {
                    count++;
                }
            }
            JsonObject tab = new JsonObject();
            tab.addProperty("couponWay", way);
            tab.addProperty("count", count);
            data.add(tab);
        }
        return ok(data);
    }

    /**
     * x-access-token, {couponWay (0/1/2/4, or -1 for the invalid ones), lat, lng, currentPage,
     * pageSize} -> data.records: the user's coupons of that tab, last received first, each the
     * coupon's view with userCouponId, receiveTime and useStatus (the held row's status).
     */
    private AppServer.Answer mine(Req req) {
        JsonObject user = req.requireUser();
        String way = req.required("couponWay", "优惠券类型不能为空");
        Double lat = req.coordinate("lat");
        Double lng = req.coordinate("lng");
        long now = System.currentTimeMillis();
        JsonArray rows = new JsonArray();
        for (JsonObject mine : held(user)) {
            if (!way.equals(tabOf(mine, now))) {
                continue;
            }
            JsonObject out = view(store.byId("coupons", text(mine, "couponId")), lat, lng);
            out.add("userCouponId", mine.get("id"));
            out.add("receiveTime", mine.get("receiveTime"));
            out.addProperty("useStatus", text(mine, "status"));
            rows.add(out);
        }
        return ok(AppServer.page(rows, req));
    }

    // ---- daily coupons ----

    /**
     * x-access-token?, {type, lat, lng, currentPage, pageSize} -> data.records: the coupons open
     * for claiming (on offer, not ended, some left), nearest first when the place is known (a
     * platform coupon, of no institution, after them), each with isReceive for the user of the
     * token ("0" without one). type 0 is 附近 (nearby), the only one the app sends.
     */
    private AppServer.Answer daily(Req req) {
        Double lat = req.coordinate("lat");
        Double lng = req.coordinate("lng");
        JsonObject user = req.user();
        long now = System.currentTimeMillis();
        List<JsonObject> open = store.rows("coupons", c -> text(c, "status").equals(ON_OFFER) && !ended(c, now)
                && trimmedNumber(c, "couponNumber") > 0);
        open.sort(Comparator.comparingLong(c -> {
            Integer metres = distance(c, lat, lng);
            return metres == null ? Long.MAX_VALUE : metres;
        }));
        JsonArray rows = new JsonArray();
        for (JsonObject coupon : open) {
            JsonObject out = view(coupon, lat, lng);
            boolean received = user != null && !store.rows("userCoupons", r -> text(r, "userId").equals(text(user, "id"))
                    && text(r, "couponId").equals(text(coupon, "id"))).isEmpty();
            out.addProperty("isReceive", received ? "1" : "0");
            rows.add(out);
        }
        return ok(AppServer.page(rows, req));
    }
}
