package com.ralteto.videoapp.activity.adapter.teacher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Teacher rows of one tab of the teacher column. The tab requests no list (its caller hands
 * over only a context), so the adapter starts with no teachers and the list shows no rows.
 */
public class TeacherListAdapter extends BaseAdapter {

    Context context;
    ArrayList<JSONObject> teachers = new ArrayList<>();

    public TeacherListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return teachers.size();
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_jigou_teacher, null);
        }
        ImageView avatar = convertView.findViewById(R.id.kecheng_informetion_teacher_headerimage);
        TextView name = convertView.findViewById(R.id.kecheng_informetion_teacher_name);
        TextView school = convertView.findViewById(R.id.kecheng_informetion_teacher_sclool);
        JSONObject teacher = teachers.get(position);
        if (teacher != null) {
            String image = teacher.optString("avatar");
            if (!CommonUtils.isEmpty(image)) {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(image, avatar, MyApplication.getDefaultImageOptions());
            }
            name.setText(teacher.optString("realName"));
            school.setText(teacher.optString("graduationSchool"));
        }
        return convertView;
    }
}
