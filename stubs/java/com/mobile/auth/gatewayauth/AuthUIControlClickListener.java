/*
 * Stand-in for com.mobile.auth.gatewayauth.AuthUIControlClickListener of the Aliyun one-key login
 * SDK (not served by Maven Central): clicks on the controls of the SDK's auth page, by code
 * ("700001" switch to another login, "700003" agreement checkbox with {"isChecked": ...}, ...).
 * The argument types follow the app's caller.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, JSONObject jsonObj);
}
