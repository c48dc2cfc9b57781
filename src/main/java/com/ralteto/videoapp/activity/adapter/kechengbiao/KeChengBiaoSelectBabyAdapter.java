/*
 * Puts a list of child records, held as a JSONArray of JSON objects, into list rows that show an
 * avatar, a name, age with grade, and a sex icon. getView reuses recycled rows through a
 * ViewHolder stored as the view tag, then sets every shown field again from the element at that
 * position. One row is drawn as selected: selectedPosition starts at 0, so the first row is
 * highlighted until setSelectedPosition changes it and redraws the list.
 */
package com.ralteto.videoapp.activity.adapter.kechengbiao;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public class KeChengBiaoSelectBabyAdapter extends BaseAdapter{

    Context context;
    JSONArray data;

    /**
     * Index of the highlighted row, compared with position in getView, so a value outside
     * 0..getCount()-1 highlights nothing.
     */
    int selectedPosition = 0;

    public KeChengBiaoSelectBabyAdapter(Context context, JSONArray data) {
        this.context = context;
        this.data = data;
    }

    public void setSelectedPosition(int pos){
        this.selectedPosition = pos;
        // A redraw is needed because the highlight is applied only while rows are bound.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.length();
    }

    @Override
    public Object getItem(int position) {
        return data.opt(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift if the array is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A fresh row is inflated and bound once; recycled rows carry their holder in the tag,
        // which is why each field below is set on both branches.
        if(null == convertView){
            convertView = View.inflate(context, R.layout.item_kechengbiao_select_baby, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // If opt finds no element at this position it returns null, and the recycled row comes
        // back with its earlier contents and highlight.
        JSONObject jsonObject = (JSONObject)data.opt(position);
        if(null != jsonObject){
            String babyName = jsonObject.optString("name");
            if(!CommonUtils.isEmpty(babyName)){
                holder.itemKcbSelectBabyStudent.setText(babyName);
            } else {
                holder.itemKcbSelectBabyStudent.setText("");
            }

            String headerUrl = jsonObject.optString("avatar");
            if(!CommonUtils.isEmpty(headerUrl)){
                ImageLoader.getInstance().displayImage(headerUrl,holder.itemKcbSelectBabyHeader, MyApplication.getDefaultImageOptions());
            } else {
                // Cancels any load still pending for this recycled image view, so it cannot
                // replace the default picture after it is set.
                ImageLoader.getInstance().cancelDisplayTask(holder.itemKcbSelectBabyHeader);
                holder.itemKcbSelectBabyHeader.setImageResource(R.mipmap.defout_baby_header);
            }

            String ageString = "未知";
            String ageTemp = jsonObject.optString("birthday");
            String age = "" + ageTemp;
            // The placeholder text in ageString is kept when birthday is empty; otherwise a
            // 13-character value, for example, is cut to its first 10 characters before
            // calculateAge turns it into the shown text.
            if(!CommonUtils.isEmpty(age)){
                // drop the last three characters of longer values
                if(age.length() > 10){
                    age = age.substring(0, age.length()-3);
                }

                ageString = CommonUtils.getAgeCalculator().calculateAge(age);
                Log.e("header", "获得生日==" + age + "，年龄=" + ageString);
            }

            String grade = "";
            String gradeTemp = jsonObject.optString("grade");
            if(!CommonUtils.isEmpty(gradeTemp)){
                grade = gradeTemp;
            }
            // Age and grade share one line; with an empty grade the text ends in " -- ".
            holder.itemKcbSelectBabyAgeGrade.setText(ageString + " -- " + grade);

            String babySex = jsonObject.optString("sex");
            // Cleared first so a recycled row does not keep the previous child's icon when sex is
            // empty or unmatched.
            holder.itemKcbSelectBabySex.setImageDrawable(null);
            if(!CommonUtils.isEmpty(babySex)){
                // Only "1" and "2" set an icon; any other value shows no icon.
                if(babySex.equals("1")){
                    holder.itemKcbSelectBabySex.setImageResource(R.mipmap.sex_boy);
                } else if (babySex.equals("2")){
                    holder.itemKcbSelectBabySex.setImageResource(R.mipmap.sex_gril);
                }
            }

            // The selected row gets the selected background and one colour for both texts; other
            // rows get the normal background and separate colours for the name and the age line.
            if(selectedPosition == position){
                holder.itemKcbSelectBabyBack.setBackground(ContextCompat.getDrawable(context, R.drawable.kcb_baby_select));
                holder.itemKcbSelectBabyStudent.setTextColor(ContextCompat.getColor(context, R.color.gril_end));
                holder.itemKcbSelectBabyAgeGrade.setTextColor(ContextCompat.getColor(context, R.color.gril_end));
            } else {
                holder.itemKcbSelectBabyBack.setBackground(ContextCompat.getDrawable(context, R.drawable.kcb_baby_normal));
                holder.itemKcbSelectBabyStudent.setTextColor(ContextCompat.getColor(context, R.color.home_location));
                holder.itemKcbSelectBabyAgeGrade.setTextColor(ContextCompat.getColor(context, R.color.jigou_normal));
            }
        }

        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.item_kcb_select_baby_header)
        ShapeImageView itemKcbSelectBabyHeader;

        @BindView(R.id.item_kcb_select_baby_sex)
        ImageView itemKcbSelectBabySex;

        @BindView(R.id.item_kcb_select_baby_student)
        TextView itemKcbSelectBabyStudent;

        @BindView(R.id.item_kcb_select_baby_age_grade)
        TextView itemKcbSelectBabyAgeGrade;

        @BindView(R.id.item_kcb_select_baby_back)
        RLinearLayout itemKcbSelectBabyBack;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
