/*
 * Shows the user's refund and after-sales orders (status=3) as a pageable list inside the
 * order-history activity. onActivityCreated reads the user id and token and loads page 1; a
 * pull-up loads the next page, a pull-down clears the list and reloads from page 1, and a Handler
 * ends the refresh animation after two seconds. Each successful response appends its records to
 * orderList, writes the total into the activity's refund title, and installs a new adapter over
 * the shared lists. An error or an empty page never steps the page number back.
 */
package com.ralteto.videoapp.activity.fragment.dingdan;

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
import com.ralteto.videoapp.activity.adapter.my.MyDingDanShouHouAdapter;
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

import org.json.JSONException;
import org.json.JSONObject;

//退款售后
public class Fragment_DingDan_ShouHou extends Fragment implements CustomAdapt {
    /**
     * Key shared by newInstance and onCreate for the single string argument.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * ButterKnife.bind sets these fields in onCreateView; they are null before it runs.
     */
    @BindView(R.id.dingdan_shouhou_listview)
    PullToRefreshListView dingdanShouhouListview;
    @BindView(R.id.kong_dingdan_gotohome)
    TextView kongDingdanGotohome;
    @BindView(R.id.dingdan_shouhou_kong)
    LinearLayout dingdanShouhouKong;
    /**
     * Assigned in onActivityCreated by casting getActivity(), so hosting this fragment in any
     * other activity throws ClassCastException. Responses update that activity's refund/after-sales
     * title.
     */
    private MyDingDanActivity activity;
    private KProgressHUD progressHud;

    private String mParam1;

    /**
     * Holds one false per order and is rebuilt on each non-empty response so its size matches
     * orderList; the adapter receives this list by reference.
     */
    ArrayList<Boolean> checkedStates = new ArrayList<>();
    public ArrayList<JSONObject> orderList = new ArrayList<>();
    private MyDingDanShouHouAdapter adapter;
    /**
     * One-based page index sent in the request. Only a pull-down lowers it: after pull-ups reach
     * an empty page 3, the next pull-up asks for page 4.
     */
    public int currentPage = 1;
    private String paymentAccountId;
    private String accessToken;

    public Fragment_DingDan_ShouHou() {
        // Required empty public constructor
    }

    public static Fragment_DingDan_ShouHou newInstance(String param1) {
        Fragment_DingDan_ShouHou fragment = new Fragment_DingDan_ShouHou();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getSizeInDp(getActivity());
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @OnClick(R.id.kong_dingdan_gotohome)
    public void onViewClicked() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = (MyDingDanActivity) getActivity();

        // Both values must be read before loadOrders, which puts them in the header and the URL.
        paymentAccountId = SharedPrefsHelper.getInstance().getString(activity, SharedPrefsHelper.getInstance().useridKey);
        accessToken = SharedPrefsHelper.getInstance().getString(activity, SharedPrefsHelper.getInstance().tokenKey);

        loadOrders();

        dingdanShouhouListview.setMode(PullToRefreshBase.Mode.BOTH);
        dingdanShouhouListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //加载下一页
                CommonUtils.getInstance().setupRefreshView(dingdanShouhouListview);
                // The page advances before the request, and a failed or empty reply keeps the
                // advanced number.
                currentPage++;
                loadOrders();
                handler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //从第一页重新加载
                CommonUtils.getInstance().setupRefreshView(dingdanShouhouListview);
                currentPage = 1;
                // Clearing the list and notifying the adapter first removes stale rows
                // immediately, and page 1 then fills the empty list.
                orderList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadOrders();
                // Completion is timed rather than tied to the response, so the pull animation ends
                // after 2000 ms even if the spinner is still showing.
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });
    }

    /**
     * Acts only on message 1, which the pull callbacks post, and ends the pull-to-refresh
     * animation.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                dingdanShouhouListview.onRefreshComplete();
            }
        }
    };

    /**
     * Shows a cancellable spinner and sends a GET with the token in x-access-token and the query
     * parameters currentPage, pageSize=10, paymentAccountId and status=3; both callbacks dismiss
     * the spinner.
     */
    public void loadOrders() {
        progressHud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        OkHttpUtils.get().addHeader("x-access-token", accessToken)
                .url(ApiUrls.getInstance().orderListUrl + "currentPage=" + currentPage + "&pageSize=10&paymentAccountId=" + paymentAccountId + "&status=3")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only logs and hides the spinner; currentPage keeps
                        // whatever value a pull-up gave it.
                        Log.e("yifukuai", "获取已退款订单失败");
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("yifukuai", "获取已退款订单成功=" + response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            String code = jsonObj.getString("code");
                            // getString coerces a numeric code to text, so 200 sent as a number
                            // also matches; a missing key throws JSONException, which the catch
                            // below handles.
                            if (code != null && code.equals("200")) {
                                JSONObject data = jsonObj.getJSONObject("data");
                                if (data != null) {
                                    //total  退款/售后总数
                                    String total = data.getString("total");
                                    // A JSON null comes back as the text "null", and this check
                                    // then leaves the title unchanged.
                                    if (total != null && !total.equals("null")) {
                                        activity.myDingdanTuikuanTitle.setText("退款/售后(" + total + ")");
                                    }

                                    //订单列表
                                    org.json.JSONArray orders = data.getJSONArray("records");
                                    // An empty page adds nothing, and any rows from earlier pages
                                    // stay in orderList.
                                    if (orders != null && orders.length() > 0) {
                                        for (int i = 0; i < orders.length(); i++) {
                                            JSONObject order = (JSONObject) orders.get(i);
                                            orderList.add(order);
                                        }
                                    }

                                    if (orderList != null && orderList.size() > 0) {
                                        checkedStates.clear();
                                        for (int i = 0; i < orderList.size(); i++) {
                                            checkedStates.add(false);
                                        }

                                        // A new adapter is built on every non-empty response and
                                        // replaces the old one; setAdapter resets the list, so
                                        // after a load-more the view starts again from the first
                                        // row.
                                        adapter = new MyDingDanShouHouAdapter(Fragment_DingDan_ShouHou.this, checkedStates, orderList);
                                        dingdanShouhouListview.setAdapter(adapter);
                                        dingdanShouhouListview.setVisibility(View.VISIBLE);
                                        dingdanShouhouKong.setVisibility(View.GONE);
                                    } else {
                                        // Shown only when no order has been loaded at all since
                                        // the last pull-down.
                                        dingdanShouhouListview.setVisibility(View.GONE);
                                        dingdanShouhouKong.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // Codes other than "200" show the server's message and leave the
                                // list and title as they were.
                                String message = jsonObj.getString("message");
                                CommonUtils.showMessage(activity, message);
                            }
                        } catch (JSONException e) {
                            // Parse errors are only printed; the spinner was dismissed before
                            // parsing began.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the plain constructor rather
        // than newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dingdan_shouhou, container, false);
        // Attaches the @BindView fields and the @OnClick handler to this view; the Unbinder it
        // returns is not stored.
        ButterKnife.bind(this, view);
        return view;
    }
}
