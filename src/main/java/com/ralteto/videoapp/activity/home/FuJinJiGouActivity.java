/*
 * Shows a paged, filterable list of organisations near a location, fetched as JSON over HTTP GET.
 * Startup reads the stored location and radius, then fires three independent requests: the
 * category list fills the type grid, a province to city to district chain fills the district grid,
 * and the first page of nearby organisations fills the pull-to-refresh list. Tapping a district or
 * type only records the choice in shared fields, and the two confirm buttons then reset paging and
 * reload. Every request reads the same mutable fields (coordinates, region, category, page) at the
 * moment it is built, and appended pages all land in one shared list.
 */
package com.ralteto.videoapp.activity.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.FuJINJiGouAdapter;
import com.ralteto.videoapp.activity.adapter.FuJinJiGouSelectAdapter;
import com.ralteto.videoapp.activity.adapter.jigou.FuJinJiGouSelectQuAdapter;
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

public class FuJinJiGouActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills all of these view fields, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.fujin_jigou_location)
    ImageView fujinJigouLocation;
    @BindView(R.id.fujin_jigou_search)
    TextView homeSearchEdit;
    @BindView(R.id.fujin_jigou_quyu)
    LinearLayout fujinJigouQuyu;
    @BindView(R.id.fujin_jigou_leixing)
    LinearLayout fujinJigouLeixing;
    @BindView(R.id.fujin_jigou_quyu_title)
    TextView fujinJigouQuyuTitle;
    @BindView(R.id.fujin_jigou_quyu_sanjiao)
    ImageView fujinJigouQuyuSanjiao;
    @BindView(R.id.fujin_jigou_quyu_view)
    View fujinJigouQuyuView;
    @BindView(R.id.fujin_jigou_leixing_title)
    TextView fujinJigouLeixingTitle;
    @BindView(R.id.fujin_jigou_leixing_sanjiao)
    ImageView fujinJigouLeixingSanjiao;
    @BindView(R.id.fujin_jigou_leixing_view)
    View fujinJigouLeixingView;
    @BindView(R.id.fujin_jigou_select_quyu)
    LinearLayout fujinJigouSelectQuyu;
    @BindView(R.id.fujin_jigou_select_gridview)
    GridView fujinJigouSelectGridview;
    @BindView(R.id.fujin_jigou_select_sure)
    TextView fujinJigouSelectSure;
    @BindView(R.id.fujin_jigou_kong)
    RelativeLayout fujinJigouKong;
    @BindView(R.id.fujin_jigou_select_type_gridview)
    GridView fujinJigouSelectTypeGridview;
    @BindView(R.id.fujin_jigou_select_type_sure)
    TextView fujinJigouSelectTypeSure;
    @BindView(R.id.fujin_jigou_list)
    PullToRefreshListView fujinJigouList;
    @BindView(R.id.fujin_jigou_select_type)
    LinearLayout fujinJigouSelectType;
    private FuJinJiGouSelectQuAdapter areaAdapter;
    /**
     * Filled only by setAreaList from the district reply; each entry supplies areaName and may
     * also carry lat and lng, which move the search centre when tapped.
     */
    ArrayList<JSONObject> areaList = new ArrayList<>();

    private FuJinJiGouSelectAdapter typeAdapter;
    /**
     * Filled only by setTypeList, which keeps just the entries with a non-empty name that does not
     * contain the screen title text.
     */
    ArrayList<JSONObject> typeList = new ArrayList<>();
    /**
     * Replaced by a new adapter on every successful page reply rather than updated in place.
     */
    private FuJINJiGouAdapter listAdapter;

    // 位置
    public String latitude = "";
    /**
     * Latitude and longitude stay as text, read from preferences or from a tapped district record,
     * and are pasted into the query unchanged.
     */
    public String longitude = "";
    public String province = "";
    public String city = "";
    /**
     * Kept in kilometres; loadNearbyOrgs multiplies by 1000, so the default 15 goes out as
     * range=15000.
     */
    private int radiusKm; // 当前半径
    /**
     * Holds the placeholder "区域" until a district is tapped; the confirm handlers compare against
     * that placeholder to pick the district tab title.
     */
    public String selectedArea = "区域";
    /**
     * Starts as the stored district, is sent as the region parameter, and is overwritten by the
     * areaName of a tapped district.
     */
    private String region = ""; // 区镇
    /**
     * Sent as categoryNames only when non-empty; an empty value leaves the parameter out and so
     * does not filter by category.
     */
    public String selectedCategory = ""; // 类型名称
    private String selectedTypeId = ""; // 类型ID
    /**
     * Keeps the placeholder until a type with a non-empty name is tapped.
     */
    private String selectedTypeLabel = "类型"; // 类型标题显示
    /**
     * Accumulates pages. Page-1 reloads swap in a new list instead of clearing, and each reply
     * appends to whichever list the field holds when it arrives.
     */
    ArrayList<JSONObject> nearbyList = new ArrayList<>();

    /**
     * One-based page number sent as currentPage; pull-up raises it before requesting, and a failed
     * request lowers it again unless it is already 1.
     */
    int currentPage = 1;
    /**
     * Stops the pull-to-refresh spinner on message 1, which each pull posts with a 2000 ms delay,
     * so the spinner ends after two seconds whether or not the request has answered yet.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    fujinJigouList.onRefreshComplete();
                    break;
            }
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android rejects window features
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_fujin_jigou);
        // Binding has to follow setContentView, because the annotated views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If dark status-bar icons cannot be applied, the bar falls back to a translucent black
        // colour with alpha 0x55.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setHeaderStyle(HEADER_STYLE_WHITE);
        setMiddleTitle("附近机构");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initData starts network requests whose callbacks touch the bound views, so it must run
        // after ButterKnife.bind.
        initData();
    }

    /**
     * Loads the saved province, city, district, coordinates and radius into fields, repairs
     * missing values, starts the three loads and wires the pull handlers. The province, city and
     * district fields act as search filters and as keys the province and city lookups match
     * against.
     */
    private void initData() {
        province = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().provinceKey);
        city = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().cityKey);
        region = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().districtKey);
        latitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().latitudeKey);
        longitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().longitudeKey);
        radiusKm = SharedPrefsHelper.getInstance().getInt(this, SharedPrefsHelper.getInstance().organizationFilterKey);
        // If either coordinate is missing, both are replaced by a fixed point so the nearby query
        // always carries lat and lng.
        if (CommonUtils.isEmpty(latitude) || CommonUtils.isEmpty(longitude)) {
            latitude = "22.816546";
            longitude = "113.270234";
        }
        // A stored radius of 0 becomes 15 km and is written back, so later reads on this screen
        // find 15.
        if (radiusKm == 0) {
            radiusKm = 15;
            SharedPrefsHelper.getInstance().putInt(this, SharedPrefsHelper.getInstance().organizationFilterKey, radiusKm);
        }
        // The three requests run concurrently; their callbacks may arrive in any order, and each
        // one fills only its own view.
        loadCategories();
        loadProvinces();
        loadNearbyOrgs();
        //给listview设置上拉下拉的模式
        fujinJigouList.setMode(PullToRefreshBase.Mode.BOTH);
        fujinJigouList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().resetListState(fujinJigouList);
                // Pull-down restarts from page 1 and starts a new list of records before
                // requesting.
                currentPage = 1;
                nearbyList = new ArrayList<>();
                loadNearbyOrgs();
                refreshHandler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().resetListState(fujinJigouList);
                // Pull-up asks for the following page and appends it to what is already loaded.
                currentPage++;
                loadNearbyOrgs();
                refreshHandler.sendEmptyMessageDelayed(1, 2000);
            }
        });
    }

    /**
     * Builds a GET URL from the current location, page, district and radius, adding categoryNames
     * only when a category has been picked. On a 200 reply the records are appended and the
     * adapter is rebuilt over the whole list. An empty result shows the fujinJigouKong view in
     * place of the list. A transport failure leaves the list as it was and steps a later page back.
     */
    private void loadNearbyOrgs() {
        StringBuffer sb = new StringBuffer();
        // Page size is fixed at 10, while currentPage picks which slice the server returns;
        // status=2 is always sent.
        sb.append(ApiUrls.getInstance().getNearbyBusinessUrl + "lat=" + latitude + "&lng=" + longitude + "&currentPage=" + currentPage + "&pageSize=" + 10 + "&province=" + province + "&city=" + city + "&region=" + region);
        sb.append("&status=2");
        // Converts the radius from kilometres to metres, for example radiusKm 15 becomes
        // range=15000.
        sb.append("&range=" + radiusKm * 1000);
        if (!CommonUtils.isEmpty(selectedCategory)) {
            sb.append("&categoryNames=" + selectedCategory);
        }
        Log.e("jigou", "获取附近机构请求接口==" + sb.toString());
        OkHttpUtils.get().url(sb.toString()).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("jigou", "获取附近机构失败" + e.getMessage());
                // Example: a pull-up to page 3 fails, currentPage returns to 2, and the next
                // pull-up asks for page 3 again.
                if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jigou", "获取附近机构成功" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String codeStr = obj.optString("code");
                    // Only the string code "200" counts as success; any other code shows the
                    // server message and leaves list and page untouched.
                    if (!CommonUtils.isEmpty(codeStr) && codeStr.equals("200")) {
                        JSONObject objData = obj.optJSONObject("data");
                        // A successful reply without a data object changes nothing on screen.
                        if (objData != null) {
                            JSONArray arr = objData.optJSONArray("records");
                            if (arr != null && arr.length() > 0) {
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) arr.opt(i);
                                    if (jsonObject != null) {
                                        nearbyList.add(jsonObject);
                                    }
                                }
                            }
                            // The check is on the accumulated list, not this page: page 1 with 10
                            // records and an empty page 2 still leave 10, so the list stays
                            // visible; only an empty first page after a reset shows the empty
                            // view.
                            if (nearbyList != null && nearbyList.size() > 0) {
                                fujinJigouKong.setVisibility(View.GONE);
                                fujinJigouList.setVisibility(View.VISIBLE);
                                // Each reply gives the ListView a fresh adapter holding every
                                // loaded record, not only the new page.
                                listAdapter = new FuJINJiGouAdapter(FuJinJiGouActivity.this, nearbyList);
                                fujinJigouList.setAdapter(listAdapter);
                            } else {
                                fujinJigouKong.setVisibility(View.VISIBLE);
                                fujinJigouList.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        CommonUtils.showToast(FuJinJiGouActivity.this, obj.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles six views by id. The two confirm buttons close their panel, refresh both tab titles
     * and reload from page 1; the two tabs toggle their drop-down panels; the remaining two open
     * other screens.
     */
    @OnClick({R.id.fujin_jigou_select_sure, R.id.fujin_jigou_location, R.id.fujin_jigou_search,
            R.id.fujin_jigou_quyu, R.id.fujin_jigou_select_type_sure, R.id.fujin_jigou_leixing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fujin_jigou_select_sure:
                fujinJigouSelectQuyu.setVisibility(View.GONE);
                // Clearing both open flags means the next tap on either tab opens its panel.
                isquyu = false;
                isleixing = false;
                // Until a district is picked the placeholder stays; after that region is shown,
                // which the district grid sets to the same areaName as selectedArea.
                if (selectedArea.equals("区域")) {
                    fujinJigouQuyuTitle.setText(selectedArea);
                } else {
                    fujinJigouQuyuTitle.setText(region);
                }
                // Unless the category equals "类别", the title shows selectedTypeLabel, which is
                // still "类型" if no type was tapped.
                if (selectedCategory.equals("类别")) {
                    fujinJigouLeixingTitle.setText(selectedCategory);
                } else {
                    fujinJigouLeixingTitle.setText(selectedTypeLabel);
                }
                // 新的筛选条件从第一页重新加载
                currentPage = 1;
                nearbyList = new ArrayList<>();
                loadNearbyOrgs();
                break;
            case R.id.fujin_jigou_location:
                // Hands the current district and category name to the map screen under the keys
                // area and typeid.
                Intent locationIntent = new Intent(FuJinJiGouActivity.this, MapLocationActivity.class);
                locationIntent.putExtra("area", region);
                locationIntent.putExtra("typeid", selectedCategory);
                startActivity(locationIntent);
                break;
            case R.id.fujin_jigou_search:
                Intent searchIntent = new Intent(FuJinJiGouActivity.this, HomeSearchActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.fujin_jigou_quyu:
                // isquyu records whether the district panel is open; opening it closes the type
                // panel, and a second tap closes both.
                if (!isquyu) {
                    updateTabStyles(3);
                    fujinJigouSelectQuyu.setVisibility(View.VISIBLE);
                    isquyu = true;
                    fujinJigouSelectType.setVisibility(View.GONE);
                    isleixing = false;
                } else {
                    fujinJigouSelectQuyu.setVisibility(View.GONE);
                    isquyu = false;
                    fujinJigouSelectType.setVisibility(View.GONE);
                    isleixing = false;
                }
                // The grid is rebuilt only once districts have arrived; before that the panel
                // opens with whatever adapter the grid already has.
                if (areaList != null && areaList.size() > 0) {
                    setupAreaGrid();
                }
                break;
            case R.id.fujin_jigou_leixing:
                // Mirrors the district tab: opening the type panel closes the district panel, and
                // a second tap closes both.
                if (!isleixing) {
                    updateTabStyles(4);
                    fujinJigouSelectType.setVisibility(View.VISIBLE);
                    isleixing = true;
                    fujinJigouSelectQuyu.setVisibility(View.GONE);
                    isquyu = false;
                } else {
                    fujinJigouSelectType.setVisibility(View.GONE);
                    isleixing = false;
                    fujinJigouSelectQuyu.setVisibility(View.GONE);
                    isquyu = false;
                }
                // Same guard as for districts: the type grid is rebuilt only after categories have
                // loaded.
                if (typeList != null && typeList.size() > 0) {
                    setupTypeGrid();
                }
                break;
            case R.id.fujin_jigou_select_type_sure:
                // Same steps as the district confirm, except that this one hides the type panel.
                fujinJigouSelectType.setVisibility(View.GONE);
                isquyu = false;
                isleixing = false;
                if (selectedArea.equals("区域")) {
                    fujinJigouQuyuTitle.setText(selectedArea);
                } else {
                    fujinJigouQuyuTitle.setText(region);
                }
                if (selectedCategory.equals("类别")) {
                    fujinJigouLeixingTitle.setText(selectedCategory);
                } else {
                    fujinJigouLeixingTitle.setText(selectedTypeLabel);
                }
                // 新的筛选条件从第一页重新加载
                currentPage = 1;
                nearbyList = new ArrayList<>();
                loadNearbyOrgs();
                break;
        }
    }

    /**
     * Open state of the two drop-down panels; after any tab tap or confirm at most one of them is
     * true.
     */
    boolean isquyu = false;
    boolean isleixing = false;

    // 3: 区域选中, 4: 类型选中, 5: 全部恢复默认
    private void updateTabStyles(int tab) {
        switch (tab) {
            case 3:
                fujinJigouQuyuTitle.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                fujinJigouQuyuTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                fujinJigouQuyuTitle.postInvalidate();
                fujinJigouQuyuSanjiao.setImageResource(R.mipmap.jigou_select);
                fujinJigouQuyuView.setVisibility(View.VISIBLE);
                fujinJigouLeixingTitle.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                fujinJigouLeixingTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                fujinJigouLeixingTitle.postInvalidate();
                fujinJigouLeixingSanjiao.setImageResource(R.mipmap.sanjiao_normal);
                fujinJigouLeixingView.setVisibility(View.GONE);
                break;
            case 4:
                fujinJigouQuyuTitle.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                fujinJigouQuyuTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                fujinJigouQuyuTitle.postInvalidate();
                fujinJigouQuyuSanjiao.setImageResource(R.mipmap.sanjiao_normal);
                fujinJigouQuyuView.setVisibility(View.GONE);
                fujinJigouLeixingTitle.setTextColor(ContextCompat.getColor(this, R.color.select_city_right));
                fujinJigouLeixingTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                fujinJigouLeixingTitle.postInvalidate();
                fujinJigouLeixingSanjiao.setImageResource(R.mipmap.jigou_select);
                fujinJigouLeixingView.setVisibility(View.VISIBLE);
                break;
            case 5:
                fujinJigouQuyuTitle.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                fujinJigouQuyuTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                fujinJigouQuyuTitle.postInvalidate();
                fujinJigouQuyuSanjiao.setImageResource(R.mipmap.sanjiao_normal);
                fujinJigouQuyuView.setVisibility(View.GONE);
                fujinJigouLeixingTitle.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                fujinJigouLeixingTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                fujinJigouLeixingTitle.postInvalidate();
                fujinJigouLeixingSanjiao.setImageResource(R.mipmap.sanjiao_normal);
                fujinJigouLeixingView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Refills the shared list in place and rebuilds the grid, so a district reply that arrives
     * while the panel is open updates it; an empty array leaves an empty grid.
     */
    private void setAreaList(JSONArray array) {
        areaList.clear();
        for (int i = 0; i < array.length(); i++) {
            JSONObject jo = (JSONObject) array.opt(i);
            if (jo != null) {
                areaList.add(jo);
            }
        }
        setupAreaGrid();
    }

    /**
     * Builds a new adapter on each call. A tap marks the position, copies a non-empty name into
     * both the title label and the category filter and stores a non-empty id; nothing reloads
     * until the confirm button is pressed.
     */
    private void setupTypeGrid() {
        typeAdapter = new FuJinJiGouSelectAdapter(this, typeList);
        fujinJigouSelectTypeGridview.setAdapter(typeAdapter);
        fujinJigouSelectTypeGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setSelectedPosition(position);
                JSONObject jsonObject = typeList.get(position);
                if (jsonObject != null) {
                    String label = jsonObject.optString("name");
                    if (!CommonUtils.isEmpty(label)) {
                        selectedTypeLabel = label;
                        selectedCategory = label;
                    }
                    String typeId = jsonObject.optString("id");
                    if (!CommonUtils.isEmpty(typeId)) {
                        selectedTypeId = typeId;
                    }
                }
            }
        });
    }

    /**
     * Entries with an empty name, or whose name contains the screen title text "附近机构", are dropped
     * before the grid is rebuilt.
     */
    private void setTypeList(JSONArray array) {
        typeList.clear();
        for (int i = 0; i < array.length(); i++) {
            JSONObject jo = (JSONObject) array.opt(i);
            if (jo != null) {
                String name = jo.optString("name");
                if (!CommonUtils.isEmpty(name) && !name.contains("附近机构")) {
                    typeList.add(jo);
                }
            }
        }
        setupTypeGrid();
    }

    /**
     * A tap sets region and selectedArea from areaName and moves the search centre to the
     * district's coordinates; each coordinate is taken only if present, so a record lacking lat
     * keeps the old latitude while lng still updates.
     */
    private void setupAreaGrid() {
        areaAdapter = new FuJinJiGouSelectQuAdapter(this, areaList);
        fujinJigouSelectGridview.setAdapter(areaAdapter);
        fujinJigouSelectGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaAdapter.setSelectedPosition(position);
                JSONObject jsonObject = areaList.get(position);
                if (jsonObject != null) {
                    String label = jsonObject.optString("areaName");
                    if (!CommonUtils.isEmpty(label)) {
                        region = label;
                        selectedArea = label;
                    }
                    String lat = jsonObject.optString("lat");
                    if (!CommonUtils.isEmpty(lat)) {
                        latitude = lat;
                    }
                    String lng = jsonObject.optString("lng");
                    if (!CommonUtils.isEmpty(lng)) {
                        longitude = lng;
                    }
                }
            }
        });
    }

    /**
     * Only a non-empty category array reaches setTypeList, so an empty reply keeps the previous
     * type grid.
     */
    private void loadCategories() {
        OkHttpUtils.get().url(ApiUrls.getInstance().getHomeMenuCategoryUrl).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("jigou", "获取九大门类失败" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jigou", "获取九大门类成功" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String codeStr = obj.optString("code");
                    if (!CommonUtils.isEmpty(codeStr) && codeStr.equals("200")) {
                        JSONArray arr = obj.optJSONArray("data");
                        if (arr != null && arr.length() > 0) {
                            setTypeList(arr);
                        }
                    } else {
                        CommonUtils.showToast(FuJinJiGouActivity.this, obj.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts the chain that fills the district grid. Each entry whose provinceName equals the
     * stored province starts a city request with its provinceCode; with no match, including an
     * empty stored province, the chain stops and the district grid stays empty.
     */
    private void loadProvinces() {
        OkHttpUtils.get().url(ApiUrls.getInstance().provinceListUrl).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("jigou", "获取省份失败" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jigou", "获取省份成功" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String codeStr = obj.optString("code");
                    if (!CommonUtils.isEmpty(codeStr) && codeStr.equals("200")) {
                        JSONArray arr = obj.optJSONArray("data");
                        if (arr != null && arr.length() > 0) {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject jsonObject = (JSONObject) arr.opt(i);
                                if (jsonObject != null) {
                                    String name = jsonObject.optString("provinceName");
                                    if (!CommonUtils.isEmpty(name) && name.equals(province)) {
                                        loadCities(jsonObject.optString("provinceCode"));
                                    }
                                }
                            }
                        }
                    } else {
                        CommonUtils.showToast(FuJinJiGouActivity.this, obj.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Does nothing for an empty code. Otherwise each city whose cityName equals the stored city
     * starts a district request with its cityCode.
     */
    private void loadCities(String pid) {
        if (!CommonUtils.isEmpty(pid)) {
            OkHttpUtils.get().url(ApiUrls.getInstance().cityListUrl + "pid=" + pid).build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("jigou", "获取城市失败" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("jigou", "获取城市成功" + response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String codeStr = obj.optString("code");
                        if (!CommonUtils.isEmpty(codeStr) && codeStr.equals("200")) {
                            JSONArray arr = obj.optJSONArray("data");
                            if (arr != null && arr.length() > 0) {
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) arr.opt(i);
                                    if (jsonObject != null) {
                                        String name = jsonObject.optString("cityName");
                                        if (!CommonUtils.isEmpty(name) && name.equals(city)) {
                                            loadDistricts(jsonObject.optString("cityCode"));
                                        }
                                    }
                                }
                            }
                        } else {
                            CommonUtils.showToast(FuJinJiGouActivity.this, obj.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Unlike the other loaders, this one passes on an empty array too, which clears the district
     * list and grid.
     */
    private void loadDistricts(String pid) {
        if (!CommonUtils.isEmpty(pid)) {
            OkHttpUtils.get().url(ApiUrls.getInstance().areaListUrl + "pid=" + pid).build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("jigou", "获取区、镇失败" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("jigou", "获取区、镇成功" + response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String codeStr = obj.optString("code");
                        if (!CommonUtils.isEmpty(codeStr) && codeStr.equals("200")) {
                            JSONArray arr = obj.optJSONArray("data");
                            if (arr != null) {
                                setAreaList(arr);
                            }
                        } else {
                            CommonUtils.showToast(FuJinJiGouActivity.this, obj.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

}
