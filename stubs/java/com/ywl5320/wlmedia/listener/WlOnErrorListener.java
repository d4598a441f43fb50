package com.ywl5320.wlmedia.listener;

/**
 * Stand-in for WlMedia (com.ywl5320.wlmedia), not served by any registry here: told (on the main
 * thread) when the source can't be played.
 */
public interface WlOnErrorListener {
    void onError(int code, String msg);
}
