package com.ywl5320.wlmedia.listener;

/**
 * Stand-in for WlMedia (com.ywl5320.wlmedia), not served by any registry here: told (on the main
 * thread) when the play position, in seconds, about once a second.
 */
public interface WlOnTimeInfoListener {
    void onTimeInfo(double currentTime);
}
