/*
 * Pairs a status code and message with one DataBean of two independent lists: ASubjectBean entries
 * with an int id, a name and an int status, and AUnitBean entries with an int unit id and a name.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * Subjects and units a score can be uploaded for (subject status 2: uploaded).
 */
public class UploadScoreIndexBean {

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
         * Neither entry type refers to the other, so a caller pairs a subject with a unit on its
         * own.
         */
        private List<ASubjectBean> aSubject;
        private List<AUnitBean> aUnit;

        public List<ASubjectBean> getASubject() {
            return aSubject;
        }

        public void setASubject(List<ASubjectBean> aSubject) {
            this.aSubject = aSubject;
        }

        public List<AUnitBean> getAUnit() {
            return aUnit;
        }

        public void setAUnit(List<AUnitBean> aUnit) {
            this.aUnit = aUnit;
        }

        public static class ASubjectBean {

            private int id;
            private String subject_name;
            /**
             * An int, so compare it with status == 2 directly; an unset status reads 0 and never
             * matches that case.
             */
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        public static class AUnitBean {

            /**
             * unit_id is an int, while other beans in this package keep ids as text, for example
             * RemindBean's subject_id, so converting between them needs String.valueOf or
             * Integer.parseInt.
             */
            private int unit_id;
            private String unit_name;

            public int getUnit_id() {
                return unit_id;
            }

            public void setUnit_id(int unit_id) {
                this.unit_id = unit_id;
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
