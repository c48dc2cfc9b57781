/*
 * Checks the course lists reached from the home screens, and the links on a course's detail, under
 * Robolectric against the server of ServerRule. Each test builds an activity with the extras a
 * caller would pass, then polls with rule.await until the server's answers have filled the lists.
 * It then compares course names, prices and school names read through the CourseScreens helpers,
 * along with the intents that a tap starts. The pages of a pager are told apart by the argument
 * each fragment was given, found with page. The detail test also checks the store's view counter
 * once the screen has loaded.
 */
package com.ralteto.videoapp;

import static com.ralteto.videoapp.CourseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralteto.videoapp.activity.home.JiGouInformetionActivity;
import com.ralteto.videoapp.activity.home.KCInforInInformationActivity;
import com.ralteto.videoapp.activity.home.KeChengAllActivity;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.activity.home.XingQuKeChengActivity;
import com.ralteto.videoapp.activity.home.XueKeFuDaoActivity;
import com.ralteto.videoapp.activity.home.teacher.TeacherInformetionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Subject tutoring, interest classes, an institution's courses and activities, and what a course's detail opens. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    /**
     * A fresh rule for each test instance. Its server's store is what row reads.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads one stored row by table and id when called.
     */
    private JsonObject row(String table, String id) {
        return rule.server.store().byId(table, id);
    }

    @Test
    public void subjectTutoringListsTheSubjectsCoursesByCategoryAndOpensOne() {
        // Subject 3001 opens with its title passed in the name extra.
        XueKeFuDaoActivity activity = Robolectric.buildActivity(XueKeFuDaoActivity.class,
                new Intent(context, XueKeFuDaoActivity.class).putExtra("id", "3001").putExtra("name", "学科辅导")).setup().get();
        // "全部" carries the enabled categories' ids; 物理 is disabled
        rule.await(() -> page(activity, "ke_id", "3101,3102") != null && page(activity, "ke_id", "3101") != null
                && !courseNames(page(activity, "ke_id", "3101,3102")).isEmpty()
                && !courseNames(page(activity, "ke_id", "3101")).isEmpty()
                && activity.gradeItems.size() > 0);
        // The header shows the name extra unchanged.
        assertEquals("学科辅导", text(activity, R.id.header_moddle_title));
        // published courses only: 小学奥数冲刺 is not on the shelf, the art courses are another subject
        assertEquals(Arrays.asList("小学数学思维训练", "英语阅读提升", "小学英语启蒙"), courseNames(page(activity, "ke_id", "3101,3102")));
        // The page for category 3101 alone holds only that category's course.
        assertEquals(Arrays.asList("小学数学思维训练"), courseNames(page(activity, "ke_id", "3101")));

        // the grade panel lists the grades by stage
        tap(activity.findViewById(R.id.xueke_fudao_type));
        // The grade panel is a view inside the activity that is shown and hidden by visibility, so
        // its list is found on the activity itself.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.xueke_fudao_select_grade).getVisibility());
        ListView stages = activity.findViewById(R.id.dialog_select_grade_listview);
        // Three stages, and the first holds six grades.
        assertEquals(3, stages.getAdapter().getCount());
        View primary = stages.getAdapter().getView(0, null, stages);
        assertEquals("小学", ((TextView) primary.findViewById(R.id.item_dialog_select_grade_title)).getText().toString());
        assertEquals(6, ((GridView) primary.findViewById(R.id.item_dialog_select_grade_mygrid)).getAdapter().getCount());
        tap(activity.findViewById(R.id.xueke_fudao_type_hide));
        assertEquals(View.GONE, activity.findViewById(R.id.xueke_fudao_select_grade).getVisibility());

        // Taps the first row's background on the single-category page, which starts the detail for
        // course 2105.
        tap(all(page(activity, "ke_id", "3101").getView(), R.id.search_kecheng_background).get(0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(KeChengInformetionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2105", opened.getStringExtra("id"));

        // 初二 confirmed: the pages ask again for that grade, and the tabs stay 全部 and the two subjects
        tap(activity.findViewById(R.id.xueke_fudao_type));
        GridView middle = stages.getAdapter().getView(1, null, stages).findViewById(R.id.item_dialog_select_grade_mygrid);
        // Row 1 of the stage list is the second stage, and position 1 picks its second grade. No
        // view is needed for the click.
        middle.performItemClick(null, 1, 1);
        tap(activity.findViewById(R.id.xueke_fudao_type_sure));
        ViewPager pager = activity.findViewById(R.id.xueke_fudao_viewpager);
        // getItem(0) is the pager's first fragment. The await waits for it to be added and
        // visible, and reloaded with only the course that matches the picked grade.
        Fragment all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        rule.await(() -> all.isAdded() && !all.isHidden() && courseNames(all).equals(Arrays.asList("英语阅读提升")));
        // The grade pick leaves the tab count unchanged.
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void interestClassesListTheCategorysCoursesByTabAndOpenOne() {
        // Interest classes key their pages by the ids argument instead of ke_id.
        XingQuKeChengActivity activity = Robolectric.buildActivity(XingQuKeChengActivity.class,
                new Intent(context, XingQuKeChengActivity.class).putExtra("id", "3002").putExtra("name", "美术")).setup().get();
        rule.await(() -> page(activity, "ids", "3201,3202") != null && page(activity, "ids", "3201") != null
                && !courseNames(page(activity, "ids", "3201,3202")).isEmpty()
                && !courseNames(page(activity, "ids", "3201")).isEmpty());
        assertEquals(Arrays.asList("少儿创意美术", "书法启蒙班"), courseNames(page(activity, "ids", "3201,3202")));
        assertEquals(Arrays.asList("少儿创意美术"), courseNames(page(activity, "ids", "3201")));
        View row = page(activity, "ids", "3201").getView();
        // texts returns matches in tree order, so get(0) is the first row's price, with the
        // currency sign the row adds.
        assertEquals("￥1280", texts(row, R.id.search_kecheng_money).get(0));
        assertEquals("启航艺术培训中心", texts(row, R.id.search_kecheng_school).get(0));

        tap(all(row, R.id.search_kecheng_background).get(0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(KeChengInformetionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2101", opened.getStringExtra("id"));
    }

    @Test
    public void institutionsCoursesByNatureAndItsActivities() {
        KeChengAllActivity courses = Robolectric.buildActivity(KeChengAllActivity.class, new Intent(context, KeChengAllActivity.class)
                .putExtra("id", "2001").putExtra("lat", "30.27415").putExtra("lng", "120.15515").putExtra("type", "0")).setup().get();
        rule.await(() -> !courseNames(courses.getWindow().getDecorView()).isEmpty());
        assertEquals(Arrays.asList("书法启蒙班"), courseNames(courses.getWindow().getDecorView()));
        // rows bound after a pull-down, before the reload's answer, still show the course
        KnowledgeTest.drag(courses.findViewById(R.id.kecheng_all_listview), 300);
        assertEquals(Arrays.asList("书法启蒙班"), courseNames(courses.getWindow().getDecorView()));

        KeChengAllActivity activities = Robolectric.buildActivity(KeChengAllActivity.class, new Intent(context, KeChengAllActivity.class)
                .putExtra("id", "2001").putExtra("lat", "30.27415").putExtra("lng", "120.15515").putExtra("type", "3")).setup().get();
        View root = activities.getWindow().getDecorView();
        rule.await(() -> !courseNames(root).isEmpty());
        // the ended group-buy stays out
        assertEquals(Arrays.asList("暑期美术三人拼团", "书法夏令营拼团"), courseNames(root));
        assertEquals("￥59", texts(root, R.id.search_kecheng_money).get(0));
        // Tapping the first group-buy opens the course it belongs to, 2101.
        tap(all(root, R.id.search_kecheng_background).get(0));
        Intent opened = shadowOf(activities).getNextStartedActivity();
        assertEquals(KeChengInformetionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2101", opened.getStringExtra("id"));
    }

    @Test
    public void courseDetailShowsTheCourseAndOpensTeacherInstitutionAndFullDescription() {
        // openCourse returns only once the title is filled, so the texts below are already bound.
        KeChengInformetionActivity activity = openCourse(rule, "2101");
        assertEquals("少儿创意美术", text(activity, R.id.kecheng_informetion_title));
        assertEquals("适用年级：一年级  -  三年级", text(activity, R.id.kecheng_informetion_age));
        // The course's rating and its comment count, joined with a dot.
        assertEquals("4.5 · 2", text(activity, R.id.kecheng_informetion_start_and_pl));
        assertEquals("张启航", text(activity, R.id.kecheng_informetion_teacher_name));
        assertEquals("启航艺术培训中心", text(activity, R.id.kecheng_informetion_hezuojg_name));
        assertEquals("查看2条评论", text(activity, R.id.kecheng_informetion_pingjia_more));

        // getNextStartedActivity takes each started intent off the shadow, so each tap's intent is
        // read before the next tap.
        tap(activity.findViewById(R.id.ll_teacher));
        Intent teacher = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherInformetionActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("1003", teacher.getStringExtra("id"));
        // The teacher intent also carries the institution's id, under bid.
        assertEquals("2001", teacher.getStringExtra("bid"));

        tap(activity.findViewById(R.id.ll_jg));
        Intent institution = shadowOf(activity).getNextStartedActivity();
        assertEquals(JiGouInformetionActivity.class.getName(), institution.getComponent().getClassName());
        assertEquals("2001", institution.getStringExtra("id"));

        tap(activity.findViewById(R.id.kecheng_informetion_infor_all));
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(KCInforInInformationActivity.class.getName(), full.getComponent().getClassName());
        // The description page is built from the started intent itself.
        KCInforInInformationActivity page = Robolectric.buildActivity(KCInforInInformationActivity.class, full).setup().get();
        assertEquals("课程详情", text(page, R.id.header_moddle_title));
        String description = text(page, R.id.kcinfor_in_information_text);
        // The description has passed through HTML rendering, so its words remain and the paragraph
        // tags are gone.
        assertTrue(description, description.contains("课程介绍") && description.contains("每节课包括") && !description.contains("<p>"));
        // the view was counted
        assertEquals(1, row("courses", "2101").get("viewCount").getAsInt());
    }
}
