package com.ywl5320.wlmedia.util;

import java.util.Locale;

/**
 * Stand-in for WlMedia (com.ywl5320.wlmedia), not served by any registry here: formats a length
 * in seconds as "mm:ss", or "hh:mm:ss" from one hour on.
 */
public final class WlTimeUtil {

    private WlTimeUtil() {
    }

    public static String secdsToDateFormat(int secds) {
        int seconds = Math.max(0, secds);
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, secs);
    }
}
