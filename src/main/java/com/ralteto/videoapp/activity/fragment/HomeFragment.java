/*
 * Builds the home screen: a location label, a search entry, a rotating banner with dot indicators,
 * a grid of interest categories, and three course lists that switch like tabs under two matching
 * header rows. onActivityCreated starts three independent GET requests, and each response must
 * carry a code of "200" before its JSON is used. The banner and course callbacks store their
 * results in fields, then post messages 2 and 3 to uiHandler, which builds the dots and pager or
 * attaches the course fragments. Pull-to-refresh reloads only the course categories and ends
 * through message 1. selectTab does nothing until setupFragments has set fragmentManager.
 */
package com.ralteto.videoapp.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.BannerPagerAdapter;
import com.ralteto.videoapp.activity.adapter.HomeXingQuAdapter;
import com.ralteto.videoapp.activity.fragment.home.Fragment_KeCheng_JingXuan;
import com.ralteto.videoapp.activity.fragment.home.Fragment_KeCheng_TiYan;
import com.ralteto.videoapp.activity.fragment.home.Fragment_KeCheng_Yun;
import com.ralteto.videoapp.activity.home.FuJinJiGouActivity;
import com.ralteto.videoapp.activity.home.HomeSearchActivity;
import com.ralteto.videoapp.activity.home.SelectCityActivity;
import com.ralteto.videoapp.activity.home.XingQuKeChengActivity;
import com.ralteto.videoapp.activity.home.XueKeFuDaoActivity;
import com.ralteto.videoapp.activity.home.teacher.HomeTeacherActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyGridView;
import com.ralteto.videoapp.tools.MyPullToRefreshScrollView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RRelativeLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three course fragments are held by the host activity's support FragmentManager, not this
 * fragment's child manager. The screen adapts through AndroidAutoSize's CustomAdapt interface.
 */
public class HomeFragment extends Fragment implements CustomAdapt {
    public String logTag = "homeFragment";

    private String homeParam;
    /**
     * Last measured height of home_top_below. The layout listener in observeTopLayout refreshes it
     * on every layout pass and passes it to the scroll view as its threshold.
     */
    private int topBelowHeight;
    /**
     * Stays null until setupFragments runs, and selectTab checks it, so tab taps made before the
     * course categories arrive are ignored.
     */
    private FragmentManager fragmentManager;
    /**
     * Each is created from a course-category response and holds the id of the record whose name
     * matched. setupFragments needs all three to be non-null, and selectTab shows and hides them
     * by reference.
     */
    private Fragment_KeCheng_JingXuan jingXuanFragment;
    private Fragment_KeCheng_TiYan tiYanFragment;
    private Fragment_KeCheng_Yun yunFragment;

    /**
     * Interest categories in server order, leaving out the two entries kept aside by name. The
     * grid adapter and the item click handler both index this same list, so a grid position maps
     * straight to an entry.
     */
    ArrayList<JSONObject> xingQuList = new ArrayList<>();

    /**
     * Entries taken out of the interest-category response by exact name match. The
     * subject-tutoring tap reads id and name from xueKeFuDaoItem and does nothing while it is
     * still null.
     */
    JSONObject xueKeFuDaoItem = null;
    JSONObject fuJinJiGouItem = null;

    private HomeXingQuAdapter xingQuAdapter;
    /**
     * HUD from the latest pull-to-refresh, which message 1 on uiHandler dismisses. A second pull
     * before that message overwrites this reference.
     */
    private KProgressHUD refreshHud;

    /**
     * Filled by loadSavedLocation from saved preferences, with fixed fallbacks, and inserted into
     * the banner query.
     */
    private String province;
    private String city;

