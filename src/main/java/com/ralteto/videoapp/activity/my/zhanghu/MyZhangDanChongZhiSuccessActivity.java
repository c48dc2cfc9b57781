/*
 * Shows the recharge-success screen: after binding the layout it styles the status bar, sets a
 * back arrow and a title, and closes itself when either the back arrow or the finish button is
 * tapped.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

public class MyZhangDanChongZhiSuccessActivity extends BaseActivity {


    @BindView(R.id.my_zhangdan_chongzhi_success_zhanghu)
    TextView myZhangdanChongzhiSuccessZhanghu;
    @BindView(R.id.my_zhangdan_chongzhi_success_money)
    TextView myZhangdanChongzhiSuccessMoney;
    @BindView(R.id.my_zhangdan_chongzhi_success_over)
    TextView myZhangdanChongzhiSuccessOver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhangdan_chongzhi_success);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout just set.
        ButterKnife.bind(this);

        StatusBarUtils.setFitsSystemWindows(this, true);

        StatusBarUtils.setTranslucentStatus(this);
        // When dark status-bar text cannot be applied, it falls back to a semi-transparent black
        // status bar.
        if (!StatusBarUtils.setDarkStatusText(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("充值成功");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reached through the generated binding; like the back arrow, it only finishes this activity.
     */
    @OnClick(R.id.my_zhangdan_chongzhi_success_over)
    public void onViewClicked() {
        finish();
    }
}
