package com.netease.nimlib.sdk.auth;

/**
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), not served by any registry here: the
 * IM login state, got with NIMClient.getService(AuthService.class).
 */
public interface AuthService {

    /** Client type of the device that kicked this one out; 0 here, as nothing else signs in. */
    int getKickedClientType();

    /** Signs the IM account out. */
    void logout();
}
