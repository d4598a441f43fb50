package com.brimevio.student.utils;

import android.content.Context;

/**
 * App 相关工具类
 */
public class AppUtil {

    /**
     * 获取状态栏高度. Read from the platform's status_bar_height dimen; 0 when it is not found.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
