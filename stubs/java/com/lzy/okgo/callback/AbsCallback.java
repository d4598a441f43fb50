/*
 * Stand-in for OkGo 3's callback base (com.lzy.okgo.callback): what a request reports, always on
 * the main thread, in the order onStart, then uploadProgress while a body is sent, then onSuccess
 * or onError, then onFinish. convertResponse turns the raw answer into T on the network thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
    }

    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
