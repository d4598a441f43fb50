/*
 * Holds a status code, a message and a single prize object. The prize's fields mix types: points
 * is an int and original points is a string.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * One prize: title, points, original points, HTML content and images.
 */
public class GoodsInfoBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goodstitle;
        /**
         * Because this is an int, it reads 0 when unset and can be used in arithmetic directly.
         * originalpoints below is a string and must be parsed before any comparison with it.
         */
        private int points;
        private String originalpoints;
        /**
         * Kept as raw HTML text. Nothing here escapes or parses it, so whatever renders it
         * receives the markup unchanged.
         */
        private String goodscontent;
        /**
         * Null until set. The list keeps the image strings in the order they were given.
         */
        private List<String> goodimages;

        public String getGoodstitle() {
            return goodstitle;
        }

        public void setGoodstitle(String goodstitle) {
            this.goodstitle = goodstitle;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public String getOriginalpoints() {
            return originalpoints;
        }

        public void setOriginalpoints(String originalpoints) {
            this.originalpoints = originalpoints;
        }

        public String getGoodscontent() {
            return goodscontent;
        }

        public void setGoodscontent(String goodscontent) {
            this.goodscontent = goodscontent;
        }

        public List<String> getGoodimages() {
            return goodimages;
        }

        public void setGoodimages(List<String> goodimages) {
            this.goodimages = goodimages;
        }
    }
}
