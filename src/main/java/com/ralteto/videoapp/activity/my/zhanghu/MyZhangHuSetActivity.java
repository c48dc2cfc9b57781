/*
 * Account settings menu whose payment-password row depends on whether a password exists. The
 * "update" boolean extra seeds hasPassword, which sets the row label, whether the forget row is
 * visible, and what a tap opens. With no password, a tap opens the set-password screen for a
 * result (request 67); otherwise it opens the change screen. When the set screen returns
 * success=true, onActivityResult updates the same state, so later taps open the change screen.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

public class MyZhangHuSetActivity extends BaseActivity {

    @BindView(R.id.my_zhanghu_set_zhifu_set)
    TextView myZhanghuSetZhifuSet;
    @BindView(R.id.my_zhanghu_set_zhifu)
    RelativeLayout myZhanghuSetZhifu;
    @BindView(R.id.my_zhanghu_set_forget)
    RelativeLayout myZhanghuSetForget;
    @BindView(R.id.my_zhanghu_set_renzheng)
    RelativeLayout myZhanghuSetRenzheng;

    //有支付密码
    private boolean hasPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhang_hu_set);
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        boolean isSuccess = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!isSuccess) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("账号设置");
        setLeftImageClickListener(e -> {
            finish();
        });

        // A missing extra counts as no password.
        hasPassword = getIntent().getBooleanExtra("update", false);
        if (!hasPassword) {
            myZhanghuSetZhifuSet.setText("未设置");
            myZhanghuSetForget.setVisibility(View.GONE);
        } else {
            myZhanghuSetZhifuSet.setText("修改密码");
            myZhanghuSetForget.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.my_zhanghu_set_zhifu, R.id.my_zhanghu_set_forget, R.id.my_zhanghu_set_renzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_zhanghu_set_zhifu:
                // Only the set-password screen is started for a result. The change, forget and
                // verification screens return nothing that this activity reads.
                if (!hasPassword) {
                    //设置密码
                    startActivityForResult(new Intent(this, MyZhangHuBuySetActivity.class), 67);
                } else {
                    startActivity(new Intent(this, MyZhangHuBuyChangeActivity.class));
                }
                break;
            case R.id.my_zhanghu_set_forget:
                startActivity(new Intent(this, MyZhangHuForgetPassActivity.class));
                break;
            // Opens the photo verification screen, MyZhangHuRenZhengActivity.
            case R.id.my_zhanghu_set_renzheng:
                startActivity(new Intent(this, MyZhangHuRenZhengActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked; only the "success" extra in data matters. If data is
        // null, the state is left unchanged.
        if (requestCode == 67) {
            if (data != null) {
                if (data.getBooleanExtra("success", false) == true) {
                    // Sets the same label and visibility as the password branch in onCreate,
                    // keeping the view in step with hasPassword.
                    myZhanghuSetZhifuSet.setText("修改密码");
                    myZhanghuSetForget.setVisibility(View.VISIBLE);

                    hasPassword = true;
                }
            }
        }
    }
}
