/*
 * Loading dialog themed by loadingDialogStyle; the tip text given to the constructor is only
 * stored, and is applied once the layout exists in onCreate.
 */
package com.brimevio.student.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brimevio.student.R;

public class ProgressLoadingDialog extends Dialog {

    private String tipStr;
    private TextView tv;

    public ProgressLoadingDialog(Context context) {
        // Uses a fixed default prompt when no text is given.
        this(context, "请稍候");
    }

    public ProgressLoadingDialog(Context context, String text) {
        super(context, R.style.loadingDialogStyle);
        this.tipStr = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_view);
        tv = (TextView) findViewById(R.id.tv);
        tv.setText(tipStr);
        LinearLayout ll = (LinearLayout) findViewById(R.id.LinearLayout);
        // Alpha 210 of 255 leaves the panel background about 82% opaque.
        ll.getBackground().setAlpha(210);
    }

}
