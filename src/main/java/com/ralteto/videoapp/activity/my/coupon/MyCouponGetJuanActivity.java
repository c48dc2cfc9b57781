/*
 * Shows three coupon fragments in one frame, with a custom row of three tabs; only one fragment is
 * visible at a time. onCreate binds views and calls setupFragments, which either reuses tagged
 * fragments the fragment manager already holds or creates all three afresh, then selects the first
 * tab. Taps on the tab containers reach onViewClicked, which turns each view id into one of the
 * codes 36, 37 or 38 for selectTab. selectTab shows the matching fragment, hides the other two,
 * and restyles every title and indicator view in the same call.
 */
package com.ralteto.videoapp.activity.my.coupon;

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
import com.ralteto.videoapp.activity.fragment.coupon.Fragment_Coupon_EverDay;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

/**
 * 意图：每日领券
 */
public class MyCouponGetJuanActivity extends BaseActivity {


    @BindView(R.id.my_coupon_everday_fujin_title)
    TextView myCouponEverdayFujinTitle;
    @BindView(R.id.my_coupon_everday_fujin_view)
    View myCouponEverdayFujinView;
    @BindView(R.id.my_coupon_everday_fujin)
    RelativeLayout myCouponEverdayFujin;
    @BindView(R.id.my_coupon_everday_fudao_title)
    TextView myCouponEverdayFudaoTitle;
    @BindView(R.id.my_coupon_everday_fudao_view)
    View myCouponEverdayFudaoView;
    @BindView(R.id.my_coupon_everday_fudao)
    RelativeLayout myCouponEverdayFudao;
    @BindView(R.id.my_coupon_everday_jiaoyu_title)
    TextView myCouponEverdayJiaoyuTitle;
    @BindView(R.id.my_coupon_everday_jiaoyu_view)
    View myCouponEverdayJiaoyuView;
    @BindView(R.id.my_coupon_everday_jiaoyu)
    RelativeLayout myCouponEverdayJiaoyu;
    @BindView(R.id.my_coupon_everday_frame)
    FrameLayout myCouponEverdayFrame;

    /**
     * Assigned in setupFragments and used by selectTab, so setupFragments must run before any tab
     * is selected.
     */
    private FragmentManager fragmentManager;
    /**
     * Each of the three fragments is found by tag or created in setupFragments, and none may be
     * null when selectTab runs.
     */
    private Fragment_Coupon_EverDay fragmentFujin;
    private Fragment_Coupon_EverDay fragmentFudao;
    private Fragment_Coupon_EverDay fragmentJiaoyu;

