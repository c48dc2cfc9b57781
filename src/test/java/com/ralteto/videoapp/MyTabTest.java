/*
 * Drives the app's My tab and the screens its rows open, using Robolectric, against the server
 * held by ServerRule; the assertions read that server's store directly to check what each screen
 * saved. Each test builds real activities and taps views with tap, which also drains the main
 * looper. It waits for server answers with rule.await. Screens an activity starts are read from
 * its shadow with next or nextForResult, built from those intents, and their results are passed
 * back by hand with handBack. login writes the preference keys a signed-in screen reads, and every
 * store read locks on the store object.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.activity.home.JiGouInformetionActivity;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.activity.home.WebVievHtmlActivity;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.activity.my.MyAboutActivity;
import com.ralteto.videoapp.activity.my.MyAddBabyActivity;
import com.ralteto.videoapp.activity.my.MyAddBabyMessageActivity;
import com.ralteto.videoapp.activity.my.MyBabyActivity;
import com.ralteto.videoapp.activity.my.MyBabyUpdateActivity;
import com.ralteto.videoapp.activity.my.MyDingDanActivity;
import com.ralteto.videoapp.activity.my.MyFanKuiActivity;
import com.ralteto.videoapp.activity.my.MyKeFuCenterActivity;
import com.ralteto.videoapp.activity.my.MyPersonalDataActivity;
import com.ralteto.videoapp.activity.my.MyPersonalNameActivity;
import com.ralteto.videoapp.activity.my.MyPersonelNickActivity;
import com.ralteto.videoapp.activity.my.MySaveActivity;
import com.ralteto.videoapp.activity.my.MyShangHuRuZhuActivity;
import com.ralteto.videoapp.activity.my.coupon.MyCouponActivity;
import com.ralteto.videoapp.activity.my.notice.MyNoticeMessageActivity;
import com.ralteto.videoapp.activity.my.notice.MyNoticePushActivity;
import com.ralteto.videoapp.activity.my.set.MySetActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuActivity;
import com.ralteto.videoapp.activity.zhishiku.ZhiShiKuInforActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.picker.datepicker.DatePickerUtils;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The My tab of MainActivity and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * rule.server hands out tokens and the download base URL, and its store holds the seeded rows
     * (account 1001, child 5101 and others) plus everything the screens write, such as uploads,
     * feedbacks and changed accounts.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Robolectric's application, used for preferences, the cache directory for test pictures,
     * colours, permissions and the clipboard.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    /** Logs the account in the way the login screens store it. */
    private void login(String phone) {
        // The token comes from the server for this phone and the user id from the account row with
        // that phone, so token, id and phone all name the same seeded account.
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor(phone));
        prefs.putString(context, prefs.useridKey, rule.server.store().accountByPhone(phone).get("id").getAsString());
        prefs.putString(context, prefs.phoneKey, phone);
    }

    /**
     * Returns every row of the table whose field equals the value. Like every store access in this
     * class, it reads under the store's own lock.
     */
    private List<JsonObject> rows(String table, String field, String value) {
        synchronized (rule.server.store()) {
            return rule.server.store().where(table, field, value);
        }
    }

    /**
     * Returns the row with this id; the children test expects null once a row is deleted.
     */
    private JsonObject row(String table, String id) {
        synchronized (rule.server.store()) {
            return rule.server.store().byId(table, id);
        }
    }

    /**
     * Runs before each test, so each test starts with clicks accepted and preferences unbound.
     */
    @Before
    public void clicksAreLive() throws Exception {
        // ButterKnife takes no click until the main looper has run what the last click posted; a
        // test that ended right after a click leaves that unrun
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so it is made accessible and then set with a null
        // target.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // SharedPrefsHelper keeps the preferences of the first context it saw, an earlier test's
        prefs.preferences = null;
    }

    /** Waits until the progress box (the latest dialog) is gone: the answers it waited for are in. */
    private void settled() {
        // A null latest dialog covers a screen that never showed one; otherwise the last dialog
        // shown must have been dismissed. For example, after a picture upload this returns once
        // the upload's progress box closes.
        rule.await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The view showing exactly this text, or null. */
    private static View withText(View root, String text) {
        // Text must match in full. Buttons are TextViews, so dialog buttons without ids are found
        // by their caption, such as the date picker's confirm and cancel.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        // Searches depth first with children in layout order and returns the first match, so a
        // repeated caption yields the earliest view.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first wheel under the view (a date picker's year), or null. */
    private static NumberPicker wheel(View root) {
        // Uses the same depth-first order as withText, so this is the first NumberPicker in layout
        // order.
        if (root instanceof NumberPicker) {
            return (NumberPicker) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view and lets the main looper run what the tap started. */
    private static void tap(View view) {
        // performClick runs the listener at once. idle then runs what the listener posted to the
        // main looper, such as fragment changes and dialog shows; work done elsewhere, like server
        // calls, still needs rule.await.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The next screen the activity starts, waiting for login checks and other answers. */
    private Intent next(Activity activity) {
        // A one-element array lets the lambda store its result, since a lambda can only capture
        // effectively final locals. getNextStartedActivity removes the intent it returns, so each
        // call yields the next start not yet read.
        Intent[] started = new Intent[1];
        rule.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The next screen started for a result, with its request code. */
    private ShadowActivity.IntentForResult nextForResult(Activity activity) {
        // Works the same way as next, but for starts that expect a result; the returned record
        // holds both the intent and the request code.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        rule.await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // When the intent has no component, the intent's own string is compared instead. A call or
        // view intent then fails with a readable message rather than a null pointer exception.
        assertEquals(screen.getName(), String.valueOf(intent.getComponent() == null ? intent : intent.getComponent().getClassName()));
    }

    /** A small picture on the device, as the image picker hands it back. */
    private File picture(String name) throws IOException {
        // Files go in the test app's cache directory, so they need no storage permission.
        File file = new File(context.getCacheDir(), name);
        // The 8 x 8 size is what the profile test uses to tell the uploaded picture from the
        // default avatar.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Appending the name after the PNG data makes pictures with different names differ in
            // bytes, as the two feedback pictures do.
            out.write(name.getBytes());
        }
        return file;
    }

    /** Answers the image picker the activity opened with one picked picture. */
    private void pick(Activity activity, File file) {
        // The picker must have been started for a result. Checking its class before answering
        // keeps a picker result from going to some other request.
        ShadowActivity.IntentForResult request = nextForResult(activity);
        assertOpens(ImagePickerActivity.class, request.intent);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // The picked paths go back under "selectItems", here a list of one absolute path, with
        // RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
    }

    /**
     * Counts all uploads so far; tests wait for it to rise by one after each pick.
     */
    private int uploads() {
        synchronized (rule.server.store()) {
            return rule.server.store().table("uploads").size();
        }
    }

    /** Passes the result a finished screen set back to the screen that opened it. */
    private void handBack(Activity opener, ShadowActivity.IntentForResult request, Activity finished) {
        // The screen must have finished, so its result code and intent are final before they are
        // passed on.
        assertTrue(finished.isFinishing());
        // receiveResult matches request.intent to the opener's pending request and delivers the
        // code and data the finished screen set, as returning from it would.
        shadowOf(opener).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    // ---- the My tab ----

    private View openMyTab(MainActivity main) {
        // what MainActivity opens by itself (the location permission request) is not the tab's
        while (shadowOf(main).getNextStartedActivity() != null) {
            // The loop body is empty; each check of the condition removes one started intent,
            // until none is left.
            continue;
        }
        // Tapping the footer item switches tabs, and idling commits the fragment change before the
        // lookup by tag.
        tap(main.findViewById(R.id.foot_my));
        Fragment my = main.getSupportFragmentManager().findFragmentByTag("my");
        assertTrue(my.isVisible());
        // Returns the fragment's root view, so rows are found inside the tab rather than the whole
        // activity.
        return my.getView();
    }

    @Test
    public void myTabShowsTheUserOrTheLoginEntryAndEachRowOpensItsScreen() {
        // This test has written no login yet, so this MainActivity starts without a token.
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = openMyTab(guest);
        // Without an account, the nickname slot shows the login/register caption.
        assertEquals("登录/注册", text(tab, R.id.my_user_nike));
        tap(tab.findViewById(R.id.my_login));
        assertOpens(LoginActivity.class, next(guest));
        // A member-only row also leads to the login screen when nobody is signed in.
        tap(tab.findViewById(R.id.my_baby));
        assertOpens(LoginActivity.class, next(guest));

        login("13800000001");
        // A new MainActivity is built after login, so it reads the stored token from its start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = openMyTab(main);
        // The nickname and signature come from the server, so the test waits for the nickname
        // before checking the signature and the message badge.
        rule.await(() -> text(mine, R.id.my_user_nike).equals("小明妈妈"));
        assertEquals("陪孩子一起成长", text(mine, R.id.my_user_content));
        assertEquals("1", text(mine, R.id.my_message_num));

        // Each pair holds a view in the tab and the screen a tap on it must start. Once signed in,
        // the header leads to the profile screen like the profile row.
        Object[][] rows = {
                {R.id.my_login, MyPersonalDataActivity.class},
                {R.id.my_ziliao, MyPersonalDataActivity.class},
                {R.id.my_dingdan, MyDingDanActivity.class},
                {R.id.my_save, MySaveActivity.class},
                {R.id.my_youhui, MyCouponActivity.class},
                {R.id.my_message, MyNoticeMessageActivity.class},
                {R.id.my_ruzhu, MyShangHuRuZhuActivity.class},
                {R.id.my_zhanghu, MyZhangHuActivity.class},
                {R.id.my_baby, MyBabyActivity.class},
                {R.id.my_center, MyKeFuCenterActivity.class},
                {R.id.my_user_fankui, MyFanKuiActivity.class},
                {R.id.my_about_jiabala, MyAboutActivity.class},
                {R.id.my_set, MySetActivity.class},
        };
        // next consumes the start made by each tap, so every row is checked against its own start
        // and not a leftover one.
        for (Object[] row : rows) {
            tap(mine.findViewById((Integer) row[0]));
            assertOpens((Class<?>) row[1], next(main));
        }

        // This view closes MainActivity instead of opening a screen.
        tap(mine.findViewById(R.id.tv_svp_main));
        assertTrue(main.isFinishing());
    }

    // ---- profile ----

    @Test
    public void profilePictureNameAndNicknameAreSaved() throws IOException {
        login("13800000001");
        MyPersonalDataActivity data = Robolectric.buildActivity(MyPersonalDataActivity.class).setup().get();
        // The profile fields fill from the server, so the test waits for the nickname before
        // checking the signature.
        rule.await(() -> text(data, R.id.my_personal_data_update_nick_edit).equals("小明妈妈"));
        assertEquals("陪孩子一起成长", text(data, R.id.my_personal_data_update_write_name));

        tap(data.findViewById(R.id.my_personal_data_update_header));
        File avatar = picture("avatar.png");
        pick(data, avatar);
        // One upload row appears once the picture reaches the server; settled then waits for the
        // progress box, after which the header image is shown.
        rule.await(() -> uploads() == 1);
        settled();
        // The upload's URL is kept to check the account's avatar after saving.
        JsonObject upload = rows("uploads", "fileName", "avatar.png").get(0);
        assertEquals(View.VISIBLE, data.findViewById(R.id.my_personal_data_update_header_image).getVisibility());

        tap(data.findViewById(R.id.my_personal_data_update_nick));
        ShadowActivity.IntentForResult nickRequest = nextForResult(data);
        // The nickname editor is started with request code 35 and the name editor with 34. Each
        // editor is built from the intent it was started with, so the current nickname reaches it
        // as an extra would.
        assertEquals(35, nickRequest.requestCode);
        MyPersonelNickActivity nick = Robolectric.buildActivity(MyPersonelNickActivity.class, nickRequest.intent).setup().get();
        assertEquals("小明妈妈", text(nick, R.id.my_personal_nick_edit));
        ((EditText) nick.findViewById(R.id.my_personal_nick_edit)).setText("小明的妈妈");
        tap(nick.findViewById(R.id.my_personal_nick_save));
        // Saving goes through the server before the editor finishes, so the test waits for
        // finishing before handing the result back.
        rule.await(nick::isFinishing);
        handBack(data, nickRequest, nick);
        settled();
        // The profile screen shows the returned nickname but has not saved it to the account yet;
        // the final save writes it.
        assertEquals("小明的妈妈", text(data, R.id.my_personal_data_update_nick_edit));

        tap(data.findViewById(R.id.my_personal_data_update_write_name));
        ShadowActivity.IntentForResult nameRequest = nextForResult(data);
        assertEquals(34, nameRequest.requestCode);
        MyPersonalNameActivity name = Robolectric.buildActivity(MyPersonalNameActivity.class, nameRequest.intent).setup().get();
        ((EditText) name.findViewById(R.id.my_personal_name_edit)).setText("每天进步一点点");
        tap(name.findViewById(R.id.my_personal_name_save));
        rule.await(name::isFinishing);
        handBack(data, nameRequest, name);
        settled();
        assertEquals("每天进步一点点", text(data, R.id.my_personal_data_update_write_name));

        // rb1 is the option stored as sex 1 on the account.
        tap(data.findViewById(R.id.rb1));
        // A single save writes every field; the account row then holds the new nickname,
        // signature, sex and the uploaded picture's URL.
        tap(data.findViewById(R.id.save));
        rule.await(data::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        JsonObject account = row("accounts", "1001");
        assertEquals("小明的妈妈", account.get("nickName").getAsString());
        assertEquals("每天进步一点点", account.get("signature").getAsString());
        assertEquals(1, account.get("sex").getAsInt());
        assertEquals(upload.get("url").getAsString(), account.get("avatar").getAsString());

        // the My tab loads the uploaded picture (8 x 8) in place of the default avatar (48 x 48)
        ImageView header = openMyTab(Robolectric.buildActivity(MainActivity.class).setup().get()).findViewById(R.id.my_user_header);
        // The picture loads asynchronously, so the test waits until the header's drawable is a
        // bitmap 8 pixels wide.
        rule.await(() -> header.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) header.getDrawable()).getBitmap().getWidth() == 8);
    }

    // ---- children ----

    private ListView babyList(MyBabyActivity babies) {
        return babies.findViewById(R.id.my_baby_listview);
    }

    @Test
    public void childrenAreListedAddedEditedAndDeleted() throws IOException {
        login("13800000001");
        MyBabyActivity babies = Robolectric.buildActivity(MyBabyActivity.class).setup().get();
        // The expected count is read from the store, so the test holds for whatever children are
        // seeded for account 1001.
        int seeded = rows("children", "parentId", "1001").size();
        // The adapter is set only once the server's list has arrived.
        rule.await(() -> babyList(babies).getAdapter() != null);
        assertEquals(seeded, babyList(babies).getAdapter().getCount());
        // getView with a null convertView inflates a fresh row for position 0, the first seeded
        // child.
        View first = babyList(babies).getAdapter().getView(0, null, babyList(babies));
        assertEquals("小明", text(first, R.id.item_my_baby_nick));

        // add: a girl, with picture, nickname, grade and birthday; save stays off until all are there
        tap(babies.findViewById(R.id.my_baby_add));
        ShadowActivity.IntentForResult addRequest = nextForResult(babies);
        // The add screen is built from the intent the list screen started for a result, so its
        // result can be handed back later.
        MyAddBabyActivity add = Robolectric.buildActivity(MyAddBabyActivity.class, addRequest.intent).setup().get();
        // Choosing the girl opens the details form for a result; the stored sex later checks as
        // "2".
        tap(add.findViewById(R.id.add_baby_gril));
        ShadowActivity.IntentForResult formRequest = nextForResult(add);
        MyAddBabyMessageActivity form = Robolectric.buildActivity(MyAddBabyMessageActivity.class, formRequest.intent).setup().get();
        // The save button is kept to check its enabled state as the fields fill and empty.
        View save = form.findViewById(R.id.add_baby_message_save);
        tap(form.findViewById(R.id.add_baby_message_header));
        pick(form, picture("baby.png"));
        ((EditText) form.findViewById(R.id.add_baby_message_nick_edit)).setText("小芳");
        tap(form.findViewById(R.id.add_baby_message_glass));
        // The grade dialog is the latest dialog right after the tap.
        Dialog grades = ShadowDialog.getLatestDialog();
        tap(grades.findViewById(R.id.dialog_addbaby_glass_three));
        tap(grades.findViewById(R.id.dialog_addbaby_glass_sure));
        assertEquals("三年级", text(form, R.id.add_baby_message_glass_edit));
        assertFalse("no birthday yet", save.isEnabled());
        tap(form.findViewById(R.id.add_baby_message_birthday));
        Dialog birthday = ShadowDialog.getLatestDialog();
        assertTrue(birthday.isShowing());
        // the year wheel turned back to 2018
        NumberPicker year = wheel(birthday.getWindow().getDecorView());
        year.setValue(2018);
        // NumberPicker.setValue does not call the value-change listener, so the test calls it by
        // hand, as a user's scroll would.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 0, 2018);
        tap(withText(birthday.getWindow().getDecorView(), "确定"));
        assertTrue(text(form, R.id.add_baby_message_birthday_edit).startsWith("2018"));
        // born is the chosen birthday in milliseconds, parsed from the shown text. It must survive
        // the cancelled picker and match the stored value.
        long born = DatePickerUtils.parseDate(text(form, R.id.add_baby_message_birthday_edit), false);
        // opening the picker again and cancelling keeps the chosen birthday
        tap(form.findViewById(R.id.add_baby_message_birthday));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertEquals(born, DatePickerUtils.parseDate(text(form, R.id.add_baby_message_birthday_edit), false));
        assertTrue(save.isEnabled());
        ((EditText) form.findViewById(R.id.add_baby_message_nick_edit)).setText("");
        // Clearing the nickname disables save again, so save follows the fields as they change and
        // not only once they are first filled.
        assertFalse("no name", save.isEnabled());
        ((EditText) form.findViewById(R.id.add_baby_message_nick_edit)).setText("小芳");
        tap(save);
        rule.await(form::isFinishing);
        // The form's result goes to the add screen, which finishes itself on receiving it; its own
        // result then goes to the list screen.
        handBack(add, formRequest, form);
        assertTrue(add.isFinishing());
        handBack(babies, addRequest, add);
        // The list reloads with one more row, and the store gains one child for the account.
        rule.await(() -> babyList(babies).getAdapter().getCount() == seeded + 1);
        assertEquals(seeded + 1, rows("children", "parentId", "1001").size());
        JsonObject added = rows("children", "name", "小芳").get(0);
        assertEquals("2", added.get("sex").getAsString());
        assertEquals("三年级", added.get("grade").getAsString());
        assertEquals(born, added.get("birthday").getAsLong());
        // The child's avatar is the URL of the uploaded baby picture.
        assertEquals(rows("uploads", "fileName", "baby.png").get(0).get("url").getAsString(), added.get("avatar").getAsString());

        // edit: an empty name is refused by the server, a new grade is kept
        babyList(babies).performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult editRequest = nextForResult(babies);
        MyBabyUpdateActivity edit = Robolectric.buildActivity(MyBabyUpdateActivity.class, editRequest.intent).setup().get();
        assertEquals("小明", text(edit, R.id.mybaby_update_nick_edit));
        assertEquals("男", text(edit, R.id.mybaby_update_sex_text));
        // The expected text comes from the same DatePickerUtils call and flag applied to the
        // seeded value, so the check does not depend on the date format.
        assertEquals(DatePickerUtils.formatDate(1472659200000L, false), text(edit, R.id.mybaby_update_birthday_text));
        ((EditText) edit.findViewById(R.id.mybaby_update_nick_edit)).setText("");
        tap(edit.findViewById(R.id.mybaby_update_save));
        // The empty name reaches the server and comes back as a toast; the edit screen stays open.
        rule.await(() -> "请填写宝宝昵称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        ((EditText) edit.findViewById(R.id.mybaby_update_nick_edit)).setText("明明");
        tap(edit.findViewById(R.id.mybaby_update_glass));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_addbaby_glass_chu_one));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_addbaby_glass_sure));
        // the birthday picker opened and cancelled leaves the birthday as it was
        tap(edit.findViewById(R.id.mybaby_update_birthday));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertEquals(DatePickerUtils.formatDate(1472659200000L, false), text(edit, R.id.mybaby_update_birthday_text));
        // With a name and a new grade set, the second save is accepted and the screen finishes.
        tap(edit.findViewById(R.id.mybaby_update_save));
        rule.await(edit::isFinishing);
        JsonObject changed = row("children", "5101");
        assertEquals("明明", changed.get("name").getAsString());
        assertEquals("初一", changed.get("grade").getAsString());
        // The stored birthday equals the parse of the unchanged shown text, so cancelling the
        // picker did not move it.
        assertEquals(DatePickerUtils.parseDate(text(edit, R.id.mybaby_update_birthday_text), false), changed.get("birthday").getAsLong());
        handBack(babies, editRequest, edit);
        // After the result is handed back, the list reloads and its first row shows the new name.
        rule.await(() -> text(babyList(babies).getAdapter().getView(0, null, babyList(babies)), R.id.item_my_baby_nick).equals("明明"));

        // delete, after confirming
        deleteChild(babies, seeded);
        assertNull(row("children", added.get("id").getAsString()));
        assertEquals(seeded, rows("children", "parentId", "1001").size());
        assertEquals(seeded, babyList(babies).getAdapter().getCount());
        // once the last child is deleted, no row is left
        for (int i = 0; i < seeded; i++) {
            deleteChild(babies, 0);
        }
        assertEquals(0, babyList(babies).getAdapter().getCount());
    }

    /** Opens the child in this row, deletes it after confirming and waits for the list to reload. */
    private void deleteChild(MyBabyActivity babies, int position) {
        // The position doubles as the row id, as the list screen's item click receives it.
        babyList(babies).performItemClick(null, position, position);
        ShadowActivity.IntentForResult request = nextForResult(babies);
        MyBabyUpdateActivity delete = Robolectric.buildActivity(MyBabyUpdateActivity.class, request.intent).setup().get();
        tap(delete.findViewById(R.id.mybaby_update_delete));
        // The child is deleted only after the confirmation dialog's button is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.baby_update_delete_sure));
        rule.await(delete::isFinishing);
        handBack(babies, request, delete);
        // Waits for the progress box of the list reload that follows the returned result.
        settled();
    }

    // ---- favourites ----

    /** The list inside a favourites tab, once its answer has arrived. */
    private ListView savedList(MySaveActivity save, int id) {
        // PullToRefreshListView wraps the real ListView. A visible wrapper whose inner list has an
        // adapter marks that tab's data as loaded.
        PullToRefreshListView list = save.findViewById(id);
        rule.await(() -> list.getVisibility() == View.VISIBLE && list.getRefreshableView().getAdapter() != null);
        return list.getRefreshableView();
    }

    @Test
    public void favouritesShowThreeTabsAndOpenEachItem() {
        login("13800000001");
        MySaveActivity save = Robolectric.buildActivity(MySaveActivity.class).setup().get();
        // Each tab title carries its count in parentheses, and all three must reach 1 before the
        // lists are read.
        rule.await(() -> text(save, R.id.my_save_kecheng_title).equals("课程(1)")
                && text(save, R.id.my_save_jigou_title).equals("机构(1)")
                && text(save, R.id.my_save_zhishiku_title).equals("知识库(1)"));

        ListView courses = savedList(save, R.id.save_kecheng_list);
        // A ListView with header views wraps its adapter, so items start after the headers; with
        // one header, the first course is at position 1.
        View course = courses.getAdapter().getView(courses.getHeaderViewsCount(), null, courses);
        assertEquals("少儿创意美术", text(course, R.id.search_kecheng_title));
        // A course opens from a tap on its background view, not through an item click, and passes
        // its id ("2101") as an extra.
        tap(course.findViewById(R.id.search_kecheng_background));
        Intent opened = next(save);
        assertOpens(KeChengInformetionActivity.class, opened);
        assertEquals("2101", opened.getStringExtra("id"));

        // Switching tabs makes the institution view visible before its list is waited for.
        tap(save.findViewById(R.id.my_save_jigou));
        assertEquals(View.VISIBLE, save.findViewById(R.id.my_save_jigou_view).getVisibility());
        ListView institutions = savedList(save, R.id.save_jigou_list);
        View institution = institutions.getAdapter().getView(institutions.getHeaderViewsCount(), null, institutions);
        assertEquals("乐动体育俱乐部", text(institution, R.id.search_jigou_title));
        tap(institution.findViewById(R.id.item_search_jigou_back));
        opened = next(save);
        assertOpens(JiGouInformetionActivity.class, opened);
        assertEquals("2002", opened.getStringExtra("id"));

        tap(save.findViewById(R.id.my_save_zhishiku));
        ListView articles = savedList(save, R.id.save_zhishiku_listview);
        int position = articles.getHeaderViewsCount();
        View article = articles.getAdapter().getView(position, null, articles);
        assertEquals("如何培养孩子的阅读习惯", text(article, R.id.zhishiku_title));
        // Articles, unlike courses and institutions, open through the list's item click at the
        // header-adjusted position.
        articles.performItemClick(article, position, position);
        opened = next(save);
        assertOpens(ZhiShiKuInforActivity.class, opened);
        assertEquals("9001", opened.getStringExtra("id"));
    }

    // ---- messages ----

    @Test
    public void messagesShowAnnouncementsNoticesAndThePushList() {
        login("13800000001");
        MyNoticeMessageActivity messages = Robolectric.buildActivity(MyNoticeMessageActivity.class).setup().get();
        ListView announcements = messages.findViewById(R.id.notice_gonggao_list);
        // The announcement tab is shown first, and its single row is already there when setup
        // returns.
        assertTrue(announcements.isShown());
        assertEquals(1, announcements.getAdapter().getCount());
        View announcement = announcements.getAdapter().getView(0, null, announcements);
        assertEquals("推送消息", text(announcement, R.id.item_notice_gonggao_title));

        tap(messages.findViewById(R.id.notice_message_tongzhi));
        rule.await(() -> true);
        ListView notices = messages.findViewById(R.id.my_notice_tongzhi_list);
        assertTrue(notices.isShown());
        // Switching tabs shows the notice list and hides the announcements.
        assertFalse(announcements.isShown());
        assertEquals(1, notices.getAdapter().getCount());

        tap(messages.findViewById(R.id.notice_message_gonggao));
        // Back on announcements, clicking the row opens the push screen.
        announcements.performItemClick(announcement, 0, 0);
        Intent opened = next(messages);
        assertOpens(MyNoticePushActivity.class, opened);
        // The push screen is built from the started intent, so it receives the extras the message
        // screen put on it.
        MyNoticePushActivity push = Robolectric.buildActivity(MyNoticePushActivity.class, opened).setup().get();
        ListView pushes = push.findViewById(R.id.my_cotioce_push_listview);
        assertEquals(1, pushes.getAdapter().getCount());
    }

    // ---- feedback ----

    @Test
    public void feedbackWithAPictureIsSentAndEmptyTextRefused() throws IOException {
        login("13800000001");
        MyFanKuiActivity feedback = Robolectric.buildActivity(MyFanKuiActivity.class).setup().get();
        // Submitting with no text is refused: the screen stays open and the warning text takes the
        // select_city_right colour.
        tap(feedback.findViewById(R.id.my_fankui_commite));
        assertFalse(feedback.isFinishing());
        assertEquals(context.getColor(R.color.select_city_right), ((TextView) feedback.findViewById(R.id.my_fankui_jinggao_text)).getCurrentTextColor());

        tap(feedback.findViewById(R.id.my_fankui_one));
        pick(feedback, picture("screen.png"));
        rule.await(() -> uploads() == 1);
        settled();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.my_fankui_one_image).getVisibility());
        // another picture for the same slot replaces the first
        tap(feedback.findViewById(R.id.my_fankui_one));
        pick(feedback, picture("screen2.png"));
        rule.await(() -> uploads() == 2);
        settled();
        ((EditText) feedback.findViewById(R.id.my_fankui_edit)).setText("视频有时加载很慢");
        tap(feedback.findViewById(R.id.my_fankui_commite));
        // The screen finishes on submit, and the feedback row is awaited separately before it is
        // read.
        rule.await(feedback::isFinishing);
        rule.await(() -> !rows("feedbacks", "phone", "13800000001").isEmpty());
        JsonObject sent = rows("feedbacks", "phone", "13800000001").get(0);
        assertEquals("视频有时加载很慢", sent.get("content").getAsString());
        // The user id is the one login stored for this account.
        assertEquals("1001", sent.get("userId").getAsString());
        assertEquals(1, sent.getAsJsonArray("pictures").size());
        assertEquals(rows("uploads", "fileName", "screen2.png").get(0).get("url").getAsString(),
                sent.getAsJsonArray("pictures").get(0).getAsString());
    }

    // ---- customer service ----

    @Test
    public void customerServiceAnswersAQuestionAndKeepsTypedText() {
        // No login is written, so the help screen is opened without an account.
        MyKeFuCenterActivity service = Robolectric.buildActivity(MyKeFuCenterActivity.class).setup().get();
        ExpandableListView questions = service.findViewById(R.id.my_kefu_center_expandable);
        rule.await(() -> questions.getExpandableListAdapter() != null);
        // There are two question groups, and the first group's title is read from a freshly built
        // group view.
        assertEquals(2, questions.getExpandableListAdapter().getGroupCount());
        assertEquals("账号问题", text(questions.getExpandableListAdapter().getGroupView(0, false, null, questions), R.id.item_kefu_center_first_title));

        questions.expandGroup(0);
        // This is child 1 of group 0, the second question under the first group.
        View question = questions.getExpandableListAdapter().getChildView(0, 1, false, null, questions);
        assertEquals("如何修改昵称和头像？", text(question, R.id.item_kefu_center_child_title));
        // In the flat list the group header sits at 0, child 0 at 1 and child 1 at 2, so position
        // 2 with id 1 clicks this question. The chat starts with one entry, and the answer arrives
        // as the second.
        questions.performItemClick(question, 2, 1);
        ListView chat = service.findViewById(R.id.my_kefu_center_mylist);
        assertEquals(1, chat.getAdapter().getCount());
        rule.await(() -> chat.getAdapter().getCount() == 2);
        View reply = chat.getAdapter().getView(1, null, chat);
        assertTrue(text(reply, R.id.item_kefu_center_duihua_logo_text).startsWith("在“我的”页面点击头像"));

        tap(service.findViewById(R.id.my_kefu_center_send));
        // Sending empty text only shows a toast and adds no entry.
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        rule.await(() -> true);
        ((EditText) service.findViewById(R.id.my_kefu_center_edit)).setText("课程可以试听吗");
        tap(service.findViewById(R.id.my_kefu_center_send));
        // The typed message is added at once, without waiting, as the third entry, and the input
        // is cleared.
        assertEquals(3, chat.getAdapter().getCount());
        assertEquals("课程可以试听吗", text(chat.getAdapter().getView(2, null, chat), R.id.item_kefu_center_duihua_user_text));
        assertEquals("", text(service, R.id.my_kefu_center_edit));

        // closed again, the group's arrow points down
        questions.collapseGroup(0);
        ImageView arrow = questions.getExpandableListAdapter().getGroupView(0, false, null, questions).findViewById(R.id.item_kefu_center_first_open);
        // getCreatedFromResId reports which resource the arrow's drawable was made from.
        assertEquals(R.mipmap.sanjiao_down_normal, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    // ---- about ----

    @Test
    public void aboutComparesTheVersionCallsCopiesAndOpensPages() {
        // The installed version name is set before the screen reads it; the screen shows it with a
        // V prefix.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.0.0";
        MyAboutActivity about = Robolectric.buildActivity(MyAboutActivity.class).setup().get();
        assertEquals("V1.0.0", text(about, R.id.my_about_version_num));
        // The service number comes from the server; once it is in, the latest version and the
        // update dot are shown too.
        rule.await(() -> text(about, R.id.my_about_phone_number).equals("400-800-1234"));
        assertEquals("V1.1.0", text(about, R.id.my_about_update_newversion));
        assertEquals(View.VISIBLE, about.findViewById(R.id.my_about_update_yuandian).getVisibility());

        tap(about.findViewById(R.id.my_about_weixin));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy row puts the account name on the clipboard as the first item of the primary
        // clip.
        assertEquals("xinghe_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        rule.await(() -> true);

        // With CALL_PHONE granted, confirming in the dialog starts the call intent directly.
        shadowOf(context).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(about.findViewById(R.id.my_about_phone));
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("呼叫 400-800-1234", ((TextView) call.findViewById(R.id.open_call_phone_hujiao)).getText().toString());
        tap(call.findViewById(R.id.open_call_phone_hujiao));
        Intent dial = next(about);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The dashes in the shown number are dropped from the tel: URI.
        assertEquals("tel:4008001234", dial.getDataString());

        tap(about.findViewById(R.id.my_about_update));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本1.1.0可以下载更新啦！！", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        tap(update.findViewById(R.id.btn_update));
        Intent download = next(about);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download opens a view intent for the server's base URL plus the apk path named after
        // the new version.
        assertEquals(rule.server.baseUrl() + "/download/videoapp-1.1.0.apk", download.getDataString());

        tap(about.findViewById(R.id.my_about_yinsi));
        Intent privacy = next(about);
        assertOpens(WebVievHtmlActivity.class, privacy);
        // The privacy and agreement pages open in the web screen, each with its URL from ApiUrls
        // as the "url" extra.
        assertEquals(ApiUrls.getInstance().privacyPolicyUrl, privacy.getStringExtra("url"));
        tap(about.findViewById(R.id.my_about_service));
        Intent service = next(about);
        assertOpens(WebVievHtmlActivity.class, service);
        assertEquals(ApiUrls.getInstance().userAgreementUrl, service.getStringExtra("url"));

        synchronized (rule.server.store()) {
            // Setting the store's latest version equal to the installed one makes a new About
            // screen show no dot, and tapping update then only shows a toast.
            rule.server.store().byId("appVersions", "1").addProperty("versionCode", "1.0.0");
        }
        MyAboutActivity current = Robolectric.buildActivity(MyAboutActivity.class).setup().get();
        rule.await(() -> text(current, R.id.my_about_update_newversion).equals("V1.0.0"));
        assertEquals(View.GONE, current.findViewById(R.id.my_about_update_yuandian).getVisibility());
        tap(current.findViewById(R.id.my_about_update));
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
