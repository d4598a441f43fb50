/*
 * Stand-in for OkGo 3's com.lzy.okgo.exception.HttpException: the error given when the server
 * answers with a status outside 2xx. Its message is "HTTP <code> <reason>".
 */
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {

    public HttpException(int code, String reason) {
        super("HTTP " + code + " " + reason);
    }
}
