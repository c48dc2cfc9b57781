/*
 * Loads teacher records over HTTP and shows each one as a row. The constructor starts the request,
 * so the adapter reports zero rows until the response arrives; onResponse then replaces the list
 * and calls notifyDataSetChanged. getView reads the avatar, realName and graduationSchool fields
 * of the record at that position.
 */
package com.ralteto.videoapp.activity.adapter.teacher;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Teacher rows of one tab of the teacher column. Its caller hands over only a context, so the
 * adapter fetches the rows itself: the first page of teachers (sysUserPageUrl without a
 * business, so the teachers of every institution). Each row is the server's JSON, which carries
 * the userId and orgId the teacher page is opened with.
 */
public class TeacherListAdapter extends BaseAdapter {

    Context context;
    /**
     * Filled only by the response handler in loadTeachers; until then getCount is zero.
     */
    ArrayList<JSONObject> teachers = new ArrayList<>();

    public TeacherListAdapter(Context context) {
        this.context = context;
        // The request starts here, so every new adapter fetches the list again.
        loadTeachers();
    }

    /**
     * 获取名师列表
     */
    private void loadTeachers() {
        // sysUserPageUrl ends in "?", so the query pairs follow it directly; only page 1 with size
        // 10 is asked for, so at most ten rows show.
        OkHttpUtils.get()
                .url(ApiUrls.getInstance().sysUserPageUrl + "currentPage=1&pageSize=10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only logs; the list stays as it was, which is empty for
                        // a fresh adapter.
                        Log.e("teacher", "获取名师列表失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            // Any code other than "200", a missing one included, shows the
                            // server's message and leaves the list unchanged.
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                // A missing data object or array still clears the list, so a "200"
                                // reply without rows empties it.
                                JSONArray array = data == null ? null : data.optJSONArray("data");
                                teachers.clear();
                                for (int i = 0; array != null && i < array.length(); i++) {
                                    JSONObject teacher = array.optJSONObject(i);
                                    // Array entries that are not objects are skipped, so the row
                                    // count can be smaller than the array length.
                                    if (teacher != null) {
                                        teachers.add(teacher);
                                    }
                                }
                                notifyDataSetChanged();
                            } else {
                                CommonUtils.showToast(context, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            // Text that does not parse as JSON leaves the list untouched.
                            e.printStackTrace();
                        }
                    }
                });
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
        // No holder is kept, so the three views are looked up on every call.
        ImageView avatar = convertView.findViewById(R.id.kecheng_informetion_teacher_headerimage);
        TextView name = convertView.findViewById(R.id.kecheng_informetion_teacher_name);
        TextView school = convertView.findViewById(R.id.kecheng_informetion_teacher_sclool);
        JSONObject teacher = teachers.get(position);
        if (teacher != null) {
            String image = teacher.optString("avatar");
            if (!CommonUtils.isEmpty(image)) {
                // The image is loaded only when a URL is present; missing names come out as ""
                // through optString.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(image, avatar, MyApplication.getDefaultImageOptions());
            }
            name.setText(teacher.optString("realName"));
            school.setText(teacher.optString("graduationSchool"));
        }
        return convertView;
    }
}