    @BindView(R.id.home_location_city)
    public TextView homeLocationCity;
    @BindView(R.id.home_location)
    RRelativeLayout homeLocation;
    @BindView(R.id.home_search)
    public LinearLayout homeSearch;
    @BindView(R.id.home_top)
    LinearLayout homeTop;
    @BindView(R.id.home_yuandian)
    LinearLayout homeYuandian;

    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    @BindView(R.id.home_xueke_fudao)
    LinearLayout homeXuekeFudao;
    @BindView(R.id.home_fujin_jigou)
    LinearLayout homeFujinJigou;
    @BindView(R.id.home_teacher_zhuanlan)
    LinearLayout homeTeacherZhuanlan;
    @BindView(R.id.home_xingqu_type)
    LinearLayout homeXingquType;
    @BindView(R.id.home_xingqu_mygrid)
    MyGridView homeXingquMygrid;
    @BindView(R.id.home_jingxuan)
    LinearLayout homeJingxuan;
    @BindView(R.id.home_tiyan)
    LinearLayout homeTiyan;
    @BindView(R.id.home_ketang)
    LinearLayout homeKetang;
    @BindView(R.id.home_jingxuan_title)
    TextView homeJingxuanTitle;
    @BindView(R.id.home_jingxuan_text)
    TextView homeJingxuanText;
    @BindView(R.id.home_tiyan_title)
    TextView homeTiyanTitle;
    @BindView(R.id.home_tiyan_text)
    TextView homeTiyanText;
    @BindView(R.id.home_ketang_title)
    TextView homeKetangTitle;
    @BindView(R.id.home_ketang_text)
    TextView homeKetangText;
    @BindView(R.id.home_kecheng_frame)
    FrameLayout homeKechengFrame;
    /**
     * Its measured height is the scroll threshold handed to homeMyscorllview by observeTopLayout.
     */
    @BindView(R.id.home_top_below)
    LinearLayout homeTopBelow;
    @BindView(R.id.home_kecheng_tops)
    LinearLayout homeKechengTops;
    @BindView(R.id.home_myscorllview)
    MyPullToRefreshScrollView homeMyscorllview;

    /**
     * A second copy of the three tab headers. Each of its clicks maps to the same tab code as its
     * in-page twin, and selectTab restyles both rows together so they always agree.
     */
    @BindView(R.id.top_home_jingxuan)
    LinearLayout topHomeJingxuan;
    @BindView(R.id.top_home_tiyan)
    LinearLayout topHomeTiyan;
    @BindView(R.id.top_home_ketang)
    LinearLayout topHomeKetang;
    @BindView(R.id.top_home_jingxuan_title)
    TextView topHomeJingxuanTitle;
    @BindView(R.id.top_home_jingxuan_text)
    TextView topHomeJingxuanText;
    @BindView(R.id.top_home_tiyan_title)
    TextView topHomeTiyanTitle;
    @BindView(R.id.top_home_tiyan_text)
    TextView topHomeTiyanText;
    @BindView(R.id.top_home_ketang_title)
    TextView topHomeKetangTitle;
    @BindView(R.id.top_home_ketang_text)
    TextView topHomeKetangText;

