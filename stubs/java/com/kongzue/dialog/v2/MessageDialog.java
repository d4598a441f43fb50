/*
 * Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.v2.MessageDialog), which no registry here
 * serves: a dialog with a title, a message and one button that runs its listener and closes the
 * dialog. It can't be cancelled, so the button is the only way out.
 */
package com.kongzue.dialog.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class MessageDialog {

    private MessageDialog() {
    }

    public static MessageDialog show(Context context, String title, String message,
                                     String buttonText, DialogInterface.OnClickListener onOkButtonClickListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, onOkButtonClickListener)
                .setCancelable(false)
                .show();
        return new MessageDialog();
    }
}
