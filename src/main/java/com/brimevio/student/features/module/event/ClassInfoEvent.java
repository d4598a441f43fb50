/*
 * Mutable holder for one GradeClassBean, set by the constructor or setData and read by getData,
 * with no copying or null checks.
 */
package com.brimevio.student.features.module.event;

import com.brimevio.student.features.module.model.GradeClassBean;

public class ClassInfoEvent {
    private GradeClassBean data;

    public ClassInfoEvent(GradeClassBean data) {
        this.data = data;
    }

    public GradeClassBean getData() {
        return data;
    }

    public void setData(GradeClassBean data) {
        this.data = data;
    }
}
