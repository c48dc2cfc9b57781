/*
 * Drives HomeSearchActivity from a logged-in host: the hot and recent word grids, reusing and
 * clearing recent words, the empty-search warning, and results split across course, teacher and
 * institution tabs. openSearch puts user 1001 into the preferences, opens the search from the host
 * and builds the activity from the captured intent. recentOnServer reads the server's searches
 * table under the store's lock and orders user 1001's rows by updateTime, so a test can compare
 * what the screen shows with what the server kept. words and resultsOf read the on-screen state of
 * the grids and result tabs.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.activity.ShortVideoActivity;
import com.ralteto.videoapp.activity.home.HomeSearchActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import org.json.JSONArray;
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

/** Search from the Home tab: hot and recent words, clearing them, and results in three tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPrefsHelper prefs;

    @Before
    public void freshPrefs() {
        // the rule starts the app's preferences afresh
        prefs = SharedPrefsHelper.getInstance();
    }

    /**
     * Delegates to HomeTest.tap, which clicks and then lets the main looper run what the click
     * posted.
     */
    private static void tap(View view) {
        HomeTest.tap(view);
    }

    /** Logs 13800000001 in and opens the search from the Home tab's search bar. */
    private HomeSearchActivity openSearch() {
        // The token is one the rule's server issued for this phone number, so the app's requests
        // are made as user 1001.
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor("13800000001"));
        prefs.putString(context, prefs.useridKey, "1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.home_search));
        Intent next;
        // Started intents without a component, such as the permission request, are skipped until
        // the intent of a screen appears; the loop expects such a screen to have been started.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next.getComponent() == null); // the location permission request comes first
        // The search activity is built from that very intent, so whatever extras the host put on
        // it reach the search screen.
        return Robolectric.buildActivity(HomeSearchActivity.class, next).setup().get();
    }

    private static List<String> words(AdapterView<?> grid) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each item view is made fresh from the adapter with no recycled view, so every item's
            // word is read, including items not on screen.
            View item = grid.getAdapter().getView(i, null, grid);
            words.add(((TextView) item.findViewById(R.id.item_home_search_newandhot_title)).getText().toString());
        }
        return words;
    }

    /** The user's recent words as the server holds them, latest first. */
    private List<String> recentOnServer() {
        List<JsonObject> mine = new ArrayList<>();
        // The store is shared with the server, so it is read under its lock; the matching rows are
        // deep-copied so the sort and reads below work on copies after the lock is released.
        synchronized (rule.server.store()) {
            for (JsonElement row : rule.server.store().table("searches")) {
                if (row.getAsJsonObject().get("userId").getAsString().equals("1001")) {
                    mine.add(row.getAsJsonObject().deepCopy());
                }
            }
        }
        // Sorted by updateTime descending: a row updated at 200 comes before one updated at 100,
        // giving latest first.
        mine.sort((a, b) -> Long.compare(b.get("updateTime").getAsLong(), a.get("updateTime").getAsLong()));
        List<String> words = new ArrayList<>();
        for (JsonObject s : mine) {
            words.add(s.get("content").getAsString());
        }
        return words;
    }

    private View resultsOf(HomeSearchActivity search, String tag) {
        // The tag picks the result fragment: "home" holds courses, "teacher" teachers and "jigou"
        // institutions, as the tests read them.
        Fragment tab = search.getSupportFragmentManager().findFragmentByTag(tag);
        return tab.getView();
    }

    @Test
    public void hotAndRecentWordsShowAndTheRecentOnesAreUsedAgainAndCleared() {
        HomeSearchActivity search = openSearch();
        AdapterView<?> hot = search.findViewById(R.id.home_search_hot_grid);
        AdapterView<?> recent = search.findViewById(R.id.home_search_new_grid);
        rule.await(() -> hot.getAdapter() != null && recent.getAdapter() != null);
        // Hot words keep the order the server sends; recent words come latest first.
        assertEquals(List.of("美术", "篮球", "编程", "舞蹈", "书法", "游泳"), words(hot));
        assertEquals(List.of("篮球", "美术"), words(recent));

        // a recent word searches again and goes back to the top
        recent.performItemClick(null, 1, 1);
        rule.await(() -> words(recent).equals(List.of("美术", "篮球")));
        // home_search_after is the results panel, so its being visible shows the reused word ran a
        // search.
        assertEquals(View.VISIBLE, search.findViewById(R.id.home_search_after).getVisibility());
        assertEquals(List.of("美术", "篮球"), recentOnServer());

        ((EditText) search.findViewById(R.id.home_search_edit)).setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.home_search_befor).getVisibility());
        tap(search.findViewById(R.id.home_search_new_delete));
        assertEquals(View.GONE, search.findViewById(R.id.home_search_now).getVisibility());
        // Clearing removes user 1001's search rows on the server and empties the stored search
        // keyword.
        rule.await(() -> recentOnServer().isEmpty());
        assertEquals("", prefs.getString(context, prefs.searchKeywordKey));
    }

    @Test
    public void aSearchFindsWorksInThreeTabsAndAResultOpensThePlayer() throws Exception {
        HomeSearchActivity search = openSearch();
        // With an empty box the go button only toasts a warning and the results panel stays
        // hidden.
        tap(search.findViewById(R.id.home_search_go));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.home_search_after).getVisibility());

        EditText box = search.findViewById(R.id.home_search_edit);
        box.setText("启航");
        // The keyboard's search action runs a search just as the go button does; the results panel
        // shows at once, while the lists fill later.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, search.findViewById(R.id.home_search_after).getVisibility());
        // courses: the institution's art video; teachers: 李晓雨's; institutions: none of 启航
        ListView courses = resultsOf(search, "home").findViewById(R.id.kecheng_search_mylist);
        ListView teachers = resultsOf(search, "teacher").findViewById(R.id.kecheng_search_mylist);
        rule.await(() -> courses.getAdapter() != null && teachers.getAdapter() != null);
        // No institution matches 启航, so the jigou tab shows its empty view with its own message.
        View jigou = resultsOf(search, "jigou");
        assertEquals(View.VISIBLE, jigou.findViewById(R.id.kecheng_search_kong).getVisibility());
        assertEquals("没搜索到喜欢的机构？", ((TextView) jigou.findViewById(R.id.kong_dingdan_title)).getText().toString());
        assertEquals(1, courses.getAdapter().getCount());
        assertEquals("创意美术课堂：用水彩画出春天的西湖",
                ((TextView) courses.getAdapter().getView(0, null, courses).findViewById(R.id.tv2)).getText().toString());
        assertEquals(1, teachers.getAdapter().getCount());

        // Tapping the teacher header hides the course fragment and shows the teacher one.
        tap(search.findViewById(R.id.home_search_teacher));
        assertTrue(search.getSupportFragmentManager().findFragmentByTag("home").isHidden());
        assertTrue(!search.getSupportFragmentManager().findFragmentByTag("teacher").isHidden());
        // the word is kept among the user's recent ones
        rule.await(() -> recentOnServer().get(0).equals("启航"));

        // The player gets the tapped position as pos and the whole teacher result list as a JSON
        // array in extraUrl, whose first entry has id 3002.
        teachers.performItemClick(null, 0, 0);
        Intent player = shadowOf(search).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(0, player.getIntExtra("pos", -1));
        assertEquals("3002", new JSONArray(player.getStringExtra("extraUrl")).getJSONObject(0).getString("id"));
    }
}
