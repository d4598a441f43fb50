package com.brimevio.student.features.exercise.event;

import com.brimevio.student.features.exercise.bean.WeakListBean;

/**
 * Posted when a unit class is picked from a drop-down: its position in the row's class list and
 * the class.
 */
public class DropDownClickEvent {
    private int position;
    private WeakListBean.DataBean.UnitClassesBean data;

    public DropDownClickEvent(int position, WeakListBean.DataBean.UnitClassesBean data) {
        this.position = position;
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public WeakListBean.DataBean.UnitClassesBean getData() {
        return data;
    }

    public void setData(WeakListBean.DataBean.UnitClassesBean data) {
        this.data = data;
    }
}
