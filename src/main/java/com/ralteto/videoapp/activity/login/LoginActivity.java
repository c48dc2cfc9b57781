/*
 * Runs the login screen. On create it sets up a PhoneNumberAuthHelper authorization page with a
 * WeChat footer and asks it for a one-tap login token. A successful token goes to
 * loginByAccessToken, which exchanges it with the server. The WeChat route runs from a UMShareAPI
 * profile fetch through umAuthListener to checkWeixinBinding, which either calls loginByWechat or
 * sends the user to phone binding in LoginPhoneCodeActivity. Both server logins store the token
 * and user fields through SharedPrefsHelper, then close the tracked activities through
 * AppConstants. The progress HUD, the auth helper and the agreementChecked flag are shared by all
 * callbacks, and several one-tap failure branches fall back to Login2Activity.
 */
package com.ralteto.videoapp.activity.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.home.WebVievHtmlActivity;
import com.ralteto.videoapp.moddle.LoginSuccessEvent;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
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

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomAdapt so the screen-adaptation library asks this activity for its design size
 * and scaling axis through getSizeInDp and isBaseOnWidth, instead of using global defaults.
 */
public class LoginActivity extends BaseActivity implements CustomAdapt {
    /**
     * Log tag shared by every Log call in this activity, including those inside anonymous
     * callbacks.
     */
    public static final String TAG = "login";
    /**
     * ButterKnife-bound views from the inflated layout; the binding itself is assumed to happen in
     * BaseActivity, and these fields stay null until it has run.
     */
    @BindView(R.id.login_header)
    LinearLayout loginHeader;
    @BindView(R.id.login_4g_phone)
    RTextView login4gPhone;
    @BindView(R.id.login_4g_onelogin)
    TextView login4gOnelogin;
    @BindView(R.id.login_4g_other)
    TextView loginOther;
    @BindView(R.id.login_4g_changephone)
    TextView login4gChangephone;
    @BindView(R.id.login_4g_passlogin)
    TextView login4gPasslogin;
    /**
     * Panel for the one-tap login path; switchLoginMode and the login_4g_other click swap its
     * visibility with loginDefult, so at most one of the two is shown after either runs.
     */
    @BindView(R.id.login_4g)
    LinearLayout login4g;
    @BindView(R.id.login_user_xieyi)
    TextView loginUserXieyi;
    @BindView(R.id.login_select_image)
    ImageView loginSelectImage;
    @BindView(R.id.login_select_tishi)
    TextView loginSelectTishi;
    @BindView(R.id.login_yidog_fuwu)
    TextView loginYidogFuwu;
    @BindView(R.id.login_yinsi_xieyi)
    TextView loginYinsiXieyi;
    @BindView(R.id.login_foot)
    RelativeLayout loginFoot;
    @BindView(R.id.login_defult_phonecode)
    RTextView loginDefultPhonecode;
    @BindView(R.id.login_defult_zhanghu)
    TextView loginDefultZhanghu;
    @BindView(R.id.login_weixin)
    ImageView loginWeixin;
    /**
     * Fallback panel holding the phone-code, account and WeChat entries; its visibility is always
     * set opposite to login4g.
     */
    @BindView(R.id.login_defult)
    LinearLayout loginDefult;
    /**
     * Single progress dialog reused by every request; each login method replaces it with a new
     * instance, and each callback dismisses whatever instance is current, so overlapping requests
     * may dismiss a newer HUD.
     */
    private KProgressHUD loadingHud;
    /**
     * Auth helper obtained in onCreate and again in switchLoginMode; the token callbacks, the UI
     * click listener and the handler all reach it through this field.
     */
    private PhoneNumberAuthHelper authHelper;
    /**
     * Receives the result of getLoginToken from the auth helper; both branches move their work
     * onto the UI thread because they dismiss the HUD and start or finish activities.
     */
    class TokenResultHandler implements TokenResultListener{
        @Override
        public void onTokenFailed(final String result) {
            Log.e(TAG,"用户获取token失败"+result);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingHud!=null){
                        loadingHud.dismiss();
                    }
                    // The failure payload is parsed with fastjson into TokenRet; only code
                    // "600011" opens Login2Activity, and for any code the auth page is then closed
                    // and all tracked activities finished.
                    TokenRet tokenRet=JSON.parseObject(result,TokenRet.class);
                    if (tokenRet.getCode().equals("600011")){
                        startActivity(new Intent(LoginActivity.this,Login2Activity.class));
                    }
                    // Runs after the optional startActivity, so the new Login2Activity has already
                    // been requested before finishAllActivities closes the stack this activity
                    // belongs to.
                    authHelper.quitAuthActivity();
                    AppConstants.finishAllActivities();
                }
            });
        }

        @Override
        public void onTokenSuccess(final String result) {
            Log.e(TAG,"用户获取token成功");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingHud!=null){
                        loadingHud.dismiss();
                    }
                    try {
                        // Parsed with org.json here rather than fastjson; optString returns an
                        // empty string when "token" is absent, so a success payload without a
                        // token leaves the auth page open and starts no login.
                        JSONObject jsonObject=new JSONObject(result);
                        String token=jsonObject.optString("token");
                        Log.e(TAG,"用户获取token成功");
                        if (token!=null&&token.length()>0){
                            // The auth page is closed before the server call so the HUD shown by
                            // loginByAccessToken is visible on this activity.
                            authHelper.quitAuthActivity();
                            loginByAccessToken(token);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    /**
     * Main-thread handler that turns delayed messages into the final close-out of the login flow;
     * loginByWechat posts what 44 after 1000 ms.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Hides the auth page's loading state without quitting it, then finishes every
                // tracked activity.
                case 2:
                    int count= AppConstants.activeCount;
                    Log.e(TAG,"ConCant.LOGIN_OTHER_ACTIVITY="+count);
                    if (authHelper!=null){
                        authHelper.hideLoginLoading();
                    }
                    AppConstants.finishAllActivities();
                    break;
                // Quits the auth page entirely before finishing the activity stack; the null check
                // covers the case where the helper was never created.
                case 44:
                    int count1= AppConstants.activeCount;
                    if (authHelper!=null){
                        authHelper.quitAuthActivity();
                    }
                    AppConstants.finishAllActivities();
                    break;
            }
        }
    };
    /**
     * Created once in onCreate and passed to every PhoneNumberAuthHelper.getInstance call, so both
     * helper acquisitions report to the same handler.
     */
    private TokenResultHandler tokenListener;
    /**
     * Gate for the WeChat, password and one-tap routes; starts at 1 to match setPrivacyState(true)
     * on the auth page, and is updated by the auth page's checkbox events and by the local
     * checkbox toggle.
     */
    public int agreementChecked = 1; // 0-未选中； 1-选中
    /**
     * Order matters: index 0 is read by prefetchPhoneNumber and indices 1 to 5 by
     * checkAndRequestPermissions, while both request calls pass the whole array.
     */
    private String[] loginPermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Forwards results to UMShareAPI, which needs them to complete the WeChat authorization and
     * invoke umAuthListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Design size for the adaptation library comes from CommonUtils; together with isBaseOnWidth
     * returning false it is applied along the screen height.
     */
    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getSizeInDp(this);
    }
    /**
     * Callback for the WeChat profile fetch started from the footer button or the login_weixin
     * click; only onComplete continues the login.
     */
    UMAuthListener umAuthListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Missing keys come back as null from the map and are passed through unchanged into
            // the binding check and, later, the phone-binding intent extras.
            String uid = data.get("uid");
            String name = data.get("name");
            String header_url = data.get("profile_image_url");
            String sex = data.get("gender");
            String openid = data.get("openid");
            Log.e(TAG,"登录成功");
            Log.e(TAG,"获取微信登录信息==uid="+uid+",name="+name+",header_url="+header_url+",sex="+sex+",openid="+openid);
            checkWeixinBinding(uid,name,header_url,sex,openid);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Uses the throwable's message directly; a null message shows as the text "null" after
            // the prefix.
            Toast.makeText(LoginActivity.this, "登录失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginActivity.this, "取消登录", Toast.LENGTH_LONG).show();
        }

    };
    /**
     * Sets up the invisible host window, then configures the auth page and either requests a token
     * or falls back to Login2Activity, all within this one call.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_2);
        // Makes this activity's own layout fully transparent, so the user sees the authorization
        // page the helper opens rather than activity_login_2.
        getWindow().getDecorView().setAlpha(0);
        // Registers this activity so AppConstants.finishAllActivities can close it after login
        // succeeds or the token request fails.
        AppConstants.activityStack.add(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // Dark status-bar icons may not be supported on every device; when the call reports
        // failure a translucent black bar colour (0x55000000) is set instead so light icons stay
        // readable.
        boolean success= StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!success)
        StatusBarUtils.setStatusBarColor(this,0x55000000);

        tokenListener = new TokenResultHandler();
        // Always true inside this method because of @RequiresApi(M), so the permission check runs
        // on every creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            checkAndRequestPermissions();
        }
        // The helper must have its listener and SDK info set before any UI config or token request
        // below uses it.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.setLoggerEnable(false);
        authHelper.setAuthSDKInfo(ApiUrls.getInstance().encodedKey);
        // Everything from here to setAuthUIConfig only describes the authorization page; nothing
        // is shown until getLoginToken is called.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder();
        builder.setStatusBarColor(getResources().getColor(R.color.white)); // 设置状态栏颜色状态栏
        builder.setLightColor(true);  // 浅色状态栏模式。
        builder.setNavColor(getResources().getColor(R.color.white)); // 设置导航栏颜色
        builder.setNavText("登录");
        builder.setNavTextColor(getResources().getColor(R.color.black)); // 设置导航栏标题文字颜色
        builder.setNavReturnImgPath("back"); // 设置导航返回图片
        builder.setNavReturnImgWidth(CommonUtils.getInstance().dp2px(this,10)); // 设置导航返回图标宽度
        builder.setNavReturnImgHeight(CommonUtils.getInstance().dp2px(this,10)); // 设置导航返回图标高度
        builder.setNavReturnScaleType(ImageView.ScaleType.CENTER);

        // Logo is hidden, so the slogan and number layout sit under the navigation bar; the slogan
        // offset and privacy offset are converted from dp to pixels with dp2px.
        builder.setLogoHidden(true);
        builder.setLogoOffsetY(0);

        builder.setSloganTextSize(26);
        builder.setSloganTextColor(getResources().getColor(R.color.home_location));
        builder.setSloganText("          Hello~\n欢迎来到星河影视");
        builder.setSloganOffsetY(CommonUtils.getInstance().dp2px(LoginActivity.this,30));

        builder.setLogBtnBackgroundPath("background_onekey_login");
        builder.setLogBtnTextColor(getResources().getColor(R.color.black));
        // The two privacy links reuse the same URLs that onViewClicked opens in
        // WebVievHtmlActivity, so both screens show the same documents.
        builder.setPrivacyBefore("我已阅读并同意星河");
        builder.setAppPrivacyColor(getResources().getColor(R.color.juan_touming), getResources().getColor(R.color.jigou_normal));
        builder.setAppPrivacyOne("《用户协议》",ApiUrls.getInstance().userAgreementUrl);
        builder.setAppPrivacyTwo("《隐私政策》",ApiUrls.getInstance().privacyPolicyUrl);
        builder.setCheckedImgPath("youhui_select");
        builder.setPrivacyOffsetY(CommonUtils.getInstance().dp2px(this,150));

        builder.setNumberSize(21);
        // Starts the auth page with the agreement checkbox ticked, consistent with the initial
        // agreementChecked value of 1.
        builder.setPrivacyState(true);

        // Inflated against the decor view only to get layout parameters; attachToRoot is false, so
        // the view is shown only once it is registered with the helper below.
        View view=LayoutInflater.from(this).inflate(R.layout.login_third_footer,(ViewGroup)getWindow().getDecorView(),false);
        view.findViewById(R.id.login_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The footer's WeChat button reads the same flag as login_weixin in onViewClicked,
                // so the auth page checkbox events must keep it current.
                if (agreementChecked==1){
                    UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }else {
                    CommonUtils.showToast(LoginActivity.this,"请勾选同意星河《用户协议》《隐私协议》");
                }
            }
        });
        // Places the footer inside the authorization page; its CustomInterface click does nothing
        // because the WeChat button inside the footer handles its own clicks.
        authHelper.addAuthRegistViewConfig("switch_acc_tv",new AuthRegisterViewConfig.Builder()
                .setView(view)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {

                    }
                }).build());
        // Receives control events from the authorization page; every event first clears a visible
        // HUD, then the code decides what else happens.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, com.alibaba.fastjson.JSONObject object) {
                if (loadingHud !=null&& loadingHud.isShowing()){
                    loadingHud.dismiss();
                }
                Log.e("???",""+code+","+(object!=null ? object.toJSONString() : ""));
                // For "700003" the event object's isChecked value overwrites agreementChecked;
                // when the object is null the previous value is kept.
                if (code.equals("700003")){
                    if (object != null) {
                        if (object.getBoolean("isChecked")){
                            agreementChecked=1;
                        }else {
                            agreementChecked=0;
                        }
                    }
                }else if (code.equals("700001")){
                    startActivity(new Intent(LoginActivity.this,Login2Activity.class));
                }
            }
        });
        // Must be applied before getLoginToken so the token request opens the page with this
        // configuration.
        authHelper.setAuthUIConfig(builder.create());
        // The 6000 argument is the token request timeout in milliseconds; if the environment check
        // fails the user goes straight to Login2Activity and this invisible activity is finished.
        if (authHelper.checkEnvAvailable()){
            authHelper.getLoginToken(this, 6000);
        }else {
            startActivity(new Intent(this, Login2Activity.class));
            finish();
        }

    }
    /**
     * Dismisses a still-visible HUD before the activity is torn down, so the dialog is not left
     * attached to a finished window.
     */
    @Override
    protected void onDestroy() {
        if (loadingHud!=null&& loadingHud.isShowing()){
            loadingHud.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Returning false tells the adaptation library to scale by height using the value from
     * getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Asks the server whether this WeChat identity is already bound; a bound identity logs in
     * through loginByWechat, and an unbound one is sent to LoginPhoneCodeActivity carrying the
     * profile fields for binding.
     */
    private void checkWeixinBinding(String uid, String name, String header_url, String sex, String openid) {
        loadingHud = KProgressHUD.create(LoginActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在登录…")
                .setCancellable(true)
                .show();
        // uid from the WeChat profile is sent as unionId and openid as openId; bindType and
        // thirdAppId are fixed strings.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("unionId",uid);
            jsonObject.put("openId",openid);
            jsonObject.put("bindType","2");
            jsonObject.put("thirdAppId","YOUR_WECHAT_APP_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a raw JSON body; the callbacks are assumed to run on the main thread, which is
        // why they touch the HUD and start activities directly.
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().isWxBindUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Log.e(TAG,"判断失败");
                        if (loadingHud!=null){
                            loadingHud.dismiss();
                        }
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,"判断成功"+response);
                        if (loadingHud!=null){
                            loadingHud.dismiss();
                        }
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String code=jsonObject.optString("code");
                            // Success requires the string code "200"; "data" is read with
                            // optBoolean, so a missing or non-boolean value counts as not bound
                            // and leads to the phone-binding screen.
                            if (!CommonUtils.isEmpty(code) && code.equals("200")){
                                boolean isBind=jsonObject.optBoolean("data");
                                if (isBind){
                                    loginByWechat(uid,name,header_url,sex,openid);
                                }else {
                                    Toast toast=Toast.makeText(LoginActivity.this,"请先绑定手机号码",Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.show();
                                    Intent toPhoneBind=new Intent(LoginActivity.this,LoginPhoneCodeActivity.class);
                                    // The extra tag 73 is passed along with the profile so
                                    // LoginPhoneCodeActivity can tell this binding flow from its
                                    // other entries.
                                    toPhoneBind.putExtra("tag",73);
                                    toPhoneBind.putExtra("uid",uid);
                                    toPhoneBind.putExtra("name",name);
                                    toPhoneBind.putExtra("header",header_url);
                                    toPhoneBind.putExtra("sex",sex);
                                    toPhoneBind.putExtra("openid",openid);
                                    startActivity(toPhoneBind);
                                }
                            }else {
                                // optString yields an empty string when "message" is absent, so
                                // the toast may be blank.
                                String message=jsonObject.optString("message");
                                CommonUtils.showToast(LoginActivity.this,message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    /**
     * Performs the WeChat login with the same request body as checkWeixinBinding, stores the
     * returned session fields, then closes the login flow through the handler.
     */
    private void loginByWechat(String uid, String name, String header_url, String sex, String openid) {
        loadingHud = KProgressHUD.create(LoginActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在登录…")
                .setCancellable(true)
                .show();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("unionId",uid);
            jsonObject.put("openId",openid);
            jsonObject.put("bindType","2");
            jsonObject.put("thirdAppId","YOUR_WECHAT_APP_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().wxLoginUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failure only dismisses the HUD; no toast and no navigation follow.
                        Log.e(TAG,"登录失败");
                        if (loadingHud!=null){
                            loadingHud.dismiss();
                        }
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,"登录成功");
                        if (loadingHud!=null){
                            loadingHud.dismiss();
                        }
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String code=jsonObject.optString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")){
                                CommonUtils.showToast(LoginActivity.this,"登录成功");
                                // getJSONObject throws when "data" is missing, which skips all
                                // storing and the handler message and ends in the catch block
                                // below.
                                JSONObject dataObject=jsonObject.getJSONObject("data");
                                if (dataObject!=null){
                                    JSONObject userObject=dataObject.optJSONObject("userInfo");
                                    String token=dataObject.optString("token");
                                    // optString turns a JSON null into the text "null", so that
                                    // literal is excluded together with empty strings before
                                    // anything is stored.
                                    if (token!=null&&token.length()>0&&!token.equals("null")){
                                        SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().tokenKey,token);
                                    }
                                    if (userObject!=null){
                                        Log.e(TAG,"获取微信登录的userInfo="+userObject);
                                        String phone=userObject.optString("phone");
                                        String userId=userObject.optString("id");
                                        Log.e(TAG,"获取微信登录的phone="+phone+",id="+userId);
                                        if (userId!=null&&userId.length()>0&&!userId.equals("null")){
                                            SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().useridKey,userId);
                                        }
                                        if (phone!=null&&phone.length()>0&&!phone.equals("null")){
                                            SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().loginPhoneKey,phone);
                                        }
                                        // Avatar, wxId and nickName are each stored only when
                                        // non-empty, so a missing field leaves any earlier stored
                                        // value in place.
                                        String avatar=userObject.optString("avatar");
                                        if (!CommonUtils.isEmpty(avatar))
                                            SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().userHeaderImageKey,avatar);
                                        String unionId=userObject.optString("wxId");
                                        if (!CommonUtils.isEmpty(unionId))
                                            SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().unionidKey,unionId);
                                        String nickName=userObject.optString("nickName");
                                        if (!CommonUtils.isEmpty(nickName))
                                            SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().nickNameKey,nickName);
                                    }
                                }
                                // After 1000 ms the handler quits the auth page and finishes all
                                // tracked activities; this path posts no LoginSuccessEvent.
                                handler.sendEmptyMessageDelayed(44,1000);
                            }else {
                                String message=jsonObject.optString("message");
                                CommonUtils.showToast(LoginActivity.this,message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Exchanges the one-tap token for a session; on success it stores the session fields, posts
     * LoginSuccessEvent and closes the stack, and on error or an unexpected response it falls back
     * to Login2Activity.
     */
    private void loginByAccessToken(String accessToken) {
        loadingHud = KProgressHUD.create(LoginActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在登录…")
                .setCancellable(true)
                .show();
        // This JSON object is built but never sent; the token travels in the query string of the
        // GET request below.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accessToken",accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The token is appended directly after loginByOneKeyUrl, so that URL string must already
        // end where a query parameter can follow.
        OkHttpUtils.get().url(ApiUrls.getInstance().loginByOneKeyUrl+"accessToken="+accessToken)
        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any network failure shows a toast, opens Login2Activity and finishes
                        // this activity.
                        if (loadingHud!=null){
                            loadingHud.dismiss();
                        }
                        Log.e(TAG,"一键登录失败");
                        CommonUtils.showToast(LoginActivity.this,"一键登录失败");
                        startActivity(new Intent(LoginActivity.this,Login2Activity.class));
                        finish();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,"一键登录成功");
                        if (loadingHud!=null){
                            loadingHud.dismiss();
                        }
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // Unlike loginByWechat, this parsing uses getString and getJSONObject,
                            // so a missing code, data, userInfo or token throws and is handled by
                            // the catch block, which also falls back to Login2Activity.
                            String code=jsonObject.getString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")){
                                CommonUtils.showToast(LoginActivity.this,"登录成功");
                                JSONObject dataObject=jsonObject.getJSONObject("data");
                                if (dataObject!=null){
                                    // userInfo is read before token; for example, a response with
                                    // data holding a token but no userInfo stores nothing, because
                                    // the exception is thrown before the token line.
                                    JSONObject userObject=dataObject.getJSONObject("userInfo");
                                    String token=dataObject.getString("token");
                                    if (token!=null&&token.length()>0&&!token.equals("null")){
                                        SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().tokenKey,token);
                                    }
                                    if (userObject!=null){
                                        Log.e(TAG,"获取微信登录的userInfo="+userObject);
                                        String phone=userObject.optString("phone");
                                        String userId=userObject.optString("id");
                                        Log.e(TAG,"获取微信登录的phone="+phone+",id="+userId);
                                        if (userId!=null&&userId.length()>0&&!userId.equals("null")){
                                            SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().useridKey,userId);
                                        }
                                        if (phone!=null&&phone.length()>0&&!phone.equals("null")){
                                            SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().loginPhoneKey,phone);
                                        }
                                        String avatar=userObject.optString("avatar");
                                        if (!CommonUtils.isEmpty(avatar))
                                            SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().userHeaderImageKey,avatar);
                                        String unionId=userObject.optString("wxId");
                                        if (!CommonUtils.isEmpty(unionId))
                                            SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().unionidKey,unionId);
                                        String nickName=userObject.optString("nickName");
                                        if (!CommonUtils.isEmpty(nickName))
                                            SharedPrefsHelper.getInstance().putString(LoginActivity.this,SharedPrefsHelper.getInstance().nickNameKey,nickName);
                                    }
                                }
                                int count= AppConstants.activeCount;
                                Log.e(TAG,"ConCant.LOGIN_OTHER_ACTIVITY="+count);

                                // The event is posted before the stack is finished, so subscribers
                                // in other activities can react while they still exist.
                                EventBus.getDefault().post(new LoginSuccessEvent());
                                AppConstants.finishAllActivities();
                            }else {
                                // Login2Activity is started and this activity finished before the
                                // message is read; if "message" is missing, getString throws and
                                // the catch block starts Login2Activity again.
                                startActivity(new Intent(LoginActivity.this,Login2Activity.class));
                                finish();
                                String message=jsonObject.getString("message");
                                CommonUtils.showToast(LoginActivity.this,message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            startActivity(new Intent(LoginActivity.this,Login2Activity.class));
                            finish();
                        }
                    }
                });
    }

    /**
     * 申请所需要的权限
     */
    private void checkAndRequestPermissions() {
        // Index 0 (READ_PHONE_STATE) is not checked here; it is checked separately in
        // prefetchPhoneNumber.
        int changeWifi = ContextCompat.checkSelfPermission(this, loginPermissions[1]);
        int location = ContextCompat.checkSelfPermission(this, loginPermissions[2]);
        int location1 = ContextCompat.checkSelfPermission(this, loginPermissions[3]);
        int wifi = ContextCompat.checkSelfPermission(this, loginPermissions[4]);
        int permissionStorage =ContextCompat.checkSelfPermission(this, loginPermissions[5] );
        if (changeWifi != PackageManager.PERMISSION_GRANTED
                || location != PackageManager.PERMISSION_GRANTED
                || location1 != PackageManager.PERMISSION_GRANTED
                || wifi != PackageManager.PERMISSION_GRANTED ||
                permissionStorage != PackageManager.PERMISSION_GRANTED) {
            // When any of the five checked permissions is missing, the whole array is requested
            // under code 101, including READ_PHONE_STATE.
            int requestCode = 101;
            ActivityCompat.requestPermissions(this, loginPermissions, requestCode);
        }
    }

    /**
     * Routes clicks by view id; the password, WeChat and one-tap entries check agreementChecked
     * first, while the phone-code and agreement links always proceed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_4g_changephone:
                startActivity(new Intent(this, LoginPhoneCodeActivity.class));
                break;
            case R.id.login_4g_onelogin:
                // The HUD is shown only after getLoginToken is called and only if the environment
                // check passes; it is dismissed by the token callbacks or by the next auth page
                // control event.
                if (agreementChecked ==1){
                    if (authHelper.checkEnvAvailable()){
                        authHelper.getLoginToken(this, 6000);
                        loadingHud = KProgressHUD.create(LoginActivity.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel("一键登录…")
                                .setCancellable(true)
                                .show();
                    }

                }else {
                    Toast toast=Toast.makeText(LoginActivity.this,R.string.login_gouxuan,Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                break;
            // Switches from the one-tap panel to the fallback panel without touching the auth
            // helper.
            case R.id.login_4g_other:
                loginDefult.setVisibility(View.VISIBLE);
                login4g.setVisibility(View.GONE);
                break;
            case R.id.login_4g_passlogin:
                Log.e(TAG,"用户密码登录");
                if (agreementChecked ==1){
                    // Request code 72 is passed so the result returns through onActivityResult,
                    // which also forwards it to UMShareAPI.
                    startActivityForResult(new Intent(this,LoginUserPassActivity.class),72);
                }else {
                    CommonUtils.showToast(LoginActivity.this,"请勾选同意星河《用户协议》《隐私协议》");
                }
                break;
            case R.id.login_user_xieyi:
                Intent userAgreeIntent=new Intent(LoginActivity.this,WebVievHtmlActivity.class);
                userAgreeIntent.putExtra("title","用户协议");
                userAgreeIntent.putExtra("url",ApiUrls.getInstance().userAgreementUrl);
                startActivity(userAgreeIntent);
                break;
            case R.id.login_yidog_fuwu:
                Intent yidongIntent=new Intent(LoginActivity.this,WebVievHtmlActivity.class);
                yidongIntent.putExtra("title","中国移动认证服务协议");
                yidongIntent.putExtra("url",ApiUrls.getInstance().registrationAgreementUrl);
                startActivity(yidongIntent);
                break;
            case R.id.login_yinsi_xieyi:
                Intent yinsiIntent=new Intent(LoginActivity.this,WebVievHtmlActivity.class);
                yinsiIntent.putExtra("title","隐私政策");
                yinsiIntent.putExtra("url",ApiUrls.getInstance().privacyPolicyUrl);
                startActivity(yinsiIntent);
                break;
            case R.id.login_defult_phonecode:
                startActivity(new Intent(this, LoginPhoneCodeActivity.class));
                break;
            case R.id.login_defult_zhanghu:
                Log.e(TAG,"用户密码登录");
                if (agreementChecked ==1){
                    startActivityForResult(new Intent(this,LoginUserPassActivity.class),72);
                }else {
                    CommonUtils.showToast(LoginActivity.this,"请勾选同意星河《用户协议》《隐私协议》");
                }

                break;
            // Same WeChat entry point as the footer button configured in onCreate, gated by the
            // same flag and message.
            case R.id.login_weixin:
                if (agreementChecked ==1){
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);

                }else {
                    CommonUtils.showToast(LoginActivity.this,"请勾选同意星河《用户协议》《隐私协议》");
                }
                break;
            // Both the checkbox image and its hint text toggle agreementChecked between 0 and 1,
            // then redraw the image to match.
            case R.id.login_select_image:
            case R.id.login_select_tishi:
                if (agreementChecked ==1){
                    agreementChecked =0;
                }else {
                    agreementChecked =1;
                }
                updateAgreementCheckbox();
                break;

        }
    }
    /**
     * Picks a panel from a mode value: 0 only warns that the network is down, 1 shows the fallback
     * panel, and 2 shows the one-tap panel and prepares the helper; other values do nothing.
     */
    private void switchLoginMode(int type) {
        switch (type) {
            case 0: // 无网络
                CommonUtils.showToast(LoginActivity.this,"当前网络已断开！");
                break;
            case 1:
                login4g.setVisibility(View.GONE);
                loginDefult.setVisibility(View.VISIBLE);
                break;
            case 2:
                login4g.setVisibility(View.VISIBLE);
                loginDefult.setVisibility(View.GONE);
                // Reacquires the helper with the same listener and SDK info as onCreate before the
                // environment check, so this path works even if the field was never set.
                authHelper = PhoneNumberAuthHelper.getInstance(LoginActivity.this, tokenListener);
                //true表示输出日志，上线时设为false
                authHelper.setLoggerEnable(false);
                authHelper.setAuthSDKInfo(ApiUrls.getInstance().encodedKey);
                if (authHelper.checkEnvAvailable()) { // 终端支持认证
                    // On Marshmallow and later, prefetching goes through prefetchPhoneNumber so
                    // the phone-state permission is checked first; older versions request it
                    // directly with a 5000 ms timeout.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        prefetchPhoneNumber();
                    } else {
                        //提前获取LoginToken，加快拉起授权页面速度
                        authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
                            @Override
                            public void onTokenSuccess(String accelerateSuccessTip) {
                                Log.e(TAG, "预取号码成功" + accelerateSuccessTip);
                            }
                            @Override
                            public void onTokenFailed(String s, String s1) {
                                Log.e(TAG, "预取号码失败" );
                            }
                        });
                    }
                }
                break;

        }
    }

    /**
     * Only the image changes; loginSelectTishi keeps its text whatever the state.
     */
    private void updateAgreementCheckbox() {
        if (agreementChecked ==1){
            loginSelectImage.setImageResource(R.mipmap.youhui_select);
        }else {
            loginSelectImage.setImageResource(R.mipmap.youhui_normal);
        }
    }
    /**
     * Prefetches the login token only when READ_PHONE_STATE (index 0) is granted; otherwise it
     * requests the whole permission array under code 1001 and returns without prefetching, so a
     * caller must try again after the grant.
     */
    private void prefetchPhoneNumber(){
        if (ContextCompat.checkSelfPermission(this,loginPermissions[0])!= PackageManager.PERMISSION_GRANTED){
            requestPermissions(1001);
        }else {
            // The 5000 argument is the prefetch timeout in milliseconds; both outcomes are only
            // logged, on the UI thread.
            authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(final String s) {
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG,"预取号码成功:"+s);
                        }
                    });
                }

                @Override
                public void onTokenFailed(final String s, final String s1) {
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG,"预取号码失败");
                        }
                    });
                }
            });
        }
    }
    /**
     * Requests the full loginPermissions array under the given request code; prefetchPhoneNumber
     * uses it with 1001, while checkAndRequestPermissions calls ActivityCompat directly with 101.
     */
    private void requestPermissions(int requestCode) {
        ActivityCompat.requestPermissions(this, loginPermissions, requestCode);
    }
}
