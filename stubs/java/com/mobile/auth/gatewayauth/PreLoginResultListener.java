/*
 * Stand-in for com.mobile.auth.gatewayauth.PreLoginResultListener of the Aliyun one-key login
 * SDK (not served by Maven Central): the outcome of prefetching the number
 * (PhoneNumberAuthHelper.accelerateLoginPage).
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    /** @param vendor the carrier that answered */
    void onTokenSuccess(String vendor);

    /** @param vendor the carrier asked, @param ret the SDK's JSON text with code and msg */
    void onTokenFailed(String vendor, String ret);
}
