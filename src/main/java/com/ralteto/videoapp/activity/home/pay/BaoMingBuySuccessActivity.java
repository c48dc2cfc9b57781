/*
 * Shows the payment-success screen for a course purchase. onCreate binds the views, then reads the
 * price, coupon amount and ids from the launching Intent, and the token and user id from shared
 * preferences. If an order number came in, it asks the server for coupons given for the purchase,
 * and the reply decides whether the coupon panel is shown and fills its redeem-period text. Taps
 * on the four clickable views go through onViewClicked, which opens the order list or coupon list,
 * closes the screen, or opens a bottom share dialog. setupShareGrid captures the scroll view as an
 * image and hands it to the UMeng share SDK, whose results come back through onActivityResult.
 */
package com.ralteto.videoapp.activity.home.pay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.ShareGridAdapter;
import com.ralteto.videoapp.activity.my.MyDingDanActivity;
import com.ralteto.videoapp.activity.my.coupon.MyCouponActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.ShareListener;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaoMingBuySuccessActivity extends BaseActivity {
    @BindView(R.id.baoming_buy_success_money)
    TextView baomingBuySuccessMoney; //钱
    @BindView(R.id.bbaoming_buy_success_youhui)
    TextView bbaomingBuySuccessYouhui;//优惠多少钱
    @BindView(R.id.baoming_buy_look_dingdan)
    TextView baomingBuyLookDingdan; //查看订单
    @BindView(R.id.baoming_buy_over)
    RTextView baomingBuyOver;//完成
    @BindView(R.id.baoming_buy_success_duihuan_time)
    TextView baomingBuySuccessDuihuanTime;//兑换时间
    @BindView(R.id.baoming_buy_success_look_youhuijuan)
    LinearLayout baomingBuySuccessLookYouhuijuan;
    @BindView(R.id.baoming_buy_success_share)
    RRelativeLayout baomingBuySuccessShare;//分享
    @BindView(R.id.baoming_buy_success_getjuan)
    RRelativeLayout baomingBuySuccessGetjuan;
    @BindView(R.id.baoming_buy_look_scroll)
    ScrollView baomingBuyLookScroll;

    /**
     * Fixed coordinates sent as the lat and lng query parameters of the gift-coupon request;
     * nothing in this class changes them.
     */
    String latitude = "22.111";
    String longitude = "114.1111";
    private String courseId; //课程id
    private String orderNo; //订单 id
    private String userId;//用户id
    /**
     * Read from the jg_id extra and sent as businessId in the gift-coupon request, next to
     * courseId from the kc_id extra.
     */
    private String groupBuyId;
    /**
     * Sent as the x-access-token header; read from shared preferences in readIntentData, so it is
     * only set once onCreate has run.
     */
    private String token;
    /**
     * Rebuilt from a fresh screenshot on every share tap.
     */
    UMImage  shareMedia;
    String shareText="";
    String  placeholderText="";
    String  emptyNote = "";

    /**
     * Forwards every result to the UMeng share API so the SDK can receive share results that come
     * back as activity results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoming_buy_success);
        StatusBarUtils.setStatusBarMode(this, true);
        StatusBarUtils.setTransparentStatusBar(this);
        // When this check fails, a fixed status bar color is set instead.
        if (!StatusBarUtils.isStatusBarVisible(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it writes into bound TextViews, which would still be
        // null before bind.
        readIntentData();

        setMiddleTitle("支付成功");

        shareText = "购买课程成功";
        setHeaderStyle(HEADER_STYLE_WHITE);
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request runs only when an order number was passed, yet the query sends groupBuyId
        // and courseId rather than the order number; a missing extra is concatenated as the text
        // null.
        if(!CommonUtils.isEmpty(orderNo)){
            requestGiftCoupons();
        }
    }

    /**
     * Reads login data from shared preferences and purchase data from the launching Intent, then
     * writes the amount and coupon text straight into the views, so the bindings must already be
     * in place.
     */
    private void readIntentData() {
        // 获取token
        token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        userId = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().useridKey);

        Intent intent = getIntent();
        // Read as a double, so a price of 30 shows as "￥30.0". The caller must put
        // "jiage" as a double extra; any other type yields the default 0.
        double jiage = intent.getDoubleExtra("jiage", 0);
        orderNo = intent.getStringExtra("orderNo");
        groupBuyId = intent.getStringExtra("jg_id");
        courseId=intent.getStringExtra("kc_id");
        String couponMoney = intent.getStringExtra("couponMoney");
        // Any non-positive amount, including the default 0 from a missing extra, shows the fixed
        // text ￥0.00; positive amounts use Double's own formatting, so 29.9 shows as ￥29.9.
        if (jiage > 0.0) {
            baomingBuySuccessMoney.setText("￥" + jiage);
        } else {
            baomingBuySuccessMoney.setText("￥0.00");
        }
        // With no couponMoney extra, the discount view keeps whatever text the layout gives it.
        if (!CommonUtils.isEmpty(couponMoney)) {
            bbaomingBuySuccessYouhui.setText("￥" + couponMoney);
        }
    }

    /**
     * 购买成功送优惠券的请求
     */
    private void requestGiftCoupons() {
        // Asks for page 1 with page size 10, but only the first record is shown. On a network
        // failure only a log line is written and the coupon panel keeps its layout visibility.
        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().sendCouponAfterBuyUrl + "businessId=" + groupBuyId + "&couponWay=2&courseId=" + courseId + "&currentPage=1&pageSize=10&lat=" + latitude + "&lng=" + longitude + "&createBy=" + userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("baoming", "购买成功送礼品券失败");
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("baoming", "购买成功送礼品券成功=" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code");
                            // Only code "200" counts as success; any other code, or a missing one,
                            // shows the server's message as a toast. A success with no data object
                            // changes nothing on screen.
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                JSONObject objData = jsonObject.optJSONObject("data");
                                if (objData != null) {
                                    JSONArray records = objData.optJSONArray("records");
                                    // An empty or missing records array hides the coupon panel; a
                                    // non-empty one shows it even when the first record can't be
                                    // read as an object.
                                    if (records != null && records.length() > 0) {
                                        baomingBuySuccessGetjuan.setVisibility(View.VISIBLE);
                                        JSONObject couponObj = (JSONObject) records.opt(0);
                                        if (couponObj != null) {
                                            String couponStartTime = couponObj.optString("couponStartTime");
                                            String couponEndTime = couponObj.optString("couponEndTime");
                                            String startTime = "";
                                            String endTime = "";
                                            if (!CommonUtils.isEmpty(couponStartTime)) {
                                                Log.e("manjian", "获取startime=" + couponStartTime);
                                                // Values longer than 10 characters lose their last
                                                // three characters before formatDate, so a
                                                // 13-character value becomes 10 characters, while a
                                                // 10-character value passes unchanged.
                                                if (couponStartTime.length() > 10) {
                                                    couponStartTime = couponStartTime.substring(0, couponStartTime.length() - 3);
                                                }
                                                couponStartTime = CommonUtils.getInstance().formatDate(couponStartTime);
                                                if (!CommonUtils.isEmpty(couponStartTime)) {
                                                    // Keeps only the part before the first space and
                                                    // swaps hyphens for dots, so a formatted "YYYY-MM-DD
                                                    // hh:mm" becomes "YYYY.MM.DD".
                                                    String[] strTimes = couponStartTime.split(" ");
                                                    if (strTimes != null && strTimes.length > 0) {
                                                        startTime = strTimes[0].replace("-", ".");
                                                    }
                                                }
                                            }
                                            // The end time is checked only against null and the
                                            // literal "null", which optString returns for a JSON
                                            // null; an empty string still goes through formatDate.
                                            if (couponEndTime != null && !couponEndTime.equals("null")) {
                                                if (couponEndTime.length() > 10) {
                                                    couponEndTime = couponEndTime.substring(0, couponEndTime.length() - 3);
                                                }
                                                couponEndTime = CommonUtils.getInstance().formatDate(couponEndTime);
                                                if (!CommonUtils.isEmpty(couponEndTime)) {
                                                    String[] strTimes = couponEndTime.split(" ");
                                                    if (strTimes != null && strTimes.length > 0) {
                                                        endTime = strTimes[0].replace("-", ".");
                                                    }
                                                }
                                            }
                                            // If a date is missing, that side stays empty, giving
                                            // text such as "兑换时间：-YYYY.MM.DD".
                                            baomingBuySuccessDuihuanTime.setText("兑换时间：" + startTime + "-" + endTime);
                                        }
                                    } else {
                                        baomingBuySuccessGetjuan.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                CommonUtils.showToast(BaoMingBuySuccessActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * One handler serves the four listed views; the binding class routes each of their clicks
     * here, and the view id picks the action.
     */
    @OnClick({R.id.baoming_buy_look_dingdan, R.id.baoming_buy_over, R.id.baoming_buy_success_duihuan_time, R.id.baoming_buy_success_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.baoming_buy_look_dingdan://查看订单
                Intent intent = new Intent(this, MyDingDanActivity.class);;
                startActivity(intent);
                break;
            case R.id.baoming_buy_over:// 完成
                finish();
                break;
            // Tapping the redeem-period text opens the coupon list.
            case R.id.baoming_buy_success_duihuan_time:
                Intent intent2 = new Intent(this, MyCouponActivity.class);
                startActivity(intent2);
                break;
            case R.id.baoming_buy_success_share://分享
                // The dialog layout is inflated fresh on each tap and wired by setupShareGrid
                // before DialogUtils shows it.
                View shareView = View.inflate(this,R.layout.dialog_share,null);
                setupShareGrid(shareView);
                DialogUtils.showBottomDialog(this,shareView);
                break;
        }
    }


    /**
     * Grid positions 0 to 4 map to WeChat, Moments, Qzone, WeChat and Moments. This order must
     * match the order of items in ShareGridAdapter. Any other position shares nothing, but the
     * dialog is still dismissed.
     */
    private void setupShareGrid(View view) {
        GridView gridView = view.findViewById(R.id.dialog_share_grid);
        TextView cancel = view.findViewById(R.id.dialog_share_cencel);
        ShareGridAdapter adapter = new ShareGridAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The screenshot is taken at tap time, so it shows the scroll view's current state,
               // including whether the coupon panel is visible.
               Bitmap bitmap = CommonUtils.getInstance().captureScrollView(baomingBuyLookScroll);
                shareMedia = new UMImage(BaoMingBuySuccessActivity.this, bitmap);

                // Each tap builds a new ShareAction; the chosen branch sets text, image, platform
                // and a ShareListener, then starts the share.
                ShareAction shareAction = new ShareAction(BaoMingBuySuccessActivity.this);
                shareMedia.compressStyle = UMImage.CompressStyle.SCALE;//这个是设置图片压缩
                shareMedia.compressStyle = UMImage.CompressStyle.QUALITY; //这个是压缩图片的质量
                shareMedia.compressFormat = Bitmap.CompressFormat.PNG; //这个是压缩图片的类型
                switch (position) {
                    case 0:
                        shareAction.withText(shareText)
                                .withMedia(shareMedia)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(new ShareListener(BaoMingBuySuccessActivity.this))
                                .share();
                        break;
                    case 1:
                        shareAction.withText(shareText)
                                .withMedia(shareMedia)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(new ShareListener(BaoMingBuySuccessActivity.this))
                                .share();
                        break;
                    case 2:
                        shareAction.withText(shareText)
                                .withMedia(shareMedia)
                                .setPlatform(SHARE_MEDIA.QZONE)
                                .setCallback(new ShareListener(BaoMingBuySuccessActivity.this))
                                .share();
                        break;
                    case 3:
                        shareAction.withText(shareText)
                                .withMedia(shareMedia)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(new ShareListener(BaoMingBuySuccessActivity.this))
                                .share();
                        break;
                    case 4:
                        shareAction.withText(shareText)
                                .withMedia(shareMedia)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(new ShareListener(BaoMingBuySuccessActivity.this))
                                .share();
                        break;
                }
                // Runs for every position after the share has been started, so the dialog closes
                // whichever item was tapped.
                DialogUtils.dismissDialog();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; no screenshot is taken.
                DialogUtils.dismissDialog();
            }
        });
    }
}
