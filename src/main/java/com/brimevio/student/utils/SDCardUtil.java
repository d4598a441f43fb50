/*
 * Reports whether external storage is currently mounted by comparing the platform's storage state
 * with the mounted constant.
 */
package com.brimevio.student.utils;

import android.content.Context;
import android.os.Environment;

/**
 * @desc : sd卡工具类
 */
public class SDCardUtil {

    /**
     * 判断SDCard是否可用
     */
    public static boolean isAvailable(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
