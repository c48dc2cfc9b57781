/*
 * Sets a new password for the stored phone number without asking for the old one. onCreate binds
 * the views, styles the status and title bars, reads the phone from SharedPrefsHelper, and
 * attaches a watcher to each of the two fields. The watchers cap input at 16 characters and drive
 * one shared warning indicator. onViewClicked validates both fields and only on success calls
 * submitPassword. submitPassword encrypts the password and posts it with the phone as JSON. On a
 * "200" code it stores the encrypted password locally and closes the screen.
 */
package com.ralteto.videoapp.activity.my.set;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class MySetPassActivity extends BaseActivity {

//我的 设置 密码修改

    //密码
    @BindView(R.id.set_chang_pass_word)
    EditText setChangPassWord;

    //提示 密码长度小于多少 或者大于多少
    @BindView(R.id.set_chang_pass_jinggao_image)
    ImageView setChangPassJinggaoImage;
    /**
     * This image and text form one indicator shared by both fields. Its look is set by the field
     * edited last, or by a failed length check on save.
     */
    @BindView(R.id.set_chang_pass_jinggao_text)
    TextView setChangPassJinggaoText;

    //确认密码
    @BindView(R.id.set_chang_pass_word_too)
    EditText setChangPassWordToo;

    //确认按钮
    @BindView(R.id.set_chang_pass_save)
    TextView setChangPassSave;

    //手机号
    private String phone;

    /**
     * A new one is built per submit, and both request callbacks dismiss it.
     */
    private KProgressHUD progressHud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_set_chang_pass);

        // This must follow setContentView so the bound fields exist before the watchers are
        // attached.
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If the dark status bar theme cannot be applied, a fixed color is set instead.
        boolean darkThemeSet = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!darkThemeSet) {
            StatusBarUtils.setStatusBarColor(this, 1426063360);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("密码设置");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Read once here. The phone is the only user identifier sent with the request.
        phone = SharedPrefsHelper.getInstance().getString(MySetPassActivity.this, SharedPrefsHelper.getInstance().loginPhoneKey);

        // Each field has its own watcher object because each keeps its own field's latest text.
        setChangPassWord.addTextChangedListener(passWatcher);
        setChangPassWordToo.addTextChangedListener(confirmPassWatcher);
    }

    @OnClick(R.id.set_chang_pass_save)
    public void onViewClicked() {
        String passString = setChangPassWord.getText().toString();
        String confirmPassword = setChangPassWordToo.getText().toString();
        // Both fields must be non-empty (either one empty gives the same toast), then they must
        // match, then the length must be 6 to 16. Only the length failure changes the indicator;
        // the other failures show a toast.
        if (null != passString && passString.length() > 0) {
            if (null != confirmPassword && confirmPassword.length() > 0) {
                //两次输入的密码对比
                if (passString.equals(confirmPassword)) {
                    int passLeng = passString.length();
                    // For example, "pass12" (6) is sent, while "pass1" (5) only sets the indicator
                    // to per_nick_jinggao_select and gril_end.
                    if (passLeng >= 6 && passLeng <= 16) {
                        submitPassword(passString);

                    } else {
                        setChangPassJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                        setChangPassJinggaoText.setTextColor(ContextCompat.getColor(MySetPassActivity.this, R.color.gril_end));
                    }
                } else {
                    Toast toast = Toast.makeText(MySetPassActivity.this, "输入密码不一致", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            } else {
                Toast toast = Toast.makeText(MySetPassActivity.this, "密码或确认密码不能为空", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(MySetPassActivity.this, "密码或确认密码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }
    }

    //监听 密码框
    TextWatcher passWatcher = new TextWatcher() {
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            text = s;
        }

        @Override
        public void afterTextChanged(Editable s) {

            checkInput();

            // Empty text leaves the indicator unchanged. Lengths 6 to 16 restore per_nick_jinggao
            // and jigou_normal.
            if (text.length() > 0) {
                if (text.length() <= 16 && text.length() >= 6) {
                    setChangPassJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    setChangPassJinggaoText.setTextColor(ContextCompat.getColor(MySetPassActivity.this, R.color.jigou_normal));
                } else {
                    // Over-long text is trimmed and cut to 16 characters. For example, pasting 20
                    // characters leaves the first 16 after trimming. The nested watcher run on
                    // that text sets the normal look, then this run goes on to set the alert look.
                    if (text.length() > 16) {
                        String changeStr = setChangPassWord.getText().toString().trim();
                        setChangPassWord.setText(changeStr.substring(0, Math.min(16, changeStr.length())));

                        // setText moves the cursor to the start, so this puts it back at the end.
                        setChangPassWord.setSelection(setChangPassWord.length());
                    }

                    setChangPassJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    setChangPassJinggaoText.setTextColor(ContextCompat.getColor(MySetPassActivity.this, R.color.gril_end));
                }
            }
        }
    };
    //监听 确认密码框
    TextWatcher confirmPassWatcher = new TextWatcher() {
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            text = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rules as passWatcher, applied to the confirm field and the same shared
            // indicator.
            checkInput();

            if (text.length() > 0) {
                if (text.length() <= 16 && text.length() >= 6) {
                    setChangPassJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    setChangPassJinggaoText.setTextColor(ContextCompat.getColor(MySetPassActivity.this, R.color.jigou_normal));
                } else {
                    if (text.length() > 16) {
                        String changeStr = setChangPassWordToo.getText().toString().trim();
                        setChangPassWordToo.setText(changeStr.substring(0, Math.min(16, changeStr.length())));

                        setChangPassWordToo.setSelection(setChangPassWordToo.length());
                    }

                    setChangPassJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    setChangPassJinggaoText.setTextColor(ContextCompat.getColor(MySetPassActivity.this, R.color.gril_end));

                }
            }
        }
    };

    //提交数据给服务器
    private void submitPassword(String password) {
        // If encryption throws, only the trace is printed. The request is still sent with the
        // initial value.
        String passworString = "";
        try {
            passworString = CommonUtils.getInstance().encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The body holds just phone and the encrypted password.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("password", passworString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The HUD can be cancelled by the user, but the request still runs and its callbacks still
        // act on the result.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("验证码获取中…")
                .setCancellable(true)
                .show();

        // The encrypted value is captured here for storage under loginPassKey on success.
        final String finalPass = passworString;
        // This posts the JSON with the application/json media type to setPasswordByCodeUrl.
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(ApiUrls.getInstance().setPasswordByCodeUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a request failure the HUD is dismissed and a failure toast appears.
                        // The fields stay filled.
                        Log.e("getCode", "设置密码失败=" + e.getMessage());
                        if (null != progressHud) {
                            progressHud.dismiss();
                        }
                        CommonUtils.showToast(MySetPassActivity.this, "设置密码失败");

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("getCode", "设置密码成功=" + response + "");
                        if (null != progressHud) {
                            progressHud.dismiss();
                        }

                        try {
                            JSONObject dataJosn = new JSONObject(response);
                            // getString returns a numeric 200 as "200" too, but it throws if code
                            // is missing. In that case the catch below takes over and no toast is
                            // shown.
                            String code = dataJosn.getString("code");
                            if (null != code && code.equals("200")) {
                                SharedPrefsHelper.getInstance().putString(MySetPassActivity.this, SharedPrefsHelper.getInstance().loginPassKey, finalPass);
                                Toast toast = Toast.makeText(MySetPassActivity.this, "设置成功", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                toast.show();

                                finish();
                            } else {
                                // getString throws here as well if message is absent, which again
                                // ends in the catch with no toast.
                                CommonUtils.showToast(MySetPassActivity.this, dataJosn.getString("message"));
                            }
                        } catch (JSONException e) {
                            // Parse failures are only printed. The HUD is already dismissed, and
                            // the screen stays open.
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Both watchers call this on every change. Its body is empty.
     */
    private void checkInput() {
    }
}
