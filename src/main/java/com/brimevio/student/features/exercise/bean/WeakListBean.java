/*
 * Has the same shape as UnitChooseBean: a code, a message and units, each unit with a list of
 * classes. The inner class type here is its own UnitClassesBean, which holds an id and a name.
 * DropDownClickEvent carries one UnitClassesBean together with a position.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

/**
 * Weak units with the unit classes to practise.
 */
public class WeakListBean {

    private int code;
    private String msg;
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
        /**
         * Null until set. getUnit_classes hands out this same list, so changes made through it
         * reach the bean.
         */
        private List<UnitClassesBean> unit_classes;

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

        public List<UnitClassesBean> getUnit_classes() {
            return unit_classes;
        }

        public void setUnit_classes(List<UnitClassesBean> unit_classes) {
            this.unit_classes = unit_classes;
        }

        /**
         * Holds only an id and a name, both strings. Because the id is a string, comparing two ids
         * needs equals, not ==.
         */
        public static class UnitClassesBean {

            private String unit_classes_id;
            private String unit_classes_name;

            public String getUnit_classes_id() {
                return unit_classes_id;
            }

            public void setUnit_classes_id(String unit_classes_id) {
                this.unit_classes_id = unit_classes_id;
            }

            public String getUnit_classes_name() {
                return unit_classes_name;
            }

            public void setUnit_classes_name(String unit_classes_name) {
                this.unit_classes_name = unit_classes_name;
            }
        }
    }
}
