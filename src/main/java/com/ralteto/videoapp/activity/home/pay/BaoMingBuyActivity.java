/*
 * Runs the checkout screen for signing a child up to a course package. onCreate reads the token,
 * user id and coordinates from shared preferences, then starts the package-detail and child-list
 * requests. The detail reply fills setMealId, courseId, businessId and price, and only after that
 * does it request coupons. The user picks a child, a coupon and a payment channel in bottom
 * dialogs; these choices live in fields that createOrder later posts. The orderNo in createOrder's
 * reply leads to requestPayParams when payAmount is above zero, or to submitSignUp when it is not.
 * Alipay results return through payHandler on the main thread, while the WeChat path ends once
 * sendReq is called.
 */
package com.ralteto.videoapp.activity.home.pay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.infordialog.BaoMingSelectBabyAdapter;
import com.ralteto.videoapp.activity.adapter.infordialog.BaoMingSelectBuyAdapter;
import com.ralteto.videoapp.activity.adapter.infordialog.BaoMingYouHuiAdapter;
import com.ralteto.videoapp.activity.my.MyAddBabyActivity;
import com.ralteto.videoapp.model.video.PlayerState;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动报名支付界面
 */
public class BaoMingBuyActivity extends BaseActivity {


    @BindView(R.id.baoming_zhifu_header)
    LinearLayout baomingZhifuHeader;
    @BindView(R.id.baoming_zhifu_image)
    ShapeImageView baomingZhifuImage;
    @BindView(R.id.baoming_zhifu_title)
    TextView baomingZhifuTitle;
    @BindView(R.id.baoming_zhifu_jie)
    TextView baomingZhifuJie;
    @BindView(R.id.baoming_zhifu_money)
    TextView baomingZhifuMoney;
    @BindView(R.id.baoming_zhifu_start)
    TextView baomingZhifuStart;
    @BindView(R.id.baoming_zhifu_person)
    TextView baomingZhifuPerson;
    @BindView(R.id.baoming_zhifu_scoll)
    TextView baomingZhifuScoll;
    @BindView(R.id.baoming_zhifu_juli)
    TextView baomingZhifuJuli;
    @BindView(R.id.baoming_zhifu_type)
    RTextView baomingZhifuType;
    @BindView(R.id.baoming_zhifu_select_baby_title)
    TextView baomingZhifuSelectBabyTitle;
    @BindView(R.id.baoming_zhifu_select_baby)
    RelativeLayout baomingZhifuSelectBaby;
    @BindView(R.id.baoming_zhifu_youhui_num)
    TextView baomingZhifuYouhuiNum;
    @BindView(R.id.baoming_zhifu_youhui_money)
    TextView baomingZhifuYouhuiMoney;
    @BindView(R.id.baoming_zhifu_youhui_content)
    TextView baomingZhifuYouhuiContent;
    @BindView(R.id.baoming_zhifu_select_youhui_title)
    TextView baomingZhifuSelectYouhuiTitle;
    @BindView(R.id.baoming_zhifu_select_youhui)
    RelativeLayout baomingZhifuSelectYouhui;
    @BindView(R.id.baoming_zhifu_select_zhifu_title)
    TextView baomingZhifuSelectZhifuTitle;
    @BindView(R.id.baoming_zhifu_select_zhifu)
    RelativeLayout baomingZhifuSelectZhifu;
    @BindView(R.id.baoming_zhifu_ketime)
    TextView baomingZhifuKetime;
    @BindView(R.id.baoming_zhifu_kelong)
    TextView baomingZhifuKelong;
    @BindView(R.id.baoming_zhifu_ketype)
    TextView baomingZhifuKetype;
    @BindView(R.id.baoming_zhifu_ke)
    TextView baomingZhifuKe;
    @BindView(R.id.baoming_zhifu_jies)
    TextView baomingZhifuJies;
    @BindView(R.id.baoming_zhifu_teacher)
    TextView baomingZhifuTeacher;
    @BindView(R.id.baoming_zhifu_foot)
    RelativeLayout baomingZhifuFoot;
    @BindView(R.id.baoming_zhifu_buy_money)
    TextView baomingZhifuBuyMoney;
    @BindView(R.id.baoming_zhifu_buy_zhifu)
    TextView baomingZhifuBuyZhifu;
    @BindView(R.id.baoming_zhifu_buyer_liuyan)
    TextView baomingZhifuBuyerLiuyan;
    @BindView(R.id.baoming_zhifu_buyer)
    RelativeLayout baomingZhifuBuyer;

    @BindView(R.id.baoming_zhifu_beizhu_text)
    TextView baomingZhifuBeizhuText;
    @BindView(R.id.header_back)
    RelativeLayout headerBack;
    @BindView(R.id.header_left_image)
    ImageView headerLeftImage;
    @BindView(R.id.header_left_text)
    TextView headerLeftText;
    @BindView(R.id.header_moddle_title)
    TextView headerModdleTitle;
    @BindView(R.id.header_right_image)
    ImageView headerRightImage;
    @BindView(R.id.header_right_text)
    TextView headerRightText;
    @BindView(R.id.header_leftwo_text)
    TextView headerLeftwoText;

    /**
     * Holds the "data" object from the latest successful package-detail reply. The detail handler
     * copies ids and display text out of it.
     */
    private JSONObject courseData;
    //报名的宝宝
    ArrayList<Boolean> babySelected = new ArrayList<>();
    //支付的方式
    ArrayList<PlayerState> payMethods = new ArrayList<>();
    //宝宝的列表
    ArrayList<JSONObject> babies = new ArrayList<>();
    //优惠券的列表
    ArrayList<JSONObject> coupons = new ArrayList<>();
    /**
     * Runs parallel to coupons, with one flag per coupon at the same index. setCouponSelection
     * rebuilds it, and BaoMingYouHuiAdapter reads the same list instance.
     */
    ArrayList<Boolean> couponSelected = new ArrayList<>();
    /**
     * Comes from the package detail's "courseId". It goes into the coupon URL, the order body and
     * the success-screen extras.
     */
    private String courseId = "";
    /**
     * token and parentId are read from preferences in onCreate. childId and childName hold the
     * chosen child, and an empty childId blocks both order paths.
     */
    private String token = "", parentId = "", childId = "", childName = "";
    /**
     * 套餐ID
     */
    private String setMealId = "";
    /**
     * Comes from the package detail's "businessId". It is used in the coupon query, the order body
     * and the success-screen extras.
     */
    private String businessId = "";

