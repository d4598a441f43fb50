package com.brimevio.student.features.mine.event;

/**
 * Posted with the number of students in the top hundred, as text.
 */
public class TopScoreNumEvent {
    private String num;

    public TopScoreNumEvent(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
