/*
 * Shows the current user's unpaid orders as a pageable list inside the order-history activity.
 * Once the host activity exists, onActivityCreated reads the user id and token from shared
 * preferences and requests page 1. A pull-up increments currentPage and fetches the next page, and
 * a pull-down resets to page 1 and empties the list first. loadOrders appends each page's records
 * to orderList, which the adapter shares, writes the total into the activity's unpaid tab title,
 * and switches between the list and the empty-state layout. A Handler stops the refresh animation
 * two seconds after each pull.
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
import com.ralteto.videoapp.activity.adapter.my.MyDingDanDaiFuKuanAdapter;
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

//待付款
public class Fragment_DingDan_DaiFuKuan extends Fragment implements CustomAdapt {
    /**
     * Bundle key for the newInstance argument; onCreate reads it back with the same key.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * ButterKnife.bind fills these fields in onCreateView; they are null before then, so code that
     * touches them must not run until the view exists.
     */
    @BindView(R.id.dingdan_daifukuan_listview)
    PullToRefreshListView dingdanDaifukuanListview;
    @BindView(R.id.kong_dingdan_gotohome)
    TextView kongDingdanGotohome;
    @BindView(R.id.dingdan_daizhifu_kong)
    LinearLayout dingdanDaizhifuKong;

    /**
     * Cast from getActivity() in onActivityCreated, so only MyDingDanActivity can host this
     * fragment; responses write to that activity's unpaid title.
     */
    private MyDingDanActivity activity;
    private KProgressHUD progressHud;

    private String mParam1;
    private String accessToken;
    /**
     * Holds one flag per entry of orderList and is passed to the adapter by reference, so the
     * adapter sees this same list being cleared and refilled.
     */
    ArrayList<Boolean> checkedStates = new ArrayList<>();
    private String paymentAccountId;
    /**
     * Accumulates every page loaded since the last pull-down; the adapter reads this same
     * instance.
     */
    public ArrayList<JSONObject> orderList = new ArrayList<>();
    private MyDingDanDaiFuKuanAdapter adapter;
    /**
     * One-based page index sent as currentPage in the request; for example, two pull-ups after the
     * first load request page 3.
     */
    public int currentPage = 1;

    public Fragment_DingDan_DaiFuKuan() {
        // Required empty public constructor
    }

    /**
     * The argument goes into a Bundle rather than a field, so it is restored when the system
     * recreates the fragment through the empty constructor.
     */
    public static Fragment_DingDan_DaiFuKuan newInstance(String param1) {
        Fragment_DingDan_DaiFuKuan fragment = new Fragment_DingDan_DaiFuKuan();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Together with isBaseOnWidth returning false, this tells the AndroidAutoSize library to scale
     * this fragment's dimensions against a design height of the returned dp value rather than a
     * width.
     */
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
        // Relies on the activity field, which is set only in onActivityCreated.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onCreateView, so the bound views exist when the listener is set below;
        // the id and token must be read before loadOrders because the request URL and header use
        // them.
        super.onActivityCreated(savedInstanceState);
        activity = (MyDingDanActivity) getActivity();
        paymentAccountId = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().useridKey);
        accessToken = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().tokenKey);

        loadOrders();

        // BOTH enables pull-down and pull-up on the same list; the two callbacks below handle
        // them.
        dingdanDaifukuanListview.setMode(PullToRefreshBase.Mode.BOTH);
        dingdanDaifukuanListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //加载下一页
                CommonUtils.getInstance().setupRefreshView(dingdanDaifukuanListview);
                // The page is incremented before the request so the URL asks for the next page;
                // loadOrders steps it back if that page fails or comes back empty.
                currentPage++;
                loadOrders();

                // onRefreshComplete() runs a fixed 2000 ms after the pull, whether or not the
                // response has arrived.
                handler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //从第一页重新加载
                CommonUtils.getInstance().setupRefreshView(dingdanDaifukuanListview);
                currentPage = 1;
                // Clearing the list and notifying the adapter before the request makes stale rows
                // vanish at once, and page 1 is then appended to an empty list when it arrives.
                orderList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadOrders();

                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });
    }

    /**
     * Acts only on message 1, which the pull callbacks post, and ignores any other message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                dingdanDaifukuanListview.onRefreshComplete();
            }
        }
    };


    /**
     * Each call shows a cancellable spinner and sends one GET with the token in an x-access-token
     * header and the query parameters currentPage, pageSize=10, paymentAccountId and
     * paymentStatus=1; both callbacks dismiss the spinner.
     */
    public void loadOrders() {
        progressHud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        OkHttpUtils.get().addHeader("x-access-token", accessToken)
                .url(ApiUrls.getInstance().orderListUrl + "currentPage=" + currentPage + "&pageSize=10&paymentAccountId=" + paymentAccountId + "&paymentStatus=1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("yifukuai", "获取待付款订单失败");
                        // On failure the spinner is dismissed and a load-more page number is
                        // stepped back, and the list and title keep their previous contents.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("yifukuai", "获取待付款订单成功=" + response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            // getString coerces a numeric code to text, so a code of 200 sent as a
                            // number also matches; a missing key throws JSONException, which the
                            // catch below handles.
                            String code = jsonObj.getString("code");
                            if (code != null && code.equals("200")) {
                                JSONObject data = jsonObj.getJSONObject("data");
                                if (data != null) {
                                    //total  待付款总数
                                    String total = data.getString("total");
                                    // org.json returns the text "null" for a JSON null, so this
                                    // check leaves the title unchanged when the server sends no
                                    // total.
                                    if (total != null && !total.equals("null")) {
                                        activity.myDingdanDaifukuanTitle.setText("待付款(" + total + ")");
                                    }

                                    //订单列表
                                    org.json.JSONArray orders = data.getJSONArray("records");
                                    // A load-more that returns no records steps the page back: at
                                    // currentPage 3 an empty reply sets it to 2, so the next
                                    // pull-up asks for page 3 again.
                                    if (orders != null && orders.length() > 0) {
                                        for (int i = 0; i < orders.length(); i++) {
                                            JSONObject order = (JSONObject) orders.get(i);
                                            orderList.add(order);
                                        }
                                    } else if (currentPage > 1) {
                                        currentPage--;
                                    }

                                    // checkedStates is rebuilt with one false per order, so it
                                    // always has orderList's size and any selection is lost on
                                    // each load. The adapter is made once and then notified, so a
                                    // later page keeps the scroll position.
                                    if (orderList != null && orderList.size() > 0) {
                                        checkedStates.clear();
                                        for (int i = 0; i < orderList.size(); i++) {
                                            checkedStates.add(false);
                                        }
                                        dingdanDaifukuanListview.setVisibility(View.VISIBLE);
                                        dingdanDaizhifuKong.setVisibility(View.GONE);
                                        if (adapter == null) {
                                            adapter = new MyDingDanDaiFuKuanAdapter(Fragment_DingDan_DaiFuKuan.this, checkedStates, orderList);
                                            dingdanDaifukuanListview.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // Reached only when orderList is empty overall, for
                                        // example when page 1 returned no records; an empty later
                                        // page leaves the earlier rows visible.
                                        dingdanDaifukuanListview.setVisibility(View.GONE);
                                        dingdanDaizhifuKong.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // Any code other than "200" shows the server's message to the user
                                // and leaves the list and title untouched.
                                String message = jsonObj.getString("message");
                                CommonUtils.showMessage(activity, message);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed; the spinner has already been
                            // dismissed, and the list and title stay as they were.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created with the plain constructor instead
        // of newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dingdan_daifukuan, container, false);
        // Attaches the @BindView fields and the @OnClick handler to this inflated view; the
        // Unbinder it returns is not kept.
        ButterKnife.bind(this, view);
        return view;
    }
}
