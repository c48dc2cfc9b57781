/*
 * Loads the first page of courses for a category supplied through newInstance and shows them in a
 * MyListView. onCreate takes the category id from the arguments, onCreateView inflates and binds
 * the list, and onActivityCreated chooses coordinates before calling loadCourses for a non-empty
 * id. A successful response clears records, refills it from the data.records array, and sets a new
 * XuekeFuDaoAllAdapter with mode 1 when anything was added. Every request asks for page 1.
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

/**分类页面云课堂课程
 */
public class Fragment_KeCheng_Yun extends Fragment {

    /**
     * Written by newInstance and read back as "param1" in onCreate. The two must match.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * A fresh adapter is created on each response that leaves records non-empty.
     */
    private XuekeFuDaoAllAdapter adapter;
    /**
     * Refilled from scratch on every successful response.
     */
    public ArrayList<JSONObject> records = new ArrayList<>();

    private String categoryId;//类别ID
    private String lng;//经度
    private String lat;//纬度
    /**
     * ButterKnife assigns this in onCreateView. That happens before the request starts, so the
     * response callback finds it set.
     */
    @BindView(R.id.home_kecheng_yun_mylist)
    MyListView homeKechengYunMylist;

    public Fragment_KeCheng_Yun() {
    }

    /**
     * param1 is stored as categoryId. A null or empty value suppresses the request in
     * onActivityCreated.
     */
    public static Fragment_KeCheng_Yun newInstance(String param1) {
        Fragment_KeCheng_Yun fragment = new Fragment_KeCheng_Yun();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadCourses() {
        // The page is fixed at 1, pageSize at 10 and status at 3. The query text is concatenated
        // straight onto courseListUrl, with lat and lng left unencoded.
        OkHttpUtils.get().url(ApiUrls.getInstance().courseListUrl + "currentPage=1&pageSize=10" + "&status=3" + "&categoryId=" + categoryId + "&lat=" + lat + "&lng=" + lng).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures only produce a log line; records keeps its earlier contents.
                Log.e("getCode", "获取兴趣教育类别课程失败=" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("getCode", "获取兴趣教育类别课程成功=" + response);
                JSONObject jsonObject = null;
                try {
                    // A body that is not a JSON object throws JSONException, which the catch below
                    // just prints.
                    jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // optString renders a numeric code as text, so a code of 200 matches whether
                    // the JSON stores it as a number or a string.
                    if (code != null && code.equals("200")) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            // Cleared as soon as data exists, so a response without a records
                            // array leaves this list empty.
                            Fragment_KeCheng_Yun.this.records.clear();
                            JSONArray records = data.optJSONArray("records");
                            if (records != null && records.length() > 0) {
                                JSONObject arrObj;
                                for (int i = 0; i < records.length(); i++) {
                                    arrObj = (JSONObject) (records.opt(i));
                                    // Null entries are skipped; duplicates are not filtered.
                                    if (arrObj != null) {
                                        Fragment_KeCheng_Yun.this.records.add(arrObj);
                                    }
                                }
                            }
                            if (Fragment_KeCheng_Yun.this.records != null && Fragment_KeCheng_Yun.this.records.size() > 0) {
                                // Passes the fragment's own records list and 1 as the third
                                // argument.
                                adapter = new XuekeFuDaoAllAdapter(Fragment_KeCheng_Yun.this.getActivity(), Fragment_KeCheng_Yun.this.records, 1);
                                homeKechengYunMylist.setAdapter(adapter);
                            }
                        }
                    } else {
                        // Non-"200" codes toast the message field, which optString turns into an
                        // empty string when it is absent.
                        String msg = jsonObject.optString("message");
                        CommonUtils.showToast(Fragment_KeCheng_Yun.this.getActivity(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view to container.
        View view = inflater.inflate(R.layout.fragment_kecheng_yun, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The coordinates are read from shared preferences on every activity creation.
        String tmpLng = com.ralteto.videoapp.tools.SharedPrefsHelper.getInstance().getString(Fragment_KeCheng_Yun.this.getActivity(), SharedPrefsHelper.getInstance().longitudeKey);
        String tmpLat = SharedPrefsHelper.getInstance().getString(Fragment_KeCheng_Yun.this.getActivity(), SharedPrefsHelper.getInstance().latitudeKey);
        this.lat = tmpLat;
        this.lng = tmpLng;
        // If either coordinate is empty, both take the fallback values, keeping the pair
        // consistent.
        if (CommonUtils.isEmpty(this.lat) || CommonUtils.isEmpty(this.lng)) {
            this.lat = "22.816546";//当前纬度为空
            this.lng = "113.270234";//当前经度为空
        }
        // categoryId is assigned only in onCreate. Without it, no request is made.
        if (!CommonUtils.isEmpty(this.categoryId)) {
            //获取课程
            this.loadCourses();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same key that newInstance writes. If the fragment has no arguments, categoryId
        // remains null.
        if (getArguments() != null) {
            this.categoryId = this.getArguments().getString("param1");
        }
    }

}
