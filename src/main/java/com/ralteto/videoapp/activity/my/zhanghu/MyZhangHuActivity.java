/*
 * Shows the stored user's account screen: profile header, a balance for one business entry, a
 * stack of bank cards, and links to the other account screens. onCreate reads the token, user id
 * and phone from shared preferences. Only when a user id is present does it start two requests:
 * one for the profile, and one for the business list, whose first entry's businessId feeds
 * fetchBalance. Picking another entry on the screen started with request code 77 calls
 * fetchBalance again with the returned id. fetchBalance, the eye toggle in onViewClicked and
 * refreshBalanceView all share the balance and balanceVisible fields, which decide between showing
 * the number and the mask.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.my.zhanghu.cade.MyZhangDanTiIXianAddActivity;
import com.ralteto.videoapp.model.StatInfo;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RLinearLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的账户
 */
public class MyZhangHuActivity extends BaseActivity {

    @BindView(R.id.my_zhanghu_header)
    ShapeImageView myZhanghuHeader;
    @BindView(R.id.my_zhanghu_nick)
    TextView myZhanghuNick;
    @BindView(R.id.my_zhanghu_set)
    ImageView myZhanghuSet;
    @BindView(R.id.my_zhanghu_select_shcoll)
    LinearLayout myZhanghuSelectShcoll;
    /**
     * Eye icon that toggles balance masking; its image switches between zhanghu_yue and
     * zhanghu_yue_hide in step with balanceVisible.
     */
    @BindView(R.id.my_zhanghu_yue)
    ImageView myZhanghuYue;
    @BindView(R.id.my_zhanghu_yue_money)
    TextView myZhanghuYueMoney;


    /**
     * Read once in onCreate and sent as the x-access-token header on all three GET requests in
     * this class.
     */
    private String accessToken;
    private String userId;
    /**
     * Used only as the phone query parameter of the business list request.
     */
    private String phone;

    @BindView(R.id.my_zhanghu_ketixian_money)
    TextView myZhanghuKetixianMoney;
    @BindView(R.id.my_zhanghu_ketixian)
    LinearLayout myZhanghuKetixian;
    @BindView(R.id.my_zhanghu_zhangdan)
    LinearLayout myZhanghuZhangdan;
    @BindView(R.id.my_zhanghu_tixian)
    LinearLayout myZhanghuTixian;
    @BindView(R.id.my_zhanghu_congzhi)
    LinearLayout myZhanghuCongzhi;
    @BindView(R.id.my_zhanghu_code)
    LinearLayout myZhanghuCode;
    @BindView(R.id.my_zhanghu_cade_liner)
    RLinearLayout myZhanghuCadeLiner;
    @BindView(R.id.my_zhanghu_kong_add)
    TextView myZhanghuKongAdd;
    @BindView(R.id.my_zhanghu_kong)
    RelativeLayout myZhanghuKong;
    @BindView(R.id.my_zhanghu_select_shcoll_name)
    TextView myZhanghuSelectShcollName;

