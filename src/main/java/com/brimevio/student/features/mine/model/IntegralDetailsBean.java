/*
 * Holds a status code, a message and a list of points records. Each record has an id, a creation
 * time, an amount, a description and a type, all kept as strings.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * Points records (type "1" income, else spending).
 */
public class IntegralDetailsBean {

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
        private String createtime;
        /**
         * The amount is text, so summing records needs each one parsed first.
         */
        private String integral;
        private String introduce;
        /**
         * Because this is a string, a check for income must use equals with "1". Using == would
         * compare references and can fail even when the text matches.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
