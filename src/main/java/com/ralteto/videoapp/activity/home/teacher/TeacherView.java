/*
 * A FrameLayout that renders one teacher record in one of two forms, chosen by mode when
 * showTeacher is first called. In mode 0 it fills a vertical container inside a scroll view with
 * heading and text pairs, and it adds sideways strips of images loaded by Glide. One of those text
 * rows is filled later from a separate grade request. In mode 1 it hides that scroll view and
 * shows a RecyclerView of course cards built from the record's records array. It appends further
 * pages from the server when the list is scrolled to its end, and the scroll listener and
 * loadCourses share the paging state in page, total, loadingMore and courseList.
 */
package com.ralteto.videoapp.activity.home.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ruffian.library.widget.RTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherView extends FrameLayout {

    /**
     * Indexed by the teacher's education value minus one, so a value of 1 maps to the first entry
     * and 7 maps to the last.
     */
    private String[] educationLevels = new String[]{"小学", "初中", "高中", "专科", "本科", "硕士", "博士"};

    private int mode = 0; // 0.教师详情 1.教师课程

    /**
     * Chains to the two-argument constructor, which inflates the layout, before mode is assigned;
     * initView never reads mode, so only showTeacher sees the new value.
     */
    public TeacherView(@NonNull Context context, int mode) {
        this(context, null);
        this.mode = mode;
    }

    /**
     * This is also the constructor used when the view is inflated from XML, and mode then stays 0.
     */
    public TeacherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * Both are created only in mode 1, by showTeacher; loadCourses appends to courseList and
     * refreshes courseAdapter, so both must exist before any paging starts.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> courseAdapter;
    private List<JSONObject> courseList;
    /**
     * Page 1 is the data passed to showTeacher; each later page is requested with this number and
     * is rolled back when the request fails.
     */
    private int page = 1;
    /**
     * Total number of items reported by the server; paging stops once courseList holds this many.
     */
    private int total;

    private LinearLayout container;
    private RecyclerView recyclerView;
    private NestedScrollView scrollView;

    /**
     * Looks up the three children of the inflated layout; showTeacher toggles between scrollView
     * and recyclerView and adds its rows to container.
     */
    private void initView(Context context) {
        inflate(context, R.layout.teacher_view, this);
        scrollView = findViewById(R.id.sv);
        container = findViewById(R.id.ll);
        recyclerView = findViewById(R.id.rv);
    }

    /**
     * Makes showTeacher build its content once only; later calls return without adding any views
     * again.
     */
    private boolean infoLoaded = false;

    public boolean isInfoLoaded() {
        return infoLoaded;
    }

    /**
     * On the first call only, builds all the content from teacher. In mode 0, teacher holds
     * profile fields; in mode 1, it holds one page of courses with total and records.
     */
    public void showTeacher(JSONObject teacher) {
        if (!infoLoaded) {
            infoLoaded = true;

            if (mode == 0) {
                scrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                int color = getContext().getResources().getColor(R.color.black);
                int color2 = getContext().getResources().getColor(R.color.colorGray2);
                LinearLayout.LayoutParams lp1;
                lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // lp1 gives the small 10dp gap under each heading and lp2 the larger 24dp gap
                // before each new heading; one instance of each is shared by every row of that
                // kind.
                lp1.topMargin = CommonUtils.getInstance().dp2px(getContext(), 10);
                LinearLayout.LayoutParams lp2;
                lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp2.topMargin = CommonUtils.getInstance().dp2px(getContext(), 24);
                TextView textView;
                textView = new TextView(getContext());
                textView.setText("受教育经历");
                textView.setTextSize(15);
                textView.setTextColor(color);
                // The first heading gets no margin params, so it sits flush at the top of the
                // container.
                container.addView(textView);
                textView = new TextView(getContext());
                try {
                    String school = teacher.getString("graduationSchool");
                    // School and education are read inside one try block, so if either key is
                    // missing the row stays empty. For example, an education of 5 shows the
                    // school, two spaces, then educationLevels[4].
                    int educationInt = teacher.getInt("education");
                    textView.setText(school + "  " + educationLevels[educationInt - 1]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                textView.setTextSize(14);
                textView.setTextColor(color2);
                textView.setLayoutParams(lp1);
                container.addView(textView);
                textView = new TextView(getContext());
                textView.setText("工作经历");
                textView.setTextSize(15);
                textView.setTextColor(color);
                textView.setLayoutParams(lp2);
                container.addView(textView);
                textView = new TextView(getContext());
                try {
                    textView.setText(teacher.getString("jobs"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                textView.setTextSize(14);
                textView.setTextColor(color2);
                textView.setLayoutParams(lp1);
                container.addView(textView);

                try {
                    // For a JSON null, getString returns the text "null", so this check skips the
                    // whole grades section in that case; a missing key throws and also skips it.
                    if (!teacher.getString("grades").equals("null")) {
                        textView = new TextView(getContext());
                        textView.setText("授课年级");
                        textView.setTextSize(15);
                        textView.setTextColor(color);
                        textView.setLayoutParams(lp2);
                        container.addView(textView);
                        // Kept as a field because loadGrades fills it in later, when the network
                        // reply arrives.
                        gradeView = new TextView(getContext());
                        gradeView.setTextSize(14);
                        gradeView.setTextColor(color2);
                        gradeView.setLayoutParams(lp1);
                        container.addView(gradeView);

                        // The grades value is a comma-separated list of ids, which are resolved to
                        // names asynchronously.
                        loadGrades(teacher.getString("grades"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                textView = new TextView(getContext());
                textView.setText("教学成果");
                textView.setTextSize(15);
                textView.setTextColor(color);
                textView.setLayoutParams(lp2);
                container.addView(textView);
                textView = new TextView(getContext());
                try {
                    textView.setText(teacher.getString("score"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                textView.setTextSize(14);
                textView.setTextColor(color2);
                textView.setLayoutParams(lp1);
                container.addView(textView);
                textView = new TextView(getContext());
                textView.setText("教学特点");
                textView.setTextSize(15);
                textView.setTextColor(color);
                textView.setLayoutParams(lp2);
                container.addView(textView);
                textView = new TextView(getContext());
                try {
                    textView.setText(teacher.getString("trait"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                textView.setTextSize(14);
                textView.setTextColor(color2);
                textView.setLayoutParams(lp1);
                container.addView(textView);
                textView = new TextView(getContext());
                textView.setText("获奖资质");
                textView.setTextSize(15);
                textView.setTextColor(color);
                textView.setLayoutParams(lp2);
                container.addView(textView);

                String[] array;
                try {
                    // Empty and JSON-null values are both skipped; otherwise the value is split on
                    // commas and each piece is loaded as an image address. The heading above is
                    // added in either case.
                    if (!teacher.getString("certificates").isEmpty() &&
                            !teacher.getString("certificates").equals("null")) {
                        // This is a local row, not the scrollView field; each image row scrolls
                        // sideways inside the vertical container.
                        HorizontalScrollView scrollView;
                        scrollView = new HorizontalScrollView(getContext());
                        scrollView.setLayoutParams(lp1);
                        LinearLayout linearLayout;
                        linearLayout = new LinearLayout(getContext());
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        array = teacher.getString("certificates").split(",");
                        for (String img : array) {
                            ImageView imageView;
                            imageView = new ImageView(getContext());
                            // Each image is a 117dp square with an 8dp gap on its right and is
                            // cropped to fill.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtils.getInstance().dp2px(getContext(), 117), CommonUtils.getInstance().dp2px(getContext(), 117));
                            lp.rightMargin = CommonUtils.getInstance().dp2px(getContext(), 8);
                            imageView.setLayoutParams(lp);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            com.bumptech.glide.Glide.with(getContext()).load(img).into(imageView);
                            imageView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            linearLayout.addView(imageView);
                        }
                        scrollView.addView(linearLayout);
                        container.addView(scrollView);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                textView = new TextView(getContext());
                textView.setText("教师风采");
                textView.setTextSize(15);
                textView.setTextColor(color);
                textView.setLayoutParams(lp2);
                container.addView(textView);

                try {
                    if (!teacher.getString("styles").isEmpty() &&
                            !teacher.getString("styles").equals("null")) {
                        HorizontalScrollView scrollView;
                        scrollView = new HorizontalScrollView(getContext());
                        scrollView.setLayoutParams(lp1);
                        LinearLayout linearLayout;
                        linearLayout = new LinearLayout(getContext());
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        // Reuses array and follows the same layout rules as the certificates row
                        // above.
                        array = teacher.getString("styles").split(",");
                        for (String img : array) {
                            ImageView imageView;
                            imageView = new ImageView(getContext());
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtils.getInstance().dp2px(getContext(), 117), CommonUtils.getInstance().dp2px(getContext(), 117));
                            lp.rightMargin = CommonUtils.getInstance().dp2px(getContext(), 8);
                            imageView.setLayoutParams(lp);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            com.bumptech.glide.Glide.with(getContext()).load(img).into(imageView);
                            linearLayout.addView(imageView);
                        }
                        scrollView.addView(linearLayout);
                        container.addView(scrollView);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // In mode 1 only the course list is visible.
                scrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                try {
                    // The first page comes from teacher itself, so courseList starts out holding
                    // page 1's records, and total sets the limit for later paging.
                    total = teacher.getInt("total");
                    JSONArray records = teacher.getJSONArray("records");
                    courseList = new ArrayList<>();
                    for (int i = 0; i < records.length(); i++) {
                        courseList.add(records.getJSONObject(i));
                    }
                    courseAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_search_kecheng) {
                        @Override
                        protected void convert(BaseViewHolder helper, JSONObject item) {
                            // Most fields set their view only when the value is non-empty, so an
                            // empty value leaves that view as it was.
                            if (item != null) {
                                // 标签
                                String label = item.optString("labelName");
                                LinearLayout labellin = (LinearLayout) helper.getView(R.id.search_kecheng_biaoqian);
                                // The label row is emptied before any tags are added because the
                                // holder may already have shown another course.
                                labellin.removeAllViews();
                                if (!CommonUtils.isEmpty(label)) {
                                    // For example, a labelName of "a,b" inflates two tag views.
                                    String[] labels = label.split(",");
                                    if (labels != null && labels.length > 0) {
                                        for (int i = 0; i < labels.length; i++) {
                                            View view = View.inflate(TeacherView.this.getContext(), R.layout.item_search_kecheng_biaoqian, null);
                                            RTextView rt = view.findViewById(R.id.item__biaoqian_text);
                                            rt.setText(labels[i]);
                                            labellin.addView(view);
                                        }
                                    }
                                }
                                // 课程名称
                                String name = item.optString("name");
                                if (!CommonUtils.isEmpty(name)) {
                                    helper.setText(R.id.search_kecheng_title, name);
                                }
                                // 星级
                                String score = item.optString("score");
                                if (!CommonUtils.isEmpty(score)) {
                                    helper.setText(R.id.search_kecheng_start, score);
                                }
                                // 机构名称
                                String businessName = item.optString("businessName");
                                if (!CommonUtils.isEmpty(businessName)) {
                                    helper.setText(R.id.search_kecheng_school, businessName);
                                }
                                // 距离
                                String distance = item.optString("distance");
                                if (!CommonUtils.isEmpty(distance)) {
                                    double ds = Double.valueOf(distance);
                                    // Distances above 1000 are shown in km with two decimals, so
                                    // 1500 gives "1.50km", while 800 gives "800m". A value of
                                    // exactly 1000 stays in metres, and values that truncate to 0
                                    // set no text.
                                    if (ds > 1000) {
                                        double ds2 = ds / 1000;
                                        String result = new DecimalFormat("0.00").format(ds2);
                                        if (!CommonUtils.isEmpty(result)) {
                                            helper.setText(R.id.search_kecheng_km, "距您" + result + "km");
                                        }
                                    } else {
                                        int dsi = (int) ds;
                                        if (dsi > 0) {
                                            helper.setText(R.id.search_kecheng_km, "距您" + dsi + "m");
                                        }
                                    }
                                }
                                // 图片
                                String images = item.optString("introducePictures");
                                if (!CommonUtils.isEmpty(images)) {
                                    // Only the first address in the comma-separated
                                    // introducePictures list is displayed.
                                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(images.split(",")[0], (ImageView) helper.getView(R.id.search_kecheng_image), MyApplication.getDefaultImageOptions());
                                }
                                // 价格
                                String price = item.optString("price");
                                // A non-empty price shows the paid block; otherwise the free block
                                // is shown, with the remaining places and a struck-through
                                // original price.
                                if (!CommonUtils.isEmpty(price)) {
                                    // 显示价格
                                    helper.getView(R.id.search_kecheng_mianfei).setVisibility(View.GONE);
                                    helper.getView(R.id.search_kecheng).setVisibility(View.VISIBLE);
                                    helper.setText(R.id.search_kecheng_money, "￥" + price);
                                } else {
                                    // 免费显示
                                    helper.getView(R.id.search_kecheng).setVisibility(View.GONE);
                                    helper.getView(R.id.search_kecheng_mianfei).setVisibility(View.VISIBLE);
                                    // 剩余名额
                                    String number = item.optString("initialRegistrationCount");
                                    if (!CommonUtils.isEmpty(number)) {
                                        helper.setText(R.id.search_kecheng_mianfei_minge, "剩余" + number + "个名额");
                                    }
                                    // 添加删除线
                                    TextView yuanjia = (TextView) helper.getView(R.id.search_kecheng_mianfei_yuanjia);
                                    // Adds the strike-through flag to the paint's existing flags
                                    // instead of replacing them.
                                    yuanjia.getPaint().setFlags(yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                                // 课次
                                String lessonCount = item.optString("lessonCount");
                                if (!CommonUtils.isEmpty(lessonCount)) {
                                    helper.setText(R.id.search_kecheng_class, "/" + lessonCount + "节");
                                }
                                // 课程类型
                                String type = item.optString("courseNatureName");
                                // Set even when the value is empty, unlike the fields around it.
                                helper.setText(R.id.search_kecheng_type, type);
                                // 课程详情点击
                                helper.getView(R.id.search_kecheng_background).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // 课程id
                                        String id = item.optString("id");
                                        if (!CommonUtils.isEmpty(id)) {
                                            Intent intent = new Intent(TeacherView.this.getContext(), KeChengInformetionActivity.class);
                                            intent.putExtra("id", id);
                                            TeacherView.this.getContext().startActivity(intent);
                                        }
                                    }
                                });
                                // 老师名称
                                String teaname = item.optString("teacherName");
                                if (!CommonUtils.isEmpty(teaname)) {
                                    helper.setText(R.id.search_kecheng_teacher_name, teaname);
                                }
                                // 老师类型
                                String teatype = item.optString("teacherProfile");
                                if (!CommonUtils.isEmpty(teatype)) {
                                    helper.setText(R.id.search_kecheng_teacher_type, "·" + teatype);
                                }
                                // 老师头像
                                String teaheader = item.optString("teacherImg");
                                if (!CommonUtils.isEmpty(teaheader)) {
                                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(teaheader, (ImageView) helper.getView(R.id.search_kecheng_teacher_header), MyApplication.getDefaultImageOptions());
                                }
                                // 剩余课程开课时间
                                String startTime = item.optString("startTime");
                                if (!CommonUtils.isEmpty(startTime)) {
                                    // A value longer than 10 characters loses its last three, so a
                                    // 13-digit value is cut to 10 digits before formatTimestamp;
                                    // only the text before the first space of the result is shown.
                                    if (startTime.length() > 10) {
                                        startTime = startTime.substring(0, startTime.length() - 3);
                                    }
                                    String weekStr = CommonUtils.getInstance().formatTimestamp(startTime);
                                    if (!CommonUtils.isEmpty(weekStr)) {
                                        String[] weekSt = weekStr.split(" ");
                                        if (weekSt != null && weekSt.length > 0) {
                                            helper.setText(R.id.search_kecheng_shengyu_start, "开课：" + weekSt[0]);
                                        }
                                    }
                                }
                                // 剩余课程上课日期
                                String classTime = item.optString("classTime");
                                if (!CommonUtils.isEmpty(classTime)) {
                                    helper.setText(R.id.search_kecheng_shengyu_week, classTime);
                                }
                                // 上课时段
                                String startTimer = item.optString("gradeBegin");
                                String endTimer = item.optString("gradeEnd");
                                String startTimeStr = "";
                                String endTimeStr = "";
                                if (!CommonUtils.isEmpty(startTimer)) {
                                    if (startTimer.length() > 10) {
                                        startTimer = startTimer.substring(0, startTimer.length() - 3);
                                    }
                                    String weekStr = CommonUtils.getInstance().formatTimestamp(startTimer);
                                    if (!CommonUtils.isEmpty(weekStr)) {
                                        String[] weekSt = weekStr.split(" ");
                                        if (weekSt != null && weekSt.length > 0) {
                                            String[] points = weekSt[1].split(":");
                                            // H:m
                                            startTimeStr = points[0] + ":" + points[1];
                                        }
                                    }
                                }
                                if (!CommonUtils.isEmpty(endTimer)) {
                                    if (endTimer.length() > 10) {
                                        endTimer = endTimer.substring(0, endTimer.length() - 3);
                                    }
                                    String weekStr = CommonUtils.getInstance().formatTimestamp(endTimer);
                                    if (!CommonUtils.isEmpty(weekStr)) {
                                        String[] weekSt = weekStr.split(" ");
                                        if (weekSt != null && weekSt.length > 0) {
                                            String[] points = weekSt[1].split(":");
                                            // H:m
                                            endTimeStr = points[0] + ":" + points[1];
                                        }
                                    }
                                }
                                // 开始时间-结束时间
                                helper.setText(R.id.search_kecheng_shengyu_time, startTimeStr + "-" + endTimeStr);
                            }
                        }
                    };
                    // The adapter, layout manager and scroll listener are attached only here, so
                    // paging exists only in mode 1.
                    courseAdapter.setNewData(courseList);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(courseAdapter);
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            // canScrollVertically(1) is false once the list is at its bottom, and
                            // a request is sent only if more items remain and none is already in
                            // flight. For example, with total 25 and 10 loaded, page goes from 1
                            // to 2 and loadCourses runs.
                            if (!recyclerView.canScrollVertically(1)) {
                                if (courseList.size() < total && !loadingMore) {
                                    page++;
                                    loadingMore = true;
                                    loadCourses();
                                }
                            }
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private TextView gradeView;
    /**
     * Fetches the full grade catalogue and writes into gradeView the name for the first id and, if
     * there is one, the second; with "3,5,7" only 3 and 5 are looked up. If the request fails,
     * gradeView keeps no text.
     */
    private void loadGrades(String grades) {
        OkHttpUtils.get().url(ApiUrls.getInstance().serverBase + "/jbl-user-center/api/common/v1/getGrade").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Only a "code" of "200" counts as success; any other reply changes nothing.
                    if (object.optString("code").equals("200")) {
                        JSONArray array = object.getJSONArray("data");
                        String[] gradeIds = grades.split(",");
                        String firstGrade = "";
                        firstGrade += getGradeText(array, gradeIds[0]);

                        String gradeText = firstGrade;
                        if (gradeIds.length > 1) {
                            // The two names are joined by a comma; an id with no match adds an
                            // empty name, which leaves a trailing comma.
                            gradeText += "," + getGradeText(array, gradeIds[1]);
                        }
                        gradeView.setText(gradeText);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Searches every group's gradeList for an entry whose id text equals value and returns its
     * text. A group that fails to parse is skipped and the search goes on; if nothing matches, the
     * empty string is returned.
     */
    private String getGradeText(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONArray gradeList = array.getJSONObject(i).getJSONArray("gradeList");
                for (int j = 0; j < gradeList.length(); j++) {
                    if (gradeList.getJSONObject(j).getString("id").equals(value)) {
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
     * True while a page request is in flight; the scroll listener sets it and both callbacks clear
     * it, so only one page is fetched at a time.
     */
    private boolean loadingMore = false;
    /**
     * Requests the current page, ten items long, for the teacher and business ids held by the
     * hosting activity; getContext() must be a TeacherInformetionActivity or the casts throw.
     */
    private void loadCourses() {
        String url = ApiUrls.getInstance().courseTeacherUrl
                + "teacherId=" + ((TeacherInformetionActivity) getContext()).getTeacherId()
                + "&businessId=" + ((TeacherInformetionActivity) getContext()).getBusinessId()
                + "&pageSize=10&currentPage=" + page;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure, page is rolled back so that the next scroll to the bottom
                // asks for the same page again.
                loadingMore = false;
                page--;
            }

            @Override
            public void onResponse(String response, int id) {
                // Cleared before parsing, so a later scroll can send a new request whatever this
                // reply contains.
                loadingMore = false;
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("code").equals("200")) {
                        // New records are appended after the existing ones, and the whole list is
                        // then redrawn.
                        JSONArray array = object.getJSONObject("data").getJSONArray("records");
                        for (int i = 0; i < array.length(); i++) {
                            courseList.add(array.getJSONObject(i));
                        }
                        courseAdapter.notifyDataSetChanged();
                    } else {
                        // A non-200 code also rolls page back, so the same page is requested
                        // again.
                        page--;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
