/*
 * Pairs a status code and message with a list of DataBean rows, each a shorter order summary than
 * OrderDetailBean's, carrying the product line, money amounts and an int status. The list getter
 * returns the stored list itself, and data stays null until setData runs, so loops over getData()
 * need a null check.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * The user's orders (status 0 unpaid, 2 shipped).
 */
public class OrderListBean {

    private int code;
    private String msg;
    /**
     * An empty list and a null list differ: the first means no rows, the second means nothing was
     * set.
     */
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
        private String order_number;
        private String image;
        private String sale_name;
        private String sale_num;
        private String price;
        /**
         * An int here, so a switch can use it directly, for example case 0 and case 2; an unset
         * value also reads 0 and lands in the same branch as status 0.
         */
        private int status;
        private String status_name;
        /**
         * total_money, express_money and price are text, so parse them before any arithmetic and
         * handle null.
         */
        private String total_money;
        private String express_money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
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

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getExpress_money() {
            return express_money;
        }

        public void setExpress_money(String express_money) {
            this.express_money = express_money;
        }
    }
}
