/*
 * Holds a status code, a message and the user's cards. Each card has an int id, a card number kept
 * as a string, and a nested bank-name object that holds a single value string.
 */
package com.brimevio.student.features.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank cards. DataBean travels in an Intent, so it is Serializable.
 */
public class BankcardAccountBean {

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

    /**
     * Serializable reaches the fields too, so BanknameBean must also be Serializable. A
     * non-serializable object in a field here would make writing the card into an Intent fail at
     * run time.
     */
    public static class DataBean implements Serializable {

        private int id;
        /**
         * Kept as a string, so leading zeros and long runs of digits survive, which an int would
         * lose.
         */
        private String bank_number;
        private BanknameBean bankname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public static class BanknameBean implements Serializable {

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
