/*
 * Carries a single RankBean.DataBean.AUnitBean as its payload; the constructor sets it and the
 * setter may replace it later.
 */
package com.brimevio.student.features.rank.event;

import com.brimevio.student.features.rank.model.RankBean;

public class RankUnitPopEvent {
    private RankBean.DataBean.AUnitBean data;

    public RankUnitPopEvent(RankBean.DataBean.AUnitBean data) {
        this.data = data;
    }

    public RankBean.DataBean.AUnitBean getData() {
        return data;
    }

    public void setData(RankBean.DataBean.AUnitBean data) {
        this.data = data;
    }
}
