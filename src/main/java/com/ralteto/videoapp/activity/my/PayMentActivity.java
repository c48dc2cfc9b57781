/*
 * A screen with two tappable TextViews, paymet_zfb and payment_wx, whose clicks ButterKnife routes
 * to onViewClicked, which switches on the view id. onCreate sets the layout, binds the views,
 * styles the status bar the same way as the other screens, and sets a back image whose click
 * finishes the activity.
 */
package com.ralteto.videoapp.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

public class PayMentActivity extends BaseActivity {


    @BindView(R.id.paymet_zfb)
    TextView paymetZfb;
    @BindView(R.id.payment_wx)
    TextView paymentWx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_ment);
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If setStatusBarDarkTheme returns false, a fixed status bar colour is set instead.
        boolean flymeOS4Style = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!flymeOS4Style) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }


        setLeftImageResource(R.mipmap.back);
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @OnClick({R.id.payment_wx, R.id.paymet_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paymet_zfb:
                break;
            case R.id.payment_wx:
                break;
        }
    }
}
