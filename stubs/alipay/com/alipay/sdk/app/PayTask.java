/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). Billing: the real one hands the order
 * to the Alipay app or its web checkout, which this host cannot run, and this project does not
 * rebuild a payment service. Written from the app's calls (PayUtils, StudentPayActivity): every
 * payment answers unpaid, as a user who cancels (resultStatus 6001).
 *
 * ONLY TEST CODE may set answerPaidForTests to true; the payment then answers paid (resultStatus
 * 9000). The app itself never sets it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** For tests only: true makes every payment answer paid. */
    public static volatile boolean answerPaidForTests = false;

    public PayTask(Activity activity) {
    }

    /** Returns resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus());
        result.put("memo", memo());
        result.put("result", "");
        return result;
    }

    /** Returns "resultStatus={..};memo={..};result={..}". */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + resultStatus() + "};memo={" + memo() + "};result={}";
    }

    private static String resultStatus() {
        return answerPaidForTests ? "9000" : "6001";
    }

    private static String memo() {
        return answerPaidForTests ? "支付成功" : "用户取消";
    }
}
