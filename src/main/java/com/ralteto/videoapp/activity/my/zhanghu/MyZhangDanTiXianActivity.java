/*
 * Collects a withdrawal request. The user picks an institution, a destination and the orders to
 * withdraw, or fetches the full withdrawable amount, and then submits. Picker screens report back
 * through onActivityResult by request code (77 institution, 53 destination, 55 orders), which
 * fills the shared fields businessId and withdrawOrderNo and the on-screen amount. A text watcher
 * and the results call updateSureButton, which enables the confirm button only when an institution
 * and an amount are present. Both network calls send the token read in initViews. A successful
 * submit posts message 1 to the handler, which opens the success screen and closes this one.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.code.ZhiFuCode;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RRelativeLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/***
 *  提现
 */

public class MyZhangDanTiXianActivity extends BaseActivity {

    @BindView(R.id.zhangdan_tixian_jigou_select)
    TextView zhangdanTixianJigouSelect;
    @BindView(R.id.zhangdan_tixian_jigou)
    RRelativeLayout zhangdanTixianJigou;
    @BindView(R.id.zhangdan_tixian_daozhang_select)
    TextView zhangdanTixianDaozhangSelect;
    @BindView(R.id.zhangdan_tixian_daozhang)
    RRelativeLayout zhangdanTixianDaozhang;
    @BindView(R.id.zhangdan_tixian_ketixian_select)
    TextView zhangdanTixianKetixianSelect;
    @BindView(R.id.zhangdan_tixian_ketixian)
    RRelativeLayout zhangdanTixianKetixian;
    @BindView(R.id.zhangdan_tixian_jine_edit)
    EditText zhangdanTixianJineEdit;
    @BindView(R.id.zhangdan_tixian_jine_getall)
    TextView zhangdanTixianJineGetall;
    @BindView(R.id.zhangdan_tixian_jine)
    LinearLayout zhangdanTixianJine;
    @BindView(R.id.zhangdan_tixian_jine_all)
    TextView zhangdanTixianJineAll;
    @BindView(R.id.zhangdan_tixian_sure)
    TextView zhangdanTixianSure;

    private String token;

    /**
     * Stays empty until an institution is picked; the orders and get-all actions refuse to run
     * while it is empty.
     */
    String businessId = "";//机构id
    /**
     * Filled from the orders screen or the get-all response, cleared when the institution changes,
     * and sent unchanged on submit.
     */
    private String withdrawOrderNo;//可提现订单编号
    boolean withdrawAll = false;

