/*
 * Pairs a status code and message with one DataBean, whose nested BanknameBean holds the bank name
 * text apart from the card number. Every member is a plain field with a getter and setter, and
 * none of them checks its value.
 */
package com.brimevio.student.features.mine.model;

/**
 * Points-to-cash page: the exchange rate and the default bank card.
 */
public class IntegralToCashIndexBean {

    /**
     * An int, so it reads 0 until setCode is called.
     */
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

        private int id;
        /**
         * Kept as text rather than a number, so any arithmetic must parse it first and handle a
         * null or non-numeric value.
         */
        private String rate;
        private String bank_number;
        /**
         * Null until set, so getBankname().getValue() needs a null check on the outer object
         * first.
         */
        private BanknameBean bankname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getBank_number() {
            return bank_number;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public BanknameBean getBankname() {
            return bankname;
        }

        public void setBankname(BanknameBean bankname) {
            this.bankname = bankname;
        }

        public static class BanknameBean {

            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
