/*
 * Hosts the app's four main tabs, locates the device once at startup and registers a push alias.
 * onCreate binds the views, builds or restores four tab fragments and shows one of them. It then
 * checks runtime permissions before starting a location request, and reads the stored user id and
 * token to set the push alias and, when a token exists, query expired coupons. Location results
 * pass from the listener through a main-thread Handler, which writes province, city, district and
 * coordinates to shared preferences and shows the city on the home tab. The same Handler carries
 * delayed messages that stop location after five seconds and reset the double-back exit flag, and
 * onDestroy clears them. Footer clicks go through switchTab, which shows one fragment, hides the
 * other three and restyles the footer.
 */
package com.ralteto.videoapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ralteto.videoapp.activity.fragment.CommunityFragment;
import com.ralteto.videoapp.activity.fragment.HomeFragment;
import com.ralteto.videoapp.activity.fragment.KeChengFragment;
import com.ralteto.videoapp.activity.fragment.MyFragment;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomAdapt so the screen adaptation library reads isBaseOnWidth and getSizeInDp for
 * this screen instead of its global settings.
 */
public class MainActivity extends FragmentActivity implements CustomAdapt {
    public static final String TAG = "mainactivity";
    @BindView(R.id.main_fragment)
    FrameLayout main_fragment;
    /**
     * Only message 201 on the Handler changes this bar.
     */
    @BindView(R.id.home_numberprogressbar)
    NumberProgressBar home_numberprogressbar;
    @BindView(R.id.main_foot)
    public LinearLayout mainFoot;
    /**
     * Each footer tab has a container, an icon and a title; switchTab puts exactly one of the four
     * sets into the selected style and the other three into the normal style.
     */
    @BindView(R.id.foot_home)
    LinearLayout footHome;
    @BindView(R.id.foot_home_image)
    ImageView footHomeImage;
    @BindView(R.id.foot_home_title)
    TextView footHomeTitle;
    @BindView(R.id.foot_shequ)
    LinearLayout footShequ;
    @BindView(R.id.foot_shequ_image)
    ImageView footShequImage;
    @BindView(R.id.foot_shequ_title)
    TextView footShequTitle;
    @BindView(R.id.foot_course)
    LinearLayout footCourse;
    @BindView(R.id.foot_course_image)
    ImageView footCourseImage;
    @BindView(R.id.foot_course_title)
    TextView footCourseTitle;
    @BindView(R.id.foot_my)
    LinearLayout footMy;
    @BindView(R.id.foot_my_image)
    ImageView footMyImage;
    @BindView(R.id.foot_my_title)
    TextView footMyTitle;
    /**
     * Filled from shared preferences in initPush and sent as the x-access-token header of the
     * coupon request.
     */
    private String accessToken;//获取的Accesstoken
    /**
     * Holds the stored user id; it becomes the push alias and the createBy query value of the
     * coupon request.
     */
    private String userAlias;//获取的别名

    /**
     * Set in initFragments; switchTab calls beginTransaction on it, so switchTab cannot run before
     * initFragments.
     */
    private FragmentManager fragmentManager;
    /**
     * Read from the intent extra "select" with a default of 0; 0 opens the home tab and every
     * other value opens the community tab.
     */
    private int selectedTab;

    Map<String, String> headers = new HashMap<String, String>();

    //定位用的类
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient;
    //声明定位参数
    public AMapLocationClientOption locationOption = null;

