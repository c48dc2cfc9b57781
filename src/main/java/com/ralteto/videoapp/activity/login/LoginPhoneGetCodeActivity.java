/*
 * Runs the SMS code step of sign-in. It reads a phone number and a mode from the launching Intent,
 * runs a one-second Handler countdown that gates resending, and collects the typed code from the
 * LoginCode widget. Depending on the mode, the code goes either straight to the phone-code login
 * endpoint or first to the verify endpoint. A verified code then leads on to password recovery, or
 * to binding the third-party account and logging in with it. Every request posts JSON through
 * OkHttpUtils and shares one progress HUD field, and successful logins store the token and user
 * fields with SharedPrefsHelper before a delayed Handler message leaves the login flow.
 */
package com.ralteto.videoapp.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralteto.videoapp.MainActivity;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.emptey.login.LoginSendCode;
import com.ralteto.videoapp.emptey.login.LoginYanZhengCode;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.code.LoginCode;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function: 获取短信验证码登录页面
 */
public class LoginPhoneGetCodeActivity extends BaseActivity {

    /**
     * Custom code-entry widget. Its OnInputListener, wired up in initInputView, passes each
     * completed code into verifyCode.
     */
    @BindView(R.id.login_phone_getcode_input)
    LoginCode loginPhoneGetcodeInput;
    /**
     * Resend label. It doubles as the countdown display that handler message 1 updates, and as the
     * resend button handled in onViewClicked.
     */
    @BindView(R.id.login_phone_getcode_jishi)
    TextView loginPhoneGetcodeJishi;
    /**
     * Action button. It is hidden in mode 2, labelled for binding in mode 73, and otherwise
     * submits the phone-code login.
     */
    @BindView(R.id.login_phone_getcode_login)
    TextView loginPhoneGetcodeLogin;
    @BindView(R.id.login_phone_getcode_phone)
    TextView loginPhoneGetcodePhone;

