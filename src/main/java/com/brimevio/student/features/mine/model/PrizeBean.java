/*
 * Pairs a status code and message with a list of DataBean prizes, each holding an int id, a title,
 * a list of image strings, a limit kept as text and an int points value.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * Prizes of the award centre.
 */
public class PrizeBean {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String goodstitle;
        /**
         * Returned as stored and may be null or empty, so reading get(0) for a thumbnail needs a
         * size check first; get(0) on an empty list throws IndexOutOfBoundsException.
         */
        private List<String> goodimages;
        /**
         * goodslimit is text although it sits beside int fields, so parse it before any numeric
         * use.
         */
        private String goodslimit;
        private int points;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodstitle() {
            return goodstitle;
        }

        public void setGoodstitle(String goodstitle) {
            this.goodstitle = goodstitle;
        }

        public List<String> getGoodimages() {
            return goodimages;
        }

        public void setGoodimages(List<String> goodimages) {
            this.goodimages = goodimages;
        }

        public String getGoodslimit() {
            return goodslimit;
        }

        public void setGoodslimit(String goodslimit) {
            this.goodslimit = goodslimit;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }
}