    /**
     * True shows the numeric balance and false shows "* * * *". It starts true, so the first
     * render in onCreate shows the number.
     */
    boolean balanceVisible = true;
    /**
     * Rebuilt from scratch by showBankCards, which clears it first so repeated calls do not append
     * duplicate cards.
     */
    ArrayList<StatInfo> bankCards = new ArrayList<>();
    /**
     * Last balance parsed by fetchBalance. It is redisplayed through "" + balance, so a server
     * value "12.50" first appears as sent but reads "12.5" after hiding and showing again.
     */
    double balance = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhanghu);
        // Binding must follow setContentView so the annotated ids resolve; before this call every
        // @BindView field is null.
        ButterKnife.bind(this);

        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // 设置顶部状态栏颜色
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("我的账户");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        accessToken = SharedPrefsHelper.getInstance().getString(this,SharedPrefsHelper.getInstance().tokenKey);
        userId = SharedPrefsHelper.getInstance().getString(this,SharedPrefsHelper.getInstance().useridKey);
        phone = SharedPrefsHelper.getInstance().getString(this,SharedPrefsHelper.getInstance().loginPhoneKey);

        // Without a stored user id no request is made, so the header keeps its layout defaults and
        // the balance stays 0.0.
        if(!CommonUtils.isEmpty(userId))
        {
            loadUserProfile(); //获取个人资料
            fetchBusinessList();
        }

        // Both run synchronously before any response arrives, so the balance first reads "0.0"
        // until fetchBalance overwrites it.
        showBankCards();
        refreshBalanceView();
    }

    /**
     * Loads the business list for the stored phone. Code "200" with a non-empty data array shows
     * the selector row and loads the balance of the first entry's businessId. An empty or missing
     * array hides the row. Any other code shows the server's message in a toast, and network
     * errors are only logged.
     */
    private void fetchBusinessList() {
        String url = ApiUrls.getInstance().orgAuditListUrl + "phone=" + phone;
        OkHttpUtils.get().addHeader("x-access-token", accessToken).url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("my", "获取分校失败=" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("my", "获取分校成功=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (code != null && code.equals("200")) {

                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            myZhanghuSelectShcoll.setVisibility(View.VISIBLE);
                            // Only the first entry is used here; the user can switch to another
                            // through the selector started with request code 77.
                            JSONObject obj = (JSONObject) jsonArray.opt(0);
                            if (obj != null) {
                                String businessId = obj.optString("businessId");
                                if (!CommonUtils.isEmpty(businessId)) {
                                    fetchBalance(businessId);
                                }
                            }
                        } else {
                            myZhanghuSelectShcoll.setVisibility(View.GONE);
                        }
                    } else {
                        CommonUtils.showToast(MyZhangHuActivity.this, jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Loads the balance and withdrawable amount for one businessId, either from fetchBusinessList
     * or from the selector result in onActivityResult. Each call overwrites what an earlier call
     * displayed.
     */
    private void fetchBalance(String bid) {
        String url = ApiUrls.getInstance().orderBalanceUrl + "businessId=" + bid;
        OkHttpUtils.get().addHeader("x-access-token", accessToken).url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("my", "获取相关机构余额失败=" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("my", "获取相关机构余额=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (code != null && code.equals("200")) {
                        JSONObject jsonObject2 = jsonObject.optJSONObject("data");
                        if (jsonObject2 != null) {

                            // This local string shadows the balance field; the field receives it,
                            // the text view too while the balance is shown, and an empty value
                            // keeps the previous text.
                            String balance = jsonObject2.optString("balance");
                            if (!CommonUtils.isEmpty(balance)) {
                                // While hidden, the text is left masked; the field below still
                                // updates, so the next show displays the new value.
                                if (balanceVisible) {
                                    myZhanghuYueMoney.setText(balance);
                                }
                                MyZhangHuActivity.this.balance = Double.valueOf(balance);
                            }

                            String withdrawableBalance = jsonObject2.optString("withdrawableBalance");
                            if (!CommonUtils.isEmpty(withdrawableBalance)) {
                                // The withdrawable amount is not affected by the eye toggle and is
                                // always written when non-empty.
                                myZhanghuKetixianMoney.setText(withdrawableBalance);
                            }
                        }
                    } else {
                        CommonUtils.showToast(MyZhangHuActivity.this, jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds three fixed debit-card entries and stacks them in the card container. StatInfo fields
     * are reused here: rank holds the bank logo resource, score the card background resource,
     * label the display name and unit the card type. The visible flag is set but not read in this
     * method.
     */
    private void showBankCards() {
        // The withdrawable and withdraw rows are forced visible each time the cards are drawn.
        myZhanghuKetixian.setVisibility(View.VISIBLE);
        myZhanghuTixian.setVisibility(View.VISIBLE);

        bankCards.clear();
        StatInfo jianshe = new StatInfo();
        jianshe.setRank(R.mipmap.code_jianshe);
        jianshe.setLabel("中国建设银行(4071)");
        jianshe.setUnit("储蓄卡");
        jianshe.setScore(R.mipmap.cade_jianshe_back);
        jianshe.setVisible(true);
        bankCards.add(jianshe);

        StatInfo nongye = new StatInfo();
        nongye.setRank(R.mipmap.code_nongye);
        nongye.setLabel("中国农业银行(4071)");
        nongye.setUnit("储蓄卡");
        nongye.setScore(R.mipmap.cade_nongye_back);
        nongye.setVisible(false);
        bankCards.add(nongye);

        StatInfo gongshang = new StatInfo();
        gongshang.setRank(R.mipmap.code_gongshang);
        gongshang.setLabel("中国工商银行(4071)");
        gongshang.setUnit("储蓄卡");
        gongshang.setScore(R.mipmap.cade_gongshang_back);
        gongshang.setVisible(false);
        bankCards.add(gongshang);

        myZhanghuCadeLiner.removeAllViews(); //一定要先移除之前的，否则造成重复加入
        //容器中添加View堆叠出效果
        for (int i = 0; i < bankCards.size(); i++) {
            StatInfo info = bankCards.get(i);
            View view = View.inflate(this, R.layout.item_zhanghu_cade, null);
            ImageView backimage = view.findViewById(R.id.item_zhanghu_cade_backimage);
            ImageView image = view.findViewById(R.id.item_zhanghu_cade_image);
            TextView name = view.findViewById(R.id.item_zhanghu_cade_name);
            TextView type = view.findViewById(R.id.item_zhanghu_cade_type);
            TextView number = view.findViewById(R.id.item_zhanghu_cade_number);
            ImageView delete = view.findViewById(R.id.item_zhanghu_cade_delete);
            // Cards on this screen never show the delete icon.
            delete.setVisibility(View.GONE);
            if (info != null) {
                backimage.setImageResource(info.getScore());
                image.setImageResource(info.getRank());
                name.setText(info.getLabel());
                type.setText(info.getUnit());
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first card has no offset. Each later card gets a top margin of -60 pixels, so it
            // overlaps the one above by 60 pixels, giving the stacked look; for three cards the
            // offsets are 0, -60 and -60.
            if (i == 0) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(0, -60, 0, 0);
            }
            view.setLayoutParams(params);
            myZhanghuCadeLiner.addView(view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 77 from the selector is handled; a result without data is ignored. For
        // example, data with id "5" and name "A" sets the label to "A" and calls
        // fetchBalance("5").
        if (requestCode == 77 && data != null) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            if (!CommonUtils.isEmpty(name)) {
                myZhanghuSelectShcollName.setText(name);
            }
            if (!CommonUtils.isEmpty(id)) {
                fetchBalance(id);
            }
        }
    }

    /**
     * One handler for eight views; the generated binding wires each id's click to this method, and
     * the switch dispatches by view id.
     */
    @OnClick({R.id.my_zhanghu_set, R.id.my_zhanghu_zhangdan, R.id.my_zhanghu_tixian, R.id.my_zhanghu_yue, R.id.my_zhanghu_congzhi, R.id.my_zhanghu_code,R.id.my_zhanghu_select_shcoll, R.id.my_zhanghu_kong_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_zhanghu_select_shcoll:
                Intent intent = new Intent(MyZhangHuActivity.this, MyZhangHuSelectSchoolActivity.class);
                // Passes tag 1 and uses request code 77 so the chosen entry comes back through
                // onActivityResult.
                intent.putExtra("tag", 1);
                startActivityForResult(intent, 77);
                break;
            case R.id.my_zhanghu_set:
                Intent intent2 = new Intent(MyZhangHuActivity.this, MyZhangHuSetActivity.class);
                intent2.putExtra("update", false);
                startActivity(intent2);
                break;
            case R.id.my_zhanghu_congzhi:
                startActivity(new Intent(MyZhangHuActivity.this, MyZhangHuCongZhiActivity.class));
                break;
            case R.id.my_zhanghu_zhangdan:
                startActivity(new Intent(MyZhangHuActivity.this, MyZhangHuZhangDanActivity.class));
                break;
            case R.id.my_zhanghu_tixian:
                startActivity(new Intent(MyZhangHuActivity.this, MyZhangDanTiXianActivity.class));
                break;
            case R.id.my_zhanghu_yue:
                // Flips the icon, text and flag together, producing the same two states that
                // refreshBalanceView renders.
                if (balanceVisible) {
                    myZhanghuYue.setImageResource(R.mipmap.zhanghu_yue_hide);
                    myZhanghuYueMoney.setText("* * * *"); //隐藏
                    balanceVisible = false;
                } else {
                    myZhanghuYue.setImageResource(R.mipmap.zhanghu_yue);
                    myZhanghuYueMoney.setText("" + balance);//显示
                    balanceVisible = true;
                }
                break;
            case R.id.my_zhanghu_code:
                startActivity(new Intent(MyZhangHuActivity.this, MyZhangHuCadeManagerActivity.class));
                break;
            case R.id.my_zhanghu_kong_add:
                startActivityForResult(new Intent(MyZhangHuActivity.this, MyZhangDanTiIXianAddActivity.class), 56);
                break;
        }
    }

    /**
     * Renders the balance from the current flag and field. String concatenation uses
     * Double.toString, so 0.00 shows as "0.0" and 10000000.0 as "1.0E7".
     */
    private void refreshBalanceView() {
        if (balanceVisible) {
            myZhanghuYue.setImageResource(R.mipmap.zhanghu_yue);
            myZhanghuYueMoney.setText("" + balance);
        } else {
            myZhanghuYue.setImageResource(R.mipmap.zhanghu_yue_hide);
            myZhanghuYueMoney.setText("* * * *"); //隐藏
        }
    }

    /**
     * Loads the profile by user id and, on code "200", shows the avatar through Universal Image
     * Loader with the application's default options, along with the nickname. Other codes toast
     * the server message.
     */
    private void loadUserProfile() {
        String url = ApiUrls.getInstance().getAccountByIdUrl + "id=" + userId;
        OkHttpUtils.get().addHeader("x-access-token", accessToken).url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("my", "个人资料请求失败=" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("my", "个人资料请求成功=" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (code != null && code.equals("200")) {
                        // A missing or non-object data value throws JSONException here, which the
                        // catch below prints, leaving the header unchanged.
                        JSONObject profile = jsonObject.getJSONObject("data");
                        if (profile != null) {

                            String avatar = profile.optString("avatar");
                            // optString turns a JSON null into the text "null", so that text is
                            // checked to avoid loading or showing it.
                            if (avatar != null && !avatar.equals("null")) {
                                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(avatar, myZhanghuHeader, MyApplication.getDefaultImageOptions());
                            }

                            String nick = profile.optString("nickName");
                            if (nick != null && !nick.equals("null")) {
                                myZhanghuNick.setText(nick);
                            }

                            String identity = profile.optString("identity");
                            CommonUtils.isEmpty(identity);
                        }
                    } else {
                        CommonUtils.showToast(MyZhangHuActivity.this, jsonObject.optString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Inflates a centered full-width confirmation dialog. Cancel closes it, and confirm opens
     * MyZhangHuRenZhengActivity with request code 58 before closing it. Both close through
     * DialogUtils.dismissDialog, which is given no reference to this view.
     */
    private void showAuthDialog() {
        View view = View.inflate(this, R.layout.dialog_zhanghu_renzheng, null);
        TextView cencel = view.findViewById(R.id.zhanghu_renzheng_cencel);
        TextView sure = view.findViewById(R.id.zhanghu_renzheng_sure);

        cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.dismissDialog();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() { //去认证
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyZhangHuActivity.this, MyZhangHuRenZhengActivity.class);
                startActivityForResult(intent, 58);
                DialogUtils.dismissDialog();
            }
        });

        DialogUtils.showCenterFullWidthDialog(this, view);
    }
}
