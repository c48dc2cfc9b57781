/*
 * Shows one place on an AMap map next to the user's stored position, and offers navigation to that
 * place through an installed map app. onCreate binds the views, styles the status bar, starts the
 * MapView and calls loadIntentData. loadIntentData reads the place from the intent, builds two
 * parallel lists of marker views and marker data (user first, place second) and starts a Glide
 * load of the place's logo. Only when that load ends does initMap set up the map once and
 * addMarkers place the markers and fit the camera around them. The navigation dialog reads the
 * same name, coordinate and address fields.
 */
package com.ralteto.videoapp.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.MapNavigator;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RLinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * The activity is its own marker-click, info-window and map-click handler; CustomAdapt supplies
 * the AutoSize scaling settings below.
 */
public class InformetionLocationActivity  extends Activity implements CustomAdapt, AMap.OnMarkerClickListener,AMap.InfoWindowAdapter,AMap.OnMapClickListener {
    @BindView(R.id.informetion_location_back)
    ImageView informetionLocationBack;
    @BindView(R.id.informetion_location_title)
    TextView informetionLocationTitle;
    @BindView(R.id.informetion_location_daohang)
    RLinearLayout informetionLocationDaohang;
    @BindView(R.id.informetion_location_address)
    TextView informetionLocationAddress;
    @BindView(R.id.informetion_location_foot)
    RelativeLayout informetionLocationFoot;
    /**
     * The MapView needs each lifecycle call forwarded to it, and its onCreate must run before
     * getMap is used.
     */
    @BindView(R.id.informetion_location_map)
    MapView informetionLocationMap;
    private UiSettings uiSettings;
    private AMap aMap;

