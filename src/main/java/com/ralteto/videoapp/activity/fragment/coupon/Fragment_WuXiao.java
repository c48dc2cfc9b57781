/*
 * Shows the user's coupons of couponWay=-1 in a paged pull-to-refresh list, with the same flow as
 * Fragment_ManJian. The first load starts from onActivityCreated. Pull-up appends the next ten
 * records, and pull-down resets to page one, bumps loadSeq and clears couponList. Each accepted
 * reply rebuilds a MyCouponWuXiaoAdapter over the whole list and switches between the list, the
 * empty panel and the no-more label. Here the coordinates are never read from preferences, and
 * each load owns its own HUD.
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
import com.ralteto.videoapp.activity.adapter.my.MyCouponManJianAdapter;
import com.ralteto.videoapp.activity.adapter.my.MyCouponWuXiaoAdapter;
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

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_WuXiao extends Fragment implements CustomAdapt {

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    @BindView(R.id.public_juan_everday_look)
    RLinearLayout publicJuanEverdayLook;
    @BindView(R.id.public_juan_everday_image)
    ShapeImageView publicJuanEverdayImage;
    @BindView(R.id.juan_wuxiao_mylistview)
    MyListView juanWuxiaoMylistview;
    @BindView(R.id.juan_wuxiao_nomore)
    TextView juanWuxiaoNomore;
    @BindView(R.id.kong_look_eveyday)
    TextView kongLookEveyday;
    @BindView(R.id.juan_wuxiao_kong)
    LinearLayout juanWuxiaoKong;
    @BindView(R.id.juan_wuxiao_scroll)
    PullToRefreshScrollView juanWuxiaoScroll;
    private MyCouponActivity activity;
    private String token;
    /**
     * Replaced with a fresh adapter on every accepted reply.
     */
    private MyCouponWuXiaoAdapter couponAdapter;
    /**
     * This class never writes to these fields, so every request sends these literals as lat and
     * lng.
     */
    public String latitude = "23.019644";
    public String longitude = "113.112411";

    /**
     * Returning false makes AutoSize scale by screen height, against the size from getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getSizeInDp(getActivity());
    }

    /**
     * Called from onCreateView. The part that loading depends on is setting activity, which
     * loadCoupons passes to KProgressHUD.create and to the toast.
     */
    private void initActivity() {
        SharedPrefsHelper helper = SharedPrefsHelper.getInstance();
        activity = (MyCouponActivity) getActivity();
        String userId = helper.getString(activity, helper.useridKey);
        activity = (MyCouponActivity) getActivity();
    }

    public Fragment_WuXiao() {
        // Required empty public constructor
    }

    /**
     * Puts param1 into the fragment arguments, where onCreate picks it up.
     */
    public static Fragment_WuXiao newInstance(String param1) {
        Fragment_WuXiao fragment = new Fragment_WuXiao();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The look strip opens the share screen and the image opens the get-coupon screen, each
     * started from the host activity.
     */
    @OnClick({R.id.public_juan_everday_look, R.id.public_juan_everday_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_juan_everday_look:
                Intent shareIntent = new Intent(getActivity(), MyCouponShareActivity.class);
                getActivity().startActivity(shareIntent);
                break;
            case R.id.public_juan_everday_image:
                Intent intent = new Intent(getActivity(), MyCouponGetJuanActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    @OnClick(R.id.kong_look_eveyday)
    public void onViewClicked() {

    }

    /**
     * Grows with each pull-up reply and is cleared only by pull-down.
     */
    ArrayList<JSONObject> couponList = new ArrayList<JSONObject>();

    /**
     * Does not set activity itself; it relies on onCreateView, which the lifecycle runs first,
     * having called initActivity. The token is read before the first load because it is sent as a
     * header.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SharedPrefsHelper helper = SharedPrefsHelper.getInstance();
        token = helper.getString(getActivity(), helper.tokenKey);
        loadCoupons();

        juanWuxiaoScroll.setMode(PullToRefreshBase.Mode.BOTH);
        juanWuxiaoScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                CommonUtils.getInstance().initRefreshLabels(juanWuxiaoScroll);

                // Advanced before the request and stepped back by onError if it fails. Example:
                // page 4 fails, so pageIndex returns to 3 and the next pull-up asks for 4 again.
                pageIndex++;
                loadCoupons();
                // The spinner is closed after a fixed 2000 ms, independent of the reply.
                refreshHandler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                CommonUtils.getInstance().initRefreshLabels(juanWuxiaoScroll);

                pageIndex = 1;
                // Bumping the generation before loading makes replies to earlier requests return
                // early, and clearing first keeps their rows out of the new page one.
                loadSeq++;
                couponList.clear();
                loadCoupons();
                refreshHandler.sendEmptyMessageDelayed(1, 2000);
            }
        });

    }

    /**
     * Tied to the Looper of the constructing thread; what=1 ends the refresh animation.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    juanWuxiaoScroll.onRefreshComplete();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wuxiao, container, false);
        // Fills the @BindView fields; initActivity and all later view access depend on it.
        ButterKnife.bind(this, view);
        initActivity();
        return view;
    }

    /**
     * pageIndex is one-based and sent as currentPage; loadSeq changes only on pull-down.
     */
    int pageIndex = 1;
    int loadSeq = 0;

    private void loadCoupons() {
        final int seq = loadSeq;
        // A final local, so each callback dismisses exactly the HUD its own request showed, even
        // when loads overlap. The request tail for page 2 is
        // currentPage=2&pageSize=10&couponWay=-1&lat=...&lng=...
        final KProgressHUD progressDialog = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();

        //couponWay 1：满减券;-1:无效券
        OkHttpUtils.get().addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().myCouponReceiveUrl + "currentPage=" + pageIndex + "&pageSize=10&couponWay=-1&lat=" + latitude + "&lng=" + longitude)
                .build().execute(new StringCallback() {
            private MyCouponManJianAdapter adapter;

            @Override
            public void onResponse(String response, int id) {
                Log.e("manjian", "获取无效卷成功" + response);
                // Dismissed before the generation check, so a stale reply still removes its
                // spinner.
                if (progressDialog != null)
                    progressDialog.dismiss();
                // Example: a pull-up captured seq 0 and a pull-down then set loadSeq to 1, so that
                // reply is dropped.
                if (seq != loadSeq) return;

                try {
                    JSONObject obj = new JSONObject(response);

                    // Compared as text; optString yields "200" for a numeric code too. Other codes
                    // show the server message.
                    String code = obj.optString("code");
                    if (code != null && code.equals("200")) {
                        JSONObject data = obj.optJSONObject("data");

                        if (data != null) {
                            String total = data.optString("total");
                            if (total != null && total.length() > 0) {
                                if (total.equals("null")) {

                                }
                            }

                            JSONArray array = data.optJSONArray("records");
                            if (array != null && array.length() > 0) {
                                juanWuxiaoNomore.setVisibility(View.GONE);
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject mainObj = (JSONObject) array.get(i);
                                    couponList.add(mainObj);
                                }
                            } else {
                                // Shown only when a later page is empty after rows exist. An empty
                                // first page falls through to the empty panel below.
                                if (couponList != null && couponList.size() > 0) {
                                    juanWuxiaoNomore.setVisibility(View.VISIBLE);
                                }
                            }
                            if (couponList != null && couponList.size() > 0) {
                                juanWuxiaoMylistview.setVisibility(View.VISIBLE);
                                juanWuxiaoKong.setVisibility(View.GONE);
                                // A new adapter over the whole accumulated list is set after each
                                // accepted reply.
                                couponAdapter = new MyCouponWuXiaoAdapter(getActivity(), couponList);
                                juanWuxiaoMylistview.setAdapter(couponAdapter);
                            } else {
                                juanWuxiaoMylistview.setVisibility(View.GONE);
                                juanWuxiaoKong.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        CommonUtils.showToast(activity, obj.optString("message"));
                    }
                } catch (JSONException e) {
                    // Invalid JSON is only printed, and the list and views are left as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("manjian", "获取无效卷失败" + e.getMessage());
                // A failed pull-up page is stepped back so the next pull-up retries it; page one
                // stays at 1. The list and views are left unchanged.
                if (pageIndex > 1)
                    pageIndex--;
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }

}
