/*
 * Receives a request outcome as a success flag, a message and the raw response text.
 */
package com.brimevio.student.http.callback;

public interface StringTypeCallback {

    void getResult(boolean isSuccess, String msg, String result);

}
