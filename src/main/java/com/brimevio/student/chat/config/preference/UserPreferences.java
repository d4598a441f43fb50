/*
 * Keeps the IM notification switch and the ring and vibrate choices in the same im_user file as
 * Preferences, so the two classes share one key space. getStatusConfig rebuilds a config by
 * starting from DemoCache's default and overriding only the two stored flags. setStatusConfig
 * writes both flags and a saved marker in a single apply.
 */
package com.brimevio.student.chat.config.preference;

import android.content.SharedPreferences;

import com.brimevio.student.chat.DemoCache;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * IM 消息提醒设置: the notification switch and the status-bar notification options.
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    /**
     * The marker is written together with the two flags, so when it is present both flags were
     * saved too.
     */
    private static final String KEY_STATUS_CONFIG_SAVED = "status_config_saved";
    private static final String KEY_STATUS_CONFIG_RING = "status_config_ring";
    private static final String KEY_STATUS_CONFIG_VIBRATE = "status_config_vibrate";

    /**
     * 消息提醒开关, on unless switched off.
     */
    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * The saved config, or null when none has been saved yet. The options not stored come from
     * DemoCache's default.
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        SharedPreferences sp = getSharedPreferences();
        if (!sp.getBoolean(KEY_STATUS_CONFIG_SAVED, false)) {
            return null;
        }
        StatusBarNotificationConfig config = DemoCache.getNotificationConfig();
        config.ring = sp.getBoolean(KEY_STATUS_CONFIG_RING, config.ring);
        config.vibrate = sp.getBoolean(KEY_STATUS_CONFIG_VIBRATE, config.vibrate);
        return config;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        getSharedPreferences().edit()
                .putBoolean(KEY_STATUS_CONFIG_SAVED, true)
                .putBoolean(KEY_STATUS_CONFIG_RING, config.ring)
                .putBoolean(KEY_STATUS_CONFIG_VIBRATE, config.vibrate)
                .apply();
    }

    /**
     * Delegates to Preferences so the same im_user file is used, which means DemoCache's context
     * must be set first.
     */
    private static SharedPreferences getSharedPreferences() {
        return Preferences.getSharedPreferences();
    }
}
