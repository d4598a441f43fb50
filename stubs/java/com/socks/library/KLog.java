/*
 * Stand-in for KLog (com.socks.library.KLog), which no registry here serves: writes the message
 * parts, joined by spaces, to android.util.Log at error level under the given tag.
 */
package com.socks.library;

import android.util.Log;

public class KLog {

    private KLog() {
    }

    public static void e(String tag, Object... msg) {
        StringBuilder text = new StringBuilder();
        for (Object part : msg) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(part);
        }
        Log.e(tag, text.toString());
    }
}
