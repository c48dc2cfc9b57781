/*
 * Shows a phone-and-password login screen and submits it to the login endpoint. onCreate inflates
 * the layout, binds views with ButterKnife, sets up the status bar and title bar, and attaches
 * text watchers. Every tap then goes through onViewClicked, which toggles password visibility or
 * the agreement check, opens other screens, or validates the input and calls login. login posts a
 * JSON body with the encrypted password. On a reply whose code is "200" it stores the token and
 * user fields through SharedPrefsHelper, posts LoginSuccessEvent, and a second later has the
 * handler call AppConstants.finishAllActivities. agreeChecked gates the login path.
 */
package com.ralteto.videoapp.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.home.WebVievHtmlActivity;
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

//账号密码登录界面
public class LoginUserPassActivity extends BaseActivity {


    @BindView(R.id.login_userpass_phone)
    REditText loginUserpassPhone;
    @BindView(R.id.login_userpass_pass)
    EditText loginUserpassPass;
    @BindView(R.id.login_userpass_open)
    ImageView loginUserpassOpen;
    @BindView(R.id.login_userpass_forget)
    RelativeLayout loginUserpassForget;
    @BindView(R.id.login_userpass_login)
    TextView loginUserpassLogin;

    @BindView(R.id.login_userpass_select_image)
    ImageView loginUserpassSelectImage;
    @BindView(R.id.login_userpass_select_tishi)
    TextView loginUserpassSelectTishi;
    @BindView(R.id.login_userpass_user_xieyi)
    TextView loginUserpassUserXieyi;
    @BindView(R.id.login_userpass_yinsi_zhengce)
    TextView loginUserpassYinsiZhengce;

    /**
     * True while the password is shown as plain text; only the eye button (login_userpass_open)
     * flips it.
     */
    boolean passwordVisible = false;
    /**
     * Starts true, so the login tap works without touching the agreement control; refreshAgreeIcon
     * draws the icon from this flag.
     */
    boolean agreeChecked = true;

    /**
     * Set anew on each login call and read by both network callbacks, which dismiss whichever HUD
     * was created last.
     */
    private KProgressHUD progressDialog;


