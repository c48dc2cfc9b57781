/*
 * Runs a full-screen short-video feed: a ViewPager of ShortVideoView pages, either three tabs or a
 * single page built from a JSON array passed in the "extraUrl" extra. An overlay shows the current
 * work's author, counts, label and distance. showWorkInfo makes a work current, and the favorite,
 * follow, share and comment actions then act on currentWork, each after a checkLogin round-trip
 * that falls back to LoginActivity. Comments open in a PopupWindow whose list, paging counters and
 * reply target live in this activity's fields and are shared with CommentAdapter and its helpers.
 * A location fix, started once permission is held, is saved to preferences and used as lat/lng in
 * feed requests.
 */
package com.ralteto.videoapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.ShareGridAdapter;
import com.ralteto.videoapp.activity.home.HomeSearchActivity;
import com.ralteto.videoapp.activity.home.JiGouInformetionActivity;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.activity.home.teacher.TeacherInformetionActivity;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.moddle.FollowEvent;
import com.ralteto.videoapp.moddle.LoginSuccessEvent;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.FlexText;
import com.ralteto.videoapp.tools.FragmentNavigator;
import com.ralteto.videoapp.tools.ShareListener;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShortVideoActivity extends Activity {
    public static final String TAG = "ShortVideoActivity";
    @BindView(R.id.ft)
    public FlexText labelText;
    @BindView(R.id.ft_svp_fav)
    public FlexText favText;
    @BindView(R.id.ft_svp_comment)
    public FlexText commentText;
    @BindView(R.id.ft_svp_share)
    public FlexText shareText;
    @BindView(R.id.rl_svp_header)
    public RelativeLayout header;
    @BindView(R.id.iv_sv)
    public ImageView avatarImage;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.km)
    public TextView distanceText;
    @BindView(R.id.rl_error)
    public RelativeLayout rlError;
    @BindView(R.id.seekbar)
    public SeekBar seekBar;
    @BindView(R.id.iv_subscribe)
    public ImageView subscribe;

    @BindView(R.id.tv1)
    public TextView businessText;
    @BindView(R.id.tv2)
    public TextView remarkText;
    @BindView(R.id.vp)
    public ViewPager viewPager;
    @BindView(R.id.xtl)
    public XTabLayout tabLayout;
    /**
     * Runs location results (what 1111), the location stop (777) and the back-press reset (11) on
     * the thread that built the activity.
     */
    Handler messageHandler ;
    /**
     * Holds one page per tab title, at the same index as tabTitles. The list is rebuilt by
     * setupPager and never changes size afterwards.
     */
    private List<ShortVideoView> pages;
    private List<String> tabTitles;
    /**
     * Holds the work shown in the overlay. resetViews sets it to null, and the favorite, follow,
     * comment and owner handlers do nothing while it is null.
     */
    private JSONObject currentWork;
    private boolean paused = false;
    /**
     * True while a comment page request is in flight, so the scroll listener does not start a
     * second loadMoreComments for the same page.
     */
    private boolean loadingMore = false;
    /**
     * Set once the comment popup is built. It stops stacked clicks from opening a second popup
     * until the popup is dismissed.
     */
    private boolean commentsLoaded = false;
    /**
     * Blocks a second send while a comment post is in flight. Both the error and response
     * callbacks clear it.
     */
    private boolean submitting = false;
    /**
     * Server total of top-level comments for the open work. It is compared with comments.size() to
     * decide whether another page exists.
     */
    private int totalComments = 0;
    /**
     * Sets how the send handler shapes the post. 1 is a top-level comment, 2 replies to
     * comments[replyIndex], and 3 replies to replyTarget. The value picks the content prefix, the
     * parentId and the level.
     */
    private int replyType = 1;
    /**
     * Index into comments of the comment being replied to, or -1 when none is chosen. A successful
     * send checks it to decide whether to attach the new comment as a reply or insert it at the
     * top.
     */
    private int replyIndex = -1;
    /**
     * Last comment page requested, counted from 1. loadMoreComments raises it before the request
     * and lowers it again when the request fails.
     */
    private int page = 1;
    /**
     * Set by the first onPause. onResume uses it with pausedPosition to seek the current tab back
     * to where playback stopped.
     */
    private boolean wasPaused = false;
    private long pausedPosition;
    private TextView commentCountText;
    private SwipeRefreshLayout commentRefresh;
    private EditText commentInput;
    private RecyclerView commentList;
    private View commentView;
    private PopupWindow popupWindow;
    /**
     * Backing list of the popup's comment adapter. CommentAdapter, the delete callback,
     * loadChildComments, paging and sending all read or change it. A new list is made each time
     * the popup is built.
     */
    List<JSONObject> comments;
    /**
     * Replaced by a new CommentAdapter every time showCommentDialog builds the popup.
     */
    BaseQuickAdapter<JSONObject, BaseViewHolder> commentAdapter;
    private JSONObject replyTarget;
    /**
     * loadSession refreshes token and userId from preferences, and each login-checked action calls
     * it first, so a login made on another screen is picked up.
     */
    String token;
    String userId;
    public com.amap.api.location.AMapLocationClient locationClient;
    /**
     * Holds both coarse and fine location. checkLocationPermission asks for both when either one
     * is missing.
     */
    private String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public AMapLocationClientOption locationOption = null;

    /**
     * Only a result whose getErrorCode() is 0 is passed on; any other value is logged as an error. Every
     * value is packed into the message 1111 Bundle as a string, so a null field arrives as the
     * text "null".
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(final AMapLocation amapLocation) {
            Log.i("ShortVideoActivity", "定位信息=" + amapLocation.getLocationDetail());
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    Log.i("ShortVideoActivity", "当前定位结果来源-----" + amapLocation.getLocationType());
                    Log.i("ShortVideoActivity", "纬度 ----------------" + amapLocation.getLatitude());//获取纬度
                    Log.i("ShortVideoActivity", "经度-----------------" + amapLocation.getLongitude());//获取经度
                    Log.i("ShortVideoActivity", "精度信息-------------" + amapLocation.getAccuracy());//获取精度信息
                    Log.i("ShortVideoActivity", "地址-----------------" + amapLocation.getAddress());
                    Log.i("ShortVideoActivity", "国家信息-------------" + amapLocation.getCountry());
                    Log.i("ShortVideoActivity", "省信息---------------" + amapLocation.getProvince());
                    Log.i("ShortVideoActivity", "城市信息-------------" + amapLocation.getCity());
                    Log.i("ShortVideoActivity", "城区信息-------------" + amapLocation.getDistrict());
                    Log.i("ShortVideoActivity", "街道信息-------------" + amapLocation.getStreet());
                    Log.i("ShortVideoActivity", "街道门牌号信息-------" + amapLocation.getStreetNum());
                    Log.i("ShortVideoActivity", "城市编码-------------" + amapLocation.getCityCode());
                    Log.i("ShortVideoActivity", "地区编码-------------" + amapLocation.getAdCode());
                    Log.i("ShortVideoActivity", "当前定位点的信息-----" + amapLocation.getAoiName());
                    Log.i("ShortVideoActivity", "当前定位点的信息-----" + amapLocation.getPoiName());
                    // The message is built here but handled in handleMessage, which writes the
                    // values to preferences.
                    Message msg = messageHandler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("locationtype", amapLocation.getLocationType() + "");
                    bundle.putString("latitude", amapLocation.getLatitude() + "");
                    bundle.putString("longitude", amapLocation.getLongitude() + "");
                    bundle.putString("accuracy", amapLocation.getAccuracy() + "");
                    bundle.putString("address", amapLocation.getAddress() + "");
                    bundle.putString("country", amapLocation.getCountry() + "");
                    bundle.putString("province", amapLocation.getProvince() + "");
                    bundle.putString("city", amapLocation.getCity() + "");
                    amapLocation.getAccuracy();
                    bundle.putString("district", amapLocation.getDistrict() + "");
                    bundle.putString("stree", amapLocation.getStreet() + "");
                    bundle.putString("streetnum", amapLocation.getStreetNum() + "");
                    bundle.putString("citycode", amapLocation.getCityCode() + "");
                    bundle.putString("adcode", amapLocation.getAdCode() + "");
                    bundle.putString("aoiname", amapLocation.getAoiName() + "");
                    msg.setData(bundle);
                    msg.what = 1111;
                    messageHandler.sendMessage(msg);
                } else {
//定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }

        }
    };

    /**
     * The handler is an inner class that holds this activity. Delayed messages 777 (5 s) and 11 (2
     * s) keep it referenced until they fire or onDestroy removes them.
     */
    @SuppressLint("HandlerLeak")
    public ShortVideoActivity() {
        // Built in the constructor, so it exists before the location listener or onBackPressed can
        // post to it.
        this.messageHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Stops the client that startLocation created. If location never started, the
                    // null check makes this a no-op.
                    case 777: {
                        if (locationClient != null) {
                            locationClient.stopLocation();
                        }
                    }
                    break;
                    // Each value is stored separately, so a fix without a district still updates
                    // province, city and coordinates. Province, city, district and street are
                    // checked with CommonUtils.isEmpty; latitude and longitude are checked only
                    // for null or zero length.
                    case 1111: {
                        Bundle locationBundle = msg.getData();
                        if (locationBundle != null) {
                            String province = locationBundle.getString("province");
                            if (!CommonUtils.isEmpty(province)) {
                                SharedPrefsHelper.getInstance().putString(ShortVideoActivity.this, SharedPrefsHelper.getInstance().provinceKey, province);
                            }
                            String city = locationBundle.getString("city");
                            if (!CommonUtils.isEmpty(city)) {
                                SharedPrefsHelper.getInstance().putString(ShortVideoActivity.this, SharedPrefsHelper.getInstance().cityKey, city);
                            }
                            String district = locationBundle.getString("district");
                            if (!CommonUtils.isEmpty(district)) {
                                SharedPrefsHelper.getInstance().putString(ShortVideoActivity.this, SharedPrefsHelper.getInstance().districtKey, district);
                            }
                            String stree = locationBundle.getString("stree");
                            if (!CommonUtils.isEmpty(stree)) {
                                // The street value is stored under townKey.
                                SharedPrefsHelper.getInstance().putString(ShortVideoActivity.this, SharedPrefsHelper.getInstance().townKey, stree);
                            }
                            String latitude = locationBundle.getString("latitude");
                            if (latitude != null && latitude.length() > 0) {
                                SharedPrefsHelper.getInstance().putString(ShortVideoActivity.this, SharedPrefsHelper.getInstance().latitudeKey, latitude);
                            }
                            String longitude = locationBundle.getString("longitude");
                            // Logs the coordinates before the longitude check, so null values are
                            // logged too.
                            Log.e("main", "获取latitude" + latitude + ",longitude=" + longitude);
                            if (longitude != null && longitude.length() > 0) {
                                SharedPrefsHelper.getInstance().putString(ShortVideoActivity.this, SharedPrefsHelper.getInstance().longitudeKey, longitude);
                            }
                        }
                    }
                    break;
                    // Ends the two-second double-press window that onBackPressed opens.
                    case 11: {
                        backPressCount = 0;
                    }
                    break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Starts location at once when both permissions are held. Otherwise it requests them with code
     * 1001, and onRequestPermissionsResult starts location only if both are then granted.
     */
    private void checkLocationPermission() {
        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionCheck2 = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED || permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission(1001);
        } else {
            // 获取经纬度
            startLocation();
        }
    }

    private void requestLocationPermission(int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(this, locationPermissions, requestCode);
    }

    /**
     * Builds one ShortVideoView per title and attaches them through TabPagerAdapter. Selecting a
     * tab clears the overlay and loads that tab's feed; in extra mode the intent array is read
     * again. Leaving a tab stops its videos.
     */
    private void setupPager(boolean loadExtra) {
        pages = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            pages.add(new ShortVideoView(this, i));
        }
        TabPagerAdapter adapter = new TabPagerAdapter();
        viewPager.setAdapter(adapter);
        // The tab strip is told how many tabs to show at once, which matches the title count: 3 in
        // feed mode and 1 in extra mode.
        tabLayout.setxTabDisplayNum(tabTitles.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                resetViews();
                // loadExtra is the parameter captured by the listener. In extra mode there is one
                // tab, so a selection there only reloads the same intent array.
                if (!loadExtra) {
                    loadTabData(tab.getPosition());
                } else {
                    loadFromExtraUrl();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // Stops playback on the page being left, so only the newly selected page plays.
                pages.get(tab.getPosition()).stopVideos();
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        viewPager.setCurrentItem(0);
        if (loadExtra) {
            // Scrolls the single page to the "pos" extra, the same index loadFromExtraUrl uses to
            // fill the overlay, so video and overlay match.
            pages.get(0).scrollTo(getIntent().getIntExtra("pos", 0));
        }
    }

    @OnClick(R.id.iv_search)
    public void clickSearch() {
        FragmentNavigator.startActivity(this, HomeSearchActivity.class);
    }

    /**
     * Clears the overlay and the comment reply and paging state before a new tab's feed loads, so
     * counts from the previous work do not linger. Setting currentWork to null disables the work
     * actions until showWorkInfo runs again.
     */
    private void resetViews() {
        if (rlError.getVisibility() == View.VISIBLE) {
            rlError.setVisibility(View.GONE);
        }
        page = 1;
        loadingMore = false;
        replyType = 1;
        replyIndex = -1;
        currentWork = null;
        // Resource id 0 clears the avatar image.
        avatarImage.setImageResource(0);
        favText.setDrawableTop(getResources().getDrawable(R.mipmap.svp_fav_no));
        favText.setText("");
        commentText.setText("");
        shareText.setText("");
        businessText.setText("");
        remarkText.setText("");
        labelText.setText("");
        labelText.setOnClickListener(null);
        labelText.setVisibility(View.GONE);
        subscribe.setImageResource(R.mipmap.icon_subcribe);
        distanceText.setText("");
        seekBar.setProgress(0);
    }

    /**
     * Reads token and userId from SharedPrefsHelper. Every request that sends the token or
     * compares the user id runs this first so the values are current.
     */
    private void loadSession() {
        token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        userId = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().useridKey);
    }

    /**
     * Makes object the current work and fills the overlay from its fields. Paging and reply state
     * are reset, because comments always belong to currentWork. Any missing required field throws
     * JSONException, which stops filling the overlay at that point.
     */
    public void showWorkInfo(JSONObject object) {
        if (rlError.getVisibility() == View.VISIBLE) {
            rlError.setVisibility(View.GONE);
        }
        page = 1;
        loadingMore = false;
        replyType = 1;
        replyIndex = -1;
        currentWork = object;
        Log.e("loadCurInfo", object.toString());
        try {
            // The avatar shows a placeholder until businessLogo loads.
            com.bumptech.glide.Glide.with(this).load(currentWork.getString("businessLogo")).placeholder(R.mipmap.icon_avatar_default).into(avatarImage);
            // isPraise and isFollow use 0 for no; any other value shows the active icon.
            if (currentWork.getInt("isPraise") == 0) {
                favText.setDrawableTop(getResources().getDrawable(R.mipmap.svp_fav_no));
            } else {
                favText.setDrawableTop(getResources().getDrawable(R.mipmap.svp_fav));
            }
            if (currentWork.getInt("isFollow") == 0) {
                subscribe.setImageResource(R.mipmap.icon_subcribe);
            } else {
                subscribe.setImageResource(R.mipmap.icon_subscribe_on);
            }
            // The three counts pass through CommonUtils.formatCount here, but later user actions
            // write the raw number to the same views.
            favText.setText(CommonUtils.getInstance().formatCount(String.valueOf(currentWork.getInt("praiseCount"))));
            commentText.setText(CommonUtils.getInstance().formatCount(String.valueOf(currentWork.getInt("commentCount"))));
            shareText.setText(CommonUtils.getInstance().formatCount(String.valueOf(currentWork.getInt("shareCount"))));
            // getString gives the text "null" for a JSON null, so that text counts as no business
            // name. Otherwise the name is followed by a dot separator.
            businessText.setText(currentWork.getString("businessName").equals("null") ? "" : currentWork.getString("businessName") + "  ·  ");
            businessText.setSelected(true);
            distanceText.setText("");
            // Distance is in meters, and optInt gives 0 when it is missing. Above 1000 it is shown
            // in km with two decimals: 1534 becomes 1.53. From 1 to 1000 it is shown in meters, so
            // 1000 stays 1000m. Zero or negative shows nothing.
            int distance = currentWork.optInt("distance");
            if (distance > 1000) {
                double kilometers = distance / 1000.0;
                String kilometersText = new DecimalFormat("0.00").format(kilometers);
                if (!CommonUtils.isEmpty(kilometersText)) {
                    distanceText.setText("距离您" + kilometersText + "km");
                }
            } else if (distance > 0) {
                distanceText.setText("距您" + distance + "m");
            }
            remarkText.setText(currentWork.getString("remark").equals("null") ? "" : currentWork.getString("remark"));
            // The label shows only when labelName is non-empty and not the text "null". Its type
            // picks both the click target and the left icon.
            if (!currentWork.getString("labelName").isEmpty() && !currentWork.getString("labelName").equals("null")) {
                // labelType is captured now. The listener reads labelId and businessId from the
                // currentWork field at click time, so it uses whichever work is current then.
                int labelType = currentWork.getInt("type");
                labelText.setText(currentWork.getString("labelName"));
                labelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Type 1 and type 2 open their screens with "id". Any other type opens
                            // the teacher screen, which also receives "bid".
                            if (labelType == 1) {
//                            机构
                                FragmentNavigator.startActivityWithStringExtra(ShortVideoActivity.this, JiGouInformetionActivity.class, "id", currentWork.getString("labelId"));
                            } else if (labelType == 2) {
//                            课程
                                FragmentNavigator.startActivityWithStringExtra(ShortVideoActivity.this, KeChengInformetionActivity.class, "id", currentWork.getString("labelId"));
                            } else {
                                Intent intentTeacher = new Intent(ShortVideoActivity.this, TeacherInformetionActivity.class);
                                intentTeacher.putExtra("id", currentWork.getString("labelId"));
                                intentTeacher.putExtra("bid", currentWork.getString("businessId"));
                                startActivity(intentTeacher);
//                            老师
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                labelText.setSelected(true);
                if (labelType == 1) {
//                机构
                    labelText.setDrawableLeft(getResources().getDrawable(R.mipmap.svp_tag2));
                } else if (labelType == 2) {
//                课程
                    labelText.setDrawableLeft(getResources().getDrawable(R.mipmap.svp_tag1));
                } else {
//                老师
                    labelText.setDrawableLeft(getResources().getDrawable(R.mipmap.svp_tag3));
                }
                labelText.setVisibility(View.VISIBLE);
            } else {
                labelText.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by a login event. The next onResume then restarts the screen instead of resuming
     * playback.
     */
    private boolean needRefresh = false;

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(LoginSuccessEvent event) {
        Log.e("???", "refresh!");
        needRefresh = true;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent event) {
        try {
            if (currentWork != null && currentWork.getInt("isFollow") == 0) {
                subscribe.setImageResource(R.mipmap.icon_subscribe_on);
                currentWork.put("isFollow", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the first feed page, 10 items, for a tab. A page that already has videos just replays
     * instead.
     */
    private void loadTabData(int index) {
        if (!pages.get(index).isViewLoaded()) {
            loadSession();
            // Tab 2 uses the follow feed endpoint. Tabs 0 and 1 use the page endpoint with isHot
            // set to the tab index.
            if (index != 2) {
                // lat and lng come from preferences, so before the first fix the request sends
                // whatever an earlier fix stored.
                String url = ApiUrls.getInstance().worksPageUrl + "isHot=" + index + "&pageSize=10&currentPage=1&lat=" + SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().latitudeKey)
                        + "&lng=" + SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().longitudeKey) + "&userId=" + userId;
                com.zhy.http.okhttp.OkHttpUtils.get().addHeader("x-access-token", token).url(url).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("pageList error", index + e.getMessage());
                        // On a network failure the page is shown empty with total 0.
                        pages.get(index).showVideos(new JSONArray(), 0);
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        try {
                            JSONObject object = new JSONObject(res);
                            String code = object.optString("code");
                            if (code != null && code.equals("200")) {
                                JSONArray array = object.getJSONObject("data").getJSONArray("records");
                                // The first record becomes currentWork, so the overlay matches the
                                // video the page starts on.
                                pages.get(index).showVideos(array, object.getJSONObject("data").getInt("total"));
                                if (array.length() > 0) {
                                    showWorkInfo(array.getJSONObject(0));
                                }
                            } else {
                                pages.get(index).showVideos(new JSONArray(), 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                String url = ApiUrls.getInstance().worksMyFollowUrl + "userId=" + userId + "&pageSize=10&currentPage=1&lat=" + SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().latitudeKey)
                        + "&lng=" + SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().longitudeKey);
                com.zhy.http.okhttp.OkHttpUtils.get().addHeader("x-access-token", token).url(url).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pages.get(index).showVideos(new JSONArray(), 0);
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        try {
                            JSONObject object = new JSONObject(res);
                            String code = object.optString("code");
                            if (code != null && code.equals("200")) {
                                JSONArray array = object.getJSONObject("data").getJSONArray("records");
                                pages.get(index).showVideos(array, object.getJSONObject("data").getInt("total"));
                                if (array.length() > 0) {
                                    showWorkInfo(array.getJSONObject(0));
                                }
                            } else {
                                pages.get(index).showVideos(new JSONArray(), 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            // replay is called on the page's adapter instead of fetching the feed again.
            pages.get(index).adapter.replay();
        }

    }

    /**
     * The "extraUrl" extra holds a JSON array of works, not a URL. Its length is used as the
     * total. The "pos" extra, default 0, picks the work for the overlay. An index outside the
     * array throws JSONException, which leaves the overlay unfilled.
     */
    private void loadFromExtraUrl() {
        try {
            JSONArray array = new JSONArray(getIntent().getStringExtra("extraUrl"));
            pages.get(0).showVideos(array, array.length());
            showWorkInfo(array.getJSONObject(getIntent().getIntExtra("pos", 0)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches every reply of comments[position] and replaces that comment's childList records and
     * total with the result. CommentAdapter's length-equals-total check then treats the row as
     * fully loaded. The response callback looks up comments by the same position.
     */
    final void loadChildComments(final int position) {
        try {
            String url = ApiUrls.getInstance().worksChildCommentUrl + "parentId=" + comments.get(position).getString("id");
            // This request sends no token header.
            com.zhy.http.okhttp.OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String res, int id) {
                    try {
                        JSONObject object = new JSONObject(res);
                        String code = object.optString("code");
                        if (code != null && code.equals("200")) {
                            JSONArray array = object.getJSONArray("data");
                            comments.get(position).getJSONObject("childList").put("records", array);
                            // total is set to the returned array's length rather than kept from
                            // the server's old count. If 4 come back where total was 5, total
                            // becomes 4 and the row still counts as loaded.
                            comments.get(position).getJSONObject("childList").put("total", array.length());
                            // A full refresh rebinds every row, so the expanded row rebuilds its
                            // nested list from the new records.
                            commentAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the next page of top-level comments. page is raised before the request and lowered
     * again on a network error, a non-200 code or bad JSON, so the same page is asked for next
     * time. For example, with page 1 loaded, a scroll to the bottom requests page 2; if that
     * fails, page returns to 1.
     */
    private void loadMoreComments() {

        if (currentWork != null) {
            loadingMore = true;
            page++;
            try {
                String url = ApiUrls.getInstance().worksCommentListUrl + "worksId=" + currentWork.getString("id") + "&pageSize=10&currentPage=" + page;
                com.zhy.http.okhttp.OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingMore = false;
                        page--;
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        // loadingMore is cleared before parsing, so any outcome lets the scroll
                        // listener try again.
                        loadingMore = false;
                        try {
                            JSONObject object = new JSONObject(res);
                            String code = object.optString("code");
                            if (code != null && code.equals("200")) {
                                JSONArray array = object.getJSONObject("data").getJSONArray("records");
                                // Records are added to the end in server order, after the comments
                                // already loaded.
                                for (int i = 0; i < array.length(); i++) {
                                    comments.add(array.getJSONObject(i));
                                }
                                commentAdapter.notifyDataSetChanged();
                            } else {
                                page--;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            page--;
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads page 1 for the current work and replaces comments in place with clear then add, so
     * the adapter keeps the same list object. The reply choice is reset to a top-level comment.
     */
    private void refreshComments() {
        if (currentWork != null) {
            page = 1;
            replyType = 1;
            replyIndex = -1;
            try {
                String url = ApiUrls.getInstance().worksCommentListUrl + "worksId=" + currentWork.getString("id") + "&pageSize=10&currentPage=" + page;
                com.zhy.http.okhttp.OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The refresh spinner stops on failure as well as on success.
                        commentRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        commentRefresh.setRefreshing(false);
                        try {
                            JSONObject object = new JSONObject(res);
                            String code = object.optString("code");
                            if (code != null && code.equals("200")) {
                                // The list is cleared only after a 200 code, so a failed refresh
                                // keeps the old comments.
                                comments.clear();
                                JSONArray array = object.getJSONObject("data").getJSONArray("records");
                                for (int i = 0; i < array.length(); i++) {
                                    comments.add(array.getJSONObject(i));
                                }
                                commentAdapter.notifyDataSetChanged();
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
    }

    /**
     * Wires the popup's views for the comments page in object, then sets up the adapter, reply
     * tapping, paging on scroll, pull-to-refresh and sending. It looks up every view through
     * popupWindow, so popupWindow must be assigned before this runs.
     */
    private void showCommentDialog(JSONObject object) {
        // The top spacer is 23% of the window height, truncated to whole pixels; a 2000 px window
        // gives 460 px, and the rest holds the list.
        popupWindow.getContentView().findViewById(R.id.view).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getWindow().getDecorView().getHeight() * 0.23)));
        commentCountText = popupWindow.getContentView().findViewById(R.id.dialog_information_comment_count);
        commentRefresh = popupWindow.getContentView().findViewById(R.id.srl);
        commentList = popupWindow.getContentView().findViewById(R.id.dialog_informetion_pinglun_mylist);
        commentInput = popupWindow.getContentView().findViewById(R.id.et);
        TextView send = popupWindow.getContentView().findViewById(R.id.tv_send);
        ImageView close = popupWindow.getContentView().findViewById(R.id.dialog_informetion_pinglun_close);

        // Close resets the input hint, the reply state and the comments before dismissing. The
        // dismiss listener then clears commentsLoaded, so the next click builds a new popup.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    commentInput.setHint("简单的点赞千篇一律，有趣的评论万里挑一");
                    replyType = 1;
                    page = 1;
                    replyIndex = -1;
                    comments.clear();
                    commentView = null;
                    commentsLoaded = false;
                    popupWindow.dismiss();
                }
            }
        });
        try {
            // The page's total drives paging, while the header count comes from currentWork's
            // commentCount; the two can differ.
            totalComments = object.getInt("total");
            commentCountText.setText("(" + currentWork.optInt("commentCount") + "条)");
            commentRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshComments();
                }
            });
            // A new adapter and a new comments list are made on every open. The other methods
            // change comments and then call notifyDataSetChanged on this adapter.
            commentAdapter = new CommentAdapter(this, R.layout.item_sv_comment_main);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_comment_empty, null);
            com.bumptech.glide.Glide.with(this).load(R.raw.comment_empty).into((ImageView) emptyView.findViewById(R.id.iv));
            commentAdapter.setEmptyView(emptyView);
            comments = new ArrayList<>();
            JSONArray array = object.getJSONArray("records");
            for (int i = 0; i < array.length(); i++) {
                comments.add(array.getJSONObject(i));
            }
            commentAdapter.setNewData(comments);
            commentList.setLayoutManager(new LinearLayoutManager(this));
            commentList.setAdapter(commentAdapter);
            commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a row makes it the reply target as type 2. The hint shows that
                    // user's name, and the cursor moves to the end of any typed text.
                    replyType = 2;
                    replyIndex = position;
                    try {
                        commentInput.setHint("回复" + comments.get(replyIndex).getString("userName") + ":");
                        commentInput.setSelection(commentInput.getText().toString().length());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            });
            commentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // canScrollVertically(1) is false once the list is at its bottom. Another page
                    // is requested only when fewer comments are loaded than the total and no page
                    // is in flight; for example, total 25 with 20 loaded asks for page 3.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (comments.size() < totalComments && !loadingMore) {
                            loadMoreComments();
                        }
                    }
                }
            });
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toast is shown both when the input is empty and when a send is already
                    // in flight.
                    if (!commentInput.getText().toString().isEmpty() && !submitting) {
                        submitting = true;
                        // The token is reloaded so the post uses the current session.
                        loadSession();
                        try {
                            JSONObject json = new JSONObject();
                            json.put("worksId", currentWork.getString("id"));
                            // A reply's content gets a prefix naming the target user. A top-level
                            // comment is sent as typed.
                            json.put("content", replyType == 2 ? "回复" + comments.get(replyIndex).getString("userName") + ":" + commentInput.getText().toString() :
                                    replyType == 3 ? "回复" + replyTarget.getString("userName") + ":" + commentInput.getText().toString() : commentInput.getText().toString());
                            // parentId is the target's id for a reply. For a top-level comment put
                            // is given null, which removes the key from the JSON.
                            json.put("parentId", replyType == 2 ? comments.get(replyIndex).getString("id") : replyType == 3 ? replyTarget.getString("id") : null);
                            // level is "2" for both reply types and "1" for a top-level comment.
                            json.put("level", replyType == 3 ? "2" : String.valueOf(replyType));
                            com.zhy.http.okhttp.OkHttpUtils.postString().addHeader("x-access-token", token).url(ApiUrls.getInstance().worksCommentAddUrl).mediaType(MediaType.parse("application/json")).content(json.toString()).build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    submitting = false;
                                }

                                @Override
                                public void onResponse(String res, int id) {
                                    // The raw server reply is logged before it is parsed.
                                    Log.e("!!!", res);
                                    submitting = false;
                                    try {
                                        JSONObject object = new JSONObject(res);
                                        String code = object.optString("code");
                                        if (code != null && code.equals("200")) {
                                            Toast.makeText(ShortVideoActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                                            // The input is cleared only after the server accepts
                                            // the post, so a failed send keeps the typed text.
                                            commentInput.setText("");
                                            // A reply is appended to its parent's child records,
                                            // and that parent's total is raised by one. A new
                                            // top-level comment goes first in the list.
                                            if (replyIndex != -1) {
                                                comments.get(replyIndex).getJSONObject("childList").getJSONArray("records").put(object.getJSONObject("data").getJSONObject("comment"));
                                                comments.get(replyIndex).getJSONObject("childList").put("total", comments.get(replyIndex).getJSONObject("childList").optInt("total") + 1);
                                                // After a reply is attached, the input returns to
                                                // top-level mode with its default hint.
                                                replyIndex = -1;
                                                commentInput.setHint("简单的点赞千篇一律，有趣的评论万里挑一");
                                                replyType = 1;
                                            } else {
                                                // The list is rebuilt in place with clear then
                                                // addAll, so the adapter keeps the same list object
                                                // while the new comment takes index 0.
                                                List<JSONObject> newList = new ArrayList<>();
                                                newList.add(object.getJSONObject("data").getJSONObject("comment"));
                                                newList.addAll(comments);
                                                comments.clear();
                                                comments.addAll(newList);
                                            }
                                            commentAdapter.notifyDataSetChanged();
                                            // The count is raised by one locally, with no reload.
                                            // The overlay shows the raw number rather than the
                                            // formatCount form, and the popup header shows the
                                            // same value.
                                            int commentCount = currentWork.optInt("commentCount");
                                            commentCount++;
                                            currentWork.put("commentCount", commentCount);
                                            commentText.setText(String.valueOf(currentWork.optInt("commentCount")));
                                            commentCountText.setText("(" + currentWork.optInt("commentCount") + "条)");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(ShortVideoActivity.this, "请输入评论", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the current work's author. It needs currentWork and a non-empty token; checkLogin
     * must then answer code "200" with data true before the follow is posted. A checkLogin failure
     * or data false opens LoginActivity and sets AppConstants.activeCount to 10, while any other
     * code shows the server message.
     */
    @OnClick(R.id.iv_subscribe)
    public void clickSubscribe() {
        if (currentWork != null) {
            loadSession();
            if (!CommonUtils.isEmpty(token)) {
                CommonUtils.checkLogin(this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                        startActivity(intent);
                        AppConstants.activeCount = 10;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("login", "判断是否登录成功=" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            String code = object.optString("code");
                            if (CommonUtils.isEmpty(code) || !code.equals("200")) {
                                CommonUtils.showToast(ShortVideoActivity.this, object.optString("message"));
                                return;
                            }
                            if (!object.optBoolean("data")) {
                                AppConstants.activeCount = 10;
                                Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                                startActivity(intent);
                                return;
                            }

                            try {
                                JSONObject json = new JSONObject();
                                json.put("businessId", currentWork.getString("businessId"));
                                // userId here is the work's author, createBy, not the session
                                // user.
                                json.put("userId", currentWork.getString("createBy"));
                                com.zhy.http.okhttp.OkHttpUtils.postString().addHeader("x-access-token", token).url(ApiUrls.getInstance().worksFollowAddUrl).mediaType(MediaType.parse("application/json")).content(json.toString()).build().execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String res, int id) {
                                        try {
                                            JSONObject object = new JSONObject(res);
                                            String code = object.optString("code");
                                            // Both "200" and "1001" count as success and show the
                                            // toast. The icon and isFollow change only when the
                                            // work was not already followed.
                                            if (code != null && (code.equals("200") || code.equals("1001"))) {
                                                Toast.makeText(ShortVideoActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                                                if (currentWork.getInt("isFollow") == 0) {
                                                    subscribe.setImageResource(R.mipmap.icon_subscribe_on);
                                                    currentWork.put("isFollow", 1);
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
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                AppConstants.activeCount = 10;
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }

    /**
     * Opens ShortVideoCaptureActivity after the same login check as the other actions. Unlike
     * them, it does not need a current work.
     */
    @OnClick(2131297772)
    public void clickAdd() {
        loadSession();
        if (!CommonUtils.isEmpty(token)) {
            CommonUtils.checkLogin(this, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                    startActivity(intent);
                    AppConstants.activeCount = 10;
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("login", "判断是否登录成功=" + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        String code = object.optString("code");
                        if (CommonUtils.isEmpty(code) || !code.equals("200")) {
                            CommonUtils.showToast(ShortVideoActivity.this, object.optString("message"));
                            return;
                        }
                        if (object.optBoolean("data")) {

                            FragmentNavigator.startActivity(ShortVideoActivity.this, ShortVideoCaptureActivity.class);
                        } else {
                            AppConstants.activeCount = 10;
                            Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                            startActivity(intent);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            AppConstants.activeCount = 10;
            startActivity(new Intent(this, LoginActivity.class));
        }

    }

    /**
     * Sets up the share grid and its cancel button inside the bottom dialog. A grid tap builds a
     * web share for the current work, shares it to the platform for that position, and always
     * closes the dialog.
     */
    private void setupShareDialog(View view) {
        GridView grid = view.findViewById(R.id.dialog_share_grid);
        TextView cencel = view.findViewById(R.id.dialog_share_cencel);
        grid.setAdapter(new ShareGridAdapter(this));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (currentWork != null) {
                    ShareAction action = new ShareAction(ShortVideoActivity.this);
                    UMWeb web = null;
                    try {
                        com.umeng.socialize.media.UMImage image = new com.umeng.socialize.media.UMImage(ShortVideoActivity.this, currentWork.getString("imgUrl"));
                        // The share link is built from serverBase and the work id.
                        web = new UMWeb(ApiUrls.getInstance().serverBase + "/Share/index.html#/" + currentWork.getString("id"));

                        // When businessName is the text "null", the title falls back to the user's
                        // stored nickname. optString returns an empty string, not "null", for a
                        // missing key, so a missing name gives an empty title.
                        web.setTitle(!currentWork.optString("businessName").equals("null") ? currentWork.optString("businessName") : SharedPrefsHelper.getInstance().getString(ShortVideoActivity.this,SharedPrefsHelper.getInstance().nickNameKey));

                        web.setDescription(currentWork.getString("remark"));
                        web.setThumb(image);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Position 0 reports share type "1" and position 1 reports type "2", each
                    // after the share result comes back. Any other position only closes the
                    // dialog.
                    switch (position) {
                        case 0:
                            action.withText("分享测试")
                                    .withMedia(web)
                                    .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN)
                                    .setCallback(new ShareListener(ShortVideoActivity.this) {
                                        @Override
                                        public void onResult(com.umeng.socialize.bean.SHARE_MEDIA share_media) {
                                            // The base ShareListener handles the result before the
                                            // share is reported.
                                            super.onResult(share_media);
                                            reportShare("1");
                                        }
                                    }).share();
                            break;
                        case 1:
                            action.withText("分享测试")
                                    .withMedia(web)
                                    .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(new ShareListener(ShortVideoActivity.this) {
                                        @Override
                                        public void onResult(com.umeng.socialize.bean.SHARE_MEDIA share_media) {
                                            super.onResult(share_media);
                                            reportShare("2");
                                        }
                                    }).share();
                            break;
                    }
                }
                // The dialog is closed even when currentWork is null and nothing was shared.
                DialogUtils.dismissDialog();
            }
        });
        cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * Counts the share locally first, raising shareCount by one and showing the raw number, then
     * posts worksId and type. The reply is only logged and errors are ignored, so the local count
     * stays raised either way.
     */
    private void reportShare(final String type) {
        try {
            int shareCount = currentWork.getInt("shareCount") + 1;
            currentWork.put("shareCount", shareCount);
            shareText.setText(String.valueOf(shareCount));
            loadSession();
            JSONObject json = new JSONObject();
            json.put("worksId", currentWork.getString("id"));
            json.put("type", type);

            com.zhy.http.okhttp.OkHttpUtils.postString().url(ApiUrls.getInstance().worksShareAddUrl).addHeader("x-access-token", token).mediaType(MediaType.parse("application/json")).content(json.toString()).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String res, int id) {
                    Log.e("???", res + "分享记录成功");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the share dialog once checkLogin confirms the session; otherwise it follows the same
     * LoginActivity fallback as the other actions. Unlike them, it does not check currentWork
     * here, and the grid checks it at tap time.
     */
    @OnClick(R.id.ft_svp_share)
    public void clickShare() {
        loadSession();
        if (!CommonUtils.isEmpty(token)) {
            CommonUtils.checkLogin(this, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                    startActivity(intent);
                    AppConstants.activeCount = 10;
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("login", "判断是否登录成功=" + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        String code = object.optString("code");
                        if (CommonUtils.isEmpty(code) || !code.equals("200")) {
                            CommonUtils.showToast(ShortVideoActivity.this, object.optString("message"));
                            return;
                        }
                        if (object.optBoolean("data")) {
                            // A new dialog view is inflated on every successful check, so its
                            // listeners always refer to the current activity.
                            View dialogView = View.inflate(ShortVideoActivity.this, R.layout.dialog_share, null);
                            setupShareDialog(dialogView);
                            DialogUtils.showBottomDialog(ShortVideoActivity.this, dialogView);
                        } else {
                            AppConstants.activeCount = 10;
                            Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                            startActivity(intent);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            AppConstants.activeCount = 10;
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Only ever adds a like: when isPraise is already non-zero nothing happens, whereas clickFav
     * flips the state.
     */
    public void autoFavorite() {
        if (currentWork != null) {
            try {
                if (currentWork.getInt("isPraise") == 0) {
                    clickFav();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Flips the paused flag and asks the current page to toggle playback.
     */
    public void togglePause() {
        paused ^= true;
        pages.get(viewPager.getCurrentItem()).togglePlay();
    }

    /**
     * Selecting a tab fires the tab listener, which resets the overlay and loads that tab.
     */
    public void selectTab(int index) {
        tabLayout.getTabAt(index).select();
    }

    /**
     * Toggles the like on the current work after the login check. A 200 reply flips the local
     * state: from 0 to 1 while raising praiseCount, or back to 0 while lowering it.
     */
    @OnClick(R.id.ft_svp_fav)
    public void clickFav() {
        if (currentWork != null) {
            loadSession();
            if (!CommonUtils.isEmpty(token)) {
                CommonUtils.checkLogin(this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                        startActivity(intent);
                        AppConstants.activeCount = 10;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("login", "判断是否登录成功=" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            String code = object.optString("code");
                            if (CommonUtils.isEmpty(code) || !code.equals("200")) {
                                CommonUtils.showToast(ShortVideoActivity.this, object.optString("message"));
                                return;
                            }
                            if (object.optBoolean("data")) {
                                try {
                                    JSONObject json = new JSONObject();
                                    json.put("worksId", currentWork.getString("id"));
                                    com.zhy.http.okhttp.OkHttpUtils.postString().addHeader("x-access-token", token).url(ApiUrls.getInstance().worksPraiseAddUrl).mediaType(MediaType.parse("application/json")).content(json.toString()).build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String res, int id) {
                                            try {
                                                JSONObject object = new JSONObject(res);
                                                String code = object.optString("code");
                                                // favCount starts at the stored count, so a non-200
                                                // reply writes the unchanged number back to the
                                                // view. For example, praiseCount 7 with isPraise 0
                                                // and a 200 reply becomes 8 with isPraise 1.
                                                int favCount = currentWork.optInt("praiseCount");
                                                if (code != null && code.equals("200")) {
                                                    if (currentWork.getInt("isPraise") == 0) {
                                                        Toast.makeText(ShortVideoActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
                                                        favText.setDrawableTop(getResources().getDrawable(R.mipmap.svp_fav));
                                                        favCount = currentWork.getInt("praiseCount") + 1;
                                                        currentWork.put("praiseCount", favCount);
                                                        currentWork.put("isPraise", 1);
                                                    } else {
                                                        favText.setDrawableTop(getResources().getDrawable(R.mipmap.svp_fav_no));
                                                        favCount = currentWork.getInt("praiseCount") - 1;
                                                        currentWork.put("praiseCount", favCount);
                                                        currentWork.put("isPraise", 0);
                                                    }
                                                }
                                                // The count is shown raw, not through formatCount.
                                                favText.setText(String.valueOf(favCount));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                AppConstants.activeCount = 10;
                                Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                                startActivity(intent);
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                AppConstants.activeCount = 10;
                startActivity(new Intent(this, LoginActivity.class));
            }

        }
    }

    /**
     * After the login check, fetches comment page `page`, which is 1 after a reset or dismiss, and
     * builds and shows the popup only while commentsLoaded is false.
     */
    @OnClick(R.id.ft_svp_comment)
    public void clickComment() {
        if (currentWork != null) {
            loadSession();
            if (!CommonUtils.isEmpty(token)) {
                CommonUtils.checkLogin(this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                        startActivity(intent);
                        AppConstants.activeCount = 10;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("login", "判断是否登录成功=" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            String code = object.optString("code");
                            if (CommonUtils.isEmpty(code) || !code.equals("200")) {
                                CommonUtils.showToast(ShortVideoActivity.this, object.optString("message"));
                                return;
                            }
                            if (object.optBoolean("data")) {
                                try {
                                    final String url = ApiUrls.getInstance().worksCommentListUrl + "worksId=" + currentWork.getString("id") + "&pageSize=10&currentPage=" + page;
                                    com.zhy.http.okhttp.OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String res, int id) {
                                            try {
                                                JSONObject object = new JSONObject(res);
                                                String code = object.optString("code");
                                                if (code != null && code.equals("200")) {
                                                    if (!commentsLoaded) {
                                                        commentsLoaded = true;
                                                        JSONObject json = object.getJSONObject("data");
                                                        commentView = LayoutInflater.from(ShortVideoActivity.this).inflate(R.layout.dialog_shortvideo_comments, null);
                                                        // -1 for width and height means match parent.
                                                        // focusable true lets the input take the keyboard.
                                                        popupWindow = new PopupWindow(commentView, -1, -1, true);
                                                        // The dismiss listener resets the reply state and
                                                        // paging, and clears commentsLoaded, however the
                                                        // popup closes.
                                                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss() {
                                                                replyType = 1;
                                                                page = 1;
                                                                replyIndex = -1;
                                                                commentsLoaded = false;
                                                            }
                                                        });
                                                        // This must come after popupWindow is assigned,
                                                        // because showCommentDialog reaches every view
                                                        // through popupWindow.getContentView().
                                                        showCommentDialog(json);
                                                        popupWindow.setAnimationStyle(R.style.dialogStyle);
                                                        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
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
                            } else {
                                AppConstants.activeCount = 10;
                                Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                                startActivity(intent);
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                AppConstants.activeCount = 10;
                startActivity(new Intent(this, LoginActivity.class));
            }

        }
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        // finish here also stops every page's videos.
        finish();
    }

    /**
     * Hides the error layer and replays the current tab's page without fetching the feed again.
     */
    @OnClick(2131298073)
    public void clickReplay() {
        if (rlError.getVisibility() == View.VISIBLE) {
            rlError.setVisibility(View.GONE);
        }
        pages.get(viewPager.getCurrentItem()).adapter.replay();
    }

    /**
     * Opens MyActivity for the work's author and passes the current follow flag.
     */
    @OnClick(2131297776)
    public void clickOwner() {
        if (currentWork != null) {
            try {
                Intent intent = new Intent(this, MyActivity.class);
                intent.putExtra("id", currentWork.getString("createBy"));
                intent.putExtra("isFollow", currentWork.getInt("isFollow"));
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens MyActivity with no extras after the login check, and falls back to LoginActivity like
     * the other actions.
     */
    @OnClick(2131297775)
    public void clickMy() {
        loadSession();
        if (!CommonUtils.isEmpty(token)) {
            CommonUtils.checkLogin(this, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                    startActivity(intent);
                    AppConstants.activeCount = 10;
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("login", "判断是否登录成功=" + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        String code = object.optString("code");
                        if (CommonUtils.isEmpty(code) || !code.equals("200")) {
                            CommonUtils.showToast(ShortVideoActivity.this, object.optString("message"));
                            return;
                        }
                        if (object.optBoolean("data")) {
                            Intent intent = new Intent(ShortVideoActivity.this, MyActivity.class);
                            startActivity(intent);
                        } else {
                            AppConstants.activeCount = 10;
                            Intent intent = new Intent(ShortVideoActivity.this, LoginActivity.class);
                            startActivity(intent);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            AppConstants.activeCount = 10;
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Stops every page's videos after super.finish(). pages has one entry per title, so both lists
     * have the same size.
     */
    @Override
    public void finish() {
        super.finish();
        for (int i = 0; i < tabTitles.size(); i++) {
            pages.get(i).stopVideos();
        }
    }

    /**
     * Shows the error layer. clickReplay, resetViews and showWorkInfo hide it again.
     */
    public void showError() {
        rlError.setVisibility(View.VISIBLE);
    }

    /**
     * 0 means no recent back press, and 1 means one press within the last two seconds. Message 11
     * resets it.
     */
    public int backPressCount = 0;

    /**
     * In extra mode back just closes this screen. In feed mode the first press shows a toast and
     * opens a 2-second window, and a second press inside it ends the process.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getStringExtra("extraUrl") == null) {
            if (backPressCount == 0) {
                Toast.makeText(this, "再按一次退出程序 ", Toast.LENGTH_SHORT).show();
                backPressCount = 1;
                messageHandler.sendEmptyMessageDelayed(11, 2000);
            } else if (backPressCount == 1) {
                System.exit(0);
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortvideo);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        com.gyf.immersionbar.ImmersionBar.with(this).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).init();
        loadSession();
        // startLocation replaces this option with a new one before use.
        locationOption = new AMapLocationClientOption();
        ((RelativeLayout.LayoutParams) header.getLayoutParams()).topMargin = StatusBarUtils.getStatusBarHeight(this);
        ((RelativeLayout.LayoutParams) ivBack.getLayoutParams()).topMargin = StatusBarUtils.getStatusBarHeight(this);
        // applyNotchPadding overwrites the margins just set, using the notch height when the
        // screen has one.
        applyNotchPadding();
        tabTitles = new ArrayList<>();
        // The presence of "extraUrl" picks single-page mode: tabs, search and the bottom bar are
        // hidden, and one untitled tab is made.
        if (getIntent().getStringExtra("extraUrl") != null) {
            tabLayout.setVisibility(View.GONE);
            ivSearch.setVisibility(View.GONE);
            findViewById(R.id.ll_svp_bottom).setVisibility(View.INVISIBLE);
            tabTitles.add("");
            setupPager(true);
        } else {
            tabTitles.add("同城");
            tabTitles.add("热门");
            tabTitles.add("关注");

            setupPager(false);
        }
        // The seek bar value goes to the current page's selectVideo only when the user lets go;
        // changes during the drag are ignored.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
//                获取播放进度
                int playPosition = seekBar.getProgress();
                pages.get(viewPager.getCurrentItem()).selectVideo(playPosition);
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
        // Location starts alongside the first feed load, so that load sends whatever coordinates
        // an earlier fix stored.
        checkLocationPermission();
        if (getIntent().getStringExtra("extraUrl") != null) {
            loadFromExtraUrl();
            ivBack.setVisibility(View.VISIBLE);
        } else {
            // The first load is explicit because setting up the pager does not call the tab
            // listener's loadTabData here.
            loadTabData(tabLayout.getSelectedTabPosition());
        }
    }

    /**
     * The top margin of the header and back button becomes the notch height when there is a notch,
     * or the status bar height otherwise. Only the notch height is saved to preferences, under
     * "notchTop".
     */
    public void applyNotchPadding() {
        int notchTop = 0;
        if (com.gyf.immersionbar.ImmersionBar.hasNotchScreen(this)) {
            // 判断是否是刘海屏
            notchTop = com.gyf.immersionbar.ImmersionBar.getNotchHeight(this);
            SharedPrefsHelper.getInstance().putInt(this, "notchTop", notchTop);
        } else {
            notchTop = StatusBarUtils.getStatusBarHeight(this);
        }

        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) header.getLayoutParams();
        rp.topMargin = notchTop;
        RelativeLayout.LayoutParams rp2 = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        rp2.topMargin = notchTop;
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Pending 777 and 11 messages are dropped here.
        messageHandler.removeCallbacksAndMessages(null);
        if (locationClient != null) {
            // Destroying the client also ends a fix still running if the screen closes inside the
            // five-second window.
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the first pause after a resume records the position. onResume clears wasPaused
        // after seeking.
        if (!wasPaused) {
            com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
            pausedPosition = com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getCurrentPosition();
            wasPaused = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both results must be granted, in the order of locationPermissions. A partial
                // grant leaves location off.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();

                }
            }
        }
    }

    // 启动高德定位，5秒后通过消息777停止
    public void startLocation() {
        // The client is given the application context, so it does not hold this activity.
        locationClient = new com.amap.api.location.AMapLocationClient(this.getApplicationContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        locationOption.setMockEnable(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setOpenAlwaysScanWifi(false);


        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        locationOption.setSensorEnable(false);
        locationOption.setWifiScan(true);
        locationOption.setLocationCacheEnable(true);
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        locationClient.setLocationOption(locationOption);
//启动定位
        locationClient.startLocation();

        messageHandler.sendEmptyMessageDelayed(777, 5000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // There are three cases. Returning from a pause with no login event seeks the selected tab
        // back to the saved position. A login event since then closes all activities and restarts
        // this screen. A first resume with neither does nothing.
        if (!needRefresh && wasPaused && pages.size() > 0) {
            pages.get(tabLayout.getSelectedTabPosition()).adapter.seekTo(pausedPosition);
            wasPaused = false;
        } else if (needRefresh) {
            AppConstants.finishAllActivities();
            startActivity(new Intent(this, ShortVideoActivity.class));
            finish();
        }
    }

    /**
     * Pages are built once in setupPager and only added to or removed from the container, so each
     * page keeps its state while off screen.
     */
    private class TabPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pages.get(position));
            // The page view itself is returned as the item key, which is why isViewFromObject can
            // compare by identity.
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    }
}
