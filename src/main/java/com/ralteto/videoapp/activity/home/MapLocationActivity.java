/*
 * Shows nearby organizations as markers on an AMap 2D map, with a summary card for the selected
 * one. onCreate calls loadParams to read the search range, intent filters and saved location. It
 * then calls initMapView, which attaches the map, registers the listeners once and calls
 * requestNearbyOrgs. Each successful response appends to the shared organizations list, builds one
 * marker view per record in markerViewLists, adds markers whose snippet is the record id, fits the
 * camera to the collected bounds and shows the first card. Marker clicks and the info window find
 * records again by that id. The distance dialog clears the list, the markers and the bounds before
 * a new request so the three stay in step.
 */
package com.ralteto.videoapp.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.MapLocationAdapter;
import com.ralteto.videoapp.model.LocationInfo;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.picker.TextColorNumberPicker;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ruffian.library.widget.RLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marker clicks and the info window do real work; onMapClick and onMapLoaded have empty bodies.
 */
public class MapLocationActivity extends BaseActivity implements
        AMap.OnMapLoadedListener,
        AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter,
        AMap.OnMapClickListener {

    @BindView(R.id.map_location_search)
    RLinearLayout mapLocationSearch;
    @BindView(R.id.map_location_showmap)
    ImageView mapLocationShowmap;
    @BindView(R.id.map_location_map2d)
    MapView mapLocationMap2d;
    @BindView(R.id.map_location_name)
    TextView mapLocationName;
    @BindView(R.id.map_location_fanwei)
    TextView mapLocationFanwei;
    @BindView(R.id.map_location_start)
    TextView mapLocationStart;
    @BindView(R.id.map_location_juli)
    TextView mapLocationJuli;
    @BindView(R.id.map_location_header)
    ShapeImageView mapLocationHeader;
    @BindView(R.id.map_location_isrenzheng)
    ImageView mapLocationIsrenzheng;
    @BindView(R.id.map_location_lujing)
    ImageView mapLocationLujing;
    @BindView(R.id.map_location_search_km)
    TextView mapLocationSearchKm;
    @BindView(R.id.map_location_juli_km)
    TextView mapLocationJuliKm;

    private String province;
    private String city;
    private String area;
    private String region;
    /**
     * Kept as strings because they are pasted straight into the request URL; loadParams makes sure
     * they are never empty.
     */
    private String latitude;
    private String longitude;
    /**
     * Optional category filter from the intent's "typeid" extra; when empty the request sends no
     * categoryNames parameter.
     */
    private String typeId;
    private RequestQueue requestQueue;

    private MapLocationAdapter adapter;
    //地图控制器对象
    private AMap aMap;
    private UiSettings uiSettings;
    private boolean isFirstLoad = true;
    List<LocationInfo> list = new ArrayList<>();
    ArrayList<String> distanceLabels = new ArrayList<>();
    /**
     * Records from every successful response, in the order they arrived. Index i here matches
     * marker view i and the position passed to showOrgCard, so this list must be cleared together
     * with the markers and bounds before a new search.
     */
    ArrayList<JSONObject> organizations = new ArrayList<>();
    /**
     * One inflated location_icon view per record, rebuilt by buildMarkerIcons before any marker is
     * added.
     */
    ArrayList<View> markerViewLists = new ArrayList<>();
    private Marker selectedMarker;    // 选中的marker
    /**
     * Collects every marker position for the camera fit. It is replaced, not reused, when the
     * range changes, so old points do not widen the new view.
     */
    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    /**
     * Inflated on first use and then reused for the info window of every marker.
     */
    View infoWindow = null;
    /**
     * Range in kilometres, 1 to 15 from the picker, with a stored default of 15. It is sent to the
     * server in metres.
     */
    int searchRangeKm = 0;    // 搜索范围

    /**
     * 生成与控件的每一行对应的数据
     */
    private void initStringData() {
        distanceLabels.clear();
        for (int i = 1; i < 16; i++) {
            distanceLabels.add(String.valueOf(i) + "km");
        }
    }


    /**
     * 将view转换成bitmap
     *
     * @param gifView
     * @return
     */
    private Bitmap convertViewToBitmap(View gifView) {
        gifView.setDrawingCacheEnabled(true);
        gifView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        gifView.layout(0, 0, gifView.getMeasuredWidth(),
                gifView.getMeasuredHeight());
        gifView.buildDrawingCache();
        return Bitmap.createBitmap(gifView.getDrawingCache());
    }

    /**
     * 加载参数
     */
    private void loadParams() {
        requestQueue = Volley.newRequestQueue(this);
        // 搜索范围
        searchRangeKm = SharedPrefsHelper.getInstance().getInt(this, SharedPrefsHelper.getInstance().organizationFilterKey);
        // A stored 0 means nothing was saved yet; it becomes 15 and is written back, so later
        // launches read 15 directly.
        if (searchRangeKm == 0) {
            searchRangeKm = 15;
            SharedPrefsHelper.getInstance().putInt(this, SharedPrefsHelper.getInstance().organizationFilterKey, searchRangeKm);
        }
        Intent intent = getIntent();
        if (intent != null) {
            area = intent.getStringExtra("area");
            typeId = intent.getStringExtra("typeid");
        }
        province = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().provinceKey);
        city = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().cityKey);
        region = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().districtKey);
        latitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().latitudeKey);
        longitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().longitudeKey);
        // Missing saved coordinates fall back to fixed defaults, so the request URL always carries
        // lat and lng values.
        if (CommonUtils.isEmpty(latitude)) {
            latitude = "22.816546";
        }
        if (CommonUtils.isEmpty(longitude)) {
            longitude = "113.270234";
        }
    }

    /**
     * 加载地图
     *
     * @param savedInstanceState
     */
    private void initMapView(Bundle savedInstanceState) {
        // The MapView must receive onCreate with the saved state before getMap is used; the
        // lifecycle methods below forward pause, resume, save and destroy to it.
        mapLocationMap2d.onCreate(savedInstanceState);
        // Zoom and listeners are set only when the map controller is first obtained.
        if (aMap == null) {
            aMap = mapLocationMap2d.getMap();
            uiSettings = aMap.getUiSettings();
            configMapCallbacks();
        }
        // 获取附近机构列表
        requestNearbyOrgs();

    }

    /**
     * 加载机构logo信息
     *
     * @param marker
     * @param mContentsView
     */
    private void loadMarkerLogo(Marker marker, View mContentsView) {
        // Finds the record whose id equals the marker's snippet and loads its logoImg into the
        // view. With no match or an empty logo, the reused view keeps the image it last showed.
        ImageView mLogoImage = (ImageView) mContentsView.findViewById(R.id.location_icon_logo);
        String title = marker.getSnippet();
        if (!CommonUtils.isEmpty(title)) {
            for (int i = 0; i < organizations.size(); i++) {
                JSONObject org = organizations.get(i);
                if (org != null) {
                    if (title.equals(org.optString("id"))) {
                        String logo = org.optString("logoImg");
                        if (!CommonUtils.isEmpty(logo)) {
                            ImageLoader.getInstance().displayImage(logo, mLogoImage, MyApplication.getDefaultImageOptions());
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取附近机构列表
     */
    private void requestNearbyOrgs() {
        StringBuffer sb = new StringBuffer();
        // Always asks for page 1 with 10 records; the region parameter takes the intent's "area"
        // extra.
        sb.append(ApiUrls.getInstance().nearbyBusinessUrl + "lat=" + latitude + "&lng=" + longitude + "&currentPage=1" + "&pageSize=" + "10" + "&province=" + province + "&city=" + city + "&region=" + area);
        sb.append("&status=2");
        // The range goes out in metres: 15 km becomes range=15000.
        sb.append("&range=" + (searchRangeKm * 1000));
        // The label is updated before the response arrives, so it shows the new range even if the
        // request fails.
        mapLocationSearchKm.setText(searchRangeKm + "km");
        if (!CommonUtils.isEmpty(typeId)) {
            sb.append("&categoryNames=" + typeId);
        }
        Log.e("jigou", "获取附近机构请求接口==" + sb.toString());
        OkHttpUtils.get().url(sb.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("jigou", "获取附近机构失败" + e.getMessage());
                CommonUtils.showToast(MapLocationActivity.this, "获取附近机构失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jigou", "获取附近机构成功" + response);
                try {
                    JSONObject jb = new JSONObject(response);
                    String code = jb.optString("code");
                    // Only code "200" counts as success. A success with no data object does
                    // nothing, and an empty records array adds nothing.
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        JSONObject data = jb.optJSONObject("data");
                        if (data != null) {
                            JSONArray records = data.optJSONArray("records");
                            if (records != null && records.length() > 0) {
                                for (int i = 0; i < records.length(); i++) {
                                    JSONObject o = (JSONObject) records.opt(i);
                                    if (o != null) {
                                        // Appends rather than replaces, so a caller starting a new
                                        // search must clear organizations first.
                                        organizations.add(o);
                                    }
                                }
                            }
                            if (organizations != null && organizations.size() > 0) {
                                // 生成marker图片
                                buildMarkerIcons();
                                // 添加机构的坐标点到地图
                                for (int i = 0; i < organizations.size(); i++) {
                                    JSONObject organization = organizations.get(i);
                                    if (organization != null) {
                                        double lat = organization.optDouble("lat");
                                        double lng = organization.optDouble("lng");
                                        LatLng latLng = new LatLng(lat, lng);    // 确定标点
                                        MarkerOptions markerOptions = new MarkerOptions();    // 标记
                                        markerOptions.position(latLng);    // 定位
                                        markerOptions.title(organization.optString("name"));
                                        // The id is stored in the snippet so the click and
                                        // info-window handlers can map a marker back to its
                                        // record.
                                        markerOptions.snippet(organization.optString("id"));
                                        markerOptions.icon(BitmapDescriptorFactory.fromView(markerViewLists.get(i)));    // 图片
                                        markerOptions.draggable(true);
                                        aMap.addMarker(markerOptions);
                                        boundsBuilder.include(latLng);
                                    }
                                }
                                // 设置所有点覆盖范围
                                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10));
                                // 默认选中第一家机构
                                showOrgCard(0);
                            }
                        }

                    } else {
                        // A non-200 code shows the server's message. JSON errors show a generic message.
                        CommonUtils.showToast(MapLocationActivity.this, jb.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CommonUtils.showToast(MapLocationActivity.this, "获取附近机构失败");
                }

            }
        });
    }

    // 距离选择器当前选中的下标
    public int selectedDistanceIndex;

    /**
     * 距离默认取值
     *
     * @param mContentsView
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showDistancePicker(View mContentsView) {
        // Labels run from "1km" to "15km"; picker value v maps to nums[v], which is v + 1
        // kilometres.
        final String[] nums = new String[15];
        for (int i = 0; i < 15; i++) {
            nums[i] = ((i + 1) + "km");
        }
        ImageView btnClose = (ImageView) mContentsView.findViewById(R.id.dialog_location_close);
        TextColorNumberPicker picker = (TextColorNumberPicker) mContentsView.findViewById(R.id.dialog_locationg_picker);
        TextView tvSave = (TextView) mContentsView.findViewById(R.id.dialog_location_sure);
        picker.setDisplayedValues(nums); // 设置要显示的数据
        picker.setMinValue(0); // 数字下限包含
        picker.setMaxValue(14); // 数字上限包含
        // Opens on 1km each time, and selectedDistanceIndex is reset to match, so confirming
        // without scrolling selects 1 km.
        picker.setValue(0);    // 初始值
        selectedDistanceIndex = 0;
        picker.refresh(); // 刷新
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Tracks the picker so the confirm button can read the chosen label.
                selectedDistanceIndex = newVal;
                Log.e("map", "选中的值======" + selectedDistanceIndex);
                picker.performClick();
            }
        });
        // 点击关闭
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });
        // 确定
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = nums[selectedDistanceIndex];
                if (!CommonUtils.isEmpty(value)) {
                    // Strips the two-character "km" suffix, so "7km" gives 7.
                    searchRangeKm = Integer.parseInt(value.substring(0, value.length() - 2));
                    // Clear before requesting, since the response handler appends markers too.
                    organizations.clear();
                    // Removes all markers from the map, so the new response starts on an empty
                    // map.
                    aMap.clear();
                    // A fresh builder keeps points from the previous range out of the next camera
                    // fit.
                    boundsBuilder = new LatLngBounds.Builder();
                    requestNearbyOrgs();
                }
                // The dialog closes whether or not a new search started.
                DialogUtils.dismissDialog();
            }
        });

    }

    /**
     * 显示机构详情卡片
     */
    private void showOrgCard(int position) {
        // position must be a valid index into organizations. Text fields are written only when the
        // record has a value, so a missing field leaves the previous organization's text in place.
        JSONObject organization = organizations.get(position);
        if (organization != null) {
            String mLogo = organization.optString("logoImg");
            if (!CommonUtils.isEmpty(mLogo)) {
                ImageLoader.getInstance().displayImage(mLogo, mapLocationHeader, MyApplication.getDefaultImageOptions());
            } else {
                // Records without a logo show the bundled floor_logo image.
                mapLocationHeader.setImageResource(R.mipmap.floor_logo);
            }
            String mName = organization.optString("name");
            if (!CommonUtils.isEmpty(mName)) {
                mapLocationName.setText(mName);
            }
            boolean mIsCertified = organization.optBoolean("isCertified");
            if (mIsCertified) {
                // 已认证
                mapLocationIsrenzheng.setVisibility(View.VISIBLE);
            } else {
                // 未认证
                mapLocationIsrenzheng.setVisibility(View.GONE);
            }
            String mStart = organization.optString("score");
            if (!CommonUtils.isEmpty(mStart)) {
                mapLocationStart.setText(mStart);
            }
            String fanwei = organization.optString("categoryNames");
            if (!CommonUtils.isEmpty(fanwei)) {
                // Comma-separated categories are shown slash-separated, so "Art,Music" becomes
                // "Art/Music".
                if (fanwei.contains(",")) {
                    fanwei = fanwei.replace(",", "/");
                }
                mapLocationFanwei.setText("教育范围：" + fanwei);
            }
            String serverDistance = organization.optString("distance");
            if (!CommonUtils.isEmpty(serverDistance)) {
                // The server value is divided by 1000 first. For example, 2500000 becomes 2500,
                // which is above 1000 and shows "2.50" with "km"; 500000 becomes 500 and shows
                // "500" with "m".
                double myDistance = Double.valueOf(serverDistance) / 1000;
                if (myDistance > 1000) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    String juliKm = df.format(myDistance / 1000);
                    if (!CommonUtils.isEmpty(juliKm)) {
                        mapLocationJuli.setText(juliKm);
                        mapLocationJuliKm.setText("km");
                    }
                } else {
                    int myJuli = (int) myDistance;
                    // A result under 1 after truncation writes nothing and leaves the previous
                    // text.
                    if (myJuli > 0) {
                        mapLocationJuli.setText(myJuli + "");
                        mapLocationJuliKm.setText("m");
                    }
                }
            } else {
                // Without a server distance, the distance is computed from the record's
                // coordinates to the saved user position, with fixed fallback coordinates when
                // none are saved.
                double lat = organization.optDouble("lat");
                double lng = organization.optDouble("lng");
                String myLat = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().latitudeKey);
                String myLng = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().longitudeKey);
                if (CommonUtils.isEmpty(myLat)) {
                    myLat = "22.80536";
                }
                if (CommonUtils.isEmpty(myLng)) {
                    myLng = "113.29321";
                }
                double juli = CommonUtils.getDistance(lat, lng, Double.valueOf(myLat), Double.valueOf(myLng));
                // 1500 shows "1.50" with "km"; 800.9 is truncated to 800 and shows "800" with "m".
                if (juli > 1000) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    String juliKm = df.format(juli / 1000);
                    if (!CommonUtils.isEmpty(juliKm)) {
                        mapLocationJuli.setText(juliKm);
                        mapLocationJuliKm.setText("km");
                    }
                } else {
                    int myJuli = (int) juli;
                    if (myJuli > 0) {
                        mapLocationJuli.setText(myJuli + "");
                        mapLocationJuliKm.setText("m");
                    }
                }
            }
        }
    }

    /**
     * 设置监听
     */
    private void configMapCallbacks() {
        // Initial zoom only; the bounds fit after a response moves the camera again.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));//设置地图缩放级别
        uiSettings.setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapClickListener(this);
    }

    /**
     * 生成marker图片
     */
    private void buildMarkerIcons() {
        // Rebuilt from scratch on each response so view i lines up with record i in organizations.
        markerViewLists.clear();
        for (int i = 0; i < organizations.size(); i++) {
            JSONObject organization = organizations.get(i);
            if (organization != null) {
                // Each marker gets its own view, because each marker's icon is taken from a
                // separate view.
                View view = View.inflate(this, R.layout.location_icon, null);
                ShapeImageView header = (ShapeImageView) view.findViewById(R.id.location_icon_logo);
                String logo = organization.optString("logoImg");
                Log.e("location", "获取机构logo=" + logo);
                if (CommonUtils.isEmpty(logo)) {
                    // Records without a logo load a fixed image address instead, so every marker
                    // view still gets an image request.
                    logo = "http://oss.example/1591598921125qrcode.jpg?Expires=1906958912&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE";
                }

                // ImageLoader loads the image asynchronously into the view.
                ImageLoader.getInstance().displayImage(logo, header, MyApplication.getDefaultImageOptions());
                markerViewLists.add(view);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_location);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);    // 不自动弹出键盘
        StatusBarUtils.setFitsSystemWindows(this, true);
        //透明状态栏
        StatusBarUtils.setTranslucentStatus(this);
        // 设置失败时改为设置状态栏颜色
        boolean mIsOK = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!mIsOK) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setHeaderStyle(HEADER_STYLE_WHITE);
        setMiddleTitle("附近机构");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before initMapView, because the request it starts reads the coordinates, area
        // and range set here.
        loadParams();
        initMapView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁地图
        mapLocationMap2d.onDestroy();
        // The queue is created in loadParams, so it is only stopped when it exists.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停地图的绘制
        mapLocationMap2d.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 重新绘制加载地图
        mapLocationMap2d.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存地图当前的状态
        mapLocationMap2d.onSaveInstanceState(outState);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.map_location_search, R.id.map_location_showmap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_location_search:    // 搜索
            {
                // A new dialog view is inflated on every click, and showDistancePicker wires fresh
                // listeners to it.
                View mContentsView = View.inflate(this, R.layout.dialog_location_select, null);
                showDistancePicker(mContentsView);
                DialogUtils.showDialog(this, mContentsView);
            }
            break;
            case R.id.map_location_showmap:    // 收起
            {
                // The show-map button closes the screen, the same as the back button.
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // One view is inflated on first use and shared by every marker; loadMarkerLogo refreshes
        // its logo each time.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(this).inflate(
                    R.layout.location_icon, null);
        }
        loadMarkerLogo(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The map only consults this when getInfoWindow returns null, which it never does here.
        return null;
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // 当前选中的marker
        selectedMarker = marker;
        String makerTitle = marker.getSnippet();
        // The snippet holds the record id, so the matching index is passed to showOrgCard.
        if (!CommonUtils.isEmpty(makerTitle)) {
            for (int i = 0; i < organizations.size(); i++) {
                JSONObject organization = organizations.get(i);
                if (organization != null) {
                    if (makerTitle.equals(organization.optString("id"))) {
                        // 显示卡片
                        showOrgCard(i);
                    }
                }
            }
        }
        // Returning true marks the click as handled, so the map skips its own default marker
        // handling.
        return true;
    }
}
