package com.brimevio.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.brimevio.student.widget.ProgressLoadingDialog;

/**
 * Builds the loading dialog that screens show while a request runs.
 */
public class LoadingUtil {

    /**
     * The back key cancels the dialog; a touch outside it does not.
     */
    public static Dialog createLoadingDialog(Context context) {
        ProgressLoadingDialog loadingDialog = new ProgressLoadingDialog(context);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        return loadingDialog;
    }
}
