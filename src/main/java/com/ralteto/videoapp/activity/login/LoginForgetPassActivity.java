/*
 * Lets a user who forgot their password request an SMS verification code for an 11-character phone
 * number and then submit that code for checking. requestCode posts the phone as JSON to the
 * send-code endpoint and, once a response arrives, starts a countdown driven by countdownHandler
 * that keeps the send button relabelled and unclickable. clickConfirm validates both inputs and
 * calls verifyCode, which posts phone and code; on a "200" result it opens LoginFindPassActivity
 * with the phone and finishes. ButterKnife must bind the views in onCreate before any click
 * handler or callback touches them.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.emptey.login.LoginYanZhengCode;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.REditText;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 找回密码页面 输入手机号码页面
* */
public class LoginForgetPassActivity extends BaseActivity {

    @BindView(R.id.login_forget_code_input)
    REditText loginForgetCodeInput;
    @BindView(R.id.login_forget_code_send)
    TextView loginForgetCodeSend;
    /**
     * Holds only the most recent spinner; each request overwrites it, and the callbacks dismiss
     * whatever it points at when they run.
     */
    private KProgressHUD progressDialog;

    /**
     * Seconds left before the send button is re-enabled; it is reset to 60 when it reaches zero,
     * so every request starts a full count.
     */
    private int countdownSeconds = 60;
    @BindView(R.id.login_phone_code2)
    EditText loginForgetCodeInput2;

    // 每秒刷新一次重新发送倒计时，结束后恢复按钮
    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one sent, and each tick reschedules itself one second later:
            // from 60 the label shows 59 down to 0, then the following tick restores the button,
            // about 61 seconds after the first tick was posted.
            if (msg.what == 1) {
                if (countdownSeconds > 0) {
                    countdownSeconds--;
                    loginForgetCodeSend.setText("重新发送("+countdownSeconds+")");
                    countdownHandler.sendEmptyMessageDelayed(1,1000);
                    loginForgetCodeSend.setTextColor(ContextCompat.getColor(LoginForgetPassActivity.this, R.color.restart_getcode));
                }else{
                    loginForgetCodeSend.setText("重新发送");
                    loginForgetCodeSend.setTextColor(ContextCompat.getColor(LoginForgetPassActivity.this, R.color.colorAccent));
                    // Restores the full count for the next send and re-enables the button that
                    // requestCode disabled.
                    countdownSeconds = 60;
                    loginForgetCodeSend.setClickable(true);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops queued countdown ticks; otherwise they would keep firing after destruction and
        // update views of a dead activity.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 下一页返回关闭标记时重新打开找回密码页并关闭本页
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 70 is the request code verifyCode uses when starting LoginFindPassActivity; only a
        // result carrying a true "iscolse" extra reopens that page and closes this one.
        if (requestCode == 70) {
            if (data != null) {
                boolean iscolse = data.getBooleanExtra("iscolse",false);
                if (iscolse) {
                    Intent intent = new Intent(this,LoginFindPassActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    @OnClick(R.id.login_forget_code_confirm)
    public void clickConfirm() {
        // Checks run in order (phone non-empty, phone exactly 11 characters, code non-empty), and
        // the first that fails shows a centred toast and stops; length counts characters, so any
        // 11-character input passes the phone check.
        String phoneStr = loginForgetCodeInput.getText().toString();
        String codeStr = loginForgetCodeInput2.getText().toString();
        if (phoneStr!=null && phoneStr.length()>0) {
            if (phoneStr.length()==11) {
                if (codeStr!=null && codeStr.length()>0) {
                    verifyCode(phoneStr,codeStr);
                } else {
                    Toast toast= Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else {
                Toast toast= Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else {
            Toast toast= Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * mobile is final so the response callback can pass it on to the next screen; the body sent is
     * {"phone": mobile, "code": code}.
     */
    private void verifyCode(final String mobile, String code) {
        JSONObject params = new JSONObject();
        try {
            params.put("phone",mobile);
            params.put("code",code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载数据中…")
                .setCancellable(true)
                .show();
        // Runs asynchronously; the callbacks below run later and are the only place the spinner is
        // dismissed.
        OkHttpUtils.postString().url(ApiUrls.getInstance().verifyCodeUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(params.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "手机验证码验证失败="+e.getMessage());
                        if (progressDialog!=null) progressDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "手机验证码验证成功="+response);
                        if (progressDialog!=null) progressDialog.dismiss();
                        // Only a code of exactly the string "200" counts as success; any other
                        // code shows the server's message, and a null bean (for example from an
                        // empty body) does nothing.
                        Gson gson = new Gson();
                        LoginYanZhengCode bean = gson.fromJson(response, LoginYanZhengCode.class);
                        if (bean!=null) {
                            String resultCode = bean.getCode();
                            if (resultCode!=null && resultCode.equals("200")) {
                                CommonUtils.showToast(LoginForgetPassActivity.this, "验证成功");
                                Intent intent = new Intent(LoginForgetPassActivity.this, LoginFindPassActivity.class);
                                // The verified phone travels to the next screen as the "phone"
                                // extra.
                                intent.putExtra("phone",mobile);
                                LoginForgetPassActivity.this.startActivityForResult(intent,70);
                                finish();
                            } else {
                                CommonUtils.showToast(LoginForgetPassActivity.this, bean.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_forget_pass);
        // Registers this activity in the shared activity stack before binding views.
        AppConstants.activityStack.add(this);
        ButterKnife.bind(this);
        //改变状态栏颜色
        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If dark status-bar text cannot be applied, the status bar is instead given a
        // semi-transparent black colour (ARGB alpha 0x55).
        if (!StatusBarUtils.setDarkStatusText(this,true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("找回密码");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //发送验证码
    @OnClick(R.id.login_forget_code_send)
    public void onViewClicked() {
        // Same phone checks as clickConfirm, without the code check, before asking the server to
        // send a code.
        String phone = loginForgetCodeInput.getText().toString();
        if (phone!=null && phone.length()>0) {
            if (phone.length()==11) {
                requestCode(phone);
            } else {
                Toast toast= Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else {
            Toast toast= Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    private void requestCode(String phone) {
        // Disabled before the request so repeated taps cannot send again; it is re-enabled either
        // on error or when the countdown runs out.
        loginForgetCodeSend.setClickable(false);
        JSONObject params = new JSONObject();
        try {
            params.put("phone",phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("验证码获取中…")
                .setCancellable(true)
                .show();
        OkHttpUtils.postString().url(ApiUrls.getInstance().sendCodeUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(params.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "获取验证码失败="+e.getMessage());
                        loginForgetCodeSend.setClickable(true);
                        if (progressDialog!=null) progressDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "获取验证码成功="+response);
                        // The countdown starts for any response, including a non-200 code or an
                        // unparsable body, so the button stays locked even when the server refused
                        // to send.
                        countdownHandler.sendEmptyMessageDelayed(1,1000);
                        if (progressDialog!=null) progressDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(response);
                            // optString yields an empty string when "code" is missing, so a
                            // missing code is treated like a failure and the server's "message" is
                            // shown.
                            String code = object.optString("code");
                            if (CommonUtils.isEmpty(code) || !code.equals("200")) {
                                CommonUtils.showToast(LoginForgetPassActivity.this, object.optString("message"));
                            } else {
                                Toast toast = Toast.makeText(LoginForgetPassActivity.this,"发送验证码成功",Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
