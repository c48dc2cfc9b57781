/*
 * Builds one list row per stage from the stages array, reusing row views through a ViewHolder kept
 * in the view's tag. Each getView makes a fresh grid adapter for that row's grades, handing it the
 * current selectedId, so the highlight follows whatever selectedId holds at the last redraw. A
 * grade tap updates selectedId and then calls back into the activity, which both marks grades and
 * redraws this list.
 */
package com.ralteto.videoapp.activity.adapter.jigou;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.teacher.TeachSelectGradeGridAdapter;
import com.ralteto.videoapp.activity.home.XueKeFuDaoActivity;
import com.ralteto.videoapp.model.SettingItem;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyGridView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Grade panel of XueKeFuDaoActivity: one row per stage ("stage" title), each with a grid of its
 * "gradeList". Tapping a grade hands its id to the activity's selectGrade, which marks the matching
 * item of grades, and highlights that grade here.
 */
public class DialogSelectGradeAdapter extends BaseAdapter {
    Context context;
    JSONArray stages;
    ArrayList<SettingItem> grades;
    XueKeFuDaoActivity activity;
    /**
     * The highlighted grade; it starts as the activity's default grade.
     */
    String selectedId;

    /**
     * selectedId may be the activity's default grade id; grades is shared with the grid adapters,
     * not copied here.
     */
    public DialogSelectGradeAdapter(Context context, JSONArray stages, ArrayList<SettingItem> grades, XueKeFuDaoActivity activity, String selectedId) {
        this.context = context;
        this.stages = stages;
        this.grades = grades;
        this.activity = activity;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return stages.length();
    }

    @Override
    public Object getItem(int position) {
        // JSONArray.opt returns null for an index out of range rather than throwing.
        return stages.opt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Row views are inflated once and then reused, with the holder stored as the view's tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_dialog_select_grade_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        JSONObject stage = stages.optJSONObject(position);
        if (stage != null) {
            viewHolder.title.setText(stage.optString("stage"));
            final JSONArray gradeList = stage.optJSONArray("gradeList");
            if (gradeList != null && gradeList.length() > 0) {
                // Each grid gets the id highlighted now; notifyDataSetChanged rebuilds the grids
                // with a later one.
                final TeachSelectGradeGridAdapter gridAdapter = new TeachSelectGradeGridAdapter(context, gradeList, grades, selectedId);
                viewHolder.grid.setAdapter(gridAdapter);
                viewHolder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        JSONObject grade = gradeList.optJSONObject(position);
                        if (grade != null) {
                            String gradeId = grade.optString("id");
                            // Grades without an id are ignored, so selectedId never becomes empty.
                            if (!CommonUtils.isEmpty(gradeId)) {
                                // Set before selectGrade so that, when it redraws this list, the
                                // new grids already highlight this grade.
                                selectedId = gradeId;
                                // selectGrade marks the item and calls notifyDataSetChanged here.
                                activity.selectGrade(gradeId);
                            }
                        }
                    }
                });
            } else {
                // A reused row could still show another stage's grades, so its grid adapter and
                // listener are cleared.
                viewHolder.grid.setAdapter(null);
                viewHolder.grid.setOnItemClickListener(null);
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView title;
        MyGridView grid;

        ViewHolder(View view) {
            title = view.findViewById(R.id.item_dialog_select_grade_title);
            grid = view.findViewById(R.id.item_dialog_select_grade_mygrid);
        }
    }
}
