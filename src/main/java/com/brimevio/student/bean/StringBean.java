package com.brimevio.student.bean;

/**
 * Response with no payload beyond the message; data carries a plain string (the Alipay order string
 * of orderPay).
 */
public class StringBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
