/*
 * Shows the detail page of one organization whose id arrives as the "id" intent extra. onCreate
 * binds the views, installs the tab and scroll listeners, and reads the user id, token and
 * coordinates from SharedPrefsHelper. It then calls loadOrgDetail, whose success handler fills the
 * header, labels, address, distance and introduction and then chains the coupon, course, teacher
 * and favorite-status requests. The section offsets computed in onWindowFocusChanged are shared by
 * the scroll listener and the tab listener, so the sticky tab strip and the scroll position follow
 * each other. The footer favorite and call actions and the coupon row first confirm the login with
 * the server through CommonUtils.checkLogin; otherwise they open LoginActivity.
 */
package com.ralteto.videoapp.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.JGInforKeChengAdapter;
import com.ralteto.videoapp.activity.adapter.JGInforServiceAdapter;
import com.ralteto.videoapp.activity.adapter.JGInforTeacherAdapter;
import com.ralteto.videoapp.activity.adapter.ShareGridAdapter;
import com.ralteto.videoapp.activity.adapter.infordialog.JiGouInforJuanAdapter;
import com.ralteto.videoapp.activity.adapter.jigou.JGInforAroundAdapter;
import com.ralteto.videoapp.activity.adapter.jigou.JGInforJiChuAdapter;
import com.ralteto.videoapp.activity.home.teacher.TeacherAllActivity;
import com.ralteto.videoapp.activity.home.teacher.TeacherInformetionActivity;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.model.EmptyModel;
import com.ralteto.videoapp.model.NoticeInfo;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.AntoLineUtil;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.HtmlImageGetter;
import com.ralteto.videoapp.tools.MyGridView;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.ShareListener;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity state is filled in asynchronously: orgDetail and the JSON lists stay empty or null
 * until their network callbacks run, and most click handlers check for that before using them.
 */
public class JiGouInformetionActivity extends BaseActivity {
    /**
     * Tab order matters: the index of each title is the tab position that setupTabSelection
     * scrolls for and that the scroll listener selects with getTabAt, so reordering titles changes
     * which section each tab reaches.
     */
    String[] tabTitles = {"常规课程", "机构介绍", "授课老师", "设施/服务"};

    @BindView(R.id.jigou_infor_back)
    ImageView jigouInforBack;
    @BindView(R.id.jigou_informetion_header)
    LinearLayout jigouInformetionHeader;
    @BindView(R.id.jigou_informetion_logo)
    ImageView jigouInformetionLogo;
    @BindView(R.id.jigou_informetion_renzheng)
    ImageView jigouInformetionRenzheng;
    @BindView(R.id.jigou_informetion_title)
    TextView jigouInformetionTitle;
    @BindView(R.id.jigou_informetion_km)
    TextView jigouInformetionKm;
    /**
     * Holds the label chips built by showLabels; it is cleared and refilled on every detail load
     * and hidden when the organization has no labels.
     */
    @BindView(R.id.jigou_informetion_biaoqian)
    AntoLineUtil jigouInformetionBiaoqian;
    @BindView(R.id.jigou_informetion_start)
    TextView jigouInformetionStart;
    @BindView(R.id.jigou_informetion_jiaoyu)
    TextView jigouInformetionJiaoyu;
    @BindView(R.id.jigou_informetion_card_line)
    View jigouInformetionCardLine;
    /**
     * Its measured height is the second term in every section offset computed in
     * onWindowFocusChanged.
     */
    @BindView(R.id.jigou_informetion_card)
    RLinearLayout jigouInformetionCard;
    @BindView(R.id.jigou_informetion_location)
    RelativeLayout jigouInformetionLocation;
    @BindView(R.id.jigou_informetion_address)
    TextView jigouInformetionAddress;
    /**
     * Banner images come from the comma-separated synopsisImg field; its measured height is both
     * the first offset term and the range over which the header fades in.
     */
    @BindView(R.id.jigou_informetion_viewpager)
    CarouselView carouselView;
    @BindView(R.id.jigou_informetion_top)
    LinearLayout jigouInformetionTop;
    @BindView(R.id.jigou_informetion_star)
    TextView jigouInformetionStar;
    /**
     * Container for the custom page dots that replace the carousel's own indicator;
     * setupIndicators rebuilds it for each banner set.
     */
    @BindView(R.id.jigou_informetion_yuandian)
    LinearLayout jigouInformetionYuandian;
    /**
     * Hidden by loadCoupons when the organization has no coupons; tapping it opens the coupon
     * dialog after a login check.
     */
    @BindView(R.id.jigou_informetion_getjuan)
    RelativeLayout jigouInformetionGetjuan;
    /**
     * Sticky tab strip: shown or hidden by the scroll listener depending on how far the page has
     * scrolled, and its measured height is part of stickyOffset.
     */
    @BindView(R.id.jjigou_informetion_tab)
    XTabLayout jjigouInformetionTab;
    /**
     * The single scroll container whose position drives the header alpha and tab selection, and
     * which is captured as the share thumbnail.
     */
    @BindView(R.id.jigou_informetion_scroll)
    ScrollView jigouInformetionScroll;
    @BindView(R.id.jigou_infor_tiyan)
    LinearLayout jigouInfortiyan;
    @BindView(R.id.jigou_informetion_liner)
    LinearLayout jigouInformetionLiner;

    @BindView(R.id.jigou_informetion_changgui)
    TextView jigouInformetionChanggui;
    @BindView(R.id.jigou_informetion_tiyan)
    TextView jigouInformetionTiyan;
    @BindView(R.id.jigou_informetion_tiyan2)
    TextView jigouInformetionTiyan2;
    @BindView(R.id.jigou_informetion_tiyan_more)
    RTextView jigouInformetionTiyanMore;
    /**
     * Its measured height separates courseSectionTop from experienceSectionTop.
     */
    @BindView(R.id.jigou_informetion_kecheng)
    LinearLayout jigouInformetionKecheng;
    @BindView(R.id.jigou_informetion_kc_more)
    RTextView jigouInformetionKcMore;
    /**
     * The course list whose rows come from courseList through kechengAdapter; onCreate gives it an
     * empty view for when the adapter reports no rows.
     */
    @BindView(R.id.jigou_informetion_kcmylist)
    MyListView jigouInformetionKcmylist;
    @BindView(R.id.jigou_informetion_foot)
    LinearLayout jigouInformetionFoot;
    /**
     * The icon reflects followStatus; loadFollowStatus switches it between the on and off favorite
     * images.
     */
    @BindView(R.id.informetion_foot_save_image)
    ImageView informetionFootSaveImage;
    @BindView(R.id.informetion_foot_save_text)
    TextView informetionFootSaveText;
    @BindView(R.id.informetion_foot_save)
    LinearLayout informetionFootSave;
    @BindView(R.id.informetion_foot_share)
    TextView informetionFootShare;
    @BindView(R.id.informetion_foot_phone)
    LinearLayout informetionFootPhone;
    @BindView(R.id.jigou_informetion_jieshao_more)
    RTextView jigouInformetionJieshaoMore;
    /**
     * Receives the organization's synopsis rendered from HTML, with inline images handled by
     * HtmlImageGetter.
     */
    @BindView(R.id.jigou_informetion_jieshao_content)
    TextView jigouInformetionJieshaoContent;
    @BindView(R.id.jigou_informetion_jieshao)
    LinearLayout jigouInformetionJieshao;
    /**
     * Shows at most three labels from loadServiceItems; the rest are summarized as "+N" in the
     * text view below.
     */
    @BindView(R.id.jigou_informetion_service_mygrid)
    MyGridView jigouInformetionServiceMygrid;
    @BindView(R.id.jigou_informetion_service_more_add)
    TextView jigouInformetionServiceMoreAdd;
    @BindView(R.id.jigou_informetion_service_more)
    RLinearLayout jigouInformetionServiceMore;
    @BindView(R.id.jigou_informetion_service)
    LinearLayout jigouInformetionService;
    /**
     * Teacher list limited to two rows by showTeachers; each row opens that teacher's detail page.
     */
    @BindView(R.id.jigou_informetion_teacherlist)
    MyListView jigouInformetionTeacherlist;
    @BindView(R.id.jigou_informetion_teacher_more)
    RTextView jigouInformetionTeacherMore;
    @BindView(R.id.jigou_informetion_teacher)
    LinearLayout jigouInformetionTeacher;

