/*
 * Holds a status code, a message and a single data object rather than a list.
 */
package com.brimevio.student.features.mine.model;

/**
 * Daily sign-in result: days signed in a row and the score now.
 */
public class GoLeesignBean {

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
         * Both fields are ints that read 0 until set. A result whose data was never filled
         * therefore shows a run of 0 days and a score of 0.
         */
        private int max_sign;
        private int score;

        public int getMax_sign() {
            return max_sign;
        }

        public void setMax_sign(int max_sign) {
            this.max_sign = max_sign;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
