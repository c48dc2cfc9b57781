/*
 * Exercises MainActivity, the host with four footer tabs, and its Home tab against the rule's
 * server: tab switching, the push alias and expired-coupon marking, the double back press, the
 * city's banners, the category grid and entries, and the three course tabs with paging and pull to
 * refresh. Besides its own tests it supplies static helpers used by HomeCityTest and
 * HomeSearchTest: find walks a view tree, tap clicks and idles the main looper, grantLocation
 * grants permissions, and startMain builds the host and drops its permission request. Server rows
 * are inserted and read under the store's lock, since the server works on the same store.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.activity.home.FuJinJiGouActivity;
import com.ralteto.videoapp.activity.home.HomeSearchActivity;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.activity.home.WebVievHtmlActivity;
import com.ralteto.videoapp.activity.home.XingQuKeChengActivity;
import com.ralteto.videoapp.activity.home.XueKeFuDaoActivity;
import com.ralteto.videoapp.activity.home.teacher.HomeTeacherActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** The four-tab host and its Home tab: tabs, push alias, coupons, back, banners, menu, course tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPrefsHelper prefs;

    /**
     * Depth-first, a parent before its children, so results keep layout order; the caller's list
     * is filled and returned, which lets a call read as find(root, T.class, new ArrayList<>()). A
     * root that matches the type and is also a ViewGroup is both added and searched.
     */
    static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Before
    public void freshPrefs() {
        // the rule starts the app's preferences afresh
        prefs = SharedPrefsHelper.getInstance();
    }

    /** Taps the view and lets the main looper run what the tap started. */
    static void tap(View view) {
        view.performClick();
        // Idling runs only what is already due on the main looper; work that finishes on another
        // thread still needs rule.await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void logIn() {
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor("13800000001"));
        prefs.putString(context, prefs.useridKey, "1001");
    }

    static void grantLocation() {
        // Granted to the application rather than one activity, so every activity built afterwards
        // sees these permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private MainActivity startMain(int select) {
        return startMain(context, select);
    }

    static MainActivity startMain(Context context, int select) {
        // The select extra chooses the footer tab the host opens on.
        Intent intent = new Intent(context, MainActivity.class).putExtra("select", select);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // without the location permissions the host asks for them first
        while (shadowOf(main).peekNextStartedActivity() != null
                && shadowOf(main).peekNextStartedActivity().getComponent() == null) {
            shadowOf(main).getNextStartedActivity();
        }
        return main;
    }

    private String nextStarted(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Gives null when nothing was started, so a test can tell that a tap opened nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void footerTabsSwitchBetweenTheFourTabs() {
        MainActivity main = startMain(0);
        String[] tags = {"home", "community", "curriculum", "my"};
        int[] foots = {R.id.foot_home, R.id.foot_shequ, R.id.foot_course, R.id.foot_my};
        int[] titles = {R.id.foot_home_title, R.id.foot_shequ_title, R.id.foot_course_title, R.id.foot_my_title};
        int selected = ContextCompat.getColor(main, R.color.foot_select);
        // The order 1, 2, 3, 0 leaves the first tab and comes back to it, so every tab is shown
        // once and hidden at least once.
        for (int tab : new int[]{1, 2, 3, 0}) {
            tap(main.findViewById(foots[tab]));
            for (int i = 0; i < 4; i++) {
                Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
                // After each tap exactly the tapped tab's fragment is visible and only its title
                // has the foot_select colour.
                assertEquals(tags[i] + " after tab " + tab, i != tab, fragment.isHidden());
                assertEquals(i == tab, ((TextView) main.findViewById(titles[i])).getCurrentTextColor() == selected);
            }
        }
        // any other "select" opens on the knowledge tab
        MainActivity second = startMain(2);
        assertFalse(second.getSupportFragmentManager().findFragmentByTag("community").isHidden());
        assertTrue(second.getSupportFragmentManager().findFragmentByTag("home").isHidden());
    }

    @Test
    public void pushAliasIsSetAndExpiredCouponsAreMarkedOnceLoggedIn() {
        // These preferences are polled for the alias the host sets once it has started.
        android.content.SharedPreferences push = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        startMain(0);
        rule.await(() -> push.contains("alias"));
        // Without a login the alias is "jiguan"; after logIn the same key holds the user id 1001.
        assertEquals("jiguan", push.getString("alias", null));

        // 5103 ended long ago, 5101 runs for years; a row of another user is not touched
        JsonObject ended = held("1001", "5103");
        JsonObject running = held("1001", "5101");
        JsonObject others = held("1002", "5103");
        logIn();
        startMain(0);
        // Waiting on the expired row shows the marking ran; the running coupon and the other
        // user's row are then checked to be still "0".
        rule.await(() -> "-1".equals(status(ended)));
        assertEquals("1001", push.getString("alias", null));
        assertEquals("0", status(running));
        assertEquals("0", status(others));
    }

    private JsonObject held(String userId, String couponId) {
        // Inserts an unused coupon row with status "0" and returns the stored row; the server
        // later changes that same object, which is why status can poll it.
        JsonObject row = new JsonObject();
        row.addProperty("userId", Long.valueOf(userId));
        row.addProperty("couponId", Long.valueOf(couponId));
        row.addProperty("status", "0");
        synchronized (rule.server.store()) {
            return rule.server.store().insert("userCoupons", row);
        }
    }

    private String status(JsonObject row) {
        // Read under the store's lock because the server may change status while the test polls.
        synchronized (rule.server.store()) {
            return row.get("status").getAsString();
        }
    }

    /** Lets the clock run on by ms and the main looper do what has come due (frames once, not each). */
    private static void later(long ms) {
        // Advances the shadow clock so time checks such as the back-press window see the delay,
        // then runs what came due.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() {
        MainActivity main = startMain(0);
        // The first press only warns; the toast text ends with a space.
        main.onBackPressed();
        assertEquals("再按一次退出程序 ", ShadowToast.getTextOfLatestToast());
        // 2500 ms is past the two-second window, so the second press only warns again; 1500 ms
        // later the third press falls within two seconds of it and finishes the host.
        later(2500);
        main.onBackPressed();
        assertFalse("a press after more than two seconds only warns again", main.isFinishing());
        later(1500);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannersOfTheCityShowAndATapOpensTheBannerPage() {
        // Banners are picked by the province and city stored before the host starts.
        prefs.putString(context, prefs.provinceKey, "浙江省");
        prefs.putString(context, prefs.cityKey, "杭州市");
        MainActivity main = startMain(0);
        ViewGroup dots = main.findViewById(R.id.home_yuandian);
        ViewPager pager = main.findViewById(R.id.home_viewpager);
        // two ads run everywhere, one in 杭州 only; an offline one and one of another page are left out
        rule.await(() -> dots.getChildCount() == 3 && pager.getChildCount() > 0);

        tap(pager.getChildAt(0));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebVievHtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("春季美术班火热招生", page.getStringExtra("title"));
        // The page URL is the server's base URL plus the ad's page path, here for ad 7001.
        assertEquals(rule.server.baseUrl() + "/pages/ad/7001.html", page.getStringExtra("url"));
    }

    @Test
    public void interestGridAndEntriesOpenTheirScreens() {
        MainActivity main = startMain(0);
        AdapterView<?> grid = main.findViewById(R.id.home_xingqu_mygrid);
        rule.await(() -> grid.getAdapter() != null);
        // the enabled top-level categories; 学科辅导 backs its own entry instead
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(text(grid.getAdapter().getView(i, null, grid), R.id.item_kecheng_type_title));
        }
        assertEquals(List.of("美术", "体育"), names);

        // Position 1 is 体育, so its category id 3003 and its name go to the interest screen.
        grid.performItemClick(null, 1, 1);
        Intent interest = shadowOf(main).getNextStartedActivity();
        assertEquals(XingQuKeChengActivity.class.getName(), interest.getComponent().getClassName());
        assertEquals("3003", interest.getStringExtra("id"));
        assertEquals("体育", interest.getStringExtra("name"));

        // The tutoring entry carries 3001, the id of the category kept out of the grid.
        tap(main.findViewById(R.id.home_xueke_fudao));
        Intent tutoring = shadowOf(main).getNextStartedActivity();
        assertEquals(XueKeFuDaoActivity.class.getName(), tutoring.getComponent().getClassName());
        assertEquals("3001", tutoring.getStringExtra("id"));

        tap(main.findViewById(R.id.home_fujin_jigou));
        assertEquals(FuJinJiGouActivity.class.getName(), nextStarted(main));
        tap(main.findViewById(R.id.home_teacher_zhuanlan));
        assertEquals(HomeTeacherActivity.class.getName(), nextStarted(main));
        tap(main.findViewById(R.id.home_search));
        assertEquals(HomeSearchActivity.class.getName(), nextStarted(main));
    }

    /** Names of the published courses of a nature, as the server holds them. */
    private TreeSet<String> published(String nature) {
        // Status 3 counts as published; both fields are compared as strings, so a number 3 and a
        // string "3" both match. The TreeSet makes comparisons independent of order and drops
        // repeated names.
        TreeSet<String> names = new TreeSet<>();
        synchronized (rule.server.store()) {
            for (JsonElement row : rule.server.store().table("courses")) {
                JsonObject course = row.getAsJsonObject();
                if (course.get("courseNatureId").getAsString().equals(nature) && course.get("status").getAsString().equals("3")) {
                    names.add(course.get("name").getAsString());
                }
            }
        }
        return names;
    }

    private TreeSet<String> shown(MainActivity main, String tag, int listId) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(tag);
        ListView list = tab.getView().findViewById(listId);
        TreeSet<String> names = new TreeSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is made with no recycled view, so all adapter rows are read, not only those
            // on screen.
            names.add(text(list.getAdapter().getView(i, null, list), R.id.search_kecheng_title));
        }
        return names;
    }

    private boolean loaded(MainActivity main, String tag, int listId) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(tag);
        // False until the fragment exists, has a view and its list has an adapter, so rule.await
        // can poll it before the tab is built.
        return tab != null && tab.getView() != null && ((ListView) tab.getView().findViewById(listId)).getAdapter() != null;
    }

    @Test
    public void courseTabsShowTheirCoursesAPageAtATime() {
        // more selected courses than one page holds
        for (int i = 0; i < 11; i++) {
            JsonObject course = new JsonObject();
            course.addProperty("businessId", 2001);
            course.addProperty("name", "精选加课" + i);
            course.addProperty("courseNatureId", "1");
            // Status is stored as the number 3, which published still counts because it compares
            // getAsString.
            course.addProperty("status", 3);
            synchronized (rule.server.store()) {
                rule.server.store().insert("courses", course);
            }
        }
        MainActivity main = startMain(0);
        rule.await(() -> loaded(main, "jingxuan", R.id.home_kecheng_jingxuan_mylist));
        TreeSet<String> selected = shown(main, "jingxuan", R.id.home_kecheng_jingxuan_mylist);
        // A page holds 10 rows; with at least 11 published selected courses the page is full and
        // must be a subset of them.
        assertEquals(10, selected.size());
        assertTrue(published("1").containsAll(selected));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tiyan").isHidden());

        tap(main.findViewById(R.id.home_tiyan));
        rule.await(() -> loaded(main, "tiyan", R.id.home_kecheng_tiyan_mylist));
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tiyan").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("jingxuan").isHidden());
        // The 体验 and 云课堂 tabs are compared whole, so each of them has no more published courses
        // than one page shows.
        assertEquals(published("2"), shown(main, "tiyan", R.id.home_kecheng_tiyan_mylist));

        tap(main.findViewById(R.id.home_ketang));
        rule.await(() -> loaded(main, "yun", R.id.home_kecheng_yun_mylist));
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("yun").isHidden());
        assertEquals(published("3"), shown(main, "yun", R.id.home_kecheng_yun_mylist));

        // a course opens its detail
        ListView yun = main.getSupportFragmentManager().findFragmentByTag("yun").getView().findViewById(R.id.home_kecheng_yun_mylist);
        // The row's background view carries the click, and the first 云课堂 course opens its detail
        // with id 2106.
        tap(yun.getAdapter().getView(0, null, yun).findViewById(R.id.search_kecheng_background));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(KeChengInformetionActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2106", detail.getStringExtra("id"));

        // a pull to refresh puts three new tabs in place of the old ones, 精选 shown
        Fragment oldYun = main.getSupportFragmentManager().findFragmentByTag("yun");
        View pull = main.findViewById(R.id.home_myscorllview);
        // The drag starts 20 px from the top, moves down 30 px ten times in 10 ms steps and lifts
        // at 320, a 300 px pull within 120 ms.
        float x = pull.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 20 + 30 * i, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 320, 0));
        // A yun fragment different from the old one shows the tabs were replaced, and the wait
        // also needs the new 精选 list loaded.
        rule.await(() -> main.getSupportFragmentManager().findFragmentByTag("yun") != oldYun
                && loaded(main, "jingxuan", R.id.home_kecheng_jingxuan_mylist));
        List<Fragment> shownTabs = new ArrayList<>();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in the course frame count, and of those exactly one, 精选, may be
            // visible.
            if (tab.getId() == R.id.home_kecheng_frame && !tab.isHidden()) {
                shownTabs.add(tab);
            }
        }
        assertEquals(1, shownTabs.size());
        assertEquals("jingxuan", shownTabs.get(0).getTag());
    }

}
