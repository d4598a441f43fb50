/*
 * Pairs a status code and message with one DataBean that combines an int count with two lists.
 * SubjectBean entries each hold a subject id and name; StudentsBean entries each carry a student's
 * id, name, two text values and their own list of AScoreBean scores. Reading a score goes
 * getData(), then getStudents(), then getAScore(), and any of these can be null. No member
 * computes or checks anything; each getter returns what its setter stored.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * Unit scores of the class: subjects, students and the count of the top hundred.
 */
public class UnitScoreBean {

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
         * An int count kept beside the lists rather than derived from them, so nothing here keeps
         * it in step with the students list.
         */
        private int total_top_one_hundred_number;
        /**
         * SubjectBean and AScoreBean share no field, so linking a subject to a score is left to
         * the caller.
         */
        private List<SubjectBean> subject;
        private List<StudentsBean> students;

        public int getTotal_top_one_hundred_number() {
            return total_top_one_hundred_number;
        }

        public void setTotal_top_one_hundred_number(int total_top_one_hundred_number) {
            this.total_top_one_hundred_number = total_top_one_hundred_number;
        }

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public void setSubject(List<SubjectBean> subject) {
            this.subject = subject;
        }

        public List<StudentsBean> getStudents() {
            return students;
        }

        public void setStudents(List<StudentsBean> students) {
            this.students = students;
        }

        public static class SubjectBean {

            private String subject_id;
            private String subject_name;

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }
        }

        public static class StudentsBean {

            private String student_user_id;
            private String username;
            /**
             * forecast and top_one_hundred are text, even though the DataBean count is an int, so
             * parse them before any arithmetic.
             */
            private String forecast;
            private String top_one_hundred;
            private List<AScoreBean> aScore;

            public String getStudent_user_id() {
                return student_user_id;
            }

            public void setStudent_user_id(String student_user_id) {
                this.student_user_id = student_user_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getForecast() {
                return forecast;
            }

            public void setForecast(String forecast) {
                this.forecast = forecast;
            }

            public String getTop_one_hundred() {
                return top_one_hundred;
            }

            public void setTop_one_hundred(String top_one_hundred) {
                this.top_one_hundred = top_one_hundred;
            }

            public List<AScoreBean> getAScore() {
                return aScore;
            }

            public void setAScore(List<AScoreBean> aScore) {
                this.aScore = aScore;
            }

            /**
             * type: -1 mid-term, -2 final, else a unit.
             */
            public static class AScoreBean {

                /**
                 * An unset type reads 0, which falls in the unit case, so a missing type cannot be
                 * told from a unit; for example, type -2 with score "88" is a final score of 88
                 * held as text.
                 */
                private int type;
                /**
                 * Score is text, so sorting students by it needs parsing: "9" sorts after "10" as
                 * a String but before it as a number.
                 */
                private String score;
                private String unit_name;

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

                public String getUnit_name() {
                    return unit_name;
                }

                public void setUnit_name(String unit_name) {
                    this.unit_name = unit_name;
                }
            }
        }
    }
}
