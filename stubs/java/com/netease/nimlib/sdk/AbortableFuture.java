package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), not served by any registry here: a
 * pending IM request (the app only keeps it while the request runs).
 */
public interface AbortableFuture<T> {
}