    private int loginType = 0;//登录状态 0 正常登录 2 找回密码 73 绑定
    /**
     * Read from the launching Intent in onCreate. unionId, nickName, avatar, openId and sex are
     * read only in mode 73 and stay null otherwise; they feed bindWeChat and loginWeChat.
     */
    private String phone, unionId, nickName, avatar,openId, sex;
    /**
     * Seconds left before a resend is accepted. The value 60 doubles as the idle state:
     * onViewClicked sends a new code only when countdown is exactly 60, and the tick loop resets
     * it to 60 after reaching 0.
     */
    int countdown = 60;//倒计时
    /**
     * Shared by all requests. Each request replaces it with a new HUD, and each callback dismisses
     * whatever HUD the field holds when the callback runs.
     */
    private KProgressHUD progressHud;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Worked trace: starting from 60, the first tick shows (59) and posts the next
                    // tick. After 60 ticks the label reads (0), and the following tick takes the
                    // else branch, restores the plain label and resets to 60 without rescheduling,
                    // which ends the loop.
                    if (countdown > 0) {
                        countdown--;
                        loginPhoneGetcodeJishi.setText("重新发送(" + countdown + ")");
                        handler.sendEmptyMessageDelayed(1, 1000);
                        loginPhoneGetcodeJishi.setTextColor(ContextCompat.getColor(LoginPhoneGetCodeActivity.this, R.color.restart_getcode));
                    } else {
                        loginPhoneGetcodeJishi.setText("重新发送");
                        loginPhoneGetcodeJishi.setTextColor(ContextCompat.getColor(LoginPhoneGetCodeActivity.this, R.color.gril_end));
                        countdown = 60;
                    }
                    break;
                case 2:
                    Log.e("login", "ConCant.LOGIN_OTHER_ACTIVITY="+ AppConstants.activeCount);
                    // MainActivity is started only when AppConstants.activeCount is 0, but
                    // finishAllActivities runs in both cases; this pairs with onCreate adding this
                    // page to AppConstants.activityStack.
                    if(AppConstants.activeCount == 0){
                        Intent intent = new Intent(LoginPhoneGetCodeActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    //关闭所有之前的activity
                    AppConstants.finishAllActivities();
                    break;
            }
        }
    };
    /**
     * Last complete code reported by the input widget. It stays empty until onCompleted fires, so
     * an early submit click shows the empty-code toast.
     */
    String verifyCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone_get_code);
        //将当前的 activity 加入list集合进行保存
        AppConstants.activityStack.add(this);
        // Must run after setContentView, because ButterKnife resolves the annotated IDs against
        // the inflated layout and all later view access depends on it.
        ButterKnife.bind(this);
        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // When setDarkStatusBarText reports false, a fixed status bar color is set instead.
        if (!StatusBarUtils.setDarkStatusBarText(this, true)) {
            //使用颜色替换
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        // Mode defaults to 0 when the caller passes no state extra, and any value other than 2 or
        // 73 takes the same path as 0.
        loginType = getIntent().getIntExtra("state", 0);
        phone = getIntent().getStringExtra("phone");
        // initInputView overwrites this text with a +86 prefix whenever phone is non-empty; a null
        // phone would show here as the literal text null.
        loginPhoneGetcodePhone.setText("已发送验证码至 " + phone);

        // Mode 2 hides the action button because completing the input starts verification directly
        // in onCompleted.
        if (loginType == 2) {
            Log.e("getcode", "找回密码");
            setMiddleTitle("找回密码");
            loginPhoneGetcodeLogin.setVisibility(View.GONE);
        } else if (loginType == 73) {
            Log.e("getcode", "绑定手机");
            setMiddleTitle("");
            loginPhoneGetcodeLogin.setText("绑定");
            loginPhoneGetcodeLogin.setVisibility(View.VISIBLE);
            // Profile of the account being bound, sent later by bindWeChat; sex arrives as text
            // and is mapped to a numeric string there.
            Intent intent = getIntent();
            unionId = intent.getStringExtra("uid");
            nickName = intent.getStringExtra("name");
            avatar = intent.getStringExtra("header");
            sex = intent.getStringExtra("sex");
            openId = intent.getStringExtra("openid");

        } else {
            Log.e("getcode", "手机验证码登录");
            setMiddleTitle("");
            loginPhoneGetcodeLogin.setVisibility(View.VISIBLE);
            loginPhoneGetcodeLogin.setText("登录");
        }

        setLeftImageResource(R.mipmap.back);
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginPhoneGetCodeActivity.this.finish();
            }
        });

        // The countdown starts on entry with the label at 60, and the first tick arrives one
        // second later.
        loginPhoneGetcodeJishi.setText("重新发送(" + countdown + ")");
        handler.sendEmptyMessageDelayed(1, 1000);

        initInputView();
    }

    @Override
    protected void onDestroy() {
        // Removes pending countdown ticks so the loop stops touching views once the activity is
        // destroyed.
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * 初始化验证码输入
     */
    private void initInputView() {
        // Re-reads the phone extra instead of using the field; it holds the same value that
        // onCreate stored.
        String phone = getIntent().getStringExtra("phone");
        if (phone != null && phone.length() > 0) {
            loginPhoneGetcodePhone.setText("已发送验证码至" + "+86 " + phone);
        }
        // onCompleted delivers the entered code. onIncomplete is empty, so verifyCode keeps the
        // last complete code even after the user deletes digits.
        loginPhoneGetcodeInput.setOnInputListener(new LoginCode.OnInputListener() {
            @Override
            public void onCompleted(String text) {
                loginPhoneGetcodeInput.showKeyboard();

                verifyCode = text;

                // In recovery mode the completed code goes straight to checkVerifyCode. In the
                // other modes it only switches the button background between the clickable and
                // non-clickable drawables, and submitting waits for the button click.
                if (loginType == 2) {
                    //验证
                    checkVerifyCode(verifyCode);
                } else {
                    if (verifyCode != null && verifyCode.length() > 0) {
                        loginPhoneGetcodeLogin.setBackground(ContextCompat.getDrawable(LoginPhoneGetCodeActivity.this, R.drawable.button_click));
                    } else {
                        loginPhoneGetcodeLogin.setBackground(ContextCompat.getDrawable(LoginPhoneGetCodeActivity.this, R.drawable.button_noclick));
                    }
                }
            }

            @Override
            public void onIncomplete() {

            }
        });
        // Opens the keyboard on entry so the code can be typed at once.
        loginPhoneGetcodeInput.showKeyboard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 70 is the request code checkVerifyCode uses when opening LoginFindPassActivity. When
        // that page returns isset true, this page hands result 70 with iscolse true back to its
        // own caller and finishes, passing the close one step further back.
        if (requestCode == 70) {
            if (data != null) {
                boolean isset = data.getBooleanExtra("isset", false);
                if (isset) {
                    Intent intent = new Intent(this, LoginForgetPassActivity.class);
                    intent.putExtra("iscolse", true);
                    setResult(70, intent);
                    finish();
                }
            }
        }
    }

    /**
     * ButterKnife routes both clickable views here, and the switch on the view ID picks resend or
     * submit.
     */
    @OnClick({R.id.login_phone_getcode_jishi, R.id.login_phone_getcode_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_phone_getcode_jishi:
                //发送验证码
                if (countdown == 60) {
                    sendVerifyCode(phone);
                } else {
                    Toast.makeText(this, "请稍后获取验证码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login_phone_getcode_login:

                // Mode 73 verifies the code first and binds on success; every other mode logs in
                // directly with the code. In mode 2 this button is hidden.
                if (verifyCode != null && verifyCode.length() > 0) {
                    if (loginType == 73) {
                        //绑定手机号码
                        checkVerifyCode(verifyCode);
                    } else {
                        loginByPhoneCode(verifyCode);
                    }
                } else {
                    // Centred toast, matching the style the request callbacks use for server
                    // messages.
                    Toast toast = Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }

    //获取验证码
    private void sendVerifyCode(String phone) {
        // The body is just the phone field. A JSONException from put is printed, and the request
        // still goes out with whatever was added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The HUD is cancellable, but dismissing it does not cancel the request, and the callbacks
        // still dismiss the field.
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("验证码获取中…").setCancellable(true).show();
        OkHttpUtils.postString()
                .mediaType(MediaType.parse("application/json"))
                .url(ApiUrls.getInstance().sendCodeUrl)
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only logs and dismisses the HUD, so the user sees no
                        // message and the countdown is left as it is.
                        Log.e("getCode", "获取验证码失败=" + e.getMessage());
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "获取验证码成功=" + response);
                        //停止动画
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }

                        Gson gson = new Gson();
                        LoginSendCode loginSendCode = gson.fromJson(response, LoginSendCode.class);
                        // Success means the code field equals the string 200; any other value
                        // shows the server's message instead.
                        if (loginSendCode != null) {
                            String loginCode = loginSendCode.getCode();
                            if (loginCode != null && loginCode.equals("200")) {
                                Toast toast = Toast.makeText(LoginPhoneGetCodeActivity.this, "验证码发送成功", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                // Removing pending ticks before posting one prevents two countdown
                                // loops from interleaving. The new loop continues from the current
                                // countdown, which is 60 when the click came in the idle state.
                                handler.removeMessages(1);
                                handler.sendEmptyMessageDelayed(1, 1000);//开始倒计时
                            } else {
                                Toast toast = Toast.makeText(LoginPhoneGetCodeActivity.this, loginSendCode.getMessage(), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        }
                    }
                });
    }

    //验证验证码
    private void checkVerifyCode(String code) {
        // The body carries the phone field and the entered code.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("加载数据中…").setCancellable(true).show();
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().verifyCodeUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "手机验证码验证失败=" + e.getMessage());
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "手机验证码验证成功=" + response);
                        //停止动画
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }

                        Gson gson = new Gson();
                        // Parsed with Gson into LoginYanZhengCode, and only its code and message
                        // are read.
                        LoginYanZhengCode loginYanZhengCode = gson.fromJson(response, LoginYanZhengCode.class);
                        if (loginYanZhengCode != null) {
                            String loginCode = loginYanZhengCode.getCode();
                            if (loginCode != null && loginCode.equals("200")) {
                                // In bind mode a valid code leads on to bindWeChat. Otherwise the
                                // recovery page is opened for result 70, and onActivityResult
                                // closes this page when that page reports isset.
                                if (loginType == 73) {
                                    bindWeChat();
                                } else {
                                    CommonUtils.showToast(LoginPhoneGetCodeActivity.this, "验证成功");
                                    Intent intent = new Intent(LoginPhoneGetCodeActivity.this, LoginFindPassActivity.class);
                                    intent.putExtra("phone", phone);
                                    startActivityForResult(intent, 70);
                                }
                            } else {
                                CommonUtils.showToast(LoginPhoneGetCodeActivity.this, loginYanZhengCode.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Logs in with phone and code, sending registerType as the string 2. On success it stores
     * session data and schedules handler message 2 to leave the login flow after one second.
     */
    private void loginByPhoneCode(String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
            jsonObject.put("registerType", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在登录…").setCancellable(true).show();
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().codeLoginUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "手机验证码登录失败=" + e.getMessage());
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "手机验证码登录成功");
                        //停止动画
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            // getString and getJSONObject throw JSONException when a key is
                            // missing. A reply without code, or a success without data or
                            // userInfo, therefore ends in the catch and skips the redirect,
                            // possibly after the success toast has already shown.
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                CommonUtils.showToast(LoginPhoneGetCodeActivity.this, "登录成功");
                                JSONObject data = jsonObject.getJSONObject("data");
                                if (data != null) {
                                    Log.e("login", "获取微信登录的data");
                                    JSONObject userInfo = data.getJSONObject("userInfo");
                                    // The literal null check covers a JSON null, because org.json
                                    // returns the text null for it rather than a Java null.
                                    String token = data.getString("token");
                                    Log.e("login", "获取微信登录的token=" + (token != null ? "***" : "null"));
                                    //存储token至本地，登录保持
                                    if (token != null && token.length() > 0 && !token.equals("null")) {
                                        SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().tokenKey, token);
                                    }
                                    if (userInfo != null) {
                                        Log.e("login", "获取微信登录的userInfo=" + userInfo);
                                        // This local phone shadows the field, so the number stored
                                        // below is the one the server returns, not the one passed
                                        // in by the previous page.
                                        String phone = userInfo.optString("phone");
                                        String userId = userInfo.optString("id");
                                        Log.e("login", "获取微信登录的phone=" + phone + ",id=" + userId);

                                        if (userId != null && userId.length() > 0 && !userId.equals("null")) {
                                            SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().userIdKey, userId);
                                        }

                                        if (phone != null && phone.length() > 0 && !phone.equals("null")) {
                                            SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().phoneKey, phone);
                                        }

                                        // optString yields an empty string for a missing key, so
                                        // the avatar and wxId values are stored only when the
                                        // reply contains them.
                                        String wx_header = userInfo.optString("avatar");
                                        if (!CommonUtils.isEmpty(wx_header)) {
                                            SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().avatarKey, wx_header);
                                        }

                                        // The server's wxId is stored under unionIdKey, the same
                                        // key bindWeChat uses for unionId.
                                        String wx_id = userInfo.optString("wxId");
                                        if (!CommonUtils.isEmpty(wx_id)) {
                                            SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().unionIdKey, wx_id);
                                        }
                                    }
                                }
                                // The one-second delay lets the success toast appear before
                                // message 2 starts MainActivity or closes the stack.
                                handler.sendEmptyMessageDelayed(2, 1000);//跳转到主页
                            } else {
                                // getString throws if message is missing, which lands in the catch
                                // and shows no toast.
                                CommonUtils.showToast(LoginPhoneGetCodeActivity.this, jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the third-party profile together with the verified phone to the bind endpoint, and on
     * success calls loginWeChat, so binding and login run as two requests in that order.
     */
    private void bindWeChat() {
        String gen = "";
        // The two matched sex values map to 1 and 2, and null, empty or any other text sends an
        // empty string; for example, sex 女 gives gen 2.
        if (!CommonUtils.isEmpty(sex)) {
            if (sex.equals("男")) {
                gen = "1";
            } else if (sex.equals("女")) {
                gen = "2";
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nickName", nickName);
            jsonObject.put("phone", phone);
            jsonObject.put("avatar", avatar);
            jsonObject.put("sex", gen);
            jsonObject.put("unionId", unionId);
            jsonObject.put("openId", openId);
            // bindType, type and thirdAppId are fixed strings in the body, and loginWeChat sends
            // the same bindType and thirdAppId.
            jsonObject.put("bindType", "2");
            jsonObject.put("type", "1");
            jsonObject.put("thirdAppId", "YOUR_WECHAT_APP_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在登录…").setCancellable(true).show();
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().wechatBindUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "微信绑定失败="+ e.getMessage());
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "微信绑定成功=" + response);
                        //停止动画
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // Unlike the login callbacks, optString returns an empty string when
                            // code or message is missing, so such a reply reaches the else branch
                            // instead of throwing.
                            String code = jsonObject.optString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                // Stores the phone and both third-party IDs from this page before
                                // the login request, so they remain saved even if loginWeChat
                                // fails.
                                SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().phoneKey, phone);
                                SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().openIdKey, openId);
                                SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().unionIdKey, unionId);

                                loginWeChat();
                            } else {
                                CommonUtils.showToast(LoginPhoneGetCodeActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Logs in with the bound unionId and openId. Its reply handling matches loginByPhoneCode,
     * including the stored keys and the delayed message 2.
     */
    private void loginWeChat(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unionId", unionId);
            jsonObject.put("openId", openId);
            jsonObject.put("bindType", "2");
            jsonObject.put("thirdAppId", "YOUR_WECHAT_APP_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在登录…").setCancellable(true).show();
        Log.e("login", "获取微信登录的参数=="+jsonObject.toString());
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().wechatLoginUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "微信登录失败=" + e.getMessage());
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "微信登录成功");
                        //停止动画
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // As in loginByPhoneCode, a missing code, data or userInfo throws and
                            // ends in the catch without the redirect.
                            String code = jsonObject.getString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                CommonUtils.showToast(LoginPhoneGetCodeActivity.this, "登录成功");
                                JSONObject data = jsonObject.getJSONObject("data");
                                if (data != null) {
                                    Log.e("login", "获取微信登录的data");
                                    JSONObject userInfo = data.getJSONObject("userInfo");
                                    String token = data.getString("token");
                                    Log.e("login", "获取微信登录的token=" + (token != null ? "***" : "null"));
                                    //存储token至本地，登录保持
                                    if (token != null && token.length() > 0 && !token.equals("null")) {
                                        SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().tokenKey, token);
                                    }
                                    if (userInfo != null) {
                                        Log.e("login", "获取微信登录的userInfo=" + userInfo);
                                        String phone = userInfo.optString("phone");
                                        String userId = userInfo.optString("id");
                                        Log.e("login", "获取微信登录的phone=" + phone + ",id=" + userId);

                                        if (userId != null && userId.length() > 0 && !userId.equals("null")) {
                                            SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().userIdKey, userId);
                                        }

                                        if (phone != null && phone.length() > 0 && !phone.equals("null")) {
                                            SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().phoneKey, phone);
                                        }

                                        String wx_header = userInfo.optString("avatar");
                                        if (!CommonUtils.isEmpty(wx_header)) {
                                            SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().avatarKey, wx_header);
                                        }

                                        String wx_id = userInfo.optString("wxId");
                                        if (!CommonUtils.isEmpty(wx_id)) {
                                            // When the reply has a wxId, it overwrites the unionId
                                            // that bindWeChat stored under the same key just
                                            // before this request.
                                            SharedPrefsHelper.getInstance().saveString(LoginPhoneGetCodeActivity.this, SharedPrefsHelper.getInstance().unionIdKey, wx_id);
                                        }
                                    }
                                }
                                // The same delayed hand-off as the phone-code login, so both paths
                                // leave through handler message 2.
                                handler.sendEmptyMessageDelayed(2, 1000);//跳转到主页
                            } else {
                                CommonUtils.showToast(LoginPhoneGetCodeActivity.this, jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