    /**
     * One dot per banner entry, in the same order as bannerList. setupDots rebuilds it, and the
     * pager listener restyles it on every scroll.
     */
    ArrayList<ImageView> dotViews = new ArrayList<>();
    /**
     * Replaced only when a banner response has a non-empty data array. Null entries in that array
     * are skipped.
     */
    ArrayList<JSONObject> bannerList = new ArrayList<>();//banner的数据
    // 每 3 秒切换到下一张 banner
    Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // msg.what carries the page index, so the loop sustains itself: each message moves to
            // index + 1 and schedules the next message with that new index. Trace:
            // setupBannerPager sends 0, after 3 s page 1 is shown and 1 is sent, then 2, 3 and so
            // on. The index is not wrapped here; the dots take it modulo their count.
            int index = msg.what;
            index = index + 1;
            homeViewpager.setCurrentItem(index);
            // Only removeCallbacksAndMessages in onDestroyView stops this chain.
            bannerHandler.sendEmptyMessageDelayed(index, 3000);
        }

        ;
    };

    /**
     * AutoSize takes this value, obtained from CommonUtils for the current activity, as the design
     * size of this screen.
     */
    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getDensityScale(getActivity());
    }

    /**
     * false makes AutoSize scale this screen by height rather than by width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    private static final String ARG_HOME = "home";

    /**
     * ARG_HOME is the key that onCreate reads back into homeParam.
     */
    public static HomeFragment newInstance(String home) {

        // The value goes into the arguments Bundle so it is still there when the system recreates
        // the fragment and onCreate reads it back.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_HOME, home);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Making the label focusable in touch mode is what lets requestFocus take effect on it
        // while the device is in touch mode.
        homeLocationCity.setFocusable(true);
        homeLocationCity.setFocusableInTouchMode(true);
        homeLocationCity.requestFocus();

        // Must run before loadBanners, because the banner query is built from province and city.
        loadSavedLocation();

        // The three loads run in parallel and their callbacks can arrive in any order. Each
        // callback writes only its own fields.
        loadCourseCategories();

        loadXingQuCategories();

        // The listener is registered before the first layout, so the first measured height is
        // captured as well.
        observeTopLayout();

        loadBanners();
        // Only a pull down from the top of the scroll view triggers a refresh.
        homeMyscorllview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        homeMyscorllview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                // A refresh reloads only the course categories; the banners and the interest grid
                // stay as they are.
                refreshHud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("数据加载中…")
                        .setCancellable(true)
                        .show();
                loadCourseCategories();
                // Message 1 ends the refresh after a fixed 3 s, whether or not the request has
                // finished. loadCourseCategories also shows its own HUD, so two can be on screen
                // at once.
                uiHandler.sendEmptyMessageDelayed(1, 3000);
            }
        });
    }

    /**
     * Runs deferred UI steps posted by the refresh and the network callbacks: 1 ends the refresh,
     * 2 builds the banner dots and pager, 3 attaches the course fragments. Other codes fall
     * through the switch and do nothing.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (refreshHud != null) {
                        refreshHud.dismiss();
                    }
                    homeMyscorllview.onRefreshComplete();
                    break;
                case 3:
                    setupFragments();
                    break;
                case 2:
                    // Keeps an empty list away from setupDots, whose pager listener takes the page
                    // position modulo the dot count.
                    if (bannerList != null && bannerList.size() > 0) {
                        setupDots();
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was constructed without newInstance, and
        // homeParam then stays null.
        if (getArguments() != null) {
            homeParam = getArguments().getString(ARG_HOME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binds every @BindView field and every @OnClick target to the inflated view, so the view
        // fields can be used only after this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing both queues also breaks the self-rescheduling banner chain. Without it, pending
        // messages would keep reaching views of a layout that no longer exists.
        bannerHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * One handler for every clickable header item, chosen by view id. Both tab rows lead to the
     * same three tab codes.
     */
    @OnClick({R.id.home_search, R.id.home_xueke_fudao, R.id.home_teacher_zhuanlan, R.id.home_jingxuan,
            R.id.home_tiyan, R.id.home_ketang, R.id.home_location, R.id.home_fujin_jigou, R.id.top_home_jingxuan,
            R.id.top_home_tiyan, R.id.top_home_ketang})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.home_location:
                //点击定位跳转到选择城市
                Log.e(logTag, "点击跳转定位");
                String currentCity = homeLocationCity.getText().toString();
                intent = new Intent(getActivity(), SelectCityActivity.class);
                intent.putExtra("location", currentCity);
                // Started from the host activity, so the result for request code 75 goes to that
                // activity's onActivityResult, not to this fragment. The label's current text is
                // passed as the location extra.
                getActivity().startActivityForResult(intent, 75);
                break;
            case R.id.home_search:
                //点击搜索
                intent = new Intent(getActivity(), HomeSearchActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.home_fujin_jigou:
                //点击附近机构
                intent = new Intent(getActivity(), FuJinJiGouActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.home_xueke_fudao:
                //点击学科辅导
                if (xueKeFuDaoItem != null) {
                    String id = xueKeFuDaoItem.optString("id");
                    String name = xueKeFuDaoItem.optString("name");
                    intent = new Intent(getActivity(), XueKeFuDaoActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", name);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.home_jingxuan:

                // 16, 17 and 18 are this class's own codes for the three tabs, matched by the
                // cases in selectTab.
                selectTab(16);
                break;
            case R.id.top_home_jingxuan:

                selectTab(16);
                break;
            case R.id.home_tiyan:
                selectTab(17);
                break;
            case R.id.top_home_tiyan:
                selectTab(17);
                break;
            case R.id.home_ketang:
                selectTab(18);
                break;
            case R.id.top_home_ketang:
                selectTab(18);
                break;
            case R.id.home_teacher_zhuanlan:
                //点击老师专栏
                intent = new Intent(getActivity(), HomeTeacherActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }


    /**
     * Fetches the first page of course categories (at most 10 records) and creates one tab
     * fragment for each recognised name. It then posts message 3 so that setupFragments attaches
     * the fragments.
     */
    private void loadCourseCategories() {
        //获取性质课程分类
        GetBuilder instance = OkHttpUtils.get();

        // This HUD is local to one request and is dismissed on either outcome.
        final KProgressHUD hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        Log.e("???",
                ApiUrls.getInstance().natureCourseListUrl + "currentPage=1&pageSize=10");
        // The query is appended directly to natureCourseListUrl, so that URL has to end where a
        // parameter can follow.
        instance.url(
                        ApiUrls.getInstance().natureCourseListUrl + "currentPage=1&pageSize=10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "获取性质课程分类失败=" + e.getMessage());
                        if (hud != null) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "获取性质课课程分类成功=" + response);
                        if (hud != null) {
                            hud.dismiss();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if (code != null && code.equals("200")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    JSONArray records = data.optJSONArray("records");
                                    // Only records whose name exactly equals one of the three
                                    // fixed names create fragments; other records are skipped. A
                                    // name missing from the response leaves its field null, or
                                    // holding the instance from an earlier load, and
                                    // setupFragments goes ahead only when all three are set.
                                    if (records != null && records.length() > 0) {
                                        for (int i = 0; i < records.length(); i++) {
                                            JSONObject opt = (JSONObject) records.opt(i);
                                            String name = opt.optString("name");
                                            String categoryId = opt.optString("id");
                                            if (!CommonUtils.isEmpty(name)) {
                                                if (name.equals("精选课")) {
                                                    // Each new instance replaces the previous one in the
                                                    // field. After a refresh, setupFragments swaps the
                                                    // new set into the frame.
                                                    jingXuanFragment = Fragment_KeCheng_JingXuan.newInstance(categoryId);
                                                } else if (name.equals("体验课")) {
                                                    tiYanFragment = Fragment_KeCheng_TiYan.newInstance(categoryId);
                                                } else if (name.equals("在线课")) {
                                                    yunFragment = Fragment_KeCheng_Yun.newInstance(categoryId);
                                                }
                                            }
                                        }
                                        // Posted only when records is non-empty. The 100 ms delay
                                        // runs the fragment transaction in a later turn of the
                                        // message loop instead of inside this callback.
                                        uiHandler.sendEmptyMessageDelayed(3, 100);
                                    }
                                }
                            } else {
                                // Any code other than 200 shows the server's message field as a
                                // toast.
                                CommonUtils.showToast(getActivity(), jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is logged and otherwise ignored, and the course frame
                            // keeps whatever it held.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the home menu categories. Two entries are kept aside by exact name, and each other
     * named entry is added to the interest grid's list.
     */
    private void loadXingQuCategories() {
        OkHttpUtils.get().url(
                        ApiUrls.getInstance().homeMenuCategoryUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "获取精选课程失败=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "获取精选课程成功=" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            String code = json.optString("code");
                            if (code != null && code.equals("200")) {
                                JSONArray data = json.optJSONArray("data");
                                if (data != null && data.length() > 0) {
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject opt = (JSONObject) data.opt(i);
                                        String name = opt.optString("name");
                                        if (!CommonUtils.isEmpty(name)) {
                                            if (name.equals("学科辅导")) {
                                                xueKeFuDaoItem = opt;
                                            } else if (name.equals("附近机构")) {
                                                fuJinJiGouItem = opt;
                                            } else {
                                                // xingQuList is only ever appended to. Only
                                                // onActivityCreated calls this method, so the list
                                                // is filled once.
                                                xingQuList.add(opt);
                                            }
                                        }
                                    }

                                    // The adapter and click listener are set only when at least
                                    // one ordinary entry arrived; otherwise the grid is left
                                    // without an adapter.
                                    if (xingQuList != null && xingQuList.size() > 0) {
                                        xingQuAdapter = new HomeXingQuAdapter(getActivity(), xingQuList);
                                        homeXingquMygrid.setAdapter(xingQuAdapter);
                                        homeXingquMygrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view,
                                                                    int position, long id) {
                                                //点击兴趣班的每一项
                                                JSONObject opt = xingQuList.get(position);
                                                // Passes the tapped category's id and name to the
                                                // interest-course screen.
                                                String categoryId = opt.optString("id");
                                                String name = opt.optString("name");
                                                Intent intent =
                                                        new Intent(getActivity(), XingQuKeChengActivity.class);
                                                intent.putExtra("id", categoryId);
                                                intent.putExtra("name", name);
                                                getActivity().startActivity(intent);
                                            }
                                        });
                                    }
                                }
                            } else {
                                CommonUtils.showToast(getActivity(), json.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reads the saved province and city from shared preferences. Each value that comes back empty
     * is replaced by a fixed default, so both are non-empty afterwards. Example: a saved city with
     * an empty province gives the default province paired with the saved city. Only the two fields
     * change here.
     */
    private void loadSavedLocation() {
        //加载保存的位置
        province = SharedPrefsHelper.getInstance().getString(getActivity(),
                SharedPrefsHelper.getInstance().provinceKey);
        city =
                SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().cityKey);
        if (CommonUtils.isEmpty(province)) {
            province = "广东省";
        }
        if (CommonUtils.isEmpty(city)) {
            city = "佛山市";
        }
    }

    /**
     * Does nothing while fragmentManager is null. A tab value other than 16, 17 or 18 commits an
     * empty transaction and restyles nothing.
     */
    private void selectTab(int tab) {
        if (fragmentManager != null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            switch (tab) {
                case 16:
                    // In every case the chosen fragment goes to show and the other two to hide. All
                    // six headers are then restyled. The chosen title gets select_city_right and
                    // its text gets background_color on yuanjiao_background_ff7a45; the others get
                    // home_location and jigou_normal with no background. A new tab has to be added
                    // to all three cases and to both header rows.
                    beginTransaction
                            .show(jingXuanFragment)
                            .hide(tiYanFragment)
                            .hide(yunFragment);
                    homeJingxuanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.select_city_right));
                    homeJingxuanTitle.postInvalidate();
                    homeJingxuanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.background_color));
                    homeJingxuanText.setBackground(ContextCompat.getDrawable(getActivity(),
                            R.drawable.yuanjiao_background_ff7a45));

                    homeTiyanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    homeTiyanTitle.postInvalidate();
                    homeTiyanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    homeTiyanText.setBackground(null);

                    homeKetangTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    homeKetangTitle.postInvalidate();
                    homeKetangText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    homeKetangText.setBackground(null);

                    topHomeJingxuanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.select_city_right));
                    topHomeJingxuanTitle.postInvalidate();
                    topHomeJingxuanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.background_color));
                    topHomeJingxuanText.setBackground(ContextCompat.getDrawable(getActivity(),
                            R.drawable.yuanjiao_background_ff7a45));

                    topHomeTiyanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    topHomeTiyanTitle.postInvalidate();
                    topHomeTiyanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    topHomeTiyanText.setBackground(null);

                    topHomeKetangTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    topHomeKetangTitle.postInvalidate();
                    topHomeKetangText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    topHomeKetangText.setBackground(null);
                    break;
                case 17:
                    beginTransaction
                            .show(tiYanFragment)
                            .hide(jingXuanFragment)
                            .hide(yunFragment);
                    homeJingxuanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    homeJingxuanTitle.postInvalidate();
                    homeJingxuanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    homeJingxuanText.setBackground(null);

                    homeTiyanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.select_city_right));
                    homeTiyanTitle.postInvalidate();
                    homeTiyanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.background_color));
                    homeTiyanText.setBackground(ContextCompat.getDrawable(getActivity(),
                            R.drawable.yuanjiao_background_ff7a45));

                    homeKetangTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    homeKetangTitle.postInvalidate();
                    homeKetangText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    homeKetangText.setBackground(null);

                    topHomeJingxuanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    topHomeJingxuanTitle.postInvalidate();
                    topHomeJingxuanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    topHomeJingxuanText.setBackground(null);

                    topHomeTiyanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.select_city_right));
                    topHomeTiyanTitle.postInvalidate();
                    topHomeTiyanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.background_color));
                    topHomeTiyanText.setBackground(ContextCompat.getDrawable(getActivity(),
                            R.drawable.yuanjiao_background_ff7a45));

                    topHomeKetangTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    topHomeKetangTitle.postInvalidate();
                    topHomeKetangText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    topHomeKetangText.setBackground(null);
                    break;
                case 18:
                    //课堂
                    beginTransaction
                            .show(yunFragment)
                            .hide(tiYanFragment)
                            .hide(jingXuanFragment);
                    homeJingxuanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    homeJingxuanTitle.postInvalidate();
                    homeJingxuanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    homeJingxuanText.setBackground(null);

                    homeTiyanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    homeTiyanTitle.postInvalidate();
                    homeTiyanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    homeTiyanText.setBackground(null);

                    homeKetangTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.select_city_right));
                    homeKetangTitle.postInvalidate();
                    homeKetangText.setTextColor(ContextCompat.getColor(getActivity(), R.color.background_color));
                    homeKetangText.setBackground(ContextCompat.getDrawable(getActivity(),
                            R.drawable.yuanjiao_background_ff7a45));

                    topHomeJingxuanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    topHomeJingxuanTitle.postInvalidate();
                    topHomeJingxuanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    topHomeJingxuanText.setBackground(null);

                    topHomeTiyanTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_location));
                    topHomeTiyanTitle.postInvalidate();
                    topHomeTiyanText.setTextColor(ContextCompat.getColor(getActivity(), R.color.jigou_normal));
                    topHomeTiyanText.setBackground(null);

                    topHomeKetangTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.select_city_right));
                    topHomeKetangTitle.postInvalidate();
                    topHomeKetangText.setTextColor(ContextCompat.getColor(getActivity(), R.color.background_color));
                    topHomeKetangText.setBackground(ContextCompat.getDrawable(getActivity(),
                            R.drawable.yuanjiao_background_ff7a45));
                    break;
            }
            // One commit covers the show and hide calls. The restyling above takes effect at once,
            // while the change in fragment visibility waits until the transaction runs.
            beginTransaction.commit();
        }
    }

    //------------------------------------------------------------------------
    //----------------------------------viewpager banner
    private void loadBanners() {
        // The query combines the saved province and city with fixed filter values. The values are
        // inserted as they are, without URL encoding, and the whole string is appended directly to
        // adSelectUrl.
        StringBuffer buffers = new StringBuffer();
        buffers.append("provinces=" + province + "&citys=" + city + "&showRange=1" + "&typeId=2"
                + "&status=1" + "&belongToPage=1");
        OkHttpUtils.get().url(ApiUrls.getInstance().adSelectUrl + buffers.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("bananr", "获取bananr失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("bananr", "获取bananr成功" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            String code = json.optString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                JSONArray data = json.optJSONArray("data");
                                if (data != null && data.length() > 0) {
                                    // The old list is cleared only here, so an empty or failed
                                    // response leaves the earlier banners in place.
                                    bannerList.clear();
                                    String[] urlimages = new String[data.length()];
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject opt = (JSONObject) data.opt(i);
                                        // Null entries are skipped, so bannerList can end up
                                        // shorter than data and its indexes can differ from the
                                        // array's.
                                        if (opt != null) {
                                            String imgUrl = "";
                                            bannerList.add(opt);
                                            imgUrl = opt.optString("imgUrl");
                                            if (!CommonUtils.isEmpty(imgUrl)) {
                                                urlimages[i] = imgUrl;
                                            }
                                        }
                                    }
                                    // The dots and pager are built later, through message 2 on
                                    // uiHandler.
                                    uiHandler.sendEmptyMessageDelayed(2, 10);
                                }
                            } else {
                                CommonUtils.showToast(getActivity(), json.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Called only from setupDots, after the dots exist, because the page listener reads dotViews.
     * It attaches an adapter over bannerList and starts the automatic advance from page 0.
     */
    private void setupBannerPager() {
        BannerPagerAdapter adapter = new BannerPagerAdapter(getActivity(), bannerList);
        homeViewpager.setAdapter(adapter);
        homeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, position is the page at the left edge, so the highlighted dot
                // changes as scrolling passes the midpoint of each page. The modulo maps the
                // ever-growing index from bannerHandler back onto the dots: with 4 dots, page 6
                // lights dot 2.
                for (int index = 0; index < dotViews.size(); index++) {
                    if (index == position % dotViews.size()) {
                        dotViews.get(index).setImageDrawable(ContextCompat.getDrawable(getActivity(),
                                R.drawable.yuandian_select));
                    } else {
                        dotViews.get(index).setImageDrawable(ContextCompat.getDrawable(getActivity(),
                                R.drawable.yuandian_normal));
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        homeViewpager.setCurrentItem(0);
        // The first message carries index 0, so the first advance moves to page 1 after 3 s.
        bannerHandler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Rebuilds the dot row from bannerList, with the first dot selected, and then sets up the
     * pager. Clearing dotViews and the container first keeps a rebuild from duplicating dots.
     */
    private void setupDots() {
        dotViews.clear();
        homeYuandian.removeAllViews();
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            if (i == 0) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.yuandian_select));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.yuandian_normal));
            }
            dotViews.add(imageView);
            // 20 by 20 with 10 on each side. LinearLayout.LayoutParams takes these values as
            // pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            layoutParams.setMargins(10, 0, 10, 0);
            homeYuandian.addView(imageView, layoutParams);
        }
        setupBannerPager();
    }


    /**
     * Needs all three tab fragments to be set. Puts them in home_kecheng_frame, in place of any
     * earlier ones, under the tags jingxuan, tiyan and yun. Assigning fragmentManager here is what lets selectTab act.
     */
    private void setupFragments() {
        // The activity is checked because this runs from a delayed message, not directly from a
        // lifecycle callback.
        if (getActivity() == null || jingXuanFragment == null || tiYanFragment == null || yunFragment == null) {
            return;
        }
        // 获取 FragmentManager
        fragmentManager = getActivity().getSupportFragmentManager();
        // 开启一个事务
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // replace must come first: it clears the container, and the two add calls after it put the
        // other fragments alongside, so all three are present.
        beginTransaction.replace(R.id.home_kecheng_frame, jingXuanFragment, "jingxuan");
        beginTransaction.add(R.id.home_kecheng_frame, tiYanFragment, "tiyan");
        beginTransaction.add(R.id.home_kecheng_frame, yunFragment, "yun");
        // The commit runs asynchronously, but transactions on one manager run in order, so the
        // show and hide calls in selectTab take effect after these additions.
        beginTransaction.commit();
        //跳转到第一个界面：精选课程
        selectTab(16);
    }

    /**
     * The listener is never removed. It runs on every layout pass and keeps the scroll view's
     * threshold equal to the current height of home_top_below, passing the header views along with
     * it.
     */
    private void observeTopLayout() {
        ViewTreeObserver viewTreeObserver = homeTopBelow.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                //经过测量之后就可以拿到getHeight()的真正高度了
                topBelowHeight = homeTopBelow.getHeight();
                homeMyscorllview.setScrollThresholdAndViews(topBelowHeight,
                        homeTop, homeKechengTops, homeTopBelow);
            }
        });
    }
}
