/*
 * Fetches the first page of courses for a category passed in through newInstance and lists them in
 * a MyListView. onCreate stores the category id, onCreateView binds the list, and
 * onActivityCreated picks coordinates and starts loadCourses only for a non-empty id. Each
 * successful response replaces records with the returned rows. If any rows come back, it sets a
 * new XuekeFuDaoAllAdapter with 2 as its third argument. There is no paging: every request asks
 * for page 1.
 */
package com.ralteto.videoapp.activity.fragment.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.XuekeFuDaoAllAdapter;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**分类页面体验课程
 */
public class Fragment_KeCheng_TiYan extends Fragment {

    /**
     * newInstance writes this key, and onCreate reads the same literal "param1". Both must stay
     * equal.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Replaced only when a response yields at least one record; otherwise the list keeps its
     * previous adapter.
     */
    private XuekeFuDaoAllAdapter adapter;
    /**
     * Cleared and refilled by each successful response, so it holds only the latest records.
     */
    public ArrayList<JSONObject> records = new ArrayList<>();

    private String categoryId;//类别ID
    private String lng;//经度
    private String lat;//纬度
    /**
     * Bound in onCreateView, before onActivityCreated sends the request whose callback uses it.
     */
    @BindView(R.id.home_kecheng_tiyan_mylist)
    MyListView homeKechengTiyanMylist;

    public Fragment_KeCheng_TiYan() {
    }

    /**
     * param1 becomes categoryId. If it is empty, onActivityCreated sends no request.
     */
    public static Fragment_KeCheng_TiYan newInstance(String param1) {
        Fragment_KeCheng_TiYan fragment = new Fragment_KeCheng_TiYan();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadCourses() {
        // The page is hard-coded to 1 with 10 rows and status 3. The parameters follow
        // courseListUrl directly, with coordinates added as plain text.
        OkHttpUtils.get().url(ApiUrls.getInstance().courseListUrl + "currentPage=1&pageSize=10" + "&status=3" + "&categoryId=" + categoryId + "&lat=" + lat + "&lng=" + lng).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are logged only; the list on screen is left untouched.
                Log.e("getCode", "获取兴趣教育类别课程失败=" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("getCode", "获取兴趣教育类别课程成功=" + response);
                JSONObject jsonObject = null;
                try {
                    // A non-object body throws JSONException here, which the catch only prints.
                    jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // optString converts a numeric code to text, so 200 as a number or a string
                    // both count as success.
                    if (code != null && code.equals("200")) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            JSONArray records = data.optJSONArray("records");
                            // Clearing happens before the array is checked, so a response with no
                            // or empty records still empties the list held in records.
                            Fragment_KeCheng_TiYan.this.records.clear();
                            if (records != null && records.length() > 0) {
                                JSONObject arrObj;
                                for (int i = 0; i < records.length(); i++) {
                                    arrObj = (JSONObject) (records.opt(i));
                                    // Null array entries are dropped; repeated entries are kept.
                                    if (arrObj != null) {
                                        Fragment_KeCheng_TiYan.this.records.add(arrObj);
                                    }
                                }
                            }
                            if(Fragment_KeCheng_TiYan.this.records!=null&&Fragment_KeCheng_TiYan.this.records.size()>0){
                                // Passes the fragment's own records list and 2 as the third
                                // argument.
                                adapter = new XuekeFuDaoAllAdapter(Fragment_KeCheng_TiYan.this.getActivity(), Fragment_KeCheng_TiYan.this.records,2);
                                homeKechengTiyanMylist.setAdapter(adapter);
                            }
                        }
                    } else {
                        // For any code other than "200", the message field is shown as a toast (an
                        // empty string if missing).
                        String msg = jsonObject.optString("message");
                        CommonUtils.showToast(Fragment_KeCheng_TiYan.this.getActivity(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment__kecheng_tiyan, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The coordinates are re-read from shared preferences on each activity creation.
        String tmpLng = com.ralteto.videoapp.tools.SharedPrefsHelper.getInstance().getString(Fragment_KeCheng_TiYan.this.getActivity(),SharedPrefsHelper.getInstance().longitudeKey);
        String tmpLat = SharedPrefsHelper.getInstance().getString(Fragment_KeCheng_TiYan.this.getActivity(),SharedPrefsHelper.getInstance().latitudeKey);
        this.lat = tmpLat;
        this.lng = tmpLng;
        // One empty coordinate causes both to be replaced, so the pair always comes from the same
        // source.
        if(CommonUtils.isEmpty(this.lat)||CommonUtils.isEmpty(this.lng)){
            this.lat = "22.816546";//当前纬度为空
            this.lng = "113.270234";//当前经度为空
        }
        // loadCourses needs categoryId, which only onCreate assigns.
        if(!CommonUtils.isEmpty(this.categoryId)){
            //获取课程
            this.loadCourses();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the literal "param1", which equals ARG_PARAM1. With no arguments, categoryId stays
        // null.
        if (getArguments() != null) {
            this.categoryId = this.getArguments().getString("param1");
        }
    }
}
