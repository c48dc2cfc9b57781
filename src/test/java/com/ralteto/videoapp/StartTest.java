/*
 * Drives the app's launch path: the welcome screen either shows a three-page intro or, on later
 * starts, checks the stored token before opening the short-video feed, whose lists and player are
 * then exercised. Each test builds its activity fresh, waits with rule.await for server answers,
 * and shares preferences through one SharedPrefsHelper instance.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralteto.videoapp.activity.ShortVideoActivity;
import com.ralteto.videoapp.activity.WelComeActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.AppServer;

/** The start: the intro, the session check, and the short-video feed. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Gives each test a server it can seed (store, tokenFor) and override per URL (on), plus the
     * await helper used below.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private Context context;
    private SharedPrefsHelper prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = SharedPrefsHelper.getInstance();
    }

    /**
     * Depth-first with the root before its children, so the outermost match comes first; matches
     * are appended to out, which is also returned, so callers pass a fresh list. A leaf view of
     * another type leaves out unchanged.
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

    /**
     * getNextStartedActivity consumes the intent that peek only looked at, so a later start in the
     * same test does not find this one.
     */
    private Intent startWelcome() {
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        rule.await(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsIntroAndLastPageOpensFeed() {
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        ViewPager intro = welcome.findViewById(R.id.welcome_viewpage);
        assertEquals(View.VISIBLE, intro.getVisibility());
        assertEquals(3, intro.getAdapter().getCount());

        // Index 2 is the last of the three pages; idling the main looper lets the page change
        // settle before the click.
        intro.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        intro.getChildAt(2).performClick();
        assertEquals(ShortVideoActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // The click stores the first-login flag, which the next test sets by hand to skip the
        // intro.
        assertTrue(prefs.getBoolean(context, prefs.firstLoginKey));
    }

    @Test
    public void laterStartChecksTheStoredTokenAndMovesOn() {
        // With the flag set the token check runs; a token the server minted for a known phone
        // number passes, and a null latest toast means none was shown.
        prefs.putBoolean(context, prefs.firstLoginKey, true);
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor("13800000001"));
        assertEquals(ShortVideoActivity.class.getName(), startWelcome().getComponent().getClassName());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // An unknown token still leads to the feed, but with a toast.
        prefs.putString(context, prefs.tokenKey, "expired-token");
        assertEquals(ShortVideoActivity.class.getName(), startWelcome().getComponent().getClassName());
        assertEquals("您的登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());

        // a check refused with another code moves on too
        rule.server.on(ApiUrls.getInstance().checkLoginUrl, r -> AppServer.fail("401", "登录已失效，请重新登录"));
        // The toast carries the message the server sent with its failure.
        assertEquals(ShortVideoActivity.class.getName(), startWelcome().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedShowsServerWorksSwitchesTabsAndPagesDown() {
        // Twelve copies of work 3002 with ids 4000 to 4011 and rising create times; deepCopy
        // leaves the stored 3002 row unchanged.
        for (int i = 0; i < 12; i++) {
            JsonObject work = rule.server.store().byId("works", "3002").deepCopy();
            work.addProperty("id", String.valueOf(4000 + i));
            work.addProperty("remark", "更多作品" + i);
            work.addProperty("createTime", 1700000000000L + i);
            rule.server.store().insert("works", work);
        }
        ShortVideoActivity feed = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        TextView remark = feed.findViewById(R.id.tv2);
        // 同城 without a location: every approved work, newest first
        rule.await(() -> "和小明一起做的纸飞机".equals(remark.getText().toString()));

        // Pre-order search, so the first list under the pager is the first tab's list.
        RecyclerView local = find(feed.findViewById(R.id.vp), RecyclerView.class, new ArrayList<>()).get(0);
        assertEquals(10, local.getAdapter().getItemCount());
        // Scrolling to the last of the first 10 rows asks for more; 17 means 7 further rows
        // arrived.
        local.scrollToPosition(9);
        rule.await(() -> local.getAdapter().getItemCount() == 17);

        feed.selectTab(1);
        // 热门: the hot works, most liked first
        rule.await(() -> find(feed.findViewById(R.id.vp), RecyclerView.class, new ArrayList<>()).stream()
                .anyMatch(list -> list != local && list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
    }

    @Test
    public void failedVideoShowsErrorAndReplayHidesIt() {
        ShortVideoActivity feed = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        rule.await(() -> !find(feed.getWindow().getDecorView(), VideoView.class, new ArrayList<>()).isEmpty());
        VideoView video = find(feed.getWindow().getDecorView(), VideoView.class, new ArrayList<>()).get(0);
        // Fires the player's error listener directly with a null player and only the error codes.
        shadowOf(video).getOnErrorListener().onError(null, 1, 0);

        View error = feed.findViewById(R.id.rl_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        feed.findViewById(R.id.tv_svp_replay).performClick();
        assertEquals(View.GONE, error.getVisibility());
    }
}
