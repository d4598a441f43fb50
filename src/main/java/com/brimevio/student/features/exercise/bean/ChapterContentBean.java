/*
 * Holds a response made of an integer code, a message, a time string and a list of entries, each
 * describing a question type within a unit class. Values are only stored and returned, with no
 * checks, defaults or conversions, so any field stays null until it is set.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

public class ChapterContentBean {

    private int code;
    private String msg;
    private String time;
    /**
     * May be null or empty, and getData hands back this same list, so callers share it.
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One question type entry, linking a type id and name to the unit class and unit it belongs
     * to, with question counts, times and a status.
     */
    public static class DataBean {

        private String types_id;
        private String type_name;
        private String unit_classes_id;
        private String unit_id;
        private String question_predict_time;
        /**
         * Counts and times are kept as strings, so a caller that needs arithmetic must parse them
         * and handle null or non-numeric text itself.
         */
        private String question_count;
        private String question_use_time;
        /**
         * Status is an uninterpreted string, and nothing here limits its values.
         */
        private String status;

        public String getTypes_id() {
            return types_id;
        }

        public void setTypes_id(String types_id) {
            this.types_id = types_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getUnit_classes_id() {
            return unit_classes_id;
        }

        public void setUnit_classes_id(String unit_classes_id) {
            this.unit_classes_id = unit_classes_id;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public String getQuestion_predict_time() {
            return question_predict_time;
        }

        public void setQuestion_predict_time(String question_predict_time) {
            this.question_predict_time = question_predict_time;
        }

        public String getQuestion_count() {
            return question_count;
        }

        public void setQuestion_count(String question_count) {
            this.question_count = question_count;
        }

        public String getQuestion_use_time() {
            return question_use_time;
        }

        public void setQuestion_use_time(String question_use_time) {
            this.question_use_time = question_use_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
