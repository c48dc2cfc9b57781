/*
 * Shows the user's coupons of couponWay=1 as a paged list inside a pull-to-refresh scroll view,
 * fetching ten records per request from the myCouponReceiveUrl endpoint. onCreateView binds the
 * views and copies the user id and stored coordinates out of preferences. onActivityCreated then
 * reads the token, issues the first load and installs the refresh listener. Pull-up advances
 * pageIndex and appends the next page to couponList. Pull-down resets to page one, bumps loadSeq
 * and clears the list so replies to earlier requests are dropped. Each accepted reply rebuilds the
 * adapter over the whole list and toggles the list, the empty panel and the no-more label.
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

public class Fragment_ManJian extends Fragment implements CustomAdapt {

    /**
     * Bundle key under which newInstance stores param1 and onCreate reads it back into mParam1.
     */
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    /**
     * These views are filled by ButterKnife.bind in onCreateView and are nulled again by unbind.
     * They stay package-private because the binding class in this package assigns them directly.
     */
    @BindView(R.id.public_juan_everday_look)
    RLinearLayout publicJuanEverdayLook;
    @BindView(R.id.public_juan_everday_image)
    ShapeImageView publicJuanEverdayImage;
    @BindView(R.id.juan_manjian_mylistview)
    MyListView juanManjianMylistview;
    @BindView(R.id.juan_manjian_nomore)
    TextView juanManjianNomore;
    @BindView(R.id.kong_look_eveyday)
    TextView kongLookEveyday;
    @BindView(R.id.juan_manjiao_kong)
    LinearLayout juanManjiaoKong;
    @BindView(R.id.juan_manjian_scorll)
    PullToRefreshScrollView juanManjianScorll;

    private MyCouponActivity activity;

    /**
     * loadLocation overwrites both with the stored preference values in onCreateView, which runs
     * before any load, so requests send the stored values rather than these literals.
     */
    public String latitude = "23.019644";
    public String longitude = "113.112411";
    private String userId;
    private String token;

    /**
     * Held in a field, so each loadCoupons call replaces it. A reply therefore dismisses whichever
     * HUD was created last, not necessarily the one shown for its own request.
     */
    private KProgressHUD progressDialog;

    /**
     * Accumulates records across pages in arrival order. Only a pull-down clears it, and the
     * adapter is rebuilt over it after every accepted reply.
     */
    ArrayList<JSONObject> couponList = new ArrayList<JSONObject>();

    /**
     * Returning false makes AutoSize scale this fragment against screen height, using the size
     * from getSizeInDp.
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
     * Sets activity and copies the user id and coordinates from SharedPrefsHelper, so later loads
     * send the stored position.
     */
    private void loadLocation() {
        activity = (MyCouponActivity) getActivity();
        SharedPrefsHelper helper = SharedPrefsHelper.getInstance();
        userId = helper.getString(activity, helper.useridKey);

        SharedPrefsHelper helper2 = SharedPrefsHelper.getInstance();
        latitude = helper2.getString(activity, helper2.latitudeKey);
        SharedPrefsHelper helper3 = SharedPrefsHelper.getInstance();
        longitude = helper3.getString(activity, helper3.longitudeKey);
    }

    public Fragment_ManJian() {
        // Required empty public constructor
    }

    /**
     * Puts param1 into the fragment arguments so it is kept when the fragment is recreated;
     * onCreate reads it back.
     */
    public static Fragment_ManJian newInstance(String param1) {
        Fragment_ManJian fragment = new Fragment_ManJian();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The binding class routes both ids here. The look strip opens MyCouponShareActivity and the
     * image opens MyCouponGetJuanActivity, each started from the host activity.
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
     * Runs after onCreateView, so the bound views and activity already exist. The token must be
     * read before loadCoupons because it goes into the x-access-token header.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (MyCouponActivity) getActivity();
        SharedPrefsHelper helper = SharedPrefsHelper.getInstance();
        token = helper.getString(getActivity(), helper.tokenKey);
        loadCoupons();

        // BOTH enables both gestures: pull-down reloads and pull-up fetches the next page, as
        // handled below.
        juanManjianScorll.setMode(PullToRefreshBase.Mode.BOTH);
        juanManjianScorll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                CommonUtils.getInstance().initRefreshLabels(juanManjianScorll);

                // The page is advanced before the request, and onError steps it back so the next
                // pull-up retries it. Example: on page 2, pull-up asks for page 3; if that fails,
                // pageIndex returns to 2.
                pageIndex++;
                loadCoupons();
                // refreshHandler closes the refresh spinner after a fixed 2000 ms, regardless of
                // when the reply arrives.
                refreshHandler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                CommonUtils.getInstance().initRefreshLabels(juanManjianScorll);

                // Order matters here. Bumping loadSeq before the new request makes any reply still
                // in flight from an earlier generation return early. Clearing the list keeps old
                // rows from mixing with page one.
                pageIndex = 1;
                loadSeq++;
                couponList.clear();
                loadCoupons();
                refreshHandler.sendEmptyMessageDelayed(1, 2000);
            }
        });
    }

    /**
     * The no-argument Handler attaches to the Looper of the thread that constructs the fragment.
     * Only what=1 is handled, and it ends the refresh animation.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    juanManjianScorll.onRefreshComplete();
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
        View view = inflater.inflate(R.layout.fragment__manjian, container, false);
        // Assigns the @BindView fields and click handlers through the binding class; loadLocation
        // and every later view access depend on this having run.
        ButterKnife.bind(this, view);
        loadLocation();
        return view;
    }


    /**
     * pageIndex is one-based and is sent as currentPage. loadSeq is a generation counter that only
     * pull-down increments, so every pull-up reply in the same generation is accepted.
     */
    int pageIndex = 1;
    int loadSeq = 0;

    /**
     * Captures the current generation, shows a cancellable HUD and fires a GET with ten records
     * per page. Example for the second page:
     * currentPage=2&pageSize=10&couponWay=1&lat=<lat>&lng=<lng>, with the values concatenated
     * unencoded.
     */
    private void loadCoupons() {
        final int seq = loadSeq;
        progressDialog = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();

        //couponWay 1：满减券;-1:无效券
        OkHttpUtils.get().addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().myCouponReceiveUrl + "currentPage=" + pageIndex + "&pageSize=10&couponWay=1&lat=" + latitude + "&lng=" + longitude)
                .build().execute(new StringCallback() {
            private MyCouponManJianAdapter couponAdapter;

            @Override
            public void onResponse(String response, int id) {
                Log.e("manjian", "获取满减卷成功" + response);
                // The HUD is closed before the generation check, so a stale reply that is then
                // discarded still removes the spinner.
                if (progressDialog != null)
                    progressDialog.dismiss();
                // Example: a pull-up captured seq 0, then a pull-down set loadSeq to 1. When the
                // page-two reply arrives, 0 != 1, so it is ignored.
                if (seq != loadSeq) return;

                try {
                    JSONObject obj = new JSONObject(response);

                    // The code is compared as a string, and optString turns a numeric 200 into
                    // "200". Any other code shows the server message as a toast.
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
                            // New records are appended after the rows already loaded.
                            if (array != null && array.length() > 0) {
                                juanManjianNomore.setVisibility(View.GONE);
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject mainObj = (JSONObject) array.get(i);
                                    couponList.add(mainObj);
                                }
                            } else {
                                // The no-more label appears only when this page is empty but
                                // earlier pages exist. For example, 20 rows loaded and an empty
                                // page 3 show it, while an empty first page shows the empty panel
                                // instead.
                                if (couponList != null && couponList.size() > 0) {
                                    juanManjianNomore.setVisibility(View.VISIBLE);
                                }

                            }
                            if (couponList != null && couponList.size() > 0) {
                                juanManjianMylistview.setVisibility(View.VISIBLE);
                                juanManjiaoKong.setVisibility(View.GONE);
                                // Each accepted reply sets a fresh adapter over the full list
                                // rather than notifying the previous one.
                                couponAdapter = new MyCouponManJianAdapter(getActivity(), couponList);
                                juanManjianMylistview.setAdapter(couponAdapter);
                            } else {
                                juanManjianMylistview.setVisibility(View.GONE);
                                juanManjiaoKong.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        CommonUtils.showToast(activity, obj.optString("message"));
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON is only printed; the list and views keep
                    // their previous state.
                    e.printStackTrace();
                }
            }

            // On failure the list and view visibility stay as they were; the HUD is closed and a
            // later page is stepped back.
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("manjian", "获取满减卷失败" + e.getMessage());
                if (pageIndex > 1) pageIndex--;
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }

}
