/*
 * Shows a success page for an order, fetches any coupon granted for it, and lets the user share a
 * screenshot of the page. onCreate binds the views and reads the order, business and course ids
 * from the launching Intent, plus the stored token and user id. It then calls loadCouponInfo, but
 * only when an order number was passed. loadCouponInfo shows or hides the coupon banner and fills
 * in the date range of the first returned record. Clicks go through onViewClicked to the order
 * list, the coupon list, closing, or a share dialog built by initShareDialog, whose share results
 * come back through onActivityResult.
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

public class BaoMingSuccessActivity extends BaseActivity {

    @BindView(R.id.baoming_success_look_order)
    TextView    baomingSuccessLookOrder;
    @BindView(R.id.baoming_success_over)
    RTextView   baomingSuccessOver;
    @BindView(R.id.baoming_success_share)
    RRelativeLayout baomingSuccessShare;
    @BindView(R.id.baoming_success_title)
    TextView       baomingSuccessTitle;
    @BindView(R.id.baoming_success_duihuan_time)
    TextView       baomingSuccessDuihuanTime;
    @BindView(R.id.baoming_success_look_youhuijuan)
    LinearLayout   baomingSuccessLookYouhuijuan;
    @BindView(R.id.baoming_success_getjuan)
    RRelativeLayout baomingSuccessGetjuan;
    @BindView(R.id.baoming_success_scroll)
    ScrollView     baomingSuccessScroll;

    /**
     * Order number from the Intent; when it is null or empty, no coupon request is made.
     */
    private String orderNo;
    private String token;
    private String createBy;
    /**
     * Both ids below come from the Intent extras jg_id and kc_id and are used only as query
     * parameters in loadCouponInfo; a null id is concatenated into the URL as the text null.
     */
    private String businessId;//机构id
    private String courseId;//课程id
    /**
     * Fixed coordinates sent as lat and lng in the coupon request; nothing in this class changes
     * them.
     */
    String latitude  = "22.111";
    String longitude = "114.1111";
    /**
     * Rebuilt from a fresh screenshot on every share tap, so it shows the page as it looks at that
     * moment.
     */
    UMImage shareImage;
    /**
     * Set in onCreate and used as the text for every share target.
     */
    String shareText    = "";
    String shareTitle   = "";
    String shareContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_ming_success);
        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // setDarkStatusBarText reports whether dark status-bar icons could be applied; only when
        // it returns false is a fixed semi-transparent status bar colour set instead.
        if (!StatusBarUtils.setDarkStatusBarText(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        // Must come after setContentView, because binding looks up every annotated view in the
        // inflated layout and throws if a required one is missing.
        ButterKnife.bind(this);

        Intent intent   = getIntent();
        int    jiage    = intent.getIntExtra("jiage", 0);
        orderNo = intent.getStringExtra("orderNo");
        businessId = intent.getStringExtra("jg_id");
        courseId = intent.getStringExtra("kc_id");
        shareText = "报名成功";
        setMiddleTitle("报名课程成功");

        // Token and user id are read before loadCouponInfo can run, since both go into its request
        // header and URL.
        token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        createBy = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().useridKey);

        setHeaderStyle(HEADER_STYLE_WHITE);
        // The header's back arrow simply closes this screen.
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opening the screen without an orderNo extra skips the request and leaves the coupon
        // views as the layout defines them.
        if (!CommonUtils.isEmpty(orderNo)) {
            loadCouponInfo();
        }

    }

    /**
     * Requests the coupons for this purchase, always asking for page 1 with 10 items and
     * couponWay=2. On a 200 code it shows or hides the coupon banner and writes the validity range
     * of the first record into the redemption-time text. Network errors are only logged, and any
     * other code shows the server's message as a toast.
     */
    private void loadCouponInfo() {
        //这里调用 送优惠劵接口
        OkHttpUtils.get().addHeader("x-access-token", token).url(ApiUrls.getInstance().sendCouponAfterBuyUrl + "businessId=" + businessId + "&couponWay=2&" +
                "courseId=" + courseId + "&currentPage=1&pageSize=10&lat=" + latitude + "&lng=" + longitude + "&createBy=" + createBy).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("baoming", "报名成功送礼品卷失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("baoming", "报名成功送礼品卷成功="+response);
                String startTime = "";
                String endTime = "";
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            JSONArray records = data.optJSONArray("records");
                            // An empty or missing records array hides the banner and returns,
                            // leaving the date text untouched.
                            if (records != null && records.length() > 0) {
                                baomingSuccessGetjuan.setVisibility(View.VISIBLE);
                            } else {
                                baomingSuccessGetjuan.setVisibility(View.GONE);
                                return;
                            }
                            // Only the first record's dates are shown, even if several coupons
                            // come back.
                            JSONObject o = (JSONObject) records.opt(0);
                            if(o == null){
                                return;
                            }
                            startTime = o.optString("couponStartTime");
                            endTime = o.optString("couponEndTime");

                            String allStart = "";
                            String allEnd = "";

                            if (!CommonUtils.isEmpty(startTime)) {
                                Log.e("manjian", "获取startime=" + startTime);
                                // A value longer than ten characters has its last three characters
                                // cut, so a 13-digit value becomes 10 digits before
                                // timestampToDate converts it.
                                if (startTime.length() > 10) {
                                    startTime = startTime.substring(0, startTime.length() - 3);
                                }
                                String format = CommonUtils.getInstance().timestampToDate(startTime);
                                if (!CommonUtils.isEmpty(format)) {
                                    // Keeps only the text before the first space and turns each
                                    // hyphen into a dot, so formatted text of the form a-b-c hh:mm
                                    // becomes a.b.c.
                                    String[] start = format.split(" ");
                                    if (start != null && start.length > 0) {
                                        String startDate = start[0];
                                        startDate = startDate.replace("-", ".");
                                        allStart = startDate;
                                    }
                                }
                            }
                            // endTime is checked against the literal text null, which optString
                            // returns for a JSON null value, while a missing key gives an empty
                            // string.
                            if (endTime != null && !endTime.equals("null")) {
                                String format = "";
                                if (endTime.length() > 10) {
                                    endTime = endTime.substring(0, endTime.length() - 3);
                                }
                                format = CommonUtils.getInstance().timestampToDate(endTime);
                                if (!CommonUtils.isEmpty(format)) {
                                    String[] end = format.split(" ");
                                    if (end != null && end.length > 0) {
                                        String endDate = end[0];
                                        endDate = endDate.replace("-", ".");
                                        allEnd = endDate;
                                    }
                                }
                            }
                            // If either conversion yields nothing, that side of the range stays
                            // empty, for example leaving nothing before the hyphen.
                            baomingSuccessDuihuanTime.setText("兑换时间：" + allStart + "-" + allEnd);
                        }
                    } else {
                        // Any code other than 200, including an empty one, shows the server
                        // message as a toast.
                        String message = object.optString("message");
                        CommonUtils.showToast(BaoMingSuccessActivity.this, message);
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON is only printed, and the views keep
                    // whatever they showed before.
                    e.printStackTrace();
                }

            }
        });
    }
    /**
     * One handler for all four clickable views; the binding class attaches it to each of them
     * through a debouncing listener.
     */
    @OnClick({R.id.baoming_success_look_order, R.id.baoming_success_over, R.id.baoming_success_share,R.id.baoming_success_look_youhuijuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.baoming_success_look_order:
                Intent order_intent=new Intent(BaoMingSuccessActivity.this,MyDingDanActivity.class);
                startActivity(order_intent);
                break;
            case R.id.baoming_success_over:
                finish();
                break;
            case R.id.baoming_success_share:
                // A new dialog view is inflated on every tap, so listeners set by initShareDialog
                // never carry over from an earlier dialog.
                View shareView = View.inflate(this, R.layout.dialog_share, null);
                initShareDialog(shareView);
                DialogUtils.show(BaoMingSuccessActivity.this, shareView);
                break;
            case R.id.baoming_success_look_youhuijuan:
                Intent intent=new Intent(BaoMingSuccessActivity.this, MyCouponActivity.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * Wires the share grid and cancel button of the given dialog view. Tapping a grid item
     * captures the whole scroll view as a bitmap, wraps it as the share image, and sends it with
     * shareText to the platform chosen by position. The dialog is then dismissed whatever the
     * position was.
     */
    private void initShareDialog(View v) {
        GridView gridView = (GridView) v.findViewById(R.id.dialog_share_grid);
        TextView mCancleTv = (TextView) v.findViewById(R.id.dialog_share_cencel);
        ShareGridAdapter mAdapter = new ShareGridAdapter(BaoMingSuccessActivity.this);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 截取整个滚动区域作为分享图片
                Bitmap bitmap = CommonUtils.getInstance().getScrollViewBitmap(baomingSuccessScroll);
                shareImage = new UMImage(BaoMingSuccessActivity.this, bitmap);

                ShareAction shareAction = new ShareAction(BaoMingSuccessActivity.this);
                shareImage.compressStyle = UMImage.CompressStyle.SCALE;
                shareImage.compressStyle = UMImage.CompressStyle.QUALITY;
                shareImage.compressFormat = Bitmap.CompressFormat.PNG;
                // Positions 0 to 4 each start a share; any other position sends nothing but still
                // closes the dialog below.
                switch (position) {
                    case 0://微信
                        shareAction.withText(shareText).withMedia(shareImage).setPlatform(SHARE_MEDIA.WEIXIN).
                                setCallback(new ShareListener(BaoMingSuccessActivity.this)).share();
                        break;
                    case 1://微信朋友圈
                        shareAction.withText(shareText).withMedia(shareImage).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).
                                setCallback(new ShareListener(BaoMingSuccessActivity.this)).share();
                        break;
                    case 2://QQ空间
                        shareAction.withText(shareText).withMedia(shareImage).setPlatform(SHARE_MEDIA.QZONE).
                                setCallback(new ShareListener(BaoMingSuccessActivity.this)).share();
                        break;
                    case 3://微信
                        shareAction.withText(shareText).withMedia(shareImage).setPlatform(SHARE_MEDIA.WEIXIN).
                                setCallback(new ShareListener(BaoMingSuccessActivity.this)).share();
                        break;
                    case 4://微信朋友圈
                        shareAction.withText(shareText).withMedia(shareImage).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).
                                setCallback(new ShareListener(BaoMingSuccessActivity.this)).share();
                        break;
                    default:
                        break;
                }
                DialogUtils.dismiss();
            }
        });
        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the share platforms' screens on to the share SDK, so it can finish
        // the share and report to the ShareListener callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
