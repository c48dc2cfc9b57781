/*
 * Shows the detail screen for one course. onCreate binds the views, adds five section tabs and
 * calls initData, which reads the course id, login and location values, records a view and calls
 * loadCourseDetail. That response fills courseJson and most views, then starts the coupon,
 * comment, grade and follow requests; each of these reads courseJson, so they must run after it is
 * set. onWindowFocusChanged measures the section tops that both the scroll listener and the tab
 * listener use, and the scrollingByTab flag keeps those two listeners from driving each other.
 * Footer and section taps open bottom dialogs, and the call, coupon and follow actions check login
 * first.
 */
package com.ralteto.videoapp.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.ShareGridAdapter;
import com.ralteto.videoapp.activity.adapter.infordialog.KCInforPinglunAdapter;
import com.ralteto.videoapp.activity.adapter.infordialog.KeChengDialogAdapter;
import com.ralteto.videoapp.activity.adapter.infordialog.KeChengInforJuanAdapter;
import com.ralteto.videoapp.activity.home.teacher.TeacherInformetionActivity;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.model.video.VideoInfo;
import com.ralteto.videoapp.tools.AntoLineUtil;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.FragmentNavigator;
import com.ralteto.videoapp.tools.HtmlImageGetter;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.ShareListener;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.TimeUtil;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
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
 * Activity for one course. Almost all of its state lives in fields that network callbacks write
 * and that dialog, tab and scroll listeners later read.
 */
public class KeChengInformetionActivity extends BaseActivity {

    /**
     * Id of the organisation that offers the course, taken from the detail response. It keys the
     * coupon query and the organisation-screen link, and stays null until the first detail
     * response arrives.
     */
    private String businessId;

    @BindView(R.id.kecheng_informetion_viewpager)
    CarouselView carouselView;
    @BindView(R.id.header_back)
    RelativeLayout headerBack;
    @BindView(R.id.header_left_image)
    ImageView headerLeftImage;
    @BindView(R.id.header_left_text)
    TextView headerLeftText;
    @BindView(R.id.header_moddle_title)
    TextView headerModdleTitle;
    @BindView(R.id.header_right_image)
    ImageView headerRightImage;
    @BindView(R.id.header_right_text)
    TextView headerRightText;
    @BindView(R.id.header_leftwo_text)
    TextView headerLeftwoText;
    @BindView(R.id.kecheng_informetion_back)
    ImageView kechengInformetionBack;
    @BindView(R.id.kecheng_informetion_header)
    LinearLayout kechengInformetionHeader;
    @BindView(R.id.kecheng_informetion_tab)
    XTabLayout kechengInformetionTab;
    @BindView(R.id.kecheng_informetion_jingxuan)
    RTextView kechengInformetionJingxuan;
    @BindView(R.id.kecheng_informetion_youhui)
    TextView kechengInformetionYouhui;
    @BindView(R.id.kecheng_informetion_title)
    TextView kechengInformetionTitle;
    @BindView(R.id.kecheng_informetion_start_and_pl)
    TextView kechengInformetionStartAndPl;
    @BindView(R.id.search_kecheng_biaoqian)
    LinearLayout searchKechengBiaoqian;
    @BindView(R.id.kecheng_informetion_baoming)
    TextView kechengInformetionBaoming;
    @BindView(R.id.kecheng_informetion_card)
    RLinearLayout kechengInformetionCard;
    @BindView(R.id.kecheng_informetion_gaikuang_more)
    TextView kechengInformetionGaikuangMore;
    @BindView(R.id.kecheng_informetion_gaikuang_content)
    TextView kechengInformetionGaikuangContent;
    @BindView(R.id.kecheng_informetion_gaikuang)
    LinearLayout kechengInformetionGaikuang;
    @BindView(R.id.kecheng_informetion_getjuan)
    RelativeLayout kechengInformetionGetjuan;
    @BindView(R.id.kecheng_informetion_juan_one)
    RLinearLayout kechengInformetionJuanOne;
    @BindView(R.id.kecheng_informetion_juan_two)
    RLinearLayout kechengInformetionJuanTwo;
    @BindView(R.id.kecheng_informetion_yuandian)
    LinearLayout kechengInformetionYuandian;
    @BindView(R.id.kecheng_informetion_tese_more)
    TextView kechengInformetionTeseMore;
    @BindView(R.id.kecheng_informetion_tese_content)
    TextView kechengInformetionTeseContent;
    @BindView(R.id.kecheng_informetion_tese)
    LinearLayout kechengInformetionTese;
    @BindView(R.id.kecheng_informetion_teacher_headerimage)
    ShapeImageView kechengInformetionTeacherHeaderimage;
    @BindView(R.id.kecheng_informetion_teacher_name)
    TextView kechengInformetionTeacherName;
    @BindView(R.id.kecheng_informetion_age)
    TextView kechengInformetionAge;
    @BindView(R.id.informetion_teacher_biaoqian)
    LinearLayout informetionTeacherBiaoqian;
    @BindView(R.id.kecheng_informetion_teacher)
    LinearLayout kechengInformetionTeacher;
    @BindView(R.id.kecheng_informetion_pingjia_more)
    RTextView kechengInformetionPingjiaMore;
    @BindView(R.id.kecheng_informetion_pingjia_content)
    TextView kechengInformetionPingjiaContent;
    @BindView(R.id.kecheng_informetion_pingjia_time)
    TextView kechengInformetionPingjiaTime;
    @BindView(R.id.kecheng_informetion_pingjia_start_pl)
    TextView kechengInformetionPingjiaStartPl;
    @BindView(R.id.kecheng_informetion_pingjia_nick)
    TextView kechengInformetionPingjiaNick;
    @BindView(R.id.kecheng_informetion_pingjia_header)
    ShapeImageView kechengInformetionPingjiaHeader;
    @BindView(R.id.kecheng_informetion_pingjia)
    LinearLayout kechengInformetionPingjia;
    @BindView(R.id.kecheng_informetion_hezuojg_logo)
    ShapeImageView kechengInformetionHezuojgLogo;
    @BindView(R.id.kecheng_informetion_hezuojg_name)
    TextView kechengInformetionHezuojgName;
    @BindView(R.id.kecheng_informetion_hezuojg_km)
    TextView kechengInformetionHezuojgKm;
    @BindView(R.id.kecheng_informetion_teacher_sclool)
    TextView kechengInformetionTeacherSclool;
    @BindView(R.id.kecheng_informetion_jigou_biaoqian)
    AntoLineUtil kechengInformetionJigouBiaoqian;
    @BindView(R.id.kecheng_informetion_hezuojg)
    LinearLayout kechengInformetionHezuojg;
    @BindView(R.id.kecheng_informetion_infor_content)
    TextView kechengInformetionInforContent;
    @BindView(R.id.kecheng_informetion_infor_all)
    RTextView kechengInformetionInforAll;
    @BindView(R.id.kecheng_informetion_infor)
    LinearLayout kechengInformetionInfor;
    @BindView(R.id.kecheng_informetion_myscollview)
    ScrollView kechengInformetionMyscollview;
    @BindView(R.id.kecheng_informetion_buy_long)
    TextView kechengInformetionBuyLong;
    @BindView(R.id.kecheng_informetion_buy_time)
    TextView kechengInformetionBuyTime;
    @BindView(R.id.kecheng_informetion_buy_person)
    TextView kechengInformetionBuyPerson;
    @BindView(R.id.kecheng_informetion_buy_more)
    RTextView kechengInformetionBuyMore;
    @BindView(R.id.kecheng_informetion_buy)
    LinearLayout kechengInformetionBuy;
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
    @BindView(R.id.kecheng_informetion_juan_one_text)
    TextView kechengInformetionJuanOneText;
    @BindView(R.id.kecheng_informetion_juan_two_text)
    TextView kechengInformetionJuanTwoText;

