/*
 * Runs a phone-number login screen that can also serve as the phone-binding step for a WeChat
 * profile. Tapping send checks the number and posts it to the send-code endpoint, and a Handler
 * then counts down on the send button. Tapping login checks the agreement box and the inputs,
 * verifies the code with checkCode and, only on success, calls loginByPhone. loginByPhone stores
 * the token and user fields through SharedPrefsHelper and schedules message 2, which posts
 * LoginSuccessEvent and finishes all activities through AppConstants. With tag 73 the screen keeps
 * the WeChat extras and, after a code is sent, forwards them to LoginPhoneGetCodeActivity.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.home.WebVievHtmlActivity;
import com.ralteto.videoapp.emptey.login.LoginSendCode;
import com.ralteto.videoapp.moddle.LoginSuccessEvent;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.REditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/*
* 登录 手机登录界面
* */

public class LoginPhoneCodeActivity extends BaseActivity {
    @BindView(R.id.login_phone_code_input)
    REditText loginPhoneCodeInput;
    @BindView(R.id.login_phone_code2)
    EditText loginPhoneCodeInput2;
    @BindView(R.id.login_phone_code_send)
    TextView loginPhoneCodeSend;
    @BindView(R.id.login_phone_code_select_image)
    ImageView loginPhoneCodeSelectImage;
    @BindView(R.id.login_phone_code_select_tishi)
    TextView loginPhoneCodeSelectTishi;
    @BindView(R.id.login_phone_code_user_xieyi)
    TextView loginPhoneCodeUserXieyi;
    @BindView(R.id.login_phone_code_yinsi_zhengce)
    TextView loginPhoneCodeYinsiZhengce;
    @BindView(R.id.login_phone_code_title)
    TextView loginPhoneCodeTitle;
    @BindView(R.id.login_phone_code_tishi)
    TextView loginPhoneCodeTishi;
    @BindView(R.id.login_phone_code_foot)
    LinearLayout loginPhoneCodeFoot;

    /**
     * Read from the "tag" extra with a default of 0. Only the value 73 changes behaviour: it turns
     * on bind mode in onCreate and the forward to the code page in requestCode.
     */
    private int loginTag;//登录tag

    // 微信登录
    private String uid;
    /**
     * WeChat profile values. They are filled only in bind mode and are otherwise left null, and
     * they are forwarded unchanged under the same extra keys they were read from.
     */
    private String userName, avatarUrl, sex;

    /**
     * Ticked by default. Only the login button requires it; sending a code works whether it is
     * ticked or not.
     */
    boolean agreeChecked = true;
    /**
     * Seconds left on the resend countdown. Message 1 lowers it and resets it to 60 once it
     * reaches zero, so one run takes about 61 seconds from the first tick.
     */
    private int count = 60;

    /**
     * Shared by requestCode and loginByPhone. Each call replaces it with a new HUD, and the
     * callbacks dismiss whichever HUD is current at that moment.
     */
    private KProgressHUD progressHud;

    /**
     * The openid extra, read only in bind mode and forwarded with the other profile values.
     */
    private String openId;

