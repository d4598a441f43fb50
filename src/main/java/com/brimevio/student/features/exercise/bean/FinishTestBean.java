/*
 * Wraps the result of a finished practice: percent and use_time as strings, and a list of
 * AQuestionBean outcomes, each a question id with an int flag. The strings are stored exactly as
 * given, so any number in them has to be parsed by the code that reads it.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

/**
 * Result of a finished practice: score percent, time used and each question's outcome.
 */
public class FinishTestBean {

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
         * A String, not a number. Displaying it needs no conversion, but comparing or averaging it
         * needs Integer.parseInt or similar, and that throws NumberFormatException on text such as
         * "85%".
         */
        private String percent;
        private String use_time;
        private List<AQuestionBean> aQuestion;

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        /**
         * The accessor names getAQuestion and setAQuestion make the JavaBeans property AQuestion,
         * while the field is named aQuestion. Tools that map by field and tools that map by
         * accessor therefore see different names.
         */
        public List<AQuestionBean> getAQuestion() {
            return aQuestion;
        }

        public void setAQuestion(List<AQuestionBean> aQuestion) {
            this.aQuestion = aQuestion;
        }

        /**
         * right: 1 when the question was answered correctly.
         */
        public static class AQuestionBean {

            private String question_id;
            /**
             * An int, so it reads 0 until it is set, which is the same value as an answer that is
             * not correct; only 1 marks a correct one.
             */
            private int right;

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public int getRight() {
                return right;
            }

            public void setRight(int right) {
                this.right = right;
            }
        }
    }
}
