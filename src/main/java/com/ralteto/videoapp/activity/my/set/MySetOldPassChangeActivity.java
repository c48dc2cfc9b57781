/*
 * Lets a signed-in user change their password by entering the old one and the new one twice.
 * onCreate binds the views, styles the status bar and title bar, reads the stored phone and user
 * id, and attaches one TextWatcher to each field. The watchers cap each field at 16 characters and
 * drive a single warning image and text. Tapping save runs onViewClicked, which checks the fields
 * in order and only then calls changePassword. changePassword encrypts both passwords and posts
 * them as JSON. On a "200" code it saves the encrypted new password locally and closes the screen.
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

public class MySetOldPassChangeActivity extends BaseActivity {

//我的 设置 修改密码

    //旧密码
    @BindView(R.id.set_oldpass_change_old)
    EditText setOldpassChangeOld;
    //新密码
    @BindView(R.id.set_oldpass_change_new)
    EditText setOldpassChangeNew;
    //重复新密码
    @BindView(R.id.set_oldpass_change_agin)
    EditText setOldpassChangeAgin;
    //提示
    @BindView(R.id.set_oldpass_change_jinggao_image)
    ImageView setOldpassChangeJinggaoImage;
    /**
     * This image and the text below form one warning indicator for all three fields. Its look is
     * set by whichever field was edited last, or by a failed length check on save.
     */
    @BindView(R.id.set_oldpass_change_jinggao_text)
    TextView setOldpassChangeJinggaoText;
    //完成按钮
    @BindView(R.id.set_oldpass_change_save)
    TextView setOldpassChangeSave;

    /**
     * A new one is created on each submit, and both request callbacks dismiss it.
     */
    private KProgressHUD progressHud;

    /**
     * Both values are read once in onCreate from SharedPrefsHelper and sent as phone and id in
     * changePassword. Nothing on this screen refreshes them while it is open.
     */
    private String phone;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_set_oldpass_change);

        // This must run after setContentView so the @BindView fields are filled before the
        // watchers are attached below.
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If the dark status bar theme cannot be applied, a fixed status bar color is set instead.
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

        phone = SharedPrefsHelper.getInstance().getString(MySetOldPassChangeActivity.this, SharedPrefsHelper.getInstance().loginPhoneKey);
        userId = SharedPrefsHelper.getInstance().getString(MySetOldPassChangeActivity.this, SharedPrefsHelper.getInstance().userIdKey);

        // Each field gets its own watcher object because each watcher keeps the latest text of its
        // own field in a private field.
        setOldpassChangeOld.addTextChangedListener(oldPassWatcher);
        setOldpassChangeNew.addTextChangedListener(newPassWatcher);
        setOldpassChangeAgin.addTextChangedListener(confirmPassWatcher);
    }

    @OnClick(R.id.set_oldpass_change_save)
    public void onViewClicked() {

        String oldPassString = setOldpassChangeOld.getText().toString();
        String newPassString = setOldpassChangeNew.getText().toString();
        String confirmPassword = setOldpassChangeAgin.getText().toString();

        // The checks run in this order: old, new and repeat must be non-empty, new must equal
        // repeat, then the new length must be 6 to 16. The first failing check decides the
        // feedback, and nothing is sent.
        if (oldPassString != null && oldPassString.length() > 0) {

            if (newPassString != null && newPassString.length() > 0) {
                if (confirmPassword != null && confirmPassword.length() > 0) {

                    //新密码与确认密码对比
                    if (newPassString.equals(confirmPassword)) {
                        int passLeng = newPassString.length();
                        // Only the new password's length is checked, but it equals the repeat
                        // value, so both fit. For example "abc123" (6) is sent, while "abc12" (5)
                        // only switches the indicator to per_nick_jinggao_select and gril_end,
                        // with no toast.
                        if (passLeng >= 6 && passLeng <= 16) {
                            changePassword(oldPassString, newPassString);

                        } else {
                            setOldpassChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                            setOldpassChangeJinggaoText.setTextColor(ContextCompat.getColor(MySetOldPassChangeActivity.this, R.color.gril_end));
                        }

                    } else {
                        Toast toast = Toast.makeText(MySetOldPassChangeActivity.this, "输入密码不一致", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(MySetOldPassChangeActivity.this, "密码不能为空", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            } else {
                Toast toast = Toast.makeText(MySetOldPassChangeActivity.this, "密码不能为空", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            }

        } else {
            Toast toast = Toast.makeText(MySetOldPassChangeActivity.this, "密码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }


    }

    //监听依次对应以上三个
    TextWatcher oldPassWatcher = new TextWatcher() {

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

            // An empty field leaves the indicator as it was.
            if (text.length() > 0) {
                // Lengths 6 to 16 put the indicator back to per_nick_jinggao with the jigou_normal
                // color.
                if (text.length() <= 16 && text.length() >= 6) {
                    setOldpassChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    setOldpassChangeJinggaoText.setTextColor(ContextCompat.getColor(MySetOldPassChangeActivity.this, R.color.jigou_normal));
                } else {
                    // Longer text is trimmed of outer whitespace and cut to 16 characters. The
                    // setText call runs this watcher again on the shorter text, which sets the
                    // normal look first. Then this outer call continues and sets the alert look
                    // below. So 17 typed characters end as 16, with the indicator in alert state.
                    if (text.length() > 16) {
                        String changeStr = setOldpassChangeOld.getText().toString().trim();
                        setOldpassChangeOld.setText(changeStr.substring(0, Math.min(16, changeStr.length())));

                        // setText leaves the cursor at the start, so this moves it to the end and
                        // typing continues where the user was.
                        setOldpassChangeOld.setSelection(setOldpassChangeOld.length());
                    }

                    // This is reached for lengths 1 to 5 and for any over-long input.
                    setOldpassChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    setOldpassChangeJinggaoText.setTextColor(ContextCompat.getColor(MySetOldPassChangeActivity.this, R.color.gril_end));

                }
            }
        }
    };

    /**
     * Same rules as the old-password watcher, applied to the new-password field.
     */
    TextWatcher newPassWatcher = new TextWatcher() {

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

            if (text.length() > 0) {
                if (text.length() <= 16 && text.length() >= 6) {
                    setOldpassChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    setOldpassChangeJinggaoText.setTextColor(ContextCompat.getColor(MySetOldPassChangeActivity.this, R.color.jigou_normal));
                } else {
                    if (text.length() > 16) {
                        String changeStr = setOldpassChangeNew.getText().toString().trim();
                        setOldpassChangeNew.setText(changeStr.substring(0, Math.min(16, changeStr.length())));

                        setOldpassChangeNew.setSelection(setOldpassChangeNew.length());
                    }

                    setOldpassChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    setOldpassChangeJinggaoText.setTextColor(ContextCompat.getColor(MySetOldPassChangeActivity.this, R.color.gril_end));

                }
            }
        }
    };

    /**
     * Same rules again, applied to the repeat field. It shares the same indicator, so it can
     * override what the other two set.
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
            checkInput();

            if (text.length() > 0) {
                if (text.length() <= 16 && text.length() >= 6) {
                    setOldpassChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    setOldpassChangeJinggaoText.setTextColor(ContextCompat.getColor(MySetOldPassChangeActivity.this, R.color.jigou_normal));
                } else {
                    if (text.length() > 16) {
                        String changeStr = setOldpassChangeAgin.getText().toString().trim();
                        setOldpassChangeAgin.setText(changeStr.substring(0, Math.min(16, changeStr.length())));

                        setOldpassChangeAgin.setSelection(setOldpassChangeAgin.length());
                    }

                    setOldpassChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    setOldpassChangeJinggaoText.setTextColor(ContextCompat.getColor(MySetOldPassChangeActivity.this, R.color.gril_end));
                }
            }
        }
    };

    /**
     * Each watcher calls this first on every change. Its body is empty.
     */
    private void checkInput() {
    }

    //更改密码提交数据
    private void changePassword(String oldPassword, String newPassword) {
        String newPass = "";
        String oldPass = "";
        // If either encryption throws, the stack trace is printed and the request is still sent
        // with that variable's initial value.
        try {
            oldPass = CommonUtils.getInstance().encrypt(oldPassword);
            newPass = CommonUtils.getInstance().encrypt(newPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body carries id, phone, oldPassword and password. The two passwords are sent in
        // encrypted form.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", userId);
            jsonObject.put("phone", phone);
            jsonObject.put("oldPassword", oldPass);
            jsonObject.put("password", newPass);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The user can cancel the HUD, but that only hides it. The request keeps running, and its
        // callbacks still act on the result.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("密码修改中…")
                .setCancellable(true)
                .show();

        // The encrypted new password is captured here so the success callback can store it.
        final String finalPass = newPass;
        // This sends the JSON string with the application/json media type to
        // setPasswordByOldPwdUrl.
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(ApiUrls.getInstance().setPasswordByOldPwdUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a request failure the HUD is dismissed and a failure toast appears.
                        // The typed fields are kept, so the user can retry.
                        Log.e("getCode", "设置密码失败=" + e.getMessage());
                        if (null != progressHud) {
                            progressHud.dismiss();
                        }
                        CommonUtils.showToast(MySetOldPassChangeActivity.this, "密码修改失败");

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("getCode", "设置密码成功=" + response + "");
                        if (null != progressHud) {
                            progressHud.dismiss();
                        }

                        try {
                            JSONObject dataJosn = new JSONObject(response);
                            // optString also returns a numeric 200 as "200". A missing code fails
                            // the check and falls to the else branch.
                            String code = dataJosn.optString("code");
                            if (null != code && code.equals("200")) {
                                // The encrypted form, not the typed text, is stored under
                                // loginPassKey.
                                SharedPrefsHelper.getInstance().putString(MySetOldPassChangeActivity.this, SharedPrefsHelper.getInstance().loginPassKey, finalPass);
                                Toast toast = Toast.makeText(MySetOldPassChangeActivity.this, "修改成功", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                toast.show();

                                // The screen closes only on success. Every other outcome leaves
                                // the form open for another try.
                                finish();
                            } else {
                                // Shows the server's message text. optString avoids an exception
                                // if message is absent.
                                CommonUtils.showToast(MySetOldPassChangeActivity.this, dataJosn.optString("message"));
                            }
                        } catch (JSONException e) {
                            // An unparseable response is only printed. The HUD is already gone,
                            // and no toast appears.
                            e.printStackTrace();
                        }

                    }
                });
    }
}
