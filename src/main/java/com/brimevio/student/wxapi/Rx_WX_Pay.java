/*
 * Wraps one WeChat SDK response for passing on; the constructor and setter store that one
 * reference and the getter returns it.
 */
package com.brimevio.student.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Posted with WeChat's answer to a payment request.
 */
public class Rx_WX_Pay {
    private BaseResp baseResp;

    public Rx_WX_Pay(BaseResp baseResp) {
        this.baseResp = baseResp;
    }

    public BaseResp getBaseResp() {
        return baseResp;
    }

    public void setBaseResp(BaseResp baseResp) {
        this.baseResp = baseResp;
    }
}
