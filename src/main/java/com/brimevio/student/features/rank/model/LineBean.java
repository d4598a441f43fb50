package com.brimevio.student.features.rank.model;

/**
 * One legend entry of the score chart: the line's name and its colour.
 */
public class LineBean {

    private String name;
    private int color;

    public LineBean(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
