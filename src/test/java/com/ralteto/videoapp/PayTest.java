package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTaskAnswer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.activity.home.pay.BaoMingBuyActivity;
import com.ralteto.videoapp.activity.home.pay.BaoMingBuySuccessActivity;
import com.ralteto.videoapp.activity.home.pay.BaoMingLiuYanActivity;
import com.ralteto.videoapp.activity.home.pay.BaoMingSuccessActivity;
import com.ralteto.videoapp.activity.my.MyDingDanActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Buying a course package: the buy screen, the note page, WeChat / Alipay (unpaid here), free sign-up. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor("13800000001"));
        prefs.putString(context, prefs.userIdKey, "1001");
        // ButterKnife takes no tap until the main looper has run what the last tap posted; a test
        // that ended right after a tap leaves that unrun
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The buy screen of a package, as the course sheet and the pending-order "pay" open it. */
    private BaoMingBuyActivity buy(String setMealId) {
        Intent intent = new Intent(context, BaoMingBuyActivity.class).putExtra("id", setMealId);
        BaoMingBuyActivity activity = Robolectric.buildActivity(BaoMingBuyActivity.class, intent).setup().get();
        TextView child = activity.findViewById(R.id.baoming_zhifu_select_baby_title);
        TextView title = activity.findViewById(R.id.baoming_zhifu_title);
        rule.await(() -> child.getText().toString().equals("小明") && title.length() > 0);
        return activity;
    }

    /** Taps the share button, then the grid's entry at this position; returns what the share answered. */
    private String shareTo(View shareButton, int position) {
        tap(shareButton);
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_grid);
        ShadowToast.reset();
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        rule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A tap, in a frame of its own: ButterKnife's click handlers take one tap per frame and let
     * the next one in when the main looper has run what the tap posted.
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a pick sheet of the buy screen, picks the row at position and confirms. */
    private void choose(BaoMingBuyActivity activity, int row, int position) {
        tap(activity.findViewById(row));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // the coupon row also asks for the coupons again, and their answer picks the first one:
        // the user picks once it is in
        rule.await(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = sheet.findViewById(R.id.dialog_informetion_youhuijuan_mylist);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        tap(sheet.findViewById(R.id.dialog_informetion_youhuijuan_sure));
    }

    private List<JsonObject> ordersOf(String setMealId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : rule.server.store().table("orders")) {
            JsonObject order = row.getAsJsonObject();
            if (order.get("paymentAccountId").getAsString().equals("1001")
                    && order.get("setMealId").getAsString().equals(setMealId)) {
                found.add(order);
            }
        }
        return found;
    }

    private boolean holds(String couponId) {
        for (JsonElement row : rule.server.store().table("userCoupons")) {
            JsonObject mine = row.getAsJsonObject();
            if (mine.get("userId").getAsString().equals("1001") && mine.get("couponId").getAsString().equals(couponId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void buyingWithACouponLeavesTheOrderUnpaidWhateverTheWay() {
        BaoMingBuyActivity activity = buy("4101");
        assertEquals("少儿创意美术", text(activity, R.id.baoming_zhifu_title));
        assertEquals("春季班 24课时", text(activity, R.id.baoming_zhifu_ke));
        assertEquals("￥1280", text(activity, R.id.baoming_zhifu_buy_money));
        rule.await(() -> text(activity, R.id.baoming_zhifu_youhui_money).equals("-￥50"));
        choose(activity, R.id.baoming_zhifu_select_baby, 1);
        assertEquals("小红", text(activity, R.id.baoming_zhifu_select_baby_title));
        // 满500减80 instead of the first coupon, 立减50
        choose(activity, R.id.baoming_zhifu_select_youhui, 1);
        assertEquals("-￥80", text(activity, R.id.baoming_zhifu_youhui_money));

        // WeChat (the default): no WeChat app here, so nothing is paid and the user is told
        tap(activity.findViewById(R.id.baoming_zhifu_buy_zhifu));
        rule.await(() -> "not supported".equals(ShadowToast.getTextOfLatestToast()));
        // Alipay: the stand-in answers that the user left the payment
        choose(activity, R.id.baoming_zhifu_select_zhifu, 1);
        assertEquals("支付宝", text(activity, R.id.baoming_zhifu_select_zhifu_title));
        tap(activity.findViewById(R.id.baoming_zhifu_buy_zhifu));
        rule.await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // one order, still waiting for payment, its price computed with the coupon chosen
        List<JsonObject> orders = ordersOf("4101");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("1", order.get("paymentStatus").getAsString());
        assertEquals("2", order.get("paymentType").getAsString());
        assertEquals("小红", order.get("childName").getAsString());
        assertEquals(rule.server.store().find("children", "name", "小红").get("id"), order.get("childId"));
        assertEquals("1280", order.get("commodityAmount").getAsString());
        assertEquals("80", order.get("businessDiscountAmount").getAsString());
        assertEquals("1200", order.get("paidInAmount").getAsString());
        assertTrue(holds("5102"));
        assertFalse(holds("5101"));
    }

    @Test
    public void notePageCountsRefusesEmptyAndReturnsTheNote() {
        BaoMingBuyActivity activity = buy("4101");
        tap(activity.findViewById(R.id.baoming_zhifu_buyer));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaoMingLiuYanActivity.class.getName(), open.getComponent().getClassName());

        BaoMingLiuYanActivity note = Robolectric.buildActivity(BaoMingLiuYanActivity.class, open).setup().get();
        tap(note.findViewById(R.id.baoming_liuyan_save));
        assertEquals("保存内容不能为空", ShadowToast.getTextOfLatestToast());
        EditText edit = note.findViewById(R.id.baoming_liuyan_edit);
        edit.setText("请安排周六上午的班");
        assertEquals("9/30", text(note, R.id.baoming_liuyan_textchange));
        tap(note.findViewById(R.id.baoming_liuyan_save));
        assertTrue(note.isFinishing());
        assertEquals(76, shadowOf(note).getResultCode());

        shadowOf(activity).receiveResult(open, 76, shadowOf(note).getResultIntent());
        assertEquals("请安排周六上午的班", text(activity, R.id.baoming_zhifu_buyer_liuyan));
    }

    @Test
    public void freePackageSignsUpAndGivesTheGiftCoupon() {
        BaoMingBuyActivity activity = buy("4109");
        assertEquals("立即报名", text(activity, R.id.baoming_zhifu_buy_zhifu));
        tap(activity.findViewById(R.id.baoming_zhifu_buy_zhifu));
        rule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaoMingSuccessActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = ordersOf("4109").get(0);
        assertEquals("2", order.get("paymentStatus").getAsString());
        assertEquals("0", order.get("paidInAmount").getAsString());
        // a coupon that takes nothing off a free package is not spent on it
        assertTrue(order.get("couponId").isJsonNull());

        BaoMingSuccessActivity success = Robolectric.buildActivity(BaoMingSuccessActivity.class, next).setup().get();
        View gift = success.findViewById(R.id.baoming_success_getjuan);
        rule.await(() -> gift.getVisibility() == View.VISIBLE);
        // the gift's validity, as dates in this machine's time zone
        String valid = text(success, R.id.baoming_success_duihuan_time);
        assertTrue(valid, valid.startsWith("兑换时间：20") && valid.contains("-2030.12."));
        assertTrue(holds("5106"));
        // the grid shows 微信好友 first
        assertTrue(shareTo(success.findViewById(R.id.baoming_success_share), 0).contains("(WEIXIN is not installed"));
        tap(success.findViewById(R.id.baoming_success_look_order));
        assertEquals(MyDingDanActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidAlipayOrderOpensTheSuccessPageWithItsGift() {
        PayTaskAnswer.paid();
        try {
            BaoMingBuyActivity activity = buy("4101");
            rule.await(() -> text(activity, R.id.baoming_zhifu_youhui_money).equals("-￥50"));
            choose(activity, R.id.baoming_zhifu_select_zhifu, 1);
            tap(activity.findViewById(R.id.baoming_zhifu_buy_zhifu));
            rule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(BaoMingBuySuccessActivity.class.getName(), next.getComponent().getClassName());

            // Alipay tells the server itself; the test stands in for that notice
            JsonObject order = ordersOf("4101").get(0);
            assertEquals(order.get("orderNo").getAsString(), next.getStringExtra("orderNo"));
            order.addProperty("paymentStatus", "2");
            order.addProperty("paymentTime", System.currentTimeMillis());

            BaoMingBuySuccessActivity success = Robolectric.buildActivity(BaoMingBuySuccessActivity.class, next).setup().get();
            assertEquals("￥1280.0", text(success, R.id.baoming_buy_success_money));
            assertEquals("￥50", text(success, R.id.bbaoming_buy_success_youhui));
            View gift = success.findViewById(R.id.baoming_buy_success_getjuan);
            rule.await(() -> gift.getVisibility() == View.VISIBLE);
            assertTrue(holds("5105"));
            // the grid shows 朋友圈 second
            assertTrue(shareTo(success.findViewById(R.id.baoming_buy_success_share), 1).contains("(WEIXIN_CIRCLE is not installed"));
        } finally {
            PayTaskAnswer.unpaid();
        }
    }
}
