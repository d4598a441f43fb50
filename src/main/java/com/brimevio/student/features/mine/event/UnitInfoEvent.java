/*
 * Carries one unit entry of the same AUnitBean type that UnitListAdapter displays. The constructor
 * stores the reference as given, and setData can replace it afterwards.
 */
package com.brimevio.student.features.mine.event;

import com.brimevio.student.features.mine.model.UploadScoreIndexBean;

public class UnitInfoEvent {
    private UploadScoreIndexBean.DataBean.AUnitBean data;

    public UnitInfoEvent(UploadScoreIndexBean.DataBean.AUnitBean data) {
        this.data = data;
    }

    public UploadScoreIndexBean.DataBean.AUnitBean getData() {
        return data;
    }

    public void setData(UploadScoreIndexBean.DataBean.AUnitBean data) {
        this.data = data;
    }
}
