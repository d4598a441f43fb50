/*
 * Pairs a status code and message with one DataBean whose only field, im_accid, is a text account
 * id.
 */
package com.brimevio.student.features.mine.model;

/**
 * The customer service chat account.
 */
public class ServiceBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set and never checked here, so a caller should test it for null or empty
         * before use.
         */
        private String im_accid;

        public String getIm_accid() {
            return im_accid;
        }

        public void setIm_accid(String im_accid) {
            this.im_accid = im_accid;
        }
    }
}
