/*
 * The class ranking response. data holds a date and three lists: practice kinds (a type and its
 * display value), units (an id and a name) and one row per ranked student. Each list is null when
 * its key is absent, so a reader checks it before use, and all ids and values are text except the
 * student rows' id, ranking and difference.
 */
package com.brimevio.student.features.rank.model;

import java.util.List;

/**
 * Ranking of the class: practice kinds, units and the ranked students.
 */
public class RankBean {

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
         * Kept as the text sent; no date format is enforced here.
         */
        private String date;
        /**
         * The accessors capitalise the leading a (getAPractice for aPractice), so search for the
         * capitalised form when tracing where a list is used.
         */
        private List<APracticeBean> aPractice;
        private List<AUnitBean> aUnit;
        private List<ADataBean> aData;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<APracticeBean> getAPractice() {
            return aPractice;
        }

        public void setAPractice(List<APracticeBean> aPractice) {
            this.aPractice = aPractice;
        }

        public List<AUnitBean> getAUnit() {
            return aUnit;
        }

        public void setAUnit(List<AUnitBean> aUnit) {
            this.aUnit = aUnit;
        }

        public List<ADataBean> getAData() {
            return aData;
        }

        public void setAData(List<ADataBean> aData) {
            this.aData = aData;
        }

        public static class APracticeBean {

            /**
             * Both values are text, so compare a kind with equals; == on two Strings compares
             * references and can fail for equal text.
             */
            private String ranking_type;
            private String ranking_type_value;

            public String getRanking_type() {
                return ranking_type;
            }

            public void setRanking_type(String ranking_type) {
                this.ranking_type = ranking_type;
            }

            public String getRanking_type_value() {
                return ranking_type_value;
            }

            public void setRanking_type_value(String ranking_type_value) {
                this.ranking_type_value = ranking_type_value;
            }
        }

        public static class AUnitBean {

            /**
             * The unit id is text as well, compared with equals like ranking_type.
             */
            private String unit_id;
            private String unit_name;

            public String getUnit_id() {
                return unit_id;
            }

            public void setUnit_id(String unit_id) {
                this.unit_id = unit_id;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }
        }

        public static class ADataBean {

            /**
             * An int here, while the ids in UserInfoBean and SchoolListBean are Strings, so
             * comparing them needs a conversion such as String.valueOf(student_id).
             */
            private int student_id;
            private String student_name;
            /**
             * This period's and last period's results arrive as text, so arithmetic on them needs
             * parsing; Float.parseFloat throws on null and on an empty string.
             */
            private String this_time;
            private String last_time;
            /**
             * The position as an int; a row without the key reads 0, which cannot be told apart
             * from a sent 0.
             */
            private int ranking;
            /**
             * A signed int stored as given; nothing here computes it from this_time and last_time.
             */
            private int difference;

            public int getStudent_id() {
                return student_id;
            }

            public void setStudent_id(int student_id) {
                this.student_id = student_id;
            }

            public String getStudent_name() {
                return student_name;
            }

            public void setStudent_name(String student_name) {
                this.student_name = student_name;
            }

            public String getThis_time() {
                return this_time;
            }

            public void setThis_time(String this_time) {
                this.this_time = this_time;
            }

            public String getLast_time() {
                return last_time;
            }

            public void setLast_time(String last_time) {
                this.last_time = last_time;
            }

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public int getDifference() {
                return difference;
            }

            public void setDifference(int difference) {
                this.difference = difference;
            }
        }
    }
}