    /**
     * 是否使用优惠券  true：使用,false:不使用
     */
    private boolean couponApplied = false;
    /**
     * An empty value makes createOrder send isUseCoupon false. When loadCoupons gets at least one
     * coupon, it sets this to the first coupon's id, so a coupon is sent unless the list comes
     * back empty.
     */
    private String couponId = "";
    /**
     * This is the display amount of the chosen coupon. Only the Alipay success screen receives it,
     * and payAmount is not reduced by it.
     */
    private String couponMoney;
    /**
     * createOrder checks this against "4" to choose platformVolumeId, and any other non-empty
     * value sends businessVolumeId. loadCoupons and the coupon dialog compare it with "1" to
     * decide whether fullCutCouponMoney applies.
     */
    private String couponWay = "";

    /**
     * 支付方式  1:微信支付,2:支付宝支付
     */
    int paymentType = 1;
    /**
     * Holds the raw "price" string from the detail reply. It is compared as text with "0" and
     * parsed with Double.valueOf in the coupon threshold checks.
     */
    private String price = "";
    /**
     * 支付金额
     */
    public static double payAmount = 0;
    /**
     * createOrder's reply sets this. submitSignUp, requestPayParams and both success screens read
     * it afterwards.
     */
    private String orderNo;
    private String businessName = "";
    private String courseImage = "";
    /**
     * 封面图片
     */
    private String businessLogo = "";
    /**
     * 经度
     */
    private String longitude = "";
    /**
     * 纬度
     */
    private String latitude = "";
    /**
     * 机构地址
     */
    private String businessAddress = "";
    /**
     * 课程名称
     */
    private String courseName = "";
    /**
     * Holds the "id" extra from the launching intent, which is sent as the id parameter of the
     * package-detail request. When it is empty, no detail is loaded and price stays empty.
     */
    String intentId;
    /**
     * These fields are copied from the WeChat branch of requestPayParams and read by wxPayRunnable
     * on a worker thread.
     */
    private String appId;
    private String nonceStr;
    private String packageValue;
    private String partnerId;
    private String sign;

    private String prepayId;
    private String timeStamp;
    /**
     * initWxApi creates this in onCreate, and wxPayRunnable reads it.
     */
    private IWXAPI wxApi;

    /**
     * 点击左上角返回时的状态，为1时弹出确认框
     */
    int clickState = 1;

    /**
     * Rebuilds babySelected so it has the same length as babies, with true only at index. For
     * example, index 1 with three children gives [false, true, false]. An index outside the list
     * gives all false.
     */
    private void setBabySelection(int index) {
        babySelected.clear();
        for (int i = 0; i < babies.size(); i++) {
            if (i == index) {
                babySelected.add(true);
            } else {
                babySelected.add(false);
            }
        }
    }

