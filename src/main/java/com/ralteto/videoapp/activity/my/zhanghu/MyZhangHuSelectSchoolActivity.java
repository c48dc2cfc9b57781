/*
 * Screen that lists organisations fetched for the logged-in phone number and lets the user mark
 * one and return it. onCreate reads the tag extra to choose titles, reads the token and phone from
 * SharedPrefsHelper, and calls loadSchools only when a token is present. loadSchools fills schools
 * and builds checkedStates to match it index for index; the adapter and the item click handler
 * share both lists. The sure button returns businessId and businessName of the checked entry with
 * result code 77.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.my.MyZhangHuSelectSchoolAdapter;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyZhangHuSelectSchoolActivity extends BaseActivity {

    @BindView(R.id.zhanghu_select_shool_title)
    TextView zhanghuSelectShoolTitle;
    @BindView(R.id.zhanghu_select_shool_mylist)
    MyListView zhanghuSelectShoolMylist;
    @BindView(R.id.zhanghu_select_shool_sure)
    TextView zhanghuSelectShoolSure;

    private String token;
    private String phone;


    /**
     * Both lists are public and handed to the adapter, which reads them by position. They must
     * stay the same length.
     */
    public ArrayList<JSONObject> schools = new ArrayList();
    public ArrayList<Boolean> checkedStates = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhanghu_select_school);
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        boolean isSuccess = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!isSuccess) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setLeftImageClickListener(e -> {
            finish();
        });

        // Tag 1 and tag 2 set the titles. Any other value, including a missing extra (which reads
        // as 0), leaves the title from the layout.
        int tag = getIntent().getIntExtra("tag", 0);
        if (tag == 1) {
            setMiddleTitle("机构分校");
            zhanghuSelectShoolTitle.setText("选择机构分校");
        } else if (tag == 2) {
            setMiddleTitle("提现机构");
            zhanghuSelectShoolTitle.setText("选择可提现的机构");
        }

        token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        phone = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().loginPhoneKey);

        // Without a token no request is sent, so the list stays empty and the sure button does
        // nothing.
        if (!CommonUtils.isEmpty(token)) {
            loadSchools();
        }
    }

    private void loadSchools() {
        // Cancellable spinner, dismissed in both the error and the success callback.
        KProgressHUD loadingDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();

        // The token is sent as the x-access-token header. The phone is appended to orgAuditListUrl
        // by plain string concatenation, without URL encoding.
        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().orgAuditListUrl + "phone=" + phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("my", "获取分校失败=" + e.getMessage());
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("my", "获取分校成功=" + response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Success means code equals the string "200". optString returns "" for
                            // a missing code, which falls into the error branch.
                            String code = jsonObject.optString("code");
                            if (code != null && code.equals("200")) {
                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    //有数据
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // Entries are appended to schools, which is not cleared
                                        // here, so this relies on one load per screen.
                                        JSONObject jsonObject1 = (JSONObject) jsonArray.opt(i);
                                        if (jsonObject1 != null) {
                                            schools.add(jsonObject1);
                                        }
                                    }
                                }
                                // If the response has no entries, no adapter is set and no message
                                // is shown.
                                if (schools != null && schools.size() > 0) {

                                    // Selects the first entry by default. This must run before the
                                    // adapter is built, since the adapter reads checkedStates.
                                    initCheckedStates();
                                    MyZhangHuSelectSchoolAdapter adapter = new MyZhangHuSelectSchoolAdapter(MyZhangHuSelectSchoolActivity.this, schools, checkedStates);
                                    zhanghuSelectShoolMylist.setAdapter(adapter);

                                    // Remove and add at the same index replace one element in
                                    // place and keep the size unchanged. For example, with three
                                    // entries, tapping index 2 gives [false, false, true].
                                    // notifyDataSetChanged then redraws the rows.
                                    zhanghuSelectShoolMylist.setOnItemClickListener((adapterView, view, i, l) -> {
                                        //修改选中状态
                                        for (int j = 0; j < checkedStates.size(); j++) {
                                            if (j == i) {
                                                checkedStates.remove(j);
                                                checkedStates.add(j, Boolean.TRUE);
                                            } else {
                                                checkedStates.remove(j);
                                                checkedStates.add(j, Boolean.FALSE);
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    });
                                }
                            } else {
                                //错误
                                String message = jsonObject.optString("message");
                                // Shows the server's message, which is empty if the response has
                                // none.
                                CommonUtils.showToast(MyZhangHuSelectSchoolActivity.this, message);
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged; the spinner was already dismissed
                            // above.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Rebuilt from scratch so its size equals schools.size(); for example, 3 schools give [true,
     * false, false].
     */
    private void initCheckedStates() {
        checkedStates.clear();
        for (int i = 0; i < schools.size(); i++) {
            if (i == 0) {
                checkedStates.add(true);
            } else {
                checkedStates.add(false);
            }
        }
    }

    /**
     * Init marks one entry true and each item click marks exactly one, so the loop finds a single
     * entry. With an empty list nothing happens and the screen stays open.
     */
    @OnClick(R.id.zhanghu_select_shool_sure)
    public void onViewClicked() {
        //找到选中的

        for (int j = 0; j < checkedStates.size(); j++) {
            if (checkedStates.get(j)) {
                JSONObject jsonObject = schools.get(j);
                if (jsonObject != null) {
                    Intent intent = getIntent();
                    intent.putExtra("id", jsonObject.optString("businessId"));
                    intent.putExtra("name", jsonObject.optString("businessName"));
                    // The extras go into getIntent(), so the returned intent also still carries
                    // the tag it was started with.
                    setResult(77, intent);
                    finish();
                }
            }
        }
    }
}
