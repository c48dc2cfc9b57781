/*
 * Shows a paged list of coupons fetched from the coupon page endpoint using coordinates held in
 * public fields. Pulling down reloads page one, and pulling up fetches the next page. loadCoupons
 * builds the request from currentPage, latitude and longitude. Each answer appends its records to
 * coupons, and then either the list gets a new adapter over that list or the empty placeholder is
 * shown. The pull listeners and the callbacks share currentPage, coupons and loadSeq, and loadSeq
 * lets a reload ignore answers to requests sent before it. A delayed message ends the pull
 * animation whether or not the answer has arrived.
 */
package com.ralteto.videoapp.activity.fragment.coupon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ralteto.videoapp.activity.adapter.my.MyCouponEverDayAdapter;
import com.ralteto.videoapp.activity.adapter.my.MyCouponManJianAdapter;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Coupon_EverDay extends Fragment implements CustomAdapt {

    /**
     * Sent as lat and lng on every request. The fields are public and read on each call, so a new
     * value takes effect from the next load.
     */
    public String latitude = "23.019644";
    public String longitude = "113.112411";

    /**
     * Every record received since the last pull-down, in arrival order. It grows by up to 10 per
     * page and is cleared only by a pull-down.
     */
    public ArrayList<JSONObject> coupons = new ArrayList<>();
    /**
     * The 1-based page number sent as currentPage. It is raised before a pull-up request and
     * lowered again after a failed one.
     */
    public int currentPage = 1;
    /**
     * Incremented on each pull-down. A callback compares it with the value captured when its
     * request was sent and drops its answer if the two differ.
     */
    int loadSeq = 0;

    @BindView(R.id.coupon_everday_list)
    ListView couponEverdayList;
    @BindView(R.id.kong_eveyday_image)
    ImageView kongEveydayImage;
    @BindView(R.id.kong_eveyday_text)
    TextView kongEveydayText;
    @BindView(R.id.coupon_everday_fujin_scroll)
    PullToRefreshScrollView couponEverdayFujinScroll;
    @BindView(R.id.coupon_everday_fujin_kong)
    LinearLayout couponEverdayFujinKong;


    private MyCouponEverDayAdapter couponAdapter;

    private static final String ARG_PARAM = "param1";
    private String argParam;


    /**
     * The value goes through the arguments Bundle, so it is still available after the system
     * recreates the fragment with its no-argument constructor.
     */
    public static Fragment_Coupon_EverDay newInstance(String param) {
        Fragment_Coupon_EverDay fragment = new Fragment_Coupon_EverDay();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argParam = getArguments().getString(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_coupon_everday, container, false);
        // Binding fills the view fields. The placeholder is then hidden so that nothing shows
        // until the first answer decides between the list and the placeholder.
        ButterKnife.bind(this, rootView);
        hideEmptyView();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads page 1 once the activity exists, because the progress dialog is created from
        // getActivity().
        loadCoupons();
        // BOTH enables pull-down and pull-up gestures on the same scroll view.
        couponEverdayFujinScroll.setMode(PullToRefreshBase.Mode.BOTH);
        couponEverdayFujinScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                CommonUtils.getInstance().setupRefreshView(couponEverdayFujinScroll);
                // Example: while on page 2, a pull-up asks for page 3 with pageSize 10. If that
                // request fails, onError sets currentPage back to 2.
                currentPage++;
                loadCoupons();
                // The refresh indicator is closed 2000 ms later by refreshHandler, not by the
                // network callback.
                refreshHandler.sendEmptyMessageDelayed(1,2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                CommonUtils.getInstance().setupRefreshView(couponEverdayFujinScroll);
                currentPage = 1;
                // Cleared before the request so that page 1 replaces the old records instead of
                // being appended to them; an answer to an earlier request is then dropped.
                loadSeq++;
                coupons.clear();
                loadCoupons();
                refreshHandler.sendEmptyMessageDelayed(1,2000);
            }
        });
    }

    /**
     * Handles only message 1, which stops the pull-to-refresh animation.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                couponEverdayFujinScroll.onRefreshComplete();
            }
        }
    };

    /**
     * 加载附近优惠券
     */
    public void loadCoupons() {
        // Captured now so the callback can tell whether a pull-down happened while this request
        // was in flight.
        final int seq = loadSeq;
        KProgressHUD progressHud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("数据加载中…")
                .setCancellable(true).show();
        OkHttpUtils.get()
                .url(ApiUrls.getInstance().couponPageUrl + "currentPage="+currentPage+"&pageSize=10&type=0&lat=" + latitude + "&lng=" + longitude)
                .build()
                .execute(new StringCallback() {

                    private MyCouponManJianAdapter adapter;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("manjian", "获取附近优惠券失败" + e.getMessage());
                        // Undoes the increment made by a failed pull-up so the same page is
                        // requested again. Page 1 stays at 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }

                        if (progressHud != null) {
                            progressHud.dismiss();
                        }

                    }

                    @Override
                    public void onResponse(String s, int request) {
                        Log.e("manjian", "获取附近优惠券成功" + s);

                        // The dialog is dismissed before the staleness check, so an answer that
                        // gets dropped still closes it.
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        // Example: a page-2 request is sent with seq 0, and then a pull-down sets
                        // loadSeq to 1. When page 2 answers, 0 != 1, so its records are not added
                        // to the fresh list.
                        if (seq != loadSeq) return;
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code");

                            // code is compared as a string. Any other value shows the server's
                            // message as a toast and leaves the list as it was.
                            if (code != null && code.equals("200")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    JSONArray records = data.optJSONArray("records");
                                    // A missing or empty "records" adds nothing; the placeholder
                                    // shows if no records have been loaded.
                                    if (records != null && records.length() > 0) {
                                        for (int i = 0; i < records.length(); i++) {
                                            JSONObject o = (JSONObject) records.get(i);
                                            coupons.add(o);
                                        }
                                    }
                                        // The check covers the whole accumulated list, so an empty
                                        // later page keeps showing earlier records. A new adapter
                                        // over coupons is built each time the list is non-empty.
                                        if (coupons != null && coupons.size() > 0) {
                                            couponEverdayFujinKong.setVisibility(View.GONE);
                                            couponEverdayList.setVisibility(View.VISIBLE);
                                            couponAdapter = new MyCouponEverDayAdapter(Fragment_Coupon_EverDay.this, coupons);
                                            couponEverdayList.setAdapter(couponAdapter);
                                        } else {
                                            couponEverdayFujinKong.setVisibility(View.VISIBLE);
                                            couponEverdayList.setVisibility(View.GONE);
                                        }
                                }
                            } else {
                                CommonUtils.showToast(getActivity(), jsonObject.optString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Only the placeholder is hidden here. The list keeps its layout visibility until an answer
     * arrives.
     */
    private void hideEmptyView() {
        couponEverdayFujinKong.setVisibility(View.GONE);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getSizeInDp(getActivity());
    }
}
