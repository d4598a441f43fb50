/*
 * Wraps a list of textbooks, each with an id, a name and its first level of chapters as
 * RightDataBean entries. RightDataBean is the same element type that ChapterSecBean returns as its
 * data.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

/**
 * Textbooks of a subject, each with its first level of chapters.
 */
public class ChapterChooseBean {

    private int code;
    private String msg;
    /**
     * Textbooks keep the order of the list given to setData; no sorting is done here.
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

        private String textbook_id;
        private String textbook_name;
        /**
         * Uses the same RightDataBean element type as ChapterSecBean.data, so both lists can be
         * handled by the same code.
         */
        private List<RightDataBean> level_data;

        public String getTextbook_id() {
            return textbook_id;
        }

        public void setTextbook_id(String textbook_id) {
            this.textbook_id = textbook_id;
        }

        public String getTextbook_name() {
            return textbook_name;
        }

        public void setTextbook_name(String textbook_name) {
            this.textbook_name = textbook_name;
        }

        public List<RightDataBean> getLevel_data() {
            return level_data;
        }

        public void setLevel_data(List<RightDataBean> level_data) {
            this.level_data = level_data;
        }
    }
}
