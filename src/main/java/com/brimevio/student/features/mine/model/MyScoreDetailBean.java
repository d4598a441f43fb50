/*
 * Pairs a status code and message with one DataBean that mixes two int figures with three lists:
 * plain Integer values, AllUnitScoreBean entries and AvgBean entries, each entry pairing an int
 * type with a score or average kept as text. Getters return the stored list itself, so a change
 * made through a returned list is seen by every later caller.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * Score details: practice rates, accuracy per practice, unit scores and averages.
 */
public class MyScoreDetailBean {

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
         * Both int figures read 0 when unset, so 0 here may mean no data as well as a real zero.
         */
        private int practice_completion_accuracy;
        private int practice_completion_rate;
        /**
         * Boxed Integer elements, so an element may be null, and unboxing it into an int would
         * throw NullPointerException.
         */
        private List<Integer> all_practice_accuracy;
        /**
         * Null until set, so iterate only after a null check.
         */
        private List<AllUnitScoreBean> all_unit_score;
        private List<AvgBean> avg;

        public int getPractice_completion_accuracy() {
            return practice_completion_accuracy;
        }

        public void setPractice_completion_accuracy(int practice_completion_accuracy) {
            this.practice_completion_accuracy = practice_completion_accuracy;
        }

        public int getPractice_completion_rate() {
            return practice_completion_rate;
        }

        public void setPractice_completion_rate(int practice_completion_rate) {
            this.practice_completion_rate = practice_completion_rate;
        }

        public List<Integer> getAll_practice_accuracy() {
            return all_practice_accuracy;
        }

        public void setAll_practice_accuracy(List<Integer> all_practice_accuracy) {
            this.all_practice_accuracy = all_practice_accuracy;
        }

        public List<AllUnitScoreBean> getAll_unit_score() {
            return all_unit_score;
        }

        public void setAll_unit_score(List<AllUnitScoreBean> all_unit_score) {
            this.all_unit_score = all_unit_score;
        }

        public List<AvgBean> getAvg() {
            return avg;
        }

        public void setAvg(List<AvgBean> avg) {
            this.avg = avg;
        }

        /**
         * Each entry holds its score as a String, so a chart or sum must parse it, for example
         * "85.5" to 85.5, and decide what to do with null.
         */
        public static class AllUnitScoreBean {

            private int type;
            private String score;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * Same shape as AllUnitScoreBean, an int type beside a text value, except that the value
         * field is nAvg, read through getNAvg.
         */
        public static class AvgBean {

            private int type;
            private String nAvg;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getNAvg() {
                return nAvg;
            }

            public void setNAvg(String nAvg) {
                this.nAvg = nAvg;
            }
        }
    }
}
