/*
 * Carries one student entry of the same AUserBean type that StudentListAdapter displays. The
 * constructor stores the reference as given, and setData can swap it later.
 */
package com.brimevio.student.features.mine.event;

import com.brimevio.student.features.mine.model.StudentListBean;

public class StudentInfoEvent {
    private StudentListBean.DataBean.AUserBean data;

    public StudentInfoEvent(StudentListBean.DataBean.AUserBean data) {
        this.data = data;
    }

    public StudentListBean.DataBean.AUserBean getData() {
        return data;
    }

    public void setData(StudentListBean.DataBean.AUserBean data) {
        this.data = data;
    }
}
