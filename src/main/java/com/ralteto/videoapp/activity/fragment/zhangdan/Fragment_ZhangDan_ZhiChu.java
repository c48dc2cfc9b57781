/*
 * Shows the account's expense bills as a list of day groups, with an optional start and end time.
 * onActivityCreated reads the account id and token, loads page 1 and sets up the pull listeners.
 * loadRecords sends the GET request and passes a usable records array to showRecords, which merges
 * it into dayGroups and sets a new adapter. pageNo is shared state: the pull handlers set it
 * before each request, and onError rolls it back. The view fields must be bound in onCreateView
 * before any of this runs.
 */
package com.ralteto.videoapp.activity.fragment.zhangdan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.my.MyZhangDanZhiChuAdapter;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuZhangDanActivity;
import com.ralteto.videoapp.model.RecordSet;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the expense records (type=0) for a time range as day groups, with pull-to-refresh paging.
 * A host that is not a MyZhangHuZhangDanActivity fails in onActivityCreated.
 */
public class Fragment_ZhangDan_ZhiChu extends Fragment implements CustomAdapt {
    /**
     * newInstance and onCreate must use these same keys, or startTime and endTime stay null and
     * the range filter is dropped.
     */
    private static final String START_TIME_KEY = "starttime";
    private static final String END_TIME_KEY = "endtime";
    @BindView(R.id.zhangdan_zhichu_mylist)
    MyListView zhangdanZhichuMylist;
    @BindView(R.id.kong_eveyday_image)
    ImageView kongEveydayImage;
    @BindView(R.id.kong_eveyday_text)
    TextView kongEveydayText;
    @BindView(R.id.zhangdan_zhichu_kong)
    LinearLayout zhangdanZhichuKong;
    @BindView(R.id.zhangdan_zhichu_scroll)
    PullToRefreshScrollView zhangdanZhichuScroll;
    private MyZhangDanZhiChuAdapter adapter;
    private MyZhangHuZhangDanActivity activity;
    private String accountId;
    private String accessToken;
    private String startTime;
    private String endTime;
    private KProgressHUD progressHud;
    /**
     * Ends the pull-to-refresh animation when a message with what 1 arrives. Both pull handlers
     * post that message 1000 ms after starting a load, so the spinner stops after one second
     * whether or not the response has come back.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                zhangdanZhichuScroll.onRefreshComplete();
            }
        }
    };
    /**
     * 1-based page index sent as currentPage; 1 means a fresh list, and any higher value appends
     * to dayGroups.
     */
    public int pageNo = 1;
    /**
     * Day groups handed to the adapter; each RecordSet holds a date title and that day's records,
     * in response order.
     */
    ArrayList<RecordSet> dayGroups = new ArrayList<>();
    /**
     * Records collected for the group that showRecords is currently building.
     */
    ArrayList<JSONObject> pendingRecords = new ArrayList<>();

    /**
     * Called from onCreateView, so the list stays hidden and the empty view shows until a response
     * fills dayGroups.
     */
    private void showEmptyState() {
        kongEveydayText.setText("暂无支出账单记录");
        zhangdanZhichuMylist.setVisibility(View.GONE);
        zhangdanZhichuKong.setVisibility(View.VISIBLE);
    }

    /**
     * The range goes into the argument Bundle, which Android keeps when it recreates the fragment;
     * onCreate reads it back with the same keys.
     */
    public static Fragment_ZhangDan_ZhiChu newInstance(String startTime, String endTime) {
        Fragment_ZhangDan_ZhiChu fragment = new Fragment_ZhangDan_ZhiChu();
        Bundle args = new Bundle();
        args.putString(START_TIME_KEY, startTime);
        args.putString(END_TIME_KEY, endTime);
        fragment.setArguments(args);
        return fragment;
    }

