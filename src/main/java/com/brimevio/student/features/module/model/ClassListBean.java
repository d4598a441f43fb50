/*
 * A two-level list in which each DataBeanX is a grade with its name and a nested list of DataBean
 * classes, each with an int id and a name. A picker can flatten it into GradeClassBean rows by
 * pairing the grade name with each class name and turning the int id into the String that
 * GradeClassBean takes, e.g. class_id 41 becomes classId "41" through String.valueOf.
 */
package com.brimevio.student.features.module.model;

import java.util.List;

/**
 * The grades of a school, each with its classes.
 */
public class ClassListBean {

    private int code;
    private String msg;
    private List<DataBeanX> data;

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

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int class_id;
        private String grade_name;
        /**
         * Null or empty when a grade has no classes, so check before iterating.
         */
        private List<DataBean> data;

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Nested in DataBeanX, so its full name is ClassListBean.DataBeanX.DataBean, a different
         * type from the top-level DataBean classes of the other beans.
         */
        public static class DataBean {

            private int class_id;
            private String classes_name;

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public String getClasses_name() {
                return classes_name;
            }

            public void setClasses_name(String classes_name) {
                this.classes_name = classes_name;
            }
        }
    }
}
