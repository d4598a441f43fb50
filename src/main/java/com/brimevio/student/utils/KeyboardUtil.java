/*
 * Hides the soft keyboard for an activity's window, using any view in that window to get its
 * token.
 */
package com.brimevio.student.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具类
 */
public class KeyboardUtil {

    /**
     * 隐藏软键盘. Uses the focused view, or the decor view when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // peekDecorView returns null if the window has no decor yet, and the null check below
        // covers that case.
        if (view == null && activity.getWindow() != null) {
            view = activity.getWindow().peekDecorView();
        }
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
