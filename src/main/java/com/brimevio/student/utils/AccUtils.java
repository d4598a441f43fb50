package com.brimevio.student.utils;

import android.app.Activity;
import android.content.Intent;

import com.brimevio.student.chat.DemoCache;
import com.brimevio.student.chat.config.preference.Preferences;
import com.brimevio.student.features.module.login.LoginAct;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * 账号工具类
 */
public class AccUtils {

    /**
     * 退出登录: forgets the server token and the IM login, then opens the login screen as the
     * only screen of the task. "mobile" is kept so the login screen can prefill it.
     */
    public static void logout(Activity activity) {
        PreferenceUtil.setPreference_String("token", "");
        PreferenceUtil.setPreference_Boolean("is_login", false);

        NIMClient.getService(AuthService.class).logout();
        Preferences.saveUserToken("");
        DemoCache.setAccount(null);

        Intent intent = new Intent(activity, LoginAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
