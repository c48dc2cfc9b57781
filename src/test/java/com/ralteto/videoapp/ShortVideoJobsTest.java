/*
 * Exercises the short-video screens against the local AppServer: liking, the comment sheet,
 * following, sharing, the tag under a video, the tag picker, and the personal pages reached from
 * the feed. Tests log in by storing a server-issued token and user id, build ShortVideoActivity
 * with feed(), and page it to a given work with showWork. showWork depends on FEED listing the
 * works in the order the first tab shows them. Store reads made through row and rows take the
 * store's lock. Each asynchronous answer is awaited with rule.await until the screen or the store
 * shows the expected value.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.activity.MyActivity;
import com.ralteto.videoapp.activity.ShortVideoActivity;
import com.ralteto.videoapp.activity.ShortVideoTagActivity;
import com.ralteto.videoapp.activity.home.JiGouInformetionActivity;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.activity.home.teacher.TeacherInformetionActivity;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.umeng.socialize.ShareActionAnswer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.AppServer;

/** The short-video pages: like, comments, follow, share, tags, my page and the way to the tab host. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoJobsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private Context context;
    private SharedPrefsHelper prefs;

    // the 同城 list without a location: every approved work, newest first
    private static final String[] FEED = {"3005", "3004", "3003", "3002", "3001"};

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = SharedPrefsHelper.getInstance();
    }

    /**
     * Stores only the server-issued token and the account's id; these tests set nothing else
     * before building a screen.
     */
    private void login(String phone) {
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor(phone));
        prefs.putString(context, prefs.useridKey, rule.server.store().accountByPhone(phone).get("id").getAsString());
    }

    /**
     * Returns null for a deleted row, which the delete tests assert. The lock is taken because the
     * server changes the store from okhttp's threads.
     */
    private JsonObject row(String table, String id) {
        synchronized (rule.server.store()) {
            return rule.server.store().byId(table, id);
        }
    }

    /**
     * Every row whose field equals the value; the list is empty when none match, as after undoing
     * a like or a follow.
     */
    private List<JsonObject> rows(String table, String field, String value) {
        synchronized (rule.server.store()) {
            return rule.server.store().where(table, field, value);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The next screen the activity opened, past the location permission request of the feed. */
    private static Intent next(Activity activity, Class<?> expected) {
        // A null intent fails assertNotNull at once, so this never waits; the screen must already
        // have started the target.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void awaitToast(String text) {
        // Waits for this exact text, so a leftover toast with other text does not end the wait.
        rule.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The feed on its first tab, once the newest work is shown. */
    private ShortVideoActivity feed() {
        // The first tab has loaded once tv2 holds the remark of the newest work, 3005.
        ShortVideoActivity feed = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        rule.await(() -> "和小明一起做的纸飞机".equals(text(feed, R.id.tv2)));
        return feed;
    }

    /** Pages the feed's first tab down to the work with this id. */
    private void showWork(ShortVideoActivity feed, String id) {
        // The position is the id's index in FEED; for example, 3001 is at 4.
        int position = java.util.Arrays.asList(FEED).indexOf(id);
        // StartTest.find gathers the RecyclerViews under the pager, and the first one is taken as
        // the first tab's list.
        RecyclerView list = StartTest.find(feed.findViewById(R.id.vp), RecyclerView.class, new ArrayList<>()).get(0);
        list.scrollToPosition(position);
        String remark = row("works", id).get("remark").getAsString();
        // The page has arrived once tv2 shows the target work's remark as read from the store.
        rule.await(() -> remark.equals(text(feed, R.id.tv2)));
    }

    private static int drawableOf(ImageView view) {
        // Robolectric records the resource a drawable was created from, which tells which icon an
        // ImageView shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static View rowOf(RecyclerView list, int position) {
        // The holder is null until the row is laid out, which fails with the position in the
        // message; callers wait for the holder first.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    // ---- like ----

    @Test
    public void likeAsksForLoginThenTogglesOnTheServer() {
        ShortVideoActivity guest = feed();
        // As a guest, a like sends the user to LoginActivity instead of calling the server.
        guest.findViewById(R.id.ft_svp_fav).performClick();
        next(guest, LoginActivity.class);

        login("13800000002");
        ShortVideoActivity feed = feed();
        TextView fav = feed.findViewById(R.id.ft_svp_fav);
        // 3005 is seeded with 12 likes. One tap raises the shown and stored counts to 13 and adds
        // one like row for user 1002; a second tap returns both to 12 and removes the row.
        assertEquals("12", fav.getText().toString());
        fav.performClick();
        rule.await(() -> "13".equals(fav.getText().toString()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(13, row("works", "3005").get("praiseCount").getAsInt());
        assertEquals(1, rows("workPraises", "userId", "1002").size());

        fav.performClick();
        rule.await(() -> "12".equals(fav.getText().toString()));
        assertEquals(12, row("works", "3005").get("praiseCount").getAsInt());
        assertTrue(rows("workPraises", "userId", "1002").isEmpty());
    }

    // ---- comments ----

    private View openComments(ShortVideoActivity feed) {
        // The popup present before the tap is kept, so the wait can tell a newly shown sheet from
        // an earlier one when the sheet is opened a second time.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        feed.findViewById(R.id.ft_svp_comment).performClick();
        rule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The sheet's content view is returned because the comment views live in the popup, not in
        // the activity's window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static RecyclerView commentList(View sheet) {
        return sheet.findViewById(R.id.dialog_informetion_pinglun_mylist);
    }

    private static RecyclerView repliesOf(RecyclerView list, int position) {
        return rowOf(list, position).findViewById(R.id.rv_sub);
    }

    @Test
    public void commentsListExpandReplyAndPostButRefuseEmpty() {
        login("13800000002");
        ShortVideoActivity feed = feed();
        showWork(feed, "3001");
        View sheet = openComments(feed);
        RecyclerView list = commentList(sheet);
        // The count covers replies too: 4 in total, while only two top-level comments are listed.
        assertEquals("(4条)", text(sheet, R.id.dialog_information_comment_count));
        // newest first: 画得真棒, then 小明妈妈's comment with one of its two replies shown
        rule.await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("画得真棒", text(rowOf(list, 0), R.id.tv_content));
        View first = rowOf(list, 1);
        assertEquals("小明妈妈", text(first, R.id.tv_name));
        // Only one of the comment's two replies shows at first, and the expand link counts the one
        // hidden.
        assertEquals(1, repliesOf(list, 1).getAdapter().getItemCount());
        assertEquals("展开1条回复", text(first, R.id.ft_more));

        // Expanding loads the remaining reply and hides the link.
        first.findViewById(R.id.ft_more).performClick();
        rule.await(() -> repliesOf(list, 1).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, rowOf(list, 1).findViewById(R.id.ft_more).getVisibility());

        EditText input = sheet.findViewById(R.id.et);
        // An empty input is refused with a toast, before any request is sent.
        sheet.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());

        // a tap on a comment answers it
        rowOf(list, 1).performClick();
        assertEquals("回复小明妈妈:", input.getHint().toString());
        input.setText("周六上午有课");
        sheet.findViewById(R.id.tv_send).performClick();
        awaitToast("发送成功");
        // The reply is stored under comment 3101 as the hint prefix followed by the typed text,
        // written by user 1002.
        List<JsonObject> replies = rows("workComments", "parentId", "3101");
        assertEquals(3, replies.size());
        assertTrue(replies.stream().anyMatch(c -> c.get("content").getAsString().equals("回复小明妈妈:周六上午有课")
                && c.get("createBy").getAsString().equals("1002")));
        // The new reply joins the already expanded list without bringing the link back.
        rule.await(() -> repliesOf(list, 1).getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, rowOf(list, 1).findViewById(R.id.ft_more).getVisibility());

        // the first reply under a comment that had none shows at once
        ShadowToast.reset();
        // Tapping the first comment makes it the reply target; its first reply shows at once, with
        // no expand step.
        rowOf(list, 0).performClick();
        input.setText("谢谢夸奖");
        sheet.findViewById(R.id.tv_send).performClick();
        awaitToast("发送成功");
        rule.await(() -> list.findViewHolderForAdapterPosition(0) != null && repliesOf(list, 0).getAdapter() != null
                && repliesOf(list, 0).getAdapter().getItemCount() == 1
                && text(rowOf(repliesOf(list, 0), 0), R.id.tv_content).endsWith(":谢谢夸奖"));

        ShadowToast.reset();
        // After a send the reply target is cleared, so this text posts as a new top-level comment,
        // listed first and without a prefix.
        input.setText("想带孩子去试听");
        sheet.findViewById(R.id.tv_send).performClick();
        awaitToast("发送成功");
        rule.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null
                && "想带孩子去试听".equals(text(rowOf(list, 0), R.id.tv_content)));
        // Two replies and one comment take the total from 4 to 7, and the work's stored
        // commentCount agrees.
        assertEquals("(7条)", text(sheet, R.id.dialog_information_comment_count));
        assertEquals(7, row("works", "3001").get("commentCount").getAsInt());

        // closed by the back key, the sheet opens again
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // Dismissing the popup directly stands in for the back key; the sheet must open again with
        // the same count.
        assertEquals("(7条)", text(openComments(feed), R.id.dialog_information_comment_count));
    }

    @Test
    public void deleteOffersOnlyOwnCommentsAndReplies() {
        login("13800000003");
        ShortVideoActivity feed = feed();
        showWork(feed, "3001");
        RecyclerView list = commentList(openComments(feed));
        rule.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // 张老师 wrote none of the two comments, only the reply shown under the second
        assertEquals(View.GONE, rowOf(list, 0).findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, rowOf(list, 1).findViewById(R.id.tv_delete).getVisibility());
        RecyclerView replies = repliesOf(list, 1);
        rule.await(() -> replies.findViewHolderForAdapterPosition(0) != null);
        View reply = rowOf(replies, 0);
        assertEquals(View.VISIBLE, reply.findViewById(R.id.tv_delete).getVisibility());
        // Deleting reply 3102 removes its row from the store and empties the reply list under
        // 3101.
        reply.findViewById(R.id.tv_delete).performClick();
        awaitToast("删除成功");
        assertNull(row("workComments", "3102"));
        assertEquals(0, replies.getAdapter().getItemCount());

        // 小明妈妈's own comment goes with the reply left under it
        login("13800000001");
        ShortVideoActivity mine = feed();
        showWork(mine, "3001");
        RecyclerView own = commentList(openComments(mine));
        rule.await(() -> own.findViewHolderForAdapterPosition(1) != null);
        // Only the second row, 3101, belongs to 13800000001. Deleting it also removes its
        // remaining reply 3103, while the other comment 3104 stays.
        assertEquals(View.GONE, rowOf(own, 0).findViewById(R.id.tv_delete).getVisibility());
        ShadowToast.reset();
        rowOf(own, 1).findViewById(R.id.tv_delete).performClick();
        awaitToast("删除成功");
        rule.await(() -> own.getAdapter().getItemCount() == 1);
        assertNull(row("workComments", "3101"));
        assertNull(row("workComments", "3103"));
        assertNotNull(row("workComments", "3104"));
    }

    // ---- follow ----

    @Test
    public void followTheAuthorShowsFollowedAndFillsTheFollowTab() {
        login("13800000002");
        ShortVideoActivity feed = feed();
        ImageView subscribe = feed.findViewById(R.id.iv_subscribe);
        // 1002 does not follow the author of 3005 yet, so the plain icon shows.
        assertEquals(R.mipmap.icon_subcribe, drawableOf(subscribe));
        subscribe.performClick();
        awaitToast("关注成功");
        assertEquals(R.mipmap.icon_subscribe_on, drawableOf(subscribe));
        // Exactly one follow row is stored, with 1002 as follower and 1001, the author of 3005, as
        // the followed user.
        List<JsonObject> follows = rows("workFollows", "followerId", "1002");
        assertEquals(1, follows.size());
        assertEquals("1001", follows.get(0).get("userId").getAsString());

        // a later start shows the state the server keeps, and 关注 lists the author's works
        ShortVideoActivity again = feed();
        ImageView shown = again.findViewById(R.id.iv_subscribe);
        assertEquals(R.mipmap.icon_subscribe_on, drawableOf(shown));
        // Tab 2 is the follow list; it shows 3005's remark because its author is now followed.
        again.selectTab(2);
        ViewPager pager = again.findViewById(R.id.vp);
        rule.await(() -> pager.getCurrentItem() == 2 && "和小明一起做的纸飞机".equals(text(again, R.id.tv2)));
    }

    // ---- share ----

    @Test
    public void shareIsCountedOnlyWhenThePlatformReportsItDone() {
        login("13800000002");
        ShortVideoActivity feed = feed();
        feed.findViewById(R.id.ft_svp_share).performClick();
        rule.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView grid = sheet.findViewById(R.id.dialog_share_grid);
        // the stand-in: no WeChat here
        grid.performItemClick(null, 0, 0);
        rule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        assertTrue(rows("workShares", "worksId", "3005").isEmpty());

        // The success answer is restored to not installed in finally, even if the wait times out.
        ShareActionAnswer.shared();
        try {
            // Resetting the dialog record lets the wait see the new share sheet rather than the
            // first one.
            ShadowDialog.reset();
            feed.findViewById(R.id.ft_svp_share).performClick();
            rule.await(() -> ShadowDialog.getLatestDialog() != null);
            ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_grid)).performItemClick(null, 1, 1);
            // Only the reported success is counted: shareCount reaches 1, the button shows 1, and
            // the single share row has type 2 for grid item 1.
            rule.await(() -> row("works", "3005").get("shareCount").getAsInt() == 1);
        } finally {
            ShareActionAnswer.notInstalled();
        }
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(feed, R.id.ft_svp_share));
        List<JsonObject> shares = rows("workShares", "worksId", "3005");
        assertEquals(1, shares.size());
        assertEquals("2", shares.get(0).get("type").getAsString());
    }

    // ---- the video's tag ----

    @Test
    public void tagOpensTheCourseInstitutionOrTeacher() {
        ShortVideoActivity feed = feed();
        // 3005 carries no tag, so the tag view is hidden.
        assertEquals(View.GONE, feed.findViewById(R.id.ft).getVisibility());

        showWork(feed, "3004");
        assertEquals("青少年篮球训练营", text(feed, R.id.ft));
        feed.findViewById(R.id.ft).performClick();
        // 3004's tag is a course, so it opens KeChengInformetionActivity with course id 2103.
        assertEquals("2103", next(feed, KeChengInformetionActivity.class).getStringExtra("id"));

        showWork(feed, "3003");
        feed.findViewById(R.id.ft).performClick();
        // 3003's tag opens JiGouInformetionActivity for institution 2002.
        assertEquals("2002", next(feed, JiGouInformetionActivity.class).getStringExtra("id"));

        showWork(feed, "3002");
        feed.findViewById(R.id.ft).performClick();
        // 3002's tag is a teacher: the intent carries teacher id 1004 and bid 2001.
        Intent teacher = next(feed, TeacherInformetionActivity.class);
        assertEquals("1004", teacher.getStringExtra("id"));
        assertEquals("2001", teacher.getStringExtra("bid"));
    }

    // ---- tag a video ----

    @Test
    public void tagPickerChoosesInstitutionThenTagAndHandsItBack() {
        login("13800000001");
        ShortVideoTagActivity picker = Robolectric.buildActivity(ShortVideoTagActivity.class).setup().get();
        RecyclerView businesses = picker.findViewById(R.id.rv);
        // an account of no institution chooses among all of them first
        rule.await(() -> businesses.getVisibility() == View.VISIBLE && businesses.findViewHolderForAdapterPosition(0) != null);
        // The list holds every row of the businesses table. Tapping the first one reveals the
        // tabbed area ll.
        assertEquals(rule.server.store().table("businesses").size(), businesses.getAdapter().getItemCount());
        assertEquals("启航艺术培训中心", text(rowOf(businesses, 0), R.id.tv));
        rowOf(businesses, 0).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll).getVisibility());

        ViewPager pages = picker.findViewById(R.id.vp);
        // Both pager pages must exist before the course list on page 0 can be read.
        rule.await(() -> pages.getChildCount() == 2);
        RecyclerView courses = pages.getChildAt(0).findViewById(R.id.rv);
        rule.await(() -> courses.getAdapter() != null);
        // The course page lists every course whose businessId is 2001.
        assertEquals(rows("courses", "businessId", "2001").size(), courses.getAdapter().getItemCount());

        // nothing chosen on the 机构 tab: the button does nothing
        picker.tabLayout.getTabAt(1).select();
        picker.findViewById(R.id.tv).performClick();
        // With nothing chosen on the selected tab, the confirm button leaves the picker open.
        assertFalse(picker.isFinishing());
        RecyclerView institutions = pages.getChildAt(1).findViewById(R.id.rv);
        rule.await(() -> institutions.getAdapter() != null && institutions.findViewHolderForAdapterPosition(1) != null);
        // the institution and its branches
        assertEquals(1 + rows("businesses", "parentId", "2001").size(), institutions.getAdapter().getItemCount());
        assertEquals("启航艺术培训中心（拱墅校区）", text(rowOf(institutions, 1), R.id.tv));
        // Selecting the branch in row 1 shows its check icon; confirming then finishes the picker
        // with result code 1.
        rowOf(institutions, 1).performClick();
        rule.await(() -> institutions.findViewHolderForAdapterPosition(1) != null
                && rowOf(institutions, 1).findViewById(R.id.iv).getVisibility() == View.VISIBLE);
        picker.findViewById(R.id.tv).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(1, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result names the chosen branch 2003 and its parent business 2001, each by id and
        // name, with type "1".
        assertEquals("1", result.getStringExtra("type"));
        assertEquals("2003", result.getStringExtra("id"));
        assertEquals("启航艺术培训中心（拱墅校区）", result.getStringExtra("name"));
        assertEquals("2001", result.getStringExtra("businessId"));
        assertEquals("启航艺术培训中心", result.getStringExtra("businessName"));
    }

    @Test
    public void tagPickerOfAnAccountWithNoInstitutionShowsNothingAndBackLeaves() {
        login("13800000001");
        // the server knows no institution for the account
        rule.server.on(ApiUrls.getInstance().businessListUrl, r -> AppServer.ok(new JsonArray()));
        ShortVideoTagActivity picker = Robolectric.buildActivity(ShortVideoTagActivity.class).setup().get();
        // once the answer is handed to the screen, neither the list nor the tabs show
        rule.await(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, picker.findViewById(R.id.rv).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.ll).getVisibility());
        // Back with nothing chosen simply finishes the picker.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
    }

    // ---- my page and the author's page ----

    private MyActivity open(Intent intent) {
        MyActivity page = Robolectric.buildActivity(MyActivity.class, intent).setup().get();
        // The page is ready once its tab strip has children.
        rule.await(() -> ((LinearLayout) page.findViewById(R.id.ll_tabs)).getChildCount() > 0);
        return page;
    }

    private static String tab(MyActivity page, int index) {
        // Tab labels are the TextViews inside ll_tabs, such as "作品 2" for a works tab holding two
        // entries.
        return ((TextView) ((LinearLayout) page.findViewById(R.id.ll_tabs)).getChildAt(index)).getText().toString();
    }

    private static RecyclerView listOf(MyActivity page, int index) {
        // The list for a tab is found in the pager's child at the same index, so the pager's
        // children must stay in tab order.
        return ((ViewPager) page.findViewById(R.id.vp)).getChildAt(index).findViewById(R.id.rv);
    }

    @Test
    public void myPageShowsOwnWorksAndDeletesOne() {
        login("13800000003");
        ShortVideoActivity feed = feed();
        feed.findViewById(R.id.rl_svp_my).performClick();
        // after the login check
        Intent[] opened = new Intent[1];
        // Intents without a component are skipped as in next, but this one waits, because the page
        // opens only after the login check answers.
        rule.await(() -> (opened[0] = shadowOf(feed).getNextStartedActivity()) != null && opened[0].getComponent() != null);
        assertEquals(MyActivity.class.getName(), opened[0].getComponent().getClassName());
        MyActivity mine = open(opened[0]);
        // an institution's teacher: 作品 (the one in review too), 课程, 喜欢, 关注
        assertEquals("启航张老师", text(mine, R.id.tv_name));
        // A teacher of an institution gets four tabs. The works count of 2 includes 3006, still in
        // review, and the course tab counts the courses of business 2001.
        assertEquals(4, mine.getTabCount());
        assertEquals("作品 2", tab(mine, 0));
        assertEquals("课程 " + rows("courses", "businessId", "2001").size(), tab(mine, 1));
        // The follow button is hidden on one's own page.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_follow).getVisibility());
        RecyclerView works = listOf(mine, 0);
        rule.await(() -> works.getAdapter() != null && works.findViewHolderForAdapterPosition(1) != null);
        View inReview = rowOf(works, 0);
        // Row 0 is the work in review, marked by its visible rl2.
        assertEquals(View.VISIBLE, inReview.findViewById(R.id.rl2).getVisibility());

        inReview.findViewById(R.id.ft_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming through the dialog's tv2 removes 3006 from the store, keeps 3001, and drops
        // the tab label to 1.
        confirm.findViewById(R.id.tv2).performClick();
        awaitToast("删除成功");
        assertNull(row("works", "3006"));
        assertNotNull(row("works", "3001"));
        rule.await(() -> "作品 1".equals(tab(mine, 0)) && works.getAdapter().getItemCount() == 1);

        // the four-tab host opens from here; its My tab's 短视频 button finishes it to come back
        mine.findViewById(R.id.tv_main).performClick();
        Intent main = next(mine, MainActivity.class);
        // The host is built by hand from the started intent. After switching to its My tab, the
        // tv_svp_main button finishes it.
        MainActivity host = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        host.findViewById(R.id.foot_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.tv_svp_main).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void authorPageFollowsAndTheFollowTabDropsIt() {
        login("13800000003");
        ShortVideoActivity feed = feed();
        feed.findViewById(R.id.rl_svp_owner).performClick();
        // Unlike the own-page button, the author area opens MyActivity without waiting for a login
        // check.
        MyActivity author = open(next(feed, MyActivity.class));
        // 小明妈妈 runs no institution: 作品, 喜欢, 关注, read-only
        assertEquals("小明妈妈", text(author, R.id.tv_name));
        // An account with no institution gets three tabs.
        assertEquals(3, author.getTabCount());
        assertEquals("作品 1", tab(author, 0));
        assertEquals("喜欢 1", tab(author, 1));
        RecyclerView works = listOf(author, 0);
        rule.await(() -> works.getAdapter() != null && works.findViewHolderForAdapterPosition(0) != null);
        // On another user's works the delete control is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, rowOf(works, 0).findViewById(R.id.ft_delete).getVisibility());

        TextView follow = author.findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        // Following from the author's page stores a follow of 1001 by 1003 and relabels the
        // button.
        follow.performClick();
        rule.await(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("1001", rows("workFollows", "followerId", "1003").get(0).get("userId").getAsString());

        // on one's own page the 关注 tab lists the author and drops the follow
        MyActivity mine = open(new Intent(context, MyActivity.class));
        // An intent with no id extra opens the logged-in user's own page, whose follow tab at
        // index 3 counts one.
        rule.await(() -> "关注 1".equals(tab(mine, 3)));
        ((LinearLayout) mine.findViewById(R.id.ll_tabs)).getChildAt(3).performClick();
        RecyclerView followed = listOf(mine, 3);
        rule.await(() -> followed.getAdapter() != null && followed.findViewHolderForAdapterPosition(0) != null);
        View row = rowOf(followed, 0);
        assertEquals("小明妈妈", text(row, R.id.tv));
        assertEquals("陪孩子一起成长", text(row, R.id.tv2));
        // tv3 on a follow row unfollows: the store loses the follow and the tab count falls to 0.
        row.findViewById(R.id.tv3).performClick();
        awaitToast("操作成功");
        assertTrue(rows("workFollows", "followerId", "1003").isEmpty());
        rule.await(() -> "关注 0".equals(tab(mine, 3)));

        // another viewer's count of 启航张老师's works leaves out the one in review, as the list does
        login("13800000001");
        // The id extra opens user 1003's page as seen by the newly logged-in 1001.
        MyActivity teacher = open(new Intent(context, MyActivity.class).putExtra("id", "1003"));
        rule.await(() -> "作品 1".equals(tab(teacher, 0)));
    }
}
