/*
 * Robolectric tests of MainActivity's schedule tab against the ServerRule server. Before each test
 * the seeded scheduleDetails rows are moved into the current month, so the tab's month view holds
 * them whenever the tests run. After each test, DialogUtils' dialog is dismissed. classes turns
 * the visible timetable into strings of course name plus the state its row's buttons show, and the
 * tests compare these after switching packages or children, rating a class or asking for leave.
 * tap, rows, text, logIn, dialogView and dropStaleSheet come from the static import of
 * CourseScreens.
 */
package com.ralteto.videoapp;

import static com.ralteto.videoapp.CourseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.activity.my.MyAddBabyActivity;
import com.ralteto.videoapp.kechengbiao.KeChengBiaoQingJiaActivity;
import com.ralteto.videoapp.tools.DialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The schedule tab of MainActivity: the child's classes by package and month, rating a class, asking for leave. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    /**
     * JUnit makes a new ServerRule for each test method, so the moves below act on that test's own
     * store.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /** The timetable shows the current month; the seeded classes are moved into it. */
    @Before
    public void classesThisMonth() {
        dropStaleSheet();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 10);
        day.set(Calendar.HOUR_OF_DAY, 9);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        // The 10th at 09:00:00.000 in the default time zone; every month has a 10th.
        day.set(Calendar.MILLISECOND, 0);
        long tenth = day.getTimeInMillis();
        long hour = 3600000L;
        moveClass("9101", tenth);                  // 春季班, attended
        Calendar lastDay = (Calendar) day.clone();
        // getActualMaximum gives the month's real last day, 28 to 31, for example 30 in April.
        lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Minutes, seconds and milliseconds stay 0 from the clone, so this is 18:00 sharp.
        lastDay.set(Calendar.HOUR_OF_DAY, 18);
        moveClass("9102", lastDay.getTimeInMillis()); // 春季班, to come, on the month's last evening
        // Without a clock change, 29 hours after the 10th at 09:00 is the 11th at 14:00.
        moveClass("9103", tenth + 29 * hour);      // 书法, on leave
        // Four days after the 10th at 09:00 is the 14th at 09:00.
        moveClass("9104", tenth + 4 * 24 * hour);  // 小红's basketball, to come
    }

    private void moveClass(String id, long begin) {
        JsonObject detail = rule.server.store().byId("scheduleDetails", id);
        // The duration is kept: a class of 09:00 to 10:30 stays 5,400,000 ms long at its new
        // start.
        long length = detail.get("courseEndTime").getAsLong() - detail.get("courseBeginTime").getAsLong();
        detail.addProperty("courseBeginTime", begin);
        detail.addProperty("courseEndTime", begin + length);
    }

    @After
    public void closeSheets() {
        // The call takes no argument, so it acts on a dialog DialogUtils holds itself; dismissing
        // it keeps a sheet from one test out of the next.
        DialogUtils.dismissDialog();
    }

    /**
     * The controller is kept so that a test can pause and resume the same activity.
     */
    private ActivityController<MainActivity> main;

    /** MainActivity with the schedule tab chosen in its footer. */
    private MainActivity scheduleTab() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        tap(main.get().findViewById(R.id.foot_course));
        return main.get();
    }

    private static List<String> classes(MainActivity activity) {
        List<String> out = new ArrayList<>();
        // Each row gives its name plus 请假 when the leave button shows, 评价 when the rate button
        // shows, or otherwise the text of the third label. For example, 9101, which was attended,
        // reads 春季班 24课时 评价.
        for (View row : rows(activity.findViewById(R.id.kechengbiao_all_mylist), R.id.item_kechengbiao_kename)) {
            out.add(((TextView) row.findViewById(R.id.item_kechengbiao_kename)).getText() + " "
                    + (row.findViewById(R.id.item_kechengbiao_qingjia).getVisibility() == View.VISIBLE ? "请假"
                    : row.findViewById(R.id.item_kechengbiao_pingjia).getVisibility() == View.VISIBLE ? "评价"
                    : ((TextView) row.findViewById(R.id.item_kechengbiao_yiqingjia)).getText()));
        }
        return out;
    }

    private static void pick(MainActivity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // The id passed equals the position; the row view is freshly inflated by the adapter.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The row of the timetable that shows this state button. */
    private static View rowWith(MainActivity activity, int buttonId) {
        for (View row : rows(activity.findViewById(R.id.kechengbiao_all_mylist), buttonId)) {
            if (row.findViewById(buttonId).getVisibility() == View.VISIBLE) {
                return row;
            }
        }
        // Failing here stops the test with a message when no row shows the button.
        throw new AssertionError("no class with that button");
    }

    @Test
    public void scheduleTabShowsTheChildsClassesByPackageAndChild() {
        // logged out, the tab asks for a login; back from it, the tab loads
        MainActivity activity = scheduleTab();
        // Before login the tab shows its logged-out view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.curriculum_unlogin).getVisibility());
        tap(activity.findViewById(R.id.curriculum_unlogin_go));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        logIn(rule, "13800000001");
        // Pausing and resuming the same activity stands for coming back from the login screen,
        // which is when the tab loads.
        main.pause().resume();
        // The two rows are 9101 and 9102, the first package's classes this month.
        rule.await(() -> classes(activity).size() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.curriculum_login_ed).getVisibility());
        assertEquals("小明", text(activity, R.id.kechengbiao_baby_nick));
        assertEquals("春季班 24课时-每周六 09:00-10:30", text(activity, R.id.kechengbiao_all_name));
        assertEquals(Arrays.asList("春季班 24课时 评价", "春季班 24课时 请假"), classes(activity));

        // the other package of the same child
        tap(activity.findViewById(R.id.kechengbiao_all));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.curriculum_select_kc).getVisibility());
        // Position 1 is the calligraphy package, whose only class this month, 9103, is on leave.
        pick(activity, R.id.curriculum_select_kc_list, 1);
        rule.await(() -> classes(activity).equals(Arrays.asList("书法启蒙 16课时 已请假")));
        assertEquals("书法启蒙 16课时-每周日 14:00-15:00", text(activity, R.id.kechengbiao_all_name));
        assertEquals(View.GONE, activity.findViewById(R.id.curriculum_select_kc).getVisibility());

        // the other child
        tap(activity.findViewById(R.id.kechengbiao_baby));
        // Position 1 of the children list is 小红, whose only class is 9104.
        pick(activity, R.id.curriculum_select_baby_list, 1);
        rule.await(() -> classes(activity).equals(Arrays.asList("篮球体验营 4课时 请假")));
        assertEquals("小红", text(activity, R.id.kechengbiao_baby_nick));

        // adding a child opens the baby screens
        tap(activity.findViewById(R.id.kechengbiao_baby));
        tap(activity.findViewById(R.id.curriculum_select_baby_add));
        assertEquals(MyAddBabyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateAnAttendedClass() {
        logIn(rule, "13800000001");
        MainActivity activity = scheduleTab();
        rule.await(() -> classes(activity).size() == 2);
        // The only row with the rate button is 9101.
        tap(rowWith(activity, R.id.item_kechengbiao_pingjia).findViewById(R.id.item_kechengbiao_pingjia));
        View sheet = dialogView();
        TextView sure = sheet.findViewById(R.id.dialog_dingdan_pingjia_sure);
        tap(sure);
        // Sending with no score is refused before any request.
        assertEquals("请为课程打分", ShadowToast.getTextOfLatestToast());

        View stars = sheet.findViewById(R.id.dialog_dingdan_pingjia_star);
        long now = SystemClock.uptimeMillis();
        // Touching the last pixel of the bar's width selects the full score, which reads 5.0.
        float x = stars.getWidth() - 1;
        // Down and up share a time and position, so they form a single tap on the bar.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals("5.0", ((TextView) sheet.findViewById(R.id.dialog_dingdan_pingjia_num)).getText().toString());
        tap(sure);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());

        ((EditText) sheet.findViewById(R.id.dialog_dingdan_pingjia_edit)).setText("孩子画得很开心");
        tap(sure);
        rule.await(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // After rating, the row shows the third label's text 已评价 instead of the rate button.
        rule.await(() -> classes(activity).equals(Arrays.asList("春季班 24课时 已评价", "春季班 24课时 请假")));
        // Rating sets the class status to 5 and stores a comment tied to its course 2101.
        assertEquals(5, rule.server.store().byId("scheduleDetails", "9101").get("status").getAsInt());
        JsonObject comment = rule.server.store().where("courseComments", "scheduleDetailId", "9101").get(0);
        assertEquals("2101", comment.get("courseId").getAsString());
        assertEquals(5.0, comment.get("score").getAsDouble(), 0);
        assertEquals("孩子画得很开心", comment.get("content").getAsString());
    }

    @Test
    public void askForLeaveFromAClassToCome() {
        logIn(rule, "13800000001");
        MainActivity activity = scheduleTab();
        rule.await(() -> classes(activity).size() == 2);
        // The row with the leave button is 9102, the class on the month's last evening.
        tap(rowWith(activity, R.id.item_kechengbiao_qingjia).findViewById(R.id.item_kechengbiao_qingjia));
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(KeChengBiaoQingJiaActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("9102", form.getStringExtra("id"));
        assertEquals("小明", form.getStringExtra("studentName"));

        KeChengBiaoQingJiaActivity leave = Robolectric.buildActivity(KeChengBiaoQingJiaActivity.class, form).setup().get();
        EditText reason = leave.findViewById(R.id.kechengbiao_qingjia_edit);
        // A reason of spaces only is refused, and nothing is stored, as the check against
        // scheduleLeaves shows.
        reason.setText("   ");
        tap(leave.findViewById(R.id.kechengbiao_qingjia_commit));
        assertEquals("请填写请假事由", ShadowToast.getTextOfLatestToast());
        assertTrue(rule.server.store().table("scheduleLeaves").isEmpty());

        reason.setText("发烧在家休息");
        // 发烧在家休息 is six characters, and the counter shows them against the limit of 100.
        assertEquals("6/100", text(leave, R.id.kechengbiao_qingjia_change));
        tap(leave.findViewById(R.id.kechengbiao_qingjia_commit));
        rule.await(() -> "请假申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(leave.isFinishing());
        // A submitted leave request sets the class status to 4.
        assertEquals(4, rule.server.store().byId("scheduleDetails", "9102").get("status").getAsInt());
        JsonObject request = rule.server.store().where("scheduleLeaves", "scheduleDetailId", "9102").get(0);
        assertEquals("发烧在家休息", request.get("content").getAsString());
    }
}