    @BindView(R.id.jjigou_informetion_one_text)
    TextView jjigouInformetionOneText;
    /**
     * First coupon chip; loadCoupons makes it visible and sets its text once at least one coupon
     * is loaded.
     */
    @BindView(R.id.jigou_infor_juan_one)
    RLinearLayout jigouInforJuanOne;
    @BindView(R.id.jigou_informetion_two_text)
    TextView jigouInformetionTwoText;
    /**
     * Second coupon chip, shown only when loadCoupons has two or more coupons.
     */
    @BindView(R.id.jigou_informetion_juan_two)
    RLinearLayout jigouInformetionJuanTwo;
    @BindView(R.id.jigou_informetion_youhui)
    TextView jigouInformetionYouhui;
    /**
     * Recomputed in onWindowFocusChanged as header height plus tab strip height plus a fixed
     * margin; subtracting it from a section offset keeps that section just below the overlaid
     * header when scrolled to.
     */
    private int stickyOffset; // 粘性布局的偏移高度
    /**
     * Running sums of measured section heights in layout order, filled in onWindowFocusChanged.
     * For example with carousel 600, card 300, courses 400 and experience 200, courseSectionTop is
     * 900, experienceSectionTop 1300 and introSectionTop 1500.
     */
    private int courseSectionTop, experienceSectionTop, introSectionTop, introSectionBottom, teacherSectionBottom;
    /**
     * Measured carousel height; the scroll listener fades the header in tenths of this distance
     * while y stays within it.
     */
    private int carouselHeight;
    /**
     * Set to true by the scroll listener around its own tab selections so that onTabSelected does
     * not turn a scroll-driven selection back into a programmatic smooth scroll; onTabSelected
     * resets it afterwards.
     */
    private boolean isScrolling = false;
    /**
     * Previous scroll y, compared with the new y to tell whether the user is scrolling toward the
     * top or away from it.
     */
    int lastScrollY = 0;
    /**
     * One dot per banner image, indexed like the carousel pages; onPageScrolled highlights the dot
     * whose index equals the page position modulo the dot count.
     */
    ArrayList<ImageView> indicatorDots = new ArrayList<>();

    /**
     * The first three labels at most, as shown in the service grid.
     */
    ArrayList<NoticeInfo> serviceItems = new ArrayList<>();
    /**
     * Labels with type "1", listed in the basic section of the service dialog.
     */
    ArrayList<NoticeInfo> basicServiceItems = new ArrayList<>();
    /**
     * Labels with type "2", listed in the surrounding section of the service dialog.
     */
    ArrayList<NoticeInfo> aroundServiceItems = new ArrayList<>();

    /**
     * Refilled with nine false flags by resetCouponChecks each time the coupon dialog is opened.
     */
    ArrayList<Boolean> couponChecked = new ArrayList<>();

    /**
     * Created on the first showCourses call; later calls only change its visible row count over
     * the shared courseList.
     */
    private JGInforKeChengAdapter kechengAdapter;
    ArrayList<EmptyModel> dataItems = new ArrayList<>();
    boolean enabled = true;

