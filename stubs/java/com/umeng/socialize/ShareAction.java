/*
 * Stand-in for com.umeng.socialize.ShareAction of the Umeng share SDK (not served by Maven
 * Central). This build holds no share SDK and no platform app, so nothing is ever shared: share()
 * reports through the callback that the platform's app is not installed (onStart, then onError),
 * and open(), the share board, reports a cancel. The callback runs on the main thread, after the
 * call returns. Nothing in the app or the stand-ins changes that; only a test in this package may
 * (the package-private field below), to have a share reported done as if the app were there.
 * Only the members the app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    /** Whether share() reports the share done; false unless a test in this package says so. */
    static volatile boolean platformInstalled = false;

    private final Activity activity;
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** The platforms the share board offers. */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shares to the platform set with setPlatform; reported as failed, app not installed (see platformInstalled). */
    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                if (platformInstalled && target != null) {
                    listener.onResult(target);
                    return;
                }
                listener.onError(target, new Throwable(target == null
                        ? "没有选择分享平台 (no platform set)"
                        : "没有安装应用 (" + target + " is not installed; this build has no share SDK)"));
            }
        });
    }

    /**
     * Opens the share board; there is none in this build, so it reports a cancel at once, unless
     * a test has said the platform's app is there (platformInstalled): then the share is reported
     * done on the first platform the board offers, as if the user had picked it.
     */
    public void open() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA first = displayList.length > 0 ? displayList[0] : null;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (platformInstalled && first != null) {
                    listener.onStart(first);
                    listener.onResult(first);
                    return;
                }
                listener.onCancel(first);
            }
        });
    }
}
