package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), not served by any registry here.
 * Payment is not rebuilt: no order is ever paid through this stand-in. payV2 always answers
 * unpaid, with resultStatus "6001" (the payer left the payment), as the SDK reports a payment
 * that was not made.
 */
public class PayTask {

    private static final String RESULT_STATUS_UNPAID = "6001";

    public PayTask(Activity activity) {
    }

    /** Always unpaid: {resultStatus=6001, memo, result=""}. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS_UNPAID);
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
