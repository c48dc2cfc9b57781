/*
 * Drives the course detail screen under Robolectric against the server held by ServerRule, and
 * checks both what the screen shows and what the server's store holds afterwards. Tests that need
 * a session write one into shared preferences with logIn. Each test then opens the detail with
 * openCourse, taps footer buttons or rows in sheets, and polls with rule.await until a toast, an
 * icon or a store row shows the outcome. The sheets come from a static in DialogUtils, so every
 * test first drops any sheet left from an earlier test and closes its own when it ends.
 */
package com.ralteto.videoapp;

import static com.ralteto.videoapp.CourseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.activity.home.pay.BaoMingBuyActivity;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.DialogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.AppServer;

/** What a user does on a course's detail: favourite, call, share, read the comments, claim a coupon, pick a package. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {
    /**
     * A fresh rule for each test instance. Its server field gives the store that the assertions
     * read, and the hook that replaces an endpoint's answer, which the comments test uses.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The Robolectric application, used to build the intents for activities that a test starts by
     * hand.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads one stored row by table and id at call time, so inside an await lambda each poll sees
     * the latest counters.
     */
    private JsonObject row(String table, String id) {
        return rule.server.store().byId(table, id);
    }

    /**
     * Must run before this test shows any sheet; dropStaleSheet swallows the IllegalStateException
     * that dismissing a leftover sheet can throw.
     */
    @Before
    public void noStaleSheet() {
        dropStaleSheet();
    }

    @After
    public void closeSheets() {
        // the sheets live in a static of DialogUtils; close this test's before the next one
        DialogUtils.dismissDialog();
    }

    /**
     * Checks the favourite toggle in both directions, and that the courseCollections table follows
     * it for the logged-in account.
     */
    @Test
    public void favouriteAndUnfavouriteACourse() {
        // logged out: the favourite button asks for a login
        KeChengInformetionActivity guest = openCourse(rule, "2103");
        // With no session, the tap starts the login screen. The intent is read off the shadow, and
        // the login screen is never run.
        tap(guest.findViewById(R.id.informetion_foot_save));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // The session is written before the second course opens, so that screen is built with an
        // account in place. The guest screen above stays logged out.
        logIn(rule, "13800000001");
        KeChengInformetionActivity activity = openCourse(rule, "2102");
        tap(activity.findViewById(R.id.informetion_foot_save));
        // Polled because the answer arrives off the main thread. String.valueOf turns a missing
        // toast into the text "null", so the poll keeps going instead of throwing.
        rule.await(() -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Exactly one row for course 2102, so a second insert for the same favourite would fail
        // here.
        assertEquals(1, rule.server.store().where("courseCollections", "courseId", "2102").size());
        // The row must belong to the logged-in account, whose id in the store is 1001.
        assertEquals("1001", rule.server.store().where("courseCollections", "courseId", "2102").get(0).get("userId").getAsString());
        // the detail reloads with the new state; the next tap takes the favourite back
        ImageView icon = activity.findViewById(R.id.informetion_foot_save_image);
        // The second tap must wait for this reload, so that the screen acts on the favourited
        // state.
        rule.await(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_footer_fav_on);
        tap(activity.findViewById(R.id.informetion_foot_save));
        rule.await(() -> "已取消收藏".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Taking the favourite back removes the row, so the query comes back empty.
        assertTrue(rule.server.store().where("courseCollections", "courseId", "2102").isEmpty());
    }

    @Test
    public void callTheInstitution() {
        // The call confirm only needs to show here. CALL_PHONE is granted first so that a
        // permission check does not stop the dialog.
        logIn(rule, "13800000001");
        KeChengInformetionActivity activity = openCourse(rule, "2101");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(activity.findViewById(R.id.informetion_foot_phone));
        // The dialog shows after the tap has been handled, so it is polled until it is showing.
        rule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView call = dialogView().findViewById(R.id.open_call_phone_hujiao);
        // The confirm button reads the call prefix followed by the institution's number.
        assertEquals("呼叫 0571-88880001", call.getText().toString());
        tap(call);
        // The confirm hands the number to the dialer with ACTION_DIAL and a tel: URI. Only the
        // intent is checked, and nothing is dialled.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880001", dial.getDataString());
    }

    @Test
    public void shareACourseCountsTheShareAndReportsTheOutcome() {
        // No logIn here, so sharing is exercised for a guest.
        KeChengInformetionActivity activity = openCourse(rule, "2101");
        tap(activity.findViewById(R.id.informetion_foot_share));
        GridView grid = dialogView().findViewById(R.id.dialog_share_grid);
        // The count reaches 1 before any target is picked, so opening the sheet is what gets
        // counted.
        rule.await(() -> row("courses", "2101").get("shareCount").getAsInt() == 1);
        // The grid is never laid out, so a row view for position 0 is built from the adapter and
        // passed to the click.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // the share stand-in has no WeChat to hand the card to
        rule.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("分享失败"));

        // a course whose detail never loads: a tap on a target only closes the sheet
        KeChengInformetionActivity unknown = Robolectric.buildActivity(KeChengInformetionActivity.class,
                new Intent(context, KeChengInformetionActivity.class).putExtra("id", "9999")).setup().get();
        // Course 9999 has no row. The test waits for the not-found toast before tapping share on
        // that empty screen.
        rule.await(() -> "课程不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        tap(unknown.findViewById(R.id.informetion_foot_share));
        GridView targets = dialogView().findViewById(R.id.dialog_share_grid);
        targets.performItemClick(targets.getAdapter().getView(0, null, targets), 0, 0);
        // The sheet closes even though no course was loaded to share.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void commentsSheetListsTheCoursesComments() {
        logIn(rule, "13800000001");
        KeChengInformetionActivity activity = openCourse(rule, "2101");
        // The first comment's nickname shows that the comment preview has loaded once.
        rule.await(() -> "小明妈妈".equals(text(activity, R.id.kecheng_informetion_pingjia_nick)));
        // taking the favourite back reloads the detail, and with it the comments, afresh
        ImageView icon = activity.findViewById(R.id.informetion_foot_save_image);
        rule.await(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_footer_fav_on);
        TextView more = activity.findViewById(R.id.kecheng_informetion_pingjia_more);
        // Blanks the count label, so the await below passes only when a later load writes the
        // label again, not on the text from the first load.
        more.setText("");
        // Course 2101 opens already favourited for this account (the icon was on), so this tap
        // takes the favourite back.
        tap(activity.findViewById(R.id.informetion_foot_save));
        rule.await(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_footer_fav_off);
        // The store holds two comments for this course.
        rule.await(() -> "查看2条评论".equals(more.getText().toString()));
        assertEquals("老师很有耐心，孩子每周都盼着上美术课。", text(activity, R.id.kecheng_informetion_pingjia_content));
        tap(activity.findViewById(R.id.kecheng_informetion_pingjia_more));
        View sheet = dialogView();
        // texts walks every view under the sheet's decor view, and the first view with this id is
        // the header.
        assertEquals("5 · 2条评论", texts(sheet, R.id.dialog_informetion_pinglun_num).get(0));
        // The PullToRefreshListView wraps the real ListView. Rows are built straight from its
        // adapter, and entries without a nickname view, such as headers, are skipped.
        ListView list = ((PullToRefreshListView) sheet.findViewById(R.id.dialog_informetion_pinglun_mylist)).getRefreshableView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (item != null && item.findViewById(R.id.dialog_informetion_pinglun_nike) != null) {
                names.add(((TextView) item.findViewById(R.id.dialog_informetion_pinglun_nike)).getText().toString());
            }
        }
        // Both comments, in the order the server returns them.
        assertEquals(Arrays.asList("小明妈妈", "用户0002"), names);
        // a pull down reloads the list from page 1, the answer coming after the sheet has done
        // refreshing: a comment since taken away goes
        rule.server.store().delete("courseComments", "6101");
        // The drag and a three-second idle both run while this thread holds the store's lock. The
        // answer is awaited only after the block releases it.
        synchronized (rule.server.store()) {
            KnowledgeTest.drag((PullToRefreshListView) sheet.findViewById(R.id.dialog_informetion_pinglun_mylist), 300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // The detail's count label drops to one as well.
        rule.await(() -> "查看1条评论".equals(more.getText().toString()));
        // A short idle lets the list rebind its rows from the new page before the visible rows are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // This texts call walks the list's child views rather than the adapter, so only the
        // surviving comment is found.
        assertEquals(Arrays.asList("用户0002"), texts(list, R.id.dialog_informetion_pinglun_nike));

        // a comments answer with no page in it leaves the button's own text
        rule.server.on(ApiUrls.getInstance().commentListUrl, r -> AppServer.ok(null));
        KeChengInformetionActivity bare = openCourse(rule, "2103");
        // No toast or label change marks the end here. So the test waits until OkHttp has no
        // running calls, then drains the main looper to run their callbacks.
        rule.await(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("查看全部评论", text(bare, R.id.kecheng_informetion_pingjia_more));
    }

    @Test
    public void eachTabBringsItsOwnSectionIntoView() {
        KeChengInformetionActivity activity = openCourse(rule, "2101");
        ScrollView scroll = activity.findViewById(R.id.kecheng_informetion_myscollview);
        XTabLayout tabs = activity.findViewById(R.id.kecheng_informetion_tab);
        // The sections are listed in tab order, so sections[i] is the view that tab i should bring
        // into view.
        int[] sections = {R.id.kecheng_informetion_teacher, R.id.kecheng_informetion_pingjia,
                R.id.kecheng_informetion_hezuojg, R.id.kecheng_informetion_infor, R.id.kecheng_informetion_buy};
        // the first tab starts selected, so it is tapped last
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            tabs.getTabAt(i).select();
            // A second of idle lets the scroll started by the select run on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // nothing draws here: take the scroll's last step as a frame would
            scroll.computeScroll();
            // The section's top, measured from the visible part of the scroll. For example, a
            // section at 1200 with scrollY 1100 sits 100 pixels down, which is inside any scroll
            // taller than 100.
            int top = activity.findViewById(sections[i]).getTop() - scroll.getScrollY();
            assertTrue("tab " + i + " at " + top, top >= 0 && top < scroll.getHeight());
            // scrolled there, the view still marks the same tab
            assertEquals(i, tabs.getSelectedTabPosition());
        }
    }

    @Test
    public void claimACouponOnce() {
        logIn(rule, "13800000001");
        KeChengInformetionActivity activity = openCourse(rule, "2101");
        // Waits for the coupon entry to become visible before reading the two coupon labels beside
        // it.
        rule.await(() -> activity.findViewById(R.id.kecheng_informetion_getjuan).getVisibility() == View.VISIBLE);
        assertEquals("美术课立减50元", text(activity, R.id.kecheng_informetion_juan_one_text));
        assertEquals("满500减80", text(activity, R.id.kecheng_informetion_juan_two_text));

        tap(activity.findViewById(R.id.kecheng_informetion_getjuan));
        rule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView list = dialogView().findViewById(R.id.dialog_informetion_youhuijuan_mylist);
        // the coupons of the course and of the whole institution, found by their amount
        View first = null;
        View expired = null;
        // Rows are matched by amount, not by position, so the server's order does not matter. If
        // an amount is missing, its variable stays null and the assertions below throw.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View coupon = list.getAdapter().getView(i, null, list);
            String money = ((TextView) coupon.findViewById(R.id.kecheng_informetion_juan_money)).getText().toString();
            if (money.equals("￥50")) {
                first = coupon;
            } else if (money.equals("￥100")) {
                expired = coupon;
            }
        }
        // The 100 coupon is past its date, so its button shows the expired text instead of claim.
        assertEquals("已过期", ((TextView) expired.findViewById(R.id.kecheng_informetion_juan_sure)).getText().toString());
        TextView claim = first.findViewById(R.id.kecheng_informetion_juan_sure);
        assertEquals("领取", claim.getText().toString());
        assertEquals("立减劵", ((TextView) first.findViewById(R.id.kecheng_informetion_juan_type)).getText().toString());
        tap(claim);
        rule.await(() -> "领取成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A claim adds one userCoupons row for coupon 5101, and the coupon's couponNumber stands
        // at 19 afterwards.
        assertEquals(1, rule.server.store().where("userCoupons", "couponId", "5101").size());
        assertEquals(19, row("coupons", "5101").get("couponNumber").getAsInt());

        // The same row view is tapped again. The second claim is refused with the already-claimed
        // message, and the row count stays at 1.
        tap(claim);
        rule.await(() -> "您已领取过该优惠券".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, rule.server.store().where("userCoupons", "couponId", "5101").size());
    }

    @Test
    public void packageSheetLeadsToBuying() {
        logIn(rule, "13800000001");
        KeChengInformetionActivity activity = openCourse(rule, "2101");
        tap(activity.findViewById(R.id.infor_foot));
        ListView list = dialogView().findViewById(R.id.dialog_informetion_taocan_mylist);
        // Course 2101 has two packages: the spring class first and the trial second.
        assertEquals(2, list.getAdapter().getCount());
        View spring = list.getAdapter().getView(0, null, list);
        View trial = list.getAdapter().getView(1, null, list);
        assertEquals("春季班 24课时", ((TextView) spring.findViewById(R.id.item_kecheng_infor_dialog_title)).getText().toString());
        assertEquals("1280", ((TextView) spring.findViewById(R.id.item_kecheng_infor_dialog_money)).getText().toString());
        // no places left on the trial package
        assertEquals(View.GONE, trial.findViewById(R.id.item_kecheng_infor_dialog_baoming).getVisibility());
        // The trial row hides its sign-up button and shows the full marker in its place.
        assertEquals(View.VISIBLE, trial.findViewById(R.id.item_kecheng_infor_dialog_baominged).getVisibility());

        tap(spring.findViewById(R.id.item_kecheng_infor_dialog_baoming));
        // peek leaves the intent in place, so the get below still finds it.
        rule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaoMingBuyActivity.class.getName(), buy.getComponent().getClassName());
        // The extra is the package id 4101, not the course id 2101.
        assertEquals("4101", buy.getStringExtra("id"));
        // the buy screen (orders' own tests drive it further) opens on that package
        BaoMingBuyActivity buying = Robolectric.buildActivity(BaoMingBuyActivity.class, buy).setup().get();
        // The buy screen is built from that intent alone and shows the course's title once its
        // load answers.
        rule.await(() -> "少儿创意美术".equals(text(buying, R.id.baoming_zhifu_title)));
    }
}
