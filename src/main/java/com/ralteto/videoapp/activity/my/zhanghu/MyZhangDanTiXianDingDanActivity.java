/*
 * Shows the withdrawable orders of one business, lets the user tick some or all of them, and hands
 * the chosen order IDs and their summed amount back to the page that started it. onCreate reads
 * the business ID from the intent and the token from shared preferences, then loadOrders fetches
 * one page of orders and appends each record to orderList with an added boolean "state" flag. The
 * row-click listener and onViewClicked both flip those flags, bring the select-all icon and
 * selectAll back in step, and refresh the total through getTotalMoney. Confirming builds the
 * result from getTotalMoney and getSelectedIds.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.my.MYZhangDanTiXianDingDanAdapter;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 我的 订单提现页面
 * */
public class MyZhangDanTiXianDingDanActivity extends BaseActivity {


    @BindView(R.id.zhangdan_tixian_dingdan_select_image)
    ImageView zhangdanTixianDingdanSelectImage;
    @BindView(R.id.zhangdan_tixian_dingdan_select)
    LinearLayout zhangdanTixianDingdanSelect;
    @BindView(R.id.zhangdan_tixian_dingdan_mylist)
    MyListView zhangdanTixianDingdanMylist;
    @BindView(R.id.zhangdan_tixian_dingdan_foot_sure)
    TextView zhangdanTixianDingdanFootSure;
    @BindView(R.id.zhangdan_tixian_dingdan_allmoney)
    TextView zhangdanTixianDingdanAllmoney;


    /**
     * Session values read in onCreate; token is read before loadOrders runs, because its request
     * header carries it.
     */
    private String userId, token;
    private MYZhangDanTiXianDingDanAdapter adapter;
    /**
     * ID of the business whose orders are listed, taken from the "id" intent extra; when it is
     * empty no request is made and the list stays blank.
     */
    private String businessId;
    /**
     * True only while every order in orderList is ticked; the select-all handler and the row-click
     * listener keep it and the select-all icon in step.
     */
    boolean selectAll = false;
    /**
     * Page number sent as currentPage in the request; the page size is fixed at 10 in the URL.
     */
    int currentPage = 1;
    /**
     * One JSON record per order as returned by the server, each with an added "state" boolean that
     * marks it as ticked; the adapter is built over this list and notified after each change.
     */
    public ArrayList<JSONObject> orderList = new ArrayList<>(); //订单数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhangdan_tixian_dingdan);
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // When setStatusBarDarkTheme reports failure, a fixed status bar color is set instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }


        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("订单提现");

        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must run before the businessId check below, since it is what fills businessId from the
        // intent.
        readIntentAndFocus();

