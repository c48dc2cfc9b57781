/*
 * Shows the user's gift coupons in a pull-to-refresh scroll view and opens the coupon share or get
 * screens from two header views. onCreateView inflates and binds the views and stores the host
 * activity. onActivityCreated reads the access token, loads page 1 and installs the refresh
 * listener. Each refresh goes through loadCoupons, which fetches one page of ten, appends it to
 * coupons and rebuilds the list adapter. currentPage, loadSeq and coupons are shared between the
 * refresh callbacks and the network callbacks, and loadSeq lets a pull-down refresh drop answers
 * to requests started before it.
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
import com.ralteto.videoapp.activity.adapter.my.MyCouponLiPinAdapter;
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
 * Lists the user's gift coupons (couponWay=2) page by page in a pull-to-refresh scroll view.
 * bindActivity casts getActivity() to MyCouponActivity, so any other host type fails with
 * ClassCastException.
 */
public class Fragment_LiPin extends Fragment implements CustomAdapt {
    /**
     * Bundle key shared by newInstance, which writes the argument, and onCreate, which reads it
     * back.
     */
    private static final String PARAM1_KEY = "param1";
    @BindView(R.id.public_juan_everday_look)
    RLinearLayout publicJuanEverdayLook;
    @BindView(R.id.public_juan_everday_image)
    ShapeImageView publicJuanEverdayImage;
    @BindView(R.id.juan_lipin_mylistview)
    MyListView juanLipinMylistview;
    @BindView(R.id.juan_lipin_nomore)
    TextView juanLipinNomore;
    @BindView(R.id.kong_look_eveyday)
    TextView kongLookEveyday;
    @BindView(R.id.juan_lipin_kong)
    LinearLayout juanLipinKong;
    @BindView(R.id.juan_lipin_scorll)
    PullToRefreshScrollView juanLipinScorll;
    /**
     * Set by bindActivity in onCreateView, before loadCoupons needs it for the progress dialog and
     * for error toasts.
     */
    private MyCouponActivity activity;
    private String mParam1;
    /**
     * Read in onActivityCreated and sent as the x-access-token header of every coupon request.
     */
    private String accessToken;
    private MyCouponLiPinAdapter adapter;
    /**
     * Sent as the lat and lng query parameters of each coupon request.
     */
    public String latitude = "23.019644";
    public String longitude = "113.112411";
    /**
     * Holds the records of every page loaded so far. Only onPullDownToRefresh clears it, and it
     * also resets currentPage.
     */
    ArrayList<JSONObject> coupons = new ArrayList<JSONObject>();
    /**
     * Message 1 is posted 2000 ms after each refresh and calls onRefreshComplete() on the scroll
     * view whether or not the request has returned.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    juanLipinScorll.onRefreshComplete();
                    break;
            }
        }
    };

    /**
     * The page number starts at 1. onPullUpToRefresh advances it and onPullDownToRefresh resets it.
     */
    int currentPage = 1;
    /**
     * Counts pull-down refreshes. loadCoupons captures it when a request starts, and onResponse
     * ignores the answer if it has changed since then, so a page fetched before the refresh is not
     * appended to the freshly cleared list.
     */
    int loadSeq = 0;

    @Override
    public float getSizeInDp() {
        //设置适配尺寸(dp)
        return CommonUtils.getInstance().getSizeInDp(getActivity());
    }

    @Override
    public boolean isBaseOnWidth() {
        //是否按照宽度进行等比例适配 (为了保证在高宽比不同的屏幕上也能正常适配, 所以只能在宽度和高度之中选择一个作为基准)
        return false;
    }


    /**
     * Called from onCreateView, which runs after the fragment is attached, so getActivity()
     * returns the host here.
     */
    private void bindActivity() {
        activity = (MyCouponActivity) this.getActivity();
        SharedPrefsHelper.getInstance().getString(activity,SharedPrefsHelper.getInstance().useridKey);

        activity = (MyCouponActivity) this.getActivity();

    }