    /**
     * Runs from onCreate. It ends by selecting code 36, so the first fragment and its title are
     * shown at start whether or not the fragments were rebuilt.
     */
    private void setupFragments() {
        fragmentManager = getSupportFragmentManager();
        // The tags let fragments the manager has kept, such as after the activity is recreated, be
        // found again instead of being added twice.
        fragmentFujin = (Fragment_Coupon_EverDay) fragmentManager.findFragmentByTag("fujin");
        fragmentFudao = (Fragment_Coupon_EverDay) fragmentManager.findFragmentByTag("fudao");
        fragmentJiaoyu = (Fragment_Coupon_EverDay) fragmentManager.findFragmentByTag("jiaoyu");
        // If any fragment is missing, the survivors are removed and all three are rebuilt, so the
        // frame never mixes old and new instances.
        if (fragmentFujin == null || fragmentFudao == null || fragmentJiaoyu == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragmentFujin != null) {
                fragmentTransaction.remove(fragmentFujin);
            }
            if (fragmentFudao != null) {
                fragmentTransaction.remove(fragmentFudao);
            }
            if (fragmentJiaoyu != null) {
                fragmentTransaction.remove(fragmentJiaoyu);
            }
            //三个碎片
            fragmentFujin = Fragment_Coupon_EverDay.newInstance("0");
            // The three new fragments get the arguments "0", "1" and "2", in the same order as the
            // tabs.
            fragmentFudao = Fragment_Coupon_EverDay.newInstance("1");
            fragmentJiaoyu = Fragment_Coupon_EverDay.newInstance("2");
            //添加到布局中去
            fragmentTransaction.add(R.id.my_coupon_everday_frame, fragmentFujin, "fujin");
            // All three share one frame, so which one is visible depends only on the show and hide
            // calls in selectTab.
            fragmentTransaction.add(R.id.my_coupon_everday_frame, fragmentFudao, "fudao");
            fragmentTransaction.add(R.id.my_coupon_everday_frame, fragmentJiaoyu, "jiaoyu");
            //全部提交
            fragmentTransaction.commit();
        }
        //默认选中附近
        selectTab(36);
    }

    /**
     * position is not an index but one of the codes 36, 37 or 38, from onViewClicked or
     * setupFragments. Any other value leaves every fragment and title unchanged and commits an
     * empty transaction.
     */
    private void selectTab(int position) {
        //fragment 点击事件改变
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each case sets the full state of all three tabs, so the result does not depend on the
        // previous selection. For example, 37 shows fragmentFudao and hides the other two. It
        // makes the Fudao title bold in select_city_right with its indicator visible, and sets the
        // other two titles to normal foot_normal with their indicators gone.
        switch (position) {
            case 36: {
                //附近
                transaction.show(fragmentFujin).hide(fragmentFudao).hide(fragmentJiaoyu);
                //附近标题
                myCouponEverdayFujinTitle.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                myCouponEverdayFujinTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // postInvalidate requests a redraw after the color and typeface change.
                myCouponEverdayFujinTitle.postInvalidate();
                //动作
                myCouponEverdayFujinView.setVisibility(View.VISIBLE);

                //辅导标题
                myCouponEverdayFudaoTitle.setTextColor(ContextCompat.getColor(this, R.color.foot_normal));
                myCouponEverdayFudaoTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                myCouponEverdayFudaoTitle.postInvalidate();
                //动作
                myCouponEverdayFudaoView.setVisibility(View.GONE);

                //教育
                myCouponEverdayJiaoyuTitle.setTextColor(ContextCompat.getColor(this, R.color.foot_normal));
                myCouponEverdayJiaoyuTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                myCouponEverdayJiaoyuTitle.postInvalidate();
                //动作
                myCouponEverdayJiaoyuView.setVisibility(View.GONE);

            }
            break;

            case 37: {
                //辅导
                transaction.hide(fragmentFujin).show(fragmentFudao).hide(fragmentJiaoyu);

                //附近标题
                myCouponEverdayFujinTitle.setTextColor(ContextCompat.getColor(this, R.color.foot_normal));
                myCouponEverdayFujinTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                myCouponEverdayFujinTitle.postInvalidate();
                //动作
                myCouponEverdayFujinView.setVisibility(View.GONE);

                //辅导标题
                myCouponEverdayFudaoTitle.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                myCouponEverdayFudaoTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                myCouponEverdayFudaoTitle.postInvalidate();
                //动作
                myCouponEverdayFudaoView.setVisibility(View.VISIBLE);

                //教育
                myCouponEverdayJiaoyuTitle.setTextColor(ContextCompat.getColor(this, R.color.foot_normal));
                myCouponEverdayJiaoyuTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                myCouponEverdayJiaoyuTitle.postInvalidate();
                //动作
                myCouponEverdayJiaoyuView.setVisibility(View.GONE);
            }
            break;
            case 38: {
                //教育
                transaction.hide(fragmentFujin).hide(fragmentFudao).show(fragmentJiaoyu);
                //附近标题
                myCouponEverdayFujinTitle.setTextColor(ContextCompat.getColor(this, R.color.foot_normal));
                myCouponEverdayFujinTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                myCouponEverdayFujinTitle.postInvalidate();
                //动作
                myCouponEverdayFujinView.setVisibility(View.GONE);

                //辅导标题
                myCouponEverdayFudaoTitle.setTextColor(ContextCompat.getColor(this, R.color.foot_normal));
                myCouponEverdayFudaoTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                myCouponEverdayFudaoTitle.postInvalidate();
                //动作
                myCouponEverdayFudaoView.setVisibility(View.GONE);

                //教育
                myCouponEverdayJiaoyuTitle.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                myCouponEverdayJiaoyuTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                myCouponEverdayJiaoyuTitle.postInvalidate();
                //动作
                myCouponEverdayJiaoyuView.setVisibility(View.VISIBLE);
            }
            break;
        }
        // The show and hide calls queued above take effect only when this transaction is
        // committed.
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon_getjuan);
        // Views must be bound before setupFragments, because its call to selectTab restyles the
        // bound titles and indicators.
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If the dark status-bar theme cannot be applied, a fixed status-bar color is set instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        //设置标题
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("每日领券");
        // The back image only closes this screen.
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //创建碎片
        setupFragments();
    }

    @OnClick({R.id.my_coupon_everday_fujin, R.id.my_coupon_everday_fudao, R.id.my_coupon_everday_jiaoyu})
    public void onViewClicked(View view) {
        // Maps each tab container id to its selectTab code; ids not listed do nothing.
        switch (view.getId()) {
            case R.id.my_coupon_everday_fujin: {
                //附近
                selectTab(36);
            }
            break;
            case R.id.my_coupon_everday_fudao: {
                //辅导
                selectTab(37);
            }
            break;
            case R.id.my_coupon_everday_jiaoyu: {
                //教育
                selectTab(38);
            }
            break;
        }
    }
}
