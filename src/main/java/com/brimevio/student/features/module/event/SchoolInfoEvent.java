/*
 * Mutable holder for one SchoolListBean.DataBean, set by the constructor or setData and read by
 * getData, with no copying or null checks.
 */
package com.brimevio.student.features.module.event;

import com.brimevio.student.features.module.model.SchoolListBean;

public class SchoolInfoEvent {
    private SchoolListBean.DataBean data;

    public SchoolInfoEvent(SchoolListBean.DataBean data) {
        this.data = data;
    }

    public SchoolListBean.DataBean getData() {
        return data;
    }

    public void setData(SchoolListBean.DataBean data) {
        this.data = data;
    }
}
