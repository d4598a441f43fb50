/*
 * Wraps the chapter levels of one textbook as a flat list of RightDataBean, beside a code and a
 * message.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

/**
 * The chapter levels of one textbook.
 */
public class ChapterSecBean {

    private int code;
    private String msg;
    /**
     * Null until set; the getter returns the stored list object itself.
     */
    private List<RightDataBean> data;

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

    public List<RightDataBean> getData() {
        return data;
    }

    public void setData(List<RightDataBean> data) {
        this.data = data;
    }
}
