/*
 * Shows the signed-in user's list of babies loaded from the server, and opens an edit screen for a
 * tapped row or an add screen from the add button. onCreate reads the user id and token from
 * shared preferences and calls loadBabyList. loadBabyList fetches the list behind a progress
 * spinner and, on a "200" code, replaces the adapter and the row-click handler. Both child screens
 * are started with request code 69, and onActivityResult reloads the list when either returns an
 * "isupdate" flag of true.
 */
package com.ralteto.videoapp.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.my.MyBabyAdapter;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RLinearLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//我的宝宝
public class MyBabyActivity extends BaseActivity {

    @BindView(R.id.my_baby_listview)
    ListView myBabyListview;
    @BindView(R.id.my_baby_add)
    RLinearLayout myBabyAdd;
    /**
     * parentId and token are read from shared preferences in onCreate; parentId is read again
     * before a reload, but token is not.
     */
    private String parentId;
    private String token;
    private MyBabyAdapter adapter;
    /**
     * Replaced on every load; the callbacks dismiss whichever spinner was created most recently.
     */
    private KProgressHUD progressHud;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 69 is shared by the add and edit screens, so both return paths land here; a
        // result with no Intent is ignored.
        if (requestCode == 69 && data != null) {
            Boolean isUpdate = data.getBooleanExtra("isupdate",false);
            if(isUpdate) {
                parentId = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().useridKey);
                // An empty or missing stored user id skips the reload and leaves the current list
                // on screen.
                if (parentId != null && parentId.length() > 0) {
                    loadBabyList();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_baby);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // When the dark status-bar theme cannot be applied, the code falls back to a
        // semi-transparent black status-bar color.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.parseColor("#55000000"));
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("我的宝宝");
        setLeftImageClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MyBabyActivity.this.finish();

            }
        });

        parentId = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().useridKey);
        token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);

        loadBabyList();
    }

    private void loadBabyList() {
        // The spinner is cancellable, so the user can dismiss it while the request is still
        // running; the callbacks still run afterwards and call dismiss on it.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();

        OkHttpUtils.get()
                .addHeader("x-access-token",token)
                .url(ApiUrls.getInstance().childListUrl+"parentId="+parentId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the code only dismisses the spinner and writes a
                        // log line; the list keeps whatever rows it had.
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        Log.e(TAG, "宝宝列表获取失败");
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        Log.e(TAG, "宝宝列表获取成功="+response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        try {
                            JSONObject obj = new JSONObject(response);
                            // The code is compared as a string, and optString turns a numeric 200
                            // into "200", so either form matches; any other code shows the
                            // server's message instead.
                            String code = obj.optString("code");
                            if (code != null && code.equals("200")) {
                                final JSONArray dataArray = obj.optJSONArray("data");
                                // A missing "data" array leaves the current adapter in place, so
                                // rows from an earlier load stay on screen.
                                if (dataArray != null) {
                                    // A fresh adapter is built from the whole array on each
                                    // successful load, so rows from an earlier load are replaced
                                    // rather than merged.
                                    adapter = new MyBabyAdapter(MyBabyActivity.this,dataArray);
                                    myBabyListview.setAdapter(adapter);
                                    // The click handler captures this load's dataArray, so a row's
                                    // position indexes the same array its adapter shows.
                                    myBabyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                                            try {
                                                JSONObject data = (JSONObject) dataArray.get(position);
                                                if (data != null) {

                                                    // Fields are read with optString, so a missing field
                                                    // becomes an empty-string extra rather than an
                                                    // error. The server's "name" is passed under the
                                                    // "nick" key.
                                                    String avatar = data.optString("avatar");
                                                    String grade = data.optString("grade");
                                                    String name = data.optString("name");
                                                    String babyid = data.optString("id");
                                                    String birthday = data.optString("birthday");
                                                    String sex = data.optString("sex");

                                                    Intent intent = new Intent(MyBabyActivity.this, MyBabyUpdateActivity.class);
                                                    intent.putExtra("avatar",avatar);
                                                    intent.putExtra("grade",grade);
                                                    intent.putExtra("nick",name);
                                                    intent.putExtra("babyid",babyid);
                                                    intent.putExtra("birthday",birthday);
                                                    intent.putExtra("sex",sex);
                                                    // Started for a result with code 69, so the edit
                                                    // screen's result can trigger the reload in
                                                    // onActivityResult.
                                                    startActivityForResult(intent, 69);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                }
                            }else {
                                // getString throws when "message" is absent; that JSONException is
                                // caught below and only printed, so no toast appears.
                                CommonUtils.showToast(MyBabyActivity.this,obj.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * As an instance field, TAG is set when the activity is constructed, before onCreate and the
     * callbacks use it.
     */
    public String TAG = "mybaby";
    @OnClick(R.id.my_baby_add)
    public void onViewClicked() {
        Intent intent = new Intent(MyBabyActivity.this, MyAddBabyActivity.class);
        startActivityForResult(intent,69);
    }
}
