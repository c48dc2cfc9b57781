/*
 * Lets the user set a new password for a phone number handed in through the launching intent, then
 * posts it to the server. Two text watchers track the new-password and confirm fields: they keep
 * each field at most 16 characters, switch a shared warning icon and text between normal and
 * warning styles, and enable the submit button only while both fields are non-empty. A tap on
 * submit checks that both are filled, equal and 6 to 16 long, then encrypts the password and posts
 * it with the phone as JSON. On a "200" reply the activity returns result code 70 with an "isset"
 * flag and closes; otherwise it shows the server's message.
 */
package com.ralteto.videoapp.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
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

/**
 * 登录-重置密码
 */

public class LoginFindPassActivity extends BaseActivity {
    /**
     * The warning image and text views are shared by both watchers and the submit check, so
     * whichever ran last decides what the user sees.
     */
    @BindView(R.id.login_find_newpass)
    REditText loginFindNewpass;
    @BindView(R.id.login_find_aginpass)
    REditText loginFindAginpass;
    @BindView(R.id.login_find_jinggao_image)
    ImageView loginFindJinggaoImage;
    @BindView(R.id.login_find_jinggao_text)
    TextView loginFindJinggaoText;
    @BindView(R.id.login_find_update)
    TextView loginFindUpdate;

