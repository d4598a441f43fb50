/*
 * Wraps a personal assessment. DataBean carries int averages and level values, two comment
 * strings, a list of dated percent entries and a list of unit scores. The summary values are ints
 * while each entry's percent and score are strings, so code that mixes them has to parse the
 * strings first.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

/**
 * Personal assessment: averages, level, comments, practice percents and unit scores.
 */
public class PersonAssBean {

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
         * All four int fields read 0 until set, so an unfilled bean cannot be told apart from a
         * real average of 0.
         */
        private int avg_percent;
        private int avg_score;
        private String comment_score;
        private int level_percent;
        private int level_score;
        private String practice_comment;
        /**
         * As with aUnit, the accessors getAPercent and setAPercent give the JavaBeans property
         * name APercent, not aPercent.
         */
        private List<APercentBean> aPercent;
        private List<AUnitBean> aUnit;

        public int getAvg_percent() {
            return avg_percent;
        }

        public void setAvg_percent(int avg_percent) {
            this.avg_percent = avg_percent;
        }

        public int getAvg_score() {
            return avg_score;
        }

        public void setAvg_score(int avg_score) {
            this.avg_score = avg_score;
        }

        public String getComment_score() {
            return comment_score;
        }

        public void setComment_score(String comment_score) {
            this.comment_score = comment_score;
        }

        public int getLevel_percent() {
            return level_percent;
        }

        public void setLevel_percent(int level_percent) {
            this.level_percent = level_percent;
        }

        public int getLevel_score() {
            return level_score;
        }

        public void setLevel_score(int level_score) {
            this.level_score = level_score;
        }

        public String getPractice_comment() {
            return practice_comment;
        }

        public void setPractice_comment(String practice_comment) {
            this.practice_comment = practice_comment;
        }

        public List<APercentBean> getAPercent() {
            return aPercent;
        }

        public void setAPercent(List<APercentBean> aPercent) {
            this.aPercent = aPercent;
        }

        public List<AUnitBean> getAUnit() {
            return aUnit;
        }

        public void setAUnit(List<AUnitBean> aUnit) {
            this.aUnit = aUnit;
        }

        public static class APercentBean {

            private String createtime;
            /**
             * A String, unlike avg_percent above. For example, "80" must go through
             * Integer.parseInt before it can be compared with an avg_percent of 75.
             */
            private String percent;

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }
        }

        /**
         * type: "-1" mid-term, "-2" final, else the unit label.
         */
        public static class AUnitBean {

            /**
             * A String, so the mid-term and final checks must use "-1".equals(type) and
             * "-2".equals(type). The == operator compares references and can miss an equal value
             * that came from another source.
             */
            private String type;
            /**
             * Also a String, so summing unit scores means parsing each one first;
             * Integer.parseInt(null) throws NumberFormatException when a score was never set.
             */
            private String score;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
