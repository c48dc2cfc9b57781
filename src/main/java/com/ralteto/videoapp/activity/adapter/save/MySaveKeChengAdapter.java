/*
 * Fills the rows of the saved-courses list from course JSON objects, one object per row, and opens
 * the course detail screen when a row is tapped. getView reuses a recycled row through the
 * ViewHolder stored in its tag, and the ViewHolder's fields are filled by ButterKnife on first
 * inflation. Because rows are reused, each pass must overwrite every piece of row state it sets,
 * such as the label chips, the shown panels and the click listener. Dates go through CommonUtils'
 * date formatter, and images load asynchronously through the shared ImageLoader.
 */
package com.ralteto.videoapp.activity.adapter.save;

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

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

//我的页面 收藏  课程
public class MySaveKeChengAdapter extends BaseAdapter {
    /**
     * Used both to inflate rows and label chips and to start the detail activity from a row click.
     */
    Context context;
    /**
     * The list passed in is stored as is; an entry may be null, in which case getView leaves the
     * row unchanged.
     */
    ArrayList<JSONObject> courses;
    public MySaveKeChengAdapter(Context context, ArrayList<JSONObject> courses){
        this.context=context;
        this.courses=courses;
    }
    @Override
    public int getCount() {
        // One row per list entry, null entries included.
        return courses.size();
    }

    @Override
    public Object getItem(int i) {
        return courses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position is used as the id, so ids are not stable if the list is reordered.
        return i;
    }

