/*
 * Lists school stages from a JSONArray, each row showing a stage name above a nested grid of that
 * stage's grades drawn by TeachSelectGradeGridAdapter. Clicking a grade that has a non-empty id
 * passes the id to HomeTeacherActivity.selectGrade, stores it as this adapter's selectedId and
 * asks that row's grid adapter to redraw. Each grid adapter receives the selectedId current when
 * its row is bound, and the selected-grades list is passed on to it.
 */
package com.ralteto.videoapp.activity.adapter.teacher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.home.teacher.HomeTeacherActivity;
import com.ralteto.videoapp.model.SettingItem;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyGridView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeTeacherSelectGradeAdapter extends BaseAdapter {
    JSONArray stages;
    ArrayList<SettingItem> selectedGrades;
    HomeTeacherActivity activity;
    /**
     * The id of the grade shown as selected; its current value is copied into every grid adapter
     * that getView creates.
     */
    String selectedId;

    public HomeTeacherSelectGradeAdapter(HomeTeacherActivity activity,JSONArray stages, ArrayList<SettingItem> selectedGrades,String selectedId) {
        this.stages = stages;
        this.selectedGrades = selectedGrades;
        this.activity = activity;
        this.selectedId=selectedId;
    }

    @Override
    public int getCount() {
        return stages.length();
    }

    @Override
    public Object getItem(int position) {
        // opt returns null for an index out of range instead of throwing.
        return stages.opt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_dialog_select_grade_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every stage element must be a JSON object; the cast fails on any other kind of value.
        JSONObject itemStage = (JSONObject) stages.opt(position);
        if (itemStage != null) {
            String stageTitle = itemStage.optString("stage");
            if (!CommonUtils.isEmpty(stageTitle)) {
                viewHolder.itemDialogSelectGradeTitle.setText(stageTitle);
            }
            final JSONArray gradeList = itemStage.optJSONArray("gradeList");
            if (gradeList != null && gradeList.length() > 0) {
               // A new grid adapter is built on each bind, so a recycled row never keeps the
               // grades of another stage.
               final TeachSelectGradeGridAdapter gridAdapter = new TeachSelectGradeGridAdapter(activity, gradeList, selectedGrades,selectedId);
                viewHolder.itemDialogSelectGradeMygrid.setAdapter(gridAdapter);
                // Inside the listener, position is the index in this stage's gradeList, and it
                // hides the outer row position.
                viewHolder.itemDialogSelectGradeMygrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        JSONObject itemGrade = (JSONObject) gradeList.opt(position);
                        if (itemGrade != null) {
                            String gradeId = itemGrade.optString("id");
                            if (!CommonUtils.isEmpty(gradeId)) {
                                // The activity is told first; only then is the id stored and the
                                // grid redrawn.
                                activity.selectGrade(gradeId);
                                selectedId=gradeId;
                                gridAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            } else {
                // A stage with no grades gets no adapter and no click handler, so a recycled row
                // cannot show or react to grades of an earlier stage.
                viewHolder.itemDialogSelectGradeMygrid.setAdapter(null);
                viewHolder.itemDialogSelectGradeMygrid.setOnItemClickListener(null);
            }
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.item_dialog_select_grade_title)
        TextView itemDialogSelectGradeTitle;
        @BindView(R.id.item_dialog_select_grade_mygrid)
        MyGridView itemDialogSelectGradeMygrid;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
