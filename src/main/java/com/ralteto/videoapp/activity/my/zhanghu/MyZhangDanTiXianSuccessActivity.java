/*
 * Displays a page that sets its layout, binds its views, styles the status bar and titles itself
 * "提现", then closes on either the back icon or the finish button. It reads no intent extras and
 * sets no result.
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

/*
* 我账单  提现成功
* */
public class MyZhangDanTiXianSuccessActivity extends BaseActivity {


    @BindView(R.id.my_zhangdan_tixian_success_zhanghu)
    TextView myZhangdanTixianSuccessZhanghu;
    @BindView(R.id.my_zhangdan_tixian_success_money)
    TextView myZhangdanTixianSuccessMoney;
    @BindView(R.id.my_zhangdan_tixian_success_over)
    TextView myZhangdanTixianSuccessOver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhangdan_tixian_success);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // When setStatusBarDarkTheme reports failure, a fixed status bar color is applied instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }


        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("提现");

        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The finish button closes the page just like the back icon; with no result set, the caller
     * sees the default canceled result.
     */
    @OnClick(R.id.my_zhangdan_tixian_success_over)
    public void onViewClicked() {
        finish();
    }
}
