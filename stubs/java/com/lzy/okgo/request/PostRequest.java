/*
 * Stand-in for OkGo 3's com.lzy.okgo.request.PostRequest: a POST carrying the body built by
 * BodyRequest.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(AbsCallback<T> callback) {
        return newBodyBuilder("POST", callback).build();
    }
}
