/*
 * Stand-in for com.mobile.auth.gatewayauth.TokenResultListener of the Aliyun one-key login SDK
 * (number authentication, not served by Maven Central): the outcome of a login-token request.
 * Each argument is the SDK's JSON text ({"code": ..., "msg": ...}, plus "token" on success).
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
