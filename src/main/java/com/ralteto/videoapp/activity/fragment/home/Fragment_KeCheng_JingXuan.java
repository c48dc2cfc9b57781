/*
 * Fetches a page of courses for a category and shows them in a MyListView. onCreate reads the
 * category id from the arguments set by newInstance. onCreateView inflates the layout and binds
 * the list. onActivityCreated reads the stored coordinates, substitutes fixed ones if either is
 * empty, and calls loadCourses only when the id is non-empty. The response callback fills the
 * records field and, when that list is non-empty, sets a new XuekeFuDaoAllAdapter on the list.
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
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**分类页面精选课程
 */
public class Fragment_KeCheng_JingXuan extends Fragment {

    /**
     * Key shared by newInstance and onCreate. If the two strings differ, categoryId stays null and
     * no request is sent.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Replaced by a new instance each time a response leaves records non-empty; an empty result
     * sets none.
     */
    private XuekeFuDaoAllAdapter adapter;
    /**
     * Cleared when a page 1 response arrives. Any other successful response is appended after
     * the records already held.
     */
    public ArrayList<JSONObject> records = new ArrayList<>();
    /**
     * Sent as the currentPage query parameter, and read again inside onResponse to decide whether
     * records is cleared before new rows are added.
     */
    int currentPage = 1;//默认请求第一页

    private String categoryId;//类别ID
    private String lng;//经度
    private String lat;//纬度
    private KProgressHUD progressHud;
    /**
     * Set by ButterKnife.bind in onCreateView, which runs before onActivityCreated starts the
     * request that later sets this list's adapter.
     */
    @BindView(R.id.home_kecheng_jingxuan_mylist)
    MyListView homeKechengJingxuanMylist;

    public Fragment_KeCheng_JingXuan() {
    }

    /**
     * param1 becomes categoryId. A null or empty value means onActivityCreated never calls
     * loadCourses.
     */
    public static Fragment_KeCheng_JingXuan newInstance(String param1) {
        Fragment_KeCheng_JingXuan fragment = new Fragment_KeCheng_JingXuan();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取精选课程
     */
    private void loadCourses() {
        String exclusiveUrl = ApiUrls.getInstance().courseListUrl + "currentPage=" + currentPage + "&pageSize=10" + "&status=3" + "&categoryId=1" + "&id=" + categoryId + "&lat=" + lat + "&lng=" + lng;
        Log.e("jingxuan", "获取精选课程接口=" + exclusiveUrl);
        // The parameters are appended straight after courseListUrl, with no separator added here.
        // pageSize is fixed at 10 and status at 3, and lat and lng go in unencoded. For example,
        // categoryId "5" on page 1 gives
        // "currentPage=1&pageSize=10&status=3&categoryId=5&lat=…&lng=…".
        OkHttpUtils.get().url(ApiUrls.getInstance().courseListUrl + "currentPage=" + currentPage + "&pageSize=10" + "&status=3" + "&categoryId=" + categoryId + "&lat=" + lat + "&lng=" + lng).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are only logged, so records and the list stay as they were.
                Log.e("getCode", "获取兴趣教育类别课程失败=" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("getCode", "获取兴趣教育类别课程成功=" + response);
                JSONObject jsonObject = null;
                try {
                    // Throws JSONException when the body is not a JSON object; the catch below
                    // only prints it, so nothing changes on screen.
                    jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // optString turns a numeric code into text, so both 200 and "200" in the JSON
                    // pass this test.
                    if (code != null && code.equals("200")) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            // currentPage is read when the response arrives, not when the request
                            // was sent.
                            if (currentPage == 1) {
                                Fragment_KeCheng_JingXuan.this.records.clear();
                            }
                            JSONArray records = data.optJSONArray("records");
                            if (records != null && records.length() > 0) {
                                JSONObject arrObj;
                                for (int i = 0; i < records.length(); i++) {
                                    arrObj = (JSONObject) (records.opt(i));
                                    // Null entries are skipped, and duplicate entries are kept as
                                    // separate rows.
                                    if (arrObj != null) {
                                        Fragment_KeCheng_JingXuan.this.records.add(arrObj);
                                    }
                                }
                            }
                            if(Fragment_KeCheng_JingXuan.this.records!=null&&Fragment_KeCheng_JingXuan.this.records.size()>0){
                                // The adapter gets the fragment's own records list, with 1 as the
                                // third argument.
                                adapter = new XuekeFuDaoAllAdapter(Fragment_KeCheng_JingXuan.this.getActivity(), Fragment_KeCheng_JingXuan.this.records,1);
                                homeKechengJingxuanMylist.setAdapter(adapter);
                            }
                        }
                    } else {
                        // Any code other than "200" toasts the server's message field, or an empty
                        // string if it is absent.
                        String msg = jsonObject.optString("message");
                        CommonUtils.showToast(Fragment_KeCheng_JingXuan.this.getActivity(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_kecheng_jingxuan, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The coordinates are read from shared preferences each time the activity is created.
        String tmpLng = com.ralteto.videoapp.tools.SharedPrefsHelper.getInstance().getString(Fragment_KeCheng_JingXuan.this.getActivity(),SharedPrefsHelper.getInstance().longitudeKey);
        lat = SharedPrefsHelper.getInstance().getString(Fragment_KeCheng_JingXuan.this.getActivity(),SharedPrefsHelper.getInstance().latitudeKey);
        lng = tmpLng;
        // If either value is empty, both are replaced together, so a stored coordinate is never
        // paired with a fallback one.
        if(CommonUtils.isEmpty(lat)||CommonUtils.isEmpty(lng)){
            lat = "22.816546";//当前纬度为空
            lng = "113.270234";//当前经度为空
        }
        //类别ID非空时才请求
        if (!CommonUtils.isEmpty(categoryId)) {
            //获取精品课程
            loadCourses();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onActivityCreated, so categoryId is already set when it is checked
        // there. Without arguments it stays null.
        if (getArguments() != null) {
            this.categoryId = this.getArguments().getString(ARG_PARAM1);
        }
    }

}
