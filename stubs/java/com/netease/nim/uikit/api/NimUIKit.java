package com.netease.nim.uikit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Stand-in for the NetEase IM UIKit (com.netease.nim.uikit), not served by any registry here. The
 * IM service and its chat screens are not rebuilt: login accepts any non-empty account and token
 * the app server issued (else it fails with code 302) and answers on the main thread, as the SDK
 * does; starting a chat records the account asked for in {@link #lastP2PSessionAccount} and says
 * in a toast that chat is not available.
 */
public final class NimUIKit {

    /** The account of the last P2P chat the app asked to open (null before any). */
    public static volatile String lastP2PSessionAccount;

    private NimUIKit() {
    }

    public static AbortableFuture<LoginInfo> login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getAccount())
                        && !TextUtils.isEmpty(loginInfo.getToken())) {
                    NIMClient.setLoggedInAccount(loginInfo.getAccount());
                    callback.onSuccess(loginInfo);
                } else {
                    callback.onFailed(302);
                }
            }
        });
        return new AbortableFuture<LoginInfo>() {
        };
    }

    public static void startP2PSession(Context context, String account) {
        lastP2PSessionAccount = account;
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), "聊天服务暂不可用（" + account + "）",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
