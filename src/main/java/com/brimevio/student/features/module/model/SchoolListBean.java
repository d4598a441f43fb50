/*
 * A list response of schools, each with a String id and a display name, in the shared code, msg
 * and data envelope.
 */
package com.brimevio.student.features.module.model;

import java.util.List;

/**
 * Schools to choose from.
 */
public class SchoolListBean {

    private int code;
    private String msg;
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

        /**
         * The id is text, so it goes into a request parameter as is; Integer.parseInt is needed to
         * use it as a number, and that call throws on a null or non-numeric value.
         */
        private String id;
        private String school_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }
    }
}
