// Part of the stand-in for the app's own server: buying a course package and the orders. The
// package as the buy screen reads it, creating an order (the price computed from the package and
// a coupon), the payment parameters for WeChat or Alipay, the free sign-up, the gift coupons after
// a purchase, the order lists, cancelling and deleting, the class times the institution proposes
// for a paid order (confirmed into the child's timetable, or refused) and the refund request.
// Payment itself is billing and never happens here: the parameters are made, but an order becomes
// paid only through the free sign-up (or a test standing in for the payment provider's notice).
// Tables: orders, orderLessons, read and written beside setMeals, courses, businesses, children,
// coupons, userCoupons, courseComments and scheduleDetails. A media path stored as "/..." is
// answered under this server's address.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static stubserver.AppServer.ok;
import static stubserver.Rows.blank;
import static stubserver.Rows.metres;
import static stubserver.Rows.money;
import static stubserver.Rows.number;
import static stubserver.Rows.score;
import static stubserver.Rows.text;

final class OrderApi {
    /** orders.paymentStatus: 0 closed unpaid, 1 waiting for payment, 2 paid, 3 refund asked. */
    static final String CLOSED = "0";
    static final String UNPAID = "1";
    static final String PAID = "2";
    static final String REFUNDING = "3";
    /** orders.status: 1 in progress, 3 after-sales, 4 cancelled. */
    static final String IN_PROGRESS = "1";
    static final String AFTER_SALES = "3";
    static final String CANCELLED = "4";
    /** orders.reverseStatus: 0 no class times yet, 1 proposed, 2 confirmed, 3 refused. */
    static final String NOT_SCHEDULED = "0";
    static final String PROPOSED = "1";
    static final String CONFIRMED = "2";
    static final String REFUSED = "3";
    /** userCoupons.status: 0 held, 1 used on an order. */
    static final String HELD = "0";
    static final String USED = "1";
    /** coupons.couponWay of a gift coupon, and of a platform coupon. */
    static final String GIFT = "2";
    static final String PLATFORM = "4";
    /** payType of the free sign-up. */
    static final String FREE = "5";

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter ORDER_NO_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final AppServer server;
    private final Store store;
    private final ApiUrls urls;

    private OrderApi(AppServer server, ApiUrls urls) {
        this.server = server;
        this.store = server.store();
        this.urls = urls;
    }

    static void register(AppServer server, ApiUrls urls) {
        OrderApi api = new OrderApi(server, urls);
        server.on(urls.setMealDetailUrl, api::setMealDetail);
        server.on(urls.orderSetMealUrl, api::orderSetMeal);
        server.on(urls.createOrderUrl, api::createOrder);
        server.on(urls.payParamsUrl, api::payParams);
        server.on(urls.freeSignUpUrl, api::freeSignUp);
        server.on(urls.sendCouponAfterBuyUrl, api::giftCoupons);
        server.on(urls.orderListUrl, api::orderList);
        server.on(urls.cancelOrderUrl, api::cancelOrder);
        server.on(urls.scheduleQueryUrl, api::classTimes);
        server.on(urls.confirmScheduleUrl, api::confirmClassTimes);
        server.on(urls.unconfirmedScheduleUrl, api::refuseClassTimes);
        server.on(urls.refundUrl, api::refund);
    }

    // ---- helpers ----

