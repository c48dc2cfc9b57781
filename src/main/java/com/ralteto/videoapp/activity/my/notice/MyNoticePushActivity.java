/*
 * Sets up a single-list screen: binds the layout, styles the status and title bars, and attaches a
 * MyNoticePushAdapter built from this activity to the list view.
 */
package com.ralteto.videoapp.activity.my.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.my.MyNoticePushAdapter;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

/**
 * 推送消息
 */
public class MyNoticePushActivity extends BaseActivity {
    @BindView(R.id.my_cotioce_push_listview)
    ListView myCotiocePushListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_notice_push);
        // Binding must follow setContentView so the list view exists when initAdapter uses it.
        ButterKnife.bind(this);
        //沉浸式状态栏，无法设置深色字体时使用半透明黑色背景
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("推送消息");

        // The back arrow only finishes the activity, returning to whatever screen started it.
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs last, after binding; myCotiocePushListview would still be null if this came before
        // ButterKnife.bind.
        initAdapter();
    }

    private void initAdapter() {
        MyNoticePushAdapter noticePushAdapter = new MyNoticePushAdapter(this);
        myCotiocePushListview.setAdapter(noticePushAdapter);
    }
}
