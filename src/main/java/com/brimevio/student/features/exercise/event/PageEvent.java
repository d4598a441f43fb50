/*
 * Carries a page number and a question id as ints; the fields are public and also exposed through
 * getters and setters, so code can read or change them either way.
 */
package com.brimevio.student.features.exercise.event;

public class PageEvent {
    public int page;
    public int question_id;

    public PageEvent(int page, int question_id) {
        this.page = page;
        this.question_id = question_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }
}
