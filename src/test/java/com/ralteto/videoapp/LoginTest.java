/*
 * Drives the log-in and account-recovery screens under Robolectric against the local server that
 * ServerRule provides. Each test types into fields, clicks, and waits for the toast that answers
 * the server call. The next helper chains screens by reading the intent the previous activity
 * started and building the next activity from it, so each step depends on the previous click
 * having started exactly that activity. Preferences and AppConstants.activityStack are static
 * state shared between tests, so they are cleared before each test. Assertions check what the
 * screens show and also what the server store and the preferences hold afterwards.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralteto.videoapp.activity.ShortVideoActivity;
import com.ralteto.videoapp.activity.home.WebVievHtmlActivity;
import com.ralteto.videoapp.activity.login.Login2Activity;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.activity.login.LoginFindPassActivity;
import com.ralteto.videoapp.activity.login.LoginForgetPassActivity;
import com.ralteto.videoapp.activity.login.LoginPhoneCodeActivity;
import com.ralteto.videoapp.activity.login.LoginPhoneGetCodeActivity;
import com.ralteto.videoapp.activity.login.LoginUserPassActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.code.LoginCode;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Log-in and account recovery, from the short-video page's login check on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Gives the tests the server (its store, issued codes and base URL) and await, which the tests
     * use wherever a click leads to a server reply.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
    /**
     * Set only by openChooser and read by assertBackAtFeed, so assertBackAtFeed works only in
     * tests that started through openChooser.
     */
    private ShortVideoActivity feed;

    @Before
    public void loggedOutWithPermissionsGranted() {
        // The screens run with these permissions already granted; a test that needs one denied
        // would have to revoke it itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Removes any token left by an earlier test. The failure checks rely on this, because they
        // expect the token key to read "" until a login succeeds.
        prefs.clearAll(context);
        // The stack is static, so without this it would still hold activities built by earlier
        // tests.
        AppConstants.activityStack.clear();
    }

    /**
     * ButterKnife's click guard is one static flag, set again by a task on the main looper; a
     * test that ends before that task runs would leave every later click ignored.
     */
    @Before
    @After
    public void clickGuardLetGo() throws Exception {
        // Uses reflection on a private static field. If the library renames the field,
        // getDeclaredField throws and every test fails in setup.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Starts the activity the given one opened last, with the intent it was opened with. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // This pops the intent, so a second call on the same activity reads the activity it
        // started after that. If nothing was started it returns null, and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // tests can click views found on it right away.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks once ButterKnife's click guard has let go of the last click. */
    private static void click(View view) {
        // Runs the pending main-looper tasks first, including the one that re-enables the click
        // guard after the previous click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Clicks and waits for the toast that answers it. */
    private String toastAfter(View view) {
        // Clears old toasts so that a toast left over from an earlier click cannot satisfy the
        // wait.
        ShadowToast.reset();
        click(view);
        // The wait ends at the first toast of any text; the assertion that follows checks the
        // text.
        rule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The feed's "add" button asks a logged-out user to log in; the one-key page falls back. */
    private Login2Activity openChooser() {
        // Preferences were cleared, so no token is stored and the feed treats the user as logged
        // out.
        feed = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        click(feed.findViewById(R.id.rl_svp_add));
        LoginActivity oneKey = next(feed, LoginActivity.class);
        // The one-key screen finishes itself at once, and the screen it started is the chooser.
        assertTrue(oneKey.isFinishing());
        return next(oneKey, Login2Activity.class);
    }

    /** After the one-second delay the log-in screens are closed and the feed is left. */
    private void assertBackAtFeed(Activity... loginScreens) {
        // 1100 ms covers the one-second close delay with some room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        for (Activity screen : loginScreens) {
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        // The feed still running shows that the flow came back to it rather than closing it too.
        assertFalse(feed.isFinishing());
    }

    private JsonObject accountOfStoredToken() {
        // Looks up the server account for whatever token the app saved. After a failed login that
        // token is "".
        return rule.server.store().accountOfToken(prefs.getString(context, prefs.tokenKey));
    }

    @Test
    public void chooserOffersCodeAndPasswordLoginAndWeChatSignInFailsOnItsOwn() {
        Login2Activity chooser = openChooser();
        // The default panel is shown and the 4g panel is hidden.
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.login_defult).getVisibility());
        assertEquals(View.GONE, chooser.findViewById(R.id.login_4g).getVisibility());

        // The WeChat sign-in stand-in reports that WeChat is not installed.
        assertTrue(toastAfter(chooser.findViewById(R.id.login_weixin)).startsWith("登录失败："));
        // A failed sign-in starts no screen.
        assertNull(shadowOf(chooser).getNextStartedActivity());

        // Password login waits for the agreement tick.
        click(chooser.findViewById(R.id.login_select_image));
        assertEquals("请勾选同意示例《用户协议》《隐私协议》", toastAfter(chooser.findViewById(R.id.login_defult_zhanghu)));
        assertNull(shadowOf(chooser).getNextStartedActivity());
        // Tapping the hint text ticks the agreement again, and password login then opens.
        click(chooser.findViewById(R.id.login_select_tishi));
        click(chooser.findViewById(R.id.login_defult_zhanghu));
        assertEquals(LoginUserPassActivity.class.getName(),
                shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsCodeLoginRegistersStoresTheSessionAndReturns() {
        Login2Activity chooser = openChooser();
        click(chooser.findViewById(R.id.login_defult_phonecode));
        LoginPhoneCodeActivity page = next(chooser, LoginPhoneCodeActivity.class);

        // An empty phone number is refused on the page before any code is requested.
        assertEquals("手机号码不能为空", toastAfter(page.findViewById(R.id.login_phone_code_send)));
        String phone = "13900000009";
        type(page, R.id.login_phone_code_input, phone);
        assertEquals("验证码发送成功", toastAfter(page.findViewById(R.id.login_phone_code_send)));
        // Reads the code the server issued for this number, so the test never needs to know how
        // codes are made.
        String code = rule.server.lastCode(phone);

        // Chooses a code that surely differs from the real one. For example, if the server issued
        // "000000" the test types "111111"; otherwise it types "000000".
        type(page, R.id.login_phone_code2, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter(page.findViewById(R.id.login)));
        // A wrong code leaves the token key at the "" it held after setup.
        assertEquals("", prefs.getString(context, prefs.tokenKey));

        type(page, R.id.login_phone_code2, code);
        assertEquals("登录成功", toastAfter(page.findViewById(R.id.login)));
        // The saved token belongs to an account with this phone number, and the saved user id is
        // that account's id.
        JsonObject account = accountOfStoredToken();
        assertEquals(phone, account.get("phone").getAsString());
        assertEquals(account.get("id").getAsString(), prefs.getString(context, prefs.useridKey));
        assertEquals(phone, prefs.getString(context, prefs.loginPhoneKey));
        // The code page and the chooser both close.
        assertBackAtFeed(page, chooser);
    }

    @Test
    public void weChatPhoneBindSendsTheCodeThenBindsAndLogsIn() {
        // The page Login2Activity opens for a WeChat user the server does not know yet.
        Intent intent = new Intent(context, LoginPhoneCodeActivity.class);
        // The page reads these extras. With this tag the title changes, and sending the code leads
        // to a separate code page.
        intent.putExtra("tag", 73);
        intent.putExtra("uid", "wx-union-73");
        intent.putExtra("name", "微信昵称");
        // The avatar URL points at the local server, so the image load stays local.
        intent.putExtra("header", rule.server.baseUrl() + "/media/a.png");
        intent.putExtra("sex", "男");
        intent.putExtra("openid", "wx-open-73");
        LoginPhoneCodeActivity page = Robolectric.buildActivity(LoginPhoneCodeActivity.class, intent).setup().get();
        assertEquals("手机号绑定", ((TextView) page.findViewById(R.id.login_phone_code_title)).getText().toString());

        String phone = "13800000002";
        type(page, R.id.login_phone_code_input, phone);
        assertEquals("验证码发送成功", toastAfter(page.findViewById(R.id.login_phone_code_send)));
        LoginPhoneGetCodeActivity codePage = next(page, LoginPhoneGetCodeActivity.class);
        TextView bind = codePage.findViewById(R.id.login_phone_getcode_login);
        assertEquals("绑定", bind.getText().toString());

        // The code widget's inner EditText gets one digit per setText, as typing would deliver
        // them.
        EditText keys = ((LoginCode) codePage.findViewById(R.id.login_phone_getcode_input)).getEt_code();
        for (char digit : rule.server.lastCode(phone).toCharArray()) {
            keys.setText(String.valueOf(digit));
        }
        assertEquals("登录成功", toastAfter(bind));
        JsonObject account = rule.server.store().accountByPhone(phone);
        assertEquals("wx-union-73", account.get("wxId").getAsString());
        // The "男" extra is stored by the server as sex 1.
        assertEquals(1, account.get("sex").getAsInt());
        // The token saved on the device belongs to the account the number was bound to.
        assertEquals(account, accountOfStoredToken());
        assertEquals("wx-union-73", prefs.getString(context, prefs.unionidKey));
        // No feed was opened in this test, so both pages are checked directly after the one-second
        // delay instead of using assertBackAtFeed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(codePage.isFinishing());
        assertTrue(page.isFinishing());
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndTakesTheRightOne() {
        Login2Activity chooser = openChooser();
        click(chooser.findViewById(R.id.login_defult_zhanghu));
        LoginUserPassActivity page = next(chooser, LoginUserPassActivity.class);
        // Account 1001 in the server store has this number, and its password is 123456.
        type(page, R.id.login_userpass_phone, "13800000001");

        type(page, R.id.login_userpass_pass, "654321");
        // A wrong password saves no token.
        assertEquals("账号或密码错误", toastAfter(page.findViewById(R.id.login_userpass_login)));
        assertEquals("", prefs.getString(context, prefs.tokenKey));

        type(page, R.id.login_userpass_pass, "123456");
        assertEquals("登录成功", toastAfter(page.findViewById(R.id.login_userpass_login)));
        assertEquals("1001", accountOfStoredToken().get("id").getAsString());
        assertEquals("1001", prefs.getString(context, prefs.useridKey));
        assertBackAtFeed(page, chooser);
    }

    @Test
    public void forgottenPasswordIsResetByCodeAndTheNewOneLogsIn() {
        Login2Activity chooser = openChooser();
        click(chooser.findViewById(R.id.login_defult_zhanghu));
        LoginUserPassActivity login = next(chooser, LoginUserPassActivity.class);
        click(login.findViewById(R.id.login_userpass_forget));
        LoginForgetPassActivity forget = next(login, LoginForgetPassActivity.class);

        String phone = "13800000001";
        type(forget, R.id.login_forget_code_input, phone);
        assertEquals("发送验证码成功", toastAfter(forget.findViewById(R.id.login_forget_code_send)));
        type(forget, R.id.login_phone_code2, rule.server.lastCode(phone));
        // A correct code answers with a success toast and opens the page that sets a new password.
        assertEquals("验证成功", toastAfter(forget.findViewById(R.id.login_forget_code_confirm)));
        LoginFindPassActivity reset = next(forget, LoginFindPassActivity.class);

        type(reset, R.id.login_find_newpass, "newpass88");
        type(reset, R.id.login_find_aginpass, "newpass88");
        assertEquals("设置成功", toastAfter(reset.findViewById(R.id.login_find_update)));
        // The reset page closes itself, and the login page built earlier stays usable for the
        // retries below.
        assertTrue(reset.isFinishing());
        // The server stores the password in the form CommonUtils.encrypt gives, so the expected
        // value is made the same way.
        assertEquals(CommonUtils.getInstance().encrypt("newpass88"),
                rule.server.store().accountByPhone(phone).get("password").getAsString());

        // These retries run on the same login page that opened the recovery flow.
        type(login, R.id.login_userpass_phone, phone);
        type(login, R.id.login_userpass_pass, "123456");
        // After the reset the old password is refused.
        assertEquals("账号或密码错误", toastAfter(login.findViewById(R.id.login_userpass_login)));
        type(login, R.id.login_userpass_pass, "newpass88");
        assertEquals("登录成功", toastAfter(login.findViewById(R.id.login_userpass_login)));
        assertEquals(phone, accountOfStoredToken().get("phone").getAsString());
    }

    @Test
    public void agreementLinksOpenThePagesTheServerServes() throws Exception {
        Login2Activity chooser = openChooser();
        // Each row holds a view id (kept as a string so that one String[][] holds all three
        // values), the URL expected from ApiUrls, and the expected page title.
        String[][] links = {
                {String.valueOf(R.id.login_user_xieyi), ApiUrls.getInstance().userAgreementUrl, "用户协议"},
                {String.valueOf(R.id.login_yinsi_xieyi), ApiUrls.getInstance().privacyPolicyUrl, "隐私政策"},
        };
        for (String[] link : links) {
            click(chooser.findViewById(Integer.parseInt(link[0])));
            WebVievHtmlActivity web = next(chooser, WebVievHtmlActivity.class);
            WebView view = web.findViewById(R.id.html_webview);
            // The WebView loaded exactly the URL from ApiUrls.
            assertEquals(link[1], shadowOf(view).getLastLoadedUrl());
            assertEquals(link[2], ((TextView) web.findViewById(R.id.header_moddle_title)).getText().toString());
            // Fetches the same URL directly to check that the server serves a page whose h1
            // matches the title.
            try (InputStream in = new URL(link[1]).openStream()) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html, html.contains("<h1>" + link[2] + "</h1>"));
            }
        }
    }
}
