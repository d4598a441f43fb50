package com.brimevio.student.features.exercise.event;

import com.brimevio.student.features.exercise.bean.TaskListBean;

/**
 * Posted when an answer of a reading question is chosen: the question's position and the answer.
 */
public class AnswerSumbitEvent {
    private int position;
    private TaskListBean.DataBean.ContentBean.answerBean data;

    public AnswerSumbitEvent(int position, TaskListBean.DataBean.ContentBean.answerBean data) {
        this.position = position;
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public TaskListBean.DataBean.ContentBean.answerBean getData() {
        return data;
    }

    public void setData(TaskListBean.DataBean.ContentBean.answerBean data) {
        this.data = data;
    }
}
