/*
 * Shows a map and a list of nearby points of interest so the user can confirm a location, then
 * saves it to shared preferences and returns a result to the caller. onCreate reads the caller's
 * flag and checks coarse-location permission. Only once permission is granted does it attach the
 * typing search and start the one-shot client. The map drives the second client through activate()
 * and deactivate(). Fixes from that client fill the public fields that the confirm text reads,
 * while POI searches rebuild the list adapter in onPoiSearched().
 */
package com.ralteto.videoapp.activity.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.LocationListAdapter;
import com.ralteto.videoapp.activity.home.SelectCityActivity;
import com.ralteto.videoapp.model.VideoInfo;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Two location clients run here: singleLocationClient feeds locationListener, which only starts a
 * POI search, and locationClient feeds onLocationChanged() below, which fills the fields the
 * confirm button saves.
 */
public class LocationActivity extends BaseActivity implements LocationSource, com.amap.api.location.AMapLocationListener,
        com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener {

    /**
     * Serves both as the fallback flag when the caller's intent has no "flag" extra and as the
     * permission request code matched in onRequestPermissionsResult().
     */
    private static final int DEFAULT_VALUE = 0;
    /**
     * These five fields start empty and are filled only by onLocationChanged(); confirm refuses to
     * save while any of them is still empty.
     */
    public String province = "";
    public String city = "";
    public String district = "";
    public String latitude = "";
    public String longitude = "";
    /**
     * Also written by onPoiSearched() for each result item, so whichever callback ran last decides
     * the address returned for flag 33; confirm does not require it to be non-empty.
     */
    public String building = "";
    /**
     * This listener belongs to singleLocationClient. It never writes the activity's location
     * fields; it only searches POIs by the fix's getAoiName() text.
     */
    public com.amap.api.location.AMapLocationListener locationListener = new com.amap.api.location.AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // GPS is checked before anything else, so with the GPS provider off even a successful
            // fix is discarded and only a centered short toast appears.
            if (!isGpsEnabled(getApplicationContext())) {
                Toast toast = Toast.makeText(getApplicationContext(), "\u672a\u5f00\u542fGPS", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                // GPS已开启
                if (amapLocation == null) {
                    return;
                }
                // Only a fix with getErrorCode() == 0 is used; any other value is logged and
                // nothing is searched.
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    amapLocation.getLocationType();
                    //纬度
                    double lat = amapLocation.getLatitude();
                    //经度
                    double lon = amapLocation.getLongitude();
                    LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
                    //获取定位精度,单位米。
                    float accuracy = amapLocation.getAccuracy();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    String dateStr = sdf.format(date); //定位时间
                    //以下是获取详细地址信息
                    amapLocation.getAddress();
                    amapLocation.getCountry();
                    amapLocation.getProvince();
                    amapLocation.getCity();
                    amapLocation.getDistrict();
                    amapLocation.getStreet();
                    amapLocation.getStreetNum();
                    amapLocation.getCityCode();
                    amapLocation.getAdCode();
                    amapLocation.getAoiName();
                    amapLocation.getBuildingId();
                    amapLocation.getFloor();
                    amapLocation.getGpsAccuracyStatus();
                    // Stopping the one-shot client after the first successful fix means later
                    // fixes do not start further searches.
                    if (singleLocationClient != null) {
                        singleLocationClient.stopLocation();
                    }
                    //此处可以进行搜索
                    searchPoi(amapLocation.getAoiName());
                } else {
                    // Any error code other than success is only logged under the tag AmapError;
                    // the list stays as it was.
                    Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                }
            }

        }
    };
    /**
     * Bound by ButterKnife in onCreate, so the field cannot be private.
     */
    @BindView(R.id.location_maps)
    MapView locationMaps;
    /**
     * Obtained from the MapView once in initMap() and reused afterwards.
     */
    private com.amap.api.maps2d.AMap map;
    /**
     * Set by activate() and cleared by deactivate(); onLocationChanged() uses it both to move the
     * map's location marker and to decide whether a fix is used at all.
     */
    private LocationSource.OnLocationChangedListener listener;
    private AMapLocationClientOption locationClientOption;
    private com.amap.api.location.AMapLocationClient locationClient;
    private MyLocationStyle myLocationStyle;
    private String searchText = "";
    private com.amap.api.services.poisearch.PoiSearch.Query poiQuery;
    /**
     * Reset to 0 on every search, so each search asks for the first page.
     */
    private int pageIndex = 0;
    private LocationListAdapter adapter;
    /**
     * Read from the intent extra "flag"; 78 and 33 pick what confirm returns, and any other value
     * finishes without calling setResult.
     */
    private int requestFlag;
    /**
     * POI搜索对象
     */
    private com.amap.api.services.poisearch.PoiSearch poiSearch;
    /**
     * POI搜索返回结果
     */
    private com.amap.api.services.poisearch.PoiResult poiResult;
    /**
     * Rebuilt from scratch for each accepted search result.
     */
    private ArrayList<VideoInfo> poiInfos;
    /**
     * Runs only after permission is granted and exists only to seed the POI list from the current
     * area name.
     */
    private com.amap.api.location.AMapLocationClient singleLocationClient;
    private AMapLocationClientOption singleLocationOption;

    @Override
    public void onPoiSearched(com.amap.api.services.poisearch.PoiResult poiResult, int rcode) {

        // Any other code shows a short toast with the code appended.
        if (rcode == 1000) {//搜索成功
            if (poiResult != null && poiResult.getQuery() != null) {
                if (poiResult.getQuery().equals(poiQuery)) {
                    // A matching reply replaces the stored result and the whole list rather than
                    // appending to it.
                    this.poiResult = poiResult;
                    poiInfos = new ArrayList<>();
                    List<PoiItem> poiItems = this.poiResult.getPois();
                    this.poiResult.getSearchSuggestionCitys();
                    this.poiResult.getSearchSuggestionKeywords();
                    for (PoiItem poi :
                            poiItems) {
                        LatLonPoint latLonPoint = poi.getLatLonPoint();
                        double latitude = latLonPoint.getLongitude();
                        double longitude = latLonPoint.getLatitude();
                        String title = poi.getCityName();
                        String province = poi.getTitle();
                        String city = poi.getSnippet();
                        String district = poi.getProvinceName();
                        String spaceTime = poi.getDirection();
                        // Each iteration overwrites the building field, so after the loop it holds
                        // the last item's snippet; an empty item list leaves building unchanged
                        // and shows an empty list.
                        building = city;
                        poiInfos.add(new VideoInfo(String.valueOf(latitude), String.valueOf(longitude), province, city, title, false, district, spaceTime));
                    }
                    // A new adapter is built on every accepted reply, so the previous rows are
                    // dropped.
                    adapter = new LocationListAdapter(this, poiInfos);
                    locationListview.setAdapter(adapter);
                }
            } else {
                // Reached only when the reply or its query is null; a reply whose query does not
                // match poiQuery shows nothing.
                Toast.makeText(this, "\u65e0\u641c\u7d22\u7ed3\u679c", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "\u9519\u8bef\u7801" + rcode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Its text changes drive searchPoi() once the watcher is attached.
     */
    @BindView(R.id.location_edittext)
    EditText locationEdittext;
    @BindView(R.id.location_listview)
    RecyclerView locationListview;

    /**
     * Each call replaces poiQuery, which makes replies to earlier calls fail the equals check in
     * onPoiSearched(). The search always asks for page 0 with up to 20 items.
     */
    private void searchPoi(String locationStr) {
        // Search text goes in as the keyword with empty type and city arguments.
        pageIndex = 0;
        // 第一个参数为搜索字符串
        poiQuery = new com.amap.api.services.poisearch.PoiSearch.Query(locationStr, "", "");
        // 设置每页最多返回多少条poiItem
        poiQuery.setPageSize(20);
        // 设置查第一页
        poiQuery.setPageNum(pageIndex);
        // A new PoiSearch object is built per call, with this activity as the callback for the
        // asynchronous reply.
        poiSearch = new com.amap.api.services.poisearch.PoiSearch(this, poiQuery);// 设置数据返回的监听器
        poiSearch.setOnPoiSearchListener(this);
        // 开始搜索
        poiSearch.searchPOIAsyn();
    }


    /**
     * requestPermissions() on an Activity needs API 23, hence the M requirement.
     * ButterKnife.bind() must run before checkLocationPermission(), which uses the bound list
     * view.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location2);
        ButterKnife.bind(this);
        // 设置通栏状态栏
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // When the dark status bar text cannot be set, a semi-transparent black (alpha 0x55 of
        // 0xFF) status bar color is used instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("\u5b9a\u4f4d");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The right header text acts as the confirm button.
        setHeaderStyle(HEADER_STYLE_RIGHT_TEXT);
        setRightText("\u786e\u5b9a");
        setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("location", "\u5b9a\u4f4d\u7701=" + province + "\uff0c\u5b9a\u4f4d\u57ce\u5e02=" + city + ",\u5b9a\u4f4d\u533a=" + district + ",\u5b9a\u4f4d\u7ef4\u5ea6=" + latitude + "," +
                        "\u5b9a\u4f4d\u7cbe\u5ea6=" + longitude + ",\u8fd4\u56de\u7684\u5efa\u7b51\u7269=" + building);
                // Only the five location fields are required; an empty building still passes.
                if (CommonUtils.isEmpty(latitude) || CommonUtils.isEmpty(longitude) || CommonUtils.isEmpty(province) ||
                        CommonUtils.isEmpty(city) || CommonUtils.isEmpty(district)) {
                    CommonUtils.showToast(LocationActivity.this, "\u60a8\u672a\u9009\u62e9\u65b0\u7684\u5b9a\u4f4d");
                } else {
                    // Preferences are written before the flag is checked, so the location is saved
                    // even when the flag is neither 78 nor 33.
                    SharedPrefsHelper.getInstance().putString(LocationActivity.this, SharedPrefsHelper.getInstance().latitudeKey, latitude);
                    SharedPrefsHelper.getInstance().putString(LocationActivity.this, SharedPrefsHelper.getInstance().longitudeKey, longitude);
                    SharedPrefsHelper.getInstance().putString(LocationActivity.this, SharedPrefsHelper.getInstance().provinceKey, province);
                    SharedPrefsHelper.getInstance().putString(LocationActivity.this, SharedPrefsHelper.getInstance().cityKey, city);
                    SharedPrefsHelper.getInstance().putString(LocationActivity.this, SharedPrefsHelper.getInstance().districtKey, district);
                    //根据不同的flag，页面跳转时传递的值也不同
                    Intent intent;
                    // The result code equals the flag; the intent only carries the extra back to
                    // the caller.
                    if (requestFlag == 78) {
                        intent = new Intent(LocationActivity.this, SelectCityActivity.class);
                        intent.putExtra("city", city);
                        setResult(78, intent);
                    } else if (requestFlag == 33) {
                        intent = new Intent(LocationActivity.this, MyShangHuRuZhuActivity.class);
                        intent.putExtra("address", building);
                        setResult(33, intent);
                    }
                    finish();
                }

            }
        });
        // Reads the flag and sets the list's layout manager before branching on permission, so
        // both are ready on either path.
        checkLocationPermission();
        initMap(savedInstanceState);
        // Registers this activity with the shared activity list kept by CommonUtils.
        CommonUtils.getInstance().addActivity(this);
    }

    /**
     * Builds a fresh one-shot client: high accuracy, latest fix only, 30-second HTTP timeout and
     * no cached fixes, with results going to locationListener.
     */
    private void startLocation() {
        //声明AMapLocationClient类对象
        singleLocationClient = new com.amap.api.location.AMapLocationClient(getApplicationContext());
        singleLocationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        singleLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        singleLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        singleLocationOption.setOnceLocationLatest(true);
        singleLocationOption.setHttpTimeOut(30000L);
        singleLocationOption.setLocationCacheEnable(false);
        singleLocationClient.setLocationOption(singleLocationOption);
        singleLocationClient.startLocation();
    }


    /**
     * Every non-empty change to the text starts a new search, and each one replaces poiQuery.
     */
    private void addSearchTextWatcher() {
        locationEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //实时获取输入框里面的数据
                searchText = String.valueOf(s);
                //输入的字符不为空就搜索
                if ("".equals(searchText)) {
                    // Clearing the field keeps the last list on screen instead of emptying it.
                    return;
                }
                searchPoi(searchText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkLocationPermission() {
        //通过的intent获取请求的flag
        requestFlag = getIntent().getIntExtra("flag", DEFAULT_VALUE);
        // The layout manager is set before any adapter is attached in onPoiSearched().
        locationListview.setLayoutManager(new LinearLayoutManager(this));
        // Only coarse location is checked and requested.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult() with this same request code.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, DEFAULT_VALUE);
        } else {
            addSearchTextWatcher();
            startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result array, leaves typing search and the one-shot fix unstarted,
        // and no message is shown.
        if (requestCode == DEFAULT_VALUE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addSearchTextWatcher();
            startLocation();
        }
    }

    /**
     * 判断GPS是否开启
     *
     * @param context
     * @return true 表示开启
     */
    private boolean isGpsEnabled(Context context) {
        // A missing LocationManager counts as GPS being off.
        LocationManager lm = ((LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE));
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    private void initMap(Bundle savedInstanceState) {
        // The saved state must reach the MapView before getMap() is used.
        locationMaps.onCreate(savedInstanceState);
        if (map == null) {
            map = locationMaps.getMap();
        }
        //缩放级别
        map.moveCamera(CameraUpdateFactory.zoomTo(12.0F));
        //设置定位源
        map.setLocationSource(this);
        map.setMyLocationEnabled(true);
        map.setMyLocationType(1);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000L);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.showMyLocation(true);
        // 定位变化监听，不做处理
        map.setOnMyLocationChangeListener(new com.amap.api.maps2d.AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {

            }
        });


    }

    /**
     * The one-shot client is released only if it was created, which happens only after permission
     * was granted.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationMaps.onDestroy();
        if (singleLocationClient != null) {
            singleLocationClient.stopLocation();
            singleLocationClient.onDestroy();
        }
    }

    /**
     * The MapView needs the activity's pause, resume and save-state calls forwarded to it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        locationMaps.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationMaps.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        locationMaps.onSaveInstanceState(outState);
    }

    /**
     * Accepted fixes go to the map listener first and are then copied into the public fields read
     * by confirm.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // After deactivate() clears listener, late fixes are ignored entirely and the fields stay
        // unchanged.
        if (listener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                listener.onLocationChanged(aMapLocation);
                //获取定位城市
                city = aMapLocation.getCity();
                //获取经纬度
                latitude = "" + aMapLocation.getLatitude();
                longitude = "" + aMapLocation.getLongitude();
                province = aMapLocation.getProvince();
                district = aMapLocation.getDistrict();
                // The parts are joined with no separators, so street "A Road", number "5" and POI
                // "B Mall" give "A Road5B Mall".
                building = aMapLocation.getStreet() + aMapLocation.getStreetNum() + aMapLocation.getPoiName();
                Log.e("location", "\u5b9a\u4f4d\u7701=" + province + "\uff0c\u5b9a\u4f4d\u57ce\u5e02=" + city + ",\u5b9a\u4f4d\u533a=" + district + ",\u5b9a\u4f4d\u7ef4\u5ea6=" + latitude + "," +
                        "\u5b9a\u4f4d\u7cbe\u5ea6=" + longitude + ",\u81ea\u52a8\u5b9a\u4f4d\u5efa\u7b51\u7269=" + building);
                // After the first accepted fix, stopLocation() is called on the map's client.
                locationClient.stopLocation();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("\u5b9a\u4f4dAmapErr", "\u5b9a\u4f4d\u5931\u8d25," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        this.listener = listener;
        // The client is created only once. Later calls just replace the listener until
        // deactivate() clears the client.
        if (locationClient == null) {
            // Unlike the one-shot client, only the location mode is set here.
            locationClient = new com.amap.api.location.AMapLocationClient(this);
            locationClientOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
            locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            locationClient.setLocationOption(locationClientOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // The listener is cleared first so callbacks arriving during shutdown are dropped by
        // onLocationChanged(). Clearing locationClient lets the next activate() build a new client.
        listener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }
}