    /**
     * Only message 1 is handled: it opens the success screen, closes the dialog DialogUtils shows,
     * and finishes this activity. It arrives right after a submit succeeds, or one second after a
     * payment code is completed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Intent intent = new Intent(MyZhangDanTiXianActivity.this, MyZhangDanTiXianSuccessActivity.class);
                startActivity(intent);
                DialogUtils.dismissDialog();
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhangdan_tixian);
        ButterKnife.bind(this);

        StatusBarUtils.setFitsSystemWindows(this, true);

        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setDarkStatusText(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("提现");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // initViews also loads the token, so it has to run here, before any click can reach a
        // network call.
        initViews();

    }


    //提化选择返回界面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 53 is the destination picker; its name is shown and the button state is
        // rechecked.
        if (requestCode == 53 && data != null) {
            String name = data.getStringExtra("name");
            zhangdanTixianDaozhangSelect.setText(name);
            updateSureButton();
        }
        if (requestCode == 55 && data != null) {
            // A missing extra gives 0, which is shown as "0.0"; a money value of 12.5 shows "12.5"
            // in both the amount field and the total label.
            double money = data.getDoubleExtra("money", 0);
            withdrawOrderNo = data.getStringExtra("number");
            zhangdanTixianJineEdit.setText("" + money);
            zhangdanTixianJineAll.setText("" + money);
            // An empty order number means nothing was picked, so the selection label is cleared.
            if (!CommonUtils.isEmpty(withdrawOrderNo)) {
                zhangdanTixianKetixianSelect.setText("已选择");
            } else {
                zhangdanTixianKetixianSelect.setText("");
            }
            updateSureButton();
        }
        if (requestCode == 77 && data != null) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            // An empty name or id leaves the earlier choice as shown.
            if (!CommonUtils.isEmpty(name)) {
                zhangdanTixianJigouSelect.setText(name);
            }
            if (!CommonUtils.isEmpty(id)) {
                // Switching to a different institution drops the old order number and amounts,
                // which belonged to the previous one. The first pick, while businessId is still
                // empty, clears nothing.
                if (!CommonUtils.isEmpty(businessId) && !id.equals(businessId)) {
                    withdrawOrderNo = null;
                    zhangdanTixianKetixianSelect.setText("");
                    zhangdanTixianJineAll.setText("");
                    zhangdanTixianJineEdit.setText("");
                }
                businessId = id;
            }
        }
    }

    @OnClick({R.id.zhangdan_tixian_daozhang, R.id.zhangdan_tixian_jigou, R.id.zhangdan_tixian_ketixian,R.id.zhangdan_tixian_jine,R.id.zhangdan_tixian_jine_getall, R.id.zhangdan_tixian_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhangdan_tixian_jigou:
                //机构
                Intent intent = new Intent(MyZhangDanTiXianActivity.this, MyZhangHuSelectSchoolActivity.class);
                intent.putExtra("tag", 2);
                startActivityForResult(intent, 77);
                break;
            case R.id.zhangdan_tixian_daozhang:
                startActivityForResult(new Intent(MyZhangDanTiXianActivity.this, MyZhangDanTiXianCodeActivity.class), 53);
                break;
            case R.id.zhangdan_tixian_ketixian:
                // The orders screen needs an institution id, which is passed as extra "id".
                if (!CommonUtils.isEmpty(businessId)) {
                    Intent intent1 = new Intent(MyZhangDanTiXianActivity.this, MyZhangDanTiXianDingDanActivity.class);
                    intent1.putExtra("id", businessId);
                    startActivityForResult(intent1, 55);
                } else {
                    CommonUtils.showToast(MyZhangDanTiXianActivity.this, "请选择可提现机构");
                }
                break;
            case R.id.zhangdan_tixian_jine:
                CommonUtils.getInstance().showSoftInput(MyZhangDanTiXianActivity.this, zhangdanTixianJineEdit);
                break;
            case R.id.zhangdan_tixian_jine_getall:
                if (!CommonUtils.isEmpty(businessId)) {
                    // The request is asynchronous, so the amount fields fill in later. The button
                    // check below still sees the old text, and the watcher rechecks once the
                    // response sets the amount.
                    withdrawAll = true;
                    loadWithdrawInfo(businessId);
                } else {
                    CommonUtils.showToast(MyZhangDanTiXianActivity.this, "请选择可提现机构");
                }
                updateSureButton();
                break;
            case R.id.zhangdan_tixian_sure:
                String money = zhangdanTixianJineEdit.getText().toString();
                if (CommonUtils.isEmpty(money)) {
                    CommonUtils.showToast(MyZhangDanTiXianActivity.this, "提现金额不能为空");
                } else {
                    double mo;
                    try {
                        // For example, "12.5" gives 12.5 and passes, while "-3" gives -3 and
                        // fails. "abc" becomes NaN, and NaN fails every comparison, so the !(mo >=
                        // 0) test rejects both negative and unparsable text while 0 passes.
                        mo = Double.valueOf(money);
                    } catch (NumberFormatException e) {
                        // 无法解析的金额按不可提现处理
                        mo = Double.NaN;
                    }
                    if (!(mo >= 0)) {
                        CommonUtils.showToast(MyZhangDanTiXianActivity.this, "输入的金额不能提现");
                    } else {
                        submitWithdraw();
                    }
                }
                break;
        }
    }

    /*****
     * 弹出支付框
     */
    private void showPayDialog(View view) {
        // Expects a view inflated from the payment dialog layout. Tapping the delete area closes
        // the dialog. Completing the code shows a success toast and posts message 1 after one
        // second.
        RelativeLayout backRes = view.findViewById(R.id.dialog_zhangdan_zhifu_delete);
        TextView money = view.findViewById(R.id.dialog_zhangdan_zhifu_money);
        ZhiFuCode inputNumber = view.findViewById(R.id.dialog_zhangdan_zhifu_code);
        TextView resText = view.findViewById(R.id.dialog_zhangdan_zhifu_find);
        backRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });
        inputNumber.setOnInputListener(new ZhiFuCode.OnInputListener() {
            @Override
            public void onIncomplete() {
            }

            @Override
            public void onCompleted(String code) {
                Toast toast = Toast.makeText(MyZhangDanTiXianActivity.this, "支付成功", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // The delay lets the toast appear before the handler leaves this screen.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        inputNumber.showKeyboard();
    }

    /*******
     * 加载提现详情
     */
    private void loadWithdrawInfo(String mechanismId) {
        // The institution id is appended directly after withdrawAmountUrl, so that URL must
        // already end with its query separator.
        OkHttpUtils.get().addHeader("x-access-token", token).url(ApiUrls.getInstance().withdrawAmountUrl + "businessId=" + mechanismId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("my", "获取全部订单金额和订单编号失败=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("my", "获取全部订单金额和订单编号成功=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            // Only code "200" fills the fields; any other code shows the server's
                            // message, and network errors are only logged.
                            if (code != null && code.equals("200")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    String withdrawAmount = data.optString("withdrawAmount");
                                    if (!CommonUtils.isEmpty(withdrawAmount)) {
                                        // Setting the edit text triggers amountWatcher, which
                                        // rechecks the confirm button.
                                        zhangdanTixianJineEdit.setText(withdrawAmount);
                                        zhangdanTixianJineAll.setText(withdrawAmount);
                                    }
                                    String orderIds = data.optString("orderIds");
                                    // An empty orderIds keeps any order number that was picked
                                    // earlier.
                                    if (!CommonUtils.isEmpty(orderIds)) {
                                        withdrawOrderNo = orderIds;
                                    }
                                }
                            } else {
                                CommonUtils.showToast(MyZhangDanTiXianActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /****
     * 提交提现申请
     */
    private void submitWithdraw() {
        // A cancellable spinner stays up until either callback dismisses it.
        final KProgressHUD loadingHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        JSONObject jsonObject = new JSONObject();
        //机构
        String jigou = zhangdanTixianJigouSelect.getText().toString();
        try {
            // collectionType is always "1" for this request.
            jsonObject.put("collectionType", "1");
            jsonObject.put("businessId", businessId);
            if (!CommonUtils.isEmpty(jigou)) {
                jsonObject.put("businessName", jigou);
            }
            // Android's JSONObject removes the key when the value is null, so with no order number
            // the body carries no withdrawOrderNo field.
            jsonObject.put("withdrawOrderNo", withdrawOrderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().withdrawUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("login", "提现失败");
                        if (loadingHud != null) {
                            loadingHud.dismiss();
                        }
                        CommonUtils.showToast(MyZhangDanTiXianActivity.this, "提现失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("login", "提现成功=" + response);
                        if (loadingHud != null) {
                            loadingHud.dismiss();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            // On code "200" the success toast shows and message 1 is sent at once.
                            // Other codes show the server message and keep the screen open.
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                CommonUtils.showToast(MyZhangDanTiXianActivity.this, "提现申请已提交");
                                handler.sendEmptyMessage(1);
                            } else {
                                CommonUtils.showToast(MyZhangDanTiXianActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /*******
     * 初始化界面
     */
    private void initViews() {
        // Gives this text view the initial focus, so the amount field does not take it when the
        // screen opens.
        zhangdanTixianDaozhangSelect.setFocusable(true);
        zhangdanTixianDaozhangSelect.setFocusableInTouchMode(true);
        zhangdanTixianDaozhangSelect.requestFocus();
        //添加监听器
        zhangdanTixianJineEdit.addTextChangedListener(amountWatcher);
        // Read once here; both requests send it in the x-access-token header.
        token = SharedPrefsHelper.getInstance().getString(MyZhangDanTiXianActivity.this, SharedPrefsHelper.getInstance().tokenKey);
    }

    /*****
     * 金额监听器
     */

    TextWatcher amountWatcher = new TextWatcher() {
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 记录输入时的最新文本
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including the programmatic setText calls from picker results
            // and the get-all response.
            updateSureButton();
        }
    };

    /*****
     * 机构和金额都已填写时才启用确认按钮
     */
    public void updateSureButton() {
        // The institution label and the amount text are the only two inputs checked.
        String jigou = zhangdanTixianJigouSelect.getText().toString();
        String daozhang = zhangdanTixianJineEdit.getText().toString();
        // Both must be non-empty: an institution with an empty amount disables the button. Whether
        // the amount is a valid number is checked only when the button is tapped.
        if (jigou != null && jigou.length() > 0 && daozhang != null && daozhang.length() > 0) {
            zhangdanTixianSure.setFocusable(true);
            zhangdanTixianSure.setFocusableInTouchMode(false);
            zhangdanTixianSure.setEnabled(true);
        } else {
            zhangdanTixianSure.setFocusable(false);
            zhangdanTixianSure.setFocusableInTouchMode(false);
            zhangdanTixianSure.setEnabled(false);
        }


    }
}
