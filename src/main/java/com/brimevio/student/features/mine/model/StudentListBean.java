/*
 * Pairs a status code and message with one DataBean that holds a list of AUserBean entries, each
 * pairing a report id with a username.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * Students whose report can be sent.
 */
public class StudentListBean {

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
         * The field aUser is reached through getAUser and setAUser, and the list is stored and
         * returned as the same object, so changes made through the getter are seen by every
         * holder.
         */
        private List<AUserBean> aUser;

        public List<AUserBean> getAUser() {
            return aUser;
        }

        public void setAUser(List<AUserBean> aUser) {
            this.aUser = aUser;
        }

        public static class AUserBean {

            /**
             * report_id is text, so compare it with equals.
             */
            private String report_id;
            private String username;

            public String getReport_id() {
                return report_id;
            }

            public void setReport_id(String report_id) {
                this.report_id = report_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
