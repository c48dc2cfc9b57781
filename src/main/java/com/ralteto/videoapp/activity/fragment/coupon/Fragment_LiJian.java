/*
 * Paged list of couponWay=0 coupons from myCouponReceiveUrl, shown inside MyCouponActivity.
 * onCreateView binds views and caches the host activity; onActivityCreated reads the token, runs
 * the first loadCoupons and installs pull-to-refresh handlers that move page and call loadCoupons
 * again. loadSeq ties each reply to the pull-down it belongs to, so a pull-down that clears items
 * also causes earlier in-flight replies to be discarded. Stopping the refresh indicator is left to
 * a handler message sent two seconds after each pull.
 */
package com.ralteto.videoapp.activity.fragment.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.my.MyCouponLiJianAdadpter;
import com.ralteto.videoapp.activity.my.coupon.MyCouponActivity;
import com.ralteto.videoapp.activity.my.coupon.MyCouponGetJuanActivity;
import com.ralteto.videoapp.activity.my.coupon.MyCouponShareActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RLinearLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coupon tab for couponWay=0. It works like the other coupon tab: each current response appends one page
 * to items and shows the list, a "no more" footer, or the empty view.
 */
public class Fragment_LiJian extends Fragment implements CustomAdapt {

    /**
     * Rebuilt over items after each accepted response that leaves items non-empty.
     */
    private MyCouponLiJianAdadpter adapter;

    private MyCouponActivity activity;

    /**
     * Null until onActivityCreated; sent as the x-access-token header on each request.
     */
    private String token;

    //默认页是1
    int page = 1;
    /**
     * Incremented by each pull-down; loadCoupons captures it and ignores a reply whose captured
     * value no longer matches.
     */
    int loadSeq = 0;
    //定位的经纬度
    public String latitude = "23.019644";
    /**
     * Sent unchanged as lat and lng on every request; nothing in this class reassigns them.
     */
    public String longitude = "113.112411";


    /**
     * Holds every record since the last pull-down: cleared on pull-down, appended to on each
     * response to a request made since then.
     */
    ArrayList<JSONObject> items = new ArrayList<>();

