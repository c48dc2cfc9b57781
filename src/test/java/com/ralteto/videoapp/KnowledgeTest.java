/*
 * Drives the knowledge-base screens under Robolectric against the server that ServerRule provides.
 * The tests read and write that server's store directly. Helpers sign an account in through shared
 * preferences, open the community tab or an article page, and read views and store rows back. Each
 * test clicks, drags or sends editor actions, then uses rule.await to poll until the asynchronous
 * server answer shows in the UI or the store. Every store access here holds the store's own
 * monitor. Before repeating an action whose toast text would be the same, the test resets
 * ShadowToast so the old toast can't satisfy the wait.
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.activity.zhishiku.ZhiShiKuInforActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The knowledge base: the community tab of MainActivity and the article page. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {
    /**
     * Supplies the server, its store, token lookup and the await polling that every test depends
     * on.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The application context builds the intents and writes the preferences that the screens later
     * read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Logs the account in the way the login screens store it. */
    private void login(String phone) {
        // Writes the same two preference entries the screens check, so this must run before the
        // activity under test is built.
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor(phone));
        // The user id comes from the store's account row for the phone, so it matches the id the
        // server ties to that token.
        prefs.putString(context, prefs.useridKey, rule.server.store().accountByPhone(phone).get("id").getAsString());
    }

    private List<JsonObject> rows(String table, String field, String value) {
        // The lock covers only the lookup; callers read the returned rows after it is released.
        synchronized (rule.server.store()) {
            return rule.server.store().where(table, field, value);
        }
    }

    private JsonObject row(String table, String id) {
        synchronized (rule.server.store()) {
            return rule.server.store().byId(table, id);
        }
    }

    /** Praises of the article itself (type 1; comment praises are type 2). */
    private long articlePraises(String knowledgeId) {
        // Comparing getAsString with "1" matches the type whether the store holds it as a string
        // or a number.
        return rows("knowledgePraises", "knowledgeId", knowledgeId).stream()
                .filter(p -> p.get("type").getAsString().equals("1")).count();
    }

    // ---- the community tab ----

    private PullToRefreshListView openCommunityTab() {
        // The "select" extra picks the tab; setup() returns before the first page arrives, so the
        // wait below holds until rows exist.
        Intent intent = new Intent(context, MainActivity.class).putExtra("select", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        PullToRefreshListView list = main.findViewById(R.id.zhishiku_listview);
        rule.await(() -> articleCount(list) > 0);
        return list;
    }

    /** Rows of articles: the list holds the pull header and footer besides them. */
    private static int articleCount(PullToRefreshListView list) {
        ListView view = list.getRefreshableView();
        // For example, a first page of 10 articles gives an adapter count of 12, so this returns
        // 10. A null adapter before loading gives 0, which keeps the caller's await polling.
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount() - 2;
    }

    private static String titleAt(PullToRefreshListView list, int row) {
        ListView view = list.getRefreshableView();
        // Adapter position 0 is the pull header, so article row 0 is built from position 1.
        View item = view.getAdapter().getView(row + 1, null, view);
        return ((TextView) item.findViewById(R.id.zhishiku_title)).getText().toString();
    }

    /** Scrolls the list to its end (direction 1) or its top (-1). */
    private static void scrollTo(PullToRefreshListView list, int direction) {
        // Each step scrolls by one list height, and the loop stops once canScrollList reports no
        // more room that way.
        while (list.getRefreshableView().canScrollList(direction)) {
            list.getRefreshableView().scrollListBy(direction * list.getHeight());
        }
    }

    /**
     * A finger drag of dy over the list, in steps, then released: starting near the bottom of
     * the rows shown when pulling up (dy < 0), near their top when pulling down.
     */
    static void drag(PullToRefreshListView list, float dy) {
        // Starts 20 px inside the edge of the rows' container, so the pull starts at the end it
        // must pull from.
        View rows = (View) list.getRefreshableView().getParent();
        float y = dy < 0 ? rows.getBottom() - 20 : rows.getTop() + 20;
        float x = list.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten MOVE events, 10 ms apart, each add a tenth of dy. With dy = -300, the finger moves
        // from bottom-20 to bottom-320 in steps of 30, and UP lands at the end point at t+120.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void browseArticlesPageByPageRefreshAndOpenOne() {
        PullToRefreshListView list = openCommunityTab();
        // The first page holds 10 articles.
        assertEquals(10, articleCount(list));
        assertEquals("幼小衔接要做哪些准备", titleAt(list, 0));

        // pull up at the end of the list: the next page is added below
        scrollTo(list, 1);
        drag(list, -300);
        // Pulling up at the end loads page 2, which adds 2 rows here: 10 + 2 = 12, so the last one
        // is row 11.
        rule.await(() -> articleCount(list) == 12);
        assertEquals("如何培养孩子的阅读习惯", titleAt(list, 11));
        // the refresh closes on the screen's 2 s timer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(list.isRefreshing());

        // a new article, then pull down at the top: the list starts again from page 1
        JsonObject article = new JsonObject();
        article.addProperty("title", "新学期的作息调整");
        article.addProperty("topicPic", "");
        article.addProperty("content", "提前一周把睡觉时间调回来。");
        article.addProperty("viewCount", 0);
        article.addProperty("createTime", System.currentTimeMillis());
        // The article goes into the store under its lock, as in the helpers, before the pull-down
        // asks the server again.
        synchronized (rule.server.store()) {
            rule.server.store().insert("knowledge", article);
        }
        scrollTo(list, -1);
        drag(list, 300);
        // After the refresh the list holds only page 1 again (10 rows), and the newly inserted
        // article is at the top.
        rule.await(() -> articleCount(list) == 10 && titleAt(list, 0).equals("新学期的作息调整"));

        // a tap on the second row opens that article
        ListView view = list.getRefreshableView();
        // Adapter position 2 is article row 1, because of the header. Row 0 is now the new
        // article, so row 1 is the former first article, which the id and title checks expect.
        view.performItemClick(view.getAdapter().getView(2, null, view), 2, 2);
        // The started intent is recorded on MainActivity, the context of the list.
        Intent opened = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(ZhiShiKuInforActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9012", opened.getStringExtra("id"));
        assertEquals("幼小衔接要做哪些准备", opened.getStringExtra("title"));
    }

    // ---- the article page ----

    private ZhiShiKuInforActivity openArticle(String id) {
        Intent intent = new Intent(context, ZhiShiKuInforActivity.class).putExtra("id", id);
        ZhiShiKuInforActivity page = Robolectric.buildActivity(ZhiShiKuInforActivity.class, intent).setup().get();
        // itemId becomes non-null once the article's details have arrived, so the page is ready
        // for clicks after this wait.
        rule.await(() -> page.itemId != null);
        return page;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Waits for the toast that an answer of the server brings. */
    private void awaitToast(String toast) {
        // Only the latest toast is compared. An older toast with the same text would pass at once,
        // which is why tests reset ShadowToast before a repeat.
        rule.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The comment rows as the page shows them. */
    private static ListView comments(Activity page) {
        return page.findViewById(R.id.zhishiku_infor_pinglun_mylist);
    }

    private static View commentRow(Activity page, int position) {
        ListView list = comments(page);
        return list.getAdapter().getView(position, null, list);
    }

    /** The praise count a comment row shows; null while the comments reload. */
    private static String commentPraises(Activity page, int position) {
        ListView list = comments(page);
        // Returns null while the adapter is missing or shorter than position, so callers'
        // "2".equals(...) waits keep polling instead of failing.
        if (list.getAdapter() == null || list.getAdapter().getCount() <= position) {
            return null;
        }
        return ((TextView) commentRow(page, position).findViewById(R.id.item_zsk_infor_pinglun_zan_num)).getText().toString();
    }

    private static String startedActivity(Activity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        // getNextStartedActivity consumes the intent it returns, so consecutive calls see
        // successive launches, and null means nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void readArticleWithItsCountsAndComments() {
        // The view count is read before opening, so the increment the open causes can be checked
        // at the end.
        long views = row("knowledge", "9012").get("viewCount").getAsLong();
        ZhiShiKuInforActivity page = openArticle("9012");
        assertEquals("幼小衔接要做哪些准备", text(page, R.id.zhishiku_infor_title));
        assertTrue(text(page, R.id.zhishiku_infor_content).startsWith("比起提前学知识"));
        assertTrue(text(page, R.id.zhishiku_infor_look).endsWith("人浏览"));
        // The comment total of 3 counts the reply as well as the two top-level comments. The later
        // tests follow the same rule: adding a reply makes it 4, and deleting a comment with its
        // reply leaves 1.
        assertEquals("3", text(page, R.id.zhishiku_infor_foot_pinglun_num));
        assertEquals("1", text(page, R.id.zhishiku_infor_foot_pinglun_zan_num));
        assertEquals("3", text(page, R.id.zhishiku_infor_foot_pinglun_share_num));
        // Opening the page makes the server add exactly one view.
        rule.await(() -> row("knowledge", "9012").get("viewCount").getAsLong() == views + 1);

        // newest comment first; the older one carries its reply
        assertEquals(View.VISIBLE, page.findViewById(R.id.zhishiku_infor_pinglun).getVisibility());
        // The list holds only top-level comments; replies are shown in a nested list inside their
        // parent's row.
        assertEquals(2, comments(page).getAdapter().getCount());
        View first = commentRow(page, 0);
        assertEquals("李老师", ((TextView) first.findViewById(R.id.item_zsk_infor_pinglun_nick)).getText().toString());
        assertEquals("整理书包这一条说得好", ((TextView) first.findViewById(R.id.item_zsk_infor_pinglun_content)).getText().toString());
        assertEquals("1", ((TextView) first.findViewById(R.id.item_zsk_infor_pinglun_zan_num)).getText().toString());
        View second = commentRow(page, 1);
        ListView replies = second.findViewById(R.id.item_zsk_infor_pinglun_mylist);
        assertEquals(View.VISIBLE, replies.getVisibility());
        View reply = replies.getAdapter().getView(0, null, replies);
        // A reply is rendered as "@" plus the name of the person answered, a colon, then the text.
        assertEquals("@小明妈妈:作息规律确实最重要",
                ((TextView) reply.findViewById(R.id.item_zsk_infor_pinglun_huifu)).getText().toString());

        // an article without comments hides the comment block
        ZhiShiKuInforActivity quiet = openArticle("9005");
        assertEquals(View.GONE, quiet.findViewById(R.id.zhishiku_infor_pinglun).getVisibility());
        // With no comments, the count view shows a label instead of 0.
        assertEquals("评论", text(quiet, R.id.zhishiku_infor_foot_pinglun_num));
    }

    @Test
    public void commentOnArticleAndEmptyCommentIsRefused() {
        login("13800000002");
        ZhiShiKuInforActivity page = openArticle("9005");
        page.findViewById(R.id.zhishiku_infor_foot_pinglun).performClick();
        EditText edit = page.findViewById(R.id.zhishiku_infor_foot_edit);
        // The click moves focus to the edit box; the wait covers focus being given after the click
        // returns.
        rule.await(() -> edit.hasFocus());

        // An empty send is refused on the page with a toast, and nothing reaches the store.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(rows("knowledgeComments", "knowledgeId", "9005").isEmpty());

        edit.setText("收藏了，周末试试");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        awaitToast("评论成功");
        // The count view changes from its label to 1 once the server has confirmed the comment.
        rule.await(() -> "1".equals(text(page, R.id.zhishiku_infor_foot_pinglun_num)));
        List<JsonObject> saved = rows("knowledgeComments", "knowledgeId", "9005");
        assertEquals(1, saved.size());
        assertEquals("收藏了，周末试试", saved.get(0).get("commentContent").getAsString());
        // createBy is the id of the account signed in above.
        assertEquals("1002", saved.get(0).get("createBy").getAsString());
        // The box is cleared after a successful send, and the new comment appears as row 0.
        assertEquals("", edit.getText().toString());
        assertEquals("收藏了，周末试试", ((TextView) commentRow(page, 0).findViewById(R.id.item_zsk_infor_pinglun_content)).getText().toString());
    }

    private Dialog latestDialogWith(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNotNull(dialog.findViewById(viewId));
        return dialog;
    }

    @Test
    public void replyToCommentAndToReply() {
        login("13800000005");
        ZhiShiKuInforActivity page = openArticle("9012");

        // the reply button of 小明妈妈's comment
        commentRow(page, 1).findViewById(R.id.item_zsk_infor_pinglun_huifu).performClick();
        // The dialog may appear after the click returns, so the test waits for one that carries
        // the commit button.
        rule.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_zsk_infor_huifu_commit) != null);
        Dialog dialog = latestDialogWith(R.id.dialog_zsk_infor_huifu_commit);
        dialog.findViewById(R.id.dialog_zsk_infor_huifu_commit).performClick();
        // An empty reply is refused inside the dialog before any request.
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.dialog_zsk_infor_huifu_edit)).setText("说得对");
        dialog.findViewById(R.id.dialog_zsk_infor_huifu_commit).performClick();
        awaitToast("回复成功");
        // The total goes from 3 to 4, because replies count toward it.
        rule.await(() -> "4".equals(text(page, R.id.zhishiku_infor_foot_pinglun_num)));

        // a tap on 张老师's reply under it answers him
        ListView replies = commentRow(page, 1).findViewById(R.id.item_zsk_infor_pinglun_mylist);
        // The nested list now holds the existing reply plus the one just sent.
        assertEquals(2, replies.getAdapter().getCount());
        // Tapping a reply row (position 0) opens the reply dialog aimed at that reply's author. A
        // null view is enough for the listener.
        replies.performItemClick(null, 0, 0);
        dialog = latestDialogWith(R.id.dialog_zsk_infor_huifu_commit);
        ((EditText) dialog.findViewById(R.id.dialog_zsk_infor_huifu_edit)).setText("谢谢老师");
        // Clears the earlier success toast; otherwise the identical text would end the next wait
        // before this reply is saved.
        ShadowToast.reset();
        dialog.findViewById(R.id.dialog_zsk_infor_huifu_commit).performClick();
        awaitToast("回复成功");
        rule.await(() -> "5".equals(text(page, R.id.zhishiku_infor_foot_pinglun_num)));

        // Rows come back in store order: index 0 is the older reply, index 1 the first reply sent
        // here, and index 2 the answer to the reply.
        List<JsonObject> answers = rows("knowledgeComments", "parentId", "9101");
        assertEquals(3, answers.size());
        assertEquals("小明妈妈", answers.get(1).get("reviewedAuthor").getAsString());
        assertEquals("启航张老师", answers.get(2).get("reviewedAuthor").getAsString());
        assertEquals("1005", answers.get(2).get("createBy").getAsString());
        ListView shown = commentRow(page, 1).findViewById(R.id.item_zsk_infor_pinglun_mylist);
        // The nested list must be fetched again, since the row is rebuilt after the reload;
        // position 2 is the newest reply.
        assertEquals("@启航张老师:谢谢老师", ((TextView) shown.getAdapter().getView(2, null, shown)
                .findViewById(R.id.item_zsk_infor_pinglun_huifu)).getText().toString());
    }

    @Test
    public void deleteOnlyOnesOwnComment() {
        login("13800000001");
        ZhiShiKuInforActivity page = openArticle("9012");

        // someone else's comment offers nothing
        ShadowDialog.reset();
        // Row 0 was written by another account, so its button must open no dialog.
        commentRow(page, 0).findViewById(R.id.item_zsk_infor_pinglun_).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        // one's own comment offers to delete it, with its replies
        commentRow(page, 1).findViewById(R.id.item_zsk_infor_pinglun_).performClick();
        Dialog dialog = latestDialogWith(R.id.dialog_zhishiku_delete_text);
        dialog.findViewById(R.id.dialog_zhishiku_delete_text).performClick();
        awaitToast("删除成功");
        // Deleting comment 9101 also deletes its reply 9102, while 9103 on the other row stays.
        // The total drops from 3 to 1.
        rule.await(() -> comments(page).getAdapter().getCount() == 1);
        assertNull(row("knowledgeComments", "9101"));
        assertNull(row("knowledgeComments", "9102"));
        assertNotNull(row("knowledgeComments", "9103"));
        assertEquals("1", text(page, R.id.zhishiku_infor_foot_pinglun_num));
    }

    @Test
    public void praiseArticleAndCommentAndTakeThemBack() {
        login("13800000001");
        ZhiShiKuInforActivity page = openArticle("9012");
        View praise = page.findViewById(R.id.zhishiku_infor_foot_pinglun_zan);

        praise.performClick();
        awaitToast("点赞成功");
        // Praising raises the shown count from 1 to 2 and switches the icon to the selected
        // drawable.
        rule.await(() -> "2".equals(text(page, R.id.zhishiku_infor_foot_pinglun_zan_num)));
        assertEquals(R.mipmap.zsk_zan_select, shadowOf(((ImageView) page.findViewById(
                R.id.zhishiku_infor_foot_pinglun_zan_image)).getDrawable()).getCreatedFromResId());
        // The store now holds two article praises (type 1) for this article.
        assertEquals(2, articlePraises("9012"));

        ShadowToast.reset();
        praise.performClick();
        awaitToast("已取消点赞");
        // A second click on the same button withdraws the praise, bringing the count back to 1.
        rule.await(() -> "1".equals(text(page, R.id.zhishiku_infor_foot_pinglun_zan_num)));

        // the comment of 李老师, praised once so far
        commentRow(page, 0).findViewById(R.id.item_zsk_infor_pinglun_zan).performClick();
        awaitToast("点赞成功");
        // commentPraises returns null while the comments reload, which keeps this wait polling
        // until the new row shows 2.
        rule.await(() -> "2".equals(commentPraises(page, 0)));
        assertEquals(2, rows("knowledgePraises", "commentId", "9103").size());

        ShadowToast.reset();
        commentRow(page, 0).findViewById(R.id.item_zsk_infor_pinglun_zan).performClick();
        awaitToast("已取消点赞");
        rule.await(() -> "1".equals(commentPraises(page, 0)));
        // Taking the praise back deletes that praise row, so one praise of comment 9103 remains.
        assertEquals(1, rows("knowledgePraises", "commentId", "9103").size());
    }

    @Test
    public void collectAndUncollect() {
        login("13800000002");
        ZhiShiKuInforActivity page = openArticle("9003");
        ImageView save = page.findViewById(R.id.zhishiku_infor_isave);

        save.performClick();
        awaitToast("收藏成功");
        // The drawable's resource id is the only sign of the collected state on the page, so the
        // wait checks it.
        rule.await(() -> shadowOf(save.getDrawable()).getCreatedFromResId() == R.mipmap.save_select);
        // Collections are looked up by the signed-in account's id, and each holds the article it
        // saves.
        List<JsonObject> mine = rows("knowledgeCollections", "userId", "1002");
        assertEquals(1, mine.size());
        assertEquals("9003", mine.get(0).get("knowledgeId").getAsString());

        ShadowToast.reset();
        save.performClick();
        awaitToast("已取消收藏");
        // Uncollecting deletes the row and sets the icon back to the normal drawable.
        rule.await(() -> shadowOf(save.getDrawable()).getCreatedFromResId() == R.mipmap.save_normal);
        assertTrue(rows("knowledgeCollections", "userId", "1002").isEmpty());
    }

    @Test
    public void shareCountsTheShareAndHandsOnToUmeng() {
        long shares = row("knowledge", "9007").get("shareCount").getAsLong();
        ZhiShiKuInforActivity page = openArticle("9007");
        page.findViewById(R.id.zhishiku_infor_foot_pinglun_share).performClick();
        Dialog dialog = latestDialogWith(R.id.dialog_share_grid);
        GridView grid = dialog.findViewById(R.id.dialog_share_grid);
        // The share grid offers two targets.
        assertEquals(2, grid.getAdapter().getCount());
        // The share count rises when the dialog is opened, before any target is chosen.
        rule.await(() -> row("knowledge", "9007").get("shareCount").getAsLong() == shares + 1);

        // the share SDK stand-in reports that no platform app is there
        grid.performItemClick(null, 0, 0);
        // Any toast ends the wait; its text is then checked for the failure message and for the
        // platform that position 0 maps to.
        rule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        // position 0 is the grid's 微信好友
        assertTrue(ShadowToast.getTextOfLatestToast().contains("(WEIXIN is not installed"));
        // Choosing a target dismisses the dialog even when the share fails.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutLoginEachActionOpensLogin() {
        // No account is signed in here, so each action starts the login screen instead of calling
        // the server.
        ZhiShiKuInforActivity page = openArticle("9012");
        String login = LoginActivity.class.getName();

        page.findViewById(R.id.zhishiku_infor_foot_pinglun).performClick();
        // Each check consumes the started intent, so the next check sees only the launch caused by
        // its own click.
        assertEquals(login, startedActivity(page));
        page.findViewById(R.id.zhishiku_infor_foot_pinglun_zan).performClick();
        assertEquals(login, startedActivity(page));
        page.findViewById(R.id.zhishiku_infor_isave).performClick();
        assertEquals(login, startedActivity(page));
        commentRow(page, 0).findViewById(R.id.item_zsk_infor_pinglun_huifu).performClick();
        assertEquals(login, startedActivity(page));
        commentRow(page, 0).findViewById(R.id.item_zsk_infor_pinglun_zan).performClick();
        assertEquals(login, startedActivity(page));

        // a token the server no longer knows also leads to login, after asking the server
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        // A token the server doesn't recognize is stored. The page can only learn that it is
        // invalid from the server's answer.
        prefs.putString(context, prefs.tokenKey, "expired-token");
        ZhiShiKuInforActivity stale = openArticle("9012");
        stale.findViewById(R.id.zhishiku_infor_foot_pinglun_zan).performClick();
        // peekNextStartedActivity leaves the intent in place, so the wait doesn't consume what the
        // next line asserts.
        rule.await(() -> shadowOf(stale).peekNextStartedActivity() != null);
        assertEquals(login, startedActivity(stale));
        // The refused request leaves the article with its single earlier praise.
        assertEquals(1, articlePraises("9012"));
    }
}
