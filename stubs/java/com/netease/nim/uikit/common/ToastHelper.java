package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the NetEase IM UIKit (com.netease.nim.uikit), not served by any registry here: its
 * short-toast helper.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }
}
