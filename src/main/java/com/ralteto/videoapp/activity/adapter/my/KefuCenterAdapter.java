/*
 * Drives a two-level expandable list in which each Schedule.Lesson is a group row showing its
 * course name and each of its slots is a child row showing that slot's start time. Two indexes,
 * expandedGroup and collapsedGroup, are set from outside and choose the image on a group row. Each
 * setter calls notifyDataSetChanged so the rows are rebuilt with the new image. Both row kinds are
 * inflated fresh on every call, and convertView is not reused.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.model.kefu.Schedule;

import java.util.List;

public class KefuCenterAdapter extends BaseExpandableListAdapter {
    Activity activity;
    List<Schedule.Lesson> groups;
    /**
     * Both indexes start at -1, which matches no group position, so until a setter runs every
     * group row keeps whatever image its layout declares.
     */
    int expandedGroup = -1;
    int collapsedGroup = -1;
    public KefuCenterAdapter(Activity activity,List<Schedule.Lesson> groups){
        this.activity = activity;
        this.groups = groups;

    }

    public void setExpandedGroup(int expandedGroup) {
        this.expandedGroup = expandedGroup;
        // The group's up arrow goes with it, or it would win over the down arrow.
        if (collapsedGroup == expandedGroup) {
            collapsedGroup = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setExpandedGroup, this leaves expandedGroup alone, so one group can match both
     * fields; for example, setExpandedGroup(2) then setCollapsedGroup(2) makes group 2 show
     * sanjiao_top_normal.
     */
    public void setCollapsedGroup(int collapsedGroup) {
        this.collapsedGroup = collapsedGroup;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The lesson and its slot list must be non-null here; getChildrenCount relies on the same
        // precondition.
        return groups.get(groupPosition).getSlots().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = View.inflate(activity, R.layout.item_kefu_center_child,null);
        TextView item_kefu_center_child_title = (TextView) view.findViewById(R.id.item_kefu_center_child_title);
        Schedule.Lesson lesson = groups.get(groupPosition);
        if(lesson != null){
            List<Schedule.Lesson.Slot> slots = lesson.getSlots();
            // A null lesson or an empty slot list leaves the title as the layout gives it;
            // childPosition must still lie within the slot list.
            if(slots != null && slots.size() > 0){
                item_kefu_center_child_title.setText(slots.get(childPosition).getStartTime());
            }
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getSlots().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = View.inflate(activity, R.layout.item_kefu_center_first,null);
        TextView item_kefu_center_first_title = (TextView) view.findViewById(R.id.item_kefu_center_first_title);
        ImageView item_kefu_center_first_open = (ImageView) view.findViewById(R.id.item_kefu_center_first_open);
        Schedule.Lesson lesson = groups.get(groupPosition);
        // The isExpanded argument is not consulted, so the image depends only on the two fields.
        // The checks are independent: when both match, the second call runs last and its top image
        // wins.
        if(expandedGroup == groupPosition){
            item_kefu_center_first_open.setImageResource(R.mipmap.sanjiao_down_normal);
        }
        if(collapsedGroup == groupPosition){
            item_kefu_center_first_open.setImageResource(R.mipmap.sanjiao_top_normal);
        }
        if(lesson != null){
            item_kefu_center_first_title.setText(lesson.getCourseName());
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
