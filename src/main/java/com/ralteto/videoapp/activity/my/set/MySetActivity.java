/*
 * Drives the account settings screen: it shows the masked login phone, the WeChat binding state,
 * the viewing range and the cache size, and it routes each row tap through onViewClicked to
 * another screen, a network call or a delayed handler message. loadUserInfo fills the fields
 * phone, accessToken, password and isbind once, from SharedPrefsHelper and the launching intent,
 * and later taps read those fields. The WeChat row goes through Umeng's getPlatformInfo, whose
 * authListener picks bindWeChat or unbindWeChat from isbind. The success branches of those two
 * methods flip isbind and the stored ids. Cache clearing and the teardown after logout run on
 * messageHandler one second after their progress HUD appears.
 */
package com.ralteto.videoapp.activity.my.set;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.activity.my.MyPersonalDataActivity;
import com.ralteto.videoapp.moddle.LoginSuccessEvent;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CacheUtils;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MySetActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.my_set_phone_number)
    TextView mySetPhoneNumber;
    @BindView(R.id.my_set_phone)
    RelativeLayout mySetPhone;
    @BindView(R.id.my_set_bindwx_isbind)
    TextView mySetBindwxIsbind;
    @BindView(R.id.my_set_bindwx)
    RelativeLayout mySetBindwx;
    @BindView(R.id.my_set_pass)
    RelativeLayout mySetPass;
    @BindView(R.id.my_set_fanwei_km)
    TextView mySetFanweiKm;
    @BindView(R.id.my_set_fanwei)
    RelativeLayout mySetFanwei;
    @BindView(R.id.my_set_clear_num)
    TextView mySetClearNum;
    @BindView(R.id.my_set_clear)
    RelativeLayout mySetClear;
    @BindView(R.id.my_set_info)
    RelativeLayout mySetInfo;
    @BindView(R.id.my_set_exit_login)
    RTextView mySetExitLogin;

    /**
     * Taken only from the intent extra "pass" in loadUserInfo; whether it is empty decides which
     * password screen the password row opens.
     */
    private String password;
    /**
     * phone holds the unmasked first 11 characters of the number, not the label text, and
     * bindWeChat sends it; unionId mirrors the stored union id and is overwritten after each
     * WeChat authorization.
     */
    private String phone, unionId;
    /**
     * Token read from preferences in loadUserInfo; logout sends it as the x-access-token header,
     * and the personal-info row tests it for emptiness before the login check.
     */
    private String accessToken;
    private String cacheSize;
    /**
     * The progress HUD currently shown; each new operation replaces it, and every callback
     * dismisses whichever instance the field holds at that moment.
     */
    private KProgressHUD progressDialog;

    private String openId;
    private int unusedCode;

    /**
     * Bound to the thread that creates the activity, the main thread, so both cases can touch
     * views and start activities; what 1 finishes cache clearing and what 11 finishes logout.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // Result of the app cache wipe alone; the video deletions below do not affect
                    // whether the size label is reset.
                    boolean clearAllCache = CacheUtils.clearAllCache(MySetActivity.this);
                    //删除下载的视频
                    File videoFile = new File(Environment.getExternalStorageDirectory() + "/jbl-video/");
                    if (videoFile.exists()) {
                        File[] files = videoFile.listFiles();
                        // listFiles returns null when the directory cannot be read, and the empty
                        // array keeps the loop from throwing.
                        for (File file : files != null ? files : new File[0]) {
                            if (file.isFile()) {
                                // Matches any name containing .mp4, so both clip.mp4 and
                                // clip.mp4.part are deleted; subdirectories are skipped by the
                                // isFile check.
                                if (file.getName().contains(".mp4"))
                                    file.delete();
                            }
                        }
                    }
                    // When the wipe reports failure, the old size text stays until the next
                    // onResume recomputes it.
                    if (clearAllCache) {
                        mySetClearNum.setText("0 k");
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                break;

                case 11: {
                    EventBus.getDefault().post(new LoginSuccessEvent());
                    Intent intent = new Intent(MySetActivity.this, LoginActivity.class);
                    startActivity(intent);
                    // This activity added itself to the list in onCreate, so the loop finishes it
                    // too, leaving the LoginActivity started just above in front.
                    ArrayList<Activity> list = CommonUtils.activityList;
                    if (list != null && list.size() > 0) {
                        for (Activity a : list) {
                            a.finish();
                        }
                    }
                }
                break;
            }
        }
    };
    /**
     * True when a union id is stored; the WeChat row and authListener read it to choose unbind or
     * bind, and only loadUserInfo and the bind and unbind success branches set it.
     */
    private boolean isbind = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_2);
        ButterKnife.bind(this);
        // Registers this screen for the loop in handler case 11 that finishes every tracked
        // activity after logout.
        CommonUtils.activityList.add(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            // Falls back to a fixed status bar color when dark status bar icons cannot be applied.
            StatusBarUtils.setStatusBarColor(this, 1426063360);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("设置");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must follow ButterKnife.bind, since it writes to the bound label views.
        loadUserInfo();
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Recomputed each time the screen returns to the front, so the label reflects
            // downloads made elsewhere or an earlier clear; if measuring throws, the trace is
            // printed and the label keeps its previous text.
            cacheSize = CacheUtils.getTotalCacheSize(this);
            mySetClearNum.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.my_set_phone, R.id.my_set_bindwx, R.id.my_set_pass, R.id.my_set_fanwei, R.id.my_set_clear, R.id.my_set_info, R.id.my_set_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_set_phone://修改手机号
                Intent intent = new Intent(this, MySetChangPhoneActivity.class);
                // Request code 67 is the one onActivityResult checks before taking the new phone
                // number.
                startActivityForResult(intent, 67);
                break;

            case R.id.my_set_bindwx://绑定微信
                // When bound, the dialog's confirm button (see onClick) starts the same
                // authorization, and authListener then routes it to unbindWeChat because isbind is
                // still true.
                if (isbind) {//已绑定
                    View bottomDialog = View.inflate(this, R.layout.dialog_set_wx_unbind, null);
                    // Attaches the button listeners to the inflated view before DialogUtils shows
                    // it.
                    setupUnbindDialog(bottomDialog);
                    DialogUtils.showBottomDialog(this, bottomDialog);
                } else {//未绑定
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;

            case R.id.my_set_pass: //修改登陆密码
                // An empty password per CommonUtils.isEmpty opens the screen for setting one;
                // otherwise the screen for changing it opens.
                if (CommonUtils.isEmpty(password)) {
                    startActivity(new Intent(this, MySetPassActivity.class));
                } else {
                    startActivity(new Intent(this, MySetChangPassWordActivity.class));
                }
                break;

            case R.id.my_set_fanwei://范围设置
                Intent fanweiIntent = new Intent(this, MySetLookFanWeiActivity.class);
                // Passes the stored range as extra "km"; onActivityResult updates the label when
                // the result code is 68.
                fanweiIntent.putExtra("km", SharedPrefsHelper.getInstance().getInt(this, SharedPrefsHelper.getInstance().organizationFilterKey));
                startActivityForResult(fanweiIntent, 68);
                break;

            case R.id.my_set_clear://清理缓存
                progressDialog = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("缓存清理中…")
                        .setCancellable(true)
                        .show();
                // The clearing itself runs in messageHandler case 1 one second later on the main
                // thread, after the HUD is up; cancelling the HUD does not remove the pending
                // message.
                messageHandler.sendEmptyMessageDelayed(1, 1000);

                break;

            case R.id.my_set_info://个人信息
                // With a token, the server is asked whether the session is still valid before
                // personal data opens; without one, the user goes straight to login.
                if (!CommonUtils.isEmpty(accessToken)) {
                    CommonUtils.checkLogin(this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Intent intent = new Intent(MySetActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // A failed check request is handled like an expired session.
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("login", "判断是否登录成功=" + response);
                            try {
                                JSONObject object = new JSONObject(response);
                                String code = object.optString("code");
                                // Only code "200" with data true opens personal data; "200" with
                                // data false leads to a new login, and any other code just shows
                                // the server message.
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = object.optBoolean("data");
                                    if (data) {//前往个人资料
                                        Intent intent = new Intent(MySetActivity.this, MyPersonalDataActivity.class);
                                        startActivity(intent);
                                    } else {//重新登陆
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MySetActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(MySetActivity.this, object.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

            case R.id.my_set_exit_login://退出登录
                logout();
                break;
        }
    }

    /**
     * Calls the logout endpoint with the current token; local login data is removed only after a
     * code "200" reply, so a network error or another code leaves the stored login in place.
     */
    private void logout() {
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在退出登录…")
                .setCancellable(true)
                .show();
        OkHttpUtils.get().url(ApiUrls.getInstance().logoutUrl)
                .addHeader("x-access-token", accessToken)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("get", "退出登录失败=" + e.getMessage());
                if (progressDialog != null)
                    progressDialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("get", "退出登录成功=" + response);
                // The HUD is dismissed before parsing, so a malformed reply or a missing code key
                // (getString throws JSONException) only prints a trace.
                if (progressDialog != null)
                    progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if (code != null && code.equals("200")) {
                        clearLoginState();
                        CommonUtils.showToast(MySetActivity.this, "退出登录");

                        // The one-second delay lets the toast show before case 11 posts
                        // LoginSuccessEvent and finishes every tracked activity.
                        messageHandler.sendEmptyMessageDelayed(11, 1000);

                    } else {
                        CommonUtils.showToast(MySetActivity.this, object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Removes the stored token, user id, union id, phone, password and open id; the range setting
     * under organizationFilterKey is kept.
     */
    private void clearLoginState() {
        //退出登录，清除保存的用户信息
        SharedPrefsHelper.getInstance().removeValue(this, SharedPrefsHelper.getInstance().tokenKey);
        SharedPrefsHelper.getInstance().removeValue(this, SharedPrefsHelper.getInstance().useridKey);
        SharedPrefsHelper.getInstance().removeValue(this, SharedPrefsHelper.getInstance().useridKey);
        SharedPrefsHelper.getInstance().removeValue(this, SharedPrefsHelper.getInstance().unionidKey);
        SharedPrefsHelper.getInstance().removeValue(this, SharedPrefsHelper.getInstance().loginPhoneKey);
        SharedPrefsHelper.getInstance().removeValue(this, SharedPrefsHelper.getInstance().loginPassKey);
        SharedPrefsHelper.getInstance().removeValue(this, SharedPrefsHelper.getInstance().openidKey);
    }

    /**
     * Called once from onCreate, so values that other screens change reach this activity only
     * through onActivityResult or the bind and unbind callbacks.
     */
    private void loadUserInfo() {
        // The stored phone wins; the intent extra "phone" is used only when the stored value is
        // null or empty.
        phone = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().loginPhoneKey);
        accessToken = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        if (phone != null && phone.length() > 0) {
            // Appending "*" lets a 10-character number still give a 4-character suffix. For
            // 13812345678 the text becomes 13812345678*, prefix 138 and suffix 5678 give the label
            // 138****5678, and phone is cut back to 13812345678. Numbers shorter than 10
            // characters make substring(7, 11) throw.
            phone += "*";
            String prefix = phone.substring(0, 3);
            String suffix = phone.substring(7, 11);
            phone = phone.substring(0, 11);
            mySetPhoneNumber.setText(prefix + "****" + suffix);
        } else {
            // Same masking as above, applied to the number passed by the launching screen.
            phone = getIntent().getStringExtra("phone");
            if (phone != null && phone.length() > 0) {
                phone += "*";
                String prefix = phone.substring(0, 3);
                String suffix = phone.substring(7, 11);
                phone = phone.substring(0, 11);
                mySetPhoneNumber.setText(prefix + "****" + suffix);
            }
        }
        unionId = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().unionidKey);
        // A non-empty stored union id is the only sign of an existing WeChat binding here; it sets
        // both the label and isbind.
        if (!CommonUtils.isEmpty(unionId)) {
            mySetBindwxIsbind.setText("已绑定");
            mySetBindwxIsbind.setTextColor(ContextCompat.getColor(this, R.color.home_location));
            isbind = true;
        } else {
            mySetBindwxIsbind.setText("未绑定");
            mySetBindwxIsbind.setTextColor(ContextCompat.getColor(this, R.color.gril_end));
            isbind = false;
        }
        password = getIntent().getStringExtra("pass");
        int km = SharedPrefsHelper.getInstance().getInt(this, SharedPrefsHelper.getInstance().organizationFilterKey);
        // A stored value of 0 or less leaves the layout's own text in place.
        if (km > 0) {
            mySetFanweiKm.setText(km + "km");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the change-phone screen (request 67) are handled. The new number
        // updates both the label and the field later sent by bindWeChat.
        if (requestCode == 67) {
            if (data != null) {
                // This local variable shadows the field; this.phone receives the 11-character
                // unmasked form.
                String phone = data.getStringExtra("phone");
                if (phone != null && phone.length() > 0) {
                    phone += "*";
                    String prefix = phone.substring(0, 3);
                    String suffix = phone.substring(7, 11);
                    phone = phone.substring(0, 11);
                    this.phone = phone;
                    mySetPhoneNumber.setText(prefix + "****" + suffix);
                }
            }
        }
        // The range screen hands back the label it shows.
        if (resultCode == 68 && data != null) {
            // The text is shown as given, and a null extra leaves the label empty.
            mySetFanweiKm.setText(data.getStringExtra("fanwei"));
        }
    }


    /**
     * Wires the close, confirm and cancel views of the inflated unbind dialog to this activity's
     * onClick.
     */
    private void setupUnbindDialog(View view) {
        ImageView dialogSetUnbindClose = (ImageView) view.findViewById(R.id.dialog_set_unbind_close);
        TextView dialogSetUnbindSure = (TextView) view.findViewById(R.id.dialog_set_unbind_sure);
        TextView dialogSetUnbindCencel = (RTextView) view.findViewById(R.id.dialog_set_unbind_cencel);
        dialogSetUnbindClose.setOnClickListener(this);
        dialogSetUnbindSure.setOnClickListener(this);
        dialogSetUnbindCencel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_set_unbind_sure://继续解绑
                // isbind is still true here, so authListener routes the result to unbindWeChat;
                // the dialog is dismissed at once while the authorization runs.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                DialogUtils.dismissDialog();
                break;
            case R.id.dialog_set_unbind_cencel://取消
                DialogUtils.dismissDialog();
                break;
            case R.id.dialog_set_unbind_close://关闭
                DialogUtils.dismissDialog();
                break;
        }
    }


    /**
     * Shared by the bind row and the unbind dialog; onComplete reads the WeChat profile from the
     * keys uid, name, profile_image_url, gender and openid.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The label is set to the current binding state before either request runs. On an
            // unbind or bind, the success branches change it.
            mySetBindwxIsbind.setText(isbind ? "已绑定" : "未绑定");
            mySetBindwxIsbind.setTextColor(ContextCompat.getColor(MySetActivity.this, isbind ? R.color.home_location : R.color.gril_end));
            // The uid value is what both requests send as the union id.
            String unionId = data.get("uid");
            String name = data.get("name");
            String headImgUrl = data.get("profile_image_url");
            String sex = data.get("gender");//女 或  男
            String openid = data.get("openid");
            if (isbind) {//说明已经绑定了，现在需要解绑
                unbindWeChat(unionId, openid);
            } else {//说明未绑定，现在需要绑定
                bindWeChat(name, headImgUrl, sex, openid, unionId);
            }
            // These fields change as soon as the request is queued, whether or not the server
            // later accepts it.
            openId = openid;
            MySetActivity.this.unionId = unionId;
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Errors and cancellations only show a toast; isbind and the label stay unchanged.
            Toast.makeText(MySetActivity.this, "登录失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(MySetActivity.this, "取消登录", Toast.LENGTH_LONG).show();
        }
    };

    private void bindWeChat(String name, String headImgUrl, String sex, String openid, String unionId) {
        // Maps the gender text: 男 gives "1", 女 gives "2", and null, empty or any other text sends
        // an empty string.
        String sexCode = "";
        if (!CommonUtils.isEmpty(sex)) {
            if (sex.equals("男")) {
                sexCode = "1";
            } else if (sex.equals("女")) {
                sexCode = "2";
            }
        }
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在绑定…")
                .setCancellable(true)
                .show();
        // Putting a null value removes the key in org.json, so a null phone or name is left out of
        // the body rather than sent as null.
        JSONObject object = new JSONObject();
        try {
            object.put("nickName", name);
            object.put("phone", phone);
            object.put("avatar", headImgUrl);
            object.put("sex", sexCode);
            object.put("unionId", unionId);
            object.put("openId", openid);
            object.put("bindType", "2");
            object.put("type", "1");
            object.put("thirdAppId", "YOUR_WECHAT_APP_ID");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a JSON body with no access-token header; the reply's code field decides success.
        OkHttpUtils.postString().url(ApiUrls.getInstance().wxBindUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(object.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("login", "绑定失败");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                CommonUtils.showToast(MySetActivity.this, "绑定失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("login", "绑定成功" + response);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.optString("code");
                    // On code "200" the label, both stored ids and isbind change together, so
                    // later taps and the next loadUserInfo see the binding; other codes show the
                    // server message and keep the unbound state.
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        CommonUtils.showToast(MySetActivity.this, "绑定成功");
                        mySetBindwxIsbind.setText("已绑定");
                        mySetBindwxIsbind.setTextColor(ContextCompat.getColor(MySetActivity.this, R.color.home_location));
                        //保存openid和unionid
                        SharedPrefsHelper.getInstance().putString(MySetActivity.this, SharedPrefsHelper.getInstance().openidKey, openid);
                        SharedPrefsHelper.getInstance().putString(MySetActivity.this, SharedPrefsHelper.getInstance().unionidKey, unionId);
                        isbind = true;
                    } else {
                        CommonUtils.showToast(MySetActivity.this, object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Works like bindWeChat but sends only the ids, bindType and app id to the unbind endpoint.
     */
    private void unbindWeChat(String unionId, String openid) {
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在解绑…")
                .setCancellable(true)
                .show();
        JSONObject object = new JSONObject();
        try {
            object.put("unionId", unionId);
            object.put("bindType", "2");
            object.put("openId", openid);
            object.put("thirdAppId", "YOUR_WECHAT_APP_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().url(ApiUrls.getInstance().wxUnBindUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(object.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("login", "解绑失败");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                CommonUtils.showToast(MySetActivity.this, "解绑失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("login", "解绑成功" + response);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    JSONObject object1 = new JSONObject(response);
                    String code = object1.optString("code");
                    // Success stores empty strings for both ids instead of removing the keys, and
                    // isbind turns false, so the next row tap starts a new bind.
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        CommonUtils.showToast(MySetActivity.this, "解绑成功");
                        mySetBindwxIsbind.setText("未绑定");
                        mySetBindwxIsbind.setTextColor(ContextCompat.getColor(MySetActivity.this, R.color.gril_end));
                        //清空openid和unionid
                        SharedPrefsHelper.getInstance().putString(MySetActivity.this, SharedPrefsHelper.getInstance().openidKey, "");
                        SharedPrefsHelper.getInstance().putString(MySetActivity.this, SharedPrefsHelper.getInstance().unionidKey, "");
                        isbind = false;
                    } else {
                        CommonUtils.showToast(MySetActivity.this, object1.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // These lines run as soon as the request is queued, not after the reply, so the label
        // keeps the current state until the success branch changes it.
        mySetBindwxIsbind.setText(isbind ? "已绑定" : "未绑定");
        mySetBindwxIsbind.setTextColor(ContextCompat.getColor(this, isbind ? R.color.home_location : R.color.gril_end));
    }
}
