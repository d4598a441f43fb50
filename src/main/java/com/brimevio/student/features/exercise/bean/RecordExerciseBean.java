/*
 * Wraps the user's practice records as a list of DataBean rows. Each row names a practice, its
 * subject and unit, a comment, creation and finish times as strings, and an int finish status. The
 * times are kept as the strings given, so ordering or comparing them is left to the code that
 * reads them.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

/**
 * Practice records of the user.
 */
public class RecordExerciseBean {

    private int code;
    private String msg;
    /**
     * Rows stay in the order given to setData; this class sorts and filters nothing.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * finish_status: 0 not started, 1 done, 2 in progress, 3 make-up.
     */
    public static class DataBean {

        private String practice_id;
        private String subject_id;
        private String subject_name;
        private String unit_name;
        private String comment;
        private String createtime;
        /**
         * An int that reads 0 until set, which the class comment maps to not started, so a record
         * never given a status shows as not started. setFinish_status does no check, so values
         * outside 0 to 3 are stored unchanged.
         */
        private int finish_status;
        private String finishtime;

        public String getPractice_id() {
            return practice_id;
        }

        public void setPractice_id(String practice_id) {
            this.practice_id = practice_id;
        }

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

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getFinish_status() {
            return finish_status;
        }

        public void setFinish_status(int finish_status) {
            this.finish_status = finish_status;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }
    }
}
