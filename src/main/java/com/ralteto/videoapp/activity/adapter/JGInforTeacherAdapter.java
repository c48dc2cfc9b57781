/*
 * Feeds a list of teacher records, held as JSON objects, into the rows of a list view. getView
 * reuses a recycled row when it is given one, reading the ViewHolder back from the row tag;
 * otherwise it inflates a row and binds a new holder. It then fills the avatar, name, school with
 * education level, and years of teaching from the record at that position. The row count is kept
 * apart from the list and is changed through setCount, which also refreshes the view.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class JGInforTeacherAdapter extends BaseAdapter {

    Context context;

    ArrayList<JSONObject> teachers;

    /**
     * Number of rows reported to the list view; getView reads teachers at every position below it,
     * so it must not exceed teachers.size().
     */
    int count;

    /**
     * Indexed by the record's education value minus one, so values 1 to 7 select these entries in
     * order.
     */
    private String[] educationLevels = new String[]{
            "小学", "初中", "高中"
            , "专科", "本科"
            , "硕士", "博士"};

    private String longitude;
    private String latitude;

    public JGInforTeacherAdapter(Context context, int count, ArrayList<JSONObject> teachers) {
        this.context = context;
        this.count = count;
        this.teachers = teachers;
        // Coordinates come from shared preferences; when either one is empty, a fixed default
        // string is used instead.
        this.latitude = SharedPrefsHelper.getInstance().getString(context, SharedPrefsHelper.getInstance().latitudeKey);
        this.longitude = SharedPrefsHelper.getInstance().getString(context, SharedPrefsHelper.getInstance().longitudeKey);
        if(CommonUtils.isEmpty(latitude)){
            latitude = "22.80536";
        }
        if(CommonUtils.isEmpty(longitude)){
            longitude = "113.29321";
        }
    }

    public void setCount(int count) {
        this.count = count;
        // Refreshing makes the list view ask getCount again and redraw its rows with the new
        // count.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return teachers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = convertView;
        // A null convertView means no row is available for reuse, so one is inflated and its
        // holder is stored in the tag for later recycling.
        if (null == convertView) {
            view = View.inflate(context, R.layout.item_jigou_teacher, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        JSONObject jsonObject = teachers.get(position);
        if (jsonObject != null) {
            String imagePath = jsonObject.optString("avatar");
            // When the avatar or name is empty, the matching view is left as it was.
            if (!CommonUtils.isEmpty(imagePath)){
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imagePath, viewHolder.imageView, MyApplication.getDisplayOptions());
            }
            String name = jsonObject.optString("realName");
            if (!CommonUtils.isEmpty(name)) {
                viewHolder.name.setText(name);
                // Marking the text view selected is what lets a marquee-ellipsized TextView
                // scroll.
                viewHolder.name.setSelected(true);
            }
            // A missing education field reads as 0, giving -1, which is clamped to the first
            // entry; for example, education 3 gives index 2, the third entry.
            int index = jsonObject.optInt("education") - 1;
            if (index < 0) {
                index = 0;
            }
            String school = jsonObject.optString("graduationSchool");
            viewHolder.school.setText(school + "  .  " + educationLevels[index]);
            // The time elapsed since teachingTime is divided by a 365-day year in milliseconds;
            // for example, 2.5 years elapsed is shown as 3 after rounding up, and anything under a
            // year is raised to 1.
            long teacherTime = jsonObject.optLong("teachingTime");
            // milliseconds per 365-day year
            float age = (float) ((System.currentTimeMillis() - teacherTime) / 3.1536E10);
            if (age < 1) {
                age = 1;
            }
            viewHolder.biaoqian.setText((int)Math.ceil(age) + "年教龄");
        }
        return view;
    }

    class ViewHolder {
        @BindView(R.id.kecheng_informetion_teacher_headerimage)
        ShapeImageView imageView;
        @BindView(R.id.kecheng_informetion_teacher_name)
        TextView name;
        @BindView(R.id.kecheng_informetion_teacher_sclool)
        TextView school;
        @BindView(R.id.informetion_teacher_biaoqian)
        TextView biaoqian;

        /**
         * Binding fills the annotated fields from the given row, so the holder must be built from
         * an inflated row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