    /** Money as the app shows it: "1230", "99.5". */
    private static String plain(BigDecimal amount) {
        BigDecimal scaled = amount.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return scaled.scale() < 0 ? scaled.setScale(0).toPlainString() : scaled.toPlainString();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject setMeal(String id) {
        return store.required("setMeals", id, "套餐不存在");
    }

    /** An order of the user, found by its id or its order number; deleted ones are gone. */
    private JsonObject orderOf(JsonObject user, String field, String value) {
        JsonObject order = blank(value) ? null : store.find("orders", field, value.trim());
        if (order == null || order.has("deleted") && order.get("deleted").getAsBoolean()
                || user != null && !text(order, "paymentAccountId").equals(text(user, "id"))) {
            throw ApiError.failed("订单不存在");
        }
        return order;
    }

    private static boolean state(JsonObject order, String field, String value) {
        return text(order, field).equals(value);
    }

    // ---- the package ----

    /**
     * x-access-token?, {id, lat, lng} -> data: the package (id, name, price, lessonCount,
     * classTime, lessonTime, teachingMethods, remark) with its course (courseId, courseName, img,
     * courseNatureName, score, initialRegistrationCount, teacher) and institution (businessId,
     * businessName, businessDetail, distance in metres when the caller's place is known).
     */
    private AppServer.Answer setMealDetail(Req req) {
        JsonObject meal = setMeal(req.param("id"));
        JsonObject course = store.byId("courses", text(meal, "courseId"));
        if (course == null) {
            throw ApiError.failed("课程不存在");
        }
        JsonObject business = store.byId("businesses", text(course, "businessId"));
        JsonObject out = meal.deepCopy();
        out.add("courseId", course.get("id"));
        out.addProperty("courseName", text(course, "name"));
        out.add("businessId", course.get("businessId"));
        out.addProperty("businessName", text(business, "name"));
        out.addProperty("businessDetail", text(business, "address"));
        Double lat = req.coordinate("lat");
        Double lng = req.coordinate("lng");
        if (business != null && lat != null && lng != null && business.has("lat") && !business.get("lat").isJsonNull()) {
            out.addProperty("distance", metres(lat, lng, business.get("lat").getAsDouble(), business.get("lng").getAsDouble()));
        }
        StringBuilder pictures = new StringBuilder();
        for (String picture : text(course, "introducePictures").split(",")) {
            if (!blank(picture)) {
                pictures.append(pictures.length() == 0 ? "" : ",").append(server.media(picture.trim()));
            }
        }
        out.addProperty("img", pictures.toString());
        out.addProperty("courseNatureName", text(store.byId("courseNatures", text(course, "courseNatureId")), "name"));
        out.addProperty("score", score(store.rows("courseComments", c -> text(c, "courseId").equals(text(course, "id")))));
        out.add("initialRegistrationCount", course.get("initialRegistrationCount"));
        JsonObject teacher = blank(text(course, "teacherId")) ? null : store.byId("accounts", text(course, "teacherId"));
        out.addProperty("teacher", text(teacher, "realName"));
        return ok(out);
    }

    /** {id} -> data: the package of an order as the order rows unfold it. */
    private AppServer.Answer orderSetMeal(Req req) {
        return ok(setMeal(req.param("id")).deepCopy());
    }

    // ---- buying ----

    /**
     * The discount a coupon gives on the price, or an ApiError saying why it can't be used. A
     * coupon the user holds unused is used; one the buy screen lists but the user has not yet
     * taken is taken with the order while any are left. A spend-X coupon (couponWay 1) gives
     * nothing below its threshold, a gift coupon nothing at all; no discount is more than the price.
     */
    private BigDecimal discount(JsonObject user, JsonObject coupon, JsonObject course, BigDecimal price, JsonObject order) {
        String status = text(coupon, "status");
        long end = number(coupon, "couponEndTime");
        if (status.equals("-2")) {
            throw ApiError.failed("优惠券不存在");
        }
        if (!status.equals("1") || end > 0 && end < System.currentTimeMillis()) {
            throw ApiError.failed("优惠券已过期");
        }
        boolean platform = text(coupon, "couponWay").equals(PLATFORM);
        if (!platform && (!text(coupon, "businessId").equals(text(course, "businessId"))
                || !blank(text(coupon, "courseId")) && !text(coupon, "courseId").equals(text(course, "id")))) {
            throw ApiError.failed("该优惠券不适用于本课程");
        }
        if (text(coupon, "couponWay").equals(GIFT)) {
            return BigDecimal.ZERO;
        }
        List<JsonObject> held = store.rows("userCoupons", r -> text(r, "userId").equals(text(user, "id"))
                && text(r, "couponId").equals(text(coupon, "id")));
        if (!held.isEmpty() && held.stream().noneMatch(r -> usable(r, order))) {
            throw ApiError.failed("优惠券已使用");
        }
        if (held.isEmpty() && number(coupon, "couponNumber") <= 0) {
            throw ApiError.failed("优惠券已领完");
        }
        if (text(coupon, "couponWay").equals("1") && price.compareTo(money(coupon, "fullCutCouponMoney")) < 0) {
            return BigDecimal.ZERO;
        }
        return money(coupon, "couponMoney").min(price);
    }

    /** A coupon the user holds unused, or one already used on this same order (null: none). */
    private static boolean usable(JsonObject held, JsonObject order) {
        return text(held, "status").equals(HELD) || order != null && text(held, "orderId").equals(text(order, "id"));
    }

    /** Marks the coupon used on the order, taking it for the user first when not yet held. */
    private void useCoupon(JsonObject user, JsonObject coupon, JsonObject order) {
        JsonObject mine = null;
        for (JsonObject r : store.rows("userCoupons", r -> text(r, "userId").equals(text(user, "id"))
                && text(r, "couponId").equals(text(coupon, "id")) && usable(r, order))) {
            mine = r;
        }
        if (mine == null) {
            mine = new JsonObject();
            mine.add("userId", user.get("id"));
            mine.add("couponId", coupon.get("id"));
            mine.addProperty("courseId", text(order, "courseId"));
            mine.addProperty("receiveTime", System.currentTimeMillis());
            store.insert("userCoupons", mine);
            coupon.addProperty("couponNumber", number(coupon, "couponNumber") - 1);
        }
        mine.addProperty("status", USED);
        mine.add("orderId", order.get("id"));
    }

    /** Gives back the coupon a closed order used (it stays with the user). */
    private void releaseCoupon(JsonObject order) {
        for (JsonObject r : store.rows("userCoupons", r -> text(r, "orderId").equals(text(order, "id")))) {
            r.addProperty("status", HELD);
            r.remove("orderId");
        }
    }

    /**
     * x-access-token, JSON {childId, setMealId, courseId, isUseCoupon, businessVolumeId |
     * platformVolumeId, paymentType, buyerNotes, ...} -> data {id, orderNo, commodityAmount,
     * paidInAmount}: an order waiting for payment, its price computed here from the package and
     * the coupon (the figures the app sends are not trusted). The user's order of the same package
     * for the same child that still waits for payment is taken up again instead of a second one.
     */
    private AppServer.Answer createOrder(Req req) {
        JsonObject user = req.requireUser();
        String childId = req.required("childId", "请选择宝宝");
        JsonObject child = store.byId("children", childId);
        if (child == null || !text(child, "parentId").equals(text(user, "id"))) {
            throw ApiError.failed("宝宝不存在");
        }
        JsonObject meal = setMeal(req.required("setMealId", "请选择套餐"));
        JsonObject course = store.byId("courses", text(meal, "courseId"));
        if (course == null || !blank(req.param("courseId")) && !req.param("courseId").trim().equals(text(course, "id"))) {
            throw ApiError.failed("套餐不属于该课程");
        }
        JsonObject business = store.byId("businesses", text(course, "businessId"));
        BigDecimal price = money(meal, "price");

        JsonObject order = null;
        for (JsonObject o : store.rows("orders", o -> text(o, "paymentAccountId").equals(text(user, "id"))
                && text(o, "childId").equals(text(child, "id")) && text(o, "setMealId").equals(text(meal, "id"))
                && state(o, "paymentStatus", UNPAID) && !(o.has("deleted") && o.get("deleted").getAsBoolean()))) {
            order = o;
        }

        JsonObject coupon = null;
        BigDecimal off = BigDecimal.ZERO;
        if (Boolean.parseBoolean(req.param("isUseCoupon", "false"))) {
            String couponId = req.param("platformVolumeId");
            if (blank(couponId)) {
                couponId = req.param("businessVolumeId");
            }
            if (!blank(couponId)) {
                coupon = store.byId("coupons", couponId.trim());
                if (coupon == null) {
                    throw ApiError.failed("优惠券不存在");
                }
                off = discount(user, coupon, course, price, order);
                if (off.signum() == 0) {
                    // a coupon that takes nothing off is not spent on the order
                    coupon = null;
                }
            }
        }
        boolean fresh = order == null;
        if (fresh) {
            order = new JsonObject();
            order.addProperty("createTime", System.currentTimeMillis());
        } else {
            releaseCoupon(order);
        }
        order.add("paymentAccountId", user.get("id"));
        order.add("childId", child.get("id"));
        order.addProperty("childName", text(child, "name"));
        order.add("businessId", course.get("businessId"));
        order.addProperty("businessName", text(business, "name"));
        order.addProperty("businessLogo", text(business, "logo"));
        order.addProperty("addressDetail", text(business, "address"));
        order.add("courseId", course.get("id"));
        order.addProperty("commodityName", text(course, "name"));
        String[] pictures = text(course, "introducePictures").split(",");
        order.addProperty("commodityImg", pictures[0].trim());
        order.add("setMealId", meal.get("id"));
        order.addProperty("setMealName", text(meal, "name"));
        order.addProperty("commodityAmount", plain(price));
        boolean platform = coupon != null && text(coupon, "couponWay").equals(PLATFORM);
        order.addProperty("businessDiscountAmount", plain(platform ? BigDecimal.ZERO : off));
        order.addProperty("platformDiscountAmount", plain(platform ? off : BigDecimal.ZERO));
        order.addProperty("paidInAmount", plain(price.subtract(off).max(BigDecimal.ZERO)));
        order.add("couponId", coupon == null ? null : coupon.get("id"));
        order.addProperty("buyerNotes", req.param("buyerNotes", ""));
        order.addProperty("paymentType", req.param("paymentType", "1"));
        order.addProperty("paymentStatus", UNPAID);
        order.addProperty("status", IN_PROGRESS);
        order.addProperty("reverseStatus", NOT_SCHEDULED);
        order.add("paymentTime", null);
        if (fresh) {
            store.insert("orders", order);
            order.addProperty("orderNo", "DD" + ZonedDateTime.now(ZONE).format(ORDER_NO_TIME) + text(order, "id"));
        }
        if (coupon != null) {
            useCoupon(user, coupon, order);
        }
        JsonObject data = new JsonObject();
        data.add("id", order.get("id"));
        data.addProperty("orderNo", text(order, "orderNo"));
        data.addProperty("commodityAmount", text(order, "commodityAmount"));
        data.addProperty("paidInAmount", text(order, "paidInAmount"));
        return ok("下单成功", data);
    }

    private static void payable(JsonObject order) {
        if (state(order, "paymentStatus", PAID) || state(order, "paymentStatus", REFUNDING)) {
            throw ApiError.failed("订单已支付");
        }
        if (!state(order, "paymentStatus", UNPAID)) {
            throw ApiError.failed("订单已关闭");
        }
    }

    /**
     * x-access-token, {orderNo, payType} -> data: what the payment SDK is started with; for
     * WeChat (payType 1) the PayReq fields as JSON, for Alipay (2) the order string. Nothing is
     * charged: the order keeps waiting for payment.
     */
    private AppServer.Answer payParams(Req req) {
        JsonObject order = orderOf(req.requireUser(), "orderNo", req.param("orderNo"));
        payable(order);
        String payType = req.required("payType", "请选择支付方式").trim();
        String amount = text(order, "paidInAmount");
        long now = System.currentTimeMillis() / 1000;
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if (payType.equals("1")) {
            order.addProperty("paymentType", "1");
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", urls.wxAppId);
            pay.addProperty("partnerid", "stub-mch");
            pay.addProperty("prepayid", "wx" + text(order, "orderNo"));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", nonce);
            pay.addProperty("timestamp", String.valueOf(now));
            pay.addProperty("sign", md5(pay.toString()).toUpperCase(Locale.ROOT));
            return ok(pay);
        }
        if (payType.equals("2")) {
            order.addProperty("paymentType", "2");
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", text(order, "orderNo"));
            biz.addProperty("total_amount", amount);
            biz.addProperty("subject", text(order, "commodityName") + " " + text(order, "setMealName"));
            String unsigned = "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&timestamp=" + now
                    + "&version=1.0&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8);
            return ok(unsigned + "&sign=" + md5(unsigned + nonce));
        }
        throw ApiError.failed("不支持的支付方式");
    }

    /** x-access-token, JSON {orderNo, payType} -> an order costing nothing is signed up (paid). */
    private AppServer.Answer freeSignUp(Req req) {
        JsonObject order = orderOf(req.requireUser(), "orderNo", req.param("orderNo"));
        payable(order);
        if (money(order, "paidInAmount").signum() > 0) {
            throw ApiError.failed("该订单需要支付");
        }
        order.addProperty("paymentStatus", PAID);
        order.addProperty("payType", req.param("payType", FREE));
        order.addProperty("paymentTime", System.currentTimeMillis());
        return ok("报名成功", true);
    }

    /**
     * x-access-token, {businessId, courseId, couponWay, createBy, currentPage, pageSize} ->
     * data.records: the gift coupons of the institution for the course, given to a user who has
     * paid for (or signed up to) that course: each live one not yet held is taken for the user.
     * Each record carries couponStartTime and couponEndTime.
     */
    private AppServer.Answer giftCoupons(Req req) {
        JsonObject user = req.requireUser();
        String businessId = req.required("businessId", "机构id不能为空");
        String courseId = req.param("courseId");
        String couponWay = req.param("couponWay", GIFT);
        boolean bought = !store.rows("orders", o -> text(o, "paymentAccountId").equals(text(user, "id"))
                && text(o, "businessId").equals(businessId) && (blank(courseId) || text(o, "courseId").equals(courseId.trim()))
                && state(o, "paymentStatus", PAID)).isEmpty();
        JsonArray given = new JsonArray();
        if (bought) {
            for (JsonObject coupon : store.rows("coupons", c -> text(c, "businessId").equals(businessId)
                    && text(c, "couponWay").equals(couponWay)
                    && (blank(text(c, "courseId")) || blank(courseId) || text(c, "courseId").equals(courseId.trim())))) {
                long end = number(coupon, "couponEndTime");
                if (!text(coupon, "status").equals("1") || end > 0 && end < System.currentTimeMillis()) {
                    continue;
                }
                boolean held = !store.rows("userCoupons", r -> text(r, "userId").equals(text(user, "id"))
                        && text(r, "couponId").equals(text(coupon, "id"))).isEmpty();
                if (!held) {
                    if (number(coupon, "couponNumber") <= 0) {
                        continue;
                    }
                    JsonObject mine = new JsonObject();
                    mine.add("userId", user.get("id"));
                    mine.add("couponId", coupon.get("id"));
                    mine.addProperty("courseId", blank(courseId) ? "" : courseId.trim());
                    mine.addProperty("status", HELD);
                    mine.addProperty("receiveTime", System.currentTimeMillis());
                    store.insert("userCoupons", mine);
                    coupon.addProperty("couponNumber", number(coupon, "couponNumber") - 1);
                }
                JsonObject out = coupon.deepCopy();
                if (blank(text(out, "couponStartTime"))) {
                    out.add("couponStartTime", coupon.get("activityStartTime"));
                }
                given.add(out);
            }
        }
        return ok(AppServer.page(given, req));
    }

    // ---- the orders ----

    private JsonObject orderView(JsonObject order) {
        JsonObject out = order.deepCopy();
        out.addProperty("businessLogo", server.media(text(order, "businessLogo")));
        out.addProperty("commodityImg", server.media(text(order, "commodityImg")));
        out.remove("deleted");
        return out;
    }

    /**
     * x-access-token, {currentPage, pageSize, paymentAccountId, paymentStatus?, status?} ->
     * data.records / total: the user's orders, newest first, filtered by payment state or order
     * state. Deleted orders are left out.
     */
    private AppServer.Answer orderList(Req req) {
        JsonObject user = req.requireUser();
        String accountId = req.param("paymentAccountId");
        if (!blank(accountId) && !accountId.trim().equals(text(user, "id"))) {
            throw ApiError.failed("无权查看他人的订单");
        }
        String paymentStatus = req.param("paymentStatus");
        String status = req.param("status");
        List<JsonObject> mine = store.rows("orders", o -> text(o, "paymentAccountId").equals(text(user, "id"))
                && !(o.has("deleted") && o.get("deleted").getAsBoolean())
                && (blank(paymentStatus) || text(o, "paymentStatus").equals(paymentStatus.trim()))
                && (blank(status) || text(o, "status").equals(status.trim())));
        mine.sort(Comparator.comparingLong((JsonObject o) -> number(o, "createTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject order : mine) {
            out.add(orderView(order));
        }
        return ok(AppServer.page(out, req));
    }

    /**
     * x-access-token, {id, isDelete} -> an order waiting for payment is closed (its coupon given
     * back); with isDelete=1 the order, or an after-sales one, is also deleted from the lists. A
     * paid order is not cancelled: its way out is the refund.
     */
    private AppServer.Answer cancelOrder(Req req) {
        JsonObject order = orderOf(req.requireUser(), "id", req.param("id"));
        boolean delete = req.param("isDelete", "0").trim().equals("1");
        if (state(order, "paymentStatus", UNPAID)) {
            order.addProperty("paymentStatus", CLOSED);
            order.addProperty("status", CANCELLED);
            releaseCoupon(order);
        } else if (!state(order, "status", AFTER_SALES) && !state(order, "status", CANCELLED)) {
            throw ApiError.failed("已付款订单不能取消，请申请退款");
        }
        if (delete) {
            order.addProperty("deleted", true);
        }
        return ok(delete ? "删除成功" : "取消成功", null);
    }

    /** A paid order still in progress, by its id (of the user, when the caller sends a token). */
    private JsonObject paidOrder(JsonObject user, String id) {
        JsonObject order = orderOf(user, "id", id);
        if (!state(order, "paymentStatus", PAID) || !state(order, "status", IN_PROGRESS)) {
            throw ApiError.failed("订单未付款或已售后");
        }
        return order;
    }

    private List<JsonObject> lessonsOf(JsonObject order) {
        List<JsonObject> lessons = store.rows("orderLessons", l -> text(l, "orderId").equals(text(order, "id")));
        lessons.sort(Comparator.comparingLong(l -> number(l, "startTime")));
        return lessons;
    }

    /** Takes the order's classes that are still to come (status 1) out of the child's timetable. */
    private void dropClassesToCome(JsonObject order) {
        store.table("scheduleDetails").asList().removeIf(d -> text(d.getAsJsonObject(), "orderId").equals(text(order, "id"))
                && number(d.getAsJsonObject(), "status") == 1);
    }

    /** x-access-token, {orderId} -> data [{id, startTime, endTime}]: the class times proposed for the order. */
    private AppServer.Answer classTimes(Req req) {
        JsonObject order = orderOf(req.requireUser(), "id", req.param("orderId"));
        JsonArray data = new JsonArray();
        for (JsonObject lesson : lessonsOf(order)) {
            data.add(lesson.deepCopy());
        }
        return ok(data);
    }

    /**
     * x-access-token?, {id} (the order) -> the proposed class times are confirmed: each becomes a class of the
     * child in the timetable (scheduleDetails, to come).
     */
    private AppServer.Answer confirmClassTimes(Req req) {
        JsonObject order = paidOrder(req.user(), req.param("id"));
        if (state(order, "reverseStatus", CONFIRMED)) {
            throw ApiError.failed("排课已确认");
        }
        List<JsonObject> lessons = lessonsOf(order);
        if (lessons.isEmpty()) {
            throw ApiError.failed("机构尚未排课");
        }
        for (JsonObject lesson : lessons) {
            JsonObject detail = new JsonObject();
            detail.add("scheduleCourseId", lesson.get("id"));
            detail.add("childId", order.get("childId"));
            detail.add("setMealId", order.get("setMealId"));
            detail.add("courseBeginTime", lesson.get("startTime"));
            detail.add("courseEndTime", lesson.get("endTime"));
            detail.addProperty("status", 1);
            detail.add("teacherId", lesson.get("teacherId"));
            detail.add("orderId", order.get("id"));
            store.insert("scheduleDetails", detail);
        }
        order.addProperty("reverseStatus", CONFIRMED);
        return ok("确认成功", null);
    }

    /**
     * x-access-token, {id} (the order) -> the class times are refused, for the institution to
     * propose others; classes of them already in the timetable that are still to come leave it.
     */
    private AppServer.Answer refuseClassTimes(Req req) {
        JsonObject order = paidOrder(req.requireUser(), req.param("id"));
        if (state(order, "reverseStatus", REFUSED) || state(order, "reverseStatus", NOT_SCHEDULED)) {
            throw ApiError.failed("暂无待确认的排课");
        }
        dropClassesToCome(order);
        order.addProperty("reverseStatus", REFUSED);
        return ok("已取消排课", null);
    }

    /**
     * {orderNo, desc} -> data true: a refund of a paid order is asked for; the order moves to
     * after-sales (its classes to come leave the timetable). Nothing is paid back here: the
     * payment provider is not reached.
     */
    private AppServer.Answer refund(Req req) {
        JsonObject order = orderOf(null, "orderNo", req.param("orderNo"));
        if (!state(order, "paymentStatus", PAID) || !state(order, "status", IN_PROGRESS)) {
            throw ApiError.failed("该订单不能退款");
        }
        String reason = req.required("desc", "请选择退款原因");
        order.addProperty("paymentStatus", REFUNDING);
        order.addProperty("status", AFTER_SALES);
        order.addProperty("refundReason", reason);
        order.addProperty("refundTime", System.currentTimeMillis());
        dropClassesToCome(order);
        return ok("退款申请已提交", true);
    }
}
