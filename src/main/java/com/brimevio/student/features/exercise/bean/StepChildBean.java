/*
 * Pairs a unit class id with its name as two nullable strings; it has the same shape as
 * ClassesDataBean but is a separate type, so the two can't be swapped for each other.
 */
package com.brimevio.student.features.exercise.bean;

public class StepChildBean {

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
