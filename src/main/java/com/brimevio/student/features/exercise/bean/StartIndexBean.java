/*
 * Holds a response envelope of code, message and time around a single data object, which carries
 * an average completion rate and a list of per-practice completion records. Here data is one
 * object rather than a list, so callers reach the rows through getData().getACompletion(). Every
 * value is a plain string or a nullable reference, with no conversion.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

public class StartIndexBean {

    private int code;
    private String msg;
    private String time;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Summary object holding one overall rate next to the individual practice records.
     */
    public static class DataBean {

        /**
         * Kept as text, with no numeric parsing or range check here.
         */
        private String avg_completion_rate;
        /**
         * May be null when unset, and the getter returns this same list rather than a copy.
         */
        private List<ACompletionBean> aCompletion;

        public String getAvg_completion_rate() {
            return avg_completion_rate;
        }

        public void setAvg_completion_rate(String avg_completion_rate) {
            this.avg_completion_rate = avg_completion_rate;
        }

        public List<ACompletionBean> getACompletion() {
            return aCompletion;
        }

        public void setACompletion(List<ACompletionBean> aCompletion) {
            this.aCompletion = aCompletion;
        }

        /**
         * One practice record tying a practice id to its subject and unit, with a completion rate
         * and a creation time.
         */
        public static class ACompletionBean {

            private String practice_id;
            private String subject_id;
            private String unit_name;
            private String subject_name;
            /**
             * Rate and creation time are stored as strings, so sorting or arithmetic on them needs
             * parsing by the caller.
             */
            private String completion_rate;
            private String createtime;

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getPractice_id() {
                return practice_id;
            }

            public void setPractice_id(String practice_id) {
                this.practice_id = practice_id;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getCompletion_rate() {
                return completion_rate;
            }

            public void setCompletion_rate(String completion_rate) {
                this.completion_rate = completion_rate;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }
        }
    }
}
