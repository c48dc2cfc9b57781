/*
 * Drives the settings screen reached from the My tab, and the screens it opens, against the local
 * AppServer under Robolectric. Each test checks both what the screens show and what the server's
 * store holds afterwards. Tests log in by writing the token and account fields into
 * SharedPrefsHelper as the login screens do, build MainActivity, and reach MySetActivity through
 * openSettings. Screens started by a tap are read from Robolectric's record of started intents and
 * built by hand with open. Results of screens started for a result are delivered with handBack,
 * and asynchronous answers are awaited with rule.await, which advances the main looper until a
 * condition holds.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.google.gson.JsonObject;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.activity.login.LoginUserPassActivity;
import com.ralteto.videoapp.activity.my.MyPersonalDataActivity;
import com.ralteto.videoapp.activity.my.set.MySetActivity;
import com.ralteto.videoapp.activity.my.set.MySetChangPassWordActivity;
import com.ralteto.videoapp.activity.my.set.MySetChangPhoneActivity;
import com.ralteto.videoapp.activity.my.set.MySetLookFanWeiActivity;
import com.ralteto.videoapp.activity.my.set.MySetOldPassChangeActivity;
import com.ralteto.videoapp.activity.my.set.MySetPassActivity;
import com.ralteto.videoapp.activity.my.zhanghu.cade.MyAddCadeGetCodeActivity;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.Call;

/** The settings screen of the My tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Shared by every helper below; SharedPrefsHelper is a singleton whose cached preferences
     * ServerRule clears before each test.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    /**
     * The store is read under its own lock because the server answers requests on okhttp's threads
     * while the test reads it.
     */
    private JsonObject account(String phone) {
        synchronized (rule.server.store()) {
            return rule.server.store().accountByPhone(phone);
        }
    }

    /** Logs the account in the way the login screens store it; returns the token. */
    private String login(String phone) {
        JsonObject account = account(phone);
        String token = rule.server.tokenFor(phone);
        prefs.putString(context, prefs.tokenKey, token);
        prefs.putString(context, prefs.useridKey, account.get("id").getAsString());
        prefs.putString(context, prefs.loginPhoneKey, phone);
        // An empty wxId marks an account with no WeChat binding, so no union id is stored for it;
        // the WeChat test relies on 13800000001 reading unbound and 13800000008 bound.
        String wxId = account.get("wxId").getAsString();
        if (!wxId.isEmpty()) {
            prefs.putString(context, prefs.unionidKey, wxId);
        }
        return token;
    }

    /** Logs in, opens the My tab once it shows the user, and taps its settings row. */
    private MySetActivity openSettings(String phone) {
        login(phone);
        // setup() runs the activity through create, start and resume. Every intent MainActivity
        // started on launch is then drained, so next(main) later returns only the screen opened by
        // the settings tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        // Switching to the My tab adds the fragment tagged "my", whose view is looked up next.
        tap(main.findViewById(R.id.foot_my));
        View mine = main.getSupportFragmentManager().findFragmentByTag("my").getView();
        String nick = account(phone).get("nickName").getAsString();
        // The nickname appears only after the user-info answer arrives, which shows the fragment
        // has already used the stored token.
        rule.await(() -> text(mine, R.id.my_user_nike).equals(nick));
        // the tab's counts are still asked with the token: their answers are in before any step
        rule.await(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Idling runs the main-thread callbacks those last answers posted, so none of them lands
        // after the tap below.
        shadowOf(Looper.getMainLooper()).idle();
        tap(mine.findViewById(R.id.my_set));
        // next waits for the intent the settings row starts, and open checks that it names
        // MySetActivity before building it.
        return open(MySetActivity.class, next(main));
    }

    /**
     * The lambda stores each poll of getNextStartedActivity in the array and stops at the first
     * non-null one. Each poll consumes an entry, so a second call returns the following start.
     */
    private Intent next(Activity activity) {
        Intent[] started = new Intent[1];
        rule.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Same as next for screens started with startActivityForResult. The returned record keeps the
     * request code and intent that handBack must answer.
     */
    private ShadowActivity.IntentForResult nextForResult(Activity activity) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        rule.await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    /**
     * Fails when the intent targets another class. Otherwise it builds and resumes the named
     * activity with that intent, so its extras reach onCreate.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps once ButterKnife's click guard has let go of the last tap. */
    private static void tap(View view) {
        // Idling first runs the posted task that re-enables DebouncingOnClickListener after an
        // earlier click; without it this click would be swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Idling again runs whatever the click handler posted, such as showing a dialog or
        // starting a screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps and waits for the toast that answers it. */
    private String toastAfter(View view) {
        // Clearing the toast record first means the wait below ends only on a toast raised by this
        // tap, not on one left from an earlier step.
        ShadowToast.reset();
        tap(view);
        rule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass such as EditText.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Sets the text directly, which fires the field's text watchers without any key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Keys the SMS code into the code page's six boxes, one digit at a time. */
    private static void keyCode(Activity codePage, String code) {
        // et_code sits inside the included layout add_cade_getcode_edit_one, so the lookup goes
        // through that layout.
        EditText keys = codePage.findViewById(R.id.add_cade_getcode_edit_one).findViewById(R.id.et_code);
        // Each setText puts a single digit in the field and fires its watchers once. A six-digit
        // code is therefore entered as six separate changes rather than one paste.
        for (char digit : code.toCharArray()) {
            keys.setText(String.valueOf(digit));
        }
    }

    /** Passes the result a finished screen set back to the screen that opened it. */
    private static void handBack(Activity opener, ShadowActivity.IntentForResult request, Activity finished) {
        // The finished screen must already have called finish(). Its recorded result code and
        // intent are then delivered to the opener's onActivityResult under the original request.
        assertTrue(finished.isFinishing());
        shadowOf(opener).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** What the session check answers for the stored token. */
    private JSONObject sessionCheck() {
        // Same as the session check in SessionCheckTest. It checks whatever token is in the
        // preferences at call time and waits for the parsed answer.
        JSONObject[] answer = new JSONObject[1];
        CommonUtils.checkLogin(context, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    answer[0] = new JSONObject(response);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
        rule.await(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void logOutClearsTheStoredLoginAndTheSessionCheckThenRefusesTheOldToken() {
        MySetActivity settings = openSettings("13800000001");
        String token = prefs.getString(context, prefs.tokenKey);
        // The number is masked to its first three and last four digits: 13800000001 reads
        // 138****0001.
        assertEquals("138****0001", text(settings, R.id.my_set_phone_number));

        assertEquals("退出登录", toastAfter(settings.findViewById(R.id.my_set_exit_login)));
        // After logout the token, user id and login phone all read back as empty strings.
        assertEquals("", prefs.getString(context, prefs.tokenKey));
        assertEquals("", prefs.getString(context, prefs.useridKey));
        assertEquals("", prefs.getString(context, prefs.loginPhoneKey));
        // Advancing the looper clock 1100 ms runs the delayed start of the login screen that the
        // next assertion looks for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());

        // Restoring the old token shows the logout also ended it on the server: the check answers
        // code 200 but data false.
        prefs.putString(context, prefs.tokenKey, token);
        JSONObject answer = sessionCheck();
        assertEquals("200", answer.optString("code"));
        assertFalse(answer.optBoolean("data", true));
    }

    @Test
    public void weChatBindAndUnbindBothAskWeChatSignInWhichFailsInThisBuild() {
        // Not bound: the row asks WeChat to sign in, which reports that no WeChat app is here.
        MySetActivity unbound = openSettings("13800000001");
        // 13800000001 is seeded without a wxId, so the row reads unbound.
        assertEquals("未绑定", text(unbound, R.id.my_set_bindwx_isbind));
        // ServerRule sets the share answer to not installed, so the WeChat sign-in fails with a
        // toast starting with the failure prefix. The label stays unbound.
        assertTrue(toastAfter(unbound.findViewById(R.id.my_set_bindwx)).startsWith("登录失败："));
        assertEquals("未绑定", text(unbound, R.id.my_set_bindwx_isbind));

        // Bound (seeded): the row offers to unbind, which signs in with WeChat again first.
        MySetActivity bound = openSettings("13800000008");
        assertEquals("已绑定", text(bound, R.id.my_set_bindwx_isbind));
        tap(bound.findViewById(R.id.my_set_bindwx));
        // On a bound account the tap shows a sheet. Its confirm button starts the same WeChat
        // sign-in, which fails, closes the sheet, and leaves both the label and the stored wxId
        // unchanged.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TextView sure = sheet.findViewById(R.id.dialog_set_unbind_sure);
        assertEquals("继续解绑", sure.getText().toString());
        assertTrue(toastAfter(sure).startsWith("登录失败："));
        assertFalse(sheet.isShowing());
        assertEquals("已绑定", text(bound, R.id.my_set_bindwx_isbind));
        assertEquals("wx-union-1008", account("13800000008").get("wxId").getAsString());
    }

    @Test
    public void profileRowOpensThePersonalDataWhileTheSessionLivesElseTheLogin() {
        MySetActivity settings = openSettings("13800000001");
        // While the server still knows the token, the row opens MyPersonalDataActivity.
        tap(settings.findViewById(R.id.my_set_info));
        assertEquals(MyPersonalDataActivity.class.getName(), next(settings).getComponent().getClassName());

        // logged out elsewhere: the server no longer knows the token
        synchronized (rule.server.store()) {
            // After the token is dropped from the store, the same tap now opens LoginActivity. The
            // row therefore checks the session on each tap instead of trusting the stored token.
            rule.server.store().dropToken(prefs.getString(context, prefs.tokenKey));
        }
        tap(settings.findViewById(R.id.my_set_info));
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    @Test
    public void phoneNumberIsChangedByACodeSentToTheNewNumberWhichThenLogsIn() {
        MySetActivity settings = openSettings("13800000001");
        tap(settings.findViewById(R.id.my_set_phone));
        ShadowActivity.IntentForResult phoneRequest = nextForResult(settings);
        // The request codes are pinned so that handBack later answers each screen under the code
        // it was started with.
        assertEquals(67, phoneRequest.requestCode);
        MySetChangPhoneActivity phonePage = open(MySetChangPhoneActivity.class, phoneRequest.intent);
        assertEquals("您正在更换已绑定手机号", text(phonePage, R.id.set_chang_phone_tishi));

        String newPhone = "13900000001";
        type(phonePage, R.id.set_chang_phone_edit, newPhone);
        // Sending asks the server to issue a code for the new number, which rule.server.lastCode
        // reads back further down.
        assertEquals("验证码发送成功", toastAfter(phonePage.findViewById(R.id.set_chang_phone_send)));
        ShadowActivity.IntentForResult codeRequest = nextForResult(phonePage);
        assertEquals(65, codeRequest.requestCode);
        MyAddCadeGetCodeActivity codePage = open(MyAddCadeGetCodeActivity.class, codeRequest.intent);
        assertEquals("已发送验证码至+86 " + newPhone, text(codePage, R.id.add_cade_getcode_phone));
        // backing out of the code page keeps the old number
        shadowOf(phonePage).receiveResult(codeRequest.intent, Activity.RESULT_CANCELED, null);
        assertFalse(phonePage.isFinishing());
        assertEquals("13800000001", prefs.getString(context, prefs.loginPhoneKey));

        ShadowToast.reset();
        // Keying the last code issued for the new number completes the change; the success toast
        // comes once the server answers.
        keyCode(codePage, rule.server.lastCode(newPhone));
        rule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The code page finishes after a delay; the 1100 ms advance runs that finish before its
        // result is handed back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Results are passed back from the innermost screen outward: code page to phone page, then
        // phone page to settings, which then shows the masked new number.
        handBack(phonePage, codeRequest, codePage);
        handBack(settings, phoneRequest, phonePage);
        assertEquals("139****0001", text(settings, R.id.my_set_phone_number));
        assertEquals(newPhone, prefs.getString(context, prefs.loginPhoneKey));

        // Logging in by password proves the server moved the account. The old number is now
        // unknown, and the new number with the old password reaches user id 1001.
        LoginUserPassActivity login = Robolectric.buildActivity(LoginUserPassActivity.class).setup().get();
        type(login, R.id.login_userpass_phone, "13800000001");
        type(login, R.id.login_userpass_pass, "123456");
        assertEquals("该手机号未注册", toastAfter(login.findViewById(R.id.login_userpass_login)));
        type(login, R.id.login_userpass_phone, newPhone);
        assertEquals("登录成功", toastAfter(login.findViewById(R.id.login_userpass_login)));
        assertEquals("1001", prefs.getString(context, prefs.useridKey));
    }

    @Test
    public void passwordIsChangedByTheOldOneAndAWrongOldOneIsRefused() {
        MySetActivity settings = openSettings("13800000001");
        tap(settings.findViewById(R.id.my_set_pass));
        MySetChangPassWordActivity choice = open(MySetChangPassWordActivity.class, next(settings));
        tap(choice.findViewById(R.id.set_change_pass_oldpass));
        MySetOldPassChangeActivity page = open(MySetOldPassChangeActivity.class, next(choice));

        // 654321 is not the seeded password, so the server refuses it. The page stays open and the
        // stored value is still encrypt("123456").
        type(page, R.id.set_oldpass_change_old, "654321");
        type(page, R.id.set_oldpass_change_new, "newpass77");
        type(page, R.id.set_oldpass_change_agin, "newpass77");
        assertEquals("原密码错误", toastAfter(page.findViewById(R.id.set_oldpass_change_save)));
        assertFalse(page.isFinishing());
        // Passwords are stored as the output of CommonUtils' encrypt, so every check runs the
        // expected password through the same function.
        assertEquals(CommonUtils.getInstance().encrypt("123456"), account("13800000001").get("password").getAsString());

        type(page, R.id.set_oldpass_change_old, "123456");
        // With the right old password the page saves and finishes, and the stored value becomes
        // the encrypted new password.
        assertEquals("修改成功", toastAfter(page.findViewById(R.id.set_oldpass_change_save)));
        assertTrue(page.isFinishing());
        assertEquals(CommonUtils.getInstance().encrypt("newpass77"), account("13800000001").get("password").getAsString());
    }

    @Test
    public void passwordIsSetAfterAnSmsCodeToTheOwnPhone() {
        MySetActivity settings = openSettings("13800000001");
        tap(settings.findViewById(R.id.my_set_pass));
        MySetChangPassWordActivity choice = open(MySetChangPassWordActivity.class, next(settings));
        tap(choice.findViewById(R.id.set_change_pass_phonecode));
        MySetChangPhoneActivity phonePage = open(MySetChangPhoneActivity.class, next(choice));
        // The phone page is reused here with a different prompt when reached from the password
        // choice.
        assertEquals("通过手机短信验证码更换密码", text(phonePage, R.id.set_chang_phone_tishi));

        type(phonePage, R.id.set_chang_phone_edit, "13800000001");
        assertEquals("验证码发送成功", toastAfter(phonePage.findViewById(R.id.set_chang_phone_send)));
        // Only the intent is needed: this flow ends on a new screen rather than handing a result
        // back.
        MyAddCadeGetCodeActivity codePage = open(MyAddCadeGetCodeActivity.class, nextForResult(phonePage).intent);
        // once the countdown is over, resend asks for a new code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        ShadowToast.reset();
        tap(codePage.findViewById(R.id.add_cade_getcode_reget));
        rule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The code keyed in is the one from the resend, the last the server issued for this phone.
        keyCode(codePage, rule.server.lastCode("13800000001"));
        rule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A correct code opens MySetPassActivity and finishes the code page.
        MySetPassActivity passPage = open(MySetPassActivity.class, next(codePage));
        assertTrue(codePage.isFinishing());

        type(passPage, R.id.set_chang_pass_word, "newpass66");
        type(passPage, R.id.set_chang_pass_word_too, "newpass66");
        // Both fields match, so saving updates the account's stored value and closes the page.
        assertEquals("设置成功", toastAfter(passPage.findViewById(R.id.set_chang_pass_save)));
        assertTrue(passPage.isFinishing());
        assertEquals(CommonUtils.getInstance().encrypt("newpass66"), account("13800000001").get("password").getAsString());
    }

    @Test
    public void browsingRangeIsPickedStoredAndHandedBackToTheSettings() {
        // Seeding 5 makes the settings row read "5km" and sends km=5 in the intent that opens the
        // range page.
        prefs.putInt(context, prefs.organizationFilterKey, 5);
        MySetActivity settings = openSettings("13800000001");
        assertEquals("5km", text(settings, R.id.my_set_fanwei_km));
        tap(settings.findViewById(R.id.my_set_fanwei));
        ShadowActivity.IntentForResult request = nextForResult(settings);
        assertEquals(5, request.intent.getIntExtra("km", 0));
        MySetLookFanWeiActivity page = open(MySetLookFanWeiActivity.class, request.intent);
        assertEquals("5km", text(page, R.id.set_look_fanwei_km));

        tap(page.findViewById(R.id.set_look_fanwei_select));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("查看范围", text(sheet.getWindow().getDecorView(), R.id.dialog_location_select_title));
        NumberPicker wheel = sheet.findViewById(R.id.dialog_locationg_picker);
        // setValue does not notify the change listener, so the listener is called by hand with
        // index 9, as a scroll would call it.
        wheel.setValue(9);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 9);
        tap(sheet.findViewById(R.id.dialog_location_sure));
        assertFalse(sheet.isShowing());
        // Index 9 gives 10 km and index 0 gives 1 km below. The page writes "N km" with a space,
        // where the settings row wrote "5km" without one.
        assertEquals("10 km", text(page, R.id.set_look_fanwei_km));
        assertEquals(10, prefs.getInt(context, prefs.organizationFilterKey));
        // reopened, the wheel shows the first option: confirming it unmoved takes that one
        tap(page.findViewById(R.id.set_look_fanwei_select));
        Dialog again = ShadowDialog.getLatestDialog();
        // The reopened wheel starts at index 0 rather than at the stored range, so confirming
        // without moving it sets 1 km.
        assertEquals(0, ((NumberPicker) again.findViewById(R.id.dialog_locationg_picker)).getValue());
        tap(again.findViewById(R.id.dialog_location_sure));
        assertEquals("1 km", text(page, R.id.set_look_fanwei_km));
        assertEquals(1, prefs.getInt(context, prefs.organizationFilterKey));

        // the system back key: the result must stand when the screen finishes, as finish sends it
        int[] atFinish = new int[1];
        page.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The result code is read before finish() runs, which proves the page set its
                // result while picking and not on leaving.
                atFinish[0] = shadowOf(page).getResultCode();
                page.finish();
            }
        });
        page.onBackPressed();
        assertEquals(68, atFinish[0]);
        // The handed-back result makes the settings row take the page's "1 km" text.
        handBack(settings, request, page);
        assertEquals("1 km", text(settings, R.id.my_set_fanwei_km));
    }
}
