/*
 * Pairs a status code and message with one DataBean of profile text and two int counters; each
 * member is a bare field whose setter stores and whose getter returns the value unchanged.
 */
package com.brimevio.student.features.mine.model;

/**
 * The personal centre: profile, score, sign-in days and service contacts.
 */
public class MyIndexBean {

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

    /**
     * DataBean is static, so it can be created on its own without an outer MyIndexBean instance.
     */
    public static class DataBean {

        /**
         * username, avatar and grade_class stay null until their setters run.
         */
        private String username;
        private String avatar;
        private String grade_class;
        /**
         * score and max_sign are ints, so they read 0 both when unset and when truly zero; a
         * caller cannot tell the two apart from this object.
         */
        private int score;
        private int max_sign;
        /**
         * Contact values are plain Strings with no format check, so a caller that dials or copies
         * them should handle null and empty text.
         */
        private String service_phone;
        private String qq;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGrade_class() {
            return grade_class;
        }

        public void setGrade_class(String grade_class) {
            this.grade_class = grade_class;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getMax_sign() {
            return max_sign;
        }

        public void setMax_sign(int max_sign) {
            this.max_sign = max_sign;
        }

        public String getService_phone() {
            return service_phone;
        }

        public void setService_phone(String service_phone) {
            this.service_phone = service_phone;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }
    }
}
