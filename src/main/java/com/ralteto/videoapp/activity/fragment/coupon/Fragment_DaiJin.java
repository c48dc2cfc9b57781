/*
 * Loads coupons of couponWay=4 page by page from myCouponReceiveUrl and lists them inside
 * MyCouponActivity. onCreateView binds the views through ButterKnife and caches the host activity,
 * then onActivityCreated reads the token, makes the first loadCoupons call and installs the
 * pull-to-refresh listeners. A pull-up advances page and appends the next page to items; a
 * pull-down resets page to 1, bumps loadGeneration and clears items before reloading. Each reply
 * is checked against the generation captured when its request was made, and the handler ends the
 * refresh indicator two seconds after any pull.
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
import com.ralteto.videoapp.activity.adapter.my.MyCouponDaiJinAdapter;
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
 * Implementing CustomAdapt lets AndroidAutoSize scale this fragment by the design size from
 * getSizeInDp instead of the app-wide default.
 */
public class Fragment_DaiJin extends Fragment implements CustomAdapt {

    /**
     * Replaced by a new adapter over items on every accepted response that leaves items non-empty.
     */
    private MyCouponDaiJinAdapter adapter;

    private MyCouponActivity activity;

    /**
     * Null until onActivityCreated reads it from SharedPrefsHelper; loadCoupons sends it as the
     * x-access-token header.
     */
    private String token;

    //使用handle作延时加载效果
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Code 1 is the only message the refresh listeners post, 2000 ms after a pull; it
            // stops the indicator whether or not the request has finished.
            if (msg.what == 1) {
                juanDaijinScroll.onRefreshComplete();
            }
        }
    };
    //默认页是1
    int page = 1;
    //下拉时递增，之前发出的请求结果不再追加
    int loadGeneration = 0;
    //定位的经纬度
    public String latitude = "23.019644";
    /**
     * latitude and longitude go into every request unchanged as the lat and lng query values; this
     * class does not reassign them.
     */
    public String longitude = "113.112411";

    /**
     * Records accumulated since the last pull-down. The adapter is built over this same list, so
     * appending or clearing here changes what the next adapter shows.
     */
    ArrayList<JSONObject> items = new ArrayList<>();

    /**
     * activity stays null until this runs. loadCoupons passes it to KProgressHUD.create and
     * showToast, so this must run before any load. The cast throws ClassCastException unless
     * getActivity() returns a MyCouponActivity.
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
     * param goes into a Bundle under ARG_PARAM1 and is handed to setArguments. onCreate reads it
     * back with the same key.
     */
    public static Fragment_DaiJin newInstance(String param) {
        Fragment_DaiJin fragment = new Fragment_DaiJin();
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
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_daijin, container, false);
        // Must run before bindActivity and any load, since loadCoupons and the refresh code touch
        // the @BindView fields it fills.
        ButterKnife.bind(this, view);
        bindActivity();
        return view;

    }

    /**
     * These fields are null until ButterKnife.bind runs; they are package-private because
     * ButterKnife cannot inject private fields.
     */
    @BindView(R.id.public_juan_everday_look)
    RLinearLayout publicJuanEverdayLook;
    @BindView(R.id.public_juan_everday_image)
    ShapeImageView publicJuanEverdayImage;
    @BindView(R.id.juan_daijin_mylistview)
    MyListView juanDaijinMylistview;
    @BindView(R.id.juan_daijin_nomore)
    TextView juanDaijinNomore;
    @BindView(R.id.kong_look_eveyday)
    TextView kongLookEveyday;
    @BindView(R.id.juan_daijin_kong)
    LinearLayout juanDaijinKong;
    @BindView(R.id.juan_daijin_scroll)
    PullToRefreshScrollView juanDaijinScroll;


/**
 * 加载代金券列表
 */
