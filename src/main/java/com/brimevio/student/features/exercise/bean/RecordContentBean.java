/*
 * Wraps the question types of one recorded practice. Each entry has a type id, a type name, an int
 * question count and a practice status string. StartExerciseBean.DataBean has the same four fields
 * and adds a predicted time and a status.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

/**
 * The question types of one recorded practice.
 */
public class RecordContentBean {

    private int code;
    private String msg;
    /**
     * Entries keep the order of the list given to setData, and the getter hands back that same
     * list.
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

        private String type_id;
        private String type_name;
        /**
         * An int that reads 0 until set, so a type whose count was never filled looks the same as
         * a type with no questions.
         */
        private int question_count;
        /**
         * Kept as a String, unlike the int finish_status of RecordExerciseBean, so its values need
         * equals comparisons rather than ==.
         */
        private String practice_status;

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getQuestion_count() {
            return question_count;
        }

        public void setQuestion_count(int question_count) {
            this.question_count = question_count;
        }

        public String getPractice_status() {
            return practice_status;
        }

        public void setPractice_status(String practice_status) {
            this.practice_status = practice_status;
        }
    }
}
