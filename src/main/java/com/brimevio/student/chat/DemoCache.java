package com.brimevio.student.chat;

import android.content.Context;

import com.brimevio.student.features.main.activity.MainActivity;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * IM 全局缓存: the application context and the logged-in IM account.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static String getAccount() {
        return account;
    }

    /**
     * 默认的消息提醒配置: ring and vibrate, and a tap on the notification opens the tab host.
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = true;
        config.vibrate = true;
        config.notificationEntrance = MainActivity.class;
        return config;
    }
}
