/*
 * Exercises the coupon screens: my coupons with its five tabs and paging, the daily coupon centre
 * with claiming, and the share screen. logIn stores the token, user id and phone before each test.
 * The coupon and hold helpers insert rows into the server's store under its lock, and pullUp and
 * pullDown fake finger drags on a PullToRefreshScrollView to ask for the next or the first page.
 * noShareApp puts the share answer back afterwards, so a test that changed it does not affect the
 * next.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ralteto.videoapp.activity.my.coupon.MyCouponActivity;
import com.ralteto.videoapp.activity.my.coupon.MyCouponGetJuanActivity;
import com.ralteto.videoapp.activity.my.coupon.MyCouponShareActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.umeng.socialize.ShareActionAnswer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The coupon screens of the My tab against the server stand-in: my coupons, the daily coupon centre, sharing. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    /** Logged in as 13800000001 (account 1001), the way the login screens store it. */
    @Before
    public void logIn() {
        // Token, user id and phone are written as the login screens write them, so screens opened
        // later read them as a logged-in account with id 1001.
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor("13800000001"));
        prefs.putString(context, prefs.useridKey, "1001");
        prefs.putString(context, prefs.loginPhoneKey, "13800000001");
    }

    @After
    public void noShareApp() {
        // Resets the share answer, which a test may have switched to shared.
        ShareActionAnswer.notInstalled();
    }

    // ---- helpers ----

    private JsonObject coupon(String name, String way, long end) {
        // Every coupon hangs on business 2002 and course 2103, is worth 10 with fullCutCouponMoney
        // 0, and starts at the same fixed time; only the name, way and end differ.
        JsonObject row = new JsonObject();
        row.addProperty("businessId", 2002);
        row.addProperty("courseId", 2103);
        row.addProperty("couponName", name);
        row.addProperty("couponWay", way);
        row.addProperty("couponMoney", "10");
        row.addProperty("fullCutCouponMoney", "0");
        row.addProperty("couponNumber", 10);
        row.addProperty("status", "1");
        row.addProperty("couponStartTime", 1735660800000L);
        row.addProperty("couponEndTime", end);
        // The insert runs while holding the store's monitor, so it cannot interleave with other
        // code that locks the same store.
        synchronized (rule.server.store()) {
            // Returns the stored row, whose generated id callers pass to hold.
            return rule.server.store().insert("coupons", row);
        }
    }

    /** The user holds the coupon (status 0 unused, -1 marked expired), received at the time given. */
    private void hold(String couponId, String status, long receiveTime) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", 1001L);
        row.addProperty("couponId", Long.valueOf(couponId));
        row.addProperty("status", status);
        row.addProperty("receiveTime", receiveTime);
        synchronized (rule.server.store()) {
            rule.server.store().insert("userCoupons", row);
        }
    }

    private static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        // Pre-order and depth-first: the root is checked before its children, and matches are
        // appended to out in that order.
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int rows(ListView list) {
        // Counts 0 for a list with no adapter or one that is not VISIBLE, so awaits on a hidden
        // list see nothing.
        return list.getAdapter() == null || list.getVisibility() != View.VISIBLE ? 0 : list.getAdapter().getCount();
    }

    private static String day(long ms) {
        // Formats with the JVM's default time zone, the same way the rows' dates are expected to
        // appear.
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(ms));
    }

    /** Scrolls to the end and drags a finger up over the scroll view, then lets go: the next page. */
    static void pullUp(PullToRefreshScrollView pull) {
        ScrollView scroll = pull.getRefreshableView();
        // Scrolling to the child's height puts the view at its bottom, where an upward drag is
        // read as a pull-up.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        drag(pull, pull.getHeight() - 20, -30);
    }

    /** Scrolls to the top and drags a finger down over the scroll view, then lets go: page 1 again. */
    static void pullDown(PullToRefreshScrollView pull) {
        // At the top, an outward drag is read as a pull-down.
        pull.getRefreshableView().scrollTo(0, 0);
        drag(pull, 20, 30);
    }

    private static void drag(View pull, float y, float step) {
        // One gesture: down at mid-width, ten moves 10 ms apart with each step further, and up at
        // 120 ms. With step -30, pullUp's finger travels 300 px upward from 20 px above the
        // bottom.
        float x = pull.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + step * i, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + step * 10, 0));
    }

    // ---- my coupons ----

    @Test
    public void myCouponsShowEachTabWithItsCountPageByPageAndUseOpensHome() {
        long end = 1924876800000L;
        long now = System.currentTimeMillis();
        // twelve instant-discount coupons, the last received first; one of each other kind; one
        // marked expired and one whose time ran out unmarked, both invalid
        for (int i = 1; i <= 12; i++) {
            // receiveTime now - 100000 + i makes 立减券12 the newest, at now - 99988, so it heads the
            // list as asserted below.
            hold(coupon("立减券" + i, "0", end).get("id").getAsString(), "0", now - 100000 + i);
        }
        // Ids from the seeded store, held as unused.
        hold("5102", "0", now - 200000);
        hold("5105", "0", now - 200000);
        hold("5107", "0", now - 200000);
        // Status -1 marks this coupon expired. The next one stays 0 but its end time has passed,
        // and both count as invalid.
        hold(coupon("已标过期券", "0", 1735700000000L).get("id").getAsString(), "-1", now - 300000);
        hold(coupon("到期未标券", "1", 1735700000000L).get("id").getAsString(), "0", now - 400000);

        MyCouponActivity screen = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        XTabLayout tabs = screen.findViewById(R.id.my_coupon_xtab);
        // Waits until all five tab titles exist, since the counts come from the server.
        rule.await(() -> find(tabs, TextView.class, new ArrayList<>()).size() == 5);
        List<String> titles = new ArrayList<>();
        for (TextView tab : find(tabs, TextView.class, new ArrayList<>())) titles.add(tab.getText().toString());
        // Each title carries its tab's count; for example, the two invalid coupons give 无效券(2).
        assertEquals(List.of("立减券(12)", "满减券(1)", "礼品券(1)", "平台券(1)", "无效券(2)"), titles);

        // the first tab: ten, then the next two on pulling up, then "no more"
        ViewPager pager = screen.findViewById(R.id.my_coupon_viewpager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // The first page's fragment; its view holds the instant-discount list.
        View first = pages.getItem(0).getView();
        ListView list = first.findViewById(R.id.juan_lijian_mylistview);
        // The first page holds ten rows, so the 12 held coupons leave two for the next page.
        rule.await(() -> rows(list) == 10);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("立减券12", text(row, R.id.item_coupon_juan_title));
        // Validity runs from couponStartTime to couponEndTime, both shown as yyyy.MM.dd.
        assertEquals("使用期限：" + day(1735660800000L) + "-" + day(end), text(row, R.id.item_coupon_juan_date));
        assertEquals("10", text(row, R.id.item_coupon_juan_right_money));
        assertEquals("乐动体育俱乐部", text(row, R.id.item_coupon_juan_jigouname));
        PullToRefreshScrollView pull = first.findViewById(R.id.juan_lijian_scroll);
        pullUp(pull);
        rule.await(() -> rows(list) == 12);
        assertEquals("立减券1", text(list.getAdapter().getView(11, null, list), R.id.item_coupon_juan_title));
        // The next pull waits for this refresh to end.
        rule.await(() -> !pull.isRefreshing());
        pullUp(pull);
        // After the last page, another pull shows the no-more view and adds no rows.
        rule.await(() -> first.findViewById(R.id.juan_lijian_nomore).getVisibility() == View.VISIBLE);
        assertEquals(12, rows(list));

        // what a coupon holds for, then using it opens the home screen
        row.findViewById(R.id.item_coupon_juan_shiyong_kecheng).performClick();
        // The courses button only toasts which courses the coupon fits.
        assertEquals("适用课程：部分课程", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.item_coupon_juan_uses).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // each other tab lists its own coupons
        String[][] expected = {{"满500减80"}, {"报名礼·画材礼包"}, {"平台通用满200减30"}, {"已标过期券", "到期未标券"}};
        // The arrays are indexed by tab - 1; the invalid tab uses its own title id.
        int[] lists = {R.id.juan_manjian_mylistview, R.id.juan_lipin_mylistview, R.id.juan_daijin_mylistview, R.id.juan_wuxiao_mylistview};
        int[] titleIds = {R.id.item_coupon_juan_title, R.id.item_coupon_juan_title, R.id.item_coupon_juan_title, R.id.item_coupon_wuxiao_title};
        for (int tab = 1; tab <= 4; tab++) {
            pager.setCurrentItem(tab);
            // getItem(tab) gives the fragment whose view the await below waits for after the page
            // switch.
            Fragment page = pages.getItem(tab);
            rule.await(() -> page.getView() != null);
            ListView tabList = page.getView().findViewById(lists[tab - 1]);
            String[] names = expected[tab - 1];
            // Waits until the list shows exactly as many rows as names are expected, then checks
            // them in order.
            rule.await(() -> rows(tabList) == names.length);
            for (int i = 0; i < names.length; i++) {
                assertEquals(names[i], text(tabList.getAdapter().getView(i, null, tabList), titleIds[tab - 1]));
            }
        }
    }

    // ---- daily coupons ----

    @Test
    public void dailyCouponsListWhatIsOpenAndAClaimIsTakenOnce() {
        MyCouponGetJuanActivity screen = Robolectric.buildActivity(MyCouponGetJuanActivity.class).setup().get();
        // The nearby page is the fragment added under the tag fujin.
        View nearby = screen.getSupportFragmentManager().findFragmentByTag("fujin").getView();
        ListView list = nearby.findViewById(R.id.coupon_everday_list);
        // on offer, not ended, some left: all the seed's coupons but the expired one; the platform
        // coupon, of no institution, comes last
        rule.await(() -> rows(list) == 6);
        // Index 5 is the last row, the platform coupon.
        View platform = list.getAdapter().getView(5, null, list);
        assertEquals("平台通用满200减30", text(platform, R.id.item_coupon_juan_title));
        assertEquals(View.VISIBLE, platform.findViewById(R.id.item_coupon_juan_add).getVisibility());

        // the tabs switch the page shown
        screen.findViewById(R.id.my_coupon_everday_fudao).performClick();
        // Idling commits the fragment transaction the tab click queued, so isHidden can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("fujin").isHidden());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.my_coupon_everday_fudao_view).getVisibility());

        // Found by title; it stays null if the title is absent, and the next line then fails.
        View claim = null;
        for (int i = 0; i < rows(list); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text(row, R.id.item_coupon_juan_title).equals("美术课立减50元")) claim = row;
        }
        assertEquals(View.VISIBLE, claim.findViewById(R.id.item_coupon_juan_lingqu).getVisibility());
        // A claim goes to the server and is answered later, hence the awaits.
        claim.findViewById(R.id.item_coupon_juan_lingqu).performClick();
        rule.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        rule.await(() -> rows(list) == 6);
        // The store shows exactly one userCoupons row for coupon 5101, owned by 1001, and the
        // coupon's couponNumber now reads 19.
        assertEquals(1, rule.server.store().where("userCoupons", "couponId", "5101").size());
        assertEquals("1001", rule.server.store().where("userCoupons", "couponId", "5101").get(0).get("userId").getAsString());
        assertEquals(19, rule.server.store().byId("coupons", "5101").get("couponNumber").getAsInt());

        // a second claim of the same coupon is refused as the server says
        claim.findViewById(R.id.item_coupon_juan_lingqu).performClick();
        // The toast carries the server's refusal, and neither the held rows nor couponNumber
        // change.
        rule.await(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rule.server.store().where("userCoupons", "couponId", "5101").size());
        assertEquals(19, rule.server.store().byId("coupons", "5101").get("couponNumber").getAsInt());
    }

    // ---- sharing ----

    @Test
    public void aCouponIsSharedFromMyCouponsOnlyWhenAShareAppIsThere() {
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        ViewPager pager = coupons.findViewById(R.id.my_coupon_viewpager);
        // Waits for the adapter and the first page's view before clicking in it.
        rule.await(() -> pager.getAdapter() != null && ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView() != null);
        View first = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        first.findViewById(R.id.public_juan_everday_image).performClick();
        // The everday image opens the daily coupon screen.
        assertEquals(MyCouponGetJuanActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
        // Idles so the launch settles before the next click; the intent was already popped above.
        shadowOf(Looper.getMainLooper()).idle();
        first.findViewById(R.id.public_juan_everday_look).performClick();
        // The look button opens the share screen, and its intent is reused to build that screen.
        Intent opened = shadowOf(coupons).getNextStartedActivity();
        assertEquals(MyCouponShareActivity.class.getName(), opened.getComponent().getClassName());

        MyCouponShareActivity screen = Robolectric.buildActivity(MyCouponShareActivity.class, opened).setup().get();
        ListView list = screen.findViewById(R.id.my_coupon_share_mylist);
        assertEquals(1, list.getAdapter().getCount());
        View share = list.getAdapter().getView(0, null, list).findViewById(R.id.my_coupon_share_now);
        assertEquals("立即分享", ((TextView) share).getText().toString());

        // no share app in this build: the board closes without sharing
        share.performClick();
        rule.await(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()));
        // From here the share answer reports success, so the same click now toasts 分享成功.
        ShareActionAnswer.shared();
        share.performClick();
        rule.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