    /**
     * Registers a zero-price order without going through a payment channel. It needs the orderNo
     * that createOrder has just stored.
     */
    private void submitSignUp() {

        JSONObject order = new JSONObject();
        try {
            order.put("orderNo", orderNo);
            // The body carries only the order number and this fixed payType. The child, coupon and
            // other details are already part of the order on the server.
            order.put("payType", "5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().freeSignUpUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(order.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("pay", "报名失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("pay", "报名成功=" + response);
                try {
                    JSONObject baomingData = new JSONObject(response);
                    String code = baomingData.optString("code");
                    // The success branch runs whenever code is non-empty, and it is not compared
                    // with "200" here. Only a missing or empty code shows the server's message.
                    if (!CommonUtils.isEmpty(code)) {
                        CommonUtils.showToast(BaoMingBuyActivity.this, "报名成功");
                        Intent intent = new Intent(BaoMingBuyActivity.this, BaoMingSuccessActivity.class);
                        // payAmount is a double here, so BaoMingSuccessActivity receives it as a
                        // double extra.
                        intent.putExtra("jiage", payAmount);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("jg_id", businessId);
                        intent.putExtra("kc_id", courseId);
                        startActivity(intent);
                    } else {
                        CommonUtils.showToast(BaoMingBuyActivity.this, baomingData.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The order of the entries is part of the contract, because showPayTypeDialog maps position 0
     * to paymentType 1 and position 1 to 2. The list is rebuilt each time the dialog opens, and
     * the entry matching the current paymentType is marked.
     */
    private void initPayMethods() {
        payMethods.clear();
        PlayerState pay1 = new PlayerState();
        // PlayerState is reused for each entry. state holds the icon resource, url holds the
        // label, and playing holds the selected flag that BaoMingSelectBuyAdapter displays.
        pay1.setState(R.mipmap.select_weixin);
        pay1.setUrl("微信支付");
        pay1.setPlaying(paymentType == 1);
        payMethods.add(pay1);

        PlayerState pay2 = new PlayerState();
        pay2.setState(R.mipmap.select_zhifubao);
        pay2.setUrl("支付宝");
        pay2.setPlaying(paymentType == 2);
        payMethods.add(pay2);
    }


    /**
     * Builds the order body from the fields the dialogs have set and posts it. The reply then
     * leads to either paid checkout or free sign-up, depending on payAmount. Both callers check
     * first that childId is non-empty.
     */
    private void createOrder() {
        // The buyer note is read from the view, which onActivityResult fills with the text
        // returned by BaoMingLiuYanActivity.
        String buyStr = baomingZhifuBuyerLiuyan.getText().toString();
        KProgressHUD loadingDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        JSONObject data = new JSONObject();
        try {
            data.put("childId", childId);
            // A non-empty couponId marks the coupon as used. If couponWay is empty, isUseCoupon is
            // still true but neither coupon-id key is added.
            if (!CommonUtils.isEmpty(couponId)) {
                data.put("isUseCoupon", true);
                if (!CommonUtils.isEmpty(couponWay)) {
                    if (couponWay.equals("4")) {
                        data.put("platformVolumeId", couponId);
                    } else {
                        data.put("businessVolumeId", couponId);
                    }
                }
            } else {
                data.put("isUseCoupon", false);
            }
            data.put("courseId", courseId);
            data.put("setMealId", setMealId);
            // paymentType is sent as a string, "1" or "2".
            data.put("paymentType", paymentType + "");

            if (!CommonUtils.isEmpty(buyStr)) {
                data.put("buyerNotes", buyStr);
            } else {
                data.put("buyerNotes", "");
            }
            data.put("businessId", businessId);
            data.put("businessName", businessName);
            data.put("childName", childName);

            data.put("businessLogo", businessLogo);
            data.put("addressDetail", businessAddress);
            data.put("courseImg", courseImage);

            // The order's appId is a fixed value. It is a different value from the WeChat appId
            // that requestPayParams later fills.
            data.put("appId", "1003");
            data.put("courseName", courseName);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("baoming", "获取下订单的参数=" + data.toString());
        OkHttpUtils.postString()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().createOrderUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(data.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("baomig", "生成订单失败" + e.getMessage());
                // The progress HUD is dismissed on both error and response, so a failed request
                // does not leave the spinner up.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("baomig", "生成订单成功=" + response);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject baoming = new JSONObject(response);
                    String code = baoming.optString("code");
                    // Only a "200" code with a non-empty data.orderNo moves on to payment. Any
                    // other code shows the server message and leaves orderNo unchanged.
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        JSONObject data = baoming.optJSONObject("data");
                        if (data != null) {
                            orderNo = data.optString("orderNo");
                            if (!CommonUtils.isEmpty(orderNo)) {
                                // payAmount comes from the package price only. For example, a
                                // price of "0" gives 0, so the order is completed through
                                // submitSignUp and no payment parameters are requested.
                                if (payAmount > 0) {
                                    requestPayParams();
                                } else {
                                    //直接生成报名
                                    submitSignUp();
                                }
                                // This runs right after the asynchronous request is started, so
                                // the order number is saved under orderKey before payment or
                                // sign-up finishes, and whatever their outcome.
                                SharedPrefsHelper.getInstance().putString(BaoMingBuyActivity.this, SharedPrefsHelper.getInstance().orderKey, orderNo);
                            }
                        }
                    } else {
                        CommonUtils.showToast(BaoMingBuyActivity.this, baoming.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same shape as setBabySelection, but for coupons. For example, index 0 with two coupons gives
     * [true, false].
     */
    private void setCouponSelection(int index) {
        couponSelected.clear();
        for (int i = 0; i < coupons.size(); i++) {
            if (index == i) {
                couponSelected.add(true);
            } else {
                couponSelected.add(false);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoming_buy);
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.setTranslucent(this);
        // When the light status-bar mode cannot be applied, the status bar is tinted
        // semi-transparent black (alpha 0x55) as a fallback.
        if (!StatusBarUtils.isLightModeSupported(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        //初始化ButterKnife
        ButterKnife.bind(this);
        // This runs after ButterKnife.bind, so the header views the base class may use are already
        // bound.
        setHeaderStyle(HEADER_STYLE_WHITE);
        setMiddleTitle("报名支付");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickState starts at 1, so pressing back normally opens the confirm dialog
                // instead of leaving the screen.
                if (clickState == 1) {
                    View dialogView = View.inflate(BaoMingBuyActivity.this, R.layout.dialog_baoming, null);
                    TextView dialogBaoMingTitle = dialogView.findViewById(R.id.dialog_baoming_title);
                    TextView dialogBaoMingContent = dialogView.findViewById(R.id.dialog_baoming_content);
                    LinearLayout dialogCencel = dialogView.findViewById(R.id.dialog_baoming_cencel);
                    LinearLayout dialogSure = dialogView.findViewById(R.id.dialog_baoming_sure);
                    TextView dialogSureText = dialogView.findViewById(R.id.dialog_baoming_sure_text);

                    Dialog dialog = new Dialog(BaoMingBuyActivity.this, R.style.Theme_Light_Dialog);
                    // The dialog text depends on payAmount. A priced course offers to continue
                    // paying, and a free course asks to confirm the sign-up.
                    if (payAmount > 0) {
                        dialogBaoMingTitle.setText("您还有订单未支付");
                        dialogBaoMingContent.setText("好课程不容错失哦~");
                        dialogSureText.setText("继续支付");
                    } else {
                        dialogBaoMingTitle.setText("确定要报名该课程吗？");
                        dialogBaoMingContent.setText("学习之旅等你开启哦~");
                        dialogSureText.setText("确认报名");
                    }
                    dialogCencel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Cancel closes the dialog and also finishes the activity, so it
                            // leaves the screen.
                            finish();
                        }
                    });
                    dialogSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Confirm follows the same child check as the pay button before it
                            // creates the order.
                            if (CommonUtils.isEmpty(childId)) {
                                CommonUtils.showToast(BaoMingBuyActivity.this, "请选择宝宝");
                                return;
                            }
                            //1.提交报名信息
                            createOrder();
                        }
                    });
                    dialog.setContentView(dialogView);
                    dialog.show();
                } else {
                    // In this branch clickState is set to 2 and the screen closes without asking.
                    clickState = 2;
                    finish();
                }
            }
        });

        Intent intent = getIntent();
        // The id extra names the package whose detail is loaded further down.
        intentId = intent.getStringExtra("id");

        // token and parentId are read before any request is built, because the requests use them
        // as headers and query parameters.
        token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        parentId = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().useridKey);
        latitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().latitudeKey);
        longitude = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().longitudeKey);

        // Fixed fallback coordinates replace missing stored values, so the detail request always
        // sends non-empty lat and lng.
        if (CommonUtils.isEmpty(latitude)) {
            latitude = "22.80536";
        }
        if (CommonUtils.isEmpty(longitude)) {
            longitude = "113.29321";
        }

        // The package detail is requested only when an id was passed. Everything that depends on
        // it, including the price and the coupons, waits for its reply.
        if (!CommonUtils.isEmpty(intentId)) {
            loadCourseDetail();
        }

        // wxApi must be created here, before any order can reach wxPayRunnable.
        initWxApi();

        // The child list is loaded separately from the detail. Its reply preselects the first
        // child, if there is one.
        loadBabyList();
    }

    /**
     * Runs on a thread started by requestPayParams. It builds a PayReq from the fields that
     * requestPayParams filled just before starting the thread. A field that came back empty is
     * left at PayReq's default.
     */
    Runnable wxPayRunnable = new Runnable() {
        @Override
        public void run() {
            PayReq request = new PayReq();
            if (!CommonUtils.isEmpty(appId)) {
                request.appId = appId;
            }
            if (!CommonUtils.isEmpty(partnerId)) {
                request.partnerId = partnerId;
            }
            if (!CommonUtils.isEmpty(prepayId)) {
                request.prepayId = prepayId;
            }
            if (!CommonUtils.isEmpty(packageValue)) {
                request.packageValue = packageValue;
            }
            if (!CommonUtils.isEmpty(nonceStr)) {
                request.nonceStr = nonceStr;
            }
            if (!CommonUtils.isEmpty(timeStamp)) {
                request.timeStamp = timeStamp;
            }
            if (!CommonUtils.isEmpty(sign)) {
                request.sign = sign;
            }
            Log.e("login", "获取支付信息=" + request);
            // 微信客户端支持支付所需的最低 API 版本
            if (wxApi.getWXAppSupportAPI() >= 620823808) {
                wxApi.sendReq(request);
            } else {
                // This runnable runs on a worker thread, where a Toast cannot be shown.
                runOnUiThread(() -> Toast.makeText(BaoMingBuyActivity.this, "not supported", Toast.LENGTH_LONG).show());
            }
        }
    };

    /**
     * These fragments are field initializers, so they run in declaration order while the activity
     * is constructed, before onCreate.
     */
    String alipayAppIdParam = "app_id=YOUR_ALIPAY_APP_ID";
    String alipayMethodParam = "&method=alipay.trade.app.pay";
    String alipayCharsetParam = "&utf-8";
    String alipaySignTypeParam = "&RSA2";
    String alipaySignTypeParam2 = "&RSA2";
    /**
     * getAppKey is called when the activity object is created, not at payment time.
     */
    String alipayUserParam = "&" + CommonUtils.getInstance().getAppKey();

    String alipayVersionParam = "&1.0";
    String alipaySeparatorParam = "&";
    String alipaySeparatorParam2 = "&";

    String alipayLoadingParam = "&isShowPayLoading=true";
    /**
     * This value is built from the four fragments declared above. Because Java field initializers
     * run in textual order, those fragments must stay declared before this line.
     */
    final String alipayOrderBase = alipayAppIdParam + alipayMethodParam + alipayCharsetParam + alipaySignTypeParam;
    /**
     * requestPayParams sets this to the raw "data" string from the pay-params reply just before
     * alipayPayRunnable starts.
     */
    private String alipayOrderString;
    /**
     * Calls the Alipay SDK's payV2 on a worker thread started by requestPayParams. The result map
     * is sent to payHandler, so the UI is updated on the main thread.
     */
    Runnable alipayPayRunnable = new Runnable() {
        @Override
        public void run() {
            PayTask alipay = new PayTask(BaoMingBuyActivity.this);
            final Map<String, String> map = alipay.payV2(alipayOrderString, true);
            Message message = Message.obtain();
            message.what = 1011;
            message.obj = map;
            // The message uses what 1011, which is the only value payHandler acts on.
            payHandler.sendMessage(message);
        }
    };
    @SuppressLint("HandlerLeak")
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1011) {
                Map<String, String> map = (Map<String, String>) msg.obj;
                PayResult payResult = new PayResult(map);
                payResult.parseResult();
                //获取支付结果的交易结果码，或者获取结果的文本说明信息
                String resultStatus = payResult.getResultStatus();
                Log.e("resultStatus", "resultStatus-------------------" + resultStatus);
                // Three known statuses get their own toast, and only "9000" opens the success
                // screen. Any other value, including null, reaches the final failure branch.
                if (TextUtils.equals(resultStatus, "9000")) {
                    CommonUtils.showToast(BaoMingBuyActivity.this, "支付成功");
                    Intent intent = new Intent(BaoMingBuyActivity.this, BaoMingBuySuccessActivity.class);
                    // The success screen gets the same amount and ids as the free path, plus
                    // couponMoney, which may still be null if no coupon was loaded.
                    intent.putExtra("jiage", payAmount);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("jg_id", businessId);
                    intent.putExtra("kc_id", courseId);
                    intent.putExtra("couponMoney", couponMoney);
                    startActivity(intent);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    CommonUtils.showToast(BaoMingBuyActivity.this, "支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    Log.e("error", "error: ========" + payResult);
                    CommonUtils.showToast(BaoMingBuyActivity.this, "取消支付");
                } else {
                    Log.e("error", "error: ========" + payResult);
                    CommonUtils.showToast(BaoMingBuyActivity.this, "支付失败");
                }
            }
        }
    };

    /**
     * 获取支付订单参数
     */
    private void requestPayParams() {
        // payParamsUrl has orderNo and payType appended with "&", and the same string is used for
        // the request below. The token is masked in the log.
        Log.e("zhifu", "获取支付参数接口=" + ApiUrls.getInstance().payParamsUrl + "&orderNo=" + orderNo + "&payType=" + paymentType);
        Log.e("zhifu", "获取token值为=" + (CommonUtils.isEmpty(token) ? "" : "******"));
        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().payParamsUrl + "&orderNo=" + orderNo + "&payType=" + paymentType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("baoming", "获取支付参数失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("baoming", "获取订单参数成功=" + response);
                try {
                    JSONObject baoming = new JSONObject(response);
                    String code = baoming.optString("code");
                    // Only a "200" code with non-empty data starts a payment. An error or a
                    // non-"200" code leaves the order unpaid and shows the message if there is
                    // one.
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        String data = baoming.optString("data");
                        if (!CommonUtils.isEmpty(data)) {
                            // data is read in a different way for each channel. For WeChat it is
                            // parsed as a JSON object of signed fields, and for Alipay it is
                            // passed through unchanged as the order string.
                            if (paymentType == 1) {
                                // 开始调用微信支付业务
                                JSONObject payData = new JSONObject(data);
                                appId = payData.optString("appid");
                                nonceStr = payData.optString("noncestr");
                                packageValue = payData.optString("package");
                                partnerId = payData.optString("partnerid");

                                prepayId = payData.optString("prepayid");
                                sign = payData.optString("sign");
                                timeStamp = payData.optString("timestamp");
                                // The WeChat fields are assigned before the thread starts, and the
                                // runnable reads them from there.
                                new Thread(wxPayRunnable).start();
                            } else if (paymentType == 2) {
                                alipayOrderString = data;
                                // payV2 waits for the Alipay flow to finish, so it is run on a new
                                // thread instead of inside this callback.
                                new Thread(alipayPayRunnable).start();
                            }
                        }
                    } else {
                        CommonUtils.showToast(BaoMingBuyActivity.this, baoming.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the parent's children. On success it selects the first child and puts that child
     * into childId and childName. This request sends no token header.
     */
    private void loadBabyList() {
        OkHttpUtils.get()
                .url(ApiUrls.getInstance().childListUrl + "parentId=" + parentId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("baoming", "宝宝列表获取失败");
            }

            @Override
            public void onResponse(String response, int id) {

                Log.e("baoming", "宝宝列表获取成功=" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.optString("code");
                    // The code is compared with "200" as a string, and optString returns "" rather
                    // than null for a missing key.
                    if (code != null && code.equals("200")) {

                        JSONArray babyArray = object.optJSONArray("data");
                        // If the data array is missing or empty, babies is not cleared. A list
                        // from an earlier load then stays, and the next check runs against it.
                        if (babyArray != null && babyArray.length() > 0) {
                            babies.clear();
                            for (int i = 0; i < babyArray.length(); i++) {
                                JSONObject data = (JSONObject) babyArray.opt(i);
                                if (data != null) {
                                    babies.add(data);
                                }
                            }
                        }

                        // When there is at least one child, the first one is chosen, which
                        // replaces any earlier choice, for example after returning from the
                        // add-child screen. When there are none, childId is cleared, so ordering
                        // is blocked until a child is added.
                        if (babies != null && babies.size() > 0) {
                            setBabySelection(0);
                            JSONObject data = babies.get(0);
                            if (data != null) {
                                childId = data.optString("id");
                                childName = data.optString("name");
                                baomingZhifuSelectBabyTitle.setText(childName);
                            }
                        } else {
                            childId = "";
                            childName = "";
                            baomingZhifuSelectBabyTitle.setText("宝宝选择");
                        }
                    } else {
                        // getString throws JSONException when "message" is missing. The catch
                        // below handles it, so no toast is shown in that case.
                        CommonUtils.showToast(BaoMingBuyActivity.this, object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Registers the app with WeChat using ApiUrls' wxAppId. sendReq in wxPayRunnable relies on
     * this registration.
     */
    private void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(ApiUrls.getInstance().wxAppId);
    }

    /**
     * 加载套餐详情
     */
    private void loadCourseDetail() {
        // The package id and coordinates are passed as query parameters. The reply is the single
        // place where payAmount and the ids used by createOrder and loadCoupons are set.
        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().setMealDetailUrl + "id=" + intentId + "&lat=" + latitude + "&lng=" + longitude)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("baoming", "获取套餐数据失败" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("baoming", "获取套餐数据成功" + response);
                try {
                    JSONObject baoming = new JSONObject(response);
                    String code = baoming.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        courseData = baoming.optJSONObject("data");
                        if (courseData != null) {
                            // setMealId is the package's own "id". The order body and the coupon
                            // query need it alongside courseId.
                            setMealId = courseData.optString("id");
                            courseId = courseData.optString("courseId");
                            SharedPrefsHelper.getInstance().getString(BaoMingBuyActivity.this, SharedPrefsHelper.getInstance().courseIdKey);

                            businessId = courseData.optString("businessId");
                            SharedPrefsHelper.getInstance().getString(BaoMingBuyActivity.this, SharedPrefsHelper.getInstance().organizationIdKey);

                            businessAddress = courseData.optString("businessDetail");
                            businessName = courseData.optString("businessName");
                            if (!CommonUtils.isEmpty(businessName)) {
                                baomingZhifuScoll.setText(businessName);
                            }
                            // distance is treated as meters. Above 1000 it is shown in km with two
                            // decimals, so 1532 becomes "1.53". Otherwise it is cut to whole
                            // meters, so 850.7 becomes 850, and 0 or less shows nothing. A
                            // non-numeric value throws NumberFormatException, which the
                            // JSONException catch does not cover.
                            String distance = courseData.optString("distance");
                            if (!CommonUtils.isEmpty(distance)) {
                                double juli = Double.valueOf(distance);
                                if (juli > 1000) {
                                    DecimalFormat df = new DecimalFormat("0.00");
                                    String format = df.format(juli / 1000.0);
                                    if (!CommonUtils.isEmpty(format)) {
                                        baomingZhifuJuli.setText("距离您" + format + "km");
                                    }
                                } else {
                                    int mijul = (int) juli;
                                    if (mijul > 0) {
                                        baomingZhifuJuli.setText("距离您" + mijul + "m");
                                    }
                                }
                            }
                            String img = courseData.optString("img");
                            if (!CommonUtils.isEmpty(img)) {
                                // img may hold several comma-separated URLs, and only the first is
                                // used, both as the displayed cover and in the order body.
                                // Splitting a non-empty string always returns at least one
                                // element.
                                String[] imageUrls = img.split(",");
                                if (imageUrls != null && imageUrls.length > 0) {
                                    courseImage = imageUrls[0];
                                    businessLogo = imageUrls[0];
                                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrls[0],
                                            baomingZhifuImage, MyApplication.getDefaultImageOptions());
                                }
                            }
                            String courseNatureName = courseData.optString("courseNatureName");
                            if (!CommonUtils.isEmpty(courseNatureName)) {
                                baomingZhifuType.setVisibility(View.VISIBLE);
                                baomingZhifuType.setText(courseNatureName);
                            } else {
                                baomingZhifuType.setVisibility(View.GONE);
                            }

                            // Coupons are fetched only when a price is present, after setMealId,
                            // courseId and businessId have been assigned above, because the coupon
                            // URL is built from them.
                            price = courseData.optString("price");
                            if (!CommonUtils.isEmpty(price)) {

                                loadCoupons();

                                // Only the exact string "0" takes the free branch. A value such as
                                // "0.00" goes to the else branch, where it also parses to 0, so
                                // payAmount is 0 but the button reads as a payment.
                                if (price.equals("0")) {
                                    payAmount = 0;
                                    baomingZhifuBuyZhifu.setText("立即报名");
                                } else {
                                    // payAmount is static, so its value is shared by every
                                    // instance of this activity and stays after the screen closes
                                    // until the next detail reply sets it again.
                                    payAmount = Double.valueOf(price);
                                    baomingZhifuBuyZhifu.setText("立即支付");

                                    baomingZhifuBuyMoney.setText("￥" + price);
                                    baomingZhifuMoney.setText("￥" + price);
                                }

                                baomingZhifuBuyMoney.setText("￥" + price);
                                baomingZhifuMoney.setText("￥" + price);
                            }

                            // lessonCount fills two views, a short per-lesson suffix and a
                            // total-hours line.
                            String lessonCount = courseData.optString("lessonCount");
                            if (!CommonUtils.isEmpty(lessonCount)) {
                                baomingZhifuJie.setText("/" + lessonCount + "节");
                                baomingZhifuJies.setText("总课时：" + lessonCount + "节");
                            }
                            courseName = courseData.optString("courseName");
                            if (!CommonUtils.isEmpty(courseName)) {
                                baomingZhifuTitle.setText(courseName);
                            }
                            String score = courseData.optString("score");
                            if (!CommonUtils.isEmpty(score)) {
                                baomingZhifuStart.setText(score);
                            }
                            String initialRegistrationCount = courseData.optString("initialRegistrationCount");
                            if (!CommonUtils.isEmpty(initialRegistrationCount)) {
                                baomingZhifuPerson.setText(initialRegistrationCount + "人已报名");
                            }

                            // "name" is the package name and "courseName" is the course name. Only
                            // courseName is sent with the order.
                            String name = courseData.optString("name");
                            Log.e("infor", "name==" + name);
                            if (!CommonUtils.isEmpty(name)) {
                                baomingZhifuKe.setText(name);
                            }
                            String classTime = courseData.optString("classTime");
                            if (!CommonUtils.isEmpty(classTime)) {
                                baomingZhifuKetime.setText("上课：" + classTime);
                            }
                            String lessonTime = courseData.optString("lessonTime");
                            if (!CommonUtils.isEmpty(lessonTime)) {
                                baomingZhifuKelong.setText("时长：" + lessonTime + "/节");
                            }
                            String teachingMethods = courseData.optString("teachingMethods");
                            if (!CommonUtils.isEmpty(teachingMethods)) {
                                baomingZhifuKetype.setText("授课：" + teachingMethods);
                            }

                            String remark = courseData.optString("remark");
                            if (!CommonUtils.isEmpty(remark)) {
                                baomingZhifuBeizhuText.setText(remark);
                            }
                            String teacher = courseData.optString("teacher");
                            if (!CommonUtils.isEmpty(teacher)) {
                                baomingZhifuTeacher.setText("授课老师：" + teacher);
                            }
                        }
                    } else {
                        CommonUtils.showToast(BaoMingBuyActivity.this, baoming.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 弹出宝宝列表弹框
     */
    private void showBabyDialog() {
        // The baby chooser reuses the coupon dialog layout and shows its add-child row and confirm
        // button.
        View babyView = View.inflate(this, R.layout.dialog_informetion_youhuijuan, null);
        TextView title = (TextView) babyView.findViewById(R.id.dialog_informetion_youhuijuan_title);
        RelativeLayout relative = (RelativeLayout) babyView.findViewById(R.id.dialog_informetion_youhuijuan_relative);
        ImageView imageView = (ImageView) babyView.findViewById(R.id.dialog_informetion_youhuijuan_close);
        MyListView listView = (MyListView) babyView.findViewById(R.id.dialog_informetion_youhuijuan_mylist);
        TextView sure = (TextView) babyView.findViewById(R.id.dialog_informetion_youhuijuan_sure);
        LinearLayout selectbaby = babyView.findViewById(R.id.dialog_informetion_youhuijuan_selectbaby);

        relative.setBackgroundColor(ContextCompat.getColor(this, R.color.background_color));
        title.setText("宝宝选择");
        selectbaby.setVisibility(View.VISIBLE);
        sure.setVisibility(View.VISIBLE);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });

        // The adapter holds the same babySelected and babies lists as the activity. Because
        // setBabySelection clears and refills babySelected in place, notifyDataSetChanged shows
        // the new state.
        BaoMingSelectBabyAdapter dialogBabyAdapter = new BaoMingSelectBabyAdapter(this, babySelected, babies);
        listView.setAdapter(dialogBabyAdapter);
        // A tap only changes babySelected. childId stays the same until confirm is pressed, so
        // closing with the X keeps the earlier child even though the next opening highlights the
        // tapped one.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击修改每一个item的选中状态
                setBabySelection(i);
                dialogBabyAdapter.notifyDataSetChanged();
            }
        });

        selectbaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a baby opens another screen. This dialog closes, and the baby list is
                // reloaded in onActivityResult when that screen returns with a new baby.
                DialogUtils.dismissDialog();
                Intent intent = new Intent(BaoMingBuyActivity.this, MyAddBabyActivity.class);
                startActivityForResult(intent, 77);
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取选中的宝宝信息
                for (int i = 0; i < babySelected.size(); i++) {
                    boolean selected = babySelected.get(i);
                    if (selected) {
                        JSONObject data = babies.get(i);
                        if (data != null) {
                            childId = data.optString("id");
                            childName = data.optString("name");
                            baomingZhifuSelectBabyTitle.setText(childName);
                        }
                    }
                }
                DialogUtils.dismissDialog();
            }

        });
        DialogUtils.showBottomDialog(this, babyView);
    }

    /**
     * 弹出支付方式列表
     */
    private void showPayTypeDialog() {
        // Rebuilding the list here highlights the current paymentType each time the dialog is opened.
        initPayMethods();
        View babyView = View.inflate(this, R.layout.dialog_informetion_youhuijuan, null);
        TextView title = (TextView) babyView.findViewById(R.id.dialog_informetion_youhuijuan_title);
        RelativeLayout relative = (RelativeLayout) babyView.findViewById(R.id.dialog_informetion_youhuijuan_relative);
        ImageView imageView = (ImageView) babyView.findViewById(R.id.dialog_informetion_youhuijuan_close);
        MyListView listView = (MyListView) babyView.findViewById(R.id.dialog_informetion_youhuijuan_mylist);
        TextView sure = (TextView) babyView.findViewById(R.id.dialog_informetion_youhuijuan_sure);

        relative.setBackgroundColor(ContextCompat.getColor(this, R.color.background_color));
        title.setText("支付方式");
        sure.setVisibility(View.VISIBLE);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });
        // Confirm only closes the dialog, because each tap below already applies the choice to
        // paymentType.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });
        BaoMingSelectBuyAdapter baoMingSelectBuyAdapter = new BaoMingSelectBuyAdapter(this, payMethods, 0.0f);
        listView.setAdapter(baoMingSelectBuyAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only positions 0 and 1 change paymentType, which matches the order
                // initPayMethods builds. For example, tapping position 1 sets paymentType to 2 and
                // updates the label.
                for (int k = 0; k < payMethods.size(); k++) {
                    PlayerState state = payMethods.get(k);
                    if (i == k) {
                        state.setPlaying(true);
                        if (k == 0) {
                            paymentType = 1;
                            baomingZhifuSelectZhifuTitle.setText("微信支付");
                        } else if (k == 1) {
                            paymentType = 2;
                            baomingZhifuSelectZhifuTitle.setText("支付宝");
                        }
                    } else {
                        state.setPlaying(false);
                    }
                }
                baoMingSelectBuyAdapter.notifyDataSetChanged();
            }
        });
        DialogUtils.showBottomDialog(this, babyView);
    }

    /**
     * 获取优惠券的数据
     */
    private void loadCoupons() {
        // Needs businessId, courseId and setMealId, so it is only called once the package detail
        // has set them. On success it selects the first coupon and shows its discount.
        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().couponListUrl + "businessId=" + businessId + "&courseId=" + courseId + "&setMealId=" + setMealId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("infor", "获取优惠券失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("infor", "获取优惠券成功=" + response);
                try {
                    JSONObject parseResp = new JSONObject(response);
                    String code = parseResp.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        JSONObject coupsData = parseResp.optJSONObject("data");
                        if (coupsData != null) {
                            JSONArray records = coupsData.optJSONArray("records");
                            // If records is missing or empty, coupons is not cleared, and a list
                            // loaded earlier stays in use.
                            if (records != null && records.length() > 0) {
                                coupons.clear();
                                for (int i = 0; i < records.length(); i++) {
                                    JSONObject couponData = (JSONObject) records.opt(i);
                                    if (couponData != null) {
                                        coupons.add(couponData);
                                    }
                                }
                            }
                            if (coupons != null && coupons.size() > 0) {
                                // The first coupon is selected automatically, and its id, amount
                                // and way are stored. createOrder will then send it unless the
                                // user picks another one.
                                setCouponSelection(0);

                                baomingZhifuYouhuiMoney.setVisibility(View.VISIBLE);
                                baomingZhifuYouhuiContent.setVisibility(View.GONE);
                                JSONObject data = coupons.get(0);
                                if (data != null) {
                                    couponId = data.optString("id");
                                    couponMoney = data.optString("couponMoney");
                                    couponWay = data.optString("couponWay");
                                    // couponWay "1" has a threshold. If fullCutCouponMoney is
                                    // empty, neither discount text is changed. Any other non-empty
                                    // way shows couponMoney as it is.
                                    if (!CommonUtils.isEmpty(couponWay)) {
                                        if (couponWay.equals("1")) {
                                            String fullCutCouponMoney = data.optString("fullCutCouponMoney");
                                            if (!CommonUtils.isEmpty(fullCutCouponMoney)) {
                                                double fullMoney = Double.valueOf(fullCutCouponMoney);
                                                // The full amount is shown only when price meets the
                                                // threshold. With price 199, threshold 200 and
                                                // amount 30, "-￥0" is shown, and with price 299
                                                // "-￥30" is shown. couponId is kept in both cases.
                                                if (Double.valueOf(price) >= fullMoney) {
                                                    //满减
                                                    baomingZhifuYouhuiMoney.setVisibility(View.VISIBLE);
                                                    baomingZhifuYouhuiMoney.setText("-￥" + couponMoney);
                                                    baomingZhifuYouhuiNum.setText("￥" + couponMoney);
                                                } else {
                                                    baomingZhifuYouhuiMoney.setVisibility(View.VISIBLE);
                                                    baomingZhifuYouhuiMoney.setText("-￥0");
                                                    baomingZhifuYouhuiNum.setText("￥0");
                                                }
                                            }
                                        } else {
                                            if (!CommonUtils.isEmpty(couponMoney)) {
                                                baomingZhifuYouhuiMoney.setVisibility(View.VISIBLE);
                                                baomingZhifuYouhuiMoney.setText("-￥" + couponMoney);
                                                baomingZhifuYouhuiNum.setText("￥" + couponMoney);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // With no coupons, the amount is hidden and a notice is shown.
                                // couponId keeps whatever value it had before.
                                baomingZhifuYouhuiMoney.setVisibility(View.GONE);
                                baomingZhifuYouhuiContent.setVisibility(View.VISIBLE);
                                baomingZhifuYouhuiContent.setText("无优惠券可用");
                            }
                        }
                    } else {
                        CommonUtils.showToast(BaoMingBuyActivity.this, parseResp.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A single handler for the five clickable rows. Pay and the back-dialog confirm both check for
     * a child and then call createOrder.
     */
    @OnClick({R.id.baoming_zhifu_select_baby, R.id.baoming_zhifu_select_youhui,
            R.id.baoming_zhifu_select_zhifu, R.id.baoming_zhifu_buyer,
            R.id.baoming_zhifu_buy_zhifu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.baoming_zhifu_buy_zhifu://支付
                // An empty childId means no child has loaded or been chosen yet, so no order is
                // created.
                if (CommonUtils.isEmpty(childId)) {
                    CommonUtils.showToast(BaoMingBuyActivity.this, "请选择宝宝");
                    return;
                }
                createOrder();
                break;
            case R.id.baoming_zhifu_buyer://留言
                Intent intent = new Intent(BaoMingBuyActivity.this, BaoMingLiuYanActivity.class);
                // Request code 76 is matched in onActivityResult to read back the note.
                startActivityForResult(intent, 76);
                break;
            case R.id.baoming_zhifu_select_baby://选择宝宝
                showBabyDialog();
                break;
            case R.id.baoming_zhifu_select_youhui://优惠券
                // The chooser opens only if coupons were already loaded. The reload below still
                // runs whenever the price is not "0", so the first tap after an empty list only
                // fetches again.
                if (coupons != null && coupons.size() > 0) {
                    View couponView = View.inflate(this, R.layout.dialog_informetion_youhuijuan, null);
                    TextView title = (TextView) couponView.findViewById(R.id.dialog_informetion_youhuijuan_title);
                    ImageView imageView = (ImageView) couponView.findViewById(R.id.dialog_informetion_youhuijuan_close);
                    MyListView listView = (MyListView) couponView.findViewById(R.id.dialog_informetion_youhuijuan_mylist);
                    TextView sure = (TextView) couponView.findViewById(R.id.dialog_informetion_youhuijuan_sure);

                    title.setText("订单优惠");
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.dismissDialog();
                        }
                    });

                    // The dialog is shown before the confirm listener and adapter are attached.
                    // They are set on the same view objects within this click handler.
                    DialogUtils.showBottomDialog(BaoMingBuyActivity.this, couponView);
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //获取选中的优惠券信息
                            for (int i = 0; i < couponSelected.size(); i++) {
                                // The flagged coupon overwrites couponId, couponMoney and
                                // couponWay, and the discount text follows the same threshold rule
                                // as in loadCoupons.
                                boolean tempSelected = couponSelected.get(i);
                                if (tempSelected) {
                                    JSONObject data = coupons.get(i);
                                    if (data != null) {
                                        couponId = data.optString("id");
                                        couponMoney = data.optString("couponMoney");
                                        couponWay = data.optString("couponWay");
                                        if (!CommonUtils.isEmpty(couponWay)) {
                                            if (couponWay.equals("1")) {
                                                String fullCutCouponMoney = data.optString("fullCutCouponMoney");
                                                if (!CommonUtils.isEmpty(fullCutCouponMoney)) {
                                                    double fullMoney = Double.valueOf(fullCutCouponMoney);
                                                    if (Double.valueOf(price) >= fullMoney) {
                                                        //满减
                                                        baomingZhifuYouhuiMoney.setVisibility(View.VISIBLE);
                                                        baomingZhifuYouhuiMoney.setText("-￥" + couponMoney);
                                                        baomingZhifuYouhuiNum.setText("￥" + couponMoney);
                                                    } else {
                                                        baomingZhifuYouhuiMoney.setVisibility(View.VISIBLE);
                                                        baomingZhifuYouhuiMoney.setText("-￥0");
                                                        baomingZhifuYouhuiNum.setText("￥0");
                                                    }
                                                }
                                            } else {
                                                if (!CommonUtils.isEmpty(couponMoney)) {
                                                    baomingZhifuYouhuiMoney.setVisibility(View.VISIBLE);
                                                    baomingZhifuYouhuiMoney.setText("-￥" + couponMoney);
                                                    baomingZhifuYouhuiNum.setText("￥" + couponMoney);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // The flag is set every time confirm is pressed, whether or not a
                            // coupon was flagged.
                            couponApplied = true;
                            DialogUtils.dismissDialog();
                        }
                    });
                    // BaoMingYouHuiAdapter shares coupons and couponSelected with the activity, so
                    // the in-place rebuild in setCouponSelection appears after
                    // notifyDataSetChanged.
                    BaoMingYouHuiAdapter adapter = new BaoMingYouHuiAdapter(this, coupons, couponSelected);
                    listView.setAdapter(adapter);

                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            setCouponSelection(i);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                // Besides opening the chooser, a tap fetches the coupons again when the course is
                // not free. A successful reply selects the first coupon again, which can replace a
                // choice made in the dialog.
                if (!CommonUtils.isEmpty(price)) {
                    if (price.equals("0")) {
                        CommonUtils.showToast(this, "免费课程，无需选择优惠券");
                    } else {
                        loadCoupons();
                    }
                }
                break;
            case R.id.baoming_zhifu_select_zhifu://支付方式
                showPayTypeDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The note is taken whenever data has a non-empty "liuyan" extra, whatever the result
        // code.
        if (requestCode == 76 && data != null) {
            String message = data.getStringExtra("liuyan");
            if (!CommonUtils.isEmpty(message)) {
                baomingZhifuBuyerLiuyan.setText(message);
            }
        }
        // The child list is reloaded only when the add-child screen returns result code 69. The
        // reload then reselects the first child.
        if (requestCode == 77 && resultCode == 69) {
            loadBabyList();
        }
    }
}
