/*
 * Robolectric tests that drive the orders screen against the server held by ServerRule. Each test
 * logs in by writing a token and user id into shared preferences, then calls open, which builds
 * the activity and waits until the three tab titles show the expected counts. From there a test
 * taps views and uses rule.await until the server store and the screen agree. The helpers find a
 * tab's fragment view by tag, unwrap its pull-to-refresh list, and inflate rows through the
 * adapter. Assertions read orders and scheduleDetails rows straight from rule.server.store().
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.activity.home.pay.BaoMingBuyActivity;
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

/** My orders: the three tabs, a pending order cancelled or paid, class times, refund, after-sales. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * JUnit builds a new test instance, and with it a new ServerRule, for each test method.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by open; tab and the title checks read it, so each test calls open first.
     */
    private MyDingDanActivity orders;

    @Before
    public void logIn() throws Exception {
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        // The token the server issues for this phone number, saved under the helper's key so the
        // activity's requests go out as that user.
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor("13800000001"));
        prefs.putString(context, prefs.userIdKey, "1001");
        // ButterKnife takes no tap until the main looper has run what the last tap posted; a test
        // that ended right after a tap leaves that unrun
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The receiver is null because the field is static; reflection would throw on a null
        // receiver for an instance field.
        enabled.setBoolean(null, true);
    }

    /**
     * A tap, in a frame of its own: ButterKnife's click handlers take one tap per frame and let
     * the next one in when the main looper has run what the tap posted.
     */
    private static void tap(View view) {
        // Draining the looper first runs whatever earlier steps posted, so the click lands in a
        // frame of its own.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        // The cast fails with ClassCastException if the id names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** My orders as the My tab and the success pages open it; waits for the three tab counts. */
    private void open(String paid, String pending, String afterSales) {
        // setup() carries the activity through create, start and resume, which is when it asks the
        // server for the order lists and counts.
        orders = Robolectric.buildActivity(MyDingDanActivity.class, new Intent(context, MyDingDanActivity.class)).setup().get();
        // The titles must match exactly: open("2", "2", "1") waits for 已付款(2), 待付款(2) and
        // 退款/售后(1).
        rule.await(() -> orders.myDingdanYifukuanTitle.getText().toString().equals("已付款(" + paid + ")")
                && orders.myDingdanDaifukuanTitle.getText().toString().equals("待付款(" + pending + ")")
                && orders.myDingdanTuikuanTitle.getText().toString().equals("退款/售后(" + afterSales + ")"));
    }

    private View tab(String tag) {
        // The tag must be one the activity registered; an unknown tag gives null, and getView
        // below then throws.
        Fragment fragment = orders.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getView();
    }

    private static ListView list(View tab, int id) {
        return ((PullToRefreshListView) tab.findViewById(id)).getRefreshableView();
    }

    private static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // With header or footer views present, ListView wraps the adapter in
        // HeaderViewListAdapter, whose count includes those views. Unwrapping makes positions and
        // counts refer to order rows only.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** The row of position as the list shows it (its buttons live). */
    private static View row(ListView list, int position) {
        // A null convertView makes the adapter inflate and bind a new row, with no recycled view
        // involved.
        return rows(list).getView(position, null, list);
    }

    private JsonObject order(String id) {
        return rule.server.store().byId("orders", id);
    }

    /** A copy of a seeded order, waiting for payment since createdAt. */
    private JsonObject pending(String orderNo, long createdAt) {
        // deepCopy leaves the seeded 7101 row untouched while the copy is edited.
        JsonObject order = order("7101").deepCopy();
        // The copy must not carry 7101's id into the table.
        order.remove("id");
        order.addProperty("orderNo", orderNo);
        order.addProperty("paymentStatus", "1");
        order.addProperty("reverseStatus", "0");
        order.addProperty("createTime", createdAt);
        order.add("paymentTime", null);
        // The returned object is kept by callers, which later check it for a deleted flag.
        return rule.server.store().insert("orders", order);
    }

    private int classesOf(String orderId) {
        int count = 0;
        for (JsonElement row : rule.server.store().table("scheduleDetails")) {
            JsonElement of = row.getAsJsonObject().get("orderId");
            // Rows with no orderId are skipped rather than compared.
            count += of != null && of.getAsString().equals(orderId) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void tabsListTheOrdersAndAPendingOneIsPaidOrCancelled() {
        // 40 * 60 * 1000 = 2,400,000 ms, so this order is 40 minutes old, ten minutes past the
        // limit.
        JsonObject stale = pending("DD-STALE", System.currentTimeMillis() - 40 * 60 * 1000);
        JsonObject fresh = pending("DD-FRESH", System.currentTimeMillis());
        // Two pending orders are expected here because both come from the two inserts above; the
        // other tests open with a pending count of 0.
        open("2", "2", "1");
        View pendingTab = tab("daifukuan");
        // The pending tab is the one shown first.
        assertFalse(orders.getSupportFragmentManager().findFragmentByTag("daifukuan").isHidden());
        tap(orders.findViewById(R.id.my_dingdan_yifukuan));
        // An extra looper pass, so the tab switch has run before isHidden is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(orders.getSupportFragmentManager().findFragmentByTag("daifukuan").isHidden());
        assertEquals(2, rows(list(tab("yifukuan"), R.id.dingdan_yizhifu_listview)).getCount());
        tap(orders.findViewById(R.id.my_dingdan_daifukuan));

        // newest first; a row past its 30 minutes is cancelled as soon as it shows
        ListView pendingList = list(pendingTab, R.id.dingdan_daifukuan_listview);
        View freshRow = row(pendingList, 0);
        assertEquals("DD-FRESH", text(freshRow, R.id.dingdan_daizhifu_jiaoyi_code));
        assertEquals(View.VISIBLE, freshRow.findViewById(R.id.dingdan_daizhifu_shengyu).getVisibility());
        // The row view is discarded; inflating position 1 is what binds the stale order and sets
        // off its cancellation.
        row(pendingList, 1);
        rule.await(() -> stale.has("deleted") && rows(pendingList).getCount() == 1);
        // The stale order's paymentStatus is changed, whereas the manual cancel below sets status
        // instead.
        assertEquals("0", stale.get("paymentStatus").getAsString());

        // pay: the buy screen of that package
        tap(freshRow.findViewById(R.id.dingdan_daizhifu_zhifu));
        // getNextStartedActivity removes the intent from the queue of started activities.
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(BaoMingBuyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("4102", pay.getStringExtra("id"));

        // cancel: closed and gone from the list
        tap(row(pendingList, 0).findViewById(R.id.dingdan_daizhifu_paike_cencel));
        View empty = pendingTab.findViewById(R.id.dingdan_daizhifu_kong);
        // Both the server's deleted flag and the title count of 0 are awaited, since the title
        // updates after the server answers.
        rule.await(() -> fresh.has("deleted") && orders.myDingdanDaifukuanTitle.getText().toString().equals("待付款(0)"));
        assertEquals("4", fresh.get("status").getAsString());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void classTimesOfAPaidOrderAreConfirmedThenRefused() {
        open("2", "0", "1");
        ListView paid = list(tab("yifukuan"), R.id.dingdan_yizhifu_listview);
        View row = row(paid, 0);
        // Row 0 of the paid list is seed order 7101.
        assertEquals("DD202612011000007101", text(row, R.id.dingdan_daizhifu_jiaoyi_code));
        assertEquals(View.VISIBLE, row.findViewById(R.id.dingdan_daizhifu_paike_time).getVisibility());
        // On paid rows the class-time button shows and the cancel button is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.dingdan_daizhifu_paike_cencel).getVisibility());

        tap(row.findViewById(R.id.dingdan_daizhifu_paike_time));
        // The sheet only appears after the class times arrive from the server, hence the wait.
        rule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView times = sheet.findViewById(R.id.dialog_dingdan_paike_time_list);
        assertEquals(2, times.getAdapter().getCount());
        assertEquals("第1节", text(times.getAdapter().getView(0, null, times), R.id.item_dingdan_paike_time_back_jie));
        tap(sheet.findViewById(R.id.dialog_dingdan_paike_time_foot_sure));
        // the list is loaded again after the answer
        rule.await(() -> "已确认排课".equals(ShadowToast.getTextOfLatestToast())
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(paid).getCount());
        // Confirming sets reverseStatus to 2 and leaves both classes of 7101 in scheduleDetails.
        assertEquals("2", order("7101").get("reverseStatus").getAsString());
        assertEquals(2, classesOf("7101"));

        // The row is inflated again because the list was reloaded.
        tap(row(paid, 0).findViewById(R.id.dingdan_daizhifu_paike_time));
        // Waiting for a different dialog object keeps the old, closed sheet from satisfying the
        // check.
        rule.await(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        // Refusing opens a second confirmation dialog, which the next tap accepts.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_dingdan_paike_time_foot_notsure));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_paike_cencel_sure));
        rule.await(() -> "已取消排课".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", order("7101").get("reverseStatus").getAsString());
        assertEquals(0, classesOf("7101"));
    }

    @Test
    public void refundMovesAPaidOrderToAfterSales() {
        open("2", "0", "1");
        ListView paid = list(tab("yifukuan"), R.id.dingdan_yizhifu_listview);
        // Row 1 is seed order 7102, which has one class booked before the refund.
        View row = row(paid, 1);
        assertEquals("DD202506010900007102", text(row, R.id.dingdan_daizhifu_jiaoyi_code));
        assertEquals("￥20.0", text(row, R.id.dingdan_daizhifu_jiaoyi_youhui));
        assertEquals(1, classesOf("7102"));

        tap(row.findViewById(R.id.dingdan_daizhifu_tuikuan));
        // The question dialog is shown during the tap itself, so no wait is needed.
        Dialog ask = ShadowDialog.getLatestDialog();
        // text takes a View, so the dialog is read through its decor view.
        assertEquals("确定要退款吗？", text(ask.getWindow().getDecorView(), R.id.dialog_baoming_title));
        tap(ask.findViewById(R.id.dialog_baoming_sure));
        Dialog reasons = ShadowDialog.getLatestDialog();
        tap(reasons.findViewById(R.id.dialog_dingdan_tuikuan_wrong));
        ((EditText) reasons.findViewById(R.id.dialog_dingdan_tuikuan_other)).setText("，报错了班");
        // The stored reason below is the chosen reason's text followed by the typed text: 课程买错了 +
        // ，报错了班.
        tap(reasons.findViewById(R.id.dialog_dingdan_tuikuan_sure));
        // The paid count drops from 2 to 1 once the refund succeeds.
        rule.await(() -> "退款成功".equals(ShadowToast.getTextOfLatestToast())
                && orders.myDingdanYifukuanTitle.getText().toString().equals("已付款(1)"));

        JsonObject refunded = order("7102");
        // Refunding sets the order's status to 3.
        assertEquals("3", refunded.get("status").getAsString());
        assertEquals("课程买错了，报错了班", refunded.get("refundReason").getAsString());
        // its classes to come leave the timetable
        assertEquals(0, classesOf("7102"));
    }

    @Test
    public void afterSalesOrderIsDeletedAndGoHomeOpensTheMainScreen() {
        open("2", "0", "1");
        tap(orders.findViewById(R.id.my_dingdan_tuikuan));
        View afterSales = tab("shouhou");
        // Row 0 of the after-sales list is seed order 7103.
        View row = row(list(afterSales, R.id.dingdan_shouhou_listview), 0);
        assertEquals("退款成功", text(row, R.id.dingdan_daizhifu_tuikuan));
        // After-sales rows reuse the pending row's ids with other labels: the refund button shows
        // 退款成功 and the cancel button shows 删除订单.
        TextView delete = row.findViewById(R.id.dingdan_daizhifu_paike_cencel);
        assertEquals("删除订单", delete.getText().toString());

        tap(delete);
        Dialog ask = ShadowDialog.getLatestDialog();
        // This dialog's confirm id, dialog_baoming_sure_text, differs from the refund dialog's
        // dialog_baoming_sure.
        tap(ask.findViewById(R.id.dialog_baoming_sure_text));
        View empty = afterSales.findViewById(R.id.dingdan_shouhou_kong);
        // With its only row deleted, the tab shows its empty view, which carries the go-home
        // button tapped below.
        rule.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && empty.getVisibility() == View.VISIBLE);
        assertTrue(order("7103").get("deleted").getAsBoolean());

        tap(afterSales.findViewById(R.id.kong_dingdan_gotohome));
        assertEquals(MainActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }
}