    private String name;//名称
    /**
     * Coordinates stay as text from the intent and are parsed only where a marker or a navigation
     * call needs numbers.
     */
    private String lat;//纬度
    private String lng;//经度
    private String address;//地址
    private String logo;//头像
    /**
     * markerViews and markerData are parallel: addMarkers pairs index i of one with index i of the
     * other, so entries must go into both in the same order.
     */
    private ArrayList<View> markerViews;//Markers相关数据初始化
    private List<Map<String, String>> markerData;
    /**
     * Read from SharedPrefsHelper; if no position was stored, addMarkers skips the user's entry
     * and only the place is shown.
     */
    private String myLatitude;
    private String myLongitude;
    /**
     * Reads the target from the intent extras and prepares both markers. The map itself is set up
     * only once the logo load below ends, delivered or failed.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        //名称
        name = intent.getStringExtra("name");
        // An empty name leaves the title as the layout set it.
        if (!CommonUtils.isEmpty(name)) {
            informetionLocationTitle.setText(name);
        }
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        address = intent.getStringExtra("address");
        logo = intent.getStringExtra("logo");
        Log.e("inforlocation", "传过来的logo=" + logo + ",lat=" + lat + ",lng="+lng+",address="+address);
        if (!CommonUtils.isEmpty(address)) {
            informetionLocationAddress.setText(address);
        }
        // The defaults apply only when both are empty; with just lat present and lng empty, the
        // place's entry keeps the gap and addMarkers skips it, leaving the user's marker alone.
        if(CommonUtils.isEmpty(lat)&&CommonUtils.isEmpty(lng)){
            lat="22.818338";
            lng="113.25142";
        }
        // The fallback guarantees the load below has an address to fetch, and the end of that load
        // is the only path to initMap.
        if(CommonUtils.isEmpty(logo)){
            logo="http://media.example/1591598921125qrcode.jpg?Expires=1906958912&OSSAccessKeyId=ACCESS_KEY_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER";
        }
        //Markers相关数据初始化
         markerViews = new ArrayList<View>();
         markerData=new ArrayList<>();
        //我的位置的图标
        View mapdefout =View.inflate(this, R.layout.location_defout_image, null);
        // Index 0 in markerViews is the user's icon, matching the data entry added next.
        markerViews.add(mapdefout);

        //获取我的经纬度
        myLatitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().latitudeKey);
        myLongitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().longitudeKey);

        //我的位置
        Map<String, String> arg = new HashMap<>();
        arg.put("title", "");
        arg.put("content", "");
        arg.put("latitude", myLatitude);
        arg.put("longitude", myLongitude);
        // The user's entry is index 0 in markerData; its title and content are empty.
        markerData.add(arg);

        //传入的目标位置
        View view = View.inflate(this, R.layout.location_icon, null);
        // img_icon is final so that the Glide callback can put the loaded logo into this marker
        // view.
        final ImageView img_icon = (ImageView) view.findViewById(R.id.location_icon_logo);
        markerViews.add(view);

        Map<String, String> arg1 = new HashMap<>();
        // The place's title comes from the intent and may be null.
        arg1.put("title", name);
        arg1.put("content", "");
        arg1.put("latitude", lat);
        arg1.put("longitude", lng);
        markerData.add(arg1);

        if(!CommonUtils.isEmpty(logo)){
            // initMap runs only inside these callbacks, so the map shows no markers until the image
            // has been delivered or has failed.
            Glide.with(InformetionLocationActivity.this).asBitmap().load(logo)
                    .placeholder(R.mipmap.icon_avatar_default)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,  @Nullable Transition<? super Bitmap> transition) {
                            // The bitmap is set before initMap, so when addMarkers builds the icon
                            // from this view, the logo is already in it.
                            img_icon.setImageBitmap(resource);
                            initMap();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed load still builds the map, with the icon view left as it
                            // was inflated.
                            initMap();
                        }
                    });
        }

    }

    //根据markerData数据添加marker点到地图中
    private void addMarkers() {
        // Every entry's latitude and longitude must parse with Double.parseDouble. An entry
        // without them (no stored location) gets no marker; non-numeric text throws
        // NumberFormatException.
        for (int i = 0; i < markerData.size(); i++) {
            if (CommonUtils.isEmpty(markerData.get(i).get("latitude")) || CommonUtils.isEmpty(markerData.get(i).get("longitude"))) {
                continue;
            }
            Double latitude = Double.parseDouble(markerData.get(i).get("latitude"));
            Double longitude = Double.parseDouble(markerData.get(i).get("longitude"));
            LatLng position = new LatLng(latitude, longitude);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(position);

            markerOption.title(markerData.get(i).get("title"));
            markerOption.snippet(markerData.get(i).get("content"));

            // fromView turns the view into the marker's bitmap at this point, which is why the
            // logo must already be set.
            markerOption.icon(com.amap.api.maps2d.model.BitmapDescriptorFactory.fromView(markerViews.get(i)));
            markerOption.draggable(true);
            aMap.addMarker(markerOption);
            //根据添加的所有点的位置，计算出合适的缩放层级
            boundsBuilder.include(position);
        }
        //调整amap的经纬度范围与缩放层级
        aMap.animateCamera(com.amap.api.maps2d.CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10));
    }
    private void initMap() {
        // The null check means configuration runs once, while addMarkers runs on every call to
        // initMap.
        if (aMap == null) {
            aMap = informetionLocationMap.getMap();
            uiSettings = aMap.getUiSettings();
            configureMap();
        }
        addMarkers();
    }

    //设置amap属性
    private void configureMap() {
        // This starting zoom is overridden by the animated bounds fit in addMarkers.
        aMap.moveCamera(com.amap.api.maps2d.CameraUpdateFactory.zoomTo(12));//设置缩放级别
        // The on-map zoom buttons are hidden; gesture zoom is not changed here.
        uiSettings.setZoomControlsEnabled(false);
        //把本页面注册为地图的各个监听
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapClickListener(this);

    }
    /**
     * Field initialisers run at construction wherever they sit in the class, so the builder exists
     * before addMarkers; it is never reset.
     */
    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    @Override
    public float getSizeInDp() {
        // The AutoSize design size comes from CommonUtils; isBaseOnWidth returning false makes
        // scaling follow the screen height.
        return CommonUtils.getInstance().getSizeInDp(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public View getInfoWindow(com.amap.api.maps2d.model.Marker marker) {
        // Returning null from both info-window methods leaves AMap to draw its default info
        // window.
        return null;
    }

    @Override
    public View getInfoContents(com.amap.api.maps2d.model.Marker marker) {
        return null;
    }

    @Override
    public boolean onMarkerClick(com.amap.api.maps2d.model.Marker marker) {
        // Returning false keeps AMap's default marker-click handling.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_informetion_location);
        // Binding after setContentView ensures the @BindView ids exist in the inflated layout.
        ButterKnife.bind(this);

        //隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) { // 如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        // Runs before loadIntentData because the Glide callback can reach initMap, which calls
        // getMap.
        informetionLocationMap.onCreate(savedInstanceState);
        loadIntentData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle method forwards to the MapView after the activity's own call.
        informetionLocationMap.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        informetionLocationMap.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        informetionLocationMap.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the MapView's state lets its onCreate restore it when the activity is recreated.
        informetionLocationMap.onSaveInstanceState(outState);
    }

    @OnClick({R.id.informetion_location_back, R.id.informetion_location_daohang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.informetion_location_back://返回
                InformetionLocationActivity.this.finish();
                break;
            case R.id.informetion_location_daohang://导航
                // A new dialog view is inflated on each tap, and its buttons are wired before the
                // bottom dialog is shown.
                View diaview = View.inflate(this, R.layout.informetion_loaction_daohang,null);
                showDaohangDialog(diaview);
                DialogUtils.showBottomDialog(InformetionLocationActivity.this, diaview);
                break;
        }
    }
    private void showDaohangDialog(View view){
        TextView amapOption,baiduOption,tencentOption;
        amapOption = (TextView) view.findViewById(R.id.location_daohang_gaode);
        baiduOption = (TextView) view.findViewById(R.id.location_daohang_baidu);
        tencentOption = (TextView) view.findViewById(R.id.location_daohang_tencen);
        TextView concel = (TextView) view.findViewById(R.id.location_daohang_concel);
        // The concel view only dismisses the dialog.
        concel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });
        //高德导航
        amapOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only when the app is installed; otherwise it stays open and a
                // toast is shown.
                if (MapNavigator.isAmapInstalled()) {
                    //说明安装了高德地图
                    DialogUtils.dismissDialog();
                    // The origin is the stored user position and the destination is the intent's
                    // place; both are parsed from their strings at tap time.
                    MapNavigator.openAmapNavigation(InformetionLocationActivity.this,Double.valueOf(myLatitude),Double.valueOf(myLongitude),name,Double.valueOf(lat),Double.valueOf(lng),address);
                }else {
                    Toast.makeText(InformetionLocationActivity.this,"尚未安装高德地图",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //百度导航
        baiduOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the AMap option, but it goes through Baidu's navigation call.
                if (MapNavigator.isBaiduMapInstalled()) {
                    //说明安装了百度地图
                    DialogUtils.dismissDialog();
                    MapNavigator.openBaiduNavigation(InformetionLocationActivity.this, Double.valueOf(myLatitude), Double.valueOf(myLongitude), name, Double.valueOf(lat), Double.valueOf(lng), address);
                }else {
                    Toast.makeText(InformetionLocationActivity.this,"尚未安装百度地图",Toast.LENGTH_SHORT).show();
                }

            }
        });
        //腾讯导航
        tencentOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern again, this time for Tencent's navigation call.
                if (MapNavigator.isTencentMapInstalled()) {
                    //说明安装了腾讯地图
                    DialogUtils.dismissDialog();
                    MapNavigator.openTencentNavigation(InformetionLocationActivity.this, Double.valueOf(myLatitude), Double.valueOf(myLongitude), name, Double.valueOf(lat), Double.valueOf(lng), address);
                }else {
                    Toast.makeText(InformetionLocationActivity.this,"尚未安装腾讯地图",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
