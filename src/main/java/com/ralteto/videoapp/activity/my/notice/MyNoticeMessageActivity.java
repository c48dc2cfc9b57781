/*
 * Shows two fragments, GongGao and TongZhi, stacked in one frame layout and switched by hiding one
 * and showing the other. onCreate binds views and sets up the status and title bars, then
 * initFragments creates or recovers both fragments and selects tab 39. Header taps reach
 * onViewClicked, which calls switchTab with 39 or 40; switchTab swaps fragment visibility and
 * restyles both headers. switchTab relies on fragmentManager and both fragment fields having been
 * set by initFragments.
 */
package com.ralteto.videoapp.activity.my.notice;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.fragment.notice.Fragment_GongGao;
import com.ralteto.videoapp.activity.fragment.notice.Fragment_TongZhi;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RTextView;

/**
 * 我的消息
 */
public class MyNoticeMessageActivity extends BaseActivity {
    @BindView(R.id.notice_message_gonggao_title)
    TextView noticeMessageGonggaoTitle;
    @BindView(R.id.notice_message_gonggao_num)
    RTextView noticeMessageGonggaoNum;
    @BindView(R.id.notice_message_gonggao_view)
    View noticeMessageGonggaoView;
    @BindView(R.id.notice_message_gonggao)
    RelativeLayout noticeMessageGonggao;
    @BindView(R.id.notice_message_tongzhi_title)
    TextView noticeMessageTongzhiTitle;
    @BindView(R.id.notice_message_tongzhi_view)
    View noticeMessageTongzhiView;
    @BindView(R.id.notice_message_tongzhi)
    RelativeLayout noticeMessageTongzhi;
    @BindView(R.id.notice_message_tongzhi_frame)
    FrameLayout noticeMessageTongzhiFrame;

    private FragmentManager fragmentManager;
    private Fragment_GongGao gonggaoFragment;
    private Fragment_TongZhi tongzhiFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_notice_message);
        ButterKnife.bind(this);
        //沉浸式状态栏，无法设置深色字体时使用半透明黑色背景
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("我的消息");

        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //初始化fragment
        initFragments();
    }

    /**
     * Must run after ButterKnife.bind, because it ends by calling switchTab, which restyles the
     * bound header views; it always leaves the GongGao tab selected, even when the fragments were
     * recovered.
     */
    private void initFragments() {
        //1.初始化fragment
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The fragment manager may already hold both fragments under these tags after the activity
        // is recreated, and then they are reused rather than added again.
        gonggaoFragment = (Fragment_GongGao) fragmentManager.findFragmentByTag("fujin");
        tongzhiFragment = (Fragment_TongZhi) fragmentManager.findFragmentByTag("fudao");
        // If either tag lookup misses, both fragments are created anew and added under the same
        // tags in one transaction.
        if (gonggaoFragment == null || tongzhiFragment == null) {
        gonggaoFragment = Fragment_GongGao.newInstance("gonggao");
        tongzhiFragment = Fragment_TongZhi.newInstance("tongzhi");

        // Both fragments go into the same container; visibility, not replacement, decides which
        // one the user sees.
        transaction.add(R.id.notice_message_tongzhi_frame, gonggaoFragment, "fujin")
                .add(R.id.notice_message_tongzhi_frame, tongzhiFragment, "fudao")
                .commit();
        }

        //默认显示公告
        switchTab(39);
    }

    //标签的切换以及与其对应的Fragment之间的切换
    private void switchTab(int index) {
        // Each call opens a fresh transaction; an index other than 39 or 40 leaves fragments and
        // headers untouched and commits an empty transaction.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            // Example: tapping the GongGao header passes 39, so its fragment is shown, its title
            // turns bold in the selected color with its underline visible, while the TongZhi title
            // reverts to normal weight and its underline is gone.
            case 39://公告
                transaction.show(gonggaoFragment).hide(tongzhiFragment);
                noticeMessageGonggaoTitle.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                noticeMessageGonggaoTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                noticeMessageGonggaoTitle.postInvalidate();
                noticeMessageGonggaoView.setVisibility(View.VISIBLE);

                noticeMessageTongzhiTitle.setTextColor(ContextCompat.getColor(this, R.color.foot_normal));
                noticeMessageTongzhiTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                noticeMessageTongzhiTitle.postInvalidate();
                noticeMessageTongzhiView.setVisibility(View.GONE);
                break;
            // Mirror image of the 39 case, with the two headers' styles swapped.
            case 40://通知
                transaction.hide(gonggaoFragment).show(tongzhiFragment);

                noticeMessageGonggaoTitle.setTextColor(ContextCompat.getColor(this, R.color.foot_normal));
                noticeMessageGonggaoTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                noticeMessageGonggaoTitle.postInvalidate();
                noticeMessageGonggaoView.setVisibility(View.GONE);

                noticeMessageTongzhiTitle.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                noticeMessageTongzhiTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                noticeMessageTongzhiTitle.postInvalidate();
                noticeMessageTongzhiView.setVisibility(View.VISIBLE);
                break;
        }
        transaction.commit();
    }

    /**
     * ButterKnife routes clicks on both tab headers here; the view id picks the tab index.
     */
    @OnClick({R.id.notice_message_gonggao, R.id.notice_message_tongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.notice_message_gonggao:
                switchTab(39);
                break;
            case R.id.notice_message_tongzhi:
                switchTab(40);
                break;
        }
    }
}
