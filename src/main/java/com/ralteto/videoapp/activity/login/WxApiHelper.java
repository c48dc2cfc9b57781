/*
 * Creates an IWXAPI through WXAPIFactory for APP_ID and registers the app with it. It then calls
 * registerApp again whenever the context receives a broadcast whose action matches the filter.
 */
package com.ralteto.videoapp.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiHelper {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID"; //微信id
    private IWXAPI api;

    public WxApiHelper(Context context) {
        // The third argument, true, is the SDK's signature-check flag.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
}
