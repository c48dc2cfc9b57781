/*
 * Drives the wallet screens under Robolectric against the server the rule provides, logged in as
 * one owner account, and checks what the screens show and what the server's store holds
 * afterwards. Each test builds real activities, taps their views and runs the main looper so
 * posted work finishes, then waits on rule.await or settled for server answers to arrive.
 * Robolectric only records the screens an activity starts, so asked and started take those records
 * from the opener's shadow, the test builds the requested screen from the recorded intent, and
 * handBack delivers its result back by hand. Helpers such as month, shown and collect dig through
 * dialogs and nested list adapters so bills can be compared as plain strings.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangDanChongZhiSuccessActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangDanTiXianActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangDanTiXianCodeActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangDanTiXianDingDanActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangDanTiXianSuccessActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuBuyChangeActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuBuySetActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuCadeManagerActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuChongZhiTypeActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuCongZhiActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuForgetCodeActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuForgetPassActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuRenZhengActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuSelectSchoolActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuSetActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuZhangDanActivity;
import com.ralteto.videoapp.activity.my.zhanghu.cade.MyAddCadeGetCodeActivity;
import com.ralteto.videoapp.activity.my.zhanghu.cade.MyAddCadeSendCodeActivity;
import com.ralteto.videoapp.activity.my.zhanghu.cade.MyZhangDanTiIXianAddActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** The wallet of the My tab: balance, bills, withdrawing, top-up, bank cards, payment password. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The rule owns the server the screens call; its store is also read and written directly, in
     * withdrawals, paidAtOwnInstitution and the top-up test's order count.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The application context is used to build intents, to reach the preferences and to find the
     * cache directory that picture writes to.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    /** The owner of 启航艺术培训中心 and its 拱墅 branch. */
    @Before
    public void login() {
        String phone = "13800000003";
        // The token is asked of the server for this phone, so the screens' requests carry a login
        // the server accepts; the same phone is typed later on the card and password-recovery
        // screens, whose code pages echo it back.
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor(phone));
        // User id 1003 is what withdrawals() filters on and what paidAtOwnInstitution writes as
        // the paying account, so these three places must keep the same value.
        prefs.putString(context, prefs.useridKey, "1003");
        prefs.putString(context, prefs.phoneKey, phone);
    }

    // ---- helpers ----

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so any requests
        // sent from those callbacks are already under way when the screen is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private <T extends Activity> T open(Class<T> screen) {
        // Opens the screen with a bare intent, for screens that need no extras from an opener.
        return open(screen, new Intent(context, screen));
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if no view under root has that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window's decor view, so ids from included layouts are found as well.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps the view and lets the main looper run what the tap started. */
    private static void tap(View view) {
        view.performClick();
        // idle() runs only tasks that are due now; work posted with a delay stays queued until
        // later() moves the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setText runs the field's text watchers right away but does not idle the looper, so anything
     * they post runs on the next tap or wait.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types a six-digit code into a code view, one key at a time as its hidden field takes it. */
    private static void code(View root, int field, String digits) {
        // The id names the hidden input inside the code view; six digits mean six separate setText
        // calls on it.
        EditText input = root.findViewById(field);
        for (char digit : digits.toCharArray()) {
            // Each call replaces the whole text with one digit, so a watcher that takes each
            // change as a key press and clears the field sees "1", "2", and so on, one at a time.
            input.setText(String.valueOf(digit));
        }
        // One idle after the last digit lets whatever the completed code triggered, such as a
        // toast or a request, run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void later(long millis) {
        // idleFor advances the fake clock and runs tasks due within it; the tests pass 1000 ms
        // after a success message so a screen's delayed closing or next step can happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void pick(ListView list, int position) {
        // A fresh row view is built from the adapter instead of the one on screen, and the
        // position is passed as the id too, so this works for listeners that read the position
        // rather than the clicked view's state.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private ListView listOf(Activity activity, int id, int count) {
        ListView list = activity.findViewById(id);
        // Waits for an exact count, so a list that loads more or fewer rows than expected keeps
        // the test waiting until the rule gives up.
        rule.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    /** The screen the activity asked for a result from, checked to be the one expected. */
    private static ShadowActivity.IntentForResult asked(Activity activity, Class<?> screen) {
        // Taking the next request removes it from the shadow's record, so each request can be
        // checked once and calls must follow the order the screen made them in.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        // Comparing class names confirms which screen the tap asked for before the test builds
        // that screen from the same intent.
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    /** The screen was started (those started for a result before it are passed over). */
    private static void started(Activity activity, Class<?> screen) {
        Intent next;
        // Every intent looked at is removed, matched or not, so after a match a later call only
        // sees screens started afterwards.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return;
            }
        }
        // Reached when the record runs out without a match.
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** Waits until no progress box or other dialog is up: the answers they waited for are in. */
    private void settled() {
        // getShownDialogs also keeps dialogs that were later dismissed, so the check is on
        // isShowing rather than on the list being empty.
        rule.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Passes the result a finished screen set back to the screen that opened it. */
    private static void handBack(Activity opener, ShadowActivity.IntentForResult request, Activity finished) {
        // Fails if the finished screen set a result but never called finish, which would leave it
        // open on a real device.
        assertTrue(finished.isFinishing());
        // receiveResult finds the request code from the intent the opener sent and calls its
        // onActivityResult with the finished screen's result code and data.
        shadowOf(opener).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Runs what onActivityResult posted, so the opener's views show the result before the
        // caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an institution on the picker the screen opens with the tapped row. */
    private void chooseInstitution(Activity screen, int row, int position) {
        // The tapped row must start the institution picker for a result; asked fails otherwise.
        tap(screen.findViewById(row));
        ShadowActivity.IntentForResult request = asked(screen, MyZhangHuSelectSchoolActivity.class);
        MyZhangHuSelectSchoolActivity picker = open(MyZhangHuSelectSchoolActivity.class, request.intent);
        // The picker lists two institutions for this account; the tests use position 0 for the
        // main one and position 1 for the branch.
        pick(listOf(picker, R.id.zhanghu_select_shool_mylist, 2), position);
        tap(picker.findViewById(R.id.zhanghu_select_shool_sure));
        handBack(screen, request, picker);
    }

    private List<JsonObject> withdrawals() {
        // Reads under the store's lock, the same lock paidAtOwnInstitution inserts under.
        synchronized (rule.server.store()) {
            // Matches on the user id set in login, so other users' withdrawals are not counted.
            return rule.server.store().where("withdrawals", "userId", "1003");
        }
    }

    // ---- wallet ----

    @Test
    public void walletShowsTheBalanceOfTheInstitutionPicked() {
        // Opening the wallet sends its requests; the figures start empty and are awaited, not read
        // right away.
        MyZhangHuActivity wallet = open(MyZhangHuActivity.class);
        // Balance 3259.00 is the withdrawable 2279.00 plus the 980 held back, as the next line's
        // comment totals.
        rule.await(() -> text(wallet, R.id.my_zhanghu_yue_money).equals("3259.00"));
        // paid orders 99 + 1250 + 30 (platform discount) + 900, and 980 held back by a refund request
        assertEquals("2279.00", text(wallet, R.id.my_zhanghu_ketixian_money));
        rule.await(() -> text(wallet, R.id.my_zhanghu_nick).equals("启航张老师"));
        // The institution row is shown for this account, which owns more than one institution.
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.my_zhanghu_select_shcoll).getVisibility());
        // Three child rows in the card area, the same three cards the card manager lists.
        assertEquals(3, ((ViewGroup) wallet.findViewById(R.id.my_zhanghu_cade_liner)).getChildCount());

        // The first tap masks the balance with stars and the second tap puts the figure back,
        // which this screen shows as "3259.0".
        tap(wallet.findViewById(R.id.my_zhanghu_yue));
        assertEquals("* * * *", text(wallet, R.id.my_zhanghu_yue_money));
        tap(wallet.findViewById(R.id.my_zhanghu_yue));
        assertEquals("3259.0", text(wallet, R.id.my_zhanghu_yue_money));

        // Choosing position 1 switches both figures to the branch, where the balance and the
        // withdrawable amount are both 1280.00.
        chooseInstitution(wallet, R.id.my_zhanghu_select_shcoll, 1);
        assertEquals("启航艺术培训中心（拱墅校区）", text(wallet, R.id.my_zhanghu_select_shcoll_name));
        rule.await(() -> text(wallet, R.id.my_zhanghu_yue_money).equals("1280.00"));
        assertEquals("1280.00", text(wallet, R.id.my_zhanghu_ketixian_money));
    }

    // ---- bills ----

    /** Picks a month on the bill screen's date picker. */
    private void month(MyZhangHuZhangDanActivity bills, int year, int month) {
        // The date row opens a dialog holding the year and month wheels.
        tap(bills.findViewById(R.id.zhangdan_select_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // collect walks the dialog depth-first, so wheels.get(0) and wheels.get(1) are the year
        // and month wheels only as long as the layout lists them in that order.
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        turn(wheels.get(0), year);
        turn(wheels.get(1), month);
        // The confirm button is found by its label because the dialog's views are not looked up by
        // id here.
        tap(withText(picker.getWindow().getDecorView(), "确定"));
        // Confirming starts the month's requests; settled waits until their progress dialogs
        // close.
        settled();
    }

    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // NumberPicker.setValue does not call the value-change listener, so the next line calls it
        // by hand with the old and new value, as a user's scroll would.
        wheel.setValue(value);
        // Throws NullPointerException if the dialog set no listener on this wheel.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static <T> void collect(View root, Class<T> type, List<T> found) {
        // The root is checked before its children, so found ends up in depth-first pre-order.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            // Only ViewGroups have children; other views end the recursion.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
    }

    private static View withText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        // The first matching view in pre-order wins, so a label repeated deeper in the tree is
        // never reached.
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view says " + text);
    }

    /** The bills a tab shows: "day shop product amount" per bill. */
    private static List<String> shown(ListView days) {
        List<String> bills = new ArrayList<>();
        // A hidden list or one without an adapter counts as no bills, which is how a month with
        // nothing to show reads as empty.
        if (days.getVisibility() != View.VISIBLE || days.getAdapter() == null) {
            return bills;
        }
        for (int d = 0; d < days.getAdapter().getCount(); d++) {
            // Each outer row is one day; its view is built fresh from the adapter, and so is the
            // inner list of that day's bills.
            View day = days.getAdapter().getView(d, null, days);
            ListView items = day.findViewById(R.id.zhangdan_zhichu_item_mylist);
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                View bill = items.getAdapter().getView(i, null, items);
                // For example, a day row dated 2026-10-20 holding one income bill yields
                // "2026-10-20 <shop> <product> +900.00", the form the assertions compare against.
                bills.add(text(day, R.id.zhangdan_zhichu_item_date) + " " + text(bill, R.id.zhangdan_zhichu_shouru_item_title)
                        + " " + text(bill, R.id.zhangdan_zhichu_shouru_item_buy) + " " + text(bill, R.id.zhangdan_zhichu_shouru_item_money));
            }
        }
        return bills;
    }

    @Test
    public void billsShowIncomeAndExpenseOfTheMonthPicked() {
        // The expense and income lists are two tabs of the same screen, each with its own list and
        // its own empty view.
        MyZhangHuZhangDanActivity bills = open(MyZhangHuZhangDanActivity.class);
        ListView expense = bills.findViewById(R.id.zhangdan_zhichu_mylist);
        ListView income = bills.findViewById(R.id.zhangdan_shouru_mylist);
        // Waits out the load of the month the screen opens on, before another month is picked.
        settled();

        month(bills, 2026, 10);
        // October has two income bills, and the list orders them by day with the newest first: the
        // 20th before the 8th.
        rule.await(() -> shown(income).size() == 2);
        assertEquals(List.of("2026-10-20 启航艺术培训中心 书法启蒙班 +900.00", "2026-10-08 启航艺术培训中心 少儿创意美术 +1280.00"), shown(income));
        // October has no expense bills, so the expense tab's empty view shows its no-bills text.
        assertEquals(View.VISIBLE, bills.findViewById(R.id.zhangdan_zhichu_kong).getVisibility());
        assertEquals("暂无支出账单记录", text(bills.findViewById(R.id.zhangdan_zhichu_kong), R.id.kong_eveyday_text));

        // pulling down reloads October, pulling up past the last page keeps October's bills, and
        // the next month starts at page 1
        tap(bills.findViewById(R.id.zhangdan_shouru_title));
        // The scroll view is the income tab's, made current by the tap above.
        PullToRefreshScrollView pull = bills.findViewById(R.id.zhangdan_shouru_scroll);
        CouponTest.pullDown(pull);
        rule.await(() -> !pull.isRefreshing());
        settled();
        // Pulling down reloads page 1 and replaces the list rather than adding to it, so the count
        // stays at two.
        assertEquals(2, shown(income).size());
        CouponTest.pullUp(pull);
        rule.await(() -> !pull.isRefreshing());
        settled();
        // October fits on one page, so pulling up finds nothing more and the two bills stay.
        assertEquals(2, shown(income).size());

        month(bills, 2026, 8);
        // August has one bill on each tab: an expense for a withdrawal on the 20th and an income
        // from an order on the 5th.
        rule.await(() -> shown(expense).size() == 1 && shown(income).size() == 1);
        assertEquals("2026-08-20 启航艺术培训中心 提现 -1280.00", shown(expense).get(0));
        assertEquals("2026-08-05 启航艺术培训中心 少儿创意美术 +1280.00", shown(income).get(0));

        // a month without bills shows both empty views, not August's bills
        month(bills, 2026, 5);
        // Both lists must empty; keeping August's rows would fail the wait.
        rule.await(() -> shown(expense).isEmpty() && shown(income).isEmpty());
        assertEquals(View.VISIBLE, bills.findViewById(R.id.zhangdan_zhichu_kong).getVisibility());
        assertEquals(View.VISIBLE, bills.findViewById(R.id.zhangdan_shouru_kong).getVisibility());

        tap(bills.findViewById(R.id.zhangdan_shouru_title));
        // The income title shows the fragment tagged "shouru" and hides the one tagged "zhichu".
        assertTrue(bills.getSupportFragmentManager().findFragmentByTag("shouru").isVisible());
        assertFalse(bills.getSupportFragmentManager().findFragmentByTag("zhichu").isVisible());
    }

    /** An order the owner paid at his own institution: a bill of each kind at that time. */
    private void paidAtOwnInstitution(String amount, LocalDateTime time) {
        JsonObject order = new JsonObject();
        // The paying account 1003 is the logged-in user, so the order turns up in this user's
        // bills.
        order.addProperty("paymentAccountId", 1003);
        order.addProperty("businessId", 2001);
        order.addProperty("businessName", "启航艺术培训中心");
        order.addProperty("commodityName", "少儿创意美术");
        order.addProperty("paidInAmount", amount);
        order.addProperty("paymentStatus", "2");
        // The local time is turned into epoch millis through the system default zone, so the day
        // it was built with is the day the app gets back when it formats the time in the same
        // zone.
        order.addProperty("paymentTime", time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        synchronized (rule.server.store()) {
            // Inserted under the store's lock, the same lock withdrawals() reads under.
            rule.server.store().insert("orders", order);
        }
    }

    @Test
    public void billsOfAMonthOverOnePageAddThePulledUpPageToTheDayItGoesOn() {
        // eleven bills of each kind in July: nine on the 20th, two on the 10th across the page break
        for (int i = 1; i <= 11; i++) {
            // Amount i is paid at minute i, so within a day bill i is newer than bill i-1; i =
            // 1..9 fall on the 20th and i = 10, 11 on the 10th.
            paidAtOwnInstitution(String.valueOf(i), LocalDateTime.of(2026, 7, i <= 9 ? 20 : 10, 10, i));
        }
        MyZhangHuZhangDanActivity bills = open(MyZhangHuZhangDanActivity.class);
        ListView expense = bills.findViewById(R.id.zhangdan_zhichu_mylist);
        ListView income = bills.findViewById(R.id.zhangdan_shouru_mylist);
        settled();
        month(bills, 2026, 7);
        // The first page holds ten of the eleven: the nine on the 20th, newest first (9 down to
        // 1), then 11, the newer bill on the 10th.
        rule.await(() -> shown(expense).size() == 10 && shown(income).size() == 10);

        PullToRefreshScrollView pull = bills.findViewById(R.id.zhangdan_zhichu_scroll);
        // Pulling up fetches page 2, which holds only bill 10, also dated the 10th.
        CouponTest.pullUp(pull);
        rule.await(() -> !pull.isRefreshing());
        settled();
        // Eleven bills are shown after page 2 arrives, so the page was added to the list and did
        // not replace it.
        assertEquals(11, shown(expense).size());
        assertEquals("2026-07-20 启航艺术培训中心 少儿创意美术 -9.00", shown(expense).get(0));
        // Bill 10 joins the day of the 10th after bill 11, keeping newest first inside that day.
        assertEquals(List.of("2026-07-10 启航艺术培训中心 少儿创意美术 -11.00", "2026-07-10 启航艺术培训中心 少儿创意美术 -10.00"),
                shown(expense).subList(9, 11));
        // The outer adapter still has two days, so the new page was merged into the existing day
        // instead of opening a second row for the 10th.
        assertEquals(2, expense.getAdapter().getCount());

        tap(bills.findViewById(R.id.zhangdan_shouru_title));
        PullToRefreshScrollView pullIncome = bills.findViewById(R.id.zhangdan_shouru_scroll);
        // The income tab keeps its own page count, so it also starts at page 1 and pulls its own
        // page 2.
        CouponTest.pullUp(pullIncome);
        rule.await(() -> !pullIncome.isRefreshing());
        settled();
        assertEquals(11, shown(income).size());
        // Index 10 is the last bill, the +10.00 order that page 2 added to the 10th.
        assertEquals("2026-07-10 启航艺术培训中心 少儿创意美术 +10.00", shown(income).get(10));
        assertEquals(2, income.getAdapter().getCount());
    }

    // ---- withdrawing ----

    @Test
    public void withdrawingTakesTheOrdersPickedOnceAndShowsItsSuccessPage() {
        MyZhangDanTiXianActivity withdraw = open(MyZhangDanTiXianActivity.class);
        // The submit button starts disabled.
        assertFalse(withdraw.findViewById(R.id.zhangdan_tixian_sure).isEnabled());
        tap(withdraw.findViewById(R.id.zhangdan_tixian_ketixian));
        // Asking for orders before an institution is chosen only shows a toast and starts no
        // screen.
        assertEquals("请选择可提现机构", ShadowToast.getTextOfLatestToast());

        // the order picked at the 拱墅 branch is dropped when another institution is chosen
        chooseInstitution(withdraw, R.id.zhangdan_tixian_jigou, 1);
        tap(withdraw.findViewById(R.id.zhangdan_tixian_ketixian));
        ShadowActivity.IntentForResult request = asked(withdraw, MyZhangDanTiXianDingDanActivity.class);
        MyZhangDanTiXianDingDanActivity orders = open(MyZhangDanTiXianDingDanActivity.class, request.intent);
        pick(listOf(orders, R.id.zhangdan_tixian_dingdan_mylist, 1), 0);
        tap(orders.findViewById(R.id.zhangdan_tixian_dingdan_foot_sure));
        handBack(withdraw, request, orders);
        // The single picked order fills the amount field with 1280.0.
        assertEquals("1280.0", text(withdraw, R.id.zhangdan_tixian_jine_edit));
        // Switching to position 0 clears the amount and the picked-orders text, so the branch's
        // order cannot be sent with the main institution.
        chooseInstitution(withdraw, R.id.zhangdan_tixian_jigou, 0);
        assertEquals("启航艺术培训中心", text(withdraw, R.id.zhangdan_tixian_jigou_select));
        assertEquals("", text(withdraw, R.id.zhangdan_tixian_jine_edit));
        assertEquals("", text(withdraw, R.id.zhangdan_tixian_ketixian_select));

        tap(withdraw.findViewById(R.id.zhangdan_tixian_ketixian));
        request = asked(withdraw, MyZhangDanTiXianDingDanActivity.class);
        orders = open(MyZhangDanTiXianDingDanActivity.class, request.intent);
        // The main institution has three withdrawable orders; the first row's text shows its order
        // number and its buyer.
        ListView list = listOf(orders, R.id.zhangdan_tixian_dingdan_mylist, 3);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("订单编号：DD202612011000007101", text(first, R.id.item_zhangdan_tixian_dingdan_number));
        assertEquals("购买用户：小明妈妈", text(first, R.id.item_zhangdan_tixian_dingdan_user));
        // confirming with no order picked asks for one and keeps the page open
        tap(orders.findViewById(R.id.zhangdan_tixian_dingdan_foot_sure));
        assertEquals("请选择需要提现订单！", ShadowToast.getTextOfLatestToast());
        assertFalse(orders.isFinishing());
        // Rows 1 and 2 are picked and row 0 is left out; the footer shows their total.
        pick(list, 1);
        pick(list, 2);
        assertEquals("￥2180.0", text(orders, R.id.zhangdan_tixian_dingdan_allmoney));
        tap(orders.findViewById(R.id.zhangdan_tixian_dingdan_foot_sure));
        handBack(withdraw, request, orders);
        // The total comes back into the amount field, and the order row now shows its picked
        // state.
        assertEquals("2180.0", text(withdraw, R.id.zhangdan_tixian_jine_edit));
        assertEquals("已选择", text(withdraw, R.id.zhangdan_tixian_ketixian_select));

        // the bank card the money goes to
        tap(withdraw.findViewById(R.id.zhangdan_tixian_daozhang));
        request = asked(withdraw, MyZhangDanTiXianCodeActivity.class);
        MyZhangDanTiXianCodeActivity cards = open(MyZhangDanTiXianCodeActivity.class, request.intent);
        // Three cards are offered; position 1 is picked and its bank name and last four digits
        // come back to the form.
        pick(listOf(cards, R.id.zhangdan_tixian_selectcade_mylist, 3), 1);
        tap(cards.findViewById(R.id.zhangdan_tixian_selectcade_sure));
        handBack(withdraw, request, cards);
        assertEquals("中国农业银行(4071)", text(withdraw, R.id.zhangdan_tixian_daozhang_select));

        // a second screen that asked for everything withdrawable before the first one is sent
        MyZhangDanTiXianActivity other = open(MyZhangDanTiXianActivity.class);
        chooseInstitution(other, R.id.zhangdan_tixian_jigou, 0);
        tap(other.findViewById(R.id.zhangdan_tixian_jine_getall));
        // Get-all fills in the whole withdrawable amount, 2279.00, the same figure the wallet
        // shows.
        rule.await(() -> text(other, R.id.zhangdan_tixian_jine_edit).equals("2279.00"));

        tap(withdraw.findViewById(R.id.zhangdan_tixian_sure));
        // The send is asynchronous, so the test waits for the screen to finish before reading the
        // toast and the store.
        rule.await(withdraw::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        started(withdraw, MyZhangDanTiXianSuccessActivity.class);
        assertTrue(withdraw.isFinishing());
        // Two withdrawals: the one the store already holds for this user, plus the one just sent.
        assertEquals(2, withdrawals().size());
        JsonObject made = withdrawals().get(1);
        // The ids of the two picked orders are sent joined by a comma, and the amount is sent with
        // two decimals.
        assertEquals("9302,9301", made.get("orderIds").getAsString());
        assertEquals("2180.00", made.get("amount").getAsString());

        // its orders are gone from the balance: all of it is now more than can be withdrawn
        tap(other.findViewById(R.id.zhangdan_tixian_sure));
        // After the 2180.00 withdrawal only 2279.00 - 2180.00 = 99.00 is left, so the 2279.00
        // typed earlier is refused and nothing is added to the store.
        rule.await(() -> "提现金额超出可提现余额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(other.isFinishing());
        assertEquals(2, withdrawals().size());
        type(other, R.id.zhangdan_tixian_jine_edit, "-1");
        tap(other.findViewById(R.id.zhangdan_tixian_sure));
        // No wait is needed: the negative amount is refused right after the tap, before any answer
        // from the server.
        assertEquals("输入的金额不能提现", ShadowToast.getTextOfLatestToast());
    }

    // ---- top-up ----

    @Test
    public void topUpTakesTheWayToPayAndACodeButChargesNothing() {
        // The order count before the top-up, compared at the end.
        int orders = rule.server.store().table("orders").size();
        MyZhangHuCongZhiActivity topUp = open(MyZhangHuCongZhiActivity.class);
        tap(topUp.findViewById(R.id.my_zhanghu_congzhi_fangshi));
        ShadowActivity.IntentForResult request = asked(topUp, MyZhangHuChongZhiTypeActivity.class);
        MyZhangHuChongZhiTypeActivity ways = open(MyZhangHuChongZhiTypeActivity.class, request.intent);
        // The payment-way list has five entries; position 1 is picked and its name comes back to
        // the top-up form.
        pick(listOf(ways, R.id.zhanghu_chongzhi_type_mylist, 5), 1);
        tap(ways.findViewById(R.id.zhanghu_chongzhi_type_sure));
        handBack(topUp, request, ways);
        assertEquals("支付宝", text(topUp, R.id.my_zhanghu_congzhi_fangshi_text));

        type(topUp, R.id.my_zhanghu_congzhi_edit, "100");
        tap(topUp.findViewById(R.id.my_zhanghu_congzhi_sure));
        // Confirming the amount opens the pay-code dialog.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        code(pay.getWindow().getDecorView(), R.id.zhifu_code, "123456");
        // The success screen is started after a delay, so the clock has to move first.
        later(1000);
        started(topUp, MyZhangDanChongZhiSuccessActivity.class);
        assertTrue(topUp.isFinishing());
        // no provider and no server is reached: nothing is paid or credited
        assertEquals(orders, rule.server.store().table("orders").size());
        // Still just the one withdrawal the store already held, so the top-up wrote nothing here.
        assertEquals(1, withdrawals().size());
    }

    // ---- bank cards ----

    @Test
    public void bankCardsShowUnbindAndAddACardThroughItsSmsStep() {
        MyZhangHuCadeManagerActivity manager = open(MyZhangHuCadeManagerActivity.class);
        ViewGroup cards = manager.findViewById(R.id.zhanghu_cade_manager_rliner);
        assertEquals(3, cards.getChildCount());
        assertEquals("中国建设银行(4071)", text(cards.getChildAt(0), R.id.item_zhanghu_cade_name));
        // Delete buttons stay hidden until unbind mode is switched on.
        assertEquals(View.GONE, cards.getChildAt(0).findViewById(R.id.item_zhanghu_cade_delete).getVisibility());
        tap(manager.findViewById(R.id.zhanghu_cade_manager_unbind));
        View delete = cards.getChildAt(1).findViewById(R.id.item_zhanghu_cade_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        tap(delete);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否解绑当前银行卡？", text(ask.getWindow().getDecorView(), R.id.zhanghu_renzheng_title));
        // Confirming closes the question dialog; the card list still holds three rows afterwards.
        tap(ask.findViewById(R.id.zhanghu_renzheng_sure));
        assertFalse(ask.isShowing());
        assertEquals(3, cards.getChildCount());

        tap(manager.findViewById(R.id.zhanghu_cade_manager_add));
        // Adding a card runs through three screens: card details, then the phone for the SMS, then
        // the code page.
        ShadowActivity.IntentForResult request = asked(manager, MyZhangDanTiIXianAddActivity.class);
        MyZhangDanTiIXianAddActivity add = open(MyZhangDanTiIXianAddActivity.class, request.intent);
        type(add, R.id.my_zhangdan_add_cade_person_edit, "张启航");
        type(add, R.id.my_zhangdan_add_cade_number_text, "6222021234567890123");
        tap(add.findViewById(R.id.my_zhangdan_add_cade_next));
        ShadowActivity.IntentForResult toPhone = asked(add, MyAddCadeSendCodeActivity.class);
        MyAddCadeSendCodeActivity phone = open(MyAddCadeSendCodeActivity.class, toPhone.intent);
        type(phone, R.id.add_cade_send_code_edit, "13800000003");
        tap(phone.findViewById(R.id.add_cade_send_code_send));
        ShadowActivity.IntentForResult toCode = asked(phone, MyAddCadeGetCodeActivity.class);
        MyAddCadeGetCodeActivity sms = open(MyAddCadeGetCodeActivity.class, toCode.intent);
        // The code page shows the phone number typed on the previous screen.
        assertEquals("已发送验证码至+86 13800000003", text(sms, R.id.add_cade_getcode_phone));
        code(sms.getWindow().getDecorView(), R.id.et_code, "482913");
        // The six-digit code alone reports success; no submit tap is needed.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        later(1000);
        // Results are handed back innermost first: the code page to the phone screen, then the
        // phone screen to the card-details screen, which closes in turn.
        handBack(phone, toCode, sms);
        handBack(add, toPhone, phone);
        assertTrue(add.isFinishing());
    }

    // ---- payment password and real name ----

    private File picture(String name) throws IOException {
        // A real PNG file is written to the cache directory, so the path handed to the screen
        // points at a decodable image.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 8 by 8 pixels is enough for a bitmap to decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void photo(MyZhangHuRenZhengActivity check, int side) throws IOException {
        tap(check.findViewById(side));
        ShadowActivity.IntentForResult request = asked(check, ImagePickerActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        // The side's view id goes into the file name, so the front and back photos are different
        // files.
        paths.add(picture("id" + side + ".png").getAbsolutePath());
        // The picker's answer is faked as RESULT_OK with the chosen paths under "selectItems", as
        // a list of absolute paths.
        shadowOf(check).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
    }

    @Test
    public void paymentPasswordIsSetChangedAndRecoveredAndTheIdCardTakesBothSides() throws IOException {
        // The settings screen is opened with the "update" extra set to false.
        MyZhangHuSetActivity settings = open(MyZhangHuSetActivity.class,
                new Intent(context, MyZhangHuSetActivity.class).putExtra("update", false));
        assertEquals("未设置", text(settings, R.id.my_zhanghu_set_zhifu_set));
        // The forgot-password row stays hidden while no payment password is set.
        assertEquals(View.GONE, settings.findViewById(R.id.my_zhanghu_set_forget).getVisibility());

        tap(settings.findViewById(R.id.my_zhanghu_set_zhifu));
        ShadowActivity.IntentForResult request = asked(settings, MyZhangHuBuySetActivity.class);
        MyZhangHuBuySetActivity set = open(MyZhangHuBuySetActivity.class, request.intent);
        type(set, R.id.zhanghu_buy_set_newpass, "123456");
        type(set, R.id.zhanghu_buy_set_aginpass, "654321");
        tap(set.findViewById(R.id.zhanghu_buy_set_save));
        // Different new and repeated passwords are refused with a toast, and the screen stays
        // open.
        assertEquals("输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.zhanghu_buy_set_aginpass, "123456");
        tap(set.findViewById(R.id.zhanghu_buy_set_save));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        handBack(settings, request, set);
        // Once a password is set, the same row offers a change instead and the forgot-password row
        // shows.
        assertEquals("修改密码", text(settings, R.id.my_zhanghu_set_zhifu_set));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.my_zhanghu_set_forget).getVisibility());

        tap(settings.findViewById(R.id.my_zhanghu_set_zhifu));
        // With a password set the row starts the change screen without asking for a result, so it
        // is built here from a fresh intent.
        started(settings, MyZhangHuBuyChangeActivity.class);
        MyZhangHuBuyChangeActivity change = open(MyZhangHuBuyChangeActivity.class);
        type(change, R.id.zhanghu_buy_change_old, "123456");
        type(change, R.id.zhanghu_buy_change_new, "112233");
        type(change, R.id.zhanghu_buy_change_agin, "112233");
        tap(change.findViewById(R.id.zhanghu_buy_change_save));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The old password 123456 must match the one just set; the save succeeds and the screen
        // closes.
        assertTrue(change.isFinishing());

        tap(settings.findViewById(R.id.my_zhanghu_set_forget));
        started(settings, MyZhangHuForgetPassActivity.class);
        MyZhangHuForgetPassActivity forgot = open(MyZhangHuForgetPassActivity.class);
        // Send stays disabled until a phone number is typed.
        assertFalse(forgot.findViewById(R.id.zhanghu_forget_pass_send).isEnabled());
        type(forgot, R.id.zhanghu_forget_pass_phone, "13800000003");
        assertTrue(forgot.findViewById(R.id.zhanghu_forget_pass_send).isEnabled());
        tap(forgot.findViewById(R.id.zhanghu_forget_pass_send));
        request = asked(forgot, MyZhangHuForgetCodeActivity.class);
        MyZhangHuForgetCodeActivity sms = open(MyZhangHuForgetCodeActivity.class, request.intent);
        assertEquals("已发送验证码至+86 13800000003", text(sms, R.id.zhanghu_forget_code_phone));
        code(sms.getWindow().getDecorView(), R.id.et_code, "482913");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        later(1000);
        // the close flag comes back and the phone-entry screen closes with it
        handBack(forgot, request, sms);
        // The phone-entry screen finishes in its onActivityResult.
        assertTrue(forgot.isFinishing());

        tap(settings.findViewById(R.id.my_zhanghu_set_renzheng));
        started(settings, MyZhangHuRenZhengActivity.class);
        MyZhangHuRenZhengActivity check = open(MyZhangHuRenZhengActivity.class);
        tap(check.findViewById(R.id.zhanghu_renzheng_id_commit));
        // Submitting with no photos asks for the front side first.
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        photo(check, R.id.zhanghu_renzheng_id_zheng);
        assertEquals(View.VISIBLE, check.findViewById(R.id.zhanghu_renzheng_id_zheng_image).getVisibility());
        assertEquals(View.GONE, check.findViewById(R.id.zhanghu_renzheng_id_zheng_nothing).getVisibility());
        tap(check.findViewById(R.id.zhanghu_renzheng_id_commit));
        // With the front side in, the back side is asked for next.
        assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());
        photo(check, R.id.zhanghu_renzheng_id_fan);
        tap(check.findViewById(R.id.zhanghu_renzheng_id_commit));
        // With both sides uploaded the check is sent and the screen closes.
        assertTrue(check.isFinishing());
    }
}