        token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        userId = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().useridKey);

        // Without a business ID nothing is fetched, so no rows appear and confirming only shows
        // the toast.
        if (!CommonUtils.isEmpty(businessId)) {
            loadOrders();
        }
    }


    /**
     * Both the confirm button and the select-all row route here; the view ID picks the branch.
     */
    @OnClick({R.id.zhangdan_tixian_dingdan_foot_sure, R.id.zhangdan_tixian_dingdan_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhangdan_tixian_dingdan_foot_sure:
                // Sum and comma-separated IDs of the ticked orders; for example two ticked orders
                // with IDs 7 and 9 give "7,9".
                double totalMoney = getTotalMoney();
                String orderIds = getSelectedIds();
                if (!CommonUtils.isEmpty(orderIds)) {
                    Intent intent = new Intent(MyZhangDanTiXianDingDanActivity.this, MyZhangDanTiXianActivity.class);
                    // The caller receives result code 55 with "money" as a double and "number" as
                    // the comma-separated ID string.
                    intent.putExtra("money", totalMoney);
                    intent.putExtra("number", orderIds);
                    setResult(55, intent);
                    // Closes only once a result is set; with nothing selected the toast shows and
                    // the page stays open.
                    finish();
                } else {
                    CommonUtils.showToast(MyZhangDanTiXianDingDanActivity.this, "请选择需要提现订单！");
                }
                break;
            case R.id.zhangdan_tixian_dingdan_select:
                // Acts as a toggle: when everything is already ticked every flag is cleared,
                // otherwise every flag is set, whatever mix of rows was ticked before.
                if (selectAll) {
                    //取消全选
                    for (int i = 0; i < orderList.size(); i++) {
                        JSONObject json = orderList.get(i);
                        if (json != null) {
                            try {
                                json.put("state", false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    zhangdanTixianDingdanSelectImage.setImageResource(R.mipmap.youhui_normal);
                    selectAll = false;
                } else {
                    for (int i = 0; i < orderList.size(); i++) {
                        JSONObject json = orderList.get(i);
                        if (json != null) {
                            try {
                                json.put("state", true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    zhangdanTixianDingdanSelectImage.setImageResource(R.mipmap.youhui_select);
                    selectAll = true;
                }
                //刷新页面
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Recomputed from the flags rather than tracked step by step; with ticked orders
                // of 12.5 and 3 the label reads "￥15.5", and after clearing it reads "￥0.0".
                double totalMoney1 = getTotalMoney();
                zhangdanTixianDingdanAllmoney.setText("￥"+totalMoney1);
                break;
        }
    }


    /*
     * 请求数据
     * */
    private void loadOrders() {
        // The spinner can be cancelled by the user, which only hides it and does not stop the
        // request. The GET that follows sends the token as the x-access-token header, with
        // currentPage, pageSize=10 and businessId appended as query parameters.
        final KProgressHUD progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();

        //获取可提现订单
        OkHttpUtils
                .get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().getWithdrawableOrdersUrl + "currentPage=" + currentPage + "&pageSize=10" + "&businessId=" + businessId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On network failure only the spinner is dismissed and a log line written;
                        // orderList keeps whatever it already held.
                        Log.e("yifukuai", "获取可提现订单失败");
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("yifukuai", "获取可提现订单成功=" + response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject object = new JSONObject(response);
                            // getString throws JSONException when "code" is missing, which the
                            // catch below prints; any value other than "200" shows the server's
                            // "message" as a toast.
                            String code = object.getString("code");
                            if (code != null && code.equals("200")) {
                                JSONObject dataObject = object.getJSONObject("data");
                                if (dataObject != null) {
                                    JSONArray recordsArr = dataObject.getJSONArray("records");
                                    if (recordsArr != null && recordsArr.length() > 0) {
                                        for (int i = 0; i < recordsArr.length(); i++) {
                                            JSONObject dataObjectArr = (JSONObject) recordsArr.opt(i);
                                            if (dataObjectArr != null) {
                                                //添加state
                                                dataObjectArr.put("state", false);
                                                orderList.add(dataObjectArr);
                                            }
                                        }
                                    }
                                    // A fresh adapter and click listener are attached on every
                                    // successful response that leaves orderList non-empty; with no
                                    // records the list view gets no adapter.
                                    if (orderList != null && orderList.size() > 0) {
                                        //设置适配器
                                        adapter = new MYZhangDanTiXianDingDanAdapter(MyZhangDanTiXianDingDanActivity.this, orderList);
                                        zhangdanTixianDingdanMylist.setAdapter(adapter);
                                        //点击 监听事件
                                        zhangdanTixianDingdanMylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // Flips the tapped order's flag; optBoolean reads a
                                                // missing state as false, so such a row becomes
                                                // ticked.
                                                JSONObject json = orderList.get(position);
                                                if (json != null) {
                                                    if (json.optBoolean("state")) {
                                                        try {
                                                            json.put("state", false);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else {
                                                        try {
                                                            json.put("state", true);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                                //判断  选中的状态是不是  全部
                                                int isall = 0;
                                                for (int a = 0; a < orderList.size(); a++) {
                                                    JSONObject item = orderList.get(a);
                                                    if (item != null && item.optBoolean("state")) {
                                                        isall += 1;
                                                    }
                                                }
                                                if (isall == orderList.size()) {
                                                    //所有的都选中
                                                    selectAll = true;
                                                    zhangdanTixianDingdanSelectImage.setImageResource(R.mipmap.youhui_select);
                                                } else {
                                                    selectAll = false;
                                                    zhangdanTixianDingdanSelectImage.setImageResource(R.mipmap.youhui_normal);
                                                }
                                                //刷新页面
                                                adapter.notifyDataSetChanged();
                                                double totalMoney = getTotalMoney();
                                                zhangdanTixianDingdanAllmoney.setText("￥"+totalMoney);
                                            }
                                        });

                                    }
                                }


                            } else {
                                CommonUtils.showToast(MyZhangDanTiXianDingDanActivity.this, object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*
     * 获取传过来的值
     * */
    private void readIntentAndFocus() {
        // The "id" extra names the business; getStringExtra returns null when it is absent.
        businessId = getIntent().getStringExtra("id");
        // Puts initial focus on the select-all row; focusableInTouchMode is needed for
        // requestFocus to succeed while the device is in touch mode.
        zhangdanTixianDingdanSelect.setFocusable(true);
        zhangdanTixianDingdanSelect.setFocusableInTouchMode(true);
        zhangdanTixianDingdanSelect.requestFocus();
    }

    /*
    * 计算 选中的订单的 支付的钱
    * */
    public double getTotalMoney() {
        // Sums over ticked orders only, using BigDecimal so each amount adds without binary
        // rounding drift before the final conversion back to double.
        BigDecimal totalMoney = BigDecimal.ZERO;
        for (int i = 0; i < orderList.size(); i++) {
            JSONObject object = orderList.get(i);
            if (object != null && Boolean.valueOf(object.optBoolean("state"))) {
                if (object != null) {
                    BigDecimal paidMoney = BigDecimal.ZERO;
                    // A JSON null or missing paidInAmount becomes an empty string, and that order
                    // then adds 0.
                    String paidIn = object.isNull("paidInAmount") ? "" : object.optString("paidInAmount");
                    if (!CommonUtils.isEmpty(paidIn)) {
                        // Double.valueOf throws NumberFormatException on non-numeric text, and
                        // nothing here catches it.
                        paidMoney = paidMoney.add(BigDecimal.valueOf(Double.valueOf(paidIn)));
                        String platformDiscount = object.isNull("platformDiscountAmount") ? "" : object.optString("platformDiscountAmount");
                        // The platform discount is added to the paid amount, and only when
                        // paidInAmount is present; for example "12.5" and "2" give 14.5, while a
                        // missing paidInAmount gives 0 whatever the discount.
                        if(!CommonUtils.isEmpty(platformDiscount)){
                            paidMoney = paidMoney.add(BigDecimal.valueOf(Double.valueOf(platformDiscount)));
                        }
                    }
                    totalMoney = totalMoney.add(paidMoney);
                }
            }
        }
        // Converted back to double for the total label and the "money" intent extra.
        return totalMoney.doubleValue();
    }

    /*
     *获取 选中 订单的ID
     * */
    private String getSelectedIds() {
        // Builds a comma-separated list in list order, skipping ticked orders whose id is missing
        // or empty; returns "" when none qualifies, which the confirm branch treats as no
        // selection.
        String selectIds = "";
        for (int i = 0; i < orderList.size(); i++) {
            JSONObject object = orderList.get(i);
            if (object != null && Boolean.valueOf(object.optBoolean("state"))) {
                String id = object.optString("id");
                if (!CommonUtils.isEmpty(id)) {
                    if(selectIds.isEmpty()){
                        selectIds += id;
                    }else{
                        selectIds += ("," + id);
                    }
                }
            }
        }
        return selectIds;
    }
}
