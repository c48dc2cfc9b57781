/*
 * Fills a list view with rows built from a list of JSON course objects, one row per object.
 * getView inflates a row layout once and keeps a ViewHolder in the view's tag, so recycled rows
 * skip the id lookups. It then refills that holder from the object at the given position: text is
 * reset first, then labels, coupon, price or free block, type badge, teacher and times are set
 * from optional JSON keys. A click on the row opens a detail screen with the course id. The list
 * passed to the constructor is stored as is and is the only data source for count, item and view.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class XingQuKechengAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference, not copied, so the caller's later changes to this list change what
     * getCount and getView see.
     */
    ArrayList<JSONObject> courses;

    public XingQuKechengAdapter(Context context, ArrayList<JSONObject> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public Object getItem(int i) {
        return courses.get(i);
    }

    /**
     * Uses the position as the id, so ids follow list order and do not stay with a course when the
     * list is reordered.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Returns the row for position i. A null view means there is no recycled row, so one is
     * inflated and its holder is stored in the tag; otherwise the holder is taken from the tag and
     * reused. Every field set below must therefore be reset or overwritten for each position, or
     * it keeps the previous course's value.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_search_kecheng, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final JSONObject course = courses.get(i);
        // A null entry in the list leaves the row showing whatever it held before.
        if (course != null) {
            // 操作界面以及数据
            viewHolder.searchKechengJuanName.setText("");
            // These texts are only set below when their JSON value is non-empty, so they are
            // blanked first; a recycled row would otherwise show the prior course's title, school,
            // teacher or times.
            viewHolder.searchKechengTitle.setText("");
            viewHolder.searchKechengStart.setText("");
            viewHolder.searchKechengSchool.setText("");
            viewHolder.searchKechengMianfeiMinge.setText("");
            viewHolder.searchKechengClass.setText("");
            viewHolder.searchKechengTeacherName.setText("");
            viewHolder.searchKechengTeacherType.setText("");
            viewHolder.searchKechengShengyuStart.setText("");
            viewHolder.searchKechengShengyuWeek.setText("");
            String courseLabel = course.optString("courseLabel");
            // Labels are added as child views, so the container is emptied first; without this,
            // each rebind of a recycled row would append to the old labels.
            viewHolder.searchKechengBiaoqian.removeAllViews();
            if (!CommonUtils.isEmpty(courseLabel)){
                // Splitting on commas gives one label view per piece: "a,b" yields two, "a,,b"
                // yields three with an empty middle one, and String.split drops trailing empties,
                // so "a,b," yields two.
                String[] courseLabels = courseLabel.split(",");
                if (courseLabels != null && courseLabels.length > 0) {
                    viewHolder.searchKechengBiaoqian.removeAllViews();
                    for (int j = 0; j < courseLabels.length; j++){
                        View course_labels_item = View.inflate(context, R.layout.item_search_kecheng_biaoqian, null);
                        RTextView courseLabelText = (RTextView) course_labels_item.findViewById(R.id.item__biaoqian_text);
                        courseLabelText.setText(courseLabels[j]);
                        viewHolder.searchKechengBiaoqian.addView(course_labels_item);
                    }
                }
            }

            JSONArray coupons = course.optJSONArray("coupons");
            // Only the first coupon's name is shown; a missing or empty array hides the coupon
            // block.
            if (coupons != null && coupons.length() > 0) {
                viewHolder.searchKechengJuan.setVisibility(View.VISIBLE);
                JSONObject coupon = (JSONObject) coupons.opt(0);
                String couponName = coupon.optString("couponName");
                if (!CommonUtils.isEmpty(couponName))
                    viewHolder.searchKechengJuanName.setText(couponName);
            } else {
                viewHolder.searchKechengJuan.setVisibility(View.GONE);
            }
            String name = course.optString("name");
            if (!CommonUtils.isEmpty(name))
                viewHolder.searchKechengTitle.setText(name);
            String score = course.optString("score");
            if (!CommonUtils.isEmpty(score))
                viewHolder.searchKechengStart.setText(score);
            String businessName = course.optString("businessName");
            if (!CommonUtils.isEmpty(businessName))
                viewHolder.searchKechengSchool.setText(businessName);
            String businessLat = course.optString("businessLat");
            String businessLng = course.optString("businessLng");

            String introducePictures = course.optString("introducePictures");
            // The image loader displays the picture into the row's image view using the app's
            // shared display options.
            if (!CommonUtils.isEmpty(introducePictures))
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(introducePictures, viewHolder.searchKechengImage, MyApplication.getDefaultImageOptions());
            String price = course.optString("price");
            // A non-empty price selects the paid block and prefixes the value with the currency
            // sign, so "99" shows "￥99". An empty or absent price selects the free block, which
            // shows the remaining-place count and strikes through the original-price text. Exactly
            // one of the two blocks is visible after this branch.
            if (!CommonUtils.isEmpty(price)){
                viewHolder.searchKechengMianfei.setVisibility(View.GONE);
                viewHolder.searchKecheng.setVisibility(View.VISIBLE);
                viewHolder.searchKechengMoney.setText("￥"+price);
            } else {
                viewHolder.searchKecheng.setVisibility(View.GONE);
                viewHolder.searchKechengMianfei.setVisibility(View.VISIBLE);
                String initialRegistrationCount = course.optString("initialRegistrationCount");
                if (!CommonUtils.isEmpty(initialRegistrationCount))
                    viewHolder.searchKechengMianfeiMinge.setText("剩余"+initialRegistrationCount+"个名额");

                viewHolder.searchKechengMianfeiYuanjia.getPaint().setFlags(viewHolder.searchKechengMianfeiYuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            String praiseCount = course.optString("praiseCount");
            // A value such as "12" is shown as "/12节".
            if (!CommonUtils.isEmpty(praiseCount))
                viewHolder.searchKechengClass.setText("/" + praiseCount + "节");
            // 判断课程类别
            String courseType = course.optString("courseType");
            // Made visible first so that a badge hidden for a previous course reappears when the
            // current one has a known type.
            viewHolder.searchKechengType.setVisibility(View.VISIBLE);
            // Only "1" and "2" map to a badge text; any other value, or an empty one, hides the
            // badge.
            if (!CommonUtils.isEmpty(courseType)) {
                if (courseType.equals("1"))
                    viewHolder.searchKechengType.setText("兴趣教育");
                else if (courseType.equals("2"))
                    viewHolder.searchKechengType.setText("学科辅导");
                else
                    viewHolder.searchKechengType.setVisibility(View.GONE);
            } else {
                viewHolder.searchKechengType.setVisibility(View.GONE);
            }

            // 查看详情
            viewHolder.searchKechengBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new listener replaces the old one on each bind, so a recycled row opens
                    // the course it currently shows. The id is read from the captured object at
                    // click time, and an empty id makes the click do nothing.
                    String courseId = course.optString("id");
                    if (!CommonUtils.isEmpty(courseId)){
                        // The detail screen receives the course id under the key "id".
                        Intent intent = new Intent(context, KeChengInformetionActivity.class);
                        intent.putExtra("id", courseId);
                        context.startActivity(intent);
                    }
                }
            });
            // 教师信息
            String teacherName = course.optString("teacherName");
            if (!CommonUtils.isEmpty(teacherName))
                viewHolder.searchKechengTeacherName.setText(teacherName);

            String teacherProfile = course.optString("teacherProfile");
            if (!CommonUtils.isEmpty(teacherProfile))
                viewHolder.searchKechengTeacherType.setText("·"+teacherProfile);

            String teacherImg = course.optString("teacherImg");
            if (!CommonUtils.isEmpty(teacherImg))
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(teacherImg, viewHolder.searchKechengTeacherHeader, MyApplication.getDefaultImageOptions());

            String startTime = course.optString("startTime");
            // A value longer than 10 characters loses its last 3 before formatting, so a
            // 13-character value keeps its first 10; shorter values pass unchanged. Only the part
            // before the first space of the formatted result is shown after the start prefix.
            if (!CommonUtils.isEmpty(startTime)) {
                String oldTimee = startTime;
                if (startTime.length() > 10)
                    oldTimee = startTime.substring(0, startTime.length() - 3);
                String changeTime = CommonUtils.getTimeFormatter().formatTime(oldTimee);
                if (!CommonUtils.isEmpty(changeTime)) {
                    String[] split = changeTime.split(" ");
                    if (split != null && split.length > 0) {
                        viewHolder.searchKechengShengyuStart.setText("开课：" + split[0]);
                    }
                }
            }
            String classTime = course.optString("classTime");
            if (!CommonUtils.isEmpty(classTime))
                viewHolder.searchKechengShengyuWeek.setText(classTime);
            String gradeBegin = course.optString("gradeBegin");
            String gradeEnd = course.optString("gradeEnd");
            String beginFormatterTime = "", endFormatterTime = "";
            // Begin and end go through the same 10-character trim and formatter as the start time.
            if (!CommonUtils.isEmpty(gradeBegin)) {
                String oldTimee = gradeBegin;
                if (gradeBegin.length() > 10)
                    oldTimee = gradeBegin.substring(0, gradeBegin.length() - 3);
                String changeTime = CommonUtils.getTimeFormatter().formatTime(oldTimee);
                if (!CommonUtils.isEmpty(changeTime)) {
                    String[] split = changeTime.split(" ");
                    if (split != null && split.length > 0) {
                        // Takes the part after the first space and keeps its first two
                        // colon-separated fields, so a formatted value of "X 08:30:00" gives
                        // "08:30".
                        String[] splitTime = split[1].split(":");
                        beginFormatterTime = splitTime[0] + ":" + splitTime[1];
                    }
                }
            }
            if (!CommonUtils.isEmpty(gradeEnd)) {
                String oldTimee = gradeEnd;
                if (gradeEnd.length() > 10)
                    oldTimee = gradeEnd.substring(0, gradeEnd.length() - 3);
                String changeTime = CommonUtils.getTimeFormatter().formatTime(oldTimee);
                if (!CommonUtils.isEmpty(changeTime)) {
                    String[] split = changeTime.split(" ");
                    if (split != null && split.length > 0) {
                        String[] splitTime = split[1].split(":");
                        endFormatterTime = splitTime[0] + ":" + splitTime[1];
                    }
                }
            }
            // Always written, so an absent begin or end leaves only that side blank: both missing
            // shows "-", and only a begin of 08:30 shows "08:30-".
            viewHolder.searchKechengShengyuTime.setText(beginFormatterTime+"-"+endFormatterTime);
        }


        return view;
    }

    /**
     * Holds the row's child views so getView can reach them without repeated lookups. Each
     * annotated id must exist in the row layout with a matching type, because the generated
     * binding throws on a missing or mismatched view.
     */
    class ViewHolder {
        @BindView(R.id.search_kecheng_image)
        ShapeImageView searchKechengImage;
        @BindView(R.id.search_kecheng_type)
        RTextView searchKechengType;
        @BindView(R.id.search_kecheng_title)
        TextView searchKechengTitle;
        @BindView(R.id.search_kecheng_start)
        TextView searchKechengStart;
        @BindView(R.id.search_kecheng_person)
        TextView searchKechengPerson;
        @BindView(R.id.search_kecheng_school)
        TextView searchKechengSchool;
        @BindView(R.id.search_kecheng_km)
        TextView searchKechengKm;
        @BindView(R.id.search_kecheng_biaoqian)
        LinearLayout searchKechengBiaoqian;
        @BindView(R.id.search_kecheng_teacher_header)
        ShapeImageView searchKechengTeacherHeader;
        @BindView(R.id.search_kecheng_teacher_name)
        TextView searchKechengTeacherName;
        @BindView(R.id.search_kecheng_teacher_type)
        TextView searchKechengTeacherType;
        @BindView(R.id.search_kecheng_teacher)
        LinearLayout searchKechengTeacher;
        @BindView(R.id.search_kecheng_shengyu_num)
        TextView searchKechengShengyuNum;
        @BindView(R.id.search_kecheng_shengyu_start)
        TextView searchKechengShengyuStart;
        @BindView(R.id.search_kecheng_shengyu_week)
        TextView searchKechengShengyuWeek;
        @BindView(R.id.search_kecheng_shengyu_time)
        TextView searchKechengShengyuTime;
        @BindView(R.id.search_kecheng_shengyu)
        LinearLayout searchKechengShengyu;
        @BindView(R.id.search_kecheng_juan_name)
        TextView searchKechengJuanName;
        @BindView(R.id.search_kecheng_juan)
        RLinearLayout searchKechengJuan;
        @BindView(R.id.search_kecheng_money)
        TextView searchKechengMoney;
        @BindView(R.id.search_kecheng_class)
        TextView searchKechengClass;
        @BindView(R.id.search_kecheng)
        LinearLayout searchKecheng;
        @BindView(R.id.search_kecheng_mianfei_yuanjia)
        TextView searchKechengMianfeiYuanjia;
        @BindView(R.id.search_kecheng_mianfei_minge)
        TextView searchKechengMianfeiMinge;
        @BindView(R.id.search_kecheng_mianfei)
        LinearLayout searchKechengMianfei;
        @BindView(R.id.search_kecheng_background)
        RLinearLayout searchKechengBackground;

        ViewHolder(View view) {
            // ButterKnife.bind locates the generated binding class for this holder and runs its
            // constructor, filling every annotated field from the given row view.
            ButterKnife.bind(this, view);
        }
    }
}
