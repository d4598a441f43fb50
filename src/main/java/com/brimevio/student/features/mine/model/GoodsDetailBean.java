/*
 * Holds a status code, a message and one data object that pairs a url string with a good. The good
 * carries an id, sale name, sale title, price, express fee, stock and a list of image strings, all
 * kept as text. Only the inner good is Serializable. It can travel in an Intent on its own, while
 * the outer data object cannot.
 */
package com.brimevio.student.features.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * One good of the store. GoodBean travels in an Intent, so it is Serializable.
 */
public class GoodsDetailBean {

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

        private String url;
        private GoodBean good;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public GoodBean getGood() {
            return good;
        }

        public void setGood(GoodBean good) {
            this.good = good;
        }

        /**
         * Every field is a String or a List of String. The List interface itself isn't
         * Serializable, so serializing works only if the list object placed here belongs to a
         * serializable class.
         */
        public static class GoodBean implements Serializable {

            private String id;
            private String sale_name;
            private String sale_title;
            private String price;
            /**
             * Fee, stock and price are all strings, so a total such as price plus fee needs
             * parsing first.
             */
            private String express_fee;
            private String stock;
            /**
             * Holds a list of image strings, unlike GoodListBean, which has one image string per
             * good. Null until set.
             */
            private List<String> image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSale_name() {
                return sale_name;
            }

            public void setSale_name(String sale_name) {
                this.sale_name = sale_name;
            }

            public String getSale_title() {
                return sale_title;
            }

            public void setSale_title(String sale_title) {
                this.sale_title = sale_title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getExpress_fee() {
                return express_fee;
            }

            public void setExpress_fee(String express_fee) {
                this.express_fee = express_fee;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }
        }
    }
}
