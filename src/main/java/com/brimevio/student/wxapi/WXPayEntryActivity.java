/*
 * Receives the results the WeChat SDK sends back to the app after a payment. onCreate builds the
 * API object and hands it the launch intent, and onNewIntent does the same for later intents. The
 * SDK then calls onResp with the outcome.
 */
package com.brimevio.student.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brimevio.student.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        //应用在开放平台中申请的APP ID
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("微信支付", "onPayFinish, errCode = " + resp.errCode);
        //请求类型
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only pay responses are forwarded, wrapped whole in Rx_WX_Pay so subscribers can read
            // errCode, and then the screen closes. Other response types leave it open.
            EventBus.getDefault().post(new Rx_WX_Pay(resp));
            finish();
        }
    }
}