    /**
     * Message 1 arrives one second after a successful login and calls
     * AppConstants.finishAllActivities; onCreate adds this activity to AppConstants.activityStack.
     * Any other message code is ignored.
     */
    @SuppressLint("HandlerLeak")
    android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                AppConstants.finishAllActivities();
            }
        }
    };


    /**
     * Each edit of the phone field ends with a call to updateLoginState.
     */
    TextWatcher phoneWatcher = new TextWatcher() {

        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            text = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginState();
        }
    };

    /**
     * Same as phoneWatcher, but for the password field.
     */
    TextWatcher passwordWatcher = new TextWatcher() {

        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            text = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginState();
        }
    };

    private void updateLoginState() {
        String userPhone = loginUserpassPhone.getText().toString();
        String userPassword = loginUserpassPass.getText().toString();

        if (userPhone == null || userPhone.length() <= 0) {
            return;
        }

        if (userPassword == null || userPassword.length() <= 0) {
            return;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // view IDs in it and fails if any is absent.
        setContentView(R.layout.activity_login_second2);
        AppConstants.activityStack.add(this);
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // setStatusBarDarkTheme returns whether the dark style was applied; when it returns false,
        // the bar colour is set directly to 0x55000000, a partly transparent black in ARGB.
        boolean result = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!result) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("账号登录");
        // The back arrow in the title bar only finishes this screen.
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finish();
            }
        });


        loginUserpassPhone.addTextChangedListener(phoneWatcher);
        loginUserpassPass.addTextChangedListener(passwordWatcher);
        // Text class with the password variation, so the field starts masked, consistent with
        // passwordVisible starting false.
        loginUserpassPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

        // Draws the agreement icon for the initial agreeChecked value of true.
        refreshAgreeIcon();
    }




    /**
     * One handler serves all seven IDs listed in the annotation and dispatches on the clicked
     * view's ID; an ID missing from the switch does nothing.
     */
    @OnClick({R.id.login_userpass_open, R.id.login_userpass_forget, R.id.login_userpass_login, R.id.login_userpass_select_image, R.id.login_userpass_select_tishi, R.id.login_userpass_user_xieyi, R.id.login_userpass_yinsi_zhengce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_userpass_open:
                // Swaps between PasswordTransformationMethod (masked, login_close icon) and
                // HideReturnsTransformationMethod (plain text, login_open icon), then moves the
                // cursor to the end of the text so typing continues after the last character.
                if (this.passwordVisible) {
                    this.loginUserpassPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this.loginUserpassPass.setSelection(loginUserpassPass.getText().length());
                    this.loginUserpassOpen.setImageResource(R.mipmap.login_close);
                    this.passwordVisible = false;
                } else {
                    this.loginUserpassPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    this.loginUserpassPass.setSelection(loginUserpassPass.getText().length());
                    this.loginUserpassOpen.setImageResource(R.mipmap.login_open);
                    this.passwordVisible = true;
                }
                break;
            case R.id.login_userpass_forget:
                Intent intent = new Intent(this, LoginForgetPassActivity.class);
                startActivity(intent);
                break;
            case R.id.login_userpass_login:
                // With the agreement unchecked, nothing is validated or sent; only the reminder
                // toast appears.
                if(agreeChecked) {
                    String phone = loginUserpassPhone.getText().toString();
                    String password = loginUserpassPass.getText().toString();
                    // The phone must be exactly 11 characters and the password non-empty. For
                    // example, "0123456789" (10 characters) with any password stops here with a
                    // toast, while an 11-character phone passes. Only the length is checked, not
                    // that the characters are digits.
                    if (phone == null || phone.length() != 11 || password == null || password.length() <= 0) {
                        CommonUtils.showToast(this, "请输入正确的手机号码和密码");
                        return;
                    }
                    login(phone, password);
                }else {
                    CommonUtils.showToast(this, "请勾选同意示例应用《用户协议》和《隐私政策》");
                }


                break;
            case R.id.login_userpass_select_image:
                // Tapping the box image or the hint text beside it toggles the same flag and
                // redraws the icon.
                if (agreeChecked) {
                    agreeChecked = false;
                } else {
                    agreeChecked = true;
                }
                refreshAgreeIcon();
                break;
            case R.id.login_userpass_select_tishi:
                if (agreeChecked) {
                    agreeChecked = false;
                } else {
                    agreeChecked = true;
                }
                refreshAgreeIcon();
                break;
            case R.id.login_userpass_user_xieyi:
                // Both agreement links open WebVievHtmlActivity with a "title" extra and a "url"
                // extra taken from ApiUrls.
                Intent intent1 = new Intent(LoginUserPassActivity.this, WebVievHtmlActivity.class);
                intent1.putExtra("title", "用户协议");
                intent1.putExtra("url", ApiUrls.getInstance().userAgreementUrl);
                startActivity(intent1);
                break;
            case R.id.login_userpass_yinsi_zhengce:
                Intent intent2 = new Intent(LoginUserPassActivity.this, WebVievHtmlActivity.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("url", ApiUrls.getInstance().privacyPolicyUrl);
                startActivity(intent2);
                break;
        }
    }


    /**
     * Builds the request body, shows a cancellable progress HUD and posts the body. Nothing is
     * returned, and the outcome is handled only in the callbacks.
     */
    private void login(final String phone, String password) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            try {
                // The password is sent through CommonUtils.encrypt rather than as typed, while the
                // phone is sent as entered.
                jsonObject.put("password", CommonUtils.getInstance().encrypt(password));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Cancelling this HUD only hides it; the request keeps running and its callback still
        // runs.
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在登录…")
                .setCancellable(true)
                .show();


        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().loginUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()

                .execute(new StringCallback() {
                    // A failed request only dismisses the HUD and logs the message; the user gets
                    // no toast.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if(progressDialog != null) {
                            progressDialog.dismiss();
                        }

                        Log.e("userpass", "登录失败=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if(progressDialog != null) {
                            progressDialog.dismiss();
                        }

                        // This log line runs for every reply that arrives, before the code is
                        // checked.
                        Log.e("userpass", "登录成功");
                        try {
                            JSONObject resultobj = new JSONObject(response);
                            String code = resultobj.optString("code");
                            // Only a code of exactly "200" counts as success. A reply without a
                            // code gives "" from optString and goes to the else branch.
                            if (code != null && code.equals("200")) {
                                Toast toast = Toast.makeText(LoginUserPassActivity.this, "登录成功", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                // Each value is stored only when present. A missing data or
                                // userInfo object means its keys are not written.
                                JSONObject dataobj = resultobj.optJSONObject("data");
                                if (dataobj != null) {
                                    String token = dataobj.optString("token");
                                    // The literal text "null" is rejected, as well as an empty
                                    // token.
                                    if (token != null && !token.equals("null") && token.length() > 0) {
                                        SharedPrefsHelper.getInstance().putString(LoginUserPassActivity.this, SharedPrefsHelper.getInstance().tokenKey, token);
                                    }
                                    JSONObject userInfoobj = dataobj.optJSONObject("userInfo");
                                    if (userInfoobj != null) {
                                        String userId = userInfoobj.optString("id");
                                        if (userId != null && userId.length() > 0) {
                                            SharedPrefsHelper.getInstance().putString(LoginUserPassActivity.this, SharedPrefsHelper.getInstance().userIdKey, userId);
                                        }
                                        // This phone comes from the reply's userInfo and shadows
                                        // the phone parameter the user typed.
                                        String phone = userInfoobj.optString("phone");
                                        if (!CommonUtils.isEmpty(phone)) {
                                            SharedPrefsHelper.getInstance().putString(LoginUserPassActivity.this, SharedPrefsHelper.getInstance().phoneKey, phone);
                                        }
                                        String headIcon = userInfoobj.optString("avatar");
                                        if (!CommonUtils.isEmpty(headIcon)) {
                                            SharedPrefsHelper.getInstance().putString(LoginUserPassActivity.this, SharedPrefsHelper.getInstance().avatarKey, headIcon);
                                        }
                                        String wxId = userInfoobj.optString("wxId");
                                        if (!CommonUtils.isEmpty(wxId)) {
                                            SharedPrefsHelper.getInstance().putString(LoginUserPassActivity.this, SharedPrefsHelper.getInstance().wxIdKey, wxId);
                                        }
                                    }
                                }
                                // Subscribers are told of the login first; then, after 1000 ms,
                                // the handler receives message 1.
                                EventBus.getDefault().post(new LoginSuccessEvent());
                                handler.sendEmptyMessageDelayed(1, 1000);
                            } else {
                                // On any other code, the server's message text is shown as the
                                // toast.
                                String message = resultobj.optString("message");
                                CommonUtils.showToast(LoginUserPassActivity.this, message);
                            }
                        } catch (JSONException e) {

                            // An unparsable reply is logged and a failure toast is shown. The
                            // progress call above has already run.
                            e.printStackTrace();
                            CommonUtils.showToast(LoginUserPassActivity.this, "登录失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Shows youhui_select when agreeChecked is true and youhui_normal otherwise; call it after
     * every change to the flag.
     */
    public void refreshAgreeIcon() {
        if (agreeChecked) {
            loginUserpassSelectImage.setImageResource(R.mipmap.youhui_select);
        } else {
            loginUserpassSelectImage.setImageResource(R.mipmap.youhui_normal);
        }
    }


}
