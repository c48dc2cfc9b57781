// Part of the stand-in for the app's own server: the wallet of a user who runs institutions. The
// institutions (and branches) the user owns that passed review, the balance and the withdrawable
// part of one of them, the orders that can be withdrawn, the withdrawal request, and the bills
// (income and expense) of the user by time range. Nothing here is stored twice: the money comes
// from the orders (what the buyer paid plus the platform's discount goes to the institution) and
// from the withdrawals. An order counts in the balance once paid and while a refund is asked (held
// back); it can be withdrawn while paid and in progress, and only once. Tables: withdrawals, read
// beside accounts, businesses and orders. A media path stored as "/..." is answered under this
// server's address.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.AppServer.ok;
import static stubserver.Rows.blank;
import static stubserver.Rows.money;
import static stubserver.Rows.number;
import static stubserver.Rows.text;

final class WalletApi {
    /** businesses.status of an institution that passed review. */
    static final String APPROVED = "2";
    /** orders.paymentStatus: paid, and a refund asked (the money is held back until it is done). */
    static final String PAID = "2";
    static final String REFUNDING = "3";
    /** orders.status of an order in progress. */
    static final String IN_PROGRESS = "1";
    /** Bill types as the bill tabs ask for them. */
    static final String EXPENSE = "0";
    static final String INCOME = "1";
    /** withdrawals.status of a request the platform has not paid out yet. */
    static final String APPLIED = "1";

    private final AppServer server;
    private final Store store;

