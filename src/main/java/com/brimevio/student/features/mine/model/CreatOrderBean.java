/*
 * Holds a status code, a message and one order object rather than a list. The order's id and
 * number are both strings.
 */
package com.brimevio.student.features.mine.model;

/**
 * A created order: its id and number.
 */
public class CreatOrderBean {

    private int code;
    private String msg;
    /**
     * Null until set, so a reader of getData must check for null before reading the order id or
     * number.
     */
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

        private String orderId;
        private String orderNo;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
