/*
 * Runs the phone-entry step of resetting the payment password. A text watcher enables the send
 * button only while the phone field holds text. Tapping send opens the verification-code screen
 * with the typed phone, using request code 68. When that screen returns with the "iscolse" flag
 * set, this screen finishes too, so both leave together.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RLinearLayout;

public class MyZhangHuForgetPassActivity extends BaseActivity {
    @BindView(R.id.zhanghu_forget_pass_phone)
    EditText zhanghuForgetPassPhone;
    @BindView(R.id.add_cade_send_code)
    RLinearLayout addCadeSendCode;
    @BindView(R.id.zhanghu_forget_pass_send)
    TextView zhanghuForgetPassSend;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the flag are checked, not the result code. A return without
        // data, or with the flag false, keeps this screen open for another try.
        if (requestCode == 68) {
            if (data != null) {
                boolean isClose = data.getBooleanExtra("iscolse", false);
                if (isClose) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhanghu_forget_pass);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("忘记支付密码");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The watcher field is already initialized here, since field initializers run before
        // onCreate.
        zhanghuForgetPassPhone.addTextChangedListener(phoneTextWatcher);

    }

    // Enables the send button only while a phone number is entered
    TextWatcher phoneTextWatcher = new TextWatcher() {
        // Holds the sequence from the last onTextChanged for afterTextChanged to read. It is null
        // only before the first edit, so the button keeps its layout state until then.
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (lastText != null) {
                // Any non-empty text enables the button; deleting the last character disables it
                // again.
                if (lastText.length() > 0) {
                    zhanghuForgetPassSend.setFocusable(true);
                    // Focusable-in-touch-mode stays false in both branches, so a tap goes straight
                    // to a click rather than first taking focus.
                    zhanghuForgetPassSend.setFocusableInTouchMode(false);
                    zhanghuForgetPassSend.setEnabled(true);
                    zhanghuForgetPassSend.setBackground(ContextCompat.getDrawable(MyZhangHuForgetPassActivity.this, R.drawable.button_click));
                } else {
                    zhanghuForgetPassSend.setFocusable(false);
                    zhanghuForgetPassSend.setFocusableInTouchMode(false);
                    zhanghuForgetPassSend.setEnabled(false);
                    zhanghuForgetPassSend.setBackground(ContextCompat.getDrawable(MyZhangHuForgetPassActivity.this, R.drawable.button_noclick));
                }
            }
        }
    };


    @OnClick(R.id.zhanghu_forget_pass_send)
    public void onViewClicked() {
        // The number is passed on as typed; being non-empty, enforced through the button state, is
        // the only check.
        String phone = zhanghuForgetPassPhone.getText().toString();
        Intent intent = new Intent(MyZhangHuForgetPassActivity.this, MyZhangHuForgetCodeActivity.class);
        intent.putExtra("phone", phone);
        // Must match the 68 in onActivityResult and the result code the code screen sets.
        startActivityForResult(intent, 68);
    }
}
