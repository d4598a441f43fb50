package com.brimevio.student.aliply;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付
 */
public class AliPlyUtil {

    /**
     * Alipay's status code of a paid order.
     */
    private static final String SUCCESS_STATUS = "9000";

    private static AliPlyUtil sAliPly;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private AliPlyUtil() {
    }

    public static synchronized AliPlyUtil getAliPly() {
        if (sAliPly == null) {
            sAliPly = new AliPlyUtil();
        }
        return sAliPly;
    }

    /**
     * Pays the signed order string from the server. PayTask blocks, so it runs on its own thread;
     * the listener is called back on the main thread.
     */
    public void aliplyPayV2(final Activity activity, final String orderInfo, final AliPayListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                Map<String, String> result = payTask.payV2(orderInfo, true);
                final String resultStatus = result == null ? null : result.get("resultStatus");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (SUCCESS_STATUS.equals(resultStatus)) {
                            listener.aliPayCallBackSuccess();
                        } else {
                            listener.aliPayCallBackFail(resultStatus);
                        }
                    }
                });
            }
        }).start();
    }
}
