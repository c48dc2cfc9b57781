/*
 * Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK (支付宝, served by Maven Central as
 * com.alipay.sdk:alipaysdk-android, whose payV2 talks to Alipay's servers). Paying is billing and
 * must not happen here: there is no Alipay app and no network, so payV2 answers at once that the
 * order was not paid, resultStatus "6001" (the user left the payment), in the map shape the SDK
 * documents (resultStatus, result, memo). Nothing in the app or the stand-ins changes that answer;
 * only a test in this package may (the package-private field below). Only the members the app
 * calls.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** resultStatus of a payment the user left unpaid. */
    static final String UNPAID = "6001";
    /** resultStatus of a paid order. */
    static final String PAID = "9000";

    /** What payV2 answers; unpaid unless a test in this package says otherwise. */
    static volatile String resultStatus = UNPAID;

    /** The SDK shows its payment page over this activity; the stand-in shows nothing. */
    public PayTask(Activity activity) {
    }

    /**
     * Answers the payment of orderInfo (the signed order string the app's server made). No
     * payment page is shown and nothing is sent anywhere.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatus;
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", status);
        answer.put("result", PAID.equals(status) ? orderInfo : "");
        answer.put("memo", PAID.equals(status) ? "" : "用户中途取消");
        return answer;
    }
}
