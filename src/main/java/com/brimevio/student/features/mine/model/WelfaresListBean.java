/*
 * A list response of welfare entries, each holding an image URL to show and the URL of the page it
 * leads to, in the shared code, msg and data envelope.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * Welfare articles: cover image and page URL.
 */
public class WelfaresListBean {

    private int code;
    private String msg;
    /**
     * Null when the response has no data array, and empty when the array is empty, so check both
     * before reading entry 0.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String coverimage_url;
        private String detail_url;

        public String getCoverimage_url() {
            return coverimage_url;
        }

        public void setCoverimage_url(String coverimage_url) {
            this.coverimage_url = coverimage_url;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }
    }
}
