/*
 * Loads the account's income billing records (type=1) page by page and shows them grouped by day
 * in a list inside a pull-to-refresh scroll view, or an empty-state view when there are none.
 * onCreate takes the start and end times from the arguments, onCreateView binds the views and
 * shows the empty state, and onActivityCreated reads the token and account id from
 * SharedPrefsHelper, loads page 1 and installs the pull handlers. loadIncome sends the request
 * with the token header and hands the records to groupByDay. groupByDay rebuilds or extends
 * dayGroups and sets a new adapter over it. pageIndex and dayGroups are shared by these steps, so
 * the pull handlers set pageIndex before each call.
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
import com.ralteto.videoapp.activity.adapter.my.ZhangDanShouRuAdapter;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuZhangDanActivity;
import com.ralteto.videoapp.model.RecordSet;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//收入Fragment
public class Fragment_ZhangDan_ShouRU extends Fragment  implements CustomAdapt {
    @BindView(R.id.zhangdan_shouru_mylist)
    MyListView zhangdanShouruMylist;
    @BindView(R.id.kong_eveyday_image)
    ImageView kongEveydayImage;
    @BindView(R.id.kong_eveyday_text)
    TextView kongEveydayText;
    @BindView(R.id.zhangdan_shouru_kong)
    LinearLayout zhangdanShouruKong;
    @BindView(R.id.zhangdan_shouru_scroll)
    PullToRefreshScrollView zhangdanShouruScroll;

    /**
     * Argument keys for the start and end time, written by newInstance and read in onCreate.
     */
    private static final String KEY_PARAM1 = "param1";
    private static final String KEY_PARAM2 = "param2";

    private String startTime;
    private String endTime;

    private MyZhangHuZhangDanActivity activity;

    private ZhangDanShouRuAdapter adapter;
    private String token;
    private String accountId;

    /**
     * Message 1 is posted 1000 ms after each pull and then calls onRefreshComplete() on the
     * scroll view.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                zhangdanShouruScroll.onRefreshComplete();
            }
        }
    };
    /**
     * One-based page sent as currentPage; groupByDay treats 1 as a fresh load and any higher value
     * as an append.
     */
    public int pageIndex=1;

    /**
     * One RecordSet per day, each holding a day title and that day's records; it is the list the
     * adapter shows.
     */
    ArrayList<RecordSet> dayGroups=new ArrayList<RecordSet>();
    /**
     * Records of the day group being built in groupByDay.
     */
    ArrayList<JSONObject> currentDayItems=new ArrayList<JSONObject>();

    public Fragment_ZhangDan_ShouRU() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     *
     * @return A new instance of fragment Fragment_ZhangDan_ShouRU.
     */
    public static Fragment_ZhangDan_ShouRU newInstance(String startTime,String endTime) {
        Fragment_ZhangDan_ShouRU fragment = new Fragment_ZhangDan_ShouRU();
        Bundle args = new Bundle();
        args.putString(KEY_PARAM1, startTime);
        args.putString(KEY_PARAM2, endTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getDensity(getActivity());
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Called from onCreateView, so the empty view shows until the first page arrives.
     */
    private void showEmptyState() {
        kongEveydayText.setText("暂无收入账单记录");
        zhangdanShouruMylist.setVisibility(View.GONE);
        zhangdanShouruKong.setVisibility(View.VISIBLE);

    }
    /**
     * Feeds four fixed income records through groupByDay, the same path a server page takes, using
     * 10-digit createTime values that pass through without trimming.
     */
    private void loadSampleData() {

        JSONArray jdata=new JSONArray();
        JSONObject jReCord = new JSONObject();
        try {
            jReCord.put("shopName","星河学堂");
            jReCord.put("productName","课程购买");
            jReCord.put("createTime","1592631507");
            jReCord.put("amount","2637.93");
            jReCord.put("type","1");
            jdata.put(jReCord);
            JSONObject jReCord2 = new JSONObject();
            jReCord2.put("shopName","彩虹语言馆");
            jReCord2.put("productName","课程退款");
            jReCord2.put("createTime","1592631499");
            jReCord2.put("amount","2637.93");
            jReCord2.put("type","1");
            jdata.put(jReCord2);
            JSONObject jReCord3 = new JSONObject();
            jReCord3.put("shopName","晨曦音乐坊");
            jReCord3.put("productName","课程购买");
            jReCord3.put("createTime","1592631503");
            jReCord3.put("amount","2637.93");
            jReCord3.put("type","1");
            jdata.put(jReCord3);
            JSONObject jReCord4 = new JSONObject();
            jReCord4.put("shopName","充值-我的账户");
            jReCord4.put("productName","账户充值");
            jReCord4.put("createTime","1592631503");
            jReCord4.put("amount","2637.93");
            jReCord4.put("type","1");
            jdata.put(jReCord4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        groupByDay(jdata);
    }

    /**
     * Groups consecutive records by day, so records must arrive in time order; a day that comes
     * back after another day gets a second group. dayGroups is cleared for page 1; a later page
     * is appended, and its first day goes on in the last group when it is the same day. Example:
     * days A, A, B give [A: 2 records], [B: 1 record].
     */
    private void groupByDay(JSONArray ajrecords) {
        //清空数据
        if (pageIndex == 1) {
            dayGroups.clear();
        }
        // Each call starts a fresh working group unless the branch below picks up the last group
        // of the previous page.
        currentDayItems=new ArrayList<JSONObject>();
        RecordSet currRs=new RecordSet();
        String currentDayTitle="";
        if (pageIndex > 1 && !dayGroups.isEmpty()) {
            // A day cut by the page break goes on in its group.
            currRs = dayGroups.remove(dayGroups.size() - 1);
            currentDayItems = currRs.getRecords();
            currentDayTitle = currRs.getTitle();
        }
        for (int i = 0; i < ajrecords.length(); i++) {
            JSONObject jrecord = (JSONObject) ajrecords.opt(i);
            String createTime = jrecord.optString("createTime");
            // Records with no createTime, or whose formatted time is empty, are left out of every
            // group.
            if (!CommonUtils.isEmpty(createTime)) {
                //时间戳
                String formatTime = createTime;
                // A longer value is cut by three digits, so a 13-digit millisecond stamp such as
                // "1592631507123" becomes "1592631507" before formatting.
                if (createTime.length() > 10) {
                    formatTime = createTime.substring(0, createTime.length() - 3);
                }
                String timeFormatString = CommonUtils.getInstance().formatTime(formatTime);
                if (!CommonUtils.isEmpty(timeFormatString)) {
                    // The text before the first space of the formatted time is the day title that
                    // records are grouped by.
                    String[] split = timeFormatString.split(" ");
                    if (split!=null&&split.length>0){
                        //同一天内的
                        if (currentDayTitle.equals(split[0])) {
                            // The last record of the page closes the group at once, so the open
                            // group is not left outside dayGroups.
                            if (ajrecords.length() - 1 == i) {
                                currentDayItems.add(jrecord);
                                currRs.setRecords(currentDayItems);
                                dayGroups.add(currRs);

                            } else {
                                currentDayItems.add(jrecord);

                            }
                        } else {
                            //不同天的
                            //上次对象放入数组
                            if (currentDayItems.size() > 0) {
                                currRs.setRecords(currentDayItems);
                                dayGroups.add(currRs);

                            }
                            //新一天记录
                            currRs = new RecordSet();
                            currRs.setTitle(split[0]);
                            currentDayItems = new ArrayList<JSONObject>();
                            currentDayItems.add(jrecord);
                            if (i == ajrecords.length() - 1) {
                                currRs.setRecords(currentDayItems);
                                dayGroups.add(currRs);
                            }
                            currentDayTitle = split[0];
                        }
                    }
                }

            }
        }

        // A group not yet added (its last record had no usable time) is added here.
        if (currentDayItems.size() > 0 && (dayGroups.isEmpty() || dayGroups.get(dayGroups.size() - 1) != currRs)) {
            currRs.setRecords(currentDayItems);
            dayGroups.add(currRs);
        }
        Log.e("shouru","获取收入集合="+dayGroups.toString());
        if (dayGroups!=null&&dayGroups.size()>0){
            zhangdanShouruKong.setVisibility(View.GONE);
            zhangdanShouruMylist.setVisibility(View.VISIBLE);

            // A new adapter is created over dayGroups on each call rather than updating the old
            // one.
            adapter=new ZhangDanShouRuAdapter(getActivity(),dayGroups);
            zhangdanShouruMylist.setAdapter(adapter);

        }else{
            // A page with no usable records shows the empty view in place of the list.
            zhangdanShouruKong.setVisibility(View.VISIBLE);
            zhangdanShouruMylist.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires this fragment to be hosted by MyZhangHuZhangDanActivity, or a
        // ClassCastException is thrown.
        activity = (MyZhangHuZhangDanActivity) getActivity();
        token = SharedPrefsHelper.getInstance().getString(getActivity(),SharedPrefsHelper.getInstance().tokenKey);
        accountId= SharedPrefsHelper.getInstance().getString(getActivity(),SharedPrefsHelper.getInstance().useridKey);

        // Page 1 is requested with the times read from the arguments in onCreate.
        loadIncome(startTime,endTime);
        zhangdanShouruScroll.setMode(PullToRefreshBase.Mode.BOTH);
        zhangdanShouruScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            // loads the next page
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                CommonUtils.getInstance().finishScrollRefresh(zhangdanShouruScroll);
                // Next page; on success groupByDay appends it to the current groups.
                pageIndex++;
                loadIncome(startTime,endTime);
                // The refresh indicator is ended 1000 ms later whether or not the request has
                // returned.
                handler.sendEmptyMessageDelayed(1,1000);

            }

            // reloads from the first page
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {


                CommonUtils.getInstance().finishScrollRefresh(zhangdanShouruScroll);
                // Back to the first page; groupByDay clears dayGroups again on success.
                pageIndex=1;
                // A new list is swapped in, so the current adapter keeps showing the old groups
                // until a response builds a new adapter.
                dayGroups = new ArrayList<RecordSet>();
                loadIncome(startTime,endTime);

                handler.sendEmptyMessageDelayed(1,1000);

            }
        });

    }

    public void loadIncome(String startTime,String endTime) {
        // The range is stored so later pulls reuse it through the fields.
        this.startTime=startTime;
        this.endTime=endTime;
        StringBuffer sb=new StringBuffer();
        // type=1 and pageSize=10 are fixed; with accountId "42" on page 1 the query ends
        // "type=1&accountId=42&currentPage=1&pageSize=10".
        sb.append(ApiUrls.getInstance().billingRecordsUrl+"type=1&accountId="+accountId+"&currentPage="+pageIndex+"&pageSize=10");
        // Empty start or end times are left out of the query instead of being sent blank.
        if (!CommonUtils.isEmpty(startTime)){
            sb.append("&startTime="+startTime);
        }
        if (!CommonUtils.isEmpty(endTime)){
            sb.append("&endTime="+endTime);
        }
        // A cancellable spinner is shown for each request and dismissed in both callbacks.
        KProgressHUD progress = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        // The token read in onActivityCreated is sent in the x-access-token header.
        OkHttpUtils.get().addHeader("x-access-token",token).url(sb.toString()).build().execute(new StringCallback() {


            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.e("getCode", "获取账单收入失败="+e.getMessage());
                // Stepping the page back on failure makes the next pull-up ask for the same page
                // again; page 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (progress != null) {
                    progress.dismiss();
                }

            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject json;

                Log.e("getCode", "获取账单收入成功="+response);
                // The spinner is dismissed before parsing, so it closes even if parsing throws
                // below.
                if (progress != null) {
                    progress.dismiss();
                }
                try {
                    json = new JSONObject(response);
                    // getString throws when "code" is missing, and the catch below then only
                    // prints the stack trace.
                    String code = json.getString("code");
                    if (code != null && code.equals("200")) {
                        JSONObject jdata=json.optJSONObject("data");
                        if (jdata!=null){
                            JSONArray ajrecords=jdata.optJSONArray("records");
                            // An empty page 1 shows the empty view; an empty later page leaves
                            // the current groups and views as they are.
                            if (ajrecords!=null&&(ajrecords.length()>0||pageIndex==1)){
                                groupByDay(ajrecords);
                            }
                        }
                    }else {
                        // A code other than "200" shows the server's message as a toast and leaves
                        // the groups unchanged.
                        CommonUtils.showToast(activity,json.getString("message"));
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both times stay null and are left out of the query.
        if (getArguments() != null) {
            startTime = getArguments().getString(KEY_PARAM1);
            endTime = getArguments().getString(KEY_PARAM2);

        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment__dingdan_shouru, container, false);
        ButterKnife.bind(this,view);
        // The empty view starts visible and the list hidden, until groupByDay finds records.
        showEmptyState();
        return view;
    }




}
