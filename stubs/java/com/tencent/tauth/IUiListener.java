package com.tencent.tauth;

/**
 * Stand-in for the QQ Connect SDK (com.tencent.tauth), not served by any registry here: the
 * outcome of a QQ request, on the main thread.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
