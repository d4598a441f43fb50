package com.brimevio.student.features.exercise.event;

/**
 * Posted with the text typed or written for the selected blank.
 */
public class InputContentEvent {
    private String str;

    public InputContentEvent(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
