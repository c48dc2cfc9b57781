/*
 * Fills a grid with grade cells from a JSONArray, each showing the grade's "text" and drawn
 * highlighted when its "id" equals the selectedId given at construction. Cells are recycled
 * through a ViewHolder kept in the view tag. HomeTeacherSelectGradeAdapter creates this adapter,
 * handles its clicks and builds a new one each time a stage row is bound.
 */
package com.ralteto.videoapp.activity.adapter.teacher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.model.SettingItem;
import com.ralteto.videoapp.tools.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeachSelectGradeGridAdapter extends BaseAdapter {
    Context context;
    JSONArray grades;
    ArrayList<SettingItem> selectedGrades;
    /**
     * Compared with each grade's id through equals; a null value matches no grade, so no cell is
     * highlighted.
     */
    String selectedId;

    public TeachSelectGradeGridAdapter(Context context, JSONArray grades, ArrayList<SettingItem> selectedGrades,String selectedId) {
        this.context = context;
        this.grades = grades;
        this.selectedGrades = selectedGrades;
        this.selectedId=selectedId;
    }


    @Override
    public int getCount() {
        return grades.length();
    }

    @Override
    public Object getItem(int position) {
        return grades.opt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_select_grade_list_grid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each grade element must be a JSON object for this cast to succeed.
        JSONObject itemGrade = (JSONObject) grades.opt(position);
        if (itemGrade != null) {
            String gradeName = itemGrade.optString("text");
            if (!CommonUtils.isEmpty(gradeName)) {
                viewHolder.itemSelectGradeMygridText.setText(gradeName);
            }
            String gradeId=itemGrade.optString("id");
            // A grade with an empty id skips both branches, so its colors are left untouched.
            if(!CommonUtils.isEmpty(gradeId)){
                // For example, with selectedId "7", the cell whose id is "7" gets the select color
                // and background, and every other cell with an id gets the normal ones.
                if(gradeId.equals(selectedId)){
                    viewHolder.itemSelectGradeMygridText.setTextColor(ContextCompat.getColor(context,R.color.select_city_right));
                    viewHolder.itemSelectGradeMygridText.setBackground(ContextCompat.getDrawable(context,R.drawable.xkfd_glass_select));
                }else{
                    viewHolder.itemSelectGradeMygridText.setTextColor(ContextCompat.getColor(context,R.color.kc_time));
                    viewHolder.itemSelectGradeMygridText.setBackground(ContextCompat.getDrawable(context,R.drawable.xkfd_glass_normal));
                }
            }
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.item_select_grade_mygrid_text)
        TextView itemSelectGradeMygridText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
