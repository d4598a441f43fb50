/*
 * Carries score sorting parameters: an order_by field, an order_type and a subject id. All three
 * are strings set together by the constructor and can each be replaced through its own setter.
 * Nothing here checks or restricts their values, so receivers must handle null or unexpected
 * strings.
 */
package com.brimevio.student.features.mine.event;

public class ScoreSortingEvent {
    private String order_by;
    private String order_type;
    private String subjectId;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public ScoreSortingEvent(String order_by, String order_type, String subjectId) {
        this.order_by = order_by;
        this.order_type = order_type;
        this.subjectId = subjectId;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }
}
