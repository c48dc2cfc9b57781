/*
 * Stand-in for com.mobile.auth.gatewayauth.CustomInterface of the Aliyun one-key login SDK (not
 * served by Maven Central): click callback of a view the app adds to the SDK's auth page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
