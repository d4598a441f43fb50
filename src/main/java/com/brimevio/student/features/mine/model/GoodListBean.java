/*
 * Holds a status code, a message and a list of goods, each with an id, an image, a sale name and a
 * price, all kept as strings.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * Goods of the store.
 */
public class GoodListBean {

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

        private String id;
        /**
         * Holds a single image string per good, whereas GoodsDetailBean.GoodBean holds a list of
         * them.
         */
        private String image;
        private String sale_name;
        /**
         * The price is a string, so any sum or comparison must parse it first. No number format is
         * enforced here.
         */
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSale_name() {
            return sale_name;
        }

        public void setSale_name(String sale_name) {
            this.sale_name = sale_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
