package com.netease.nimlib.sdk;

import android.app.Activity;

/**
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), not served by any registry here: how
 * new IM messages are announced in the status bar (sound, vibration, the screen a tap opens).
 */
public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public Class<? extends Activity> notificationEntrance;
}
