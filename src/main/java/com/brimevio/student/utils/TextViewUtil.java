/*
 * Null-tolerant TextView helpers: reading returns null when the view is missing, and the price
 * setter prefixes the yuan sign.
 */
package com.brimevio.student.utils;

import android.widget.TextView;

public class TextViewUtil {

    public static String getTextContent(TextView textView) {
        if (textView == null) {
            return null;
        }
        return textView.getText().toString();
    }

    public static void setPriceText(TextView textView, String price) {
        if (textView == null) {
            return;
        }
        textView.setText("￥" + price);
    }
}