    //使用handle作延时加载效果
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only code 1 is posted, by both pull listeners with a 2000 ms delay, and it ends the
            // refresh indicator.
            if (msg.what == 1) {
                juanLijianScroll.onRefreshComplete();
            }
        }
    };

    /**
     * activity is null until this runs, and loadCoupons uses it for the dialog and toast. The cast
     * throws ClassCastException unless getActivity() returns a MyCouponActivity.
     */
    private void bindActivity() {
        activity = (MyCouponActivity) getActivity();
        String userid = SharedPrefsHelper.getInstance().getString(activity, SharedPrefsHelper.getInstance().useridKey);
        activity = (MyCouponActivity) getActivity();

    }

    /**
     * 进入领券或分享页面
     */
    @butterknife.OnClick({R.id.public_juan_everday_look, R.id.public_juan_everday_image})
    public void onViewClicked(View view) {
        // Both ids open a new screen on the host activity; any other id does nothing.
        switch (view.getId()) {
            case R.id.public_juan_everday_look:
                Intent intent = new Intent(getActivity(), MyCouponShareActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.public_juan_everday_image:
                Intent intents = new Intent(getActivity(), MyCouponGetJuanActivity.class);
                getActivity().startActivity(intents);
                break;
        }
    }

    private static final String ARG_PARAM1 = "param1";

    private String param;

    /**
     * param is stored under ARG_PARAM1 and read back in onCreate with the same key.
     */
    public static Fragment_LiJian newInstance(String param) {
        Fragment_LiJian fragment = new Fragment_LiJian();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If getArguments() returns null, param stays null.
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager places the returned view into container.
        View view = inflater.inflate(R.layout.fragment__lijian, container, false);
        // Fills the @BindView fields, which loadCoupons and onActivityCreated rely on, so it comes
        // before bindActivity and any load.
        ButterKnife.bind(this, view);
        bindActivity();
        return view;

    }

    /**
     * Null until ButterKnife.bind runs; package-private because ButterKnife cannot inject private
     * fields.
     */
    @BindView(R.id.public_juan_everday_look)
    RLinearLayout publicJuanEverdayLook;
    @BindView(R.id.public_juan_everday_image)
    ShapeImageView publicJuanEverdayImage;
    @BindView(R.id.juan_lijian_mylistview)
    MyListView juanLijianMylistview;
    @BindView(R.id.juan_lijian_nomore)
    TextView juanLijianNomore;
    @BindView(R.id.kong_look_eveyday)
    TextView kongLookEveyday;
    @BindView(R.id.juan_lijian_kong)
    LinearLayout juanLijianKong;
    @BindView(R.id.juan_lijian_scroll)
    PullToRefreshScrollView juanLijianScroll;


    /**
     * 立减券
     */
    private void loadCoupons() {
        // Captures loadSeq at call time. Example: a pull-up requests page 4 with seq 2; before it
        // returns, a pull-down makes loadSeq 3, so the page 4 reply fails the check and is not
        // added to the reloaded list.
        final int seq = loadSeq;
        // A new dialog is made for each call, and both callbacks call dismiss() on it.
        KProgressHUD dialog = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();

        // The query is built by concatenation: page 2 gives currentPage=2&pageSize=10&couponWay=0
        // followed by lat and lng.
        OkHttpUtils.get().addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().myCouponReceiveUrl + "currentPage=" + page + "&pageSize=10&couponWay=0&lat=" + latitude + "&lng=" + longitude)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception exception, int id) {
                        Log.e("manjian", "获取立减劵失败" + exception.getMessage());
                        // A failed pull-up gives back its page so the next pull-up retries it,
                        // e.g. 3 falls back to 2; page 1 is not lowered.
                        if (page > 1) page--;
                        if (dialog != null) dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        Log.e("manjian", "获取立减劵成功" + json);
                        // The dialog is dismissed before the sequence check, so stale replies
                        // still close their own dialog.
                        if (dialog != null) dialog.dismiss();
                        if (seq != loadSeq) return;
                        try {
                            JSONObject object = new JSONObject(json);
                            String code = object.optString("code");
                            // Any code other than 200 is treated as failure and its message field
                            // is shown as a toast.
                            if (code != null && code.equals("200")) {
                                JSONObject dataObj = object.optJSONObject("data");
                                if (dataObj != null) {
                                    JSONArray arr = dataObj.optJSONArray("records");
                                    //判断有没有优惠券
                                    if (arr != null && arr.length() > 0) {
                                        // A page with records hides the footer again, e.g. after a
                                        // pull-down.
                                        juanLijianNomore.setVisibility(View.GONE);
                                        for (int i = 0; i < arr.length(); i++) {
                                            JSONObject obj = (JSONObject) arr.get(i);
                                            items.add(obj);
                                        }
                                    } else {
                                        // Reaching an empty page once items already hold records
                                        // shows the no-more footer; with nothing loaded the footer
                                        // is left as is and the empty view is shown below.
                                        if (items != null && items.size() > 0) {
                                            juanLijianNomore.setVisibility(View.VISIBLE);
                                        }

                                    }


                                    // Visibility depends on the total in items, not on this page:
                                    // a later empty page still leaves earlier records visible.
                                    if (items != null && items.size() > 0) {
                                        juanLijianMylistview.setVisibility(View.VISIBLE);
                                        juanLijianKong.setVisibility(View.GONE);
                                        //加载数据
                                        adapter = new MyCouponLiJianAdadpter(getActivity(), items);
                                        // Each call sets a new adapter over the full list, e.g. 10
                                        // + 10 + 3 records give one adapter over 23.
                                        juanLijianMylistview.setAdapter(adapter);
                                    } else {//显示空页面
                                        juanLijianMylistview.setVisibility(View.GONE);
                                        juanLijianKong.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {//获取失败
                                String message = object.optString("message");
                                // activity must already be set by bindActivity for this toast.
                                CommonUtils.showToast(activity, message);

                            }
                        } catch (JSONException e) {
                            // Parse errors are only logged; the dialog was closed before parsing
                            // started.
                            e.printStackTrace();
                        }


                    }
                });

    }

    @OnClick(R.id.kong_look_eveyday)
    public void onViewClicked() {
    }

    /**
     * 读取token，加载数据并设置上拉/下拉刷新
     **/
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before the first load because the request header takes it.
        token = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().tokenKey);
        //加载优惠券
        loadCoupons();

        // Enables both pull directions handled by the listener below.
        juanLijianScroll.setMode(PullToRefreshBase.Mode.BOTH);

        juanLijianScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                CommonUtils.getInstance().setupRefreshView(juanLijianScroll);

                //上拉
                page++;
                loadCoupons();
                // Ends the indicator after a fixed 2 s, independent of when the reply arrives.
                handler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                CommonUtils.getInstance().setupRefreshView(juanLijianScroll);
                //下拉
                page = 1;
                // Bumped before loadCoupons so the new request captures the new value and all
                // older in-flight ones mismatch.
                loadSeq++;
                // Emptied so the fresh page 1 is not appended after the old pages.
                items.clear();
                loadCoupons();
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });


    }

    @Override
    public float getSizeInDp() {
        // AutoSize uses this design size for the fragment.
        return CommonUtils.getInstance().getSizeInDp(getActivity());
    }

    @Override
    public boolean isBaseOnWidth() {
        // false has AutoSize adapt by height instead of width.
        return false;
    }

}
