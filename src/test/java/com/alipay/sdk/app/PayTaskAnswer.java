package com.alipay.sdk.app;

/**
 * Test-only switch of the PayTask stand-in: lets a test have payV2 answer paid ("9000"), as if the
 * user had paid in Alipay. Lives among the tests alone; the stand-in's own default is unpaid.
 */
public final class PayTaskAnswer {
    private PayTaskAnswer() {
    }

    public static void paid() {
        PayTask.resultStatus = PayTask.PAID;
    }

    public static void unpaid() {
        PayTask.resultStatus = PayTask.UNPAID;
    }
}
