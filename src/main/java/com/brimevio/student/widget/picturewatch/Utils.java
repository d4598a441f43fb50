package com.brimevio.student.widget.picturewatch;

import android.content.Context;

/**
 * Helpers for the image viewer setup.
 */
public class Utils {

    /**
     * Height of the system status bar in px, 0 when the platform does not define it.
     */
    public static int calcStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
