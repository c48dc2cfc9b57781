/*
 * Exercises the teacher screens against the ServerRule's server: the teacher column with its grade
 * and type filters, one institution's teacher list, and a single teacher's page with its course
 * tab, follow toggle, call sheet and share grid. Before each test clicks are re-enabled and a
 * location is stored; after each the share answer is reset. Rows and views are read through
 * helpers from InstitutionTest and HomeTest plus the small lookups below, and assertions on server
 * data first wait with rule.await.
 */
package com.ralteto.videoapp;

import static com.ralteto.videoapp.InstitutionTest.rowTexts;
import static com.ralteto.videoapp.InstitutionTest.tap;
import static com.ralteto.videoapp.InstitutionTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.activity.home.teacher.HomeTeacherActivity;
import com.ralteto.videoapp.activity.home.teacher.TeacherAllActivity;
import com.ralteto.videoapp.activity.home.teacher.TeacherInformetionActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.umeng.socialize.ShareActionAnswer;

import butterknife.internal.DebouncingOnClickListener;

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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The teacher column, an institution's teachers and a teacher's page, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TeacherTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    @Before
    public void clicksAreLive() throws Exception {
        // ButterKnife's debouncing listener ignores clicks while this static flag, shared by all
        // its listeners, is false, and turns it back on only through a posted task; forcing it
        // true stops a flag left false earlier from dropping the first tap of a test.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // A stored latitude and longitude, so screens that read the location from preferences find
        // one.
        prefs.putString(context, prefs.latitudeKey, "30.2741");
        prefs.putString(context, prefs.longitudeKey, "120.1551");
    }

    @After
    public void noShareApp() {
        // Puts the share answer back, since the teacher-page test switches it to shared.
        ShareActionAnswer.notInstalled();
    }

    /**
     * Throws if the id is missing or the view is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Rows of the course list of the teacher page's course tab (0 until it is filled). */
    private static int courseCount(Activity screen) {
        // Takes the first matching list in traversal order that already has an adapter; lists
        // without one are skipped rather than counted as 0 rows.
        for (RecyclerView list : HomeTest.find(screen.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>())) {
            if (list.getId() == R.id.rv && list.getAdapter() != null) {
                return list.getAdapter().getItemCount();
            }
        }
        return 0;
    }

    /** The call button of the call sheet on screen, or null. */
    private static TextView callButton() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Shown dialogs stay in this list after dismissal, so only one still showing counts.
            if (dialog.isShowing() && dialog.findViewById(R.id.open_call_phone_hujiao) != null) {
                return dialog.findViewById(R.id.open_call_phone_hujiao);
            }
        }
        return null;
    }

    /** The follows of the teacher by this user. */
    private List<JsonObject> follows(String followerId, String teacherId) {
        List<JsonObject> found = new ArrayList<>();
        // Every row must carry followerId and userId or the lookup throws; all matching rows are
        // returned, duplicates included.
        for (JsonElement row : rule.server.store().table("workFollows")) {
            if (row.getAsJsonObject().get("followerId").getAsString().equals(followerId)
                    && row.getAsJsonObject().get("userId").getAsString().equals(teacherId)) {
                found.add(row.getAsJsonObject());
            }
        }
        return found;
    }

    @Test
    public void columnListsTeachersWithGradeAndTypeFiltersAndOpensOne() {
        HomeTeacherActivity screen = Robolectric.buildActivity(HomeTeacherActivity.class).setup().get();
        ListView teachers = screen.findViewById(R.id.fragment_teacher_list);
        AdapterView<?> types = screen.findViewById(R.id.dialog_teacher_select_type_gridview);
        // Waits for all of four teachers, a filled type grid and a non-empty grade label.
        rule.await(() -> teachers.getAdapter() != null && teachers.getAdapter().getCount() == 4 && types.getAdapter() != null
                && text(screen, R.id.home_teacher_grade).length() > 0);
        assertEquals("一年级", text(screen, R.id.home_teacher_grade));
        assertEquals(List.of("陈博", "李晓雨", "张启航", "王动"), rowTexts(teachers.getAdapter(), teachers, R.id.kecheng_informetion_teacher_name));

        // Tapping the type label opens the type panel; choosing grid item 1 fills the label and
        // closes the panel.
        tap(screen.findViewById(R.id.home_teacher_type));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.home_teacher_select_select_type).getVisibility());
        tapItem(types, 1);
        assertEquals("美术", text(screen, R.id.home_teacher_type_name));
        assertEquals(View.GONE, screen.findViewById(R.id.home_teacher_select_select_type).getVisibility());

        // Row 1 is the second name above; it opens teacher 1004 with the business id 2001 passed
        // as bid.
        tapItem(teachers, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeacherInformetionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1004", opened.getStringExtra("id"));
        assertEquals("2001", opened.getStringExtra("bid"));
    }

    @Test
    public void allTeachersOfAnInstitutionOpenTheTappedOne() {
        Intent intent = new Intent(context, TeacherAllActivity.class)
                .putExtra("id", "2001").putExtra("lat", "30.27415").putExtra("lng", "120.15515");
        TeacherAllActivity screen = Robolectric.buildActivity(TeacherAllActivity.class, intent).setup().get();
        PullToRefreshListView pull = screen.findViewById(R.id.kecheng_all_listview);
        ListView list = pull.getRefreshableView();
        rule.await(() -> list.getAdapter() != null);
        assertEquals(List.of("李晓雨", "张启航"), rowTexts(list.getAdapter(), list, R.id.kecheng_informetion_teacher_name));
        // the list's first row is the pull-to-refresh header
        list.performItemClick(null, 2, 2);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("1003", opened.getStringExtra("id"));
        assertEquals("2001", opened.getStringExtra("bid"));

        // a row tapped after a pull-down, before the reload's answer, still opens its teacher
        KnowledgeTest.drag(pull, 300);
        list.performItemClick(null, 2, 2);
        assertEquals("1003", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));
        // Waits until no dialog is showing, then checks the list still holds the same two teachers
        // rather than a doubled list.
        rule.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        assertEquals(List.of("李晓雨", "张启航"), rowTexts(list.getAdapter(), list, R.id.kecheng_informetion_teacher_name));
    }

    @Test
    public void teacherPageShowsProfileAndCoursesFollowsCallsAndShares() {
        // Logs in as user 1001 so the follow rows below carry followerId 1001; granting CALL_PHONE
        // lets the call button start an ACTION_CALL intent.
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor("13800000001"));
        prefs.putString(context, prefs.useridKey, "1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Teacher 1003 at institution 2001, the pair the previous test opened.
        Intent intent = new Intent(context, TeacherInformetionActivity.class).putExtra("id", "1003").putExtra("bid", "2001");
        TeacherInformetionActivity screen = Robolectric.buildActivity(TeacherInformetionActivity.class, intent).setup().get();
        rule.await(() -> "张启航".equals(text(screen, R.id.tv1)));
        assertEquals("美术老师", text(screen, R.id.tv));
        assertEquals("中国美术学院  .  本科", text(screen, R.id.tv2));
        assertEquals("320", text(screen, R.id.tv5));
        assertTrue(text(screen, R.id.tv6).startsWith("启航艺术培训中心"));

        // the course tab lists the teacher's courses there
        ((XTabLayout) screen.findViewById(R.id.xtl)).getTabAt(1).select();
        rule.await(() -> courseCount(screen) == 1);

        // The save button toggles: the first tap adds a workFollows row whose businessId is the
        // bid extra 2001, the second leaves no row for this follower and teacher.
        tap(screen.findViewById(R.id.informetion_foot_save));
        rule.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2001", follows("1001", "1003").get(0).get("businessId").getAsString());
        tap(screen.findViewById(R.id.informetion_foot_save));
        rule.await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(follows("1001", "1003").isEmpty());

        tap(screen.findViewById(R.id.informetion_foot_phone));
        // Waits for both the call sheet and the number on its button.
        rule.await(() -> callButton() != null && "呼叫 0571-88880001".equals(callButton().getText().toString()));
        tap(callButton());
        // Tapping it starts ACTION_CALL with a tel: URI holding the same number.
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-88880001", call.getDataString());

        // Makes the next share report success; the share grid sits in the latest dialog and its
        // item 1 is tapped.
        ShareActionAnswer.shared();
        tap(screen.findViewById(R.id.informetion_foot_share));
        tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_grid), 1);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
