/*
 * Shows a list of course records, each a JSONObject, as rows built from the item_search_kecheng
 * layout. getView reuses a recycled row through the ViewHolder kept in its tag and sets the
 * visibility of the teacher, schedule and coupon sections from displayMode. It then blanks the
 * text fields and fills them from the record's optional keys, formatting distance, price, course
 * type and times along the way. Tapping a row opens KeChengInformetionActivity with the record's
 * "id" as an extra. The list given to the constructor is read directly on every call, so the row
 * count and content follow it.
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
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class XuekeFuDaoAllAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and label views and to start the detail activity.
     */
    Context context;
    ArrayList<JSONObject> courses;
    /**
     * 1 shows only the teacher section, 2 only the schedule section and 3 only the coupon section.
     * Any other value leaves the three sections as the layout or a recycled row last set them.
     */
    int displayMode = 0;
    public XuekeFuDaoAllAdapter(Context context, ArrayList<JSONObject> courses, int displayMode){
        this.context = context;
        this.courses = courses;
        this.displayMode = displayMode;
    }
    @Override
    public int getCount() {
        // The list size is the row count; a null list would throw here.
        return courses.size();
    }

    @Override
    public Object getItem(int position) {
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id follows the slot and not the record when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when no recycled view is offered. Its holder is stored as the
        // tag, so a later reuse skips the id lookups.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.item_search_kecheng, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind because a recycled row keeps whatever visibility it had for its
        // previous item.
        if (displayMode == 1){
            viewHolder.searchKechengTeacher.setVisibility(View.VISIBLE);
            viewHolder.searchKechengShengyu.setVisibility(View.GONE);
            viewHolder.searchKechengJuan.setVisibility(View.GONE);
        }else if (displayMode == 2){
            viewHolder.searchKechengTeacher.setVisibility(View.GONE);
            viewHolder.searchKechengShengyu.setVisibility(View.VISIBLE);
            viewHolder.searchKechengJuan.setVisibility(View.GONE);
        }else if (displayMode == 3){//优惠券
            viewHolder.searchKechengTeacher.setVisibility(View.GONE);
            viewHolder.searchKechengShengyu.setVisibility(View.GONE);
            viewHolder.searchKechengJuan.setVisibility(View.VISIBLE);

        }
        // When the entry is null none of the fields are touched, so the row comes back showing
        // what it showed before.
        JSONObject c = courses.get(position);
        if (c != null){
            // Blanking comes first because every later setText runs only when its value is
            // non-empty. Without it, a recycled row would keep the previous course's text wherever
            // the new record lacks that key.
            viewHolder.searchKechengJuanName.setText("");
            viewHolder.searchKechengTitle.setText("");
            viewHolder.searchKechengStart.setText("");
            viewHolder.searchKechengSchool.setText("");
            viewHolder.searchKechengKm.setText("");
            viewHolder.searchKechengMianfeiMinge.setText("");
            viewHolder.searchKechengMianfeiYuanjia.setText("");
            viewHolder.searchKechengClass.setText("");
            viewHolder.searchKechengTeacherName.setText("");
            viewHolder.searchKechengTeacherType.setText("");
            viewHolder.searchKechengShengyuStart.setText("");
            viewHolder.searchKechengShengyuWeek.setText("");
            viewHolder.searchKechengShengyuNum.setText("");
            // optString gives an empty string for a missing key, so a record without labels ends
            // with an empty tag container.
            String courseLabel = c.optString("courseLabel");
            // Tag views left from the row's previous item are removed before new ones are added.
            viewHolder.searchKechengBiaoqian.removeAllViews();
            if (!CommonUtils.isEmpty(courseLabel)){
                // Each comma-separated piece becomes one tag view, so "A,B" gives two tags. An
                // empty middle piece, as in "A,,B", still makes an empty tag, while split drops
                // trailing empty pieces.
                String[] split = courseLabel.split(",");
                if (split != null && split.length > 0){
                    viewHolder.searchKechengBiaoqian.removeAllViews();
                    for (int j = 0; j<split.length; j++) {
                        View view = View.inflate(this.context, R.layout.item_search_kecheng_biaoqian, null);
                        RTextView bq = view.findViewById(R.id.item__biaoqian_text);
                        bq.setText(split[j]);
                        viewHolder.searchKechengBiaoqian.addView(view);
                    }
                }
            }
            // Only in coupon mode. The block shows when the "coupons" array has at least one
            // entry, and only the first coupon's name is displayed.
            if (displayMode == 3){//优惠券
                JSONArray coupons = c.optJSONArray("coupons");
                if (coupons != null && coupons.length() > 0){
                    viewHolder.searchKechengJuan.setVisibility(View.VISIBLE);
                    JSONObject coupon = (JSONObject) coupons.opt(0);
                    String couponName = coupon.optString("couponName");
                    if (!CommonUtils.isEmpty(couponName)){
                        viewHolder.searchKechengJuanName.setText(couponName);
                    }
                }else {
                    viewHolder.searchKechengJuan.setVisibility(View.GONE);
                }
            }
            String name = c.optString("name");
            if (!CommonUtils.isEmpty(name)){
                viewHolder.searchKechengTitle.setText(name);
            }
            String score = c.optString("score");
            if (!CommonUtils.isEmpty(score)){
                viewHolder.searchKechengStart.setText(score);
            }
            String businessName = c.optString("businessName");
            if (!CommonUtils.isEmpty(businessName)){
                viewHolder.searchKechengSchool.setText(businessName);
            }
            // distance is read as metres. 2500 shows "距离2.50km". Exactly 1000 stays in metres and
            // shows "距离1000m". Values under 1 are cut to 0 and leave the text empty.
            String distance = c.optString("distance");
            if (!CommonUtils.isEmpty(distance)){
                // A non-numeric distance makes Double.valueOf throw NumberFormatException, which
                // propagates out of getView.
                double dis = Double.valueOf(distance);
                if (dis > 1000){//大于1000M的时候，就变成km
                    DecimalFormat df   = new DecimalFormat("0.00");//格式化小数
                    // Two decimals are kept, so 1234 m gives 1.234, shown as "距离1.23km".
                    String num = df.format(dis/(double)1000);
                    if (!CommonUtils.isEmpty(num)){
                        viewHolder.searchKechengKm.setText("距离"+num+"km");
                    }
                }else {//小于1000M的时候
                    int wholeMetres = (int)dis;
                    if (wholeMetres > 0) {
                        viewHolder.searchKechengKm.setText("距离" + (wholeMetres) + "m");
                    }
                }
            }else {//距离为空
                String businessLat = c.optString("businessLat");
                String businessLng = c.optString("businessLng");
            }
            String introducePictures = c.optString("introducePictures");
            if (!CommonUtils.isEmpty(introducePictures)){
                // Universal Image Loader fetches and sets the image asynchronously with the
                // app-wide display options. With an empty URL nothing is requested.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(introducePictures, viewHolder.searchKechengImage, MyApplication.getDefaultImageOptions());
            }
            // A non-empty price selects the paid block, so "99" shows "￥99". An empty price
            // selects the free block instead, so exactly one of the two blocks is visible after
            // each bind.
            String price = c.optString("price");
            if (!CommonUtils.isEmpty(price)){
                viewHolder.searchKechengMianfei.setVisibility(View.GONE);
                viewHolder.searchKecheng.setVisibility(View.VISIBLE);
                viewHolder.searchKechengMoney.setText("￥"+price);
            }else {
                viewHolder.searchKecheng.setVisibility(View.GONE);
                viewHolder.searchKechengMianfei.setVisibility(View.VISIBLE);
                String initialRegistrationCount = c.optString("initialRegistrationCount");
                if (!CommonUtils.isEmpty(initialRegistrationCount)){
                    viewHolder.searchKechengMianfeiMinge.setText("剩余"+initialRegistrationCount+"个名额");
                }
                // OR-ing the strike-through flag into the existing paint flags keeps the other
                // flags. Repeating it on a reused row changes nothing further.
                viewHolder.searchKechengMianfeiYuanjia.getPaint().setFlags(viewHolder.searchKechengMianfeiYuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                String originalPrice = c.optString("originalPrice");
                if (!CommonUtils.isEmpty(originalPrice)){
                    viewHolder.searchKechengMianfeiYuanjia.setText("￥"+originalPrice);
                }
            }
            String praiseCount = c.optString("praiseCount");
            if (!CommonUtils.isEmpty(praiseCount)){
                // For example, praiseCount "12" shows "/12节".
                viewHolder.searchKechengClass.setText("/"+praiseCount+"节");
            }
            // Only "1" and "2" get a label. Any other value, or none, hides the label view.
            String courseType = c.optString("courseType");
            if (!CommonUtils.isEmpty(courseType)){
                viewHolder.searchKechengType.setVisibility(View.VISIBLE);
                if (courseType.equals("1")){
                    viewHolder.searchKechengType.setText("兴趣教育");
                }else if (courseType.equals("2")){
                    viewHolder.searchKechengType.setText("学科辅导");
                }else {
                    viewHolder.searchKechengType.setVisibility(View.GONE);
                }
            }else {
                viewHolder.searchKechengType.setVisibility(View.GONE);
            }
            // Each bind replaces the previous listener with a new one that captures this row's
            // record, so a reused row opens the course it now shows. The id is read at tap time,
            // and an empty id makes the tap do nothing.
            viewHolder.searchKechengBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = c.optString("id");
                    if (!CommonUtils.isEmpty(id)){
                        Intent intent = new Intent(context, KeChengInformetionActivity.class);
                        intent.putExtra("id", id);
                        context.startActivity(intent);
                    }
                }
            });
            String teacherName = c.optString("teacherName");
            if (!CommonUtils.isEmpty(teacherName)){
                viewHolder.searchKechengTeacherName.setText(teacherName);
            }
            String teacherProfile = c.optString("teacherProfile");
            if (!CommonUtils.isEmpty(teacherProfile)){
                viewHolder.searchKechengTeacherType.setText("·"+teacherProfile);
            }
            String teacherImg = c.optString("teacherImg");
            if (!CommonUtils.isEmpty(teacherImg)){
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(teacherImg, viewHolder.searchKechengTeacherHeader, MyApplication.getDefaultImageOptions());
            }
            // A value longer than 10 characters loses its last three before formatting, so
            // "1234567890123" becomes "1234567890". Only the part of formatDate's result before
            // the first space is shown after "开课：".
            String startTime = c.optString("startTime");
            if (!CommonUtils.isEmpty(startTime)){
                String substring_start = startTime;
                if (startTime.length() > 10){
                    substring_start = startTime.substring(0, startTime.length()-3);
                }
                String formatDate = CommonUtils.getTimeHelper().formatDate(substring_start);
                if (!CommonUtils.isEmpty(formatDate)){
                    String[] split = formatDate.split(" ");
                    if (split != null && split.length > 0){
                        viewHolder.searchKechengShengyuStart.setText("开课："+split[0]);
                    }
                }
            }
            String classTime = c.optString("classTime");
            if (!CommonUtils.isEmpty(classTime)){
                viewHolder.searchKechengShengyuWeek.setText(classTime);
            }
            // Begin and end are trimmed the same way. From each formatted result, the part after
            // the first space is split on ":" and its first two fields are kept, so "X 10:30:00"
            // yields "10:30".
            String gradeBegin = c.optString("gradeBegin");
            String gradeEnd = c.optString("gradeEnd");
            String start_end = "";
            String end_end = "";
            if (!CommonUtils.isEmpty(gradeBegin)){
                String substring_start = gradeBegin;
                if (gradeBegin.length() > 10){
                    substring_start = gradeBegin.substring(0, gradeBegin.length()-3);
                }
                String formatDate = CommonUtils.getTimeHelper().formatDate(substring_start);
                if (!CommonUtils.isEmpty(formatDate)){
                    String[] split = formatDate.split(" ");
                    if (split != null && split.length > 0){
                        String[] ret = split[1].split(":");
                        start_end = ret[0]+":"+ret[1];
                    }
                }
            }
            if (!CommonUtils.isEmpty(gradeEnd)){
                String substring_end = gradeEnd;
                if (gradeEnd.length() > 10){
                    substring_end = gradeEnd.substring(0, gradeEnd.length()-3);
                }
                String formatDate = CommonUtils.getTimeHelper().formatDate(substring_end);
                if (!CommonUtils.isEmpty(formatDate)){
                    String[] split = formatDate.split(" ");
                    if (split != null && split.length > 0){
                        String[] ret = split[1].split(":");
                        end_end = ret[0]+":"+ret[1];
                    }
                }
            }
            // Always written. With neither value present the text is just "-", and with only a
            // begin time it ends in "-".
            viewHolder.searchKechengShengyuTime.setText(start_end+"-"+end_end);
            // Same key as the free block's remaining-places text, shown here as a bare number in
            // the schedule section.
            String initialRegistrationCount = c.optString("initialRegistrationCount");
            if (!CommonUtils.isEmpty(initialRegistrationCount)){
                viewHolder.searchKechengShengyuNum.setText(initialRegistrationCount);
            }
        }
        return convertView;
    }
    /**
     * Holds one row's views so getView can skip the id lookups on reused rows. ButterKnife fills
     * its fields through the matching ViewBinding class.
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

        ViewHolder(View view){
            // Assigns every annotated field from the row view, and throws if the row lacks one of
            // the ids.
            ButterKnife.bind(this, view);
        }
    }
}