    // Builds a fixed set of sample expense records and shows them.
    private void loadMockData() {
        JSONArray records = new JSONArray();
        JSONObject record1 = new JSONObject();
        try {
            record1.put("shopName", "示例商户一");
            record1.put("productName", "课程购买");
            record1.put("createTime", "1592631507");
            record1.put("amount", "2637.93");
            record1.put("type", "0");
            records.put(record1);

            JSONObject record2 = new JSONObject();
            record2.put("shopName", "示例商户二");
            record2.put("productName", "课程退款");
            record2.put("createTime", "1591002673");
            record2.put("amount", "2637.93");
            record2.put("type", "0");
            records.put(record2);

            JSONObject record3 = new JSONObject();
            record3.put("shopName", "示例商户三");
            record3.put("productName", "课程购买");
            record3.put("createTime", "1591002673");
            record3.put("amount", "2637.93");
            record3.put("type", "0");
            records.put(record3);

            JSONObject record4 = new JSONObject();
            record4.put("shopName", "充值-我的账户");
            record4.put("productName", "账户充值");
            record4.put("createTime", "1593508273");
            record4.put("amount", "2637.93");
            record4.put("type", "0");
            records.put(record4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showRecords(records);
    }

    // Groups consecutive records by the date part of their creation time.
    private void showRecords(JSONArray records) {
        // Page 1 starts over; later pages keep the earlier groups and add to them.
        if (pageNo == 1) {
            dayGroups.clear();
        }
        pendingRecords = new ArrayList<>();

        RecordSet recordSet = new RecordSet();
        String lastDate = "";
        if (pageNo > 1 && !dayGroups.isEmpty()) {
            // A day cut by the page break goes on in its group.
            recordSet = dayGroups.remove(dayGroups.size() - 1);
            pendingRecords = recordSet.getRecords();
            lastDate = recordSet.getTitle();
        }
        for (int i = 0; i < records.length(); i++) {
            JSONObject item = (JSONObject) records.opt(i);
            String createTime = item.optString("createTime");
            if (CommonUtils.isEmpty(createTime)) {
                continue;
            }

            // millisecond timestamps are cut down to seconds
            if (createTime.length() > 10) {
                // For example, "1592631507000" (13 chars) becomes "1592631507"; a 10-character
                // seconds value passes through unchanged.
                createTime = createTime.substring(0, createTime.length() - 3);
            }

            String dateTime = CommonUtils.getInstance().formatTimestamp(createTime);
            if (CommonUtils.isEmpty(dateTime)) {
                continue;
            }

            // The date part is the text before the first space. Records share a group only when
            // they come one after another, since each record is compared only with lastDate.
            String[] groupedDate = dateTime.split(" ");
            if (groupedDate == null || groupedDate.length <= 0) {
                continue;
            }

            // Trace for dates A, A, B: r0 opens group A, and r1 matches and is added. r2 differs,
            // so group A with [r0, r1] is stored and group B opens with [r2]. Group B is stored at
            // once because r2 is the last record.
            if (lastDate.equals(groupedDate[0])) {
                if (records.length() - 1 == i) {
                    pendingRecords.add(item);
                    recordSet.setRecords(pendingRecords);
                    dayGroups.add(recordSet);
                } else {
                    pendingRecords.add(item);
                }
            } else {
                // On page 1 this is empty before the first group opens, so no empty group is
                // stored.
                if (pendingRecords.size() > 0) {
                    recordSet.setRecords(pendingRecords);
                    dayGroups.add(recordSet);
                }
                recordSet = new RecordSet();
                recordSet.setTitle(groupedDate[0]);
                pendingRecords = new ArrayList<>();
                pendingRecords.add(item);

                if (i == records.length() - 1) {
                    recordSet.setRecords(pendingRecords);
                    dayGroups.add(recordSet);
                }
                lastDate = groupedDate[0];
            }
        }
        // Stores a group left open when the last records were skipped above, for example for an
        // empty createTime. The identity test against the last stored group keeps the same
        // RecordSet from being added twice. It also puts back a group reopened from an earlier
        // page when this page adds no usable record.
        if (pendingRecords.size() > 0 && (dayGroups.isEmpty() || dayGroups.get(dayGroups.size() - 1) != recordSet)) {
            recordSet.setRecords(pendingRecords);
            dayGroups.add(recordSet);
        }

        Log.e("shouru", "获取收入集合=" + dayGroups.toString());
        if (dayGroups == null || dayGroups.size() <= 0) {
            zhangdanZhichuKong.setVisibility(View.VISIBLE);
            zhangdanZhichuMylist.setVisibility(View.GONE);
        } else {
            zhangdanZhichuKong.setVisibility(View.GONE);
            zhangdanZhichuMylist.setVisibility(View.VISIBLE);
            // A new adapter over the whole dayGroups list replaces the old one on every call.
            adapter = new MyZhangDanZhiChuAdapter(getActivity(), dayGroups);
            zhangdanZhichuMylist.setAdapter(adapter);
        }
    }

    /**
     * For AndroidAutoSize, gives the design size that this fragment's layout scales against, taken
     * from the host activity's screen.
     */
    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getScreenSizeInDp(getActivity());
    }

    /**
     * false makes AndroidAutoSize scale by height, so the getSizeInDp value is read as the design
     * height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, startTime and endTime stay null, and loadRecords leaves out both
        // range parameters.
        if (getArguments() != null) {
            startTime = getArguments().getString(START_TIME_KEY);
            endTime = getArguments().getString(END_TIME_KEY);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException unless getActivity() returns a
        // MyZhangHuZhangDanActivity.
        activity = (MyZhangHuZhangDanActivity) getActivity();
        // These must be read before loadRecords, which puts the id into the URL and the token into
        // the x-access-token header.
        accountId = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().useridKey);
        accessToken = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().tokenKey);
        loadRecords(startTime, endTime);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        zhangdanZhichuScroll.setMode(PullToRefreshBase.Mode.BOTH);
        zhangdanZhichuScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                CommonUtils.getInstance().updateRefreshView(zhangdanZhichuScroll);
                // pageNo is raised before the request goes out; onError lowers it again, so the
                // same page is requested on the next pull.
                pageNo++;
                loadRecords(startTime,endTime);
                refreshHandler.sendEmptyMessageDelayed(1, 1000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                CommonUtils.getInstance().updateRefreshView(zhangdanZhichuScroll);
                // Resetting to 1 makes showRecords clear dayGroups when the response arrives.
                pageNo = 1;
                loadRecords(startTime,endTime);
                refreshHandler.sendEmptyMessageDelayed(1, 1000);
            }
        });
    }

    public void loadRecords(String start,String end) {
        // Shows a cancellable spinner; both callbacks dismiss it through the progressHud field.
        progressHud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("数据加载中…").setCancellable(true).show();
        // Stores the range, so later pulls, which pass startTime and endTime back in, keep the
        // same filter.
        startTime = start;
        endTime = end;
        StringBuffer urlBuffer = new StringBuffer();
        // The base URL is joined straight to "type=0", so it must already end where a query
        // parameter can start. On page 2 this reads
        // "...type=0&accountId=<id>&currentPage=2&pageSize=10".
        urlBuffer.append(ApiUrls.getInstance().billingRecordsUrl + "type=0" + "&accountId=" + accountId + "&currentPage=" + pageNo + "&pageSize=10");
        if (!CommonUtils.isEmpty(startTime)) {
            urlBuffer.append("&startTime=" + startTime);
        }
        if (!CommonUtils.isEmpty(endTime)) {
            urlBuffer.append("&endTime=" + endTime);
        }
        Log.e("zhichu", "请求支出的接口为=" + urlBuffer.toString());
        OkHttpUtils.get().addHeader("x-access-token", accessToken).url(urlBuffer.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("getCode", "获取账单支出失败=" + e.getMessage());
                // Only later pages roll back; page 1 stays at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                if (progressHud != null) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("getCode", "获取账单支出成功=" + response);
                // Dismissed before parsing, so a JSONException below still closes the spinner.
                if (progressHud != null) {
                    progressHud.dismiss();
                }
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");

                    // code is compared as a string. Any other code shows the server's message as a
                    // toast. A missing code or message throws JSONException, which is caught below
                    // without a toast.
                    if (code != null && code.equals("200")) {
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            JSONArray records = data.optJSONArray("records");
                            // A missing records array, or an empty later page, leaves the list
                            // already shown as it is; an empty page 1 shows the empty view.
                            if(records!=null&&(records.length()>0||pageNo==1)){
                                showRecords(records);
                            }
                        }
                    } else {
                        CommonUtils.showToast(activity, object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhangdan_zhichu, container, false);
        // Binding must come before showEmptyState, which uses the bound views.
        ButterKnife.bind(this, view);
        showEmptyState();
        return view;
    }
}
