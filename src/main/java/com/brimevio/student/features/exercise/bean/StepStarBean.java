/*
 * Wraps the star level reached in the step practice inside a DataBean with one int field.
 */
package com.brimevio.student.features.exercise.bean;

/**
 * The star level (1 to 5) reached in the step practice.
 */
public class StepStarBean {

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
         * Reads 0 until setStar_level runs, which is below the 1 to 5 range in the class comment;
         * the setter stores any int without checking it.
         */
        private int star_level;

        public int getStar_level() {
            return star_level;
        }

        public void setStar_level(int star_level) {
            this.star_level = star_level;
        }
    }
}
