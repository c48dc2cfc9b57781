package com.ralteto.videoapp.activity.home.pay;

import java.util.Map;

/**
 * 支付宝支付结果
 * Reads the map that Alipay's PayTask.payV2 returns: "resultStatus" ("9000" paid, "8000" being
 * confirmed, "6001" cancelled by the user, anything else failed), "result" and "memo".
 */
public class PayResult {
    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    /**
     * Copies the three keys out of the map. A null map, or a missing key, leaves the value null,
     * which BaoMingBuyActivity treats as a failed payment.
     */
    public void parseResult() {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
