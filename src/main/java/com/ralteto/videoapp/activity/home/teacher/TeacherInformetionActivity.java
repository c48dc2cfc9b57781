/*
 * Shows a teacher's detail page. On create it reads the stored latitude and longitude and fetches
 * the teacher's profile using the "id" and "bid" intent extras; it then fills the header views and
 * builds two tab pages. The share footer button opens a bottom dialog that sends a mini-program
 * card, with a screen capture as its thumbnail, to WeChat or WeChat Moments. The favorite and
 * phone buttons first need a stored token and a server login check; only then do they toggle the
 * follow state or dial the organization's number. teacherInfo is set by the profile response and
 * read by the tabs, the call flow and sharing, and isFavorite decides whether the favorite button
 * adds or cancels.
 */
package com.ralteto.videoapp.activity.home.teacher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.ShareGridAdapter;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.CustomScrollViewPager;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.ShareListener;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the teacher detail screen. The header views bound below are filled by
 * loadTeacherInfo, and the two-page pager is built only after that response succeeds.
 */
public class TeacherInformetionActivity extends BaseActivity {

    @BindView(R.id.xtl)
    public XTabLayout xtl;
    @BindView(R.id.vp)
    public CustomScrollViewPager vp;
    @BindView(R.id.rll)
    public AppBarLayout barLayout;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.tv4)
    public TextView tv4;
    @BindView(R.id.tv5)
    public TextView tv5;
    @BindView(R.id.tv6)
    public TextView tv6;
    /**
     * Indexed in step with teacherViews. Its size sets how many pages setupTabs creates and how
     * many tabs the tab layout displays.
     */
    private List<String> tabTitles; //存放页面标题
    /**
     * Filled by setupTabs, where position i holds the page created with index i, so the adapter
     * and selectTab can index both lists by the same position.
     */
    private List<TeacherView> teacherViews; //存放所有页面的视图
    /**
     * callPermissions[0] is the permission that callTeacher checks, and the whole array is what it
     * requests, with request code 16.
     */
    String[] callPermissions = {Manifest.permission.CALL_PHONE};
    /**
     * Stays null until the profile request returns code "200". callTeacher and the share item
     * handler both check it before use.
     */
    private JSONObject teacherInfo;
    /**
     * Taken from the profile response's "id", not from the intent, and sent as beFocusedId by
     * cancelFavorite.
     */
    private String teacherId; //老师id
    /**
     * Read in onCreate before the profile request is built, because that request appends lat and
     * lng from these fields synchronously.
     */
    private String latitude; //纬度
    private String longitude; //经度
    private String token;
    /**
     * Seeded from the profile's "focus" flag. The favorite button calls cancelFavorite when this
     * is true and addFavorite when it is false, and each successful response flips it.
     */
    private boolean isFavorite = false; //是否收藏该老师
    /**
     * Looked up with the server's 1-based education code: code 1 gives index 0 (小学), and code 5
     * gives index 4 (本科).
     */
    private String[] educationLevels = new String[]{"小学", "初中", "高中", "专科", "本科", "硕士", "博士"};
    /**
     * Rebuilt from a fresh screen capture on every share item tap.
     */
    UMImage shareImage;
    /**
     * Passed to withText for both share platforms.
     */
    String shareText = "";
    String shareDesc = "";
    String shareUrl = "";

    /**
     * Reads the "id" extra on each call. loadTeacherInfo, selectTab, addFavorite and the share
     * handler read the same extra straight from the intent.
     */
    public String getTeacherId() {
        return getIntent().getStringExtra("id");
    }

    /**
     * The "bid" extra, which is sent as orgId or businessId in this screen's requests.
     */
    public String getBusinessId() {
        return getIntent().getStringExtra("bid");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_info);
        // Must run after setContentView so that every @BindView field resolves to a view in
        // activity_teacher_info. All later view access depends on this.
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this,true);
        StatusBarUtils.setTranslucentStatus(this);
        // When dark status-bar text cannot be applied, the status bar is given the translucent
        // black color #55000000 instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.parseColor("#55000000"));
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("名师详情");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both lists exist before loadTeacherInfo starts, so the async profile response can append
        // pages to teacherViews in setupTabs.
        teacherViews = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add("介绍");
        tabTitles.add("课程");

        latitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().latitudeKey);
        longitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().longitudeKey);
        loadTeacherInfo();
        //监听滚动偏移量
        barLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Math.abs(verticalOffset);
                barLayout.getTotalScrollRange();
            }
        });

    }

    /**
     * 加载老师详情
     */
    private void loadTeacherInfo() {
        // Without both extras no request is made. teacherInfo then stays null, the tabs are never
        // built, and the header keeps its layout defaults.
        if (getIntent().getStringExtra("id") == null || getIntent().getStringExtra("bid") == null){
            return;
        }
        // The query is built by concatenation: userId and orgId from the extras, then lat and lng
        // as read in onCreate.
        String url = ApiUrls.getInstance().userInfoUrl + "userId=" + getIntent().getStringExtra("id") + "&orgId=" + getIntent().getStringExtra("bid") + "&lat=" + latitude + "&lng=" + longitude;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    // A failed request is ignored, and the screen stays in its unloaded state.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("???", response);
                        try {
                            JSONObject json = new JSONObject(response);
                            // getString throws JSONException when "code" is absent. The catch
                            // below then skips the whole fill.
                            if (json.getString("code").equals("200")) {
                                teacherInfo = json.getJSONObject("data");
                                // The avatar is read with getString, so a missing "avatar" throws
                                // and skips everything after it, including setupTabs.
                                com.bumptech.glide.Glide.with(TeacherInformetionActivity.this).load(teacherInfo.getString("avatar")).into(iv);
                                tv1.setText(teacherInfo.optString("realName"));
                                tv1.setSelected(true);
                                tv.setText(teacherInfo.optString("label"));
                                tv.setSelected(true);
                                // A missing "education" defaults to 1, which gives "小学".
                                String eduStr = educationLevels[teacherInfo.optInt("education", 1) - 1];
                                tv2.setText(teacherInfo.optString("graduationSchool") + "  .  " + eduStr);
                                //计算从教时间
                                long currentTime = System.currentTimeMillis();
                                long startTeachingTime = teacherInfo.optLong("teachingTime");
                                // Elapsed milliseconds are divided by the milliseconds in a
                                // 365-day year, and ceil rounds any partial year up. For example,
                                // 1.2 years elapsed shows "2年", and exactly zero shows "0年".
                                double teachYears = (currentTime - startTeachingTime) / (365.0d * 24 * 60 * 60 * 1000);
                                teachYears = Math.ceil(teachYears);
                                tv3.setText((int) teachYears + "年");

                                String feedbackRate = teacherInfo.optString("positiveRate");
                                // optString returns "" for a missing key and the text "null" for a
                                // JSON null. Either case hides ll2, and INVISIBLE keeps its space
                                // in the layout.
                                if (!feedbackRate.isEmpty() && !feedbackRate.equals("null")) {
                                    tv4.setText(feedbackRate);
                                } else {
                                    findViewById(R.id.ll2).setVisibility(View.INVISIBLE);
                                }
                                String stuCount = teacherInfo.optString("studentCount");
                                // A student count of "0" is treated like a missing one and hides
                                // ll3.
                                if (!stuCount.isEmpty() && !stuCount.equals("0")) {
                                    tv5.setText(stuCount);
                                } else {
                                    findViewById(R.id.ll3).setVisibility(View.INVISIBLE);
                                }
                                // Integer division by 1000 truncates, so a distance of 2500 shows
                                // "2km" and anything under 1000 shows "0km".
                                tv6.setText(teacherInfo.optString("orgName") + "    |    距离您" + teacherInfo.optInt("distance") / 1000 + "km");
                                tv6.setSelected(true);
                                //老师id
                                teacherId = teacherInfo.getString("id");
                                // Tabs are built only here, after teacherInfo is set, so page 0
                                // can be filled from it straight away.
                                setupTabs();

                                // A missing "focus" gives false, so the first favorite tap adds
                                // the follow.
                                isFavorite = teacherInfo.optBoolean("focus");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * One handler serves three footer buttons. The favorite and phone branches share the same
     * login gate: local token first, then a server check.
     */
    @OnClick({R.id.informetion_foot_share, R.id.informetion_foot_save, R.id.informetion_foot_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.informetion_foot_share:
                // A new dialog view is inflated on every tap, so the listeners from
                // setupShareDialog bind only to that instance.
                View shareDialog = View.inflate(this, R.layout.dialog_share, null);
                setupShareDialog(shareDialog);
                DialogUtils.showBottomDialog(this, shareDialog);
                break;
            case R.id.informetion_foot_save:
                // The token is re-read from preferences on each tap, so a login completed in
                // LoginActivity is picked up.
                loadToken();
                if (CommonUtils.isEmpty(token)){
                    // activeCount is set to 10 on every path that opens LoginActivity from this
                    // screen.
                    AppConstants.activeCount = 10;
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    // A local token exists, so checkLogin asks the server whether it is still
                    // valid. The favorite action runs only inside the response.
                    CommonUtils.checkLogin(this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Intent intent = new Intent(TeacherInformetionActivity.this, LoginActivity.class);
                            startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("login", "判断是否登录成功=" + response);
                            try {
                                JSONObject json = new JSONObject(response);
                                String code = json.optString("code");
                                // A missing or non-"200" code shows the server's message and
                                // performs no action.
                                if (CommonUtils.isEmpty(code) || !code.equals("200")) {
                                    CommonUtils.showToast(TeacherInformetionActivity.this, json.optString("message"));
                                } else {
                                    // A "data" value of true counts as logged in. A false or
                                    // missing value sends the user to LoginActivity.
                                    if (json.optBoolean("data")) {
                                        // The current isFavorite value picks the direction of the
                                        // toggle.
                                        if (isFavorite) {
                                            cancelFavorite();
                                        } else {
                                            addFavorite();
                                        }
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(TeacherInformetionActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
            case R.id.informetion_foot_phone:
                loadToken();
                // Same gate as the favorite branch, ending in callTeacher instead of a favorite
                // toggle.
                if (CommonUtils.isEmpty(token)){
                    AppConstants.activeCount = 10;
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    CommonUtils.checkLogin(this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Intent intent = new Intent(TeacherInformetionActivity.this, LoginActivity.class);
                            startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("login", "判断是否登录成功=" + response);
                            try {
                                JSONObject json = new JSONObject(response);
                                String code = json.optString("code");
                                if (CommonUtils.isEmpty(code) || !code.equals("200")) {
                                    CommonUtils.showToast(TeacherInformetionActivity.this, json.optString("message"));
                                } else {
                                    if (json.optBoolean("data")) {
                                        callTeacher();
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(TeacherInformetionActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * 拨打机构电话
     */
    private void callTeacher() {
        // Without profile data there is no orgId to look up the phone number with.
        if (teacherInfo == null) {
            return;
        }
        // When the permission is missing, this branch only requests it. The dialog appears only on
        // a tap made while the permission is already granted.
        if (ContextCompat.checkSelfPermission(this, callPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, callPermissions, 16);
        } else {
            // The dialog is built and shown immediately. The call button gets its number and click
            // listener only when the phone lookup returns.
            View openDialog = View.inflate(this, R.layout.open_call_phone, null);
            RTextView callButton = openDialog.findViewById(R.id.open_call_phone_hujiao);
            RTextView cencel = openDialog.findViewById(R.id.open_call_phone_cencel);
            String callUrl = null;
            try {
                // A missing "orgId" throws here and skips the request. The dialog is still shown,
                // because the cancel listener and show run after this try block.
                callUrl = ApiUrls.getInstance().businessPhoneUrl + "businessId=" + teacherInfo.getString("orgId");
                OkHttpUtils.get()
                        .url(callUrl)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject body = new JSONObject(response);
                                    // Only a "200" code with a non-empty "data" string arms the
                                    // call button. Otherwise the button keeps its layout text and
                                    // has no click listener.
                                    if (body.getString("code").equals("200")) {
                                        String phoneNumber = body.getString("data");
                                        if (!CommonUtils.isEmpty(phoneNumber)) {
                                            callButton.setText("呼叫 " + phoneNumber);
                                            callButton.setOnClickListener(new View.OnClickListener() {
                                                @SuppressLint("MissingPermission")
                                                @Override
                                                public void onClick(View v) {
                                                    DialogUtils.dismissDialog();
                                                    // ACTION_CALL places the call directly rather than
                                                    // opening the dialer. The CALL_PHONE check for it is
                                                    // made in the enclosing method, which is why lint is
                                                    // suppressed on this listener.
                                                    Intent tocall = new Intent(Intent.ACTION_CALL);
                                                    tocall.setData(Uri.parse("tel:" + phoneNumber));
                                                    startActivity(tocall);
                                                }
                                            });
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }

            cencel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.dismissDialog();
                }
            });

            DialogUtils.showBottomDialog(TeacherInformetionActivity.this, openDialog);
        }
    }

    /**
     * 设置中间布局
     */
    private void setupTabs() {
        // Called once per successful profile response. It appends one page per title, attaches the
        // adapter, links the tab layout, and finally selects page 0.
        vp.setScrollable(false);
        //为viewpager初始化
        for (int i = 0; i < tabTitles.size(); i++) {
            // Each page receives its own index, matching the index that selectTab uses to choose
            // how to fill it.
            TeacherView view = new TeacherView(this, i);
            //添加到页卡集合中
            teacherViews.add(view);
        }
        TeacherPagerAdapter adapter = new TeacherPagerAdapter();
        vp.setAdapter(adapter);
        // The tab count follows tabTitles, so two titles give two tabs.
        xtl.setxTabDisplayNum(tabTitles.size());
        xtl.setupWithViewPager(vp);
        // Only a new selection triggers loading, and reselecting a tab does nothing. Page 0 is
        // filled by the explicit selectTab(0) call that follows.
        xtl.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        //默认选择第一页
        selectTab(0);
    }

    /**
     * Serves the prebuilt views in teacherViews directly. Pages are never recreated, only attached
     * to and detached from the container.
     */
    private class TeacherPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return teacherViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // matches each page to its key.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same instance can be added again after destroyItem, because destroyItem has
            // already removed it from the container.
            container.addView(teacherViews.get(position));
            return teacherViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(teacherViews.get(position));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the tab labels that the tab layout reads through setupWithViewPager.
            return tabTitles.get(position);
        }
    }

    /**
     * 刷新某个页面的视图
     */
    public void selectTab(int index) {
        // Nothing happens for a page whose isInfoLoaded is true. Otherwise page 0 is filled from
        // the profile already in memory, and any other page from a course request.
        if (!teacherViews.get(index).isInfoLoaded()) {
            if (index == 0) {
                teacherViews.get(index).showTeacher(teacherInfo);
            } else {
                // Requests the first page of 10 courses for this teacher and organization.
                String courseUrl = ApiUrls.getInstance().courseTeacherUrl + "teacherId=" + getIntent().getStringExtra("id") + "&businessId=" + getIntent().getStringExtra("bid") + "&pageSize=10&currentPage=1";
                OkHttpUtils.get()
                        .url(courseUrl)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject json = new JSONObject(response);
                                    if (json.getString("code").equals("200")) {
                                        // The callback captures index, so the response fills the
                                        // page that was selected when the request started, even if
                                        // another tab is showing by then.
                                        teacherViews.get(index).showTeacher(json.getJSONObject("data"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
    }

    /**
     * 获取token
     */
    private void loadToken() {
        // Stored by the login flow. An empty result sends the footer actions to LoginActivity.
        token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
    }

    /**
     * 收藏
     */
    private void addFavorite() {
        // The progress HUD can be cancelled by the user, and it is dismissed in both callbacks.
        KProgressHUD progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        JSONObject addFocusObject = new JSONObject();
        try {
            addFocusObject.put("beFocusedId", teacherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The posted JSON body carries businessId and userId from the intent extras, with the
            // token in the x-access-token header.
            JSONObject body = new JSONObject();
            body.put("businessId", getIntent().getStringExtra("bid"));
            body.put("userId", getIntent().getStringExtra("id"));
            OkHttpUtils.postString().addHeader("x-access-token", token)
                    .url(ApiUrls.getInstance().worksFollowAddUrl)
                    .mediaType(MediaType.parse("application/json"))
                    .content(body.toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (progressHud != null) {
                                progressHud.dismiss();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (progressHud != null) {
                                progressHud.dismiss();
                            }
                            try {
                                JSONObject json = new JSONObject(response);
                                String code = json.optString("code");
                                // Only code "200" shows the toast and sets isFavorite. Any other
                                // response leaves the state unchanged without a message.
                                if (code != null && code.equals("200")) {
                                    Toast.makeText(TeacherInformetionActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                                    // The next tap of the same button takes the follow back
                                    isFavorite = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消收藏
     */
    private void cancelFavorite() {
        KProgressHUD progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        JSONObject addFocusObject = new JSONObject();
        try {
            //取消收藏
            addFocusObject.put("beFocusedId", teacherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().addHeader("x-access-token", token)
                .content(addFocusObject.toString())
                .url(ApiUrls.getInstance().focusDestroyUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("jigou", "取消收藏失败");
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("jigou", "取消收藏成功=" + response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject json = new JSONObject(response);
                            String code = json.optString("code");
                            // On failure the server's message is shown and isFavorite stays true,
                            // so the next tap tries to cancel again.
                            if (CommonUtils.isEmpty(code) || !code.equals("200")) {
                                CommonUtils.showToast(TeacherInformetionActivity.this, json.optString("message"));
                            } else {
                                CommonUtils.showToast(TeacherInformetionActivity.this, "已取消收藏");
                                isFavorite = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 设置分享弹窗视图
     */
    private void setupShareDialog(View shareDialog) {
        // Grid items come from ShareGridAdapter. Position 0 shares to WeChat and position 1 to
        // Moments; any other position shares nothing but still closes the dialog.
        GridView shareGridView = shareDialog.findViewById(R.id.dialog_share_grid);
        TextView shareCencel = shareDialog.findViewById(R.id.dialog_share_cencel);
        shareGridView.setAdapter(new ShareGridAdapter(this));
        shareGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without profile data the dialog simply closes.
                if (teacherInfo == null) {
                    DialogUtils.dismissDialog();
                    return;
                }
                // The thumbnail is a capture of the current screen, taken at tap time.
                Bitmap screenshot =CommonUtils.getInstance().captureScreen(TeacherInformetionActivity.this);
                shareImage = new UMImage(TeacherInformetionActivity.this, screenshot);
                ShareAction shareAction = new ShareAction(TeacherInformetionActivity.this);
                shareImage.compressStyle = UMImage.CompressStyle.SCALE;
                shareImage.compressStyle = UMImage.CompressStyle.QUALITY;
                // Of the two compressStyle assignments, QUALITY is the one that stays, and the
                // image is encoded as PNG.
                shareImage.compressFormat = Bitmap.CompressFormat.PNG;
                UMMin web = new UMMin("https://www.baidu.com");
                web.setThumb(shareImage);
                // Title and description come from the profile's "name" and "synopsis"; a missing
                // key yields an empty string.
                web.setTitle(teacherInfo.optString("name"));
                web.setDescription(teacherInfo.optString("synopsis"));
                // The mini-program path carries both extras. For example, id "12" and bid "3" give
                // "pages/famousDetail/famousDetail?uid=12&oid=3".
                web.setPath("pages/famousDetail/famousDetail?uid="+getIntent().getStringExtra("id")+"&oid="+getIntent().getStringExtra("bid"));
                web.setUserName("YOUR_MINI_PROGRAM_USERNAME");
                switch (position) {
                    case 0:
                        shareAction.withText(shareText)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(new ShareListener(TeacherInformetionActivity.this))
                                .share();
                        break;
                    case 1:
                        shareAction.withText(shareText)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(new ShareListener(TeacherInformetionActivity.this))
                                .share();
                        break;
                }
                // Reached after every item tap, so the dialog closes whether or not a share was
                // started.
                DialogUtils.dismissDialog();
            }
        });
        // The cancel text only closes the dialog.
        shareCencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });
    }
}
