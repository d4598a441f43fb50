package com.ywl5320.wlmedia.listener;

/**
 * Stand-in for WlMedia (com.ywl5320.wlmedia), not served by any registry here: told (on the main
 * thread) when playback reached the end.
 */
public interface WlOnCompleteListener {
    void onComplete();
}
