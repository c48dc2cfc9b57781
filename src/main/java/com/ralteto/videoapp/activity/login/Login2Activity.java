/*
 * Runs a sign-in screen with several routes: phone-code and account-password screens, WEIXIN
 * authorization through UMShareAPI, and a one-tap phone-number flow through PhoneNumberAuthHelper.
 * The WEIXIN route runs from wxAuthListener to checkWeixinBind, which either continues to wxLogin
 * or sends the profile on to LoginPhoneCodeActivity. The one-tap route runs from AuthTokenListener
 * to oneKeyLogin. When the server accepts a login, both routes store the token and user fields
 * through SharedPrefsHelper and then call AppConstants.finishAllActivities. The agreedToTerms flag
 * gates the WEIXIN, password and one-tap routes, and every request replaces the shared
 * loadingDialog, which its own callbacks then dismiss.
 */
package com.ralteto.videoapp.activity.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.home.WebVievHtmlActivity;
import com.ralteto.videoapp.moddle.LoginSuccessEvent;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.ruffian.library.widget.RTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomAdapt so the AutoSize library takes this screen's scaling basis from
 * isBaseOnWidth and getSizeInDp rather than from the app-wide setting.
 */
public class Login2Activity extends BaseActivity implements CustomAdapt {

    /**
     * Tag used by the auth-token and number-prefetch callbacks; other log calls here use the
     * literal tags "login" and "login2" instead.
     */
    public static final String LOG_TAG = "login2";
    @BindView(R.id.login_header)
    LinearLayout loginHeader;
    @BindView(R.id.login_weixin)
    LinearLayout loginWeixin;
    @BindView(R.id.login_select_image)
    ImageView loginSelectImage;
    @BindView(R.id.login_select_tishi)
    TextView loginSelectTishi;
    @BindView(R.id.login_user_xieyi)
    TextView loginUserXieyi;
    @BindView(R.id.login_yinsi_xieyi)
    TextView loginYinsiXieyi;
    @BindView(R.id.login_yidog_fuwu)
    TextView loginYidogFuwu;
    @BindView(R.id.login_foot)
    RelativeLayout loginFoot;
    @BindView(R.id.login_defult_phonecode)
    RTextView loginDefultPhonecode;
    @BindView(R.id.login_defult_zhanghu)
    TextView loginDefultZhanghu;
    @BindView(R.id.login_defult)
    LinearLayout loginDefult;
    @BindView(R.id.login_4g_phone)
    RTextView login4gPhone;
    @BindView(R.id.login_4g_changephone)
    TextView login4gChangephone;
    @BindView(R.id.login_4g_onelogin)
    TextView login4gOnelogin;
    @BindView(R.id.login_4g_passlogin)
    TextView login4gPasslogin;
    @BindView(R.id.login_4g_other)
    TextView loginOther;
    @BindView(R.id.login_4g)
    LinearLayout login4g;
    /**
     * Set only inside switchLoginMode case 2, so the one-tap click and both AuthTokenListener
     * callbacks need that case to have run first.
     */
    private PhoneNumberAuthHelper authHelper;
    /**
     * Main-thread handler that delays closing the activity stack; wxLogin posts what 44 to it one
     * second after a successful login.
     */
    @SuppressLint("HandlerLeak")
    private Handler loginHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Hides the SDK's login loading view before closing activities, and only when
                // authHelper has been created.
                case 2:
                    Log.e("login","ConCant.LOGIN_OTHER_ACTIVITY="+AppConstants.activeCount);
                    if(authHelper != null){
                        authHelper.hideLoginLoading();
                    }
                    AppConstants.finishAllActivities();
                    break;