    @BindView(R.id.infor_header)
    LinearLayout inforHeader;
    @BindView(R.id.ll_jg)
    LinearLayout llJg;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.infor_foot)
    LinearLayout inforFoot;


    /**
     * Five tab labels, in the same order as the sections from the teacher block down to the
     * purchase notes. Both the tab listener and the scroll listener map tab index i to section i +
     * 2.
     */
    String[] tabTitles = new String[]{"授课老师", "课程评价", "课程机构", "课程详情", "购买须知"};
    String logTag = "kecheng_infro";
    ArrayList<VideoInfo> courseItems = new ArrayList<>();
    /**
     * The full feature and overview texts are kept here so the expand and collapse taps can switch
     * between the whole text and a 150-character cut.
     */
    String featureText = "";
    String overviewText = "";

    /**
     * One dot per carousel image. setupIndicators rebuilds the list, and the carousel page
     * listener recolours it.
     */
    ArrayList<ImageView> dotViews = new ArrayList<>();
    /**
     * Comments loaded so far, across pages. loadComments appends to it, while loadCourseDetail and
     * a pull-down clear it. The comment dialog's adapter holds this same list, so clearing it here
     * also empties the dialog.
     */
    ArrayList<JSONObject> commentList = new ArrayList<>();
    /**
     * Coupons for the course, appended page by page by loadCoupons and cleared by loadCourseDetail
     * before each reload. The first two entries feed the coupon row, and the coupon dialog adapter
     * receives this list.
     */
    public ArrayList<JSONObject> couponList = new ArrayList<>();
    /**
     * Name from the first comment, used as the share text in showShareDialog. It stays empty when
     * no comment supplies a name.
     */
    String commentUserName = "";
    String commentContent = "";
    /**
     * Detail request URL, kept for the log statement. The request itself builds the same string
     * again.
     */
    String courseUrl = "";

    LevelListDrawable levelDrawable = new LevelListDrawable();

    /**
     * Ends the pull-to-refresh animation of the comment list. The refresh listeners in
     * showPingjiaDialog send message 1 two seconds after they start a page request. This relies on
     * pullListView having been set by that dialog.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                pullListView.onRefreshComplete();
            }
        }
    };
    private PullToRefreshListView pullListView;
    private KCInforPinglunAdapter pingjiaAdapter;
    /**
     * Page number used by loadComments, starting at 1. Pulling up increments it; pulling down or a
     * detail reload resets it to 1.
     */
    int commentPage = 1;
    public int couponPage = 1;

    /**
     * Previous scroll position. The scroll listener compares it with the current one to tell
     * scrolling up from scrolling down for the header fade.
     */
    int lastScrollY = 0;
    /**
     * Pixel tops of each section inside the scroll content, computed by onWindowFocusChanged.
     * totalHeight is the bottom of the details section, which is where the purchase notes begin.
     */
    private int gaikuangTop, teseTop, teacherTop, pingjiaTop, hezuojgTop, inforTop, totalHeight;
    /**
     * True while the scroll listener selects tabs itself. The tab listener then skips its
     * smoothScrollTo, so a scroll-driven selection does not trigger another scroll.
     */
    private boolean scrollingByTab = false;
    private int cardHeight;
    private int carouselHeight;
    /**
     * Pixels subtracted from each section top, both when scrolling to a section and when deciding
     * its band. This leaves the section below the fixed header instead of under it.
     */
    private int scrollOffset;

    /**
     * Expanded state of the overview and feature texts. Each tap on the matching more button flips
     * it.
     */
    private boolean gaikuangExpanded = false;
    private boolean teseExpanded = false;
    private String gaikuangShort;
    private String teseShort;
    /**
     * Runtime permission that must be granted before showCallDialog shows its dialog.
     */
    String[] callPermissions = {Manifest.permission.CALL_PHONE};
    /**
     * Follow state set by checkFollow: "1" when followed, "0" when not, and empty before the first
     * answer arrives.
     */
    private String followState = "";
    private String userId;
    private String token;
    private String courseId;
    /**
     * Data object from the last successful detail response, null until then. The dialogs, the
     * share action, collectCourse and the dependent requests all read from it.
     */
    private JSONObject courseJson;
    /**
     * Share thumbnail. It is first set from a comment avatar and then replaced by a screenshot
     * when a share item is tapped.
     */
    UMImage shareImage;

    /**
     * Rebuilds the course label row from scratch, inflating one chip per entry in array order. Old
     * chips are removed first, so a second call after a reload does not duplicate them.
     */
    private void showSearchLabels(String[] labels) {
        searchKechengBiaoqian.removeAllViews();
        for (int i = 0; i < labels.length; i++) {
            View searchRef = View.inflate(KeChengInformetionActivity.this, R.layout.item_search_kecheng_biaoqian, null);
            RTextView biaoqianText = (RTextView) searchRef.findViewById(R.id.item__biaoqian_text);
            biaoqianText.setText(labels[i]);
            searchKechengBiaoqian.addView(searchRef);
        }
    }

    /**
     * Fills the organisation label row with one inflated item per label. Each item carries a
     * separator view that is hidden on the last item only, so for {"A", "B", "C"} separators
     * appear after A and B.
     */
    private void showJigouLabels(String[] labels) {
        kechengInformetionJigouBiaoqian.removeAllViews();
        for (int i = 0; i < labels.length; i++) {
            View searchRef = View.inflate(KeChengInformetionActivity.this, R.layout.item_kcinfor_teacher_bianqian, null);
            TextView biaoqianText = (TextView) searchRef.findViewById(R.id.kecheng_informetion_teacher_teachage);
            View view = searchRef.findViewById(R.id.kecheng_informetion_teacher_view);
            biaoqianText.setText(labels[i]);
            if (i == labels.length - 1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            kechengInformetionJigouBiaoqian.addView(searchRef);
        }
    }

    /**
     * Builds one 20 by 20 pixel dot per image, with 10 pixel side margins, and marks the first dot
     * as selected. Both dotViews and the container are cleared first, so a later call ends with
     * exactly as many dots as the new image array.
     */
    private void setupIndicators(String[] images) {
        dotViews.clear();
        kechengInformetionYuandian.removeAllViews();
        for (int i = 0; i < images.length; i++) {
            ImageView dotView = new ImageView(this);
            if (i == 0) {
                dotView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.yuandian_select));
            } else {
                dotView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.yuandian_normal));
            }
            dotViews.add(dotView);

            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(20, 20);
            dotParams.setMargins(10, 0, 10, 0);
            kechengInformetionYuandian.addView(dotView, dotParams);
        }
    }

    /**
     * Reports one view of this course with a GET that carries the id in the query. The reply is
     * only logged and never changes the screen.
     */
    private void addBrowseRecord() {
        // courseViewUrl is expected to end where a query parameter can follow, since "id=" is
        // appended directly.
        String browseUrl = ApiUrls.getInstance().courseViewUrl + "id=" + courseId;
        com.zhy.http.okhttp.OkHttpUtils.get().url(browseUrl)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("infor", "添加浏览记录失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("infor", "添加浏览记录成功=" + response);
            }
        });
    }

    /**
     * Follows the course by posting a JSON body with the course id from courseJson and the user
     * id, plus the token header. If courseJson has no id, getString throws, the outer catch logs
     * it and no request is sent. On code 200 it toasts and reloads the detail; that reload runs
     * checkFollow, which flips the footer icon and the stored follow state.
     */
    private void collectCourse(String courseIds) {
        try {
            JSONObject collectJson = new JSONObject();
            collectJson.put("businessId", courseJson.getString("id"));
            collectJson.put("userId", userId);
            com.zhy.http.okhttp.OkHttpUtils.postString().addHeader("x-access-token", token)
                    .url(ApiUrls.getInstance().followCourseUrl)
                    .mediaType(MediaType.parse("application/json"))
                    .content(collectJson.toString()).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.optString("code");
                        // Any other code, and any request error, leaves the screen and follow
                        // state unchanged.
                        if (code != null && code.equals("200")) {
                            Toast.makeText(KeChengInformetionActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                            loadCourseDetail();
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
     * Records one share of the course. It is called when the share dialog opens, before any share
     * completes and whether or not one does.
     */
    private void addShareRecord() {
        String shareUrl = ApiUrls.getInstance().shareCountUrl + "id=" + courseId;
        com.zhy.http.okhttp.OkHttpUtils.get().url(shareUrl)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("infor", "添加分享记录失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("infor", "添加分享记录成功=" + response);
            }
        });
    }

    /**
     * Adds one tab per title. This runs before initData installs the selection listener, so
     * selections made while the tabs are created do not reach that listener.
     */
    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            kechengInformetionTab.addTab(kechengInformetionTab.newTab().setText(tabTitles[i]));
        }
    }

    /**
     * Same layout and separator rule as showJigouLabels, but for the teacher label row: the
     * separator is hidden after the last label.
     */
    private void showTeacherLabels(String[] labels) {
        informetionTeacherBiaoqian.removeAllViews();
        for (int i = 0; i < labels.length; i++) {
            View searchRef = View.inflate(KeChengInformetionActivity.this, R.layout.item_kcinfor_teacher_bianqian, null);
            TextView biaoqianText = (TextView) searchRef.findViewById(R.id.kecheng_informetion_teacher_teachage);
            View view = searchRef.findViewById(R.id.kecheng_informetion_teacher_view);
            biaoqianText.setText(labels[i]);
            if (i == labels.length - 1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            informetionTeacherBiaoqian.addView(searchRef);
        }
    }

    /**
     * Unfollows with a GET keyed by courseId and userId. On code 200 it reloads the detail, which
     * refreshes the follow icon through checkFollow; on any other code it toasts the server
     * message.
     */
    private void cancelCollect(String followId) {
        com.zhy.http.okhttp.OkHttpUtils.get().url(ApiUrls.getInstance().cancelFollowUrl + "" + "businessId=" + courseId + "&userId=" + userId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("infor", "取消收藏课程失败=" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("infor", "取消收藏课程成功=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        CommonUtils.showToast(KeChengInformetionActivity.this, "已取消收藏");
                        loadCourseDetail();
                    } else {
                        CommonUtils.showToast(KeChengInformetionActivity.this, jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the display text for a grade id by scanning each group's gradeList in order and
     * taking the first match. A group that lacks gradeList, or has an entry without id, is logged
     * and skipped. An id that matches nowhere gives an empty string.
     */
    private String findGradeText(JSONArray gradeArray, String gradeId) {
        for (int i = 0; i < gradeArray.length(); i++) {
            try {
                JSONArray gradeList = gradeArray.getJSONObject(i).getJSONArray("gradeList");
                for (int j = 0; j < gradeList.length(); j++) {
                    if (gradeList.getJSONObject(j).getString("id").equals(gradeId)) {
                        return gradeList.getJSONObject(j).getString("text");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Fetches the grade table and sets the grade-range line from courseJson's gradeBegin and
     * gradeEnd. It must run after courseJson is set, which loadCourseDetail ensures.
     */
    private void loadGrades() {
        // This endpoint is built from baseUrl plus a fixed path, not from a field of ApiUrls.
        String getGradeUrl = ApiUrls.getInstance().baseUrl + "/jbl-user-center/api/common/v1/getGrade";
        com.zhy.http.okhttp.OkHttpUtils.get().url(getGradeUrl)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (code.equals("200")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        // optInt returns -1 for a missing or non-numeric field, so if either bound
                        // is absent the line is cleared; grade 0 is still accepted. With
                        // gradeBegin 3 and gradeEnd 6, the line shows the looked-up text for each,
                        // joined by a dash.
                        if (!String.valueOf(courseJson.optInt("gradeBegin", -1)).equals("-1") && !String.valueOf(courseJson.optInt("gradeEnd", -1)).equals("-1")) {
                            kechengInformetionAge.setText("适用年级：" + findGradeText(dataArray, String.valueOf(courseJson.optInt("gradeBegin"))) + "  -  " + findGradeText(dataArray, String.valueOf(courseJson.optInt("gradeEnd"))));
                        } else {
                            kechengInformetionAge.setText("");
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
     * Registers the scroll listener. It fades the header in over the carousel, and further down it
     * shows the tab bar and keeps it in step with the section in view.
     * View.setOnScrollChangeListener needs API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupScrollListener() {
        kechengInformetionMyscollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Remeasures the section tops on every scroll, because their heights change as
                // responses arrive and texts expand.
                KeChengInformetionActivity.this.onWindowFocusChanged(true);
                // Marks the tab selections made below as scroll-driven; the flag is reset at the
                // end of this call.
                scrollingByTab = true;

                // The fade moves in steps of a tenth of the carousel height. With carouselHeight
                // 600, step is 60; at scrollY 150, integer division gives 2, so alpha is 0.2. When
                // scrolling up, values of 0.2 or less snap to 0 so the header disappears near the
                // top; when scrolling down, 0.2 is kept. If scrollY is unchanged or 0, the alpha
                // is left as it was.
                int step = carouselHeight / 10;
                if (scrollY <= carouselHeight) {
                    if (lastScrollY > scrollY && scrollY > 0) {
                        float alphaValue = (float) ((scrollY / step) * 0.1);
                        if (alphaValue <= 0.2f) {
                            alphaValue = 0f;
                        }
                        inforHeader.setAlpha(alphaValue);
                    } else if (lastScrollY < scrollY && scrollY > 0) {
                        float alphaValue = (float) ((scrollY / step) * 0.1);
                        inforHeader.setAlpha(alphaValue);
                    }
                } else if (scrollY >= gaikuangTop - 370) {
                    kechengInformetionTab.setVisibility(View.VISIBLE);
                    // Each section owns the band from its own top to the next top, both shifted up
                    // by scrollOffset. This matches the target used by the tab listener, so a tab
                    // tap lands inside that tab's own band. The overview and features have no
                    // tab, and the last band, purchase notes, runs to the end.
                    if (scrollY >= (teacherTop - scrollOffset) && scrollY < (pingjiaTop - scrollOffset)) {
                        // Example: with teacherTop 1500, pingjiaTop 1900 and scrollOffset 200,
                        // scrollY from 1300 to 1899 selects the first tab.
                        XTabLayout.Tab tab = kechengInformetionTab.getTabAt(0);
                        Objects.requireNonNull(tab).select();
                    } else if (scrollY >= (pingjiaTop - scrollOffset) && scrollY < (hezuojgTop - scrollOffset)) {
                        XTabLayout.Tab tab = kechengInformetionTab.getTabAt(1);
                        Objects.requireNonNull(tab).select();
                    } else if (scrollY >= (hezuojgTop - scrollOffset) && scrollY < (inforTop - scrollOffset)) {
                        XTabLayout.Tab tab = kechengInformetionTab.getTabAt(2);
                        Objects.requireNonNull(tab).select();
                    } else if (scrollY >= (inforTop - scrollOffset) && scrollY < (totalHeight - scrollOffset)) {
                        XTabLayout.Tab tab = kechengInformetionTab.getTabAt(3);
                        Objects.requireNonNull(tab).select();
                    } else if (scrollY >= (totalHeight - scrollOffset)) {
                        XTabLayout.Tab tab = kechengInformetionTab.getTabAt(4);
                        Objects.requireNonNull(tab).select();
                    }
                } else if (scrollY < gaikuangTop - 370) {
                    kechengInformetionTab.setVisibility(View.GONE);
                }

                // Stored for the next direction check.
                lastScrollY = scrollY;
                scrollingByTab = false;
            }
        });
    }

    /**
     * Loads one page of ten comments for the current commentPage and appends its records to
     * commentList. Pages therefore accumulate, and callers must clear the list first to start
     * over. The first comment in the list fills the preview block, and the dialog adapter is
     * refreshed only if the dialog has already created it.
     */
    private void loadComments() {
        // commentListUrl is followed directly by query parameters, with page size fixed at 10.
        String commentUrl = ApiUrls.getInstance().commentListUrl + "currentPage=" + commentPage + "&pageSize=10&courseId=" + courseId;
        com.zhy.http.okhttp.OkHttpUtils.get().url(commentUrl)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("infor", "获取评价失败=" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("infor", "获取评价成功=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        JSONObject dataJson = jsonObject.optJSONObject("data");
                        // If data has no total, the more button keeps its laid-out text.
                        String total = dataJson == null ? "" : dataJson.optString("total");
                        if (!CommonUtils.isEmpty(total)) {
                            kechengInformetionPingjiaMore.setText("查看" + total + "条评论");
                        }
                        if (dataJson != null) {
                            JSONArray recordsArray = dataJson.optJSONArray("records");
                            if (null != recordsArray && recordsArray.length() > 0) {
                                for (int i = 0; i < recordsArray.length(); i++) {
                                    JSONObject json = (JSONObject) recordsArray.opt(i);
                                    if (null != json) {
                                        commentList.add(json);
                                    }
                                }
                            }
                            if (pingjiaAdapter != null) {
                                pingjiaAdapter.notifyDataSetChanged();
                            }
                            // The preview always shows the first comment in the list, so loading
                            // later pages does not change it. An empty list hides the more button
                            // instead.
                            if (commentList != null && commentList.size() > 0) {
                                JSONObject json = commentList.get(0);
                                if (json != null) {
                                    //评论头像
                                    String headerImage = json.optString("imageUrl");
                                    if (!CommonUtils.isEmpty(headerImage)) {
                                        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(headerImage, kechengInformetionPingjiaHeader, MyApplication.getDefaultImageOptions());

                                        shareImage = new UMImage(KeChengInformetionActivity.this, headerImage);
                                    }
                                    //评论人的昵称
                                    String userName = json.optString("name");
                                    if (!CommonUtils.isEmpty(userName)) {
                                        kechengInformetionPingjiaNick.setText(userName);
                                        commentUserName = userName;
                                    }
                                    //评论的时间
                                    String commentTime = json.optString("createTime");
                                    Log.e("infor", "获取createTime=" + commentTime);
                                    if (!CommonUtils.isEmpty(commentTime)) {
                                        // createTime is parsed as a long number before TimeUtil
                                        // formats it.
                                        String time = TimeUtil.formatTime(Long.parseLong(commentTime));
                                        Log.e("infor", "获取time=" + time);
                                        if (!CommonUtils.isEmpty(time)) {
                                            kechengInformetionPingjiaTime.setText(time);
                                        }
                                    }
                                    //评论的文字
                                    String content = json.optString("content");
                                    if (!CommonUtils.isEmpty(content)) {
                                        kechengInformetionPingjiaContent.setText(content);
                                        commentContent = content;
                                    }
                                }
                            } else {
                                kechengInformetionPingjiaMore.setVisibility(View.GONE);
                            }
                            // The score line shows the course sumScore with the number of comments
                            // loaded so far, not the server total. With sumScore 4.8 and one page
                            // of 10 loaded, it reads 4.8 · 10.
                            String sumScore = courseJson.optString("sumScore");
                            if (!CommonUtils.isEmpty(sumScore)) {
                                kechengInformetionPingjiaStartPl.setText(sumScore + " · " + commentList.size());
                            }
                        }
                    } else {
                        CommonUtils.showToast(KeChengInformetionActivity.this, jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the call dialog only once CALL_PHONE is granted. Otherwise it requests the permission
     * with request code 16 and returns without a dialog. The call button opens the dialer with the
     * business phone. If courseJson or the phone is missing, that button keeps its layout text and
     * has no action, while cancel still closes the dialog.
     */
    @SuppressLint("MissingPermission")
    private void showCallDialog() {
        if (ContextCompat.checkSelfPermission(this, callPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, callPermissions, 16);
        } else {
            View dialogView = View.inflate(KeChengInformetionActivity.this, R.layout.open_call_phone, null);
            TextView huJiaoBtn = (RTextView) dialogView.findViewById(R.id.open_call_phone_hujiao);
            TextView cencelBtn = (RTextView) dialogView.findViewById(R.id.open_call_phone_cencel);
            if (null != courseJson) {
                String phone = courseJson.optString("businessPhone");
                if (!CommonUtils.isEmpty(phone)) {
                    huJiaoBtn.setText("呼叫 " + phone);
                    huJiaoBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.dismissDialog();
                            // ACTION_DIAL only fills in the number in the dialer; the user still
                            // places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }
                    });
                }
            }
            cencelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.dismissDialog();
                }
            });
            DialogUtils.showBottomDialog(KeChengInformetionActivity.this, dialogView);
        }
    }

    /**
     * Reads the launch id and the saved login and location values, and applies fixed fallbacks for
     * an empty id or empty coordinates. It then starts the view record and the detail load, and
     * finally installs the tab listener. The coordinates must be set before loadCourseDetail runs,
     * because that request puts them in its URL.
     */
    private void initData() {
        courseId = getIntent().getStringExtra("id");
        userId = SharedPrefsHelper.getInstance().getString(KeChengInformetionActivity.this, SharedPrefsHelper.getInstance().userIdKey);
        token = SharedPrefsHelper.getInstance().getString(KeChengInformetionActivity.this, SharedPrefsHelper.getInstance().tokenKey);
        meLat = SharedPrefsHelper.getInstance().getString(KeChengInformetionActivity.this, SharedPrefsHelper.getInstance().latKey);
        meLng = SharedPrefsHelper.getInstance().getString(KeChengInformetionActivity.this, SharedPrefsHelper.getInstance().lngKey);

        // Stored coordinates are strings. Empty ones fall back to fixed values, so both the detail
        // URL and the distance calculation always have numbers to parse.
        if (CommonUtils.isEmpty(meLat)) {
            meLat = "22.80536";
        }
        if (CommonUtils.isEmpty(meLng)) {
            meLng = "113.29321";
        }
        // Without an id extra, a fixed course id is loaded.
        if (CommonUtils.isEmpty(courseId)) {
            courseId = "1269810503286091778";
        }
        addBrowseRecord();
        loadCourseDetail();
        // A tab tap scrolls to the matching section top minus scrollOffset, but only when the
        // selection did not come from the scroll listener.
        kechengInformetionTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Remeasures first so the scroll target reflects the current layout.
                KeChengInformetionActivity.this.onWindowFocusChanged(true);
                if (!scrollingByTab) {
                    // The tabs begin at the teacher section, the third one, so tab i scrolls to
                    // section i + 2; the overview and features (0 and 1) have no tab.
                    switch (tab.getPosition() + 2) {
                        case 0:
                            kechengInformetionMyscollview.smoothScrollTo(0, (gaikuangTop) - scrollOffset);
                            break;
                        case 1:
                            kechengInformetionMyscollview.smoothScrollTo(0, (teseTop) - scrollOffset);
                            break;
                        case 2:
                            kechengInformetionMyscollview.smoothScrollTo(0, (teacherTop) - scrollOffset);
                            break;
                        case 3:
                            kechengInformetionMyscollview.smoothScrollTo(0, (pingjiaTop) - scrollOffset);
                            break;
                        case 4:
                            kechengInformetionMyscollview.smoothScrollTo(0, (hezuojgTop) - scrollOffset);
                            break;
                        case 5:
                            kechengInformetionMyscollview.smoothScrollTo(0, (inforTop) - scrollOffset);
                            break;
                        case 6:
                            kechengInformetionMyscollview.smoothScrollTo(0, (totalHeight) - scrollOffset);
                            break;
                    }
                }
                // The flag is also cleared here, so one scroll-driven selection never blocks a
                // later user tap.
                scrollingByTab = false;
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
     * Asks whether the user follows this course, sets followState and the footer icon from
     * data.isFollow, and then binds the footer save tap. That tap checks login; if the user is
     * logged in, it follows or unfollows according to followState, using the follow record id from
     * this same response. An empty id makes the tap do nothing. Each detail reload calls this
     * method again and replaces the tap listener.
     */
    private void checkFollow() {
        com.zhy.http.okhttp.OkHttpUtils.get().addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().followStateUrl + "" + "businessId=" + courseId + "&userId=" + userId)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (code.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // optInt reads a missing isFollow as 0, meaning not followed; any non-zero
                        // value counts as followed.
                        if (data.optInt("isFollow") == 0) {
                            followState = "0";
                            informetionFootSaveImage.setImageResource(R.mipmap.icon_footer_fav_off);
                        } else {
                            followState = "1";
                            informetionFootSaveImage.setImageResource(R.mipmap.icon_footer_fav_on);
                        }
                        // followState is always "0" or "1" at this point, so the listener is
                        // always bound after a code 200 reply.
                        if (!CommonUtils.isEmpty(followState)) {
                            informetionFootSave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Without a saved token, the tap goes straight to login. With
                                    // one, checkLogin lets the server decide whether the token is
                                    // still valid, and a request error also leads to login.
                                    if (!CommonUtils.isEmpty(token)) {
                                        CommonUtils.checkLogin(KeChengInformetionActivity.this, new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                Intent intent = new Intent(KeChengInformetionActivity.this, LoginActivity.class);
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
                                                        if (isLogin) {
                                                            // data is the follow-state object captured from the
                                                            // enclosing response. Its id is the follow record id
                                                            // used for the toggle.
                                                            String followId = data.optString("id");
                                                            if (!CommonUtils.isEmpty(followId)) {
                                                                if (followState.equals("1")) {
                                                                    cancelCollect(followId);
                                                                } else if (followState.equals("0")) {
                                                                    collectCourse(followId);
                                                                }
                                                            }
                                                        } else {
                                                            AppConstants.activeCount = 10;
                                                            Intent intent = new Intent(KeChengInformetionActivity.this, LoginActivity.class);
                                                            startActivity(intent);
                                                        }
                                                    } else {
                                                        CommonUtils.showToast(KeChengInformetionActivity.this, jsonObject.optString("message"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(KeChengInformetionActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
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
     * Current user coordinates as strings, filled in by initData before the first detail request.
     */
    private String meLat,meLng;
    /**
     * Central load. It requests the course detail with the token and location, stores the data
     * object in courseJson, fills the page, and then starts the coupon, comment, grade and follow
     * requests that read courseJson. initData calls it once, and it runs again after a follow or
     * unfollow succeeds, so every fill step must tolerate running twice.
     */
    private void loadCourseDetail() {
        courseUrl = ApiUrls.getInstance().courseDetailUrl + "id=" + courseId+"&lng="+meLng+"&lat="+meLat;
        Log.e("infor", "获取课程的接口==" + courseUrl);
        com.zhy.http.okhttp.OkHttpUtils.get().addHeader("x-access-token", token).url(ApiUrls.getInstance().courseDetailUrl + "id=" + courseId+"&lng="+meLng+"&lat="+meLat)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("infor", "请求详情数据失败" + e.getMessage());
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(String response, int id) {
                Log.e("infor", "请求详情数据成功==" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        courseJson = jsonObject.optJSONObject("data");
                        if (courseJson != null) {
                            // Coupons are cleared and reloaded only when businessId is present;
                            // otherwise the coupon list and row keep their previous state.
                            businessId = courseJson.optString("businessId");
                            if (!CommonUtils.isEmpty(businessId)) {
                                couponList.clear();
                                loadCoupons();
                            }
                            //轮播图
                            String pictures = courseJson.optString("introducePictures");
                            Log.e("infor", "pictures==" + pictures);
                            if (!CommonUtils.isEmpty(pictures)) {
                                // introducePictures is a comma-separated URL list. A single URL
                                // with no comma becomes a one-element array, giving the carousel
                                // one page.
                                if (pictures.contains(",")) {
                                    String[] courseArray = pictures.split(",");
                                    if (courseArray != null && courseArray.length > 0) {
                                        setupCarousel(courseArray);
                                    }
                                } else {
                                    String[] courseArray = {pictures};
                                    setupCarousel(courseArray);
                                }
                            }
                            //课程名字
                            String courseTitle = courseJson.optString("name");
                            Log.e("infor", "name==" + courseTitle);
                            if (!CommonUtils.isEmpty(courseTitle)) {
                                kechengInformetionTitle.setText(courseTitle);
                            }
                            //课程性质
                            String courseNatureName = courseJson.optString("courseNatureName");
                            if (!CommonUtils.isEmpty(courseNatureName)) {
                                kechengInformetionJingxuan.setText(courseNatureName);
                            }
                            //课程的购买人数
                            int buyPersonCount = courseJson.optInt("sellCount");
                            // A sellCount of 0, or a missing one, falls back to
                            // initialRegistrationCount.
                            if (buyPersonCount == 0) {
                                buyPersonCount = courseJson.optInt("initialRegistrationCount");
                            }
                            kechengInformetionBaoming.setText(buyPersonCount + "人已报名");
                            //课程的评分和评论数
                            String scroe = courseJson.optString("sumScore");
                            // Missing score and count default to 0.0 and 0, so this line always
                            // shows "score · count".
                            if (CommonUtils.isEmpty(scroe)) {
                                scroe = "0.0";
                            }
                            String commentCount = courseJson.optString("commentCount");
                            if (CommonUtils.isEmpty(commentCount)) {
                                commentCount = "0";
                            }
                            kechengInformetionStartAndPl.setText(scroe + " · " + commentCount);
                            //课程标签
                            String courseLabel = courseJson.optString("labelName");
                            // Labels are shown only when the text contains a comma. A single label
                            // with no comma leaves the row as it was.
                            if (!CommonUtils.isEmpty(courseLabel) && courseLabel.contains(",")) {
                                String[] labelArray = courseLabel.split(",");
                                if (labelArray != null && labelArray.length > 0) {
                                    showSearchLabels(labelArray);
                                }
                            }
                            //概况
                            String overview = courseJson.optString("overview");
                            if (!CommonUtils.isEmpty(overview)) {
                                overviewText = overview;
                                // Texts of 150 characters or more are cut to the first 150
                                // characters plus an ellipsis. A 200-character overview shows
                                // characters 0 to 149 followed by the ellipsis; a 120-character
                                // one is shown whole.
                                if (overview.length() >= 150) {
                                    gaikuangShort = overview.substring(0, 150) + "...";
                                } else {
                                    gaikuangShort = overview;
                                }
                                kechengInformetionGaikuangContent.setText(gaikuangShort);
                            }
                            //特色
                            String feature = courseJson.optString("feature");
                            if (!CommonUtils.isEmpty(feature)) {
                                featureText = feature;
                                if (feature.length() >= 150) {
                                    teseShort = feature.substring(0, 150) + "...";
                                } else {
                                    teseShort = feature;
                                }
                                kechengInformetionTeseContent.setText(teseShort);
                            }
                            //老师头像
                            String teacherHeaderimage = courseJson.optString("teacherImg");
                            if (!CommonUtils.isEmpty(teacherHeaderimage)) {
                                // Glide shows the ph_teacher image until the teacher photo loads,
                                // and keeps showing it if the load fails.
                                com.bumptech.glide.Glide.with(KeChengInformetionActivity.this)
                                        .load(teacherHeaderimage)
                                        .placeholder(R.mipmap.ph_teacher)
                                        .into(kechengInformetionTeacherHeaderimage);

                            }
                            //老师的名字
                            String teacherName = courseJson.optString("teacherName");
                            if (!CommonUtils.isEmpty(teacherName)) {
                                kechengInformetionTeacherName.setText(teacherName);
                            }

                            // With no teacher name, the teacher block is hidden and the
                            // tv_teacher_none view is shown instead.
                            if (CommonUtils.isEmpty(courseJson.optString("teacherName"))) {
                                llTeacher.setVisibility(View.GONE);
                                findViewById(R.id.tv_teacher_none).setVisibility(View.VISIBLE);
                            }

                            // The teacher link needs a teacherId. It also passes businessId;
                            // getString throws if that field is missing, in which case the
                            // exception is logged and the tap opens nothing.
                            if (!CommonUtils.isEmpty(courseJson.optString("teacherId"))) {
                                llTeacher.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent;
                                        try {
                                            intent = new Intent(KeChengInformetionActivity.this, TeacherInformetionActivity.class);
                                            intent.putExtra("id", courseJson.optString("teacherId"));
                                            intent.putExtra("bid",courseJson.getString("businessId"));
                                            startActivity(intent);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }

                            //老师的标签
                            String teacherLabels = courseJson.optString("teacherProfile");
                            if (!CommonUtils.isEmpty(teacherLabels)) {
                                String[] labelArray = teacherLabels.split(",");
                                if (labelArray != null && labelArray.length > 0) {
                                    showTeacherLabels(labelArray);
                                }
                            }
                            //课程评价
                            commentList.clear();
                            commentPage = 1;
                            loadComments();
                            //适合年级
                            loadGrades();
                            //先查询收藏状态，然后判断
                            checkFollow();
                            //机构logo
                            String jigouLogo = courseJson.optString("logoImg");
                            if (!CommonUtils.isEmpty(jigouLogo)) {
                                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(jigouLogo, kechengInformetionHezuojgLogo, MyApplication.getDefaultImageOptions());
                            }
                            //机构名字
                            String jigouName = courseJson.optString("businessName");

                            if (!CommonUtils.isEmpty(jigouName)) {
                                kechengInformetionHezuojgName.setText(jigouName);
                            }
                            // The organisation block links to its detail screen only when
                            // businessId is known.
                            if (!CommonUtils.isEmpty(businessId)) {
                                llJg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        FragmentNavigator.startActivityWithStringExtra(KeChengInformetionActivity.this, JiGouInformetionActivity.class, "id", businessId);
                                    }
                                });
                            }
                            //机构的标签
                            String jigouLabels = courseJson.optString("labels");
                            if (!CommonUtils.isEmpty(jigouLabels)) {
                                String[] labelArray = jigouLabels.split(",");
                                if (labelArray != null && labelArray.length > 0) {
                                    showJigouLabels(labelArray);
                                }
                            }
                            //课程介绍
                            String courseDetail = courseJson.optString("details");
                            if (!CommonUtils.isEmpty(courseDetail)) {
                                // details is HTML. HtmlImageGetter loads the images it references
                                // into this same TextView.
                                HtmlImageGetter htmlImageGetter = new HtmlImageGetter(kechengInformetionInforContent, true, null);
                                Spanned spanned = Html.fromHtml(courseDetail, htmlImageGetter, null);
                                kechengInformetionInforContent.setText(spanned);
                            }


                            //购买须知
                            JSONObject buyTemplateJson = courseJson.optJSONObject("courseProtocolTemplate");
                            // Fills the inline purchase notes. Services and tips from the same
                            // template appear only in showBuyDialog.
                            if (buyTemplateJson != null) {
                                String longtime = buyTemplateJson.optString("effectiveTime");
                                if (!CommonUtils.isEmpty(longtime)) {
                                    kechengInformetionBuyLong.setText(longtime);
                                }
                                String time = buyTemplateJson.optString("schoolTime");
                                if (!CommonUtils.isEmpty(time)) {
                                    kechengInformetionBuyTime.setText(time);
                                }
                                String person = buyTemplateJson.optString("userCount");
                                if (!CommonUtils.isEmpty(person)) {
                                    kechengInformetionBuyPerson.setText(person);
                                }
                            }

                            //机构的距离
                            String distanceText = null;
                            // distance from the server is in metres. Above 1000 it is shown in
                            // kilometres with two decimals, so 2345.6 gives 2.35km. Otherwise
                            // whole metres are shown, so 850.7 gives 850m, and anything below 1
                            // leaves both views unchanged. Double.valueOf throws
                            // NumberFormatException on non-numeric text.
                            String distance = courseJson.optString("distance");
                            if (!CommonUtils.isEmpty(distance)) {
                                double distrue = Double.valueOf(distance);
                                if (distrue > 1000) {
                                    distrue = distrue / 1000;
                                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                    distanceText = decimalFormat.format(distrue);
                                    if (!CommonUtils.isEmpty(distanceText)) {
                                        kechengInformetionTeacherSclool.setText("距离您" + distanceText + "km");
                                        kechengInformetionHezuojgKm.setText("距离您" + distanceText + "km");
                                    }
                                } else if ((int) distrue > 0) {
                                    distanceText = (int) distrue + "m";
                                    kechengInformetionTeacherSclool.setText("距您" + distanceText);
                                    kechengInformetionHezuojgKm.setText("距您" + distanceText);
                                }
                            } else {
                                //没有返回距离时，用机构和自己的经纬度计算距离
                                String jigouLat = courseJson.optString("businessLat");
                                String jigouLng = courseJson.optString("businessLng");
                                Log.e("jigouinfor", "获取课程的lat=" + jigouLat + ",lng=" + jigouLng + ",me_lat=" + meLat + ",me_lng=" + meLng);
                                if (CommonUtils.isEmpty(jigouLat)) {
                                    jigouLat = "0.0";
                                }
                                if (CommonUtils.isEmpty(jigouLng)) {
                                    jigouLng = "0.0";
                                }
                                //我当前的位置经纬度
                                double lat1 = Double.valueOf(meLat);
                                double lng1 = Double.valueOf(meLng);
                                //机构的经纬度
                                double lat2 = Double.valueOf(jigouLat);
                                double lng2 = Double.valueOf(jigouLng);

                                // The formatting below treats the result of calcDistance as
                                // metres.
                                double meters = CommonUtils.calcDistance(lat1, lng1, lat2, lng2);

                                if (meters > 1000) {
                                    meters = meters / 1000;
                                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                    distanceText = decimalFormat.format(meters);
                                    if (!CommonUtils.isEmpty(distanceText)) {
                                        kechengInformetionTeacherSclool.setText("距离您" + distanceText + "km");
                                    }
                                } else if ((int) meters > 0) {
                                    distanceText = (int) meters + "m";
                                    kechengInformetionTeacherSclool.setText("距您" + distanceText);
                                }
                            }
                        }
                    } else {
                        CommonUtils.showToast(KeChengInformetionActivity.this, jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires the share grid and the cancel button inside a dialog view that the caller then shows;
     * this method does not show the dialog itself.
     */
    private void showShareDialog(View shareView) {
        GridView shareGrid = (GridView) shareView.findViewById(R.id.dialog_share_grid);
        TextView shareCencel = (TextView) shareView.findViewById(R.id.dialog_share_cencel);
        //初始化分享弹出框，并设置点击事件
        ShareGridAdapter gridAdapter = new ShareGridAdapter(KeChengInformetionActivity.this);
        shareGrid.setAdapter(gridAdapter);
        shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Before the detail has loaded there is no course to share; the tap only closes
                // the dialog.
                if (null == courseJson) {
                    DialogUtils.dismissDialog();
                    return;
                }
                //把滚动区域截成图片用作分享缩略图
                Bitmap screenshot = CommonUtils.getViewHelper().captureView(kechengInformetionMyscollview);
                shareImage = new UMImage(KeChengInformetionActivity.this, screenshot);
                ShareAction shareAction = new ShareAction(KeChengInformetionActivity.this);
                // Only the last compressStyle assignment stays in effect, so QUALITY is used, with
                // PNG as the format.
                shareImage.compressStyle = UMImage.CompressStyle.SCALE;//压缩参数
                shareImage.compressStyle = UMImage.CompressStyle.QUALITY;
                shareImage.compressFormat = Bitmap.CompressFormat.PNG;
                UMMin urlShare = new UMMin("https://www.baidu.com");
                urlShare.setThumb(shareImage);
                urlShare.setTitle(courseJson.optString("name"));
                urlShare.setDescription(courseJson.optString("synopsis"));
                // The mini-program path carries the course id, so the shared card opens this
                // course.
                urlShare.setPath("pages/courseDetail/courseDetail?id=" + courseJson.optString("id"));
                urlShare.setUserName("YOUR_MINI_PROGRAM_ID");
                // Only positions 0 and 1 share, to the WEIXIN and WEIXIN_CIRCLE platforms; any
                // other grid item only closes the dialog below.
                switch (position) {
                    case 0:
                        //微信
                        shareAction.withText(commentUserName).withMedia(urlShare)
                                .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN)
                                .setCallback(new ShareListener(KeChengInformetionActivity.this))
                                .share();
                        break;
                    case 1:
                        //朋友圈
                        shareAction.withText(commentUserName).withMedia(urlShare)
                                .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(new ShareListener(KeChengInformetionActivity.this))
                                .share();
                        break;
                }
                DialogUtils.dismissDialog();
            }
        });

        shareCencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * Shows the feature text cut to 150 characters, always followed by an ellipsis even when the
     * text is shorter. At onCreate, before the response, featureText is empty, so only the
     * ellipsis appears until loadCourseDetail overwrites the text.
     */
    private void updateTeseText() {
        if (featureText.length() >= 150) {
            teseShort = featureText.substring(0, 150);
        } else {
            teseShort = featureText;
        }
        kechengInformetionTeseContent.setText(teseShort + "...");
    }

    /**
     * Sets up the carousel for the given image URLs. The custom dots replace the built-in
     * indicator, and each page loads its URL with Glide. setPageCount comes last, after the image
     * listener is set.
     */
    private void setupCarousel(String[] images) {
        setupIndicators(images);
        carouselView.setIndicatorVisibility(View.GONE);
        carouselView.setImageListener(new ImageListener() {
            @Override
            public void setImageForPosition(int position, ImageView imageView) {
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                com.bumptech.glide.Glide.with(KeChengInformetionActivity.this)
                        .load(images[position])
                        .into(imageView);
            }
        });

        carouselView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positions, float v, int positionOffsetPixels) {
                // The dot at positions modulo the dot count is marked selected, so with 3 dots
                // page 4 marks dot 1. An empty dotViews skips the loop entirely, so the modulo
                // never divides by zero.
                for (int j = 0; j < dotViews.size(); j++) {
                    if(j== positions%dotViews.size()){
                        //选中状态的图片
                        dotViews.get(j).setImageDrawable(ContextCompat.getDrawable(KeChengInformetionActivity.this, R.drawable.yuandian_select));
                    }else {
                        //未选中状态的图片
                        dotViews.get(j).setImageDrawable(ContextCompat.getDrawable(KeChengInformetionActivity.this, R.drawable.yuandian_normal));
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

        carouselView.setPageCount(images.length);
    }


    /**
     * Opens the package list dialog from the footer. The list gets an adapter only when
     * courseSetMeals has entries; otherwise the dialog opens with an empty list.
     */
    private void showTaocanDialog() {
        View shareView = View.inflate(KeChengInformetionActivity.this, R.layout.dialog_informetion_taocan, null);
        ImageView taocanClose = (ImageView) shareView.findViewById(R.id.dialog_informetion_taocan_close);
        ListView listview = (ListView) shareView.findViewById(R.id.dialog_informetion_taocan_mylist);

        if (null != courseJson) {
            JSONArray packageArray = courseJson.optJSONArray("courseSetMeals");
            if (null != packageArray && packageArray.length() > 0) {
                KeChengDialogAdapter dialogAdapter = new KeChengDialogAdapter(KeChengInformetionActivity.this, packageArray);
                listview.setAdapter(dialogAdapter);
            }
        }
        taocanClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });

        DialogUtils.showBottomDialog(KeChengInformetionActivity.this, shareView);
    }

    /**
     * Opens the purchase-notes dialog with the full template, including services and tips that the
     * inline section does not show. Callers must make sure courseJson is set, as onViewClicked
     * does.
     */
    private void showBuyDialog() {
        View shareView = View.inflate(KeChengInformetionActivity.this, R.layout.dialog_informetion_buy, null);
        ImageView buyClose = (ImageView) shareView.findViewById(R.id.dialog_informetion_buy_close);
        TextView longTime = (TextView) shareView.findViewById(R.id.dialog_kecheng_informetion_buy_long);
        TextView time = (TextView) shareView.findViewById(R.id.dialog_kecheng_informetion_buy_time);
        TextView person = (TextView) shareView.findViewById(R.id.dialog_kecheng_informetion_buy_person);
        TextView fuwu = (TextView) shareView.findViewById(R.id.dialog_kecheng_informetion_buy_fuwu);
        TextView tishi = (TextView) shareView.findViewById(R.id.dialog_kecheng_informetion_buy_tishi);

        //购买须知
        JSONObject buyTemplateJson = courseJson.optJSONObject("courseProtocolTemplate");
        if (buyTemplateJson != null) {
            String longtime = buyTemplateJson.optString("effectiveTime");
            if (!CommonUtils.isEmpty(longtime)) {
                longTime.setText(longtime);
            }
            String scroolTime = buyTemplateJson.optString("schoolTime");
            if (!CommonUtils.isEmpty(scroolTime)) {
                time.setText(scroolTime);
            }
            String persons = buyTemplateJson.optString("userCount");
            if (!CommonUtils.isEmpty(persons)) {
                person.setText(persons);
            }
            String fuwuText = buyTemplateJson.optString("services");
            if (!CommonUtils.isEmpty(fuwuText)) {
                fuwu.setText(fuwuText);
            }
            String tishiText = buyTemplateJson.optString("tips");
            if (!CommonUtils.isEmpty(tishiText)) {
                tishi.setText(tishiText);
            }
        }

        buyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });
        DialogUtils.showBottomDialog(KeChengInformetionActivity.this, shareView);
    }

    /**
     * Opens the comment dialog over the shared commentList. The score comes from the first
     * comment's score field, defaulting to 0.0, and the count is the number of comments loaded.
     * With an empty list, no adapter or refresh listener is attached, so the dialog shows nothing
     * and cannot page.
     */
    private void showPingjiaDialog() {
        View shareView = View.inflate(KeChengInformetionActivity.this, R.layout.dialog_informetion_pinglun, null);
        ImageView pinglunClose = (ImageView) shareView.findViewById(R.id.dialog_informetion_pinglun_close);
        // pullListView is kept in a field so messageHandler can end its refresh later.
        pullListView = (PullToRefreshListView) shareView.findViewById(R.id.dialog_informetion_pinglun_mylist);
        TextView startAndPlText = (TextView) shareView.findViewById(R.id.dialog_informetion_pinglun_num);

        pinglunClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });

        String scoreText = "0.0";

        if (commentList != null && commentList.size() > 0) {
            JSONObject jsonObject = commentList.get(0);
            if (null != jsonObject) {
                String score = jsonObject.optString("score");
                if (!CommonUtils.isEmpty(score)) {
                    scoreText = score;
                }
            }
            pingjiaAdapter = new KCInforPinglunAdapter(KeChengInformetionActivity.this, commentList);
            pullListView.setAdapter(pingjiaAdapter);
            // BOTH enables pull-down to reload from page 1 and pull-up to load the next page.
            pullListView.setMode(PullToRefreshBase.Mode.BOTH);
            pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    CommonUtils.getViewHelper().finishRefresh(pullListView);
                    //加载下一页
                    commentPage++;
                    loadComments();
                    // messageHandler closes the refresh animation after two seconds, whether or
                    // not the page has arrived by then.
                    messageHandler.sendEmptyMessageDelayed(1, 2000);
                }

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    CommonUtils.getViewHelper().finishRefresh(pullListView);
                    //从第一页重新加载
                    commentList.clear();
                    pingjiaAdapter.notifyDataSetChanged();
                    commentPage = 1;
                    loadComments();
                    messageHandler.sendEmptyMessageDelayed(1, 2000);
                }
            });
        }

        startAndPlText.setText(scoreText + " · " + commentList.size() + "条评论");

        DialogUtils.showBottomDialog(KeChengInformetionActivity.this, shareView);
    }

    /**
     * Opens the coupon dialog over the shared couponList and courseId. The close and confirm
     * buttons both just dismiss it.
     */
    private void showJuanDialog() {
        View shareView = View.inflate(KeChengInformetionActivity.this, R.layout.dialog_informetion_youhuijuan, null);
        ImageView juanClose = (ImageView) shareView.findViewById(R.id.dialog_informetion_youhuijuan_close);
        MyListView myList = (MyListView) shareView.findViewById(R.id.dialog_informetion_youhuijuan_mylist);
        TextView juanSure = (TextView) shareView.findViewById(R.id.dialog_informetion_youhuijuan_sure);

        juanClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });

        juanSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });

        KeChengInforJuanAdapter juanAdapter = new KeChengInforJuanAdapter(KeChengInformetionActivity.this, couponList,courseId);
        myList.setAdapter(juanAdapter);

        DialogUtils.showBottomDialog(KeChengInformetionActivity.this, shareView);
    }

    /**
     * 获取课程优惠卷
     */
    public void loadCoupons() {
        // Requests one page of ten coupons for businessId and courseId and appends them to
        // couponList. A non-empty list shows the coupon row with up to two coupon names, and an
        // empty list hides the row.
        String couponUrl = ApiUrls.getInstance().couponListUrl + "businessId=" + businessId + "&courseId=" + courseId + "&currentPage=" + couponPage + "&pageSize=10";
        Log.e("infor", "获取课程优惠卷接口==" + couponUrl);
        com.zhy.http.okhttp.OkHttpUtils.get().url(couponUrl)
                .build().execute(new StringCallback() {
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
                        JSONObject dataJson = jsonObject.optJSONObject("data");
                        if (dataJson != null) {
                            JSONArray recordsArray = dataJson.optJSONArray("records");
                            if (null != recordsArray && recordsArray.length() > 0) {
                                for (int i = 0; i < recordsArray.length(); i++) {
                                    JSONObject json = (JSONObject) recordsArray.opt(i);
                                    if (null != json) {
                                        couponList.add(json);
                                    }
                                }
                            }
                            // Example: three coupons show both chips, with the first two names.
                            // One coupon shows only the first chip, and the second keeps its
                            // laid-out visibility.
                            if (couponList != null && couponList.size() > 0) {
                                kechengInformetionGetjuan.setVisibility(View.VISIBLE);
                                if (couponList.size() >= 1) {
                                    kechengInformetionJuanOne.setVisibility(View.VISIBLE);
                                    JSONObject json = couponList.get(0);
                                    if (json != null) {
                                        String couponName = json.optString("couponName");
                                        if (!CommonUtils.isEmpty(couponName)) {
                                            kechengInformetionJuanOneText.setText(couponName);
                                        }
                                    }
                                }
                                if (couponList.size() >= 2) {
                                    kechengInformetionJuanTwo.setVisibility(View.VISIBLE);
                                    JSONObject json = couponList.get(1);
                                    if (json != null) {
                                        String couponName = json.optString("couponName");
                                        if (!CommonUtils.isEmpty(couponName)) {
                                            kechengInformetionJuanTwoText.setText(couponName);
                                        }
                                    }
                                }
                            } else {
                                kechengInformetionGetjuan.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        CommonUtils.showToast(KeChengInformetionActivity.this, jsonObject.optString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Passes activity results to the share SDK so that share callbacks such as ShareListener
     * receive them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the screen in order. Views are bound before any field is used, then the status bar
     * and header are styled. The tabs are added before initData sets their listener, and then come
     * the footer tap, the scroll listener and the initial header alpha. setupScrollListener needs
     * API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_informetion);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(KeChengInformetionActivity.this, false);
        StatusBarUtils.setTranslucentStatus(KeChengInformetionActivity.this);
        // If a dark status-bar theme cannot be applied, the bar gets a solid colour instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, R.color.bar_back);
        }
        setHeaderStyle(HEADER_STYLE_WHITE);
        setMiddleTitle("课程详情");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initTabs();
        initData();
        // The footer tap opens the package dialog.
        inforFoot.setOnClickListener(v -> showTaocanDialog());
        setupScrollListener();
        // The header starts fully transparent, and the scroll listener fades it in.
        inforHeader.setAlpha(0);
        // The detail request has not answered yet, so this shows the empty feature state.
        updateTeseText();
    }

    /**
     * Handles the taps bound by ButterKnife. The phone and coupon taps check login first; without
     * a saved token they go straight to the login screen.
     */
    @OnClick({R.id.kecheng_informetion_gaikuang_more, R.id.informetion_foot_phone, R.id.informetion_foot_share,
            R.id.kecheng_informetion_header, R.id.kecheng_informetion_infor_all,
            R.id.kecheng_informetion_buy_more, R.id.kecheng_informetion_tese_more,
            R.id.kecheng_informetion_pingjia_more, R.id.kecheng_informetion_getjuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //展开或收起概况
            case R.id.kecheng_informetion_gaikuang_more:
                // The short form is recomputed from overviewText on each tap, then the state
                // toggles: a collapsed text expands to the whole text, and an expanded one returns
                // to the 150-character cut plus an ellipsis.
                if (overviewText.length() >= 150) {
                    gaikuangShort = overviewText.substring(0, 150);
                } else {
                    gaikuangShort = overviewText;
                }
                if (!gaikuangExpanded) {
                    kechengInformetionGaikuangContent.setText(overviewText);
                    gaikuangExpanded = true;
                } else {
                    kechengInformetionGaikuangContent.setText(gaikuangShort + "...");
                    gaikuangExpanded = false;
                }
                break;
            case R.id.informetion_foot_phone:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(KeChengInformetionActivity.this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Intent intent = new Intent(KeChengInformetionActivity.this, LoginActivity.class);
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
                                    if (isLogin) {
                                        showCallDialog();
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(KeChengInformetionActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(KeChengInformetionActivity.this, jsonObject.optString("message"));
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
                break;
            case R.id.informetion_foot_share:
                // The share counter is sent before the dialog opens, and only when a course id
                // exists; initData always sets one.
                if (!CommonUtils.isEmpty(courseId)) {
                    addShareRecord();
                }
                //弹出分享
                View shareView = View.inflate(KeChengInformetionActivity.this, R.layout.dialog_share, null);
                showShareDialog(shareView);
                DialogUtils.showBottomDialog(KeChengInformetionActivity.this, shareView);
                break;
            //跳转课程详情页面
            case R.id.kecheng_informetion_infor_all:
                // Opens the full HTML details in another screen. Before the detail has loaded, the
                // tap does nothing.
                if (null != courseJson) {
                    String details = courseJson.optString("details");
                    Intent intent = new Intent(KeChengInformetionActivity.this, KCInforInInformationActivity.class);
                    intent.putExtra("title", "课程详情");
                    intent.putExtra("details", details);
                    startActivity(intent);
                }
                break;
            case R.id.kecheng_informetion_buy_more:
                if (null != courseJson) {
                    showBuyDialog();
                }
                break;
            case R.id.kecheng_informetion_header:
                finish();
                break;
            //展开或收起特色
            case R.id.kecheng_informetion_tese_more:
                // Same toggle as the overview, applied to featureText and teseExpanded.
                if (featureText.length() >= 150) {
                    teseShort = featureText.substring(0, 150);
                } else {
                    teseShort = featureText;
                }
                if (!teseExpanded) {
                    kechengInformetionTeseContent.setText(featureText);
                    teseExpanded = true;
                } else {
                    kechengInformetionTeseContent.setText(teseShort + "...");
                    teseExpanded = false;
                }
                break;
            case R.id.kecheng_informetion_pingjia_more:
                showPingjiaDialog();
                break;
            case R.id.kecheng_informetion_getjuan:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(KeChengInformetionActivity.this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Intent intent = new Intent(KeChengInformetionActivity.this, LoginActivity.class);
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
                                    if (isLogin) {
                                        if (couponList != null) {
                                            showJuanDialog();
                                        }
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(KeChengInformetionActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(KeChengInformetionActivity.this, jsonObject.optString("message"));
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
                break;
        }
    }

    /**
     * Measures the section heights and derives each section's top as the running sum of the
     * heights above it. Example: carousel 600 and card 300 give gaikuangTop 900, an overview of
     * 250 then gives teseTop 1150, and so on down to totalHeight. Besides window focus changes,
     * the scroll and tab listeners call it so these values follow layout changes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // scrollOffset is the header height plus the organisation label row height plus a fixed 80
        // pixels.
        scrollOffset = inforHeader.getMeasuredHeight() + kechengInformetionJigouBiaoqian.getMeasuredHeight() + 80;
        carouselHeight = carouselView.getMeasuredHeight();
        cardHeight = kechengInformetionCard.getMeasuredHeight();
        int gaikuangHeight = kechengInformetionGaikuang.getMeasuredHeight();
        int teseHeight = kechengInformetionTese.getMeasuredHeight();
        int teacherHeight = kechengInformetionTeacher.getMeasuredHeight();
        int pingjiaHeight = kechengInformetionPingjia.getMeasuredHeight();
        int hezuojigouHeight = kechengInformetionHezuojg.getMeasuredHeight();
        int inforHeight = kechengInformetionInfor.getMeasuredHeight();

        //各区块在滚动区域中的起始位置
        gaikuangTop = carouselHeight + cardHeight;
        teseTop = gaikuangTop + gaikuangHeight;
        teacherTop = teseTop + teseHeight;
        pingjiaTop = teacherTop + teacherHeight;
        hezuojgTop = pingjiaTop + pingjiaHeight;
        inforTop = hezuojgTop + hezuojigouHeight;
        totalHeight = inforTop + inforHeight;
    }
}
