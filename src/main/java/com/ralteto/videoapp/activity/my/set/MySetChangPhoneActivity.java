/*
 * Collects a phone number and asks the server to send an SMS verification code to it, serving both
 * the phone-number change and the password-by-SMS flows. The int extra "tag" read in onCreate
 * picks the title and hint text, and later decides which tag is passed to the code-entry page.
 * onViewClicked either opens the keyboard or checks the number and calls sendVerifyCode. That
 * method posts JSON, shows a spinner and, on a "200" code, opens MyAddCadeGetCodeActivity for a
 * result; onActivityResult then stores the number and returns it to the caller.
 */
package com.ralteto.videoapp.activity.my.set;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.my.zhanghu.cade.MyAddCadeGetCodeActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RLinearLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class MySetChangPhoneActivity extends BaseActivity {

    @BindView(R.id.set_chang_phone_tishi)
    TextView setChangPhoneTishi;
    @BindView(R.id.set_chang_phone_edit)
    EditText setChangPhoneEdit;
    @BindView(R.id.set_chang_phone_code)
    RLinearLayout setChangPhoneCode;
    @BindView(R.id.set_chang_phone_send)
    TextView setChangPhoneSend;

    /**
     * Mode selector taken from the launching intent: 3 means password-by-SMS, and anything else,
     * including the default 0 when the extra is absent, means phone change.
     */
    private int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_set_chang_phone);
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this,true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this,true)){
            StatusBarUtils.setStatusBarColor(this,0x55000000);
        }

        setLeftImageResource(R.mipmap.back);

        tag = getIntent().getIntExtra("tag", 0);
        if (tag == 3) {
            setMiddleTitle("密码设置");
            setChangPhoneTishi.setText("通过手机短信验证码更换密码");
        } else {
            setMiddleTitle("手机号");
            setChangPhoneTishi.setText("您正在更换已绑定手机号");
        }



        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }



    @OnClick({R.id.set_chang_phone_code, R.id.set_chang_phone_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_chang_phone_code:
                // Tapping the code row only raises the keyboard for the edit field so the user can
                // type.
                CommonUtils.getInstance().showKeyboard(MySetChangPhoneActivity.this, setChangPhoneEdit);
                break;
            case R.id.set_chang_phone_send:
                String phone = setChangPhoneEdit.getText().toString();
                // Only emptiness is checked; any non-empty text, including spaces, is sent as
                // typed.
                if (phone == null || phone.length() <= 0) {
                    Toast toast = Toast.makeText(MySetChangPhoneActivity.this, "请输入手机号码", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                sendVerifyCode(phone);
                break;
        }
    }

    /**
     * Held as a field so the network callbacks, which run later, can dismiss the same spinner.
     */
    private KProgressHUD progressDialog;
    /**
     * Builds {"phone": mobile} and posts it as application/json to the verify-code URL; the
     * spinner is cancellable, so the user can dismiss it while the request goes on.
     */
    private void sendVerifyCode(String mobile) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("验证码获取中…")
                .setCancellable(true)
                .show();

        OkHttpUtils
                .postString()
                .url(ApiUrls.getInstance().verifyCodeUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "获取验证码失败=" + e.getMessage());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "获取验证码成功=" + response);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {
                            JSONObject jsonObject1 = new JSONObject(response);
                            // getString throws JSONException if the reply has no "code" key, which
                            // lands in the catch below without any toast.
                            String code = jsonObject1.getString("code");
                            // Only the text "200" counts as success; any other code shows the
                            // server's message instead.
                            if (code != null && code.equals("200")) {
                                Toast toast = Toast.makeText(MySetChangPhoneActivity.this, "验证码发送成功", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();

                                Intent intent = new Intent(MySetChangPhoneActivity.this, MyAddCadeGetCodeActivity.class);
                                intent.putExtra("phone", mobile);
                                // Example: tag 3 is passed on unchanged, while tag 0 or any other
                                // value becomes 2 for the code page.
                                if (tag == 3) {
                                    intent.putExtra("tag", tag);
                                } else {
                                    intent.putExtra("tag", 2);
                                }
                                // onActivityResult matches request code 65 to finish this flow.
                                startActivityForResult(intent, 65);

                            } else {
                                // The message field is read the same way; if it is missing, the
                                // catch skips the toast.
                                Toast toast = Toast.makeText(MySetChangPhoneActivity.this, jsonObject1.getString("message"), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request 65 returns the code page's success (58), the number still in the field is
        // saved as the login phone. It is then passed back to the settings screen with result code 67.
        if (requestCode == 65 && resultCode == 58){
            // The number is read again from the field when the result arrives, not taken from the
            // request.
            String phone = setChangPhoneEdit.getText().toString();
            SharedPrefsHelper.getInstance().putString(this,SharedPrefsHelper.getInstance().loginPhoneKey,phone);
            Intent intent = new Intent(this,MySetActivity.class);
            intent.putExtra("phone",phone);
            setResult(67,intent);
            finish();
        }
    }
}