                // Reads the current count but only acts by calling finishAllActivities, the same
                // close step that oneKeyLogin runs without delay.
                case 44:
                    int activeCount = AppConstants.activeCount;
                    AppConstants.finishAllActivities();
                    break;
            }
        }
    };
    //1表示同意 0表示不同意
    public int agreedToTerms = 1;
    /**
     * Order matters: checkPermissions reads indexes 1 to 5 and prefetchPhoneNumber reads index 0,
     * yet both request the whole array whenever anything is missing.
     */
    private String[] requiredPermissions = {
            Manifest.permission.READ_PHONE_STATE, // 读取sim卡权限
            Manifest.permission.CHANGE_WIFI_STATE, // 切换wifi网络
            Manifest.permission.ACCESS_COARSE_LOCATION, // 基站定位权限
            Manifest.permission.ACCESS_FINE_LOCATION, // gps定位权限
            Manifest.permission.ACCESS_WIFI_STATE, // 获取wifi状态
            Manifest.permission.WRITE_EXTERNAL_STORAGE, // 允许写内存权限
    };
    /**
     * Shared by all requests; each new request overwrites it, so a callback dismisses whichever
     * dialog was created most recently.
     */
    private KProgressHUD loadingDialog;
    /**
     * Built once in onCreate and later handed to PhoneNumberAuthHelper.getInstance in
     * switchLoginMode.
     */
    private AuthTokenListener tokenListener;
    /**
     * Passed to UMShareAPI.getPlatformInfo; the results only arrive because onActivityResult
     * forwards them to UMShareAPI.
     */
    UMAuthListener wxAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
        }
        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Keys are read without null checks, so a missing entry travels on as null into the
            // JSON body and the intent extras.
            String uid = data.get("uid");
            String name = data.get("name");
            String header_url = data.get("profile_image_url");
            String sex = data.get("gender");
            String openid= data.get("openid");
            Log.e("login","登录成功");
            Log.e("login","获取微信登录信息"+"==uid="+uid+",name="+name+",header_url="+header_url+",sex="+sex+",openid="+openid);
            //判断是否绑定成功
            checkWeixinBind(uid,name,header_url,sex,openid);

        }
        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(Login2Activity.this, "登录失败："+t.getMessage(), Toast.LENGTH_LONG).show();
        }
        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(Login2Activity.this, "取消登录", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Asks the server whether this WEIXIN identity already has a bound account, with uid sent as
     * unionId and openCode as openId.
     */
    private void checkWeixinBind(String uid, String name, String header_url, String sex,String openCode) {
        // setCancellable(true) lets the user close the spinner, but the request keeps running and
        // its callback still acts on the reply.
        loadingDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在登录…").setCancellable(true).show();
        // This body is identical to the one wxLogin sends; bindType "2" and thirdAppId go with
        // every WEIXIN call here.
        JSONObject object = new JSONObject();
        try {
            object.put("unionId",uid);
            object.put("openId",openCode);
            object.put("bindType","2");
            object.put("thirdAppId","YOUR_WECHAT_APP_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttpUtils delivers these callbacks on the main thread, so toasts and startActivity are
        // called straight from them without runOnUiThread.
        OkHttpUtils.postString().url(ApiUrls.getInstance().isWxBindUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(object.toString())
                .build()
                .execute(new StringCallback() {
                    // A network failure only removes the spinner and shows no message, so the user
                    // stays on this screen.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("login","判断失败");
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("login","判断成功"+response);
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        try {
                            // A malformed reply throws JSONException and lands in the catch block,
                            // where nothing is shown after the spinner is closed.
                            JSONObject object = new JSONObject(response);
                            String code = object.optString("code");
                            // Only the text code "200" counts as success. optBoolean("data") is
                            // false when the field is missing, so that case is handled like an
                            // unbound account.
                            if(!CommonUtils.isEmpty(code) && code.equals("200")){
                                boolean data = object.optBoolean("data");
                                if(data){
                                    wxLogin(uid,name,header_url,sex,openCode);
                                }else{
                                    //绑定手机号
                                    Toast toast =  Toast.makeText(Login2Activity.this,"请先绑定手机号码",Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();

                                    // Tag 73 plus the profile extras tell LoginPhoneCodeActivity
                                    // that it is binding a phone number to this WEIXIN identity;
                                    // this screen stays open underneath.
                                    Intent intent = new Intent(Login2Activity.this,LoginPhoneCodeActivity.class);
                                    intent.putExtra("tag", 73);
                                    intent.putExtra("uid", uid);
                                    intent.putExtra("name", name);
                                    intent.putExtra("header", header_url);
                                    intent.putExtra("sex", sex);
                                    intent.putExtra("openid",openCode);
                                    startActivity(intent);

                                }
                            }else{
                                // For any code other than "200", the server's message field is
                                // shown as-is; an absent message gives an empty toast text.
                                CommonUtils.showToast(Login2Activity.this,object.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Exchanges the WEIXIN identity for a session and persists the returned account fields,
     * reached only after checkWeixinBind sees data true.
     */
    private void wxLogin(String uid, String name, String header_url, String sex,String openCode) {
        loadingDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在登录…").setCancellable(true).show();
        JSONObject object = new JSONObject();
        try {
            object.put("unionId",uid);
            object.put("openId",openCode);
            object.put("bindType","2");
            object.put("thirdAppId","YOUR_WECHAT_APP_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same transport as checkWeixinBind, but the target is wxLoginUrl and the reply carries a
        // data object instead of a boolean.
        OkHttpUtils.postString().url(ApiUrls.getInstance().wxLoginUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(object.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("login","登录失败");
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("login","登录成功");
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        try {
                            JSONObject object = new JSONObject(response);
                            String code = object.optString("code");
                            // The success toast appears before any field is read, so a reply with
                            // no data object still says the login worked and then closes the
                            // stack.
                            if(!CommonUtils.isEmpty(code) && code.equals("200")){

                                CommonUtils.showToast(Login2Activity.this,"登录成功");
                                JSONObject data = object.optJSONObject("data");
                                if(data != null){
                                    JSONObject userInfo = data.optJSONObject("userInfo");
                                    String token = data.optString("token");
                                    // On Android, optString turns a JSON null into the text
                                    // "null", so that text is rejected together with the empty
                                    // string before anything is stored.
                                    if(token != null && token.length() > 0 && !token.equals("null")){
                                        //保存token
                                        SharedPrefsHelper.getInstance().putString(Login2Activity.this,SharedPrefsHelper.getInstance().tokenKey,token);
                                    }
                                    if(userInfo != null){
                                        Log.e("login","获取微信登录的userInfo="+userInfo);
                                        String phone = userInfo.optString("phone");
                                        String userid = userInfo.optString("id");
                                        Log.e("login","获取微信登录的phone="+ phone+",id="+userid);
                                        // Example: userInfo {"id":"7","phone":null} stores
                                        // useridKey "7" and skips loginPhoneKey, because phone
                                        // comes back as the text "null".
                                        if(userid != null && userid.length() > 0 && !userid.equals("null")){
                                            //保存userid
                                            SharedPrefsHelper.getInstance().putString(Login2Activity.this,SharedPrefsHelper.getInstance().useridKey, userid);
                                        }
                                        if(phone != null && phone.length() > 0 && !phone.equals("null")){
                                            //保存登录手机号
                                            SharedPrefsHelper.getInstance().putString(Login2Activity.this,SharedPrefsHelper.getInstance().loginPhoneKey,phone);
                                        }

                                        // avatar and wxId go through CommonUtils.isEmpty instead
                                        // of the explicit "null" text check used for token, id and
                                        // phone.
                                        String avatar = userInfo.optString("avatar");
                                        if(!CommonUtils.isEmpty(avatar)){
                                            SharedPrefsHelper.getInstance().putString(Login2Activity.this,SharedPrefsHelper.getInstance().userHeaderImageKey,avatar);
                                        }

                                        String wxId = userInfo.optString("wxId");
                                        if(!CommonUtils.isEmpty(wxId)){
                                            SharedPrefsHelper.getInstance().putString(Login2Activity.this,SharedPrefsHelper.getInstance().unionidKey,wxId);
                                        }
                                    }
                                }
                                // Closing is delayed by one second so the success toast is shown
                                // first; unlike oneKeyLogin, no LoginSuccessEvent is posted on
                                // this route.
                                loginHandler.sendEmptyMessageDelayed(44,1000);

                            }else{
                                CommonUtils.showToast(Login2Activity.this,object.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the one-tap token obtained by AuthTokenListener to the server and, on success, stores
     * the account fields like wxLogin does.
     */
    private void oneKeyLogin(String token) {
        loadingDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在登录…").setCancellable(true).show();
        JSONObject object = new JSONObject();
        try {
            object.put("accessToken",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The token goes out only as a query parameter appended straight to loginByOneKeyUrl,
        // without URL encoding; the JSON object built above is not sent.
        OkHttpUtils.get().url(ApiUrls.getInstance().loginByOneKeyUrl+"accessToken="+token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        Log.e("login","一键登录失败");
                        CommonUtils.showToast(Login2Activity.this,"一键登录失败");
                    }

                    // Unlike the WEIXIN callbacks, this reply uses getString and getJSONObject,
                    // which throw on missing keys, so a partial reply jumps to the catch block and
                    // skips everything after it.
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("login","一键登录成功");
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        try {
                            JSONObject object = new JSONObject(response);
                            String code = object.getString("code");
                            if(!CommonUtils.isEmpty(code) && code.equals("200")){
                                CommonUtils.showToast(Login2Activity.this,"登录成功");
                                // getJSONObject never returns null, so this check always passes,
                                // and a missing data or userInfo key has already raised
                                // JSONException.
                                JSONObject data = object.getJSONObject("data");
                                if(data != null){
                                    JSONObject userInfo = data.getJSONObject("userInfo");
                                    String token = data.getString("token");
                                    if(token != null && token.length() > 0 && !token.equals("null")){
                                        //保存token
                                        SharedPrefsHelper.getInstance().putString(Login2Activity.this,SharedPrefsHelper.getInstance().tokenKey,token);
                                    }
                                    if(userInfo != null){
                                        Log.e("login","获取微信登录的userInfo="+userInfo);
                                        String phone = userInfo.optString("phone");
                                        String userid = userInfo.optString("id");
                                        Log.e("login","获取微信登录的phone="+ phone+",id="+userid);
                                        if(userid != null && userid.length() > 0 && !userid.equals("null")){
                                            //保存userid
                                            SharedPrefsHelper.getInstance().putString(Login2Activity.this,SharedPrefsHelper.getInstance().useridKey, userid);
                                        }
                                        if(phone != null && phone.length() > 0 && !phone.equals("null")){
                                            //保存登录手机号
                                            SharedPrefsHelper.getInstance().putString(Login2Activity.this,SharedPrefsHelper.getInstance().loginPhoneKey,phone);
                                        }

                                        String avatar = userInfo.optString("avatar");
                                        if(!CommonUtils.isEmpty(avatar)){
                                            SharedPrefsHelper.getInstance().putString(Login2Activity.this,SharedPrefsHelper.getInstance().userHeaderImageKey,avatar);
                                        }

                                        String wxId = userInfo.optString("wxId");
                                        if(!CommonUtils.isEmpty(wxId)){
                                            SharedPrefsHelper.getInstance().putString(Login2Activity.this,SharedPrefsHelper.getInstance().unionidKey,wxId);
                                        }
                                    }
                                }
                                Log.e("login","ConCant.LOGIN_OTHER_ACTIVITY="+AppConstants.activeCount);
                                // Posts LoginSuccessEvent on the default EventBus before the stack
                                // is closed, so subscribers in other components learn of the
                                // login.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent());
                                // Closes the activity stack at once here, whereas wxLogin waits
                                // one second through loginHandler.
                                AppConstants.finishAllActivities();

                            }else{
                                CommonUtils.showToast(Login2Activity.this,object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is needed for UMShareAPI to complete WEIXIN authorization and call
        // wxAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * RequiresApi M matches the permission check below, which is itself guarded by an SDK_INT
     * test.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_2);
        // Registers this instance in AppConstants.activityStack, the shared list the
        // finishAllActivities calls in this class act on.
        AppConstants.activityStack.add(this);
        ButterKnife.bind(this);

        // 设置沉浸式状态栏透明
        StatusBarUtils.setTranslucentStatusBar(this, true);
        // 设置状态栏字体颜色
        StatusBarUtils.setStatusBarLightMode(this);
        // 无法改变状态栏文字颜色时，设置半透明
        if (!StatusBarUtils.isStatusBarLightModeSupported(this, true)) {
            // Fallback for devices that can't use dark status-bar text: a semi-transparent dark
            // status bar is set instead.
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setMiddleTitle("登录");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Created before any click can happen, so switchLoginMode always has a listener to give
        // the auth SDK.
        tokenListener = new AuthTokenListener();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            checkPermissions();
        }
        // Draws the checkbox to match agreedToTerms, which starts at 1 (agreed), and shows the
        // default panel with the one-tap panel hidden.
        updateAgreementIcon();
        loginDefult.setVisibility(View.VISIBLE);
        login4g.setVisibility(View.GONE);
    }

    /**
     * Dismisses a visible spinner before destruction so its window is not left attached to a
     * finished activity.
     */
    @Override
    protected void onDestroy() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 一键登录获取token的回调
     */
    class AuthTokenListener implements TokenResultListener {
        /**
         * 预取号成功或者一键登录获取token成功后，该接口会触发回调
         * onTokenFailed 接口信息中可获取错误码
         *
         * @param token 返回的token
         */
        @Override
        public void onTokenSuccess(final String token) {
            Log.e(LOG_TAG, "用户获取token成功");
            // The SDK callback may not arrive on the main thread, so dialog, SDK and network work
            // is moved to the UI thread.
            Login2Activity.this.runOnUiThread(new Runnable() {
                public void run() {
                    if(loadingDialog != null){
                        loadingDialog.dismiss();
                    }
                    try {
                        // The callback string is itself JSON, and only its token field is used; an
                        // empty or missing token means nothing happens after the spinner closes.
                        JSONObject object = new JSONObject(token);
                        String logintoken = object.optString("token");
                        if(logintoken != null && logintoken.length() > 0){
                            // The SDK's authorization page is closed before the server login
                            // starts, so oneKeyLogin's spinner appears over this activity.
                            authHelper.quitAuthActivity();
                            //调用一键登录
                            oneKeyLogin(logintoken);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 获取token失败回调
         */
        @Override
        public void onTokenFailed(final String s) {
            // Any token failure, including a user backing out, closes the auth page and then every
            // activity in AppConstants.activityStack.
            Log.e(LOG_TAG, "用户获取token失败" + s);
            Login2Activity.this.runOnUiThread(new Runnable() {
                public void run() {
                    if(loadingDialog != null){
                        loadingDialog.dismiss();
                    }
                    // Parses the failure text into the SDK's TokenRet model; the result is not
                    // read further here.
                    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
                    authHelper.quitAuthActivity();
                    AppConstants.finishAllActivities();
                }
            });
        }
    }

    /**
     * Checks permissions at indexes 1 to 5 only; READ_PHONE_STATE at index 0 is checked later by
     * prefetchPhoneNumber.
     */
    private void checkPermissions() {
        int changeWifiState = ContextCompat.checkSelfPermission(this, requiredPermissions[1]);
        int coarseLocation = ContextCompat.checkSelfPermission(this, requiredPermissions[2]);
        int fineLocation = ContextCompat.checkSelfPermission(this, requiredPermissions[3]);
        int wifiState = ContextCompat.checkSelfPermission(this, requiredPermissions[4]);
        int writeExternal = ContextCompat.checkSelfPermission(this, requiredPermissions[5]);
        // If any one of the five is missing, the full six-entry array is requested under code 101,
        // so READ_PHONE_STATE is requested too.
        if (changeWifiState != PackageManager.PERMISSION_GRANTED
                || coarseLocation != PackageManager.PERMISSION_GRANTED
                || fineLocation != PackageManager.PERMISSION_GRANTED
                || wifiState != PackageManager.PERMISSION_GRANTED
                || writeExternal != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, requiredPermissions, 101);
        }
    }

    /**
     * ButterKnife sends all twelve listed views here; the switch on view id picks the action.
     */
    @OnClick({R.id.login_4g_changephone, R.id.login_4g_onelogin, R.id.login_4g_passlogin, R.id.login_4g_other,
            R.id.login_defult_phonecode, R.id.login_defult_zhanghu,
            R.id.login_select_image, R.id.login_select_tishi, R.id.login_user_xieyi,
            R.id.login_weixin, R.id.login_yidog_fuwu, R.id.login_yinsi_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.login_4g_changephone:
                //切换手机号码
                startActivity(new Intent(Login2Activity.this,LoginPhoneCodeActivity.class));
                break;
            case R.id.login_4g_onelogin:
                //一键登录
                if(agreedToTerms == 1){
                    // authHelper exists only after switchLoginMode(2). If the environment check
                    // fails, nothing happens and no message is shown.
                    if (authHelper.checkEnvAvailable()) {
                        authHelper.getLoginToken(this, 6000);
                        loadingDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("一键登录…").setCancellable(true).show();
                    }
                }else{
                    Toast toast =  Toast.makeText(this,R.string.login_gouxuan, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.login_4g_other:
                // Returns from the one-tap panel to the default panel, reversing switchLoginMode
                // case 2 without releasing authHelper.
                loginDefult.setVisibility(View.VISIBLE);
                login4g.setVisibility(View.GONE);
                break;
            // Same action as login_defult_zhanghu: opens LoginUserPassActivity with request code
            // 72, and only when terms are agreed.
            case R.id.login_4g_passlogin:
                Log.e("login2","用户密码登录");
                if(agreedToTerms == 1){
                    startActivityForResult(new Intent(Login2Activity.this,LoginUserPassActivity.class),72);
                }else{
                    CommonUtils.showToast(this,"请勾选同意示例《用户协议》《隐私协议》");
                }

                break;
            // The phone-code routes (this one and login_4g_changephone) are not gated by
            // agreedToTerms.
            case R.id.login_defult_phonecode:
                startActivity(new Intent(Login2Activity.this,LoginPhoneCodeActivity.class));
                break;
            case R.id.login_defult_zhanghu:
                //输入账号密码登录
                Log.e("login2","用户密码登录");
                if(agreedToTerms == 1){
                    startActivityForResult(new Intent(Login2Activity.this,LoginUserPassActivity.class),72);
                }else{
                    CommonUtils.showToast(this,"请勾选同意示例《用户协议》《隐私协议》");
                }
                break;
            // The icon and its caption both toggle agreedToTerms between 1 and 0, then redraw the
            // checkbox.
            case R.id.login_select_image:
            case R.id.login_select_tishi:
                if(agreedToTerms == 1){
                    agreedToTerms = 0;
                }else{
                    agreedToTerms = 1;
                }
                updateAgreementIcon();
                break;
            case R.id.login_user_xieyi:
                // Each agreement view opens WebVievHtmlActivity with a title extra and a url extra
                // taken from ApiUrls.
                Intent intent = new Intent(Login2Activity.this, WebVievHtmlActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", ApiUrls.getInstance().userAgreementUrl);
                startActivity(intent);
                break;
            case R.id.login_weixin:
                //弹出授权登录
                if(agreedToTerms == 1){
                    // Starts WEIXIN authorization; the outcome returns through onActivityResult to
                    // wxAuthListener.
                    UMShareAPI.get(this).getPlatformInfo(this,SHARE_MEDIA.WEIXIN,wxAuthListener);
                }else{
                    CommonUtils.showToast(this,"请勾选同意示例《用户协议》《隐私协议》");
                }

                break;
            case R.id.login_yidog_fuwu:
                Intent intent1 = new Intent(Login2Activity.this, WebVievHtmlActivity.class);
                intent1.putExtra("title", "中国移动认证服务协议");
                intent1.putExtra("url", ApiUrls.getInstance().registrationAgreementUrl);
                startActivity(intent1);
                break;
            case R.id.login_yinsi_xieyi:
                Intent intent2 = new Intent(Login2Activity.this, WebVievHtmlActivity.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("url", ApiUrls.getInstance().privacyPolicyUrl);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Keeps the checkbox image in step with agreedToTerms; callers must run it after each change
     * to the flag.
     */
    private void updateAgreementIcon() {
        if(agreedToTerms == 1){
            loginSelectImage.setImageResource(R.mipmap.youhui_select);
        }else{
            loginSelectImage.setImageResource(R.mipmap.youhui_normal);
        }
    }

    /**
     * 切换登录模式
     * @param loginMode //0:不支持，1:wifi模式，2:4g模式
     */
    private void switchLoginMode(int loginMode) {
        // Any mode other than 0, 1 or 2 matches no case and changes nothing.
        switch (loginMode) {
            case 0:
                CommonUtils.showToast(this,"当前网络已断开！");
                break;
            case 1:
                login4g.setVisibility(View.GONE);
                loginDefult.setVisibility(View.VISIBLE);
                break;
            case 2:
                login4g.setVisibility(View.VISIBLE);
                loginDefult.setVisibility(View.GONE);
                // Mode 2 is the only place authHelper is created; it is linked to tokenListener,
                // so every later getLoginToken reports to AuthTokenListener.
                authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
                authHelper.setLoggerEnable(false);
                authHelper.setAuthSDKInfo(ApiUrls.getInstance().encodedKey);
                // 先判断网络环境是否支持
                if (authHelper.checkEnvAvailable()) {
                    //平台要求6.0以上申请相关权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // From Android M onward, prefetching goes through the READ_PHONE_STATE
                        // check; older versions accelerate directly, since runtime permissions
                        // don't apply there.
                        prefetchPhoneNumber();
                    } else {
                        // 加速
                        authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
                            @Override
                            public void onTokenSuccess(String vendor) {
                                Log.e(LOG_TAG, "预取号码成功" + vendor);
                            }

                            @Override
                            public void onTokenFailed(String vendor, String s) {
                                Log.e(LOG_TAG, "预取号码失败");
                            }
                        });
                    }
                }

                break;
        }
    }

    /**
     * 预取号
     */
    private void prefetchPhoneNumber() {
        //进行预取号
        if (ContextCompat.checkSelfPermission(this, requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            //未授权，则获取READ_PHONE_STATE权限
            requestPermissions(1001);
        } else {
            // Prefetch runs only once the phone-state permission is granted; if it is missing, the
            // full array is requested under code 1001 and no prefetch starts from here.
            authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(String s) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(LOG_TAG, "预取号码成功:" + s);
                        }
                    });
                }

                @Override
                public void onTokenFailed(String s, String s1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(LOG_TAG, "预取号码失败");
                        }
                    });
                }
            });
        }
    }

    /**
     * 申请权限
     *
     * @param requestCode
     */
    private void requestPermissions(int requestCode) {
        // Always requests every entry of requiredPermissions, not just the missing one, using the
        // given request code.
        ActivityCompat.requestPermissions(this, requiredPermissions, requestCode);
    }

    /**
     * Returning false makes AutoSize scale by screen height, so getSizeInDp supplies the design
     * height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Delegates the design size to the shared screen-adapter helper in CommonUtils.
     */
    @Override
    public float getSizeInDp() {
        return CommonUtils.getScreenAdapter().computeSizeInDp(this);
    }
}
