/*
 * Shows three tab headers above one FrameLayout that holds three fragments, with only one fragment
 * visible at a time. onCreate binds the views, styles the status bar and title bar, then calls
 * initFragments. initFragments finds or creates the fragments and selects tab_daifukuan. Each
 * header click goes through onViewClicked to switchTab, which shows one fragment, hides the other
 * two in a single transaction and restyles all three headers so that only the chosen one is
 * highlighted.
 */
package com.ralteto.videoapp.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.fragment.dingdan.Fragment_DingDan_DaiFuKuan;
import com.ralteto.videoapp.activity.fragment.dingdan.Fragment_DingDan_ShouHou;
import com.ralteto.videoapp.activity.fragment.dingdan.Fragment_DingDan_YiFuKuan;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

public class MyDingDanActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields. Each header is a LinearLayout with a title
     * TextView and an indicator View, and switchTab makes the indicator visible only under the
     * selected header.
     */
    @BindView(R.id.my_dingdan_yifukuan_title)
    public TextView myDingdanYifukuanTitle;
    @BindView(R.id.my_dingdan_yifukuan_view)
    View myDingdanYifukuanView;
    @BindView(R.id.my_dingdan_yifukuan)
    LinearLayout myDingdanYifukuan;
    @BindView(R.id.my_dingdan_daifukuan_title)
    public TextView myDingdanDaifukuanTitle;
    @BindView(R.id.my_dingdan_daifukuan_view)
    View myDingdanDaifukuanView;
    @BindView(R.id.my_dingdan_daifukuan)
    LinearLayout myDingdanDaifukuan;
    @BindView(R.id.my_dingdan_tuikuan_title)
    public TextView myDingdanTuikuanTitle;
    @BindView(R.id.my_dingdan_tuikuan_view)
    View myDingdanTuikuanView;
    @BindView(R.id.my_dingdan_tuikuan)
    LinearLayout myDingdanTuikuan;
    @BindView(R.id.my_dingdan_framlayout)
    FrameLayout myDingdanFramlayout;

    /**
     * initFragments sets this and the three fragment fields below. switchTab dereferences all of
     * them, so it must not run before initFragments.
     */
    private FragmentManager fragmentManager;
    private Fragment_DingDan_YiFuKuan yiFuKuanFragment;//已付款
    private Fragment_DingDan_DaiFuKuan daiFuKuanFragment;//待付款
    private Fragment_DingDan_ShouHou shouHouFragment;//售后

    //标签序号
    private static final int tab_yifukuan = 23;
    /**
     * The values only have to be distinct so that switchTab's case labels can tell the tabs apart.
     */
    private static final int tab_daifukuan = 25;
    private static final int tab_shouhou = 26;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dingdan);
        ButterKnife.bind(this);
        // If setStatusBarDarkTheme returns false, the status bar gets the color 0x55000000
        // instead, which is black at alpha 0x55 of 0xFF, about one third opaque.
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("我的订单");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This has to run after ButterKnife.bind, because the switchTab call at its end writes to
        // the bound header views.
        initFragments();

    }

    //初始化Fragment
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        // After a configuration change the FragmentManager already holds fragments under these
        // tags, so they are reused instead of being added to the container a second time.
        yiFuKuanFragment = (Fragment_DingDan_YiFuKuan) fragmentManager.findFragmentByTag("yifukuan");
        daiFuKuanFragment = (Fragment_DingDan_DaiFuKuan) fragmentManager.findFragmentByTag("daifukuan");
        shouHouFragment = (Fragment_DingDan_ShouHou) fragmentManager.findFragmentByTag("shouhou");
        // New instances are created only when a lookup returns null. All three go into the same
        // container in one commit and are later shown or hidden, never replaced, so each keeps its
        // view and state across tab switches.
        if (yiFuKuanFragment == null || daiFuKuanFragment == null || shouHouFragment == null) {
            yiFuKuanFragment = Fragment_DingDan_YiFuKuan.newInstance("yifukuan");
            daiFuKuanFragment = Fragment_DingDan_DaiFuKuan.newInstance("daifukuan");
            shouHouFragment = Fragment_DingDan_ShouHou.newInstance("shouhou");

            //将三个fragment先add进来
            fragmentManager.beginTransaction()
                    .add(R.id.my_dingdan_framlayout, yiFuKuanFragment, "yifukuan")
                    .add(R.id.my_dingdan_framlayout, daiFuKuanFragment, "daifukuan")
                    .add(R.id.my_dingdan_framlayout, shouHouFragment, "shouhou")
                    .commit();
        }
        //默认显示待付款
        switchTab(tab_daifukuan);
    }




    /**
     * The selected title gets the select_city_right color, fake bold text and a visible indicator.
     * The other two titles get jigou_normal, normal weight and GONE indicators. A tab value that
     * matches no case commits an empty transaction and leaves the headers unchanged.
     */
    private void switchTab(int tab) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (tab) {
            case tab_yifukuan://显示已付款
                fragmentTransaction.show(yiFuKuanFragment).hide(daiFuKuanFragment).hide(shouHouFragment);
                //title
                myDingdanYifukuanTitle.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                myDingdanYifukuanTitle.getPaint().setFakeBoldText(true);
                myDingdanYifukuanView.setVisibility(View.VISIBLE);
                myDingdanDaifukuanTitle.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                myDingdanDaifukuanTitle.getPaint().setFakeBoldText(false);
                myDingdanDaifukuanView.setVisibility(View.GONE);
                myDingdanTuikuanTitle.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                myDingdanTuikuanTitle.getPaint().setFakeBoldText(false);
                myDingdanTuikuanView.setVisibility(View.GONE);

                break;
            case tab_daifukuan://显示待付款
                fragmentTransaction.hide(yiFuKuanFragment).show(daiFuKuanFragment).hide(shouHouFragment);
                //title
                myDingdanYifukuanTitle.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                myDingdanYifukuanTitle.getPaint().setFakeBoldText(false);
                myDingdanYifukuanView.setVisibility(View.GONE);
                myDingdanDaifukuanTitle.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                myDingdanDaifukuanTitle.getPaint().setFakeBoldText(true);
                myDingdanDaifukuanView.setVisibility(View.VISIBLE);
                myDingdanTuikuanTitle.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                myDingdanTuikuanTitle.getPaint().setFakeBoldText(false);
                myDingdanTuikuanView.setVisibility(View.GONE);
                break;
            case tab_shouhou://只显示退款
                fragmentTransaction.hide(yiFuKuanFragment).hide(daiFuKuanFragment).show(shouHouFragment);
                //title
                myDingdanYifukuanTitle.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                myDingdanYifukuanTitle.getPaint().setFakeBoldText(false);
                myDingdanYifukuanView.setVisibility(View.GONE);
                myDingdanDaifukuanTitle.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                myDingdanDaifukuanTitle.getPaint().setFakeBoldText(false);
                myDingdanDaifukuanView.setVisibility(View.GONE);
                myDingdanTuikuanTitle.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                myDingdanTuikuanTitle.getPaint().setFakeBoldText(true);
                myDingdanTuikuanView.setVisibility(View.VISIBLE);
                break;
        }

        // The header styling changes at once, but the show and hide calls only take effect when
        // the committed transaction is executed, which happens asynchronously.
        fragmentTransaction.commit();
    }


    /**
     * The my_dingdan_tuikuan header maps to tab_shouhou. Any other id matches no case and does
     * nothing.
     */
    @OnClick({R.id.my_dingdan_yifukuan, R.id.my_dingdan_daifukuan, R.id.my_dingdan_tuikuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_dingdan_yifukuan:
                switchTab(tab_yifukuan);
                break;
            case R.id.my_dingdan_daifukuan:
                switchTab(tab_daifukuan);
                break;
            case R.id.my_dingdan_tuikuan:
                switchTab(tab_shouhou);
                break;
        }
    }
}
