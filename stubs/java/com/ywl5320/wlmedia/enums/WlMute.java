package com.ywl5320.wlmedia.enums;

/**
 * Stand-in for WlMedia (com.ywl5320.wlmedia), not served by any registry here: which channels
 * sound (MUTE_CENTER: both, the only setting the app uses).
 */
public enum WlMute {
    MUTE_CENTER
}
