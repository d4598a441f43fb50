package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), not served by any registry here: the
 * options of NIMClient.init (the app passes none).
 */
public class SDKOptions {
}
