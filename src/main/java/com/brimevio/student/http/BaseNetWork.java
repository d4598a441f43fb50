/*
 * Sends HTTP requests through OkGo and turns each outcome into a
 * StringTypeCallback.getResult(success, url, text) call. Every method except uploadMultiple first
 * starts a BeanCallback and checks connectivity, reporting failure with an empty url when offline.
 * On a response it parses the body as JSON. It passes the raw body on as success for the success
 * code or code_1001, and otherwise reports the body's msg as failure. Transport errors map to
 * fixed user-facing messages. The token variants and both uploads send the stored "token"
 * preference as a header. uploadMultiple instead wraps its upload in an RxJava Observable and
 * reports progress and completion itself.
 */
package com.brimevio.student.http;

import android.content.Context;

import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.http.callback.StringTypeCallback;
import com.brimevio.student.utils.NetUtils;
import com.brimevio.student.utils.PreferenceUtil;
import com.brimevio.student.utils.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseNetWork {
    /**
     * Handed to NetUtils.isConnected on every connectivity check made by isNetworkAvailable.
     */
    private Context context;
    /**
     * Within this class only postByOkGo_String_token touches it, resetting it to null on each
     * call.
     */
    public String tokenCache = null;

    public BaseNetWork(Context context) {
        this.context = context;
    }

    /**
     * okgo的post请求(body为json)
     *
     * @param map 数据封装的map
     */
    public void postByOkGo_String_no_token(final String url, Map<String, Object> map, final StringTypeCallback stringTypeCallback) {
        // The map becomes the JSON request body, e.g. a map holding id=3 is sent as {"id":3}.
        JSONObject rootObj = new JSONObject(map);
        final String jsonParams = rootObj.toString();
        if (context != null) {
            context.getClass().getSimpleName();
        }
        //回调方法标记已经开启

        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }


        //网络不可用
        if (!isNetworkAvailable()) {
            // When offline the callback gets a failure with an empty url instead of the request
            // url, after isNetworkAvailable has already shown a toast. A BeanCallback was started
            // just before, so it sees start before any result, including this one.
            stringTypeCallback.getResult(false, "", "网络不可用");
            return;
        }


        // The request is tagged with this BaseNetWork instance, so all requests sent through one
        // instance can be cancelled together through OkGo's tag cancellation.
        OkGo.<String>post(url)
                .tag(this)//
                .headers("Content-Type", "application/json; charset=utf-8")
                .upJson(jsonParams)
                .execute(new StringCallback() {
                    // Reached when the HTTP exchange succeeds; the outcome is then decided by the
                    // body's "code" field. A body whose code equals success_result is passed on
                    // whole. A body such as {"code":7,"msg":"bad"}, when 7 matches neither
                    // constant, yields getResult(false, url, "bad").
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject j = new JSONObject(body);
                            // optInt yields 0 when "code" is absent or not numeric, so such a body
                            // is judged by whether 0 equals either constant.
                            int code = j.optInt("code");
                            if (code == InterfaceUrl.success_result) {
                                stringTypeCallback.getResult(true, url, body);
                            } else if (code == InterfaceUrl.code_1001) {
                                // code_1001 is also delivered as success with the full body, so
                                // the callback must read the code again to tell the two cases
                                // apart.
                                stringTypeCallback.getResult(true, url, body);
                            } else {
                                // optString yields an empty string when the body has no "msg", so
                                // the failure text can be empty.
                                stringTypeCallback.getResult(false, url, j.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that is not a JSON object is logged and reported as a failure.
                            e.printStackTrace();
                            stringTypeCallback.getResult(false, url, "json解析失败~");
                        }
                    }

                    // Covers transport and HTTP failures. The first matching check below picks the
                    // message, and the url reported is the request url.
                    @Override
                    public void onError(Response<String> response) {
                        // Keeps OkGo's default error handling before the failure is reported.
                        super.onError(response);
                        Throwable exception = response.getException();

                        // Stays the message when there is no exception or its type matches none of
                        // the checks.
                        String errorMsg = "未知错误~";
                        if (exception != null) {
                            if (exception instanceof SocketTimeoutException) {
                                errorMsg = "请求超时，请稍后再试~";
                            } else if (exception instanceof ConnectException) {
                                errorMsg = "网络不可用，请稍后再试~";
                            } else if (exception instanceof JsonSyntaxException) {
                                errorMsg = "json解析失败~";
                            } else if ("HTTP 413 Request Entity Too Large".equals(exception.getMessage())) {
                                // This exact-message test runs before the generic HttpException
                                // branch, so an exception with that message gets the
                                // file-too-large text; putting the HttpException branch first
                                // would hide this case.
                                errorMsg = "上传文件过大~";
                            } else if (exception instanceof HttpException) {
                                errorMsg = "服务器异常~";
                            }
                        }
                        // Every error path ends in exactly one failure callback, whatever message
                        // was chosen.
                        stringTypeCallback.getResult(false, url, errorMsg);
                    }
                });
    }


    /**
     * okgo的post请求(body为json)
     *
     * @param map 数据封装的map
     */
    public void postByOkGo_String_token(final String url, Map<String, Object> map, final StringTypeCallback stringTypeCallback) {
        // A null map is replaced so that the body is sent as {}.
        if (map == null) {
            map = new HashMap<>();
        }
        if (context != null) {
            context.getClass().getSimpleName();
        }

        // The token is read from preferences on each call, so a newly stored token applies to the
        // next request; when none is stored the header carries an empty string.
        final String token = PreferenceUtil.getPreference_String("token", "");

        // Clears tokenCache on every call; nothing else in this method reads it.
        if (tokenCache != null) {
            tokenCache = null;
        }


        JSONObject rootObj = new JSONObject(map);
        final String jsonParams = rootObj.toString();
        //回调方法标记已经开启

        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }


        //网络不可用
        if (!isNetworkAvailable()) {
            // Same offline path as the untokened post: empty url, failure text, and a toast
            // already shown.
            stringTypeCallback.getResult(false, "", "网络不可用");
            return;
        }

        // Differs from the untokened post only by the token header, so its success and error
        // mapping match it exactly.
        OkGo.<String>post(url)
                .tag(this)//
                .headers("Content-Type", "application/json; charset=utf-8")
                .headers("token", token)
                .upJson(jsonParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject j = new JSONObject(body);
                            int code = j.optInt("code");
                            if (code == InterfaceUrl.success_result) {
                                stringTypeCallback.getResult(true, url, body);
                            } else if (code == InterfaceUrl.code_1001) {
                                stringTypeCallback.getResult(true, url, body);
                            } else {
                                stringTypeCallback.getResult(false, url, j.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            stringTypeCallback.getResult(false, url, "json解析失败~");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();

                        String errorMsg = "未知错误~";
                        if (exception != null) {
                            if (exception instanceof SocketTimeoutException) {
                                errorMsg = "请求超时，请稍后再试~";
                            } else if (exception instanceof ConnectException) {
                                errorMsg = "网络不可用，请稍后再试~";
                            } else if (exception instanceof JsonSyntaxException) {
                                errorMsg = "json解析失败~";
                            } else if ("HTTP 413 Request Entity Too Large".equals(exception.getMessage())) {
                                errorMsg = "上传文件过大~";
                            } else if (exception instanceof HttpException) {
                                errorMsg = "服务器异常~";
                            }
                        }
                        stringTypeCallback.getResult(false, url, errorMsg);
                    }
                });
    }


    /**
     * okgo的get请求
     *
     * */
    public void getByOkGo_String_no_token(final String url, final StringTypeCallback stringTypeCallback) {

        if (context != null) {
            context.getClass().getSimpleName();
        }
        //回调方法标记已经开启
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }


        //网络不可用
        if (!isNetworkAvailable()) {
            stringTypeCallback.getResult(false, "", "网络不可用");
            return;
        }
        // A GET sends no body, so any parameters must already be in url; the response is
        // classified as in the POST methods.
        OkGo.<String>get(url)
                .tag(this)//
                .headers("Content-Type", "application/json; charset=utf-8")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject j = new JSONObject(body);
                            int code = j.optInt("code");
                            if (code == InterfaceUrl.success_result) {
                                stringTypeCallback.getResult(true, url, body);
                            } else if (code == InterfaceUrl.code_1001) {
                                stringTypeCallback.getResult(true, url, body);
                            } else {
                                stringTypeCallback.getResult(false, url, j.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            stringTypeCallback.getResult(false, url, "json解析失败~");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();

                        String errorMsg = "未知错误~";
                        if (exception != null) {
                            if (exception instanceof SocketTimeoutException) {
                                errorMsg = "请求超时，请稍后再试~";
                            } else if (exception instanceof ConnectException) {
                                errorMsg = "网络不可用，请稍后再试~";
                            } else if (exception instanceof JsonSyntaxException) {
                                errorMsg = "json解析失败~";
                            } else if ("HTTP 413 Request Entity Too Large".equals(exception.getMessage())) {
                                errorMsg = "上传文件过大~";
                            } else if (exception instanceof HttpException) {
                                errorMsg = "服务器异常~";
                            }
                        }
                        stringTypeCallback.getResult(false, url, errorMsg);
                    }
                });
    }


    /**
     * okgo的get请求
     *
     * */
    public void getByOkGo_String_have_token(final String url, final StringTypeCallback stringTypeCallback) {
        // Like getByOkGo_String_no_token, but adds the stored token header, read once before the
        // connectivity check.
        final String token = PreferenceUtil.getPreference_String("token", "");
        if (context != null) {
            context.getClass().getSimpleName();
        }
        //回调方法标记已经开启
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }


        //网络不可用
        if (!isNetworkAvailable()) {
            stringTypeCallback.getResult(false, "", "网络不可用");
            return;
        }
        OkGo.<String>get(url)
                .tag(this)//
                .headers("Content-Type", "application/json; charset=utf-8")
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject j = new JSONObject(body);
                            int code = j.optInt("code");
                            if (code == InterfaceUrl.success_result) {
                                stringTypeCallback.getResult(true, url, body);
                            } else if (code == InterfaceUrl.code_1001) {
                                stringTypeCallback.getResult(true, url, body);
                            } else {
                                stringTypeCallback.getResult(false, url, j.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            stringTypeCallback.getResult(false, url, "json解析失败~");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();

                        String errorMsg = "未知错误~";
                        if (exception != null) {
                            if (exception instanceof SocketTimeoutException) {
                                errorMsg = "请求超时，请稍后再试~";
                            } else if (exception instanceof ConnectException) {
                                errorMsg = "网络不可用，请稍后再试~";
                            } else if (exception instanceof JsonSyntaxException) {
                                errorMsg = "json解析失败~";
                            } else if ("HTTP 413 Request Entity Too Large".equals(exception.getMessage())) {
                                errorMsg = "上传文件过大~";
                            } else if (exception instanceof HttpException) {
                                errorMsg = "服务器异常~";
                            }
                        }
                        stringTypeCallback.getResult(false, url, errorMsg);
                    }
                });
    }


    /**
     * Posts the file at filePath as the multipart field "file" to InterfaceUrl.upload, with the
     * same code classification as the other requests. Results report InterfaceUrl.upload as their
     * url. A null filePath makes the File constructor throw NullPointerException before anything
     * is sent.
     */
    public void uploadSingle(String filePath, final StringTypeCallback stringTypeCallback) {
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }


        //网络不可用
        if (!isNetworkAvailable()) {
            stringTypeCallback.getResult(false, "", "网络不可用");
            return;
        }

        // Tagged by the upload url rather than this instance, so cancelling this BaseNetWork's tag
        // does not reach uploads; they are cancelled through the upload url tag.
        OkGo.<String>post(InterfaceUrl.upload)//
                .tag(InterfaceUrl.upload)
                .headers("token", PreferenceUtil.getPreference_String("token", ""))
                .params("file", new File(filePath))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject j = new JSONObject(body);
                            int code = j.optInt("code");
                            if (code == InterfaceUrl.success_result) {
                                stringTypeCallback.getResult(true, InterfaceUrl.upload, body);
                            } else if (code == InterfaceUrl.code_1001) {
                                stringTypeCallback.getResult(true, InterfaceUrl.upload, body);
                            } else {
                                stringTypeCallback.getResult(false, InterfaceUrl.upload, j.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            stringTypeCallback.getResult(false, InterfaceUrl.upload, "json解析失败~");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();

                        String errorMsg = "未知错误~";
                        if (exception != null) {
                            if (exception instanceof SocketTimeoutException) {
                                errorMsg = "请求超时，请稍后再试~";
                            } else if (exception instanceof ConnectException) {
                                errorMsg = "网络不可用，请稍后再试~";
                            } else if (exception instanceof JsonSyntaxException) {
                                errorMsg = "json解析失败~";
                            } else if ("HTTP 413 Request Entity Too Large".equals(exception.getMessage())) {
                                errorMsg = "上传文件过大~";
                            } else if (exception instanceof HttpException) {
                                errorMsg = "服务器异常~";
                            }
                        }
                        stringTypeCallback.getResult(false, InterfaceUrl.upload, errorMsg);
                    }
                });


    }


    /**
     * Uploads all the files under the repeated field "file" and turns OkGo's callbacks into an
     * Observable of Progress. Each uploadProgress becomes onNext, success completes the stream,
     * and an error ends it with the response's exception.
     */
    public void uploadMultiple(final ArrayList<File> files, final StringTypeCallback callback) {
        Observable.create(new ObservableOnSubscribe<Progress>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<Progress> e)
                    throws Exception {
                // Inside the anonymous ObservableOnSubscribe, this refers to that object rather
                // than the BaseNetWork, so this tag differs from the one the other requests use.
                // The request starts only when the Observable is subscribed, which happens at the
                // end of this method.
                OkGo.<String>post("").tag(this)
                        .headers("token", PreferenceUtil.getPreference_String("token", ""))//
                        .params("param1", "paramValue1")//
                        .params("param2", "paramValue2")//
                        .addFileParams("file", files)
                        .execute(new StringCallback() {

                            @Override
                            public void onSuccess(Response<String> response) {
                                // Completion carries no response body; subscribers learn only that
                                // the upload finished.
                                e.onComplete();
                            }

                            @Override
                            public void onError(Response<String> response) {
                                e.onError(response.getException());
                            }

                            @Override
                            public void uploadProgress(Progress progress) {
                                e.onNext(progress);
                            }
                        });
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                //在此执行一些网络请求前的界面处理
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Progress>() {
            // Because of observeOn(mainThread), these observer calls run on the Android main
            // thread. The Disposable is not kept, so nothing in this class can stop the stream
            // once it has started.
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Progress progress) {
                // Progress is only printed to standard output; no view is updated.
                System.out.println("uploadProgress: " + progress);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // Failures are only printed; no message is shown to the user.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                ToastUtil.showToast("上传完成");
            }
        });
    }


    /**
     * @return 判断网络
     */
    public boolean isNetworkAvailable() {
        // Shows a toast whenever it returns false, so a request method that fails this check both
        // shows a toast and reports failure through its callback.
        if (!NetUtils.isConnected(context)) {
            ToastUtil.showToast("网络不可用");
            return false;
        } else {
            return true;
        }
    }
}