    /**
     * Built with no Looper argument, so it uses the Looper of the thread that creates the
     * activity. Message 1 drives the resend countdown and message 2 completes a login.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://获取验证码
                    // Each tick lowers count and posts itself again one second later, so from 60
                    // the label reads 59, 58 … 0. The tick after 0 takes the else branch, which
                    // restores the plain label and colour, resets count to 60 and makes the button
                    // clickable again.
                    if (count > 0) {
                        count--;
                        loginPhoneCodeSend.setText("重新发送(" + count + ")");
                        handler.sendEmptyMessageDelayed(1, 1000);
                        loginPhoneCodeSend.setTextColor(ContextCompat.getColor(LoginPhoneCodeActivity.this,R.color.restart_getcode));
                    } else {
                        loginPhoneCodeSend.setText("重新发送");
                        loginPhoneCodeSend.setTextColor(ContextCompat.getColor(LoginPhoneCodeActivity.this,R.color.colorAccent));
                        count = 60;
                        loginPhoneCodeSend.setClickable(true);
                    }
                    break;
                // Only loginByPhone sends this message, one second after the server answered code
                // 200 and the returned fields were stored.
                case 2://手机验证码登录成功后的跳转
                    Log.e("login", "ConCant.LOGIN_OTHER_ACTIVITY=" + AppConstants.activeCount);
                    EventBus.getDefault().post(new LoginSuccessEvent());

                    AppConstants.finishAllActivities();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone_code);
        AppConstants.activityStack.add(this);
        // Must come after setContentView, because binding looks the annotated views up in the
        // inflated layout; until it runs, every @BindView field is null.
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(LoginPhoneCodeActivity.this,true);

        StatusBarUtils.setTranslucentStatus(this);
        // If dark status-bar text cannot be applied, the bar falls back to translucent black, ARGB
        // 0x55000000.
        if(!StatusBarUtils.setStatusBarDarkTheme(this,true)){
            StatusBarUtils.setStatusBarColor(this,0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("");
        // A missing extra gives 0, which is plain phone login.
        loginTag = getIntent().getIntExtra("tag", 0);

        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginPhoneCodeActivity.this.finish();
            }
        });

        // 绑定手机号
        if (loginTag == 73) {
            // Bind mode reads the WeChat profile from the launch intent and changes the title and
            // hint text.
            Intent intent = getIntent();
            uid = intent.getStringExtra("uid");
            userName = intent.getStringExtra("name");
            avatarUrl = intent.getStringExtra("header");
            sex = intent.getStringExtra("sex");
            openId = intent.getStringExtra("openid");
            loginPhoneCodeTitle.setText("手机号绑定");
            loginPhoneCodeTishi.setText("未绑定手机号码用户需绑定手机号码");
        }
    }

    @Override
    protected void onDestroy() {
        // Removes pending countdown ticks, so message 1 no longer touches the views after the
        // activity is destroyed.
        handler.removeMessages(1);
        super.onDestroy();
    }

    // 请求获取验证码的接口
    private void requestCode(String phone) {
        // Disabled before the request so the code cannot be requested twice. It is enabled again
        // by onError, or by the countdown once it runs out.
        loginPhoneCodeSend.setClickable(false);
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Cancellable, so the user can dismiss the spinner; the HTTP request itself is not
        // cancelled with it.
        progressHud = KProgressHUD.create(LoginPhoneCodeActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("验证码获取中…")
                .setCancellable(true)
                .show();

        OkHttpUtils.postString().mediaType(MediaType.parse("application/json"))
                .url(ApiUrls.getInstance().sendCodeUrl)
                .content(json.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the button is enabled again at once and no
                        // countdown starts.
                        Log.e("getCode", "获取验证码失败=" + e.getMessage());
                        loginPhoneCodeSend.setClickable(true);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "获取验证码成功=" + response);
                        // The countdown starts on any HTTP response, before the body is read. So
                        // even when the server rejects the number, the button stays disabled until
                        // the countdown runs out.
                        handler.sendEmptyMessageDelayed(1, 1000);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        // Gson returns null for an empty body, and then no toast is shown.
                        LoginSendCode loginSendCode = new Gson().fromJson(response, LoginSendCode.class);
                        if (loginSendCode != null) {
                            String codeRes = loginSendCode.getCode();
                            // Only the string "200" in code counts as success. Any other value
                            // shows the server's message field as a centred toast.
                            if (codeRes != null && codeRes.equals("200")) {
                                Toast toast = Toast.makeText(LoginPhoneCodeActivity.this, "验证码发送成功", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                // Binding goes on in the code page's bind mode, which reads the
                                // WeChat profile under the same extra keys.
                                if (loginTag == 73) {
                                    Intent bind = new Intent(LoginPhoneCodeActivity.this, LoginPhoneGetCodeActivity.class);
                                    bind.putExtra("state", 73);
                                    bind.putExtra("phone", phone);
                                    bind.putExtra("uid", uid);
                                    bind.putExtra("name", userName);
                                    bind.putExtra("header", avatarUrl);
                                    bind.putExtra("sex", sex);
                                    bind.putExtra("openid", openId);
                                    startActivity(bind);
                                }
                            } else {
                                Toast toast = Toast.makeText(LoginPhoneCodeActivity.this, loginSendCode.getMessage(), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        }
                    }
                });
    }

    /**
     * Posts phone, code and registerType "2" as JSON to codeLoginUrl. On code 200 it stores the
     * session fields and schedules message 2; otherwise it shows the server's message.
     */
    private void loginByPhone(String phone, String code) {
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
            json.put("code", code);
            json.put("registerType", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        progressHud = KProgressHUD.create(LoginPhoneCodeActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在登录…")
                .setCancellable(true)
                .show();

        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().codeLoginUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(json.toString())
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
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        JSONObject jsonObj;
                        try {
                            // getString and getJSONObject throw JSONException when a key is
                            // missing. The catch below only prints the trace, so a response
                            // without data or userInfo still shows the success toast but never
                            // posts message 2.
                            jsonObj = new JSONObject(response);
                            String resultCode = jsonObj.getString("code");
                            if (!CommonUtils.isEmpty(resultCode) && resultCode.equals("200")) {
                                CommonUtils.showToast(LoginPhoneCodeActivity.this, "登录成功");
                                JSONObject data = jsonObj.getJSONObject("data");
                                if (data != null) {
                                    Log.e("login", "获取微信登录的data");
                                    JSONObject userInfo = data.getJSONObject("userInfo");
                                    String token = data.getString("token");
                                    Log.e("login", "获取微信登录的token");
                                    // In Android's org.json a JSON null comes back as the text
                                    // "null". That text is skipped here together with empty
                                    // strings, so a null token is never saved.
                                    if (token != null && token.length() > 0 && !token.equals("null")) {
                                        SharedPrefsHelper.getInstance().putString(LoginPhoneCodeActivity.this, SharedPrefsHelper.getInstance().tokenKey, token);
                                    }
                                    if (userInfo != null) {
                                        Log.e("login", "获取微信登录的userInfo=" + userInfo);
                                        // optString returns an empty string for a missing key.
                                        // Each absent field is therefore skipped, and whatever was
                                        // stored under that key before is not overwritten here.
                                        String phone = userInfo.optString("phone");
                                        String userId = userInfo.optString("id");
                                        Log.e("login", "获取微信登录的phone=" + phone + ",id=" + userId);
                                        if (userId != null && userId.length() > 0 && !userId.equals("null")) {
                                            SharedPrefsHelper.getInstance().putString(LoginPhoneCodeActivity.this, SharedPrefsHelper.getInstance().useridKey, userId);
                                        }
                                        if (phone != null && phone.length() > 0 && !phone.equals("null")) {
                                            SharedPrefsHelper.getInstance().putString(LoginPhoneCodeActivity.this, SharedPrefsHelper.getInstance().loginPhoneKey, phone);
                                        }
                                        String avatar = userInfo.optString("avatar");
                                        if (!CommonUtils.isEmpty(avatar)) {
                                            SharedPrefsHelper.getInstance().putString(LoginPhoneCodeActivity.this, SharedPrefsHelper.getInstance().userHeaderImageKey, avatar);
                                        }
                                        String unionid = userInfo.optString("wxId");
                                        if (!CommonUtils.isEmpty(unionid)) {
                                            SharedPrefsHelper.getInstance().putString(LoginPhoneCodeActivity.this, SharedPrefsHelper.getInstance().unionidKey, unionid);
                                        }
                                    }
                                }
                                // Scheduled only after every field above has been written, so the
                                // token is saved before LoginSuccessEvent is posted.
                                handler.sendEmptyMessageDelayed(2, 1000);
                            } else {
                                CommonUtils.showToast(LoginPhoneCodeActivity.this, jsonObj.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Verifies the code on checkCodeUrl without showing a HUD. Only when this answers code 200
     * does it log in via loginByPhone with the same phone and code; a network failure shows the
     * wrong-code toast.
     */
    private void checkCode(String phone, String code) {
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
            json.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().checkCodeUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(json.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.showToast(LoginPhoneCodeActivity.this, "验证码错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObj;
                        try {
                            jsonObj = new JSONObject(response);
                            String resultCode = jsonObj.getString("code");
                            if (!CommonUtils.isEmpty(resultCode) && resultCode.equals("200")) {
                                loginByPhone(phone, code);
                            } else {
                                CommonUtils.showToast(LoginPhoneCodeActivity.this, jsonObj.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * One handler for six views, wired by LoginPhoneCodeActivity_ViewBinding. The phone check
     * counts characters only, so any 11-character entry passes while a 10- or 12-character one
     * gets the wrong-number toast.
     */
    @OnClick({R.id.login, R.id.login_phone_code_send, R.id.login_phone_code_select_tishi,
            R.id.login_phone_code_select_image, R.id.login_phone_code_user_xieyi, R.id.login_phone_code_yinsi_zhengce})
    public void onViewClicked(View view) {
        Toast toast;
        String phone;
        switch (view.getId()) {
            case R.id.login_phone_code_select_tishi:
            case R.id.login_phone_code_select_image:
                // Tapping either the tick image or its label flips agreeChecked and redraws the
                // image.
                if (agreeChecked) {
                    agreeChecked = false;
                } else {
                    agreeChecked = true;
                }
                updateAgreeImage();
                break;
            case R.id.login_phone_code_send:
                phone = loginPhoneCodeInput.getText().toString();
                if (phone != null && phone.length() > 0) {
                    if (phone.length() == 11) {
                        requestCode(loginPhoneCodeInput.getText().toString());
                    } else {
                        toast = Toast.makeText(LoginPhoneCodeActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } else {
                    toast = Toast.makeText(LoginPhoneCodeActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.login:
                // Login checks in order: the agreement box, a non-empty phone, a phone length of
                // 11 and a non-empty code. The first check that fails shows its toast and stops.
                if (agreeChecked) {
                    phone = loginPhoneCodeInput.getText().toString();
                    String code = loginPhoneCodeInput2.getText().toString();
                    if (phone != null && phone.length() > 0) {
                        if (phone.length() == 11) {
                            if (code != null && code.length() > 0) {
                                checkCode(phone, code);
                            } else {
                                toast = Toast.makeText(LoginPhoneCodeActivity.this, "请输入验证码", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } else {
                            toast = Toast.makeText(LoginPhoneCodeActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } else {
                        toast = Toast.makeText(LoginPhoneCodeActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } else {
                    toast = Toast.makeText(LoginPhoneCodeActivity.this, "请勾选同意示例应用《用户协议》和《隐私政策》", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.login_phone_code_user_xieyi:
                // Both document links open WebVievHtmlActivity with a title and a URL taken from
                // ApiUrls.
                Intent intentXieyi = new Intent(this, WebVievHtmlActivity.class);
                intentXieyi.putExtra("title", "用户协议");
                intentXieyi.putExtra("url", ApiUrls.getInstance().userAgreementUrl);
                startActivity(intentXieyi);
                break;
            case R.id.login_phone_code_yinsi_zhengce:
                Intent yinsi = new Intent(this, WebVievHtmlActivity.class);
                yinsi.putExtra("title", "隐私政策");
                yinsi.putExtra("url", ApiUrls.getInstance().privacyPolicyUrl);
                startActivity(yinsi);
                break;
        }
    }

    /**
     * Maps agreeChecked to the selected or the normal tick image. onViewClicked calls it after
     * every toggle.
     */
    public void updateAgreeImage() {
        if (agreeChecked) {
            loginPhoneCodeSelectImage.setImageResource(R.mipmap.youhui_select);
        } else {
            loginPhoneCodeSelectImage.setImageResource(R.mipmap.youhui_normal);
        }
    }
}
