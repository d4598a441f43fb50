/*
 * Holds a status code, a message and a list of units, each unit with its own list of classes, as a
 * two-level tree of plain getters and setters. Nothing is checked or copied. Each getter returns
 * the stored reference, so a caller that changes a returned list changes the bean.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

/**
 * Units with their classes for the synchronous practice.
 */
public class UnitChooseBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so a reader must allow for null as well as for an empty list.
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

    public static class DataBean {

        private String unit_id;
        private String unit_name;
        private List<ClassesDataBean> classes_data;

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

        public List<ClassesDataBean> getClasses_data() {
            return classes_data;
        }

        public void setClasses_data(List<ClassesDataBean> classes_data) {
            this.classes_data = classes_data;
        }
    }
}
