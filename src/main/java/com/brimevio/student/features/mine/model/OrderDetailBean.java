/*
 * Pairs a status code and message with one DataBean that describes a single order in nineteen
 * String fields: identifiers, times, money amounts, the receiver's details, the product line, and
 * a status with its display name. Nothing is computed or checked; each setter stores its argument
 * and each getter returns it.
 */
package com.brimevio.student.features.mine.model;

/**
 * One order (status "0" unpaid, "2" shipped).
 */
public class OrderDetailBean {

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

        /**
         * id is text here, although IntegralToCashIndexBean and PrizeBean keep their ids as ints,
         * so compare it with equals, not ==.
         */
        private String id;
        private String order_number;
        /**
         * The four time fields are unparsed text, so sorting or comparing them needs parsing into
         * a date type first, and any of them may be null.
         */
        private String pay_time;
        private String createtime;
        private String delivery_time;
        /**
         * Money values (express_money, pay_money, total_money, price) are text, so summing them
         * needs parsing; BigDecimal keeps cents exact where double would not, for example new
         * BigDecimal("0.10") is exactly one tenth.
         */
        private String express_money;
        private String image;
        private String pay_money;
        private String receive_address;
        private String receive_contact;
        private String receive_name;
        private String receiving_time;
        private String sale_id;
        private String sale_name;
        /**
         * sale_num is a count held as text; multiply it with price only after parsing both, for
         * example "2" and "9.90" give 19.80.
         */
        private String sale_num;
        /**
         * status is a String here but an int in OrderListBean, so test it with "2".equals(status)
         * rather than comparing it to a number; moving data between the two beans needs a
         * conversion.
         */
        private String status;
        /**
         * status_name is separate text and is not derived from status, so nothing here keeps the
         * two in agreement.
         */
        private String status_name;
        private String total_money;
        private String price;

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

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getExpress_money() {
            return express_money;
        }

        public void setExpress_money(String express_money) {
            this.express_money = express_money;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getReceive_address() {
            return receive_address;
        }

        public void setReceive_address(String receive_address) {
            this.receive_address = receive_address;
        }

        public String getReceive_contact() {
            return receive_contact;
        }

        public void setReceive_contact(String receive_contact) {
            this.receive_contact = receive_contact;
        }

        public String getReceive_name() {
            return receive_name;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }

        public String getReceiving_time() {
            return receiving_time;
        }

        public void setReceiving_time(String receiving_time) {
            this.receiving_time = receiving_time;
        }

        public String getSale_id() {
            return sale_id;
        }

        public void setSale_id(String sale_id) {
            this.sale_id = sale_id;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