    /**
     * Read once in onCreate and sent unchanged with the new password; it is whatever the caller
     * put in the "phone" extra and may be null if absent.
     */
    private String phone;
    /**
     * Kept as a field so the network callbacks can dismiss the spinner that submitNewPassword
     * shows.
     */
    private KProgressHUD progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_find_pass);
        // Registered in the shared activity stack, letting other code close this screen together
        // with the rest of the login flow.
        AppConstants.activityStack.add(this);
        // Binding must follow setContentView, because the generated binding looks the views up in
        // the inflated layout.
        ButterKnife.bind(this);

        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If dark status-bar icons cannot be set, a translucent dark status-bar colour is used
        // instead so light icons stay readable.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("找回密码");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //手机号
        phone = getIntent().getStringExtra("phone");

        // Submit starts disabled; the watchers below re-enable it only after both fields hold
        // text.
        loginFindUpdate.setEnabled(false);
        loginFindUpdate.setFocusableInTouchMode(false);
        loginFindUpdate.setFocusable(false);

        // Watchers are attached after the initial disabled state is set, so typing into either
        // field is what first turns submit on.
        loginFindNewpass.addTextChangedListener(newPassWatcher);
        loginFindAginpass.addTextChangedListener(confirmPassWatcher);
    }

    /**
     * Validation runs in order: empty check, then equality, then length, and each failure
     * overwrites the shared warning text with its own message.
     */
    @OnClick(R.id.login_find_update)
    public void onViewClicked() {

        String newpassString = loginFindNewpass.getText().toString();
        String agin = loginFindAginpass.getText().toString();
        if (newpassString != null && newpassString.length() > 0 && agin != null && agin.length() > 0) {

            if (newpassString.equals(agin)) {

                // Length is checked only after the two strings are equal, so checking one of them
                // covers both; e.g. "abc12" twice is equal but 5 long and gets the 6-16 warning.
                int len = newpassString.length();
                if (len >= 6 && len <= 16) {
                    submitNewPassword(newpassString);
                } else {
                    loginFindJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    loginFindJinggaoText.setTextColor(ContextCompat.getColor(this, R.color.gril_end));
                    loginFindJinggaoText.setText("请输入6-16位新密码");
                }

            } else {
                loginFindJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                loginFindJinggaoText.setTextColor(ContextCompat.getColor(this, R.color.gril_end));
                loginFindJinggaoText.setText("密码与新密码输入不一致");
            }
        } else {
            loginFindJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
            loginFindJinggaoText.setTextColor(ContextCompat.getColor(this, R.color.gril_end));
            loginFindJinggaoText.setText("新密码不能为空");
        }
    }

    TextWatcher newPassWatcher = new TextWatcher() {
        // Holds the latest text given to onTextChanged so afterTextChanged can read its length.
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
            // Submit state is refreshed on every edit before the length styling, including edits
            // that empty the field.
            refreshSubmitState();
            // An empty field leaves the warning style untouched.
            if (text.length() > 0) {
                if (text.length() <= 16 && text.length() >= 6) {
                    loginFindJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    loginFindJinggaoText.setTextColor(ContextCompat.getColor(LoginFindPassActivity.this, R.color.jigou_normal));

                } else {
                    // Over-long input is cut back to 16 characters after trimming whitespace;
                    // setText fires this watcher again for the shortened text, e.g. pasting 20
                    // characters leaves the first 16.
                    if (text.length() > 16) {
                        String trimmed = loginFindNewpass.getText().toString().trim();
                        loginFindNewpass.setText(trimmed.substring(0, Math.min(16, trimmed.length())));
                        // setText moves the cursor to the start, so it is put back at the end of
                        // the shortened text.
                        loginFindNewpass.setSelection(loginFindNewpass.length());
                    }
                    loginFindJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    loginFindJinggaoText.setTextColor(ContextCompat.getColor(LoginFindPassActivity.this, R.color.gril_end));
                }
            }
        }
    };

    /**
     * Same rules as the new-password watcher, applied to the confirm field and writing to the same
     * shared warning views.
     */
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
            refreshSubmitState();
            if (text.length() > 0) {
                if (text.length() <= 16 && text.length() >= 6) {
                    loginFindJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    loginFindJinggaoText.setTextColor(ContextCompat.getColor(LoginFindPassActivity.this, R.color.jigou_normal));

                } else {
                    if (text.length() > 16) {
                        String trimmed = loginFindAginpass.getText().toString().trim();
                        loginFindAginpass.setText(trimmed.substring(0, Math.min(16, trimmed.length())));
                        loginFindAginpass.setSelection(loginFindAginpass.length());
                    }
                    loginFindJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    loginFindJinggaoText.setTextColor(ContextCompat.getColor(LoginFindPassActivity.this, R.color.gril_end));
                }
            }

        }
    };

    /**
     * Only checks that both fields are non-empty; matching and the 6-16 length are left to the
     * submit handler.
     */
    private void refreshSubmitState() {
        String newpassString = loginFindNewpass.getText().toString();
        String agin = loginFindAginpass.getText().toString();
        if (newpassString != null && newpassString.length() > 0 && agin != null && agin.length() > 0) {
            loginFindUpdate.setEnabled(true);
            // Touch focus stays off in both states so the first tap on submit triggers the click
            // instead of only focusing it.
            loginFindUpdate.setFocusableInTouchMode(false);
            loginFindUpdate.setFocusable(true);
        } else {
            loginFindUpdate.setEnabled(false);
            loginFindUpdate.setFocusableInTouchMode(false);
            loginFindUpdate.setFocusable(false);
        }
    }

    //重置密码
    private void submitNewPassword(String newPassword) {
        // The password is encrypted through CommonUtils before it is put in the request body; the
        // plain text is never sent.
        String pass = "";
        try {
            pass = CommonUtils.getInstance().encrypt(newPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Request body is a JSON object with exactly two keys, "phone" and "password".
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
            json.put("password", pass);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The spinner can be cancelled by the user, which only hides it; the request below keeps
        // running.
        progressDialog = KProgressHUD.create(LoginFindPassActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在设置…")
                .setCancellable(true)
                .show();
        // Posts the JSON string as the request body with an application/json content type to the
        // set-password endpoint.
        OkHttpUtils.postString().url(ApiUrls.getInstance().setPasswordByCodeUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(json.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only logs and hides the spinner, so the user stays on
                        // this screen and may submit again.
                        Log.e("getCode", "设置密码失败=" + e.getMessage());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "设置密码成功=" + response);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {
                            JSONObject jsonRes = new JSONObject(response);
                            // The result code is read as a string and success is only the exact
                            // text "200"; a missing "code" key throws and lands in the catch
                            // below.
                            String code = jsonRes.getString("code");
                            if (code != null && code.equals("200")) {
                                CommonUtils.showToast(LoginFindPassActivity.this, "设置成功");
                                // The intent is only a carrier for the result extras; the caller
                                // expects result code 70 with "isset" set to true.
                                Intent intent = new Intent(LoginFindPassActivity.this, LoginPhoneGetCodeActivity.class);
                                intent.putExtra("isset", true);
                                setResult(70, intent);
                                finish();
                            } else {
                                // Any other code shows the server's "message" text and leaves the
                                // screen open for another try.
                                CommonUtils.showToast(LoginFindPassActivity.this, jsonRes.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only logged; the spinner was
                            // already dismissed above, so the screen stays usable.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
