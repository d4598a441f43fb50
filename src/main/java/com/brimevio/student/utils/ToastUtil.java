/*
 * Shows toasts through a single shared Toast built on the Application context. init must run
 * before the first show, because the context is read when the toast is first created. Later calls
 * reuse that same Toast and only replace its text, so a new message replaces the one on screen
 * instead of queueing.
 */
package com.brimevio.student.utils;

import android.app.Application;
import android.widget.Toast;

/**
 * 吐司工具类
 */
public class ToastUtil {

    private static Application sApplication;
    private static Toast sToast;

    private ToastUtil() {
    }

    public static void showToast(int resId) {
        if (sToast == null) {
            sToast = Toast.makeText(sApplication, resId, Toast.LENGTH_SHORT);
        } else {
            // A reused toast keeps the duration it was created with, so a short call after a long
            // one still shows for the long time.
            sToast.setText(resId);
        }
        sToast.show();
    }

    public static void showToast(String str) {
        if (sToast == null) {
            sToast = Toast.makeText(sApplication, str, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(str);
        }
        sToast.show();
    }

    public static void showLongToast(String str) {
        if (sToast == null) {
            sToast = Toast.makeText(sApplication, str, Toast.LENGTH_LONG);
        } else {
            // Only the text changes here, so a toast first created as short stays short.
            sToast.setText(str);
        }
        sToast.show();
    }

    public static void showLongToast(int resId) {
        if (sToast == null) {
            sToast = Toast.makeText(sApplication, resId, Toast.LENGTH_LONG);
        } else {
            sToast.setText(resId);
        }
        sToast.show();
    }

    public static void init(Application app) {
        sApplication = app;
    }
}
