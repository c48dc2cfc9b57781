/*
 * Shows a pull-to-refresh list of the stored account's orders with paymentStatus=2, hosted inside
 * MyDingDanActivity. onActivityCreated reads the account id and token, loads page 1, then wires
 * pulls: pull-down resets currentPage to 1 and pull-up advances it, and each pull calls
 * loadOrders. loadOrders fetches one page of 10 rows, appends them to orderList and rebuilds
 * checkedStates with one false flag per row. It then creates or notifies the adapter and toggles
 * between the list and the empty view. orderList and checkedStates are handed to the adapter as
 * the same objects, so they are changed in place rather than replaced.
 */
package com.ralteto.videoapp.activity.fragment.dingdan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.MainActivity;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.my.MyDingDanYiZhiFuAdapter;
import com.ralteto.videoapp.activity.my.MyDingDanActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.CommonUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_DingDan_YiFuKuan extends Fragment implements CustomAdapt {
    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Set in onActivityCreated; used for navigation, preference reads, messages and the title
     * update.
     */
    private MyDingDanActivity activity;
    @BindView(R.id.dingdan_yizhifu_listview)
    PullToRefreshListView dingdanYizhifuListview;
    @BindView(R.id.kong_dingdan_gotohome)
    TextView kongDingdanGotohome;
    @BindView(R.id.dingdan_yizhifu_kong)
    LinearLayout dingdanYizhifuKong;
    private KProgressHUD progressDialog;
    /**
     * Always the same length as orderList after a successful load, all false; the adapter holds
     * this very list.
     */
    ArrayList<Boolean> checkedStates = new ArrayList<Boolean>();
    /**
     * Rows from every page loaded so far. Only a successful page-1 load clears it.
     */
    public ArrayList<JSONObject> orderList = new ArrayList<>();
    /**
     * 1-based page number sent with each request; pull-up raises it before loading, and a failed
     * load of that page lowers it back.
     */
    public int currentPage = 1;
    private MyDingDanYiZhiFuAdapter adapter;
    private String accountId;
    private String token;
    private String param1;
    /**
     * Message 1 ends the refresh animation; it is posted on a fixed delay, independent of when the
     * request returns.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // 刷新后的延时消息
                dingdanYizhifuListview.onRefreshComplete();
            }
        }
    };
    /**
     * Stores param1 in the fragment arguments so it is available again when the fragment is
     * recreated.
     */
    public static Fragment_DingDan_YiFuKuan newInstance(String param1) {
        Fragment_DingDan_YiFuKuan fragment = new Fragment_DingDan_YiFuKuan();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity as a Context; MyDingDanYiZhiFuAdapter and its listeners inflate views,
     * show dialogs and start screens with it.
     */
    public Context getHostContext() {
        return getActivity();
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize scales this screen by height against this dp size.
        return CommonUtils.getInstance().getScreenSizeInDp(getActivity());
    }

    @OnClick({R.id.kong_dingdan_gotohome})
    public void onViewClicked() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be MyDingDanActivity; any other host throws
        // ClassCastException.
        activity = (MyDingDanActivity) getActivity();
        accountId = SharedPrefsHelper.getInstance().getString(activity, SharedPrefsHelper.getInstance().accountIdKey);
        token = SharedPrefsHelper.getInstance().getString(activity, SharedPrefsHelper.getInstance().tokenKey);
        // The first load runs with currentPage at 1, before any pull listener exists.
        loadOrders();

        dingdanYizhifuListview.setMode(PullToRefreshBase.Mode.BOTH);
        dingdanYizhifuListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {// 加载下一页
                CommonUtils.getInstance().prepareRefresh(dingdanYizhifuListview);
                // Example: with pages 1 and 2 shown, this sends currentPage=3; if that request
                // fails, onError returns it to 2.
                currentPage++;
                loadOrders();
                // Ends the refresh indicator after 2 seconds whether or not the response has
                // arrived.
                handler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {// 从第一页重新加载
                CommonUtils.getInstance().prepareRefresh(dingdanYizhifuListview);
                currentPage = 1;
                // The success path clears the rows for page 1, so page 1 replaces them.
                loadOrders();
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });
    }


    public void loadOrders() {
        // A new cancellable HUD is built for every call; both callbacks dismiss it.
        progressDialog = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true);
        progressDialog = progressDialog.show();
        // Snapshot of the page being requested, because another pull can change currentPage before
        // the response comes back.
        final int page = currentPage;
        Log.e("dingdan", "获取已付款订单接口=" + ApiUrls.getInstance().orderListUrl + "currentPage=" + currentPage + "&pageSize=10&paymentAccountId=" + accountId + "&paymentStatus=2");
        // The query is appended straight onto orderListUrl, and the token travels in the
        // x-access-token header.
        OkHttpUtils.get().addHeader("x-access-token", token).url(ApiUrls.getInstance().orderListUrl + "currentPage=" + currentPage + "&pageSize=10&paymentAccountId=" + accountId + "&paymentStatus=2").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("yifukuai", "获取已付款订单失败");
                        if(progressDialog!=null){
                            progressDialog.dismiss();
                        }
                        // Rolls back only pages above 1, and only if no later pull changed
                        // currentPage. A failed page 3 with currentPage still 3 goes back to 2,
                        // but if a pull-down already set it to 1, it stays 1.
                        if (page > 1 && currentPage == page) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("yifukuai", "获取已付款订单成功=" + response);
                        if(progressDialog!=null){
                            progressDialog.dismiss();
                        }
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            // getString coerces non-string values, so a numeric 200 also matches;
                            // a missing code throws and lands in the catch.
                            String code = jsonObj.getString("code");
                            if (code != null && code.equals("200")) {
                                JSONObject data = jsonObj.getJSONObject("data");
                                if (data != null) {
                                    String total = data.getString("total");
                                    // A JSON null comes back from getString as the text "null", so
                                    // that case leaves the title unchanged.
                                    if (total != null && !total.equals("null")) {
                                        activity.myDingdanYifukuanTitle.setText("已付款(" + total + ")");
                                    }
                                    // A missing records array throws here, so the list keeps its
                                    // previous rows and checkedStates is not rebuilt.
                                    JSONArray records = data.getJSONArray("records");
                                    // Page 1 replaces all rows; the adapter is told at once so it
                                    // never draws the cleared lists as stale.
                                    if (page == 1) {
                                        orderList.clear();
                                        checkedStates.clear();
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    if (records != null && records.length() > 0) {
                                        for (int i = 0; i < records.length(); i++) {
                                            // Each element is treated as one order row and
                                            // appended after the rows of earlier pages.
                                            JSONObject orderItem = (JSONObject) records.opt(i);
                                            orderList.add(orderItem);
                                        }
                                    }
                                    // Emptiness is judged on all rows loaded so far. An empty page
                                    // 2 after a full page 1 keeps the list visible, while an empty
                                    // page 1 shows the empty view.
                                    if (orderList != null && orderList.size() > 0) {
                                        // The flags are rebuilt for every row, so earlier
                                        // selections reset on each load. For example, 10 existing
                                        // rows plus 4 new ones give 14 false entries.
                                        checkedStates.clear();
                                        for (int i = 0; i < orderList.size(); i++) {
                                            checkedStates.add(false);
                                        }
                                        // The adapter is created once over the shared lists; later
                                        // loads only notify it.
                                        if (adapter == null) {
                                            adapter = new MyDingDanYiZhiFuAdapter(Fragment_DingDan_YiFuKuan.this, checkedStates,
                                                    orderList);
                                            dingdanYizhifuListview.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        dingdanYizhifuListview.setVisibility(View.VISIBLE);
                                        dingdanYizhifuKong.setVisibility(View.GONE);
                                    } else {
                                        dingdanYizhifuListview.setVisibility(View.GONE);
                                        dingdanYizhifuKong.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // Any code other than "200" shows the server's message field.
                                CommonUtils.showMessage(activity, jsonObj.getString("message"));
                            }
                        } catch (JSONException e) {
                            // Parse errors are only printed; the HUD is already dismissed and
                            // currentPage is not rolled back.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores the value that newInstance put into the arguments.
            param1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dingdan__yifukuan, container, false);
        // Runs the generated Fragment_DingDan_YiFuKuan_ViewBinding, which must happen before
        // onActivityCreated uses the bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean isBaseOnWidth() {
        // False makes AutoSize adapt on screen height, using getSizeInDp as the reference.
        return false;
    }
}
