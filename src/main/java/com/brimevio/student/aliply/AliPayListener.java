package com.brimevio.student.aliply;

/**
 * 支付宝支付结果回调, called on the main thread.
 */
public interface AliPayListener {

    void aliPayCallBackSuccess();

    /**
     * @param resultStatus the Alipay status code, e.g. "6001" when the user cancelled
     */
    void aliPayCallBackFail(String resultStatus);
}
