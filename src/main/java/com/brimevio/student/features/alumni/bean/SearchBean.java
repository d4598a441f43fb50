/*
 * Wraps a friend search response: a code, a message and a list of found users, each with an
 * im_accid, a username and an avatar string.
 */
package com.brimevio.student.features.alumni.bean;

import java.util.List;

/**
 * Users found by a friend search.
 */
public class SearchBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so code that reads the results has to handle a null list as well as
     * an empty one.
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

        private String im_accid;
        private String username;
        private String avatar;

        public String getIm_accid() {
            return im_accid;
        }

        public void setIm_accid(String im_accid) {
            this.im_accid = im_accid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
