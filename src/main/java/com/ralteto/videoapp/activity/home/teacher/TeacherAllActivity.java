/*
 * Shows a paged, pull-to-refresh list of teachers for the business id passed in the intent and
 * sends the caller's latitude and longitude along with each request. onCreate reads the extras and
 * loads the first page when an id is present. It then wires the pull gestures: pulling down resets
 * currentPage to 1, pulling up increments it, and both call loadTeachers and schedule a handler
 * message that ends the refresh animation after two seconds. loadTeachers fetches one page of ten
 * and adds the rows to the shared teacherList, clearing it first on page 1, then rebuilds the
 * adapter. Tapping a row opens TeacherInformetionActivity with that teacher's userId and orgId.
 */
package com.ralteto.videoapp.activity.home.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.JGInforTeacherAdapter;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherAllActivity extends BaseActivity {
    /**
     * Assigned by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.kecheng_all_listview)
    PullToRefreshListView kechengAllListview;

    /**
     * Holds every page loaded so far in display order; the adapter and the row click handler both
     * read from it by position.
     */
    ArrayList<JSONObject> teacherList = new ArrayList<>();
    private JGInforTeacherAdapter adapter;
    /**
     * Page number starting at 1; it is changed before each request and read again when the
     * response arrives, to decide between replacing the list and appending to it.
     */
    int currentPage = 1;
    private String businessId;
    private String latitude;
    private String longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kecheng_all);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);

        if (!StatusBarUtils.setStatusBarDarkText(this, true)) {  /*检测设备是否支持设置状态栏字体颜色*/
            StatusBarUtils.setStatusBarColor(this, 1426063360);/*设置状态栏半透明*/
        }
        setHeaderStyle(HEADER_STYLE_WHITE);
        setMiddleTitle("全部老师");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Extras "id", "lat" and "lng" are read once and reused for every page request.
        businessId = getIntent().getStringExtra("id");
        latitude = getIntent().getStringExtra("lat");
        longitude = getIntent().getStringExtra("lng");
        if (!CommonUtils.isEmpty(businessId)) {
            loadTeachers(businessId);
        }
        // BOTH enables pulling from the top to reload and from the bottom to load the next page.
        kechengAllListview.setMode(PullToRefreshBase.Mode.BOTH);
        kechengAllListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().prepareRefreshView(kechengAllListview);
                // The page is advanced before the request, so after page 1 a pull up asks for page
                // 2.
                currentPage++;
                loadTeachers(businessId);
                // The refresh indicator is closed by this delayed message after 2000 ms, whether
                // or not the response has arrived by then.
                handler.sendEmptyMessageDelayed(1, 2000);

            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().prepareRefreshView(kechengAllListview);
                currentPage = 1;
                loadTeachers(businessId);
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });
    }

    /**
     * Created during activity construction, so it runs on the main thread; only message 1 is
     * handled, and it ends the pull refresh.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                kechengAllListview.onRefreshComplete();
            }
        }
    };

    /*获取老师列表*/
    private void loadTeachers(String businessId) {
        // A cancellable spinner is shown for each request; both callbacks dismiss it.
        final KProgressHUD progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("加载数据中…").setCancellable(true).show();
        // Query values are appended directly to the base URL; for example business 7 on page 2
        // gives "businessId=7&currentPage=2&pageSize=10&lat=...&lng=...".
        String requrl = ApiUrls.getInstance().sysUserPageUrl

                + "businessId=" + businessId + "&currentPage=" + currentPage + "&pageSize=10&lat=" + latitude + "&lng=" + longitude;


        OkHttpUtils.get().url(requrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("jigou", "获取机构课程失败" + e.getMessage());
                // Undoes the advance made by a failed pull up, so the next pull retries the same
                // page; page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                if (progressHud != null) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jigou", "获取机构课程成功" + response);
                if (progressHud != null) {
                    progressHud.dismiss();
                }
                try {
                    // Expects {"code":"200","data":{"data":[...]}}; optString also returns "200"
                    // when the code is sent as a number, and any other code shows the server's
                    // message.
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            JSONArray teachers = data.optJSONArray("data");
                            // A missing or empty array leaves the list as it was, so a request for
                            // a page past the end adds nothing.
                            if (teachers != null && teachers.length() > 0) {
                                // Page 1 replaces the list and later pages append to it; for
                                // example 10 rows on page 1 and 4 on page 2 give 14 rows.
                                if (currentPage == 1) {
                                    teacherList.clear();
                                }
                                for (int i = 0; i < teachers.length(); i++) {
                                    JSONObject teacher = (JSONObject) teachers.opt(i);
                                    if (teacher != null) {
                                        teacherList.add(teacher);
                                    }
                                }
                            }
                            if (teacherList != null && teacherList.size() > 0) {
                                // A new adapter is built from the whole list after every
                                // successful response.
                                adapter = new JGInforTeacherAdapter(TeacherAllActivity.this, teacherList.size(), teacherList);
                                kechengAllListview.setAdapter(adapter);
                                kechengAllListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        Intent intent = new Intent(TeacherAllActivity.this, TeacherInformetionActivity.class);
                                        // The clicked position is reduced by one before indexing,
                                        // so position 1 opens the first teacher in teacherList.
                                        intent.putExtra("id", teacherList.get(i - 1).optString("userId"));
                                        intent.putExtra("bid", teacherList.get(i - 1).optString("orgId"));
                                        startActivity(intent);
                                    }
                                });

                            }
                        }
                    } else {
                        CommonUtils.showToast(TeacherAllActivity.this, jsonObject.optString("message"));
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only printed; the spinner has already been dismissed and
                    // the list stays unchanged.
                    e.printStackTrace();
                }
            }
        });
    }
}
