/*
 * Lets the user pick a city, either from a server-supplied indexed list or from a header grid of
 * six fixed hot cities, and hands the choice back to the caller. onCreate shows the location
 * passed in, then loadCityList fetches the cities, fills cityList and the index adapter, and adds
 * the hot-city header. A tap on either list finds the entry in cityList by name, saves its
 * coordinates, name and code to SharedPrefsHelper, and starts a reverse geocode.
 * onRegeocodeSearched then saves the province, city and district and finishes with result code 20
 * and the city name. cityList is the lookup table for both tap paths, and both tappable lists
 * appear only after a successful load.
 */
package com.ralteto.videoapp.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ralteto.videoapp.MainActivity;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.home.cityindex.CityIndexEntity;
import com.ralteto.videoapp.activity.home.toast.ToastUtil;
import com.ralteto.videoapp.activity.home.selectcity.adapter.CYBChangeCityGridViewAdapter;
import com.ralteto.videoapp.activity.home.selectcity.adapter.ContactAdapter;
import com.ralteto.videoapp.activity.my.LocationActivity;
import com.ralteto.videoapp.model.DetailInfo;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyGridView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * select city
 */
public class SelectCityActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.select_city_edit)
    EditText selectCityEdit;
    @BindView(R.id.select_city_location)
    TextView selectCityLocation;
    @BindView(R.id.select_city_restarlocation)
    LinearLayout selectCityRestarlocation;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    private ContactAdapter contactAdapter;
    @BindView(R.id.select_city_location_title)
    TextView selectCityLocationTitle;
    /**
     * Created in initLocation and reused as the result on both finish paths of
     * onRegeocodeSearched, so initLocation must run before any lookup completes.
     */
    private Intent resultIntent;
    /**
     * Fixed names shown in the hot-city header. A tap does something only if the same text appears
     * as a cityName in the downloaded list, because matching uses exact string equality.
     */
    private String[] cityNames = {"北京市", "上海市", "深圳市", "广州市", "佛山市", "杭州市"};
    private ArrayList<String> hotCityNames;
    private CYBChangeCityGridViewAdapter cityGridAdapter;
    public String selectCityTag = "selectcity";

    List<CityIndexEntity> cityItems = new ArrayList<>();
    com.amap.api.location.AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    /**
     * Parsed server cities, replaced on each successful response. The fields are repurposed: title
     * holds cityCode, subtitle cityId, email cityName, image lat, phone lng and remark
     * provinceCode. Both tap handlers read the values back through this mapping.
     */
    private List<DetailInfo> cityList;
    /**
     * Location text passed in by the caller under the "location" extra; it is shown on screen and
     * forwarded to LocationActivity.
     */
    private String currentLocation;

    /**
     * Starts an asynchronous reverse geocode whose answer arrives in onRegeocodeSearched on this
     * activity. Both strings must parse as decimals, or Double.valueOf throws
     * NumberFormatException before any lookup starts.
     */
    private void geocodeLatLng(String lat, String lngs) {
        // Each call creates a fresh GeocodeSearch and stores it in the field, replacing any
        // earlier one.
        geocodeSearch = new GeocodeSearch(getApplicationContext());
        geocodeSearch.setOnGeocodeSearchListener(this);

        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.valueOf(lat), Double.valueOf(lngs)), 25f, "autonavi");

        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Attaches an empty adapter first, so the indexed list exists before the network load fills
     * it.
     */
    private void initContactList() {
        contactAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(contactAdapter);
        indexableLayout.setOverlayStyle_Center();

        refreshCities();
    }

    /**
     * Clearing cityItems first stops a reload from appending the same cities twice, because the
     * response handler only adds to this list.
     */
    private void refreshCities() {
        cityItems.clear();
        loadCityList();
    }

    /**
     * Runs in onCreate before initContactList, so the layout manager is in place before the
     * adapter is attached. resultIntent is created here and is what onRegeocodeSearched later
     * returns.
     */
    private void initLocation() {
        currentLocation = getIntent().getStringExtra("location");
        selectCityLocation.setText(currentLocation);
        resultIntent = new Intent(this, MainActivity.class);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Registers the tap handler for the indexed city rows. It is installed from the load response,
     * so the rows do not react to taps until a non-empty list has arrived.
     */
    private void setItemClickListener() {
        contactAdapter.setOnItemContentClickListener(new me.yokeyword.indexablerv.IndexableAdapter.OnItemContentClickListener<CityIndexEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityIndexEntity entity) {
                // Non-negative original positions are data rows. The else branch treats negative
                // positions as header or footer taps and only shows a toast.
                if (originalPosition >= 0) {
                    String nick = entity.getLabel();
                    Log.e("select", "获取选择的名称nick=" + nick);
                    if (cityList != null && cityList.size() > 0) {
                        for (int i = 0; i < cityList.size(); i++) {
                            DetailInfo cityDetailInfo = cityList.get(i);
                            if (cityDetailInfo != null) {
                                String cityCode = cityDetailInfo.getTitle();
                                String lat = cityDetailInfo.getImage();
                                String lng = cityDetailInfo.getPhone();
                                String city = cityDetailInfo.getEmail();
                                // Matching compares the row label with the email field, which
                                // holds cityName. For a match, lat, lng, name and cityCode are
                                // saved before the lookup starts, so onRegeocodeSearched can fall
                                // back to the saved city if the geocode fails.
                                if (nick.equals(city)) {
                                    SharedPrefsHelper.getInstance().putString(SelectCityActivity.this, SharedPrefsHelper.getInstance().latitudeKey, lat);
                                    SharedPrefsHelper.getInstance().putString(SelectCityActivity.this, SharedPrefsHelper.getInstance().longitudeKey, lng);
                                    SharedPrefsHelper.getInstance().putString(SelectCityActivity.this, SharedPrefsHelper.getInstance().cityKey, city);
                                    SharedPrefsHelper.getInstance().putString(SelectCityActivity.this, SharedPrefsHelper.getInstance().cityCodeKey, cityCode);
                                    geocodeLatLng(lat, lng);
                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.show(SelectCityActivity.this, "选中Header/Footer:" + entity.getLabel() + "  当前位置:" + currentPosition);
                }

            }
        });
    }

    /**
     * Fetches the full city list behind a cancellable spinner, which is dismissed on both error
     * and success. On code "200" it rebuilds cityList, fills the index adapter and adds the
     * hot-city header; any other code shows the server's message instead.
     */
    private void loadCityList() {
        final KProgressHUD progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载数据中…").setCancellable(true)
                .show();
        com.zhy.http.okhttp.OkHttpUtils.get()
                .url(ApiUrls.getInstance().allCityListUrl)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are only logged, and cityList and the adapter are left unchanged,
                        // so a failed first load leaves the list empty.
                        Log.e("jigou", "获取城市选择失败" + e.getMessage());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("jigou", "获取城市选择成功" + response);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            // The code is compared as a string. A numeric 200 in the JSON still
                            // matches, because optString turns it into "200".
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                cityList = new ArrayList<>();
                                //得到data标签数据
                                JSONArray dataArrayJson = jsonObject.optJSONArray("data");
                                if (dataArrayJson != null && dataArrayJson.length() > 0) {
                                    for (int i = 0; i < dataArrayJson.length(); i++) {
                                        JSONObject dataJsonAll = (JSONObject) dataArrayJson.opt(i);
                                        if (dataJsonAll != null) {
                                            DetailInfo cityDetailInfo = new DetailInfo();
                                            String cityCode = dataJsonAll.optString("cityCode");
                                            // Each field is set only when it is present and
                                            // non-empty; otherwise the DetailInfo property is left
                                            // unset.
                                            if (!CommonUtils.isEmpty(cityCode)) {
                                                cityDetailInfo.setTitle(cityCode);
                                            }
                                            String cityId = dataJsonAll.optString("cityId");
                                            if (!CommonUtils.isEmpty(cityId)) {
                                                cityDetailInfo.setSubtitle(cityId);
                                            }
                                            cityDetailInfo.setEnabled(false);

                                            String city = dataJsonAll.optString("cityName");
                                            if (!CommonUtils.isEmpty(city)) {
                                                cityDetailInfo.setEmail(city);
                                            }
                                            String lat = dataJsonAll.optString("lat");
                                            if (!CommonUtils.isEmpty(lat)) {
                                                cityDetailInfo.setImage(lat);
                                            }
                                            String lng = dataJsonAll.optString("lng");
                                            if (!CommonUtils.isEmpty(lng)) {
                                                cityDetailInfo.setPhone(lng);
                                            }
                                            String provinceCode = dataJsonAll.optString("provinceCode");
                                            if (!CommonUtils.isEmpty(provinceCode)) {
                                                cityDetailInfo.setRemark(provinceCode);
                                            }
                                            cityList.add(cityDetailInfo);
                                        }
                                    }
                                }
                                // The header and the row click handler are added only when at
                                // least one city was parsed, so an empty data array leaves the
                                // screen with no rows.
                                if (cityList != null && cityList.size() > 0) {
                                    setItemClickListener();
                                    for (int i = 0; i < cityList.size(); i++) {
                                        // The city name fills both constructor arguments, so the
                                        // row label that the click handler compares is the same
                                        // cityName string.
                                        CityIndexEntity cityIndexEntity = new CityIndexEntity(cityList.get(i).getEmail(), cityList.get(i).getEmail());
                                        cityItems.add(cityIndexEntity);
                                    }
                                    contactAdapter.setDatas(cityItems);
                                    indexableLayout.setCompareMode(IndexableLayout.MODE_FAST);

                                    // A single empty row makes the header adapter render exactly
                                    // one header item, the hot-city grid; onBindContentViewHolder
                                    // ignores the row's content. "☆" becomes the header's index
                                    // entry, and the title is null.
                                    ArrayList<String> headerRows = new ArrayList<>();
                                    headerRows.add("");
                                    bannerHeaderAdapter = new BannerHeaderAdapter("☆", null, headerRows);
                                    indexableLayout.addHeaderAdapter(bannerHeaderAdapter);
                                }
                            } else {
                                CommonUtils.showToast(SelectCityActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    BannerHeaderAdapter bannerHeaderAdapter;

    /**
     * Index-list header that shows the hot-city grid. It is an inner class because it reads the
     * activity's cityNames, cityList and hotCityNames and calls geocodeLatLng.
     */
    public class BannerHeaderAdapter<T> extends me.yokeyword.indexablerv.IndexableHeaderAdapter<T> {
        private static final int HEADER_TYPE = 1; // Header type

        public class VH extends RecyclerView.ViewHolder {

            @BindView(R.id.item_header_city_hot)
            TextView itemHeaderCityHot;
            @BindView(R.id.item_header_city_all)
            TextView itemHeaderCityAll;
            @BindView(R.id.item_header_city_gridview)
            MyGridView head_home_change_city_gridview;

            public VH(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }

        public BannerHeaderAdapter(String index, String indexTitle, ArrayList<T> datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            // Inflates item_city_header without attaching it to the parent, as RecyclerView
            // requires; VH then binds its three ids from it.
            return new VH(LayoutInflater.from(SelectCityActivity.this).inflate(R.layout.item_city_header, parent, false));
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, Object entity) {
            VH vh = (VH) viewHolder;
            // The hot list and its grid adapter are rebuilt on every bind and stored in activity
            // fields, so the click listener below always reads the latest hotCityNames.
            hotCityNames = new ArrayList<>();
            for (int i = 0; i < cityNames.length; i++) {
                hotCityNames.add(cityNames[i]);
            }
            System.out.println("------------city" + hotCityNames);

            cityGridAdapter = new CYBChangeCityGridViewAdapter(SelectCityActivity.this, hotCityNames);
            vh.head_home_change_city_gridview.setAdapter(cityGridAdapter);
            vh.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //获取选择的名称
                    String nick = hotCityNames.get(position);
                    Log.e("select", "获取选择的名称city=" + nick);
                    // Same name match and save as the indexed-row handler: the hot city is looked
                    // up in cityList by cityName, its values are saved and a reverse geocode
                    // starts. A hot name missing from the server list saves nothing and starts no
                    // lookup.
                    for (int i = 0; i < cityList.size(); i++) {
                        DetailInfo cityDetailInfo = cityList.get(i);
                        if (cityDetailInfo != null) {
                            String cityCode = cityDetailInfo.getTitle();
                            String lat = cityDetailInfo.getImage();
                            String lng = cityDetailInfo.getPhone();
                            String city = cityDetailInfo.getEmail();
                            String provinceCode = cityDetailInfo.getRemark();
                            if (nick.equals(city)) {
                                SharedPrefsHelper.getInstance().putString(SelectCityActivity.this, SharedPrefsHelper.getInstance().latitudeKey, lat);
                                SharedPrefsHelper.getInstance().putString(SelectCityActivity.this, SharedPrefsHelper.getInstance().longitudeKey, lng);
                                SharedPrefsHelper.getInstance().putString(SelectCityActivity.this, SharedPrefsHelper.getInstance().cityKey, city);
                                SharedPrefsHelper.getInstance().putString(SelectCityActivity.this, SharedPrefsHelper.getInstance().cityCodeKey, cityCode);
                                geocodeLatLng(lat, lng);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemViewType() {
            return HEADER_TYPE;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 78 is the request code used by onViewClicked. The returned city only updates the
        // displayed label; it is not saved or returned to the caller.
        if (requestCode == 78) {
            if (data != null) {
                String cityName = data.getStringExtra("city");
                if (!CommonUtils.isEmpty(cityName)) {
                    selectCityLocation.setText(cityName);
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);

        // Views are bound right after setContentView and before initLocation and initContactList,
        // which both use bound fields.
        ButterKnife.bind(SelectCityActivity.this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If the dark status-bar theme cannot be applied, a fixed status-bar colour is set
        // instead.
        boolean darkThemeApplied = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!darkThemeApplied) {
            StatusBarUtils.setStatusBarColor(this, 0x55<<24);
        }


        initLocation();
        setHeaderStyle(HEADER_STYLE_WHITE);
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setMiddleTitle("选择城市");
        // Last step: it starts the network load, so the views and resultIntent are ready when its
        // callbacks arrive.
        initContactList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens LocationActivity with the current location text and the same 78 in a "flag" extra; the
     * answer comes back through onActivityResult.
     */
    @OnClick({R.id.select_city_restarlocation})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.select_city_restarlocation) {
            Intent intent = new Intent(SelectCityActivity.this, LocationActivity.class);
            intent.putExtra("location", currentLocation);
            intent.putExtra("flag", 78);
            startActivityForResult(intent, 78);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // The tapped city was saved before the lookup; it stands when the lookup names none.
        String picked = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().cityKey);
        if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            resultIntent.putExtra("city", picked);
            setResult(20, resultIntent);
            finish();
            return;
        }
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        String province = regeocodeAddress.getProvince();
        String city = regeocodeAddress.getCity();
        // Example: if the lookup returns an empty city, the name saved at tap time is used and
        // written back under the city key unchanged.
        if (CommonUtils.isEmpty(city)) {
            city = picked;
        }
        String district = regeocodeAddress.getDistrict();

        //结构化地址信息
        String formatAddress = regeocodeAddress.getFormatAddress();
        Log.e("select", "选中的城市获取的省市区=" + province + ",city=" + city + ",district=" + district + "formatAddress=" + formatAddress);
        SharedPrefsHelper.getInstance().putString(this,SharedPrefsHelper.getInstance().provinceKey,province);
        SharedPrefsHelper.getInstance().putString(this,SharedPrefsHelper.getInstance().cityKey,city);
        SharedPrefsHelper.getInstance().putString(this,SharedPrefsHelper.getInstance().districtKey,district);
        resultIntent.putExtra("city", city);
        setResult(20, resultIntent);
        finish();
    }

    /**
     * This activity starts only reverse lookups, so forward geocoding results are not handled.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    GeocodeSearch geocodeSearch;
}