    /**
     * Order matters: checkPermissions and onRequestPermissionsResult read indexes 0 to 4 by
     * position, and index 2 (ACCESS_FINE_LOCATION) decides whether the settings dialog appears, so
     * inserting or reordering entries changes both methods.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * All four fragments sit in the same container and are switched with show and hide, so each
     * keeps its views and state while hidden.
     */
    private HomeFragment homeFragment;
    private CommunityFragment communityFragment;
    private KeChengFragment curriculumFragment;
    private MyFragment myFragment;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Codes in use: 1111 carries a location result, 201 updates the progress bar, 777 ends
            // the location window and 11 ends the exit timer; any other code is ignored.
            switch (msg.what) {
                case 1111:
                    //处理定位结果
                    Bundle bundle = msg.getData();
                    // Each field is written only when it has text, so an empty reading never
                    // overwrites a value saved earlier.
                    if (bundle != null) {
                        String province = bundle.getString("province");
                        if (!CommonUtils.isEmpty(province)) {
                            SharedPrefsHelper.getInstance().putString(
                                    MainActivity.this,
                                    SharedPrefsHelper.getInstance().provinceKey,
                                    province);
                        }
                        String city = bundle.getString("city");
                        if (!CommonUtils.isEmpty(city)) {
                            SharedPrefsHelper.getInstance().putString(
                                    MainActivity.this,
                                    SharedPrefsHelper.getInstance().cityKey,
                                    city);
                            // Besides being saved, the city is shown at once in the home tab's
                            // location label.
                            if (homeFragment != null) {
                                Log.e("main", "获取定位信息city" + city);
                                homeFragment.homeLocationCity.setText(city);
                            }
                        }
                        String district = bundle.getString("district");
                        if (!CommonUtils.isEmpty(district)) {
                            SharedPrefsHelper.getInstance().putString(
                                    MainActivity.this,
                                    SharedPrefsHelper.getInstance().districtKey,
                                    district);
                        }
                        // Latitude and longitude arrive as the decimal text built in the listener,
                        // for example "30.25", and are stored as strings rather than numbers.
                        String latitude = bundle.getString("latitude");
                        if (latitude != null && latitude.length() > 0) {
                            SharedPrefsHelper.getInstance().putString(
                                    MainActivity.this,
                                    SharedPrefsHelper.getInstance().latitudeKey,
                                    latitude);
                        }
                        String longitude = bundle.getString("longitude");
                        Log.e("main", "获取latitude" + latitude + ",longitude=" + longitude);
                        if (longitude != null && longitude.length() > 0) {
                            SharedPrefsHelper.getInstance().putString(
                                    MainActivity.this,
                                    SharedPrefsHelper.getInstance().longitudeKey,
                                    longitude);
                        }
                    }
                    break;
                case 201:
                    //进度条涨
                    //NumberProgressBar
                    home_numberprogressbar.setMax(msg.arg1);
                    home_numberprogressbar.setProgress(msg.arg2);
                    break;
                case 777:
                    //定位时间时间到了
                    if (locationClient != null) {
                        locationClient.stopLocation();
                    }
                    break;
                case 11:
                    //退出程序计时器到了
                    backPressState = 0;
                    break;
            }
        }
    };

    /**
     * Fragments are first looked up by tag because the fragment manager restores them after the
     * activity is recreated, and adding new ones then would stack duplicate tabs in the container.
     * Only a missing home fragment triggers creating all four; when it is found, the other three
     * come from their own tag lookups.
     */
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 初始化各个Fragment
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home");
        communityFragment = (CommunityFragment) fragmentManager.findFragmentByTag("community");
        curriculumFragment = (KeChengFragment) fragmentManager.findFragmentByTag("curriculum");
        myFragment = (MyFragment) fragmentManager.findFragmentByTag("my");
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance("home");
            communityFragment = CommunityFragment.newInstance("community");
            curriculumFragment = KeChengFragment.newInstance("curriculum");
            myFragment = MyFragment.newInstance("my");

            // 将各个Fragment添加到transaction中
            transaction.add(R.id.main_fragment, homeFragment, "home")
                    .add(R.id.main_fragment, communityFragment, "community")
                    .add(R.id.main_fragment, curriculumFragment, "curriculum")
                    .add(R.id.main_fragment, myFragment, "my")
                    .commit();
        }

        // 根据传递过来的标识决定初始显示的Fragment
        if (selectedTab == 0) {
            // This transaction is committed after the add transaction above, and the queued
            // commits run in order, so show and hide act on fragments that are already added.
            switchTab(11); // 默认显示首页
        } else {
            switchTab(12); // 显示社区
        }
    }

    //读取登录信息并设置推送别名
    private void initPush() {
        // The alias comes from the user id key and the token from the token key; both remain empty
        // when nobody has logged in.
        userAlias = SharedPrefsHelper.getInstance().getString(this,
                SharedPrefsHelper.getInstance().userIdKey);
        accessToken = SharedPrefsHelper.getInstance().getString(this,
                SharedPrefsHelper.getInstance().tokenKey);

        // A logged-in user is registered under their own id; otherwise a fixed default alias is
        // set so the device still has one. Either callback only logs, and only when the result
        // code is 0.
        if (!CommonUtils.isEmpty(userAlias)) {
            JPushInterface.setAliasAndTags(this, userAlias, null, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    if (i == 0) {
                        Log.e("main", "设置成功=" + userAlias);
                    }
                }
            });
        } else {
            //设置成一个默认的
            JPushInterface.setAliasAndTags(this, "jiguan", null, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    if (i == 0) {
                        Log.e("main", "设置成功=jiguan");
                    }
                }
            });
        }
        // The coupon query runs only with a token, because the server request carries it as a
        // header.
        if (!CommonUtils.isEmpty(accessToken)) {
            //判断是否有过期优惠券
            checkExpiredCoupons();
        }
    }

    //判断是否有过期优惠券
    private void checkExpiredCoupons() {
        // The base URL is used as it stands, and createBy is appended straight after it, so the
        // base must already end where query parameters can begin.
        OkHttpUtils.get()
                .url(ApiUrls.getInstance().checkExpiredCouponUrl + "createBy=" + userAlias + "&nowTime=" +
                        CommonUtils.getInstance().getNowTime())
                .addHeader("x-access-token", accessToken)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("juan", "判断是否有过期优惠券失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Coupons are handled only when "code" reads "200" and "data" is a
                        // non-empty array. optString also turns a numeric 200 into "200", and
                        // {"code":"200","data":[]} does nothing. Malformed JSON is only printed.
                        Log.e("juan", "判断是否有过期优惠券成功=" + response);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if (!CommonUtils.isEmpty(code)) {
                                if (code.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    if (data != null && data.length() > 0) {
                                        // 处理过期优惠券
                                        handleExpiredCoupons(data);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void handleExpiredCoupons(JSONArray coupons) {
    }

    /**
     * Reads the grant state of permissions[0] to [4] in order. Location starts at once only when
     * all five are granted; otherwise all five are requested with code 1001 and the answer arrives
     * in onRequestPermissionsResult.
     */
    private void checkPermissions() {
        int hasAccessFineLocationPermission = ContextCompat.checkSelfPermission(
                MainActivity.this,
                permissions[0]);
        int hasAccessCoarseLocationPermission = ContextCompat.checkSelfPermission(
                MainActivity.this,
                permissions[1]);
        int hasAccessLocationPermission = ContextCompat.checkSelfPermission(
                MainActivity.this,
                permissions[2]);
        int hasAccessNetState = ContextCompat.checkSelfPermission(
                MainActivity.this, permissions[3]);
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(
                MainActivity.this,
                permissions[4]);

        if (hasAccessFineLocationPermission ==
                PackageManager.PERMISSION_GRANTED
                && hasAccessCoarseLocationPermission ==
                PackageManager.PERMISSION_GRANTED
                && hasAccessLocationPermission ==
                PackageManager.PERMISSION_GRANTED
                && hasAccessNetState == PackageManager.PERMISSION_GRANTED
                && hasWriteStoragePermission ==
                PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            requestPermissions(1001);
        }
    }

    /**
     * Builds a new client each call and registers locationListener. It asks for high accuracy with
     * address decoding so that province, city and district are filled, and schedules message 777
     * so updates stop after 5000 ms.
     */
    public void startLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        locationOption.setMockEnable(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setOpenAlwaysScanWifi(false);
        // 使用https协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        locationOption.setSensorEnable(false);
        locationOption.setWifiScan(true);
        locationOption.setLocationCacheEnable(true);
        locationOption.setGeoLanguage(
                AMapLocationClientOption.GeoLanguage.DEFAULT);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
        // 5秒后停止定位
        handler.sendEmptyMessageDelayed(777, 5000);
    }

    /**
     * On success every field is copied into a Bundle as text and posted to the Handler as message
     * 1111. The Handler reads only province, city, district, latitude and longitude; the other
     * keys are not read in this class.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.i(TAG, "定位信息=" + aMapLocation.getLocationDetail());
            if (aMapLocation != null) {
                // A zero from getErrorCode() takes the path that forwards the location. Any other
                // value is only logged, together with getErrorInfo().
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    Log.i(TAG, "当前定位结果来源-----" +
                            aMapLocation.getLocationType());
                    Log.i(TAG, "纬度 ----------------" +
                            aMapLocation.getLatitude());
                    Log.i(TAG, "经度-----------------" +
                            aMapLocation.getLongitude());
                    Log.i(TAG, "精度信息-------------" +
                            aMapLocation.getAccuracy());
                    Log.i(TAG, "地址-----------------" +
                            aMapLocation.getAddress());
                    Log.i(TAG, "国家信息-------------" +
                            aMapLocation.getCountry());
                    Log.i(TAG, "省信息---------------" +
                            aMapLocation.getProvince());
                    Log.i(TAG, "城市信息-------------" +
                            aMapLocation.getCity());
                    Log.i(TAG, "城区信息-------------" +
                            aMapLocation.getDistrict());
                    Log.i(TAG, "街道信息-------------" +
                            aMapLocation.getStreet());
                    Log.i(TAG, "街道门牌号信息-------" +
                            aMapLocation.getStreetNum());
                    Log.i(TAG, "城市编码-------------" +
                            aMapLocation.getCityCode());
                    Log.i(TAG, "地区编码-------------" +
                            aMapLocation.getAdCode());
                    Log.i(TAG, "当前定位点的信息-----" +
                            aMapLocation.getAoiName());
                    Log.i(TAG, "当前定位点的信息-----" +
                            aMapLocation.getPoiName());
                    // obtainMessage takes a pooled Message already targeted at this handler, so
                    // sendMessage needs no further setup.
                    Message message = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    // Prefixing "" converts each number or value to text, so a latitude of 30.25
                    // is stored under "latitude" as "30.25".
                    bundle.putString("locationtype", "" + aMapLocation.getLocationType());
                    bundle.putString("latitude", "" + aMapLocation.getLatitude());
                    bundle.putString("longitude", "" + aMapLocation.getLongitude());
                    bundle.putString("accuracy", "" + aMapLocation.getAccuracy());
                    bundle.putString("address", "" + aMapLocation.getAddress());
                    bundle.putString("country", "" + aMapLocation.getCountry());
                    bundle.putString("province", "" + aMapLocation.getProvince());
                    bundle.putString("city", "" + aMapLocation.getCity());
                    aMapLocation.getAccuracy();
                    bundle.putString("district", "" + aMapLocation.getDistrict());
                    bundle.putString("stree", "" + aMapLocation.getStreet());
                    bundle.putString("streetnum", "" + aMapLocation.getStreetNum());
                    bundle.putString("citycode", "" + aMapLocation.getCityCode());
                    bundle.putString("adcode", "" + aMapLocation.getAdCode());
                    bundle.putString("aoiname", "" + aMapLocation.getAoiName());
                    message.setData(bundle);
                    message.what = 1111;
                    handler.sendMessage(message);
                } else {
                    // 显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Accepts 11 (home), 12 (community), 13 (course) and 15 (my). Any other value commits an empty
     * transaction and leaves the footer unchanged. It needs fragmentManager and all four fragments
     * set, so it only works after initFragments.
     */
    public void switchTab(int tabIndex) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (tabIndex) {
            case 11:
                //首页
                transaction
                        .show(homeFragment)
                        .hide(communityFragment)
                        .hide(curriculumFragment)
                        .hide(myFragment);
                // The selected tab gets its select icon, the foot_select colour and a bold title;
                // each other tab gets its normal icon, foot_normal and a normal title. The same
                // pattern repeats in every case.
                footHomeImage.setImageResource(R.mipmap.home_select);
                footHomeTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_select));
                footHomeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                footHomeTitle.postInvalidate();
                footShequImage.setImageResource(R.mipmap.zhishi_normal);
                footShequTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footShequTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footShequTitle.postInvalidate();
                footCourseImage.setImageResource(R.mipmap.kcb_normal);
                footCourseTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footCourseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footCourseTitle.postInvalidate();
                footMyImage.setImageResource(R.mipmap.my_normal);
                footMyTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footMyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footMyTitle.postInvalidate();
                break;
            case 12:
                //社区
                transaction
                        .show(communityFragment)
                        .hide(homeFragment)
                        .hide(curriculumFragment)
                        .hide(myFragment);
                footHomeImage.setImageResource(R.mipmap.home_normal);
                footHomeTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footHomeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footHomeTitle.postInvalidate();
                footShequImage.setImageResource(R.mipmap.zhishi_select);
                footShequTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_select));
                footShequTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                footShequTitle.postInvalidate();
                footCourseImage.setImageResource(R.mipmap.kcb_normal);
                footCourseTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footCourseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footCourseTitle.postInvalidate();
                footMyImage.setImageResource(R.mipmap.my_normal);
                footMyTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footMyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footMyTitle.postInvalidate();
                break;
            case 13:
                //课程
                transaction
                        .show(curriculumFragment)
                        .hide(communityFragment)
                        .hide(homeFragment)
                        .hide(myFragment);
                footHomeImage.setImageResource(R.mipmap.home_normal);
                footHomeTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footHomeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footHomeTitle.postInvalidate();
                footShequImage.setImageResource(R.mipmap.zhishi_normal);
                footShequTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footShequTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footShequTitle.postInvalidate();
                footCourseImage.setImageResource(R.mipmap.kcb_select);
                footCourseTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_select));
                footCourseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                footCourseTitle.postInvalidate();
                footMyImage.setImageResource(R.mipmap.my_normal);
                footMyTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footMyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footMyTitle.postInvalidate();
                break;
            case 15:
                //个人中心
                transaction
                        .show(myFragment)
                        .hide(communityFragment)
                        .hide(curriculumFragment)
                        .hide(homeFragment);
                footHomeImage.setImageResource(R.mipmap.home_normal);
                footHomeTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footHomeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footHomeTitle.postInvalidate();
                footShequImage.setImageResource(R.mipmap.zhishi_normal);
                footShequTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footShequTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footShequTitle.postInvalidate();
                footCourseImage.setImageResource(R.mipmap.kcb_normal);
                footCourseTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_normal));
                footCourseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                footCourseTitle.postInvalidate();
                footMyImage.setImageResource(R.mipmap.my_select);
                footMyTitle.setTextColor(ContextCompat.getColor(
                        MainActivity.this, R.color.foot_select));
                footMyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                footMyTitle.postInvalidate();
                break;
        }
        // commit is asynchronous: the show and hide take effect when the fragment manager runs the
        // queued transaction, while the footer changes above apply at once.
        transaction.commit();
    }

    /**
     * 动态权限申请
     *
     * @param permissionRequestCode 申请码
     */
    public void requestPermissions(
            int permissionRequestCode) {
        // Always requests the whole permissions field, so the grant results come back in the same
        // order as that array.
        ActivityCompat.requestPermissions(MainActivity.this, permissions,
                permissionRequestCode);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;//true按照宽度适配；false按照高度适配
    }

    /**
     * The design size comes from CommonUtils; because isBaseOnWidth returns false, the library
     * scales layouts against this value as a height.
     */
    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getSizeInDp(MainActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 20 carrying a "city" extra replaces the home tab's city label. Unlike the
        // location path, this city is not saved to shared preferences.
        if (resultCode == 20) {
            if (data != null) {
                String cityName = data.getStringExtra("city");
                Log.e(TAG, "获取返回的城市的定位=" + cityName);
                homeFragment.homeLocationCity.setText(cityName);
            }
        }
    }

    //退出程序的标记
    public int backPressState = 0;

    /**
     * First press shows a toast, sets the flag to 1 and schedules message 11 in 2000 ms to reset
     * it; a second press inside that window finishes the activity. Presses at 0 s and 1.5 s exit,
     * while presses at 0 s and 2.5 s show the toast twice.
     */
    @Override
    public void onBackPressed() {
        if (backPressState == 0) {
            Toast.makeText(MainActivity.this, "再按一次退出程序 ",
                    Toast.LENGTH_SHORT).show();
            backPressState = 1;
            handler.sendEmptyMessageDelayed(11, 2000);
        } else if (backPressState == 1) {
            finish();
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.P)
    protected void onCreate(
            @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because ButterKnife looks the views up in the layout
        // that is already set.
        ButterKnife.bind(MainActivity.this);
        // Registers this activity in the shared CommonUtils.activities list, which is static, so
        // this activity object stays referenced from that list.
        CommonUtils.activities.add(MainActivity.this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        // When the dark status bar theme cannot be set, the bar is tinted with 0x55000000, which
        // is black with an alpha of 0x55, that is 85 of 255 or about a third opaque.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            //不支持深色状态栏时改用半透明状态栏颜色
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        // 接收intent传递的参数
        selectedTab = getIntent().getIntExtra("select", 0);
        // This option object is replaced when startLocation runs. initFragments must come before
        // any location path, since the Handler writes the city into homeFragment.
        locationOption = new AMapLocationClientOption();
        //实例化Fragment实例
        initFragments();
        // Below Android M, permissions are granted at install time, so location starts without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        } else {
            startLocation();
        }
        // Push setup runs whether or not location permissions were granted.
        initPush();
    }

    @Override
    protected void onDestroy() {
        // Drops pending 777 and 11 messages so they cannot fire on a destroyed activity, then
        // releases the location client.
        handler.removeCallbacksAndMessages(null);
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Only answers to the request made by checkPermissions with code 1001 are handled, and
        // grantResults follows the order of the permissions field.
        if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                        || grantResults[1] !=
                        PackageManager.PERMISSION_GRANTED
                        || grantResults[2] !=
                        PackageManager.PERMISSION_GRANTED
                        || grantResults[3] !=
                        PackageManager.PERMISSION_GRANTED
                        || grantResults[4] !=
                        PackageManager.PERMISSION_GRANTED) {
                    // this.permissions refers to the field, because the parameter with the same
                    // name shadows it; index 2 is ACCESS_FINE_LOCATION. A false rationale after a
                    // denial means further requests will not show the system prompt, so the dialog
                    // offers the settings screen instead. When the rationale is true, nothing
                    // happens and location does not start.
                    if (!shouldShowRequestPermissionRationale(
                            this.permissions[2])) {
                        //被禁止后不再询问的提示
                        AlertDialog.Builder builder = new
                                AlertDialog.Builder(
                                MainActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("您已经禁止了获取GPRS权限，定位需要获取GPRS权限，请到“权限管理”中开启");
                        builder.setPositiveButton("去开启",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        // Builds an intent for this app's details screen in system
                                        // settings and adds NEW_TASK so it opens as a separate
                                        // task. It uses the public application details action with
                                        // a package: URI on SDK 9 and later, and the settings
                                        // app's own class with a package extra on older releases.
                                        Intent intent = new Intent();
                                        intent.addFlags(Intent
                                                .FLAG_ACTIVITY_NEW_TASK);
                                        int version = Build.VERSION.SDK_INT;
                                        if (version >= 9) {
                                            intent.setAction(
                                                    "android" +
                                                            ".settings" +
                                                            ".APPLICATION_DETAILS_SETTINGS");
                                            intent.setData(Uri.fromParts(
                                                    "package",
                                                    getPackageName(),
                                                    null));
                                        } else if (version <= 8) {
                                            intent.setAction(Intent
                                                    .ACTION_VIEW);
                                            intent.setClassName(
                                                    "com.android" +
                                                            ".settings",
                                                    "com.android" +
                                                            ".settings" +
                                                            ".InstalledAppDetails");
                                            intent.putExtra(
                                                    "com.android" +
                                                            ".settings" +
                                                            ".ApplicationPkgName",
                                                    getPackageName());
                                        }
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                });
                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        dialog.dismiss();
                                    }
                                });

                        builder.create().show();
                    }
                } else {
                    // All five permissions were granted, so location starts now, just as
                    // checkPermissions would have started it.
                    startLocation();
                }
            }
        }
    }
    /**
     * Maps each footer container id to the tab code that switchTab understands; the "my" tab uses
     * code 15.
     */
    @OnClick({R.id.foot_home, R.id.foot_shequ, R.id.foot_course,
            R.id.foot_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.foot_home:
                switchTab(11);
                break;
            case R.id.foot_shequ:
                switchTab(12);
                break;
            case R.id.foot_course:
                switchTab(13);
                break;
            case R.id.foot_my:
                switchTab(15);
                break;
        }
    }
}
