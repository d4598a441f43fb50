package com.ywl5320.wlmedia.enums;

/**
 * Stand-in for WlMedia (com.ywl5320.wlmedia), not served by any registry here: what a WlMedia
 * plays. The stand-in plays audio only.
 */
public enum WlPlayModel {
    PLAYMODEL_ONLY_AUDIO
}
