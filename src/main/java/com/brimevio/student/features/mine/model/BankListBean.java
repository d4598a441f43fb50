/*
 * Holds a status code, a message and a list of banks, each with an integer id and a name.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * Banks a card can be added for (also the answer of adding a card, where only msg is read).
 */
public class BankListBean {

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

        /**
         * Unlike the string ids of the other beans here, a bank id is an int. An unset id
         * therefore reads as 0, which can't be told apart from a real id of 0.
         */
        private int bank_id;
        private String bank_name;

        public int getBank_id() {
            return bank_id;
        }

        public void setBank_id(int bank_id) {
            this.bank_id = bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }
}