    String defaultCategoryId = "1399";
    /**
     * Course nature id that loadOrgDetail requests after a successful detail load; it matches the
     * value the regular-course button sends.
     */
    String defaultNatureId = "0";
    String presetId = "1265156239450398722";
    public int currentPage = 1;
    /**
     * Only CALL_PHONE; showCallDialog checks it and requests it with code 16 when it is missing.
     */
    String[] callPermissions = {Manifest.permission.CALL_PHONE};
    /**
     * Filled by whichever course request answered last; both loadInterestCourses and
     * loadCoursesByNature clear it before parsing their response.
     */
    ArrayList<JSONObject> courseList = new ArrayList<>();
    /**
     * From the "id" intent extra; when it is empty onCreate skips loadOrgDetail, so no detail,
     * coupon, course or teacher request is made.
     */
    private String businessId;
    private String userId;
    ArrayList<JSONObject> teacherList = new ArrayList<>();
    private JGInforTeacherAdapter teacherAdapter;
    private String accessToken;
    /**
     * The "data" object of the last successful detail response; stays null until then, and the
     * more-courses, intro, teacher and share actions check it before reading fields.
     */
    private JSONObject orgDetail;
    /**
     * Read from the detail response; the call dialog is only shown, and the call button only
     * wired, when it is non-empty.
     */
    private String serverPhone;
    /**
     * Empty when not favorited and "1" when favorited, as set by loadFollowStatus; the save button
     * calls cancelFavorite when it is non-empty and addFavorite otherwise.
     */
    private String followStatus;
    /**
     * Set by updateTabStyle to "0", "2" or "3" and passed as the "type" extra to the all-courses
     * screen, so that screen opens on the same course group.
     */
    private String courseType = "0";
    /**
     * Read from preferences and replaced by fixed fallback coordinates in onCreate when empty;
     * sent with teacher and detail requests and used for the local distance calculation.
     */
    private String latitude;
    private String longitude;
    /**
     * Not cleared by loadCoupons itself; loadOrgDetail clears it just before calling loadCoupons
     * so a repeated detail load does not duplicate entries.
     */
    public ArrayList<JSONObject> couponList = new ArrayList<>();
    /**
     * Rebuilt on every share click from a fresh screenshot of the scroll view.
     */
    UMImage shareImage;
    String shareText = "";
    String emptyText = "";
    String emptyTextAlt = "";
    /**
     * 根据标签数据动态添加视图
     */
    private void showLabels(JSONArray labels) {
        // Clearing first keeps chips from doubling when loadOrgDetail runs again, for example
        // after the favorite state changes.
        jigouInformetionBiaoqian.removeAllViews();
        for (int i = 0; i < labels.length(); i++) {
            View parent = View.inflate(this, R.layout.item_jigou_infor_biaoqian, null);
            TextView textView = parent.findViewById(R.id.item_jigou_infor_biaoqian_text);
            // opt returns null for a missing index, which leaves the chip text as the layout
            // default instead of failing.
            JSONObject temp = (JSONObject) labels.opt(i);
            if (temp != null) {
                String name = temp.optString("name");
                if (!CommonUtils.isEmpty(name)) {
                    textView.setText(name);
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Both branches set the same background and color; they differ only in the left
            // margin, which is wider for the first chip.
            if (i == 0) {
                params.setMargins(162, 0, 0, 24);
                textView.setBackground(ContextCompat.getDrawable(this, R.drawable.yuanjiao_background_f7f9fb));
                textView.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
            } else {
                params.setMargins(24, 0, 0, 24);
                textView.setBackground(ContextCompat.getDrawable(this, R.drawable.yuanjiao_background_f7f9fb));
                textView.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
            }
            // The layout params go on the inner text view, so the margins act inside the inflated
            // wrapper that is added to the container.
            textView.setLayoutParams(params);
            jigouInformetionBiaoqian.addView(parent);
        }
    }
    /**
     * 显示课程
     */
    private void showCourses(int count) {
        // Clamps the requested row count to the list size, e.g. a request for 2 with one loaded
        // course shows 1, and a request for 0 shows none.
        count = count > courseList.size() ? courseList.size() : count;
        // The adapter is created and attached only once; afterwards only its count is updated, and
        // it keeps working over the same courseList that each response refills.
        if (kechengAdapter == null) {
            kechengAdapter = new JGInforKeChengAdapter(this, count, courseList);
            jigouInformetionKcmylist.setAdapter(kechengAdapter);
        } else {
            kechengAdapter.setCount(count);
        }
    }

    /**
     * 设置轮播指示点
     */
    private void setupIndicators(String[] banners) {
        // Both the list and the container are cleared so a second banner set does not leave extra
        // dots behind.
        indicatorDots.clear();
        jigouInformetionYuandian.removeAllViews();
        for (int i = 0; i < banners.length; i++) {
            ImageView radio = new ImageView(this);
            // The first dot starts selected to match the carousel's initial page 0.
            if (i == 0) {
                radio.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.yuandian_select));
            } else {
                radio.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.yuandian_normal));
            }
            indicatorDots.add(radio);
            // Each dot is a fixed 20 by 20 pixel view with 10 pixels on each side.
            LinearLayout.LayoutParams rb = new LinearLayout.LayoutParams(20, 20);
            rb.setMargins(10, 0, 10, 0);  // 指示点间距
            jigouInformetionYuandian.addView(radio, rb);
        }
    }

    /**
     * 记录浏览机构详情基本信息
     */
    private void recordBrowse() {
        // Sends the current time, organization id and account id in a fire-and-forget POST with no
        // token header; the response is only logged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("createTime", CommonUtils.getInstance().getCurrentTime());
            jsonObject.put("businessId", businessId);
            // org.json drops a key whose value is null, so an anonymous user or missing id
            // produces a body without that field rather than a null entry.
            jsonObject.put("createAccountId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(ApiUrls.getInstance().viewAddUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("", "添加浏览机构详情记录失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("", "添加浏览机构详情记录成功" + response);
                    }
                });
    }

    /**
     * 添加收藏
     */
    private void addFavorite() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("businessId", businessId);
            jsonObject.put("userId", userId);
            // The favorite request carries the stored access token in the x-access-token header
            // along with the business and user ids.
            com.zhy.http.okhttp.OkHttpUtils.postString()
                    .addHeader("x-access-token", accessToken)
                    .url(ApiUrls.getInstance().worksFollowAddUrl)
                    .mediaType(MediaType.parse("application/json"))
                    .content(jsonObject.toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                // On code 200 the whole detail is reloaded, which re-runs
                                // loadFollowStatus and so flips followStatus and the footer icon;
                                // other codes and network errors leave the state unchanged and
                                // silent.
                                if (code != null && code.equals("200")) {
                                    Toast.makeText(JiGouInformetionActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                                    loadOrgDetail();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示机构详情服务，展示3条
     */
    private void loadServiceItems(JSONArray labels) {
        // Cleared first because a new adapter is attached on every call and is built from this
        // list.
        serviceItems.clear();
        for (int i = 0; i < labels.length(); i++) {
            // Only indices 0 to 2 become grid items; every label still counts toward the "+N"
            // figure below.
            if (i < 3) {
                JSONObject temp = (JSONObject) labels.opt(i);
                NoticeInfo model = new NoticeInfo();
                if (temp != null) {
                    String name = temp.optString("name");
                    if (!CommonUtils.isEmpty(name)) {
                        model.setTitle(name);
                    }
                    String icon = temp.optString("icon");
                    if (!CommonUtils.isEmpty(icon)) {
                        model.setContent(icon);
                    }
                }
                serviceItems.add(model);
            }
        }
        JGInforServiceAdapter adapter = new JGInforServiceAdapter(JiGouInformetionActivity.this, serviceItems);//实例化adapter
        jigouInformetionServiceMygrid.setAdapter(adapter);
        // Counts the labels beyond the first three, floored at zero: five labels give "+2", two
        // labels give "+0".
        int count = labels.length() - 3 < 0 ? 0 : labels.length() - 3;
        jigouInformetionServiceMoreAdd.setText("+" + count);
    }

    /**
     * 根据类型区分基础服务和周边服务
     */
    private void loadTypedServices(JSONArray array) {
        // Both lists are rebuilt from the same label array used for the chips, so they always
        // reflect the latest detail response.
        basicServiceItems.clear();
        aroundServiceItems.clear();
        for (int i = 0; i < array.length(); i++) {
            JSONObject temp = (JSONObject) array.opt(i);
            String type = temp.optString("type");
            NoticeInfo model = new NoticeInfo();
            if (temp != null) {
                String name = temp.optString("name");
                if (!CommonUtils.isEmpty(name)) {
                    model.setTitle(name);
                }
                String icon = temp.optString("icon");
                if (!CommonUtils.isEmpty(icon)) {
                    model.setContent(icon);
                }
            }
            // Labels with a type other than "1" or "2", or with no type, go into neither list and
            // so are absent from the service dialog.
            if (!CommonUtils.isEmpty(type)) { //1基础服务; 2周边服务
                if (type.equals("1")) { //基础服务
                    basicServiceItems.add(model);
                } else if (type.equals("2")) { //周边服务
                    aroundServiceItems.add(model);
                }
            }
        }
    }

    /**
     * Resets the per-coupon flags to nine false entries whenever the coupon dialog opens.
     */
    private void resetCouponChecks() {
        couponChecked.clear();
        couponChecked.add(false);
        couponChecked.add(false);
        couponChecked.add(false);
        couponChecked.add(false);
        couponChecked.add(false);
        couponChecked.add(false);
        couponChecked.add(false);
        couponChecked.add(false);
        couponChecked.add(false);
    }

    /**
     * Adds one tab per title in array order, which fixes tab positions 0 to 3 used by the tab and
     * scroll listeners.
     */
    private void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            jjigouInformetionTab.addTab(jjigouInformetionTab.newTab().setText(tabTitles[i]));
        }
    }

    private void showTeachers(int count) {
        // Same clamping as showCourses: the list is requested with page size 2, so at most two
        // rows show.
        count = count > teacherList.size() ? teacherList.size() : count;
        if (teacherAdapter == null) {
            teacherAdapter = new JGInforTeacherAdapter(JiGouInformetionActivity.this, count, teacherList);
            jigouInformetionTeacherlist.setAdapter(teacherAdapter);
            // The click listener is attached only on the first call; it reads teacherList at click
            // time, so later reloads are reflected without re-attaching.
            jigouInformetionTeacherlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(JiGouInformetionActivity.this, TeacherInformetionActivity.class);
                    // Passes the teacher's userId as "id" and the organization id from the same
                    // record as "bid" to the teacher detail screen.
                    intent.putExtra("id", teacherList.get(i).optString("userId"));
                    intent.putExtra("bid", teacherList.get(i).optString("orgId"));
                    startActivity(intent);
                }
            });
        } else {
            teacherAdapter.setCount(count);
        }
    }

    private void showExperienceLogos() {
        // Clears, then inflates four item rows with default layout params; no data is bound to
        // them in this method.
        jigouInformetionLiner.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View parent = View.inflate(this, R.layout.item_jigou_infor_tiyan, null);
            ShapeImageView logo = parent.findViewById(R.id.item_jigou_infor_tiyan_logo);
            TextView title = parent.findViewById(R.id.item_jigou_infor_tiyan_title);
            TextView nick = parent.findViewById(R.id.item_jigou_infor_tiyan_nick);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置布局参数
            parent.setLayoutParams(params);
            jigouInformetionLiner.addView(parent);
        }
    }
    /**
     * 显示拨打电话对话框
     */
    private void showCallDialog() {
        // When CALL_PHONE is not yet granted, only the permission request is made and no dialog
        // appears on this tap.
        if (ContextCompat.checkSelfPermission(this, callPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, callPermissions, 16);
        } else {
            View viewPhone = View.inflate(this, R.layout.open_call_phone, null);
            // 呼叫电话
            RTextView hujiao = viewPhone.findViewById(R.id.open_call_phone_hujiao);
            // 取消
            RTextView cencel = viewPhone.findViewById(R.id.open_call_phone_cencel);
            // With no phone number the call button keeps its default text and has no click
            // handler; only cancel works.
            if (!CommonUtils.isEmpty(serverPhone)) {
                hujiao.setText("呼叫 " + serverPhone);
                hujiao.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the dialer opens so it is gone when the
                        // user returns.
                        DialogUtils.dismissDialog();
                        // ACTION_DIAL opens the dialer with the number filled in and lets the user
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + serverPhone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
            }
            cencel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.dismissDialog();
                }
            });
            DialogUtils.showBottomDialog(JiGouInformetionActivity.this, viewPhone);
        }
    }
    /**
     * 取消收藏
     */
    private void cancelFavorite() {
        // A cancellable spinner covers the screen while the delete request runs; both callbacks
        // dismiss it.
        KProgressHUD progressHUD = KProgressHUD.create(JiGouInformetionActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        // Unfavoriting is a GET with the ids in the query string, unlike addFavorite's JSON POST;
        // the token is sent in the same header.
        com.zhy.http.okhttp.OkHttpUtils.get()
                .addHeader("x-access-token", accessToken)
                .url(ApiUrls.getInstance().worksFollowDeleteUrl
                        + "businessId=" + businessId
                        + "&userId=" + userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("jigou", "取消收藏失败");
                        if (progressHUD != null) {
                            progressHUD.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("jigou", "取消收藏成功=" + response);
                        if (progressHUD != null) {
                            progressHUD.dismiss();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            // Success reloads the detail so followStatus and the icon are
                            // refreshed; any other code shows the server's message.
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                CommonUtils.showToast(JiGouInformetionActivity.this, "已取消收藏");
                                loadOrgDetail();
                            } else {
                                CommonUtils.showToast(JiGouInformetionActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 查询兴趣教育课程
     */
    private void loadInterestCourses() {
        // Interest-course request with fixed filters: first page, two records, activity type 1,
        // status 2 and on-shelf items for this organization.
        com.zhy.http.okhttp.OkHttpUtils.get()
                .url(ApiUrls.getInstance().activityGroupUrl
                        + "currentPage=1"
                        + "&pageSize=2"
                        + "&activityType=1"
                        + "&name="
                        + "&status=2"
                        + "&delFlag=0"
                        + "&upDownShelves=1"
                        + "&businessId=" + businessId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "获取兴趣教育类别课程失败=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "获取兴趣教育类别课程成功=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The list is emptied before the code is checked, so a later
                            // successful response never mixes with courses from the previously
                            // selected tab.
                            courseList.clear();
                            String code = jsonObject.optString("code");
                            if (code != null && code.equals("200")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    JSONArray records = data.optJSONArray("records");
                                    // A non-empty record array makes the list visible, copies its
                                    // non-null entries and shows at most two rows.
                                    if (records != null && records.length() > 0) {
                                        jigouInformetionKcmylist.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < records.length(); i++) {
                                            JSONObject temp = (JSONObject) records.opt(i);
                                            if (temp != null) {
                                                courseList.add(temp);
                                            }
                                        }
                                        if (courseList != null && courseList.size() > 0) {
                                            showCourses(2);
                                        } else {
                                            jigouInformetionKcmylist.setVisibility(View.GONE);
                                        }
                                        // The page size is 2. Here the more button is shown
                                        // only when exactly two records come back, and is hidden
                                        // otherwise.
                                        if (records.length() == 2) {
                                            jigouInformetionKcMore.setText("查看其余课程");
                                            jigouInformetionKcMore.setVisibility(View.VISIBLE);
                                        } else {
                                            jigouInformetionKcMore.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // An empty or missing record array shrinks the adapter to
                                        // zero rows so the list's empty view can appear, and hides
                                        // the more button.
                                        showCourses(0);
                                        jigouInformetionKcMore.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                CommonUtils.showToast(JiGouInformetionActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 按课程性质查询课程，常规课程 体验课程
     */
    private void loadCoursesByNature(String type) {
        // Course request for one nature id ("0" regular, "2" experience, as sent by the course
        // buttons), first page of two with status 3.
        com.zhy.http.okhttp.OkHttpUtils.get()
                .url(ApiUrls.getInstance().courseListUrl
                        + "currentPage=1"
                        + "&pageSize=2"
                        + "&status=3"
                        + "&businessId=" + businessId
                        + "&courseNatureId=" + type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "获取兴趣教育类别课程失败=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "获取兴趣教育类别课程成功=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Cleared before parsing so the list never holds courses from another
                            // course tab.
                            courseList.clear();
                            String code = jsonObject.optString("code");
                            if (code != null && code.equals("200")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    JSONArray records = data.optJSONArray("records");
                                    if (records != null && records.length() > 0) {
                                        jigouInformetionKcmylist.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < records.length(); i++) {
                                            JSONObject temp = (JSONObject) records.opt(i);
                                            if (temp != null) {
                                                courseList.add(temp);
                                            }
                                        }
                                        if (courseList != null && courseList.size() > 0) {
                                            showCourses(2);
                                        } else {
                                            jigouInformetionKcmylist.setVisibility(View.GONE);
                                        }
                                        // Unlike the interest-course branch, this uses the
                                        // server's total: a total of 5 shows "查看其余课程", while a
                                        // total of 2 or less hides it.
                                        int total = data.optInt("total");
                                        if (total > 2) {
                                            jigouInformetionKcMore.setText("查看其余课程");
                                            jigouInformetionKcMore.setVisibility(View.VISIBLE);
                                        } else {
                                            jigouInformetionKcMore.setVisibility(View.GONE);
                                        }
                                    } else {
                                        showCourses(0);
                                        jigouInformetionKcMore.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                CommonUtils.showToast(JiGouInformetionActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 查询授课老师，展示两条
     */
    private void loadTeachers() {
        // Requests the first two teachers of this organization along with the user's coordinates.
        com.zhy.http.okhttp.OkHttpUtils.get()
                .url(ApiUrls.getInstance().sysUserPageUrl
                        + "businessId=" + businessId
                        + "&currentPage=1"
                        + "&pageSize=2"
                        + "&lat=" + latitude
                        + "&lng=" + longitude)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // The list is emptied before parsing; if the response is not a 200,
                        // showTeachers is not called and the adapter keeps its previous count.
                        teacherList.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                // getJSONObject throws when "data" is missing, which lands in the
                                // catch block and leaves teacherList empty.
                                JSONArray array = jsonObject.getJSONObject("data").optJSONArray("data");
                                for (int i = 0; i < array.length(); i++) {
                                    teacherList.add(array.getJSONObject(i));
                                }
                                showTeachers(2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 设置滚动联动效果
     */
    private void setupTabSelection() {
        // Tapping a tab scrolls the page to the matching section; selections made by the scroll
        // listener are skipped through isScrolling.
        jjigouInformetionTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() { //点击tab滚动到对应区域
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Recomputes the section offsets first, because their heights change as lists and
                // text arrive after the first layout.
                onWindowFocusChanged(true);
                if (!isScrolling) {
                    switch (tab.getPosition()) {
                        case 0:
                            // Each target subtracts stickyOffset so the section lands just below
                            // the header and the tab strip. Tab 0 goes to courseSectionTop, 1 to
                            // experienceSectionTop, 2 to introSectionBottom and 3 to
                            // teacherSectionBottom.
                            jigouInformetionScroll.smoothScrollTo(0, courseSectionTop - stickyOffset);
                            break;
                        case 1:
                            jigouInformetionScroll.smoothScrollTo(0, experienceSectionTop - stickyOffset);
                            break;
                        case 2:
                            jigouInformetionScroll.smoothScrollTo(0, introSectionBottom - stickyOffset);
                            break;
                        case 3:
                            jigouInformetionScroll.smoothScrollTo(0, teacherSectionBottom - stickyOffset);
                            break;
                    }
                }
                // Cleared here too, so the next user tap on a tab scrolls normally.
                isScrolling = false; // 重置标志
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

    }

    /**
     * 查询是否收藏
     */
    private void loadFollowStatus() {
        // Asks the server whether this user follows the organization and mirrors the answer in
        // followStatus and the footer icon; failures leave both unchanged.
        com.zhy.http.okhttp.OkHttpUtils.get()
                .addHeader("x-access-token", accessToken)
                .url(ApiUrls.getInstance().worksIsFollowUrl
                        + "businessId=" + businessId
                        + "&userId=" + userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if (code.equals("200")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                int isFollow = data.optInt("isFollow");
                                // Any isFollow other than 0 counts as favorited.
                                if (isFollow == 0) {
                                    followStatus = "";
                                    informetionFootSaveImage.setImageResource(R.mipmap.icon_footer_fav_off);
                                } else {
                                    followStatus = "1";
                                    informetionFootSaveImage.setImageResource(R.mipmap.icon_footer_fav_on);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 获取机构详情
     */
    private void loadOrgDetail() {
        // Latitude and longitude are added only when non-empty; onCreate gives them fallback
        // values, so calls from onCreate include both.
        StringBuffer url = new StringBuffer();
        url.append(ApiUrls.getInstance().businessGetUrl + "businessId=" + businessId);
        url.append("&accountId=" + userId);
        if (!CommonUtils.isEmpty(latitude)) {
            url.append("&lat=" + latitude);
        }
        if (!CommonUtils.isEmpty(longitude)) {
            url.append("&lng=" + longitude);
        }
        Log.e("jigou", "请求机构详情接口=" + url.toString());
        com.zhy.http.okhttp.OkHttpUtils.get()
                .addHeader("x-access-token", accessToken)
                .url(url.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("jigou", "获取机构详情失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("jigou", "获取机构详情成功" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                // Stored for later clicks and sharing; a response without "data"
                                // leaves the whole page as it was.
                                orgDetail = jsonObject.optJSONObject("data");
                                if (orgDetail != null) {
                                    String synopsisImg = orgDetail.optString("synopsisImg");
                                    if (!CommonUtils.isEmpty(synopsisImg)) {
                                        // The image field is a comma-separated URL list; each
                                        // piece becomes one carousel page.
                                        String[] images = synopsisImg.split(",");
                                        if (images != null && images.length > 0) {
                                            showBanner(images);
                                        }
                                    }
                                    String logoImg = orgDetail.optString("logoImg");
                                    if (!CommonUtils.isEmpty(logoImg)) {
                                        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(logoImg, jigouInformetionLogo, MyApplication.getDefaultImageOptions());
                                    }
                                    String foundTime = orgDetail.optString("foundTime");
                                    Log.e("jigou", "获取机构开业时间=" + foundTime);
                                    if (!CommonUtils.isEmpty(foundTime)) {
                                        // Values longer than 10 characters lose their last three
                                        // characters before formatting; a 13-character value
                                        // becomes its first 10 characters.
                                        if (foundTime.length() > 10) {
                                            foundTime = foundTime.substring(0, foundTime.length() - 3);
                                        }
                                        String time = CommonUtils.getInstance().formatTimestamp(foundTime);
                                        if (!CommonUtils.isEmpty(time)) {
                                            // The year is taken from the formatted text before the
                                            // first space and the first dash, e.g. "2020-05-01
                                            // 08:00:00" gives "2020" and the label "2020年开业".
                                            String[] strings = time.split(" ");
                                            if (strings != null && strings.length > 0) {
                                                String[] timeStr = strings[0].split("-");
                                                if (timeStr != null && timeStr.length > 0) {
                                                    String year = timeStr[0];
                                                    jigouInformetionStart.setText(year + "年开业");
                                                }
                                            }
                                        }
                                    }
                                    String categoryNames = orgDetail.optString("categoryNames");
                                    if (!CommonUtils.isEmpty(categoryNames)) {
                                        // Comma-separated categories are shown with slashes, e.g.
                                        // "美术,音乐" becomes "美术/音乐".
                                        if (categoryNames.contains(",")) {
                                            categoryNames = categoryNames.replace(",", "/");
                                        }
                                        jigouInformetionJiaoyu.setText("教育范围：" + categoryNames);
                                        jigouInformetionJiaoyu.setSelected(true);
                                    }

                                    // The divider between opening year and categories appears only
                                    // when both values are present.
                                    if (!CommonUtils.isEmpty(foundTime) && !CommonUtils.isEmpty(categoryNames)) {
                                        jigouInformetionCardLine.setVisibility(View.VISIBLE);
                                    } else {
                                        jigouInformetionCardLine.setVisibility(View.GONE);
                                    }
                                    String name = orgDetail.optString("name");
                                    if (!CommonUtils.isEmpty(name)) {
                                        jigouInformetionTitle.setText(name);
                                    }
                                    String auth = orgDetail.optString("isCertified");
                                    if (!CommonUtils.isEmpty(auth)) {
                                        // Value "1" shows the certified badge; any other non-empty
                                        // value hides it, and an empty value leaves it unchanged.
                                        if (auth.equals("1")) {
                                            jigouInformetionRenzheng.setVisibility(View.VISIBLE);
                                        } else {
                                            jigouInformetionRenzheng.setVisibility(View.GONE);
                                        }
                                    }
                                    String score = orgDetail.optString("score");
                                    // 评分只保留前三位
                                    if (score.length() > 3) {
                                        score = score.substring(0, 3);
                                    }
                                    if (!CommonUtils.isEmpty(score)) {
                                        jigouInformetionStar.setText(score);
                                    }
                                    JSONArray labels = orgDetail.optJSONArray("backstageLabels");
                                    // One label array feeds three consumers: the chips, the
                                    // three-item service grid and the typed lists of the service
                                    // dialog. When it is empty only the chips are hidden; the
                                    // service lists keep their previous content.
                                    if (labels != null && labels.length() > 0) {
                                        jigouInformetionBiaoqian.setVisibility(View.VISIBLE);
                                        showLabels(labels);
                                        loadServiceItems(labels);
                                        loadTypedServices(labels);
                                    } else {
                                        jigouInformetionBiaoqian.setVisibility(View.GONE);
                                    }

                                    // Empty address parts become empty strings so the concatenated
                                    // address simply skips them.
                                    String province = orgDetail.optString("province");
                                    if (CommonUtils.isEmpty(province)) {
                                        province = "";
                                    }
                                    String city = orgDetail.optString("city");
                                    if (CommonUtils.isEmpty(city)) {
                                        city = "";
                                    }
                                    String region = orgDetail.optString("region");
                                    if (CommonUtils.isEmpty(region)) {
                                        region = "";
                                    }
                                    String town = orgDetail.optString("town");
                                    if (CommonUtils.isEmpty(town)) {
                                        town = "";
                                    }
                                    String detail = orgDetail.optString("detail");
                                    if (CommonUtils.isEmpty(detail)) {
                                        detail = "";
                                    }
                                    jigouInformetionAddress.setText(province + city + region + town + detail);
                                    // The server distance is treated as meters: 2345.6 shows as
                                    // "2.35km", 850.7 as "850m", and a value below 1 leaves the
                                    // text unchanged.
                                    String distance = orgDetail.optString("distance");
                                    if (!CommonUtils.isEmpty(distance)) {
                                        double mDis = Double.valueOf(distance);
                                        if (mDis > 1000) {
                                            // 保留两位小数
                                            DecimalFormat df = new DecimalFormat("0.00");
                                            // 格式化浮点数
                                            String formattedNumber = df.format(mDis / 1000);
                                            if (!CommonUtils.isEmpty(formattedNumber)) {
                                                jigouInformetionKm.setText(formattedNumber + "km");
                                            }
                                        } else {
                                            int mm = (int) mDis;
                                            if (mm > 0) {
                                                jigouInformetionKm.setText(mm + "m");
                                            }
                                        }
                                    } else if (!CommonUtils.isEmpty(orgDetail.optString("lat")) && !CommonUtils.isEmpty(orgDetail.optString("lng"))) {
                                        String orgLat = orgDetail.optString("lat");
                                        String orgLng = orgDetail.optString("lng");
                                        Log.e("jigouinfor", "获取机构的lat=" + orgLat + ",lng=" + orgLng);
                                        double mDis = CommonUtils.calculateDistance(Double.valueOf(orgLat), Double.valueOf(orgLng),
                                                Double.valueOf(latitude), Double.valueOf(longitude));
                                        if (mDis > 1000) {
                                            // 保留两位小数
                                            DecimalFormat df = new DecimalFormat("0.00");
                                            // 格式化浮点数
                                            String formattedNumber = df.format(mDis / 1000);
                                            if (!CommonUtils.isEmpty(formattedNumber)) {
                                                jigouInformetionKm.setText(formattedNumber + "km");
                                            }
                                        } else {
                                            int mm = (int) mDis;
                                            if (mm > 0) {
                                                jigouInformetionKm.setText(mm + "m");
                                            }
                                        }
                                    }

                                    // The list is cleared here rather than in loadCoupons, so each
                                    // detail reload starts the coupon list from scratch.
                                    couponList.clear();
                                    loadCoupons();

                                    String synopsis = orgDetail.optString("synopsis");
                                    if (!CommonUtils.isEmpty(synopsis)) {
                                        // Renders the synopsis as HTML with an image getter for
                                        // embedded pictures; an empty synopsis leaves the previous
                                        // text.
                                        HtmlImageGetter imgGetter = new HtmlImageGetter(jigouInformetionJieshaoContent, true, null);
                                        jigouInformetionJieshaoContent.setText(Html.fromHtml(synopsis, imgGetter, null));
                                    }
                                    serverPhone = orgDetail.optString("serverPhone");
                                    // These three requests are only started after a successful
                                    // detail response, so a failed detail load leaves courses,
                                    // teachers and the favorite icon unloaded.
                                    loadCoursesByNature(defaultNatureId);
                                    loadTeachers();
                                    loadFollowStatus();
                                }
                            } else {
                                CommonUtils.showToast(JiGouInformetionActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 切换常规、兴趣tab选中效果
     * 19 常规课程
     * 20 体验课程
     * 201 兴趣教育
     */
    private void updateTabStyle(int code) {
        // Maps the button code to courseType (19 to "0", 20 to "2", 201 to "3") and highlights the
        // pressed button in bold with the accent color while the other two return to normal; other
        // codes change nothing.
        switch (code) {
            case 19:
                courseType = "0";
                jigouInformetionChanggui.setTextColor(ContextCompat.getColor(this, R.color.home_location));
                jigouInformetionChanggui.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                jigouInformetionTiyan.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                jigouInformetionTiyan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                jigouInformetionTiyan2.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                jigouInformetionTiyan2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 20:
                courseType = "2";
                jigouInformetionChanggui.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                jigouInformetionChanggui.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                jigouInformetionTiyan.setTextColor(ContextCompat.getColor(this, R.color.home_location));
                jigouInformetionTiyan.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                jigouInformetionTiyan2.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                jigouInformetionTiyan2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 201:
                courseType = "3";
                jigouInformetionChanggui.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                jigouInformetionChanggui.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                jigouInformetionTiyan.setTextColor(ContextCompat.getColor(this, R.color.jigou_normal));
                jigouInformetionTiyan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                jigouInformetionTiyan2.setTextColor(ContextCompat.getColor(this, R.color.home_location));
                jigouInformetionTiyan2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
    }

    /**
     * View.setOnScrollChangeListener exists from API 23, which is why this method and onCreate
     * require Marshmallow.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupScrollListener() {
        // 设置滚动监听器
        jigouInformetionScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
                // Offsets are recomputed on every scroll event so late-loaded content shifts the
                // section boundaries correctly.
                onWindowFocusChanged(true);
                isScrolling = true;
                // The fade uses integer steps of a tenth of the carousel height; with a 600-pixel
                // carousel, y = 150 gives 150 / 60 = 2 and an alpha of 0.2.
                int avgHeight = carouselHeight / 10;
                if (y <= carouselHeight) { //轮播区域
                    if (lastScrollY > y && y > 0) { //上滑
                        float alpha = (float) ((y / avgHeight) * 0.1);
                        // While moving back toward the top, an alpha of 0.2 or less snaps to 0, so
                        // the header disappears before the top is reached; moving down keeps the
                        // stepped value.
                        alpha = alpha > 0.2f ? alpha : 0f;
                        jigouInformetionHeader.setAlpha(alpha); // 用 0-1 代替 0-255
                    } else if (lastScrollY < y && y > 0) { //下拉
                        float alpha = (float) ((y / avgHeight) * 0.1);
                        jigouInformetionHeader.setAlpha(alpha); // 用 0-1 代替 0-255
                    }
                } else if (y >= (courseSectionTop - 370)) { //显示粘性tab
                    jjigouInformetionTab.setVisibility(View.VISIBLE);
                    // Section ranges decide the selected tab: course section to tab 0, experience
                    // section to tab 1, intro start up to the teacher end to tab 2; past the
                    // teacher end the current tab is left as it is.
                    if (y >= courseSectionTop - stickyOffset && y < experienceSectionTop - stickyOffset) { //常规课程
                        Objects.requireNonNull(jjigouInformetionTab.getTabAt(0)).select();
                    } else if (y >= experienceSectionTop - stickyOffset && y < introSectionTop - stickyOffset) { //机构介绍
                        Objects.requireNonNull(jjigouInformetionTab.getTabAt(1)).select();
                    } else if (y >= introSectionTop - stickyOffset && y < teacherSectionBottom - stickyOffset) { //授课老师
                        Objects.requireNonNull(jjigouInformetionTab.getTabAt(2)).select();
                    } else if (y >= teacherSectionBottom - stickyOffset) { //设施/服务，不切换tab
                    }
                } else if (y < courseSectionTop - 370) { //隐藏粘性tab
                    jjigouInformetionTab.setVisibility(View.GONE);
                }
                // Stored after handling so the next event can compare direction against this
                // position.
                lastScrollY = y;
                isScrolling = false;
            }
        });
    }
    /**
     * 显示分享对话框
     */
    private void showShareDialog(View view) {
        // Only wires the share grid and cancel button inside the given view; the caller inflates
        // the layout and shows the dialog.
        GridView dialogGridview = view.findViewById(R.id.dialog_share_grid);
        // 底部取消
        TextView cencel = view.findViewById(R.id.dialog_share_cencel);
        dialogGridview.setAdapter(new ShareGridAdapter(JiGouInformetionActivity.this));
        dialogGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The thumbnail is a screenshot of the whole scroll view taken at the moment the
                // user picks a target.
                Bitmap bitmap = CommonUtils.getInstance().captureView(jigouInformetionScroll);
                shareImage = new UMImage(JiGouInformetionActivity.this, bitmap);
                ShareAction shareAction = new ShareAction(JiGouInformetionActivity.this);
                shareImage.compressStyle = UMImage.CompressStyle.SCALE;
                shareImage.compressStyle = UMImage.CompressStyle.QUALITY;
                shareImage.compressFormat = Bitmap.CompressFormat.PNG;
                /**
                 * 分享到微信小程序
                 */
                UMMin web = new UMMin("https://www.baidu.com");
                web.setThumb(shareImage);
                web.setTitle(orgDetail != null ? orgDetail.optString("name") : "");// 标题
                web.setDescription(orgDetail != null ? orgDetail.optString("synopsis") : "");// 描述
                // The card's page path carries businessId so it opens this organization's detail.
                web.setPath("pages/mechDetail/mechDetail?id=" + businessId);
                web.setUserName("gh_xxxxxxxxxxxx");
                // Position 0 shares to a chat contact and position 1 to the timeline; any other
                // position shares nothing but still closes the dialog.
                switch (i) {
                    case 0: //微信好友
                        shareAction.withText(shareText)  // 加上分享的文字描述
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(new ShareListener(JiGouInformetionActivity.this))
                                .share();
                        break;
                    case 1: //微信朋友圈
                        shareAction.withText(shareText)  // 加上分享的文字描述
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(new ShareListener(JiGouInformetionActivity.this))
                                .share();
                        break;

                }
                DialogUtils.dismissDialog();
            }
        });
        // 分享底部取消事件
        cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 显示轮播
     */
    private void showBanner(String[] banners) {
        // Dots are rebuilt before the page count is set so the page listener never indexes a stale
        // dot list.
        setupIndicators(banners);
        // The carousel's own indicator is hidden because the custom dots in
        // jigouInformetionYuandian are used instead.
        carouselView.setIndicatorVisibility(View.GONE);
        carouselView.setImageListener(new ImageListener() {
            @Override
            public void setImageForPosition(int position, ImageView img) {
                img.setAdjustViewBounds(true);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each page loads its URL by position from the banners array captured by this
                // listener.
                com.bumptech.glide.Glide.with(JiGouInformetionActivity.this)
                        .load(banners[position])
                        .into(img);
            }
        });
        // 添加页面监听器
        carouselView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Marks the dot whose index equals the current page position modulo the dot count
                // and resets the rest, e.g. with 3 dots position 4 selects dot 1.
                for (int j = 0; j < indicatorDots.size(); j++) {
                    if (j == i % indicatorDots.size()) {
                        indicatorDots.get(j).setImageDrawable(ContextCompat.getDrawable(JiGouInformetionActivity.this, R.drawable.yuandian_select));
                    } else {
                        indicatorDots.get(j).setImageDrawable(ContextCompat.getDrawable(JiGouInformetionActivity.this, R.drawable.yuandian_normal));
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
        // The page count equals the number of banner URLs.
        carouselView.setPageCount(banners.length);
    }
    /**
     * 显示服务对话框
     */
    private void showServiceDialog() {
        // Uses the basic and surrounding lists filled by loadTypedServices; before the detail
        // loads both grids are empty.
        View parent = View.inflate(this, R.layout.dialog_jigou_infor_service, null);
        ImageView close = parent.findViewById(R.id.dialog_jigou_infor_service_close);
        MyGridView basicGridView = parent.findViewById(R.id.dialog_jigou_infor_sercice_jichumyGrid);
        MyGridView aroundGridView = parent.findViewById(R.id.dialog_jigou_infor_sercice_zhoubianservice);
        JGInforJiChuAdapter basicAdapter = new JGInforJiChuAdapter(this, basicServiceItems);
        basicGridView.setAdapter(basicAdapter);
        JGInforAroundAdapter aroundAdapter = new JGInforAroundAdapter(this, aroundServiceItems);
        aroundGridView.setAdapter(aroundAdapter);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.dismissDialog();
            }
        });
        DialogUtils.showBottomDialog(JiGouInformetionActivity.this, parent);
    }
    /**
     * 加载优惠卷
     */
    public void loadCoupons() {
        Log.e("infor", "获取课程优惠卷接口==" + ApiUrls.getInstance().couponByBidCidUrl
                + "businessId=" + businessId
                + "&currentPage=" + currentPage
                + "&pageSize=10");
        // The request asks only for this organization's coupons; its response is appended to
        // couponList.
        com.zhy.http.okhttp.OkHttpUtils.get()
                .url(ApiUrls.getInstance().couponByBusinessUrl + "businessId=" + businessId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("infor", "获取优惠券失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("infor", "获取优惠券成功=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                JSONArray array = jsonObject.optJSONArray("data");
                                // Entries are appended without clearing; only non-null objects are
                                // kept.
                                if (array != null && array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject temp = (JSONObject) array.opt(i);
                                        if (temp != null) {
                                            couponList.add(temp);
                                        }
                                    }
                                }
                                // The coupon row is shown when any coupon exists; the first two
                                // coupon names are placed on the two chips.
                                if (couponList != null && couponList.size() > 0) {
                                    jigouInformetionGetjuan.setVisibility(View.VISIBLE);
                                    if (couponList.size() >= 1) {
                                        jigouInforJuanOne.setVisibility(View.VISIBLE);
                                        JSONObject temp = couponList.get(0);
                                        if (temp != null) {
                                            String couponName = temp.optString("couponName");
                                            if (!CommonUtils.isEmpty(couponName)) {
                                                jjigouInformetionOneText.setText(couponName);
                                            }
                                        }
                                    }
                                    if (couponList.size() >= 2) {
                                        jigouInformetionJuanTwo.setVisibility(View.VISIBLE);
                                        JSONObject temp = couponList.get(1);
                                        if (temp != null) {
                                            String couponName = temp.optString("couponName");
                                            if (!CommonUtils.isEmpty(couponName)) {
                                                jigouInformetionTwoText.setText(couponName);
                                            }
                                        }
                                    }
                                } else {
                                    jigouInformetionGetjuan.setVisibility(View.GONE);
                                }
                            } else {
                                CommonUtils.showToast(JiGouInformetionActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 显示优惠卷对话框
     */
    public void showCouponDialog() {
        // Flags are reset before inflating so each opening starts from a clean state; both close
        // and confirm only dismiss the dialog.
        resetCouponChecks();
        View parent = View.inflate(this, R.layout.dialog_informetion_youhuijuan, null);
        ImageView close = parent.findViewById(R.id.dialog_informetion_youhuijuan_close);
        MyListView mylist = parent.findViewById(R.id.dialog_informetion_youhuijuan_mylist);
        TextView sure = parent.findViewById(R.id.dialog_informetion_youhuijuan_sure);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.dismissDialog();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.dismissDialog();
            }
        });
        JiGouInforJuanAdapter adapter = new JiGouInforJuanAdapter(this, couponList);
        mylist.setAdapter(adapter);
        DialogUtils.showBottomDialog(JiGouInformetionActivity.this, parent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so it can complete the share callback after the
        // user returns from the target app.
        UMShareAPI.get(JiGouInformetionActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jigou_informetion);
        // Views are bound before any listener or request touches them.
        ButterKnife.bind(this);
        // 设置状态栏
        StatusBarUtils.setStatusBarLightMode(this, false);
        StatusBarUtils.setStatusBarTransparent(this);
        // 检查设备是否支持设置状态栏颜色
        if (!StatusBarUtils.isStatusBarColorSupported(this, true)) {
            StatusBarUtils.setStatusBarColor(this, R.color.bar_back);
        }
        super.setHeaderStyle(HEADER_STYLE_WHITE);
        super.setMiddleTitle("机构详情");
        super.setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The tabs and both listeners are installed before data loads, so the first scroll and tab
        // events already find them.
        setupTabs(); // 初始化XTabLayout
        setupScrollListener();
        setupTabSelection(); // 设置滚动联动效果

        businessId = getIntent().getStringExtra("id");
        userId = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().useridKey);
        latitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().latitudeKey);
        longitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().longitudeKey);
        accessToken = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        // Missing stored coordinates are replaced with fixed fallback coordinates so the distance
        // and teacher requests always have values.
        if (CommonUtils.isEmpty(latitude)) {
            latitude = "22.80536";
        }
        if (CommonUtils.isEmpty(longitude)) {
            longitude = "113.29321";
        }
        if (!CommonUtils.isEmpty(businessId)) {
            loadOrgDetail();
        }
        // The browse record is sent even when businessId is empty.
        recordBrowse();
        // The header starts fully transparent and is faded in by the scroll listener.
        jigouInformetionHeader.setAlpha(0);
        showExperienceLogos();
        jigouInformetionKcmylist.setEmptyView(findViewById(R.id.tv_kcempty));
    }

    @OnClick({R.id.informetion_foot_phone, R.id.informetion_foot_save, R.id.informetion_foot_share, R.id.jigou_informetion_location, R.id.jigou_infor_back,
            R.id.jigou_informetion_getjuan, R.id.jigou_informetion_changgui, R.id.jigou_informetion_tiyan, R.id.jigou_informetion_tiyan2, R.id.jigou_informetion_kc_more,
            R.id.jigou_informetion_jieshao_more, R.id.jigou_informetion_service_more, R.id.jigou_informetion_teacher_more, R.id.jigou_informetion_tiyan_more})
    public void onViewClicked(View view) {
        // The coupon, call and favorite actions share one pattern: no token opens LoginActivity
        // directly; with a token CommonUtils.checkLogin asks the server, and a network error or a
        // false "data" also opens LoginActivity with AppConstants.activeCount set to 10, while a
        // non-200 code shows the server message.
        switch (view.getId()) {
            case R.id.jigou_infor_back:
                finish();
                break;
            case R.id.jigou_informetion_getjuan:
                if (!CommonUtils.isEmpty(accessToken)) {
                    CommonUtils.checkLogin(JiGouInformetionActivity.this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Intent intent = new Intent(JiGouInformetionActivity.this, LoginActivity.class);
                            startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("login", "判断是否登录成功=" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean isLogin = jsonObject.optBoolean("data");
                                    if (isLogin) { //表示是登录状态
                                        // Only a confirmed login opens the coupon dialog.
                                        showCouponDialog();
                                    } else { //表示未登录
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(JiGouInformetionActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(JiGouInformetionActivity.this, jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(JiGouInformetionActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.jigou_informetion_changgui:
                updateTabStyle(19);
                // Each course button first updates the highlight and courseType, then reloads the
                // course list for that group.
                loadCoursesByNature("0");
                break;
            case R.id.jigou_informetion_tiyan:
                updateTabStyle(20);
                loadCoursesByNature("2");
                break;
            case R.id.jigou_informetion_tiyan2: //兴趣
                updateTabStyle(201);
                loadInterestCourses();
                break;
            case R.id.jigou_informetion_kc_more:
                // All-courses needs the organization's id and coordinates, so nothing happens
                // until the detail has loaded.
                if (orgDetail != null) {
                    String id = orgDetail.optString("id");
                    String lat = orgDetail.optString("lat");
                    String lng = orgDetail.optString("lng");
                    Intent intent = new Intent(JiGouInformetionActivity.this, KeChengAllActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lng", lng);
                    intent.putExtra("type", courseType);
                    startActivity(intent);
                }
                break;
            case R.id.jigou_informetion_location:
                // The map screen opens even before the detail loads, but then without name,
                // coordinates, address or logo extras.
                Intent intent = new Intent(JiGouInformetionActivity.this, InformetionLocationActivity.class);
                if (orgDetail != null) {
                    String name = orgDetail.optString("name");
                    String lat = orgDetail.optString("lat");
                    String lng = orgDetail.optString("lng");
                    String address = orgDetail.optString("detail");
                    String logo = orgDetail.optString("logoImg");
                    intent.putExtra("name", name);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lng", lng);
                    intent.putExtra("address", address);
                    intent.putExtra("logo", logo);
                }
                startActivity(intent);
                break;
            case R.id.jigou_informetion_jieshao_more:
                if (orgDetail != null) {
                    String synopsis = orgDetail.optString("synopsis");
                    Intent intent1 = new Intent(JiGouInformetionActivity.this, KCInforInInformationActivity.class);
                    intent1.putExtra("title", "机构详情介绍");
                    // The raw synopsis HTML is passed on for the full-screen introduction.
                    intent1.putExtra("details", synopsis);
                    startActivity(intent1);
                }
                break;
            case R.id.jigou_informetion_service_more:
                showServiceDialog();
                break;
            case R.id.jigou_informetion_teacher_more:
                if (orgDetail != null) {
                    String id = orgDetail.optString("id");
                    String lat = orgDetail.optString("lat");
                    String lng = orgDetail.optString("lng");
                    Intent intent2 = new Intent(JiGouInformetionActivity.this, TeacherAllActivity.class);
                    intent2.putExtra("id", id);
                    intent2.putExtra("lat", lat);
                    intent2.putExtra("lng", lng);
                    startActivity(intent2);
                }
                break;
            case R.id.informetion_foot_phone:
                if (!CommonUtils.isEmpty(accessToken)) {
                    CommonUtils.checkLogin(JiGouInformetionActivity.this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Intent intent1 = new Intent(JiGouInformetionActivity.this, LoginActivity.class);
                            startActivity(intent1);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("login", "判断是否登录成功=" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean isLogin = jsonObject.optBoolean("data");
                                    if (isLogin) { //表示是登录状态
                                        // A logged-in user with no phone number on file gets no
                                        // dialog at all.
                                        if (!CommonUtils.isEmpty(serverPhone)) {
                                            showCallDialog();
                                        }
                                    } else { //表示未登录
                                        AppConstants.activeCount = 10;
                                        Intent intent1 = new Intent(JiGouInformetionActivity.this, LoginActivity.class);
                                        startActivity(intent1);
                                    }
                                } else {
                                    CommonUtils.showToast(JiGouInformetionActivity.this, jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    startActivity(new Intent(JiGouInformetionActivity.this, LoginActivity.class));
                }
                break;
            case R.id.informetion_foot_save: //收藏
                if (!CommonUtils.isEmpty(accessToken)) {
                    CommonUtils.checkLogin(JiGouInformetionActivity.this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Intent intent1 = new Intent(JiGouInformetionActivity.this, LoginActivity.class);
                            startActivity(intent1);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean isLogin = jsonObject.optBoolean("data");
                                    if (isLogin) { //表示是登录状态
                                        // followStatus chooses the direction: non-empty means
                                        // currently favorited, so the tap cancels; empty means it
                                        // adds.
                                        if (!CommonUtils.isEmpty(followStatus)) { //取消收藏
                                            cancelFavorite();
                                        } else { //收藏
                                            addFavorite();
                                        }
                                    } else { //表示未登录
                                        AppConstants.activeCount = 10;
                                        Intent intent1 = new Intent(JiGouInformetionActivity.this, LoginActivity.class);
                                        startActivity(intent1);
                                    }
                                } else {
                                    CommonUtils.showToast(JiGouInformetionActivity.this, jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    startActivity(new Intent(JiGouInformetionActivity.this, LoginActivity.class));
                }
                break;
            case R.id.informetion_foot_share:
                // The share layout is inflated here, wired by showShareDialog, then shown as a
                // bottom dialog.
                View description = View.inflate(JiGouInformetionActivity.this, R.layout.dialog_share, null);
                showShareDialog(description);
                DialogUtils.showBottomDialog(JiGouInformetionActivity.this, description);
                break;

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Measured heights are 0 until layout has run, so this is also called from the scroll and
        // tab listeners to refresh the values once content is measured.
        stickyOffset = jigouInformetionHeader.getMeasuredHeight() + jjigouInformetionTab.getMeasuredHeight() + 80;
        carouselHeight = carouselView.getMeasuredHeight();
        int cardPosition = jigouInformetionCard.getMeasuredHeight();
        int kePosition = jigouInformetionKecheng.getMeasuredHeight();
        int teacherPosition = jigouInformetionTeacher.getMeasuredHeight();
        int tiyanPosition = jigouInfortiyan.getMeasuredHeight();
        int introPosition = jigouInformetionJieshao.getMeasuredHeight();
        int servicePosition = jigouInformetionService.getMeasuredHeight();
        // Each boundary is the sum of the heights of all sections above it in layout order:
        // carousel, card, courses, experience, intro, teacher. Margins between them are not part
        // of measured heights.
        courseSectionTop = carouselHeight + cardPosition;
        experienceSectionTop = carouselHeight + cardPosition + kePosition;
        introSectionTop = carouselHeight + cardPosition + kePosition + tiyanPosition;
        introSectionBottom = carouselHeight + cardPosition + kePosition + tiyanPosition + introPosition;
        teacherSectionBottom = carouselHeight + cardPosition + kePosition + tiyanPosition + introPosition + teacherPosition;
    }
}
