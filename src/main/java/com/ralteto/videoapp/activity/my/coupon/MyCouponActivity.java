/*
 * Shows the user's coupon counts as tabs, with one fragment per coupon kind. onCreate reads the
 * stored token and calls requestCoupons. On success, the JSON data array goes through
 * onCouponsLoaded to parseCoupons, which rebuilds the shared titles and fragments lists and keeps
 * them index-aligned. setupViewPager then builds the tabs and the pager adapter from those lists.
 * Network and parse errors are only logged, and a non-200 code shows the server's message as a
 * toast.
 */
package com.ralteto.videoapp.activity.my.coupon;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.my.FragmentTabAdapter;
import com.ralteto.videoapp.activity.fragment.coupon.Fragment_DaiJin;
import com.ralteto.videoapp.activity.fragment.coupon.Fragment_LiJian;
import com.ralteto.videoapp.activity.fragment.coupon.Fragment_LiPin;
import com.ralteto.videoapp.activity.fragment.coupon.Fragment_ManJian;
import com.ralteto.videoapp.activity.fragment.coupon.Fragment_WuXiao;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意图：我的优惠卷
 */
public class MyCouponActivity extends BaseActivity {
    @BindView(R.id.my_coupon_xtab)
    XTabLayout myCouponXtab;
    @BindView(R.id.my_coupon_viewpager)
    ViewPager myCouponViewpager;

    /**
     * Read in onCreate before requestCoupons runs, because the request sends it as the
     * x-access-token header.
     */
    private String userToken;
    /**
     * Tab labels, where entry i names fragments entry i; both lists are handed together to
     * FragmentTabAdapter.
     */
    public ArrayList<String> titles = new ArrayList<String>();

    ArrayList<Fragment> fragments = new ArrayList<Fragment>();


    //解析数据
    private void parseCoupons(JSONArray couponArray) {
        // Both lists are cleared first so that a repeated parse does not append a second set of
        // titles and fragments.
        titles.clear();
        fragments.clear();
        for (int i = 0; i < couponArray.length(); i++) {
            String title = "";
            JSONObject couponItem = (JSONObject) couponArray.opt(i);
            // Null entries are skipped and add nothing to either list.
            if (couponItem != null) {

                // couponWay picks the fragment type and count becomes the bracketed number. For
                // example, {couponWay:"1",count:"3"} gives the title 满减券(3) and a Fragment_ManJian
                // created with "1". An empty count still gives the label, with empty brackets.
                String couponType = couponItem.optString("couponWay");
                String couponNum = couponItem.optString("count");
                // Items with an empty couponWay add neither a title nor a fragment.
                if (!CommonUtils.isEmpty(couponType)) {
                    switch (couponType) {
                        case "0": {
                            //立减券
                            title = "立减券" + "(" + couponNum + ")";
                            Fragment_LiJian fragment_liJian = Fragment_LiJian.newInstance(couponType);
                            fragments.add(fragment_liJian);
                        }
                        break;
                        case "1": {
                            //满减券
                            title = "满减券" + "(" + couponNum + ")";
                            Fragment_ManJian fragment_manJian = Fragment_ManJian.newInstance(couponType);
                            fragments.add(fragment_manJian);
                        }
                        break;
                        case "2": {
                            //礼品券
                            title = "礼品券" + "(" + couponNum + ")";
                            Fragment_LiPin fragment_liPin = Fragment_LiPin.newInstance(couponType);
                            fragments.add(fragment_liPin);
                        }
                        break;
                        // Code "4" gets the tab label 平台券 and a Fragment_DaiJin created with "4".
                        case "4": {
                            //代金券
                            title = "平台券" + "(" + couponNum + ")";
                            Fragment_DaiJin fragment_daiJin = Fragment_DaiJin.newInstance(couponType);
                            fragments.add(fragment_daiJin);
                        }
                        break;
                        case "-1": {
                            //无效券
                            title = "无效券" + "(" + couponNum + ")";
                            Fragment_WuXiao fragment_wuXiao = Fragment_WuXiao.newInstance(couponType);
                            fragments.add(fragment_wuXiao);
                        }
                        break;
                        default:
                            // Unknown codes such as "3" continue the loop before titles.add, so
                            // neither list grows and the two stay the same length.
                            continue;
                    }
                    // Reached only after a case has added its fragment, which keeps titles in step
                    // with fragments.
                    titles.add(title);
                }
            }
        }
        //填充到布局
        setupViewPager();
    }

    /**
     * Runs once per parse. It adds one tab per title, sets the pager's adapter over the current
     * lists, and links tab and pager both ways: swipes move the tab indicator through the
     * page-change listener, and tab taps move the pager through the tab-selected listener.
     */
    private void setupViewPager() {
        myCouponXtab.setSelectedTabIndicatorColor(getResources().getColor(R.color.select_city_right));
        addTabs();
        myCouponXtab.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // Built after parseCoupons has filled both lists, so the pager gets one page per title.
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), this, titles, fragments);
        myCouponViewpager.setAdapter(tabAdapter);
        myCouponViewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(myCouponXtab));
        myCouponXtab.setupWithViewPager(myCouponViewpager);
        myCouponXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                myCouponViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    //请求数据
    private void requestCoupons() {
        // GET to the coupon-count endpoint; it relies on userToken having been read first in
        // onCreate.
        OkHttpUtils.get()
                .addHeader("x-access-token", userToken)
                .url(ApiUrls.getInstance().couponCountsUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure nothing is built and the user sees no message.
                        Log.e("coupon", "获取优惠卷数据失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("coupon", "获取优惠卷数据成功=" + response);
                        try {
                            JSONObject responseJson = new JSONObject(response);
                            String resultCode = responseJson.optString("code");
                            // code is compared as a string; optString also turns a numeric 200 in
                            // the JSON into "200", so that case matches too.
                            if (!CommonUtils.isEmpty(resultCode) && resultCode.equals("200")) {
                                //返回数据
                                JSONArray dataArray = responseJson.optJSONArray("data");
                                // A missing or empty data array leaves the screen without tabs and
                                // shows no toast.
                                if (dataArray != null && dataArray.length() > 0) {
                                    onCouponsLoaded(dataArray);
                                }
                            } else {
                                String message = responseJson.optString("message");
                                CommonUtils.showToast(MyCouponActivity.this, message);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON ends here with only a stack trace.
                            e.printStackTrace();
                        }
                    }
                });
    }


    //data数据
    private void onCouponsLoaded(JSONArray dataArray) {
        // Forwards the array to parseCoupons, which also builds the view pager.
        parseCoupons(dataArray);

    }

    public void addTabs() {
        // Focus is released from the currently focused child before new tabs are appended.
        myCouponXtab.clearChildFocus(myCouponXtab.getFocusedChild());
        // Tabs are added in titles order, so tab i matches page i of the adapter.
        for (int i = 0; i < titles.size(); i++) {
            myCouponXtab.addTab(myCouponXtab.newTab().setText(titles.get(i)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        // Binding must follow setContentView so that the tab layout and pager exist when the
        // response arrives.
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If the dark status-bar theme cannot be applied, a fixed status-bar color is set instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        //设置标题
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("优惠券");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //请求数据
        userToken = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        requestCoupons();
    }
}
