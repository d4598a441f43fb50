package com.brimevio.student.chat.session;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * 会话入口
 */
public class SessionHelper {

    /**
     * 打开单聊 with the given IM account.
     */
    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }
}
