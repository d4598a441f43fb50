package com.netease.nimlib.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), not served by any registry here. The
 * IM service is not rebuilt: this keeps the login state (the IM account the app server issued)
 * so the app's own code runs; no message is sent or received, so there is nothing to notify.
 */
public final class NIMClient {

    private static volatile String account;

    private static final AuthService AUTH_SERVICE = new AuthService() {
        @Override
        public int getKickedClientType() {
            return 0;
        }

        @Override
        public void logout() {
            account = null;
        }
    };

    private NIMClient() {
    }

    /** Starts the SDK; a saved login (non-empty account and token) is signed in again at once. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (info != null && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken())) {
            account = info.getAccount();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return (T) AUTH_SERVICE;
        }
        throw new IllegalArgumentException("no stand-in for " + clazz.getName());
    }

    /** No IM messages arrive in this stand-in, so the switch changes nothing. */
    public static void toggleNotification(boolean on) {
    }

    /** No IM messages arrive in this stand-in, so the config is not used. */
    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }

    /** Set by the UIKit stand-in when a login succeeds. */
    public static void setLoggedInAccount(String loggedIn) {
        account = loggedIn;
    }

    /** The signed-in IM account, or null (after logout, or before any login). */
    public static String getLoggedInAccount() {
        return account;
    }
}
