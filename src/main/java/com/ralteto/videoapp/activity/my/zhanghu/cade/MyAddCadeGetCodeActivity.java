/*
 * Verification-code entry screen shared by three flows, chosen by the "tag" extra: 0 adds a bank
 * card, 2 rebinds the phone number and 3 verifies the phone before password setup. onCreate reads
 * the extras, sets the title and starts a 60-second resend countdown driven by countdownHandler.
 * setupViews wires the PhoneCode widget so that a completed code is routed by mode to a toast, to
 * bindPhone or to verifyPhoneCode. The network methods post JSON through OkHttpUtils. On a "200"
 * code they either ask countdownHandler to close the screen with result 58 or open
 * MySetPassActivity. The countdown field is shared between the handler and the resend click, which
 * restarts a send only when the countdown is idle.
 */
package com.ralteto.videoapp.activity.my.zhanghu.cade;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.my.set.MySetPassActivity;
import com.ralteto.videoapp.tools.code.PhoneCode;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAddCadeGetCodeActivity extends BaseActivity {

    @BindView(R.id.add_cade_getcode_phone)
    TextView addCadeGetcodePhone;
    @BindView(R.id.add_cade_getcode_reget)
    TextView addCadeGetcodeReget;
    @BindView(R.id.add_cade_getcode_edit_one)
    PhoneCode addCadeGetcodeEditOne;
    /**
     * Read once from the "tag" extra in onCreate and defaults to 0 when the caller sets no tag.
     * Any value other than 0, 2 or 3 leaves the title unset and makes a completed code do nothing.
     */
    private int mode;//0 添加银行卡  2 手机号  3 密码设置
    /**
     * Phone number from the caller's "phone" extra; it is the "phone" field of every request body
     * built below.
     */
    private String phone;
    /**
     * Spinner shown while verifyPhoneCode waits; both of its callbacks dismiss it.
     */
    private KProgressHUD loadingDialog;
    /**
     * Spinner shown while bindPhone waits; both of its callbacks dismiss it.
     */
    private KProgressHUD codeDialog;
    /**
     * Seconds left before a resend is allowed, where 60 means idle. Each message 1 lowers it by
     * one, and only the tick that finds it at 0 resets it to 60.
     */
    int countdown = 60;
    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Starting at 60, the ticks show 59 down to 0 and each one reschedules itself.
                    // The tick after 0 restores the plain label and resets the value to 60 without
                    // rescheduling, so resending is allowed again about 61 seconds after the
                    // countdown began.
                    if (countdown > 0) {
                        countdown -= 1;
                        addCadeGetcodeReget.setText("重新发送(" + countdown + ")");
                        countdownHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        addCadeGetcodeReget.setText("重新发送");
                        countdown = 60;
                    }
                    break;
                case 2:
                    // Result 58 with "iscolse" true makes MyAddCadeSendCodeActivity finish as
                    // well, and that screen in turn closes MyZhangDanTiIXianAddActivity. The class
                    // set in this intent plays no part in delivering the result.
                    Intent intent = new Intent(MyAddCadeGetCodeActivity.this, MyAddCadeSendCodeActivity.class);
                    intent.putExtra("iscolse", true);
                    setResult(58, intent);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_add_cade_get_code);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.argb(85, 0, 0, 0));
        }
        setLeftImageResource(R.mipmap.back);
        mode = getIntent().getIntExtra("tag", 0);
        phone = getIntent().getStringExtra("phone");
        if (phone != null && phone.length() > 0) {
            addCadeGetcodePhone.setText("已发送验证码至+86 " + phone);
        }
        if (mode == 0) {
            setMiddleTitle("添加银行卡");
        } else if (mode == 2) {
            setMiddleTitle("手机号");
        } else if (mode == 3) {
            setMiddleTitle("密码设置");
        }
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The countdown starts at once without any request from this screen, so the first resend
        // is possible only after it runs out.
        addCadeGetcodeReget.setText("重新发送(" + countdown + ")");
        countdownHandler.sendEmptyMessageDelayed(1, 1000);

        setupViews();

    }

    //验证码输入框逻辑
    private void setupViews() {

        String phone = getIntent().getStringExtra("phone");
        if (phone != null && phone.length() > 0) {
            addCadeGetcodePhone.setText("已发送验证码至+86 " + phone);
        }

        // onCompleted receives the whole entered code, and the branch it takes depends only on the
        // mode fixed in onCreate.
        addCadeGetcodeEditOne.setOnInputListener(new PhoneCode.OnInputListener() {

            @Override
            public void onCompleted(String code) {
                if (mode == 0) {
                    // Mode 0 sends nothing to the server. It shows the toast and, a second later,
                    // message 2 closes the screen with the close-chain result.
                    Toast toast = Toast.makeText(MyAddCadeGetCodeActivity.this, "添加成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    countdownHandler.sendEmptyMessageDelayed(2, 1000);
                } else if (mode == 2) {
                    // Mode 2 needs both a stored user id and a stored token. If either is missing
                    // or empty, the completed code is ignored without any message.
                    String userid = SharedPrefsHelper.getInstance().getString(MyAddCadeGetCodeActivity.this, SharedPrefsHelper.getInstance().useridKey);
                    String token = SharedPrefsHelper.getInstance().getString(MyAddCadeGetCodeActivity.this, SharedPrefsHelper.getInstance().tokenKey);
                    if (userid != null && userid.length() > 0 && token != null && token.length() > 0) {
                        bindPhone(userid, token, code);
                    }
                } else if (mode == 3) {
                    verifyPhoneCode(code);
                }
            }

            @Override
            public void onIncomplete() {

            }
        });
        // Opens the soft keyboard so the user can type straight into the code boxes.
        addCadeGetcodeEditOne.showKeyboard();
    }

    @OnClick(R.id.add_cade_getcode_reget)
    public void onViewClicked() {
        // Both checks are needed because countdown is also 60 during the first second after a tick
        // is queued, for example right after onCreate. hasMessages(1) rules out a countdown that
        // has just started. The tick is queued before the request, so a second tap during the
        // network call is rejected.
        if (countdown == 60 && !countdownHandler.hasMessages(1)) {
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
            sendVerifyCode();
        } else {
            Toast.makeText(this, "请稍后获取验证码", Toast.LENGTH_SHORT).show();
        }

    }

    //重新获取验证码
    private void sendVerifyCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the phone is sent. A "code" of "200" shows the success toast; any other code shows
        // the server's "message" as is. A reply that is not valid JSON is only logged, so the user
        // sees nothing.
        OkHttpUtils.postString().url(ApiUrls.getInstance().sendCodeUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.showToast(MyAddCadeGetCodeActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            CommonUtils.showToast(MyAddCadeGetCodeActivity.this, object.getString("code").equals("200") ? "验证码发送成功" : object.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks and any queued close message, so the handler never updates views or
        // calls finish after the activity is destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //绑定修改手机号码
    private void bindPhone(String userid, String token, String code) {
        codeDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("验证码获取中…")
                .setCancellable(true)
                .show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries the stored user id, the phone from the intent and the entered code.
            jsonObject.put("id", userid);
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().url(ApiUrls.getInstance().changePhoneUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getcode", "换绑失败=" + e.getMessage());
                        if (codeDialog != null) {
                            codeDialog.dismiss();
                        }
                        CommonUtils.showToast(MyAddCadeGetCodeActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getcode", "换绑成功=" + response);
                        if (codeDialog != null) {
                            codeDialog.dismiss();
                        }
                        try {
                            JSONObject object = new JSONObject(response);
                            String finalCode = object.getString("code");
                            // Only "200" counts as success. It closes the screen through message 2
                            // after one second, so the toast stays visible first, and the same
                            // result-58 close chain as mode 0 follows.
                            if (finalCode != null && finalCode.equals("200")) {
                                CommonUtils.showToast(MyAddCadeGetCodeActivity.this, "绑定成功");
                                countdownHandler.sendEmptyMessageDelayed(2, 1000);
                            } else {
                                // Any other code shows the server's message. A reply that is not
                                // JSON, or that lacks "code" or "message", makes getString throw,
                                // and the catch shows the generic network toast instead.
                                CommonUtils.showToast(MyAddCadeGetCodeActivity.this, object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CommonUtils.showToast(MyAddCadeGetCodeActivity.this, "网络异常，请稍后重试");
                        }
                    }
                });
    }

    //验证验证码修改支付密码
    private void verifyPhoneCode(String code) {
        loadingDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载数据中…")
                .setCancellable(true)
                .show();
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the phone and the code are sent, without a user id or token.
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().url(ApiUrls.getInstance().verifyCodeUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "手机验证码验证失败=" + e.getMessage());
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        CommonUtils.showToast(MyAddCadeGetCodeActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "手机验证码验证成功=" + response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        try {
                            JSONObject object = new JSONObject(response);
                            String finalCode = object.getString("code");
                            // On success this screen is replaced by MySetPassActivity instead of
                            // returning a result, so the close chain used by modes 0 and 2 does
                            // not run here.
                            if (finalCode != null && finalCode.equals("200")) {
                                CommonUtils.showToast(MyAddCadeGetCodeActivity.this, "设置成功");
                                Intent intent = new Intent(MyAddCadeGetCodeActivity.this, MySetPassActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                CommonUtils.showToast(MyAddCadeGetCodeActivity.this, object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CommonUtils.showToast(MyAddCadeGetCodeActivity.this, "网络异常，请稍后重试");
                        }
                    }
                });
    }
}