    private WalletApi(AppServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(AppServer server, ApiUrls urls) {
        WalletApi api = new WalletApi(server);
        server.on(urls.orgAuditListUrl, api::institutions);
        server.on(urls.orderBalanceUrl, api::balance);
        server.on(urls.withdrawAmountUrl, api::withdrawAll);
        server.on(urls.getWithdrawableOrdersUrl, api::withdrawableOrders);
        server.on(urls.withdrawUrl, api::withdraw);
        server.on(urls.billingRecordsUrl, api::bills);
    }

    // ---- helpers ----

    /** Money as the wallet shows it: "1280.00". */
    private static String yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static final Comparator<JsonObject> LATEST_PAID = Comparator.comparingLong((JsonObject o) -> number(o, "paymentTime")).reversed();

    /** The institution of the id, which the user must own. */
    private JsonObject owned(JsonObject user, String businessId) {
        if (blank(businessId)) {
            throw ApiError.failed("请选择可提现机构");
        }
        JsonObject business = store.byId("businesses", businessId.trim());
        if (business == null) {
            throw ApiError.failed("机构不存在");
        }
        if (!text(business, "ownerId").equals(text(user, "id"))) {
            throw ApiError.failed("无权查看该机构的账户");
        }
        return business;
    }

    /** What an order brings its institution: the buyer's payment and the platform's discount. */
    private static BigDecimal earning(JsonObject order) {
        return money(order, "paidInAmount").add(money(order, "platformDiscountAmount"));
    }

    /** The ids of the orders some withdrawal already took. */
    private Set<String> withdrawn() {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject withdrawal : store.rows("withdrawals", w -> true)) {
            for (String id : text(withdrawal, "orderIds").split(",")) {
                if (!blank(id)) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private boolean withdrawable(JsonObject order, Set<String> withdrawn) {
        return text(order, "paymentStatus").equals(PAID) && text(order, "status").equals(IN_PROGRESS)
                && !withdrawn.contains(text(order, "id"));
    }

    /** The institution's orders that can be withdrawn now, latest paid first. */
    private List<JsonObject> withdrawableOrders(JsonObject business) {
        Set<String> withdrawn = withdrawn();
        List<JsonObject> found = store.rows("orders", o -> text(o, "businessId").equals(text(business, "id")) && withdrawable(o, withdrawn));
        found.sort(LATEST_PAID);
        return found;
    }

    private static BigDecimal sum(List<JsonObject> orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            total = total.add(earning(order));
        }
        return total;
    }

    // ---- institutions and balance ----

    /**
     * x-access-token, {phone} -> data [{businessId, businessName, logo, parentId}]: the institutions
     * and branches the user owns that passed review, head institutions first. The phone, when sent,
     * must be the user's own.
     */
    private AppServer.Answer institutions(Req req) {
        JsonObject user = req.requireUser();
        String phone = req.param("phone");
        if (!blank(phone) && !phone.trim().equals(text(user, "phone"))) {
            throw ApiError.failed("无权查看他人的机构");
        }
        List<JsonObject> mine = store.rows("businesses", b -> text(b, "ownerId").equals(text(user, "id")) && text(b, "status").equals(APPROVED));
        mine.sort(Comparator.comparing((JsonObject b) -> !blank(text(b, "parentId"))).thenComparingLong(b -> number(b, "id")));
        JsonArray data = new JsonArray();
        for (JsonObject business : mine) {
            JsonObject out = new JsonObject();
            out.add("businessId", business.get("id"));
            out.addProperty("businessName", text(business, "name"));
            out.addProperty("logo", server.media(text(business, "logo")));
            out.addProperty("parentId", text(business, "parentId"));
            data.add(out);
        }
        return ok(data);
    }

    /**
     * x-access-token, {businessId} -> {businessId, balance, withdrawableBalance}: the money of the
     * institution's paid orders (refunds asked included) less what was withdrawn, and the part that
     * can be withdrawn now.
     */
    private AppServer.Answer balance(Req req) {
        JsonObject business = owned(req.requireUser(), req.param("businessId"));
        Set<String> withdrawn = withdrawn();
        List<JsonObject> held = store.rows("orders", o -> text(o, "businessId").equals(text(business, "id"))
                && (text(o, "paymentStatus").equals(PAID) || text(o, "paymentStatus").equals(REFUNDING))
                && !withdrawn.contains(text(o, "id")));
        JsonObject out = new JsonObject();
        out.add("businessId", business.get("id"));
        out.addProperty("balance", yuan(sum(held)));
        out.addProperty("withdrawableBalance", yuan(sum(withdrawableOrders(business))));
        return ok(out);
    }

    // ---- withdrawing ----

    /** x-access-token, {businessId} -> {withdrawAmount, orderIds}: every order that can be withdrawn. */
    private AppServer.Answer withdrawAll(Req req) {
        JsonObject business = owned(req.requireUser(), req.param("businessId"));
        List<JsonObject> orders = withdrawableOrders(business);
        List<String> ids = new ArrayList<>();
        for (JsonObject order : orders) {
            ids.add(text(order, "id"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("withdrawAmount", yuan(sum(orders)));
        out.addProperty("orderIds", String.join(",", ids));
        return ok(out);
    }

    /**
     * x-access-token, {businessId, currentPage, pageSize} -> a page of the orders that can be
     * withdrawn, each with the buyer's name as paymentAccountName.
     */
    private AppServer.Answer withdrawableOrders(Req req) {
        JsonObject business = owned(req.requireUser(), req.param("businessId"));
        JsonArray out = new JsonArray();
        for (JsonObject order : withdrawableOrders(business)) {
            JsonObject view = order.deepCopy();
            JsonObject buyer = store.byId("accounts", text(order, "paymentAccountId"));
            view.addProperty("paymentAccountName", text(buyer, "nickName"));
            view.addProperty("businessLogo", server.media(text(order, "businessLogo")));
            view.addProperty("commodityImg", server.media(text(order, "commodityImg")));
            out.add(view);
        }
        return ok(AppServer.page(out, req));
    }

    /**
     * x-access-token, {collectionType, businessId, businessName, withdrawOrderNo: "id,id"} -> the
     * withdrawal of those orders' money is recorded. Every order must belong to the institution
     * and still be withdrawable; one that is not (already withdrawn, refund asked) would take more
     * than the withdrawable balance, and the request is refused.
     */
    private AppServer.Answer withdraw(Req req) {
        JsonObject user = req.requireUser();
        JsonObject business = owned(user, req.param("businessId"));
        String asked = req.param("withdrawOrderNo");
        if (blank(asked)) {
            throw ApiError.failed("请选择需要提现订单");
        }
        Set<String> withdrawn = withdrawn();
        Set<String> ids = new LinkedHashSet<>();
        BigDecimal amount = BigDecimal.ZERO;
        for (String id : asked.split(",")) {
            if (blank(id) || !ids.add(id.trim())) {
                continue;
            }
            JsonObject order = store.byId("orders", id.trim());
            if (order == null || !text(order, "businessId").equals(text(business, "id"))) {
                throw ApiError.failed("订单不存在");
            }
            if (!withdrawable(order, withdrawn)) {
                throw ApiError.failed("提现金额超出可提现余额");
            }
            amount = amount.add(earning(order));
        }
        if (amount.signum() <= 0) {
            throw ApiError.failed("提现金额必须大于0");
        }
        JsonObject row = new JsonObject();
        row.add("userId", user.get("id"));
        row.add("businessId", business.get("id"));
        row.addProperty("businessName", text(business, "name"));
        row.addProperty("orderIds", String.join(",", ids));
        row.addProperty("amount", yuan(amount));
        row.addProperty("collectionType", req.param("collectionType", "1"));
        row.addProperty("status", APPLIED);
        row.addProperty("createTime", System.currentTimeMillis());
        store.insert("withdrawals", row);
        return ok("提现申请已提交", row);
    }

    // ---- bills ----

    private static JsonObject bill(String type, JsonObject source, String shopName, String productName, BigDecimal amount, long time) {
        JsonObject bill = new JsonObject();
        bill.addProperty("id", type + "-" + text(source, "id"));
        bill.addProperty("type", type);
        bill.addProperty("shopName", shopName);
        bill.addProperty("productName", productName);
        bill.addProperty("amount", yuan(amount));
        bill.addProperty("createTime", time);
        return bill;
    }

    /** The day of a time in milliseconds from the request, or null when it is left out. */
    private static LocalDate day(Req req, String name) {
        String value = req.param(name);
        try {
            return blank(value) ? null : Instant.ofEpochMilli(Long.parseLong(value.trim())).atZone(ZoneId.systemDefault()).toLocalDate();
        } catch (NumberFormatException e) {
            throw ApiError.failed("时间格式不正确");
        }
    }

    /**
     * x-access-token, {type: 0 expense | 1 income, accountId, startTime, endTime, currentPage,
     * pageSize} -> a page of the user's bills, latest first: {type, shopName, productName, amount,
     * createTime}. Expense: the user's paid orders and withdrawals; income: what the orders of the
     * user's institutions brought. startTime and endTime name the first and the last day of the
     * range (milliseconds of any moment of that day); either may be left out.
     */
    private AppServer.Answer bills(Req req) {
        JsonObject user = req.requireUser();
        String userId = text(user, "id");
        String accountId = req.param("accountId");
        if (!blank(accountId) && !accountId.trim().equals(userId)) {
            throw ApiError.failed("无权查看他人的账单");
        }
        String type = req.param("type", "");
        if (!type.equals(EXPENSE) && !type.equals(INCOME)) {
            throw ApiError.failed("账单类型不正确");
        }
        LocalDate first = day(req, "startTime");
        LocalDate last = day(req, "endTime");
        long from = first == null ? Long.MIN_VALUE : first.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long to = last == null ? Long.MAX_VALUE : last.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

        List<JsonObject> bills = new ArrayList<>();
        Predicate<JsonObject> paid = o -> text(o, "paymentStatus").equals(PAID) || text(o, "paymentStatus").equals(REFUNDING);
        if (type.equals(EXPENSE)) {
            for (JsonObject order : store.rows("orders", o -> text(o, "paymentAccountId").equals(userId) && paid.test(o))) {
                bills.add(bill(EXPENSE, order, text(order, "businessName"), text(order, "commodityName"), money(order, "paidInAmount"), number(order, "paymentTime")));
            }
            for (JsonObject withdrawal : store.rows("withdrawals", w -> text(w, "userId").equals(userId))) {
                bills.add(bill(EXPENSE, withdrawal, text(withdrawal, "businessName"), "提现", money(withdrawal, "amount"), number(withdrawal, "createTime")));
            }
        } else {
            for (JsonObject order : store.rows("orders", paid)) {
                JsonObject business = store.byId("businesses", text(order, "businessId"));
                if (text(business, "ownerId").equals(userId)) {
                    bills.add(bill(INCOME, order, text(order, "businessName"), text(order, "commodityName"), earning(order), number(order, "paymentTime")));
                }
            }
        }
        bills.removeIf(b -> number(b, "createTime") < from || number(b, "createTime") >= to);
        bills.sort(Comparator.comparingLong((JsonObject b) -> number(b, "createTime")).reversed());
        JsonArray out = new JsonArray();
        bills.forEach(out::add);
        return ok(AppServer.page(out, req));
    }
}
