/*
 * Wraps the classes of one unit as a list of ClassesDataBean beside a code and a message.
 * ClassesDataBean is the same element type that StepChapterBean.DataBean keeps in classes_data.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

/**
 * The classes of one unit.
 */
public class RightUnitBean {

    private int code;
    private String msg;
    private List<ClassesDataBean> data;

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

    public List<ClassesDataBean> getData() {
        return data;
    }

    public void setData(List<ClassesDataBean> data) {
        this.data = data;
    }
}
