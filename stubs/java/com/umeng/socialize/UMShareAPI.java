/*
 * Stand-in for com.umeng.socialize.UMShareAPI of the Umeng share SDK (not served by Maven
 * Central). This build holds no SDK and no platform app: a sign-in (getPlatformInfo) reports
 * through the listener that the platform's app is not installed (onStart, then onError), on the
 * main thread after the call returns, and no platform screen is ever opened, so there are no
 * activity results to take. Only the members the app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Results of platform screens; none are opened by this stand-in, so none is waited for. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Asks the platform for the user's profile (sign-in); reported as failed, not installed. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        new Throwable("没有安装应用 (" + platform + " is not installed; this build has no sign-in SDK)"));
            }
        });
    }
}
