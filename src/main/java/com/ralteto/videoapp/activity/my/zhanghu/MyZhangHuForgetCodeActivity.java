/*
 * Runs the verification-code step of resetting the payment password. The phone number from the
 * "phone" extra is shown, a 60-second resend countdown starts, and the keyboard opens on the code
 * input. countdownHandler and the resend click share the countdown field. Message 1 ticks the
 * countdown once per second, and message 2 returns result 68 with the close flag and finishes.
 * When the code input completes, a toast appears and message 2 fires one second later, so the
 * calling phone screen closes as well. onDestroy drops any queued messages.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.ralteto.videoapp.tools.code.PhoneCode;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

public class MyZhangHuForgetCodeActivity extends BaseActivity {
    @BindView(R.id.zhanghu_forget_code_phone)
    TextView zhanghuForgetCodePhone;
    @BindView(R.id.zhanghu_forget_code_reget)
    TextView zhanghuForgetCodeReget;
    @BindView(R.id.zhanghu_forget_code_input)
    PhoneCode zhanghuForgetCodeInput;
    /**
     * A value of 60 with no queued tick means idle; it counts down from 60 to 0 while running.
     */
    int countdown = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhanghu_forget_code);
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
        zhanghuForgetCodeReget.setText("重新发送(" + countdown + ")");
        // The first tick is queued at creation, so a code is treated as just sent.
        countdownHandler.sendEmptyMessageDelayed(1, 1000);
        setupCodeInput();
    }

    // Message 1: one second of the resend countdown; message 2: return the close flag to the caller
    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Worked example: the label starts at 60, and each tick lowers it by one and
                    // reposts itself. After 60 ticks it shows 0, and the 61st tick resets to 60,
                    // shows the plain label and stops reposting. A resend is therefore accepted
                    // again about 61 seconds after the countdown starts.
                    if (countdown > 0) {
                        countdown--;
                        zhanghuForgetCodeReget.setText("重新发送(" + countdown + ")");
                        countdownHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        zhanghuForgetCodeReget.setText("重新发送");
                        countdown = 60;

                    }
                    break;
                // Result code 68 matches the request code the phone screen checks, and the
                // "iscolse" extra is the key it reads.
                case 2:
                    Intent intent = new Intent(MyZhangHuForgetCodeActivity.this, MyZhangHuForgetPassActivity.class);
                    intent.putExtra("iscolse", true);
                    setResult(68, intent);
                    finish();
                    break;
            }
        }
    };

    private void setupCodeInput() {
        String phone = getIntent().getStringExtra("phone");
        // A null or empty phone leaves the layout's default text in place.
        if (phone != null && phone.length() > 0) {
            zhanghuForgetCodePhone.setText("已发送验证码至+86 " + phone);
        }
        zhanghuForgetCodeInput.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onCompleted(String code) {
                Toast toast = Toast.makeText(MyZhangHuForgetCodeActivity.this, "设置成功", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Message 2 hands the close flag back, so the phone-entry screen closes too.
                countdownHandler.sendEmptyMessageDelayed(2, 1000);
            }

            @Override
            public void onIncomplete() {
            }
        });
        zhanghuForgetCodeInput.showKeyboard();
    }

    @OnClick(R.id.zhanghu_forget_code_reget)
    public void onViewClicked() {
        // A resend is accepted only when the countdown is idle at 60 with no tick queued. Otherwise a
        // countdown is still running, so the user is told to wait.
        if (countdown == 60 && !countdownHandler.hasMessages(1)) {
            // After a reset the label keeps the plain text for one second, then shows 59.
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            Toast.makeText(MyZhangHuForgetCodeActivity.this, "请稍后获取验证码", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onDestroy() {
        // Pending ticks and the delayed message 2 are removed so none run against a destroyed
        // screen.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
