/*
 * Stores and reads the account and token of the last IM login as strings in one private
 * shared-preferences file named im_user. The file is opened through DemoCache's application
 * context, so DemoCache.setContext must run before any call here. Writes use apply, which returns
 * before the disk write ends.
 */
package com.brimevio.student.chat.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.brimevio.student.chat.DemoCache;

/**
 * IM 登录信息: the account and token of the last IM login, kept for the automatic login at start.
 */
public class Preferences {

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    private static void saveString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    /**
     * Returns null for a key that was never saved, which the start-up login check treats as no
     * login.
     */
    private static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("im_user", Context.MODE_PRIVATE);
    }
}
