/*
 * Holds one textbook level entry: the grade it belongs to, plus the level's id and display name,
 * all as nullable strings with plain getters and setters and no validation.
 */
package com.brimevio.student.features.exercise.bean;

public class RightDataBean {

    private String grade_id;
    private String textbook_level_id;
    private String textbook_level_name;

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getTextbook_level_id() {
        return textbook_level_id;
    }

    public void setTextbook_level_id(String textbook_level_id) {
        this.textbook_level_id = textbook_level_id;
    }

    public String getTextbook_level_name() {
        return textbook_level_name;
    }

    public void setTextbook_level_name(String textbook_level_name) {
        this.textbook_level_name = textbook_level_name;
    }
}
