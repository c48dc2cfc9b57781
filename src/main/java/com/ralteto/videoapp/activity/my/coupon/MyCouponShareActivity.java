/*
 * Shows a list whose rows come from MyCouponShareAdapter, set up in onCreate after the title bar.
 * Results of activities started from this screen go through the base handling and are then passed
 * on to Umeng's UMShareAPI.
 */
package com.ralteto.videoapp.activity.my.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.my.MyCouponShareAdapter;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.umeng.socialize.UMShareAPI;

/**
 * 意图：分享优惠卷
 */
public class MyCouponShareActivity extends BaseActivity {
    @BindView(R.id.my_coupon_share_mylist)
    ListView myCouponShareMylist;

    /**
     * The adapter receives only this activity as its context; no data list is passed in from here.
     */
    private void setupList() {
        //适配器
        MyCouponShareAdapter adapter = new MyCouponShareAdapter(this);
        myCouponShareMylist.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding every result lets the share API finish the flows it opened with this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_couponshare);
        // Binding after setContentView makes the list view available to setupList.
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        //设置标题
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("分享优惠券");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //列表数据
        setupList();
    }
}