private void loadCoupons() {

    // The generation at call time. Example: a pull-up sends page 2 with generation 0, then a
    // pull-down moves loadGeneration to 1 and clears items; when the page 2 reply lands, 0 != 1
    // and it is dropped instead of being appended to the fresh list.
    final int generation = loadGeneration;
    // A new dialog is made for each request. Both callbacks call dismiss() on it.
    KProgressHUD dialog = KProgressHUD.create(activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("数据加载中…")
            .setCancellable(true)
            .show();


    // Query pairs are appended to myCouponReceiveUrl as is, with pageSize fixed at 10; for page 3
    // the tail reads currentPage=3&pageSize=10&couponWay=4 followed by lat and lng.
    OkHttpUtils.get().addHeader("x-access-token", token)
            .url(ApiUrls.getInstance().myCouponReceiveUrl+"currentPage="+page+"&pageSize=10&couponWay=4&lat="+latitude+"&lng="+longitude)
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception exception, int id) {
                    Log.e("manjian", "获取平台卷失败" + exception.getMessage());
                    // Undoes the pull-up increment so the next pull-up asks for the same page
                    // again: a failed page 3 puts page back to 2. Page 1 is left alone, so page
                    // stays at least 1.
                    if (page > 1) page--;
                    if(dialog != null)dialog.dismiss();
                }

                @Override
                public void onResponse(String json, int id) {
                    Log.e("manjian", "获取平台卷成功" + json);
                    // dismiss() is called before parsing, so a parse failure below cannot skip it.
                    if(dialog != null)dialog.dismiss();
                    // Drops replies to requests made before the latest pull-down, after their
                    // dialog is already closed.
                    if (generation != loadGeneration) return;
                    try {
                        JSONObject object = new JSONObject(json);
                        String code = object.optString("code");
                        // Only the string code 200 counts as success; any other code shows the
                        // server's message field as a toast.
                        if (code != null && code.equals("200")) {
                            JSONObject dataObj = object.optJSONObject("data");
                            if (dataObj != null) {
                                String total = dataObj.optString("total");


                                if (total != null && total.length()>0 && !total.equals("null")) {



                                }
                                // Elements of records are appended to items in array order, after
                                // whatever earlier pages put there.
                                JSONArray arr = dataObj.optJSONArray("records");
                                //判断有没有优惠券
                                if(arr!=null&&arr.length()>0){
                                    juanDaijinNomore.setVisibility(View.GONE);
                                    for (int i = 0; i < arr.length(); i++) {
                                        JSONObject obj = (JSONObject) arr.get(i);
                                        items.add(obj);
                                    }
                                }else {
                                    // An empty page after earlier pages means the end was reached,
                                    // so the no-more footer shows; on an empty first page the
                                    // footer is untouched and the empty view below takes over.
                                    if(items!=null&&items.size()>0){
                                        juanDaijinNomore.setVisibility(View.VISIBLE);
                                    }

                                }
                                //加载数据
                                if(items!=null&&items.size()>0){
                                    juanDaijinMylistview.setVisibility(View.VISIBLE);
                                    juanDaijinKong.setVisibility(View.GONE);
                                    // A fresh adapter is built over the whole items list each
                                    // time: page 1 with 10 records then page 2 with 4 gives an
                                    // adapter over 14.
                                    adapter = new MyCouponDaiJinAdapter(getActivity(), items);
                                    juanDaijinMylistview.setAdapter(adapter);
                                }else{//显示空页面
                                    juanDaijinMylistview.setVisibility(View.GONE);
                                    juanDaijinKong.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {//获取失败
                            String message = object.optString("message");
                            CommonUtils.showToast(activity, message);

                        }
                    } catch (JSONException e) {
                        // A malformed body only logs the stack trace; the list and empty views
                        // keep their previous state.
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
        // Read before the first loadCoupons so its header carries the token.
        token = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().tokenKey);
        //加载优惠券
        loadCoupons();

        // BOTH enables pull-down (onPullDownToRefresh) and pull-up (onPullUpToRefresh).
        juanDaijinScroll.setMode(PullToRefreshBase.Mode.BOTH);

        juanDaijinScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                CommonUtils.getInstance().setupRefreshView(juanDaijinScroll);
                //上拉
                page++;
                loadCoupons();
                // The indicator is stopped on a fixed 2 s timer rather than from the response
                // callbacks.
                handler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                CommonUtils.getInstance().setupRefreshView(juanDaijinScroll);
                //下拉
                page = 1;
                // Bumped before the new load so that request captures the new generation while
                // every request still in flight holds an older one.
                loadGeneration++;
                // Cleared before loading so page 1 starts the list afresh instead of being
                // appended after the old pages.
                items.clear();
                loadCoupons();
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });


    }
    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getSizeInDp(getActivity());
    }

    @Override
    public boolean isBaseOnWidth() {
        // false makes AutoSize adapt by the height side of the design size.
        return false;
    }


}