    /**
             使用此工厂方法创建此片段的新实例
             */
    public static Fragment_LiPin newInstance(String param1) {
        Fragment_LiPin fragment = new Fragment_LiPin();
        Bundle args = new Bundle();
        args.putString(PARAM1_KEY, param1);
        // The argument is stored under PARAM1_KEY so that onCreate can read param1 back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //查看传递过来的名称是否包含在包了吗？
        if (getArguments() != null) {
            // mParam1 stays null when the fragment was created without arguments, for example
            // without going through newInstance.
            mParam1 = getArguments().getString(PARAM1_KEY);
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        accessToken = SharedPrefsHelper.getInstance().getString(getActivity(),SharedPrefsHelper.getInstance().tokenKey);
        loadCoupons();

        // BOTH enables both refresh callbacks, onPullUpToRefresh and onPullDownToRefresh.
        juanLipinScorll.setMode(PullToRefreshBase.Mode.BOTH);
        juanLipinScorll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                CommonUtils.getInstance().setupRefreshView(juanLipinScorll);
                // The page is incremented before loading, so the first call of onPullUpToRefresh
                // requests page 2 after the initial page 1.
                currentPage += 1;
                loadCoupons();
                messageHandler.sendEmptyMessageDelayed(1,2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                CommonUtils.getInstance().setupRefreshView(juanLipinScorll);
                // Reset before loadCoupons because the request URL reads currentPage at the moment
                // it is built.
                currentPage = 1;
                // The list is cleared before reloading so that page 1 replaces the old list
                // instead of being appended to it; an answer to an earlier request is dropped.
                loadSeq++;
                coupons.clear();
                loadCoupons();
                messageHandler.sendEmptyMessageDelayed(1,2000);
            }
        });
    }

    private void loadCoupons() {
        // Captured before the request is sent; a pull-down that arrives before the answer makes
        // this value stale.
        final int seq = loadSeq;
        // The dialog is cancellable, so the user can close it while the request is in flight; both
        // callbacks still dismiss it.
        final KProgressHUD progressHud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        OkHttpUtils.get()
                .addHeader("x-access-token",accessToken)
                .url(ApiUrls.getInstance().myCouponReceiveUrl + "currentPage=" + currentPage + "&pageSize=10&couponWay=2&lat=" + latitude + "&lng=" + longitude)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("manjian","获取礼品卷失败" + e.getMessage());
                        // Rolls back the page advanced by onPullUpToRefresh so the next pull-up
                        // asks for the same page again. For example, a failed request for page 3
                        // leaves currentPage at 2, and the next pull-up requests page 3 again.
                        // Page 1 is never decremented.
                        if (currentPage > 1) {
                            currentPage -= 1;
                        }
                        if(progressHud != null){
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("manjian","获取礼品卷成功" + response);
                        // The dialog is dismissed before the staleness check so that it closes
                        // even when the answer is discarded.
                        if(progressHud != null){
                            progressHud.dismiss();
                        }
                        if (seq != loadSeq) return;
                        try {
                            JSONObject mainObject = new JSONObject(response);
                            String code = mainObject.optString("code");
                            // Only code "200" updates the list. Any other code shows the server's
                            // message as a toast and leaves the views as they were.
                            if (code != null && code.equals("200")) {
                                //返回成功
                                JSONObject data = mainObject.optJSONObject("data");
                                if (data != null) {
                                    JSONArray records = data.optJSONArray("records");
                                    // Records are appended rather than replaced, so after two full
                                    // pages coupons holds 20 entries.
                                    if (records != null && records.length() > 0) {
                                        //有数据
                                        juanLipinNomore.setVisibility(View.GONE);
                                        for (int i = 0; i < records.length(); i++) {
                                            JSONObject object = (JSONObject) records.get(i);
                                            coupons.add(object);
                                        }
                                    }else{
                                        // An empty page after earlier data means the end was
                                        // reached, so the no-more label is shown. On an empty
                                        // first page coupons stays empty, and the empty view below
                                        // is shown instead.
                                        if(coupons != null && coupons.size() > 0){
                                            juanLipinNomore.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    if(coupons != null && coupons.size() > 0){
                                        juanLipinMylistview.setVisibility(View.VISIBLE);
                                        juanLipinKong.setVisibility(View.GONE);
                                        // A new adapter over the whole coupons list is set after
                                        // every successful page, so the list view is rebuilt with
                                        // all entries, not only the new ones.
                                        adapter = new MyCouponLiPinAdapter(Fragment_LiPin.this.getActivity(),coupons);
                                        juanLipinMylistview.setAdapter(adapter);
                                    }else{
                                        juanLipinMylistview.setVisibility(View.GONE);
                                        juanLipinKong.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else{
                                CommonUtils.showToast(activity,mainObject.optString("message"));

                            }
                        } catch (JSONException jsonException) {
                            // A response that is not valid JSON only prints the stack trace; the
                            // views keep their previous state.
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lipin, container, false);
        // This fills the @BindView fields, which onActivityCreated and loadCoupons dereference.
        ButterKnife.bind(this, view);
        bindActivity();
        return view;
    }

    //点击查看今日领券
    @OnClick(R.id.kong_look_eveyday)
    public void onViewClicked() {
    }
    @OnClick({R.id.public_juan_everday_look, R.id.public_juan_everday_image})
    public void onViewClicked(View view) {
        // Switches on the id of the view that the generated binding passes in. The look view opens
        // MyCouponShareActivity and the image opens MyCouponGetJuanActivity, and both are started
        // from the host activity.
        switch (view.getId()) {
            case R.id.public_juan_everday_look:
                Intent intentShare = new Intent(Fragment_LiPin.this.getActivity(), MyCouponShareActivity.class);
                Fragment_LiPin.this.getActivity().startActivity(intentShare);
                break;
            case R.id.public_juan_everday_image:
                Intent intentGet = new Intent(Fragment_LiPin.this.getActivity(), MyCouponGetJuanActivity.class);
                Fragment_LiPin.this.getActivity().startActivity(intentGet);
                break;
        }
    }
}
