/*
 * The detail of one student's scores. data holds a profile with the teachers by subject, an
 * average of the unit scores, a finish percent and an unfinish percent for each of four practice
 * kinds (synchronous, personal, increase, practice), and five lists behind them. Three lists pair
 * an int type with a percent, the unit scores pair a type with a score, and the practice list
 * pairs a creation time with a percent. Every number is an int except units_score_avg, a float,
 * and every list is null when absent.
 */
package com.brimevio.student.features.rank.model;

import java.util.List;

/**
 * One student's score details: profile, unit scores and the finish percents of each practice kind.
 */
public class RankDetailBean {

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

        private StudentInfoBean student_info;
        /**
         * Taken as sent, not computed here from aUnits_score; being a float, it keeps a fraction
         * that the int scores in that list cannot.
         */
        private float units_score_avg;
        /**
         * The finish and unfinish percents come as two separate ints rather than one derived from
         * the other, so a display of both shows exactly the sent pair, e.g. 70 and 30, and nothing
         * here checks that they add up to 100.
         */
        private int synchronous_finish_percent;
        private int synchronous_unfinish_percent;
        /**
         * The personal kind, with the same two-int pattern as the synchronous pair.
         */
        private int personal_finish_percent;
        private int personal_unfinish_percent;
        /**
         * The increase and practice pairs follow the same pattern; all eight percents default to 0
         * when absent, so a missing pair reads as 0 and 0, not 0 and 100.
         */
        private int increase_finish_percent;
        private int increase_unfinish_percent;
        private int practice_finish_percent;
        private int practice_unfinish_percent;
        /**
         * The unit score list, one entry per int type code with a whole-number score.
         */
        private List<AUnitsScoreBean> aUnits_score;
        /**
         * The synchronous, personal and increase lists share the type-plus-percent shape but use
         * three distinct classes, so a helper written for one entry type does not accept the other
         * two without a common type or a copy.
         */
        private List<ASynchronousBean> aSynchronous;
        private List<APersonalBean> aPersonal;
        private List<AIncreaseBean> aIncrease;
        /**
         * Unlike the three lists above, practice entries are keyed by a createtime string rather
         * than an int type and keep the order in which they were sent.
         */
        private List<APracticeBean> aPractice;

        public StudentInfoBean getStudent_info() {
            return student_info;
        }

        public void setStudent_info(StudentInfoBean student_info) {
            this.student_info = student_info;
        }

        public float getUnits_score_avg() {
            return units_score_avg;
        }

        public void setUnits_score_avg(float units_score_avg) {
            this.units_score_avg = units_score_avg;
        }

        public int getSynchronous_finish_percent() {
            return synchronous_finish_percent;
        }

        public void setSynchronous_finish_percent(int synchronous_finish_percent) {
            this.synchronous_finish_percent = synchronous_finish_percent;
        }

        public int getSynchronous_unfinish_percent() {
            return synchronous_unfinish_percent;
        }

        public void setSynchronous_unfinish_percent(int synchronous_unfinish_percent) {
            this.synchronous_unfinish_percent = synchronous_unfinish_percent;
        }

        public int getPersonal_finish_percent() {
            return personal_finish_percent;
        }

        public void setPersonal_finish_percent(int personal_finish_percent) {
            this.personal_finish_percent = personal_finish_percent;
        }

        public int getPersonal_unfinish_percent() {
            return personal_unfinish_percent;
        }

        public void setPersonal_unfinish_percent(int personal_unfinish_percent) {
            this.personal_unfinish_percent = personal_unfinish_percent;
        }

        public int getIncrease_finish_percent() {
            return increase_finish_percent;
        }

        public void setIncrease_finish_percent(int increase_finish_percent) {
            this.increase_finish_percent = increase_finish_percent;
        }

        public int getIncrease_unfinish_percent() {
            return increase_unfinish_percent;
        }

        public void setIncrease_unfinish_percent(int increase_unfinish_percent) {
            this.increase_unfinish_percent = increase_unfinish_percent;
        }

        public int getPractice_finish_percent() {
            return practice_finish_percent;
        }

        public void setPractice_finish_percent(int practice_finish_percent) {
            this.practice_finish_percent = practice_finish_percent;
        }

        public int getPractice_unfinish_percent() {
            return practice_unfinish_percent;
        }

        public void setPractice_unfinish_percent(int practice_unfinish_percent) {
            this.practice_unfinish_percent = practice_unfinish_percent;
        }

        public List<AUnitsScoreBean> getAUnits_score() {
            return aUnits_score;
        }

        public void setAUnits_score(List<AUnitsScoreBean> aUnits_score) {
            this.aUnits_score = aUnits_score;
        }

        public List<ASynchronousBean> getASynchronous() {
            return aSynchronous;
        }

        public void setASynchronous(List<ASynchronousBean> aSynchronous) {
            this.aSynchronous = aSynchronous;
        }

        public List<APersonalBean> getAPersonal() {
            return aPersonal;
        }

        public void setAPersonal(List<APersonalBean> aPersonal) {
            this.aPersonal = aPersonal;
        }

        public List<AIncreaseBean> getAIncrease() {
            return aIncrease;
        }

        public void setAIncrease(List<AIncreaseBean> aIncrease) {
            this.aIncrease = aIncrease;
        }

        public List<APracticeBean> getAPractice() {
            return aPractice;
        }

        public void setAPractice(List<APracticeBean> aPractice) {
            this.aPractice = aPractice;
        }

        /**
         * The profile values are all text, and aTeacher lists one teacher name per subject.
         */
        public static class StudentInfoBean {

            private String avatar;
            private String username;
            /**
             * Grade and class come as one combined text, unlike ClassListBean and GradeClassBean,
             * which keep ids beside names, so no class id can be read from here.
             */
            private String grade_class;
            private String school;
            /**
             * Null when the key is absent and empty when no teacher is listed, so iterate only
             * after a null check.
             */
            private List<ATeacherBean> aTeacher;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getGrade_class() {
                return grade_class;
            }

            public void setGrade_class(String grade_class) {
                this.grade_class = grade_class;
            }

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public List<ATeacherBean> getATeacher() {
                return aTeacher;
            }

            public void setATeacher(List<ATeacherBean> aTeacher) {
                this.aTeacher = aTeacher;
            }

            /**
             * One teacher per entry, keyed by subject name; the list keeps the order and any
             * repeats as sent.
             */
            public static class ATeacherBean {

                private String subject_name;
                /**
                 * The teacher's name; it shares its key with the student's username one level up
                 * but is a separate field.
                 */
                private String username;

                public String getSubject_name() {
                    return subject_name;
                }

                public void setSubject_name(String subject_name) {
                    this.subject_name = subject_name;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }
            }
        }

        public static class AUnitsScoreBean {

            /**
             * The type code as an int, so an entry without the key reads as type 0.
             */
            private int type;
            /**
             * A whole-number score, e.g. 85 and 90 average to 87.5, which only the float
             * units_score_avg can hold.
             */
            private int score;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }

        public static class ASynchronousBean {

            private int type;
            /**
             * An int percent, so a share such as 66.7 must arrive already rounded to a whole
             * number; the same holds for the personal and increase entries.
             */
            private int percent;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }
        }

        public static class APersonalBean {

            private int type;
            private int percent;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }
        }

        public static class AIncreaseBean {

            private int type;
            private int percent;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }
        }

        public static class APracticeBean {

            /**
             * The creation time as text; sorting entries by it as strings is chronological only
             * when every value has the same fixed-width format.
             */
            private String createtime;
            /**
             * The percent for the entry at that time, an int like the other percents.
             */
            private int percent;

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }
        }
    }
}
