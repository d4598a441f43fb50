/*
 * A list response of the student's subjects, each with a String id and a name, in the shared code,
 * msg and data envelope.
 */
package com.brimevio.student.features.rank.model;

import java.util.List;

/**
 * The subjects of the student.
 */
public class SubjectListBean {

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
         * The id is text, so compare ids with equals; == on two Strings compares references and
         * can fail for equal ids.
         */
        private String id;
        private String subject_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }
    }
}
