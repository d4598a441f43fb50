/*
 * Pairs a status code and message with a list of DataBean entries, each naming a practice id, a
 * subject id and a time, all held as text.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * Unfinished practices to remind of.
 */
public class RemindBean {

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

    /**
     * The two ids are Strings, so code that expects ints must parse them, and a null or blank
     * value makes Integer.parseInt throw NumberFormatException.
     */
    public static class DataBean {

        private String practice_id;
        private String subject_id;
        /**
         * Left as unparsed text, so formatting or ordering by it needs parsing first.
         */
        private String time;

        public String getPractice_id() {
            return practice_id;
        }

        public void setPractice_id(String practice_id) {
            this.practice_id = practice_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
