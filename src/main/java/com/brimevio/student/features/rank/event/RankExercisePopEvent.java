/*
 * Carries a single RankBean.DataBean.APracticeBean as its payload, which the constructor sets and
 * which the getter and setter can read or replace later.
 */
package com.brimevio.student.features.rank.event;

import com.brimevio.student.features.rank.model.RankBean;

public class RankExercisePopEvent {
    private RankBean.DataBean.APracticeBean data;

    public RankExercisePopEvent(RankBean.DataBean.APracticeBean data) {
        this.data = data;
    }

    public RankBean.DataBean.APracticeBean getData() {
        return data;
    }

    public void setData(RankBean.DataBean.APracticeBean data) {
        this.data = data;
    }
}
