/*
 * Stand-in for com.mobile.auth.gatewayauth.PhoneNumberAuthHelper of the Aliyun one-key login SDK
 * (number authentication, not served by Maven Central). One-key login needs the carrier's gateway
 * over mobile data, which can't be reached from this build, so the stand-in says so honestly:
 * checkEnvAvailable() is false, a token request fails with code 600011 (token not obtained) and a
 * number prefetch fails with code 600012, both through the listeners on the main thread after the
 * call returns. It never hands out a token and never opens an auth page, so the app's own fallback
 * (Login2Activity: SMS code, password or WeChat login) runs. Only the members the app calls.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {

    /** Result codes of the SDK used here. */
    static final String CODE_GET_TOKEN_FAIL = "600011";
    static final String CODE_GET_MASK_FAIL = "600012";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener tokenResultListener;
    private boolean loggerEnable;
    private String authSDKInfo;
    private AuthUIConfig authUIConfig;
    private AuthUIControlClickListener uiClickListener;
    private final Map<String, AuthRegisterViewConfig> registViewConfigs = new LinkedHashMap<>();

    private PhoneNumberAuthHelper() {
    }

    /** One helper per process, as in the SDK; each call sets the listener for token results. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }

    /** The app's secret key for the SDK. */
    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registViewConfigs.put(viewId, config);
    }

    /** Whether one-key login can work here: never, there is no carrier gateway to reach. */
    public boolean checkEnvAvailable() {
        return false;
    }

    /** Asks for a login token (normally after showing the auth page); fails, without a page. */
    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener listener = tokenResultListener;
        if (listener == null) {
            return;
        }
        final String ret = result(CODE_GET_TOKEN_FAIL, "获取token失败：无法连接运营商网关，一键登录不可用");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(ret);
            }
        });
    }

    /** Prefetches the masked number to open the auth page faster; fails here. */
    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        final String ret = result(CODE_GET_MASK_FAIL, "预取号失败：无法连接运营商网关");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // No carrier answered, so there is no vendor name.
                listener.onTokenFailed("", ret);
            }
        });
    }

    /** Closes the auth page; none is ever opened here. */
    public void quitAuthActivity() {
    }

    /** Hides the auth page's loading spinner; there is no page here. */
    public void hideLoginLoading() {
    }

    private static String result(String code, String msg) {
        JSONObject ret = new JSONObject();
        ret.put("code", code);
        ret.put("msg", msg);
        return ret.toJSONString();
    }
}
