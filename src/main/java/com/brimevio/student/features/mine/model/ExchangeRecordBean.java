/*
 * Holds a status code, a message and a list of exchange records. Each record has a title, a
 * creation time, two int fields for quantity and points, and an images object. That images object
 * wraps a list of image strings, so the images sit two levels below the record.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * Prize exchange records.
 */
public class ExchangeRecordBean {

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

        private String goodstitle;
        /**
         * Kept as text, and no format is checked or parsed here.
         */
        private String createtime;
        /**
         * Both ints default to 0 when unset, so a missing count and a real zero look the same.
         */
        private int goods_num;
        private int goods_points;
        /**
         * Null until set. Reaching an image takes getImages and then getGoodimages, and either
         * step can return null.
         */
        private ImagesBean images;

        public String getGoodstitle() {
            return goodstitle;
        }

        public void setGoodstitle(String goodstitle) {
            this.goodstitle = goodstitle;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public int getGoods_points() {
            return goods_points;
        }

        public void setGoods_points(int goods_points) {
            this.goods_points = goods_points;
        }

        public ImagesBean getImages() {
            return images;
        }

        public void setImages(ImagesBean images) {
            this.images = images;
        }

        public static class ImagesBean {

            private List<String> goodimages;

            public List<String> getGoodimages() {
                return goodimages;
            }

            public void setGoodimages(List<String> goodimages) {
                this.goodimages = goodimages;
            }
        }
    }
}
