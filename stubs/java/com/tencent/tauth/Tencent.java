package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the QQ Connect SDK (com.tencent.tauth), not served by any registry here. QQ is not
 * reachable from this stand-in, so nothing is shared: shareToQQ always answers the listener's
 * onError (on the main thread) with {@link #ERROR_UNAVAILABLE}, and no activity result belongs
 * to QQ.
 */
public class Tencent {

    public static final int ERROR_UNAVAILABLE = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ分享服务不可用",
                        "no QQ service in this build (app id " + appId + ")"));
            }
        });
    }

    /** False: no share was started, so no result is QQ's and the listener is not called. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