    /**
     * Binds course i into a row and returns the new or reused view.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means nothing can be recycled, so a new row is inflated and its holder is
        // stored in the tag. Otherwise the holder saved earlier is taken from the tag.
        if(view==null){
            view= View.inflate(context,R.layout.item_search_kecheng,null);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }

        // When the entry is null, none of the steps below run, and a reused row keeps the content
        // from its last use.
        JSONObject course=courses.get(i);
        if(course!=null){
            //标签
            String courseLabel=course.optString("courseLabel");
            // The chips are cleared first, because a reused row still holds the chips from its
            // last course and new ones would be added after them.
            holder.searchKechengBiaoqian.removeAllViews();
            if(!CommonUtils.isEmpty(courseLabel)){
                // Each comma-separated piece becomes one chip; for example "a,b" gives two chips.
                // An empty piece between commas ("a,,b") still makes a chip with no text.
                String[] split = courseLabel.split(",");
                if(split!=null && split.length>0){
                    for(int i1=0;i1<split.length; i1++){
                        View biaoqian= View.inflate(context,R.layout.item_search_kecheng_biaoqian,null);
                        RTextView itemBiaoqianText = (RTextView) biaoqian.findViewById(R.id.item__biaoqian_text);
                        itemBiaoqianText.setText(split[i1]);
                        holder.searchKechengBiaoqian.addView(biaoqian);
                    }
                }
            }
            //优惠券
            JSONArray coupons = course.optJSONArray("coupons");
            if(coupons!=null && coupons.length()>0){
                holder.searchKechengJuan.setVisibility(View.VISIBLE);
                // Only the first coupon in the array is shown, even when there are several.
                JSONObject couponOb=(JSONObject)coupons.opt(0);
                String couponName=couponOb.optString("couponName");
                if(!CommonUtils.isEmpty(couponName))
                    holder.searchKechengJuanName.setText(couponName);
                else
                    holder.searchKechengJuanName.setText("");
            }else{
                holder.searchKechengJuan.setVisibility(View.GONE);
            }
            //课程标题
            String name=course.optString("name");
            if(!CommonUtils.isEmpty(name))
                holder.searchKechengTitle.setText(name);
            else
                holder.searchKechengTitle.setText("");
            //评分
            String score=course.optString("score");
            if(!CommonUtils.isEmpty(score))
                holder.searchKechengStart.setText(score);
            else
                holder.searchKechengStart.setText("");
            //学校
            String businessName=course.optString("businessName");
            if(!CommonUtils.isEmpty(businessName))
                holder.searchKechengSchool.setText(businessName);
            else
                holder.searchKechengSchool.setText("");
            //学校坐标
            String businessLat = course.optString("businessLat");
            String businessLng = course.optString("businessLng");
            //课程图片
            String pictures = course.optString("introducePictures");
            // When there is no picture URL, nothing is loaded, and the image view keeps its
            // current drawable.
            if(!CommonUtils.isEmpty(pictures)){
                ImageLoader.getInstance().displayImage(pictures,holder.searchKechengImage,MyApplication.getDefaultImageOptions());
            }
            //课程价格  若有值则是付费
            String price = course.optString("price");
            // A non-empty price selects the paid panel. An empty or missing price selects the free
            // panel instead, and exactly one of the two panels is left visible.
            if(!CommonUtils.isEmpty(price)){
                holder.searchKechengMianfei.setVisibility(View.GONE);
                holder.searchKecheng.setVisibility(View.VISIBLE);
                // For example, price "99" shows as "￥99".
                holder.searchKechengMoney.setText("￥"+price);
            }else{
                holder.searchKecheng.setVisibility(View.GONE);
                holder.searchKechengMianfei.setVisibility(View.VISIBLE);
                //名额数量
                String initialRegistrationCount = course.optString("initialRegistrationCount");
                if(!CommonUtils.isEmpty(initialRegistrationCount))
                    holder.searchKechengMianfeiMinge.setText("剩余"+initialRegistrationCount+"个名额");
                else
                    holder.searchKechengMianfeiMinge.setText("");
                //原价
                holder.searchKechengMianfeiYuanjia.getPaint().setFlags(holder.searchKechengMianfeiYuanjia.getPaint().getFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
            }
            //总节数
            String praiseCount = course.optString("praiseCount");
            if(!CommonUtils.isEmpty(praiseCount)){
                // For example, praiseCount "12" shows as "/12节".
                holder.searchKechengClass.setText("/"+praiseCount+"节");
            }else{
                holder.searchKechengClass.setText("");
            }
            //课程类型
            String courseType = course.optString("courseType");
            // Only "1" and "2" have a label. Any other non-empty value hides the type view, just
            // as an empty value does.
            if(!CommonUtils.isEmpty(courseType)){
                holder.searchKechengType.setVisibility(View.VISIBLE);
                if(courseType.equals("1"))
                    holder.searchKechengType.setText("兴趣教育");
                else if(courseType.equals("2"))
                    holder.searchKechengType.setText("学科辅导");
                else
                    holder.searchKechengType.setVisibility(View.GONE);
            }else{
                holder.searchKechengType.setVisibility(View.GONE);
            }

            //课程详情
            holder.searchKechengBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String courseId = course.optString("id");

                    // When the course has no id, the tap does nothing.
                    if(!CommonUtils.isEmpty(courseId)){
                        Intent intent=new Intent(context, KeChengInformetionActivity.class);
                        intent.putExtra("id",courseId);
                        context.startActivity(intent);
                    }
                }
            });
            //老师姓名
            String teacherName = course.optString("teacherName");
            if(!CommonUtils.isEmpty(teacherName))
                holder.searchKechengTeacherName.setText(teacherName);
            else
                holder.searchKechengTeacherName.setText("");
            //老师类型
            String teacherProfile = course.optString("teacherProfile");
            if(!CommonUtils.isEmpty(teacherProfile)){
                holder.searchKechengTeacherType.setText("·"+teacherProfile);
            }else{
                holder.searchKechengTeacherType.setText("");
            }
            //老师头像
            String teacherImg = course.optString("teacherImg");
            if(!CommonUtils.isEmpty(teacherImg))
                ImageLoader.getInstance().displayImage(teacherImg,holder.searchKechengTeacherHeader,MyApplication.getDefaultImageOptions());
            //开课时间
            String startTime = course.optString("startTime");
            // The text is cleared first, so a missing start time or a formatter result without a
            // date shows nothing rather than the last course's date.
            holder.searchKechengShengyuStart.setText("");
            if(!CommonUtils.isEmpty(startTime)){
                // A value longer than 10 characters loses its last 3 before formatting; for
                // example, a 13-character value becomes its first 10 characters.
                if(startTime.length()>10)
                    startTime= startTime.substring(0,startTime.length()-3);
                String date=CommonUtils.getDateUtils().formatDate(startTime);
                if(!CommonUtils.isEmpty(date)){
                    String[] split = date.split(" ");
                    if(split!=null && split.length>0){
                        // Only the part of the formatted result before the first space is shown
                        // after "开课：".
                        holder.searchKechengShengyuStart.setText("开课："+split[0]);
                    }
                }
            }
            //上课周类型
            String classTime = course.optString("classTime");
            if(!CommonUtils.isEmpty(classTime))
                holder.searchKechengShengyuWeek.setText(classTime);
            else
                holder.searchKechengShengyuWeek.setText("");
            //上课时间
            String gradeBegin = course.optString("gradeBegin");
            String gradeEnd = course.optString("gradeEnd");
            // Both ends default to empty, so the text is "-" when both are missing and, for
            // example, "08:30-" when only the begin time is present.
            String begin="";
            String end="";
            if(!CommonUtils.isEmpty(gradeBegin)){
                if(gradeBegin.length()>10)
                    gradeBegin= gradeBegin.substring(0,gradeBegin.length()-3);
                String date=CommonUtils.getDateUtils().formatDate(gradeBegin);
                if(!CommonUtils.isEmpty(date)){
                    String[] split = date.split(" ");
                    if(split!=null && split.length>0) {
                        // From the formatted result, the piece after the first space is split on
                        // ":", and only the first two fields are kept. For example, "x 08:30:00"
                        // gives "08:30".
                        String[] split1 = split[1].split(":");
                        begin=split1[0]+":"+split1[1];
                    }
                }
            }
            if(!CommonUtils.isEmpty(gradeEnd)){
                if(gradeEnd.length()>10)
                    gradeEnd= gradeEnd.substring(0,gradeEnd.length()-3);
                String date=CommonUtils.getDateUtils().formatDate(gradeEnd);
                if(!CommonUtils.isEmpty(date)){
                    String[] split = date.split(" ");
                    if(split!=null && split.length>0) {
                        String[] split1 = split[1].split(":");
                        end=split1[0]+":"+split1[1];
                    }
                }
            }
            // Set on every bind, even when both ends are empty.
            holder.searchKechengShengyuTime.setText(begin+"-"+end);
        }
        return view;
    }

    /**
     * Holds the row's child views. Its fields are filled by ButterKnife when the holder is
     * created, and a holder is created once per inflated row.
     */
    class ViewHolder{
        //课程详情
        @BindView(R.id.search_kecheng_background)
        RLinearLayout searchKechengBackground;
        //图片
        @BindView(R.id.search_kecheng_image)
        ShapeImageView searchKechengImage;
        //类型
        @BindView(R.id.search_kecheng_type)
        RTextView searchKechengType;
        //课程标题
        @BindView(R.id.search_kecheng_title)
        TextView searchKechengTitle;
        //评分
        @BindView(R.id.search_kecheng_start)
        TextView searchKechengStart;
        @BindView(R.id.search_kecheng_person)
        TextView searchKechengPerson;
        //学校
        @BindView(R.id.search_kecheng_school)
        TextView searchKechengSchool;
        //学校距离
        @BindView(R.id.search_kecheng_km)
        TextView searchKechengKm;
        //标签
        @BindView(R.id.search_kecheng_biaoqian)
        LinearLayout searchKechengBiaoqian;
        //老师头像
        @BindView(R.id.search_kecheng_teacher_header)
        ShapeImageView searchKechengTeacherHeader;
        //老师姓名
        @BindView(R.id.search_kecheng_teacher_name)
        TextView searchKechengTeacherName;
        //老师类型
        @BindView(R.id.search_kecheng_teacher_type)
        TextView searchKechengTeacherType;
        @BindView(R.id.search_kecheng_teacher)
        LinearLayout searchKechengTeacher;
        //剩余的课程
        @BindView(R.id.search_kecheng_shengyu_num)
        TextView searchKechengShengyuNum;
        //开课时间
        @BindView(R.id.search_kecheng_shengyu_start)
        TextView searchKechengShengyuStart;
        //天数和上几次课
        @BindView(R.id.search_kecheng_shengyu_week)
        TextView searchKechengShengyuWeek;
        //上课时间
        @BindView(R.id.search_kecheng_shengyu_time)
        TextView searchKechengShengyuTime;
        //课程时间介绍
        @BindView(R.id.search_kecheng_shengyu)
        LinearLayout searchKechengShengyu;
        //优惠劵名字
        @BindView(R.id.search_kecheng_juan_name)
        TextView searchKechengJuanName;
        //优惠劵
        @BindView(R.id.search_kecheng_juan)
        RLinearLayout searchKechengJuan;
        //￥价格
        @BindView(R.id.search_kecheng_money)
        TextView searchKechengMoney;
        //多少节
        @BindView(R.id.search_kecheng_class)
        TextView searchKechengClass;
        //不是免费课程
        @BindView(R.id.search_kecheng)
        LinearLayout searchKecheng;
        //原价
        @BindView(R.id.search_kecheng_mianfei_yuanjia)
        TextView searchKechengMianfeiYuanjia;
        //名额数量
        @BindView(R.id.search_kecheng_mianfei_minge)
        TextView searchKechengMianfeiMinge;
        //免费课程
        @BindView(R.id.search_kecheng_mianfei)
        LinearLayout searchKechengMianfei;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
