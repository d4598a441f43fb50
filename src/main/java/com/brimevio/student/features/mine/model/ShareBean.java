/*
 * Pairs a status code and message with one DataBean of four text values (two titles, an image
 * value and a link), all stored and returned without checks.
 */
package com.brimevio.student.features.mine.model;

/**
 * What to share: titles, picture and link.
 */
public class ShareBean {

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

    /**
     * Every field is a String that stays null until its setter runs, and nothing checks that
     * share_link or pre_img is well formed, so a caller must validate them before use.
     */
    public static class DataBean {

        /**
         * The two titles are independent fields, and nothing here joins or orders them.
         */
        private String first_title;
        private String second_title;
        private String pre_img;
        private String share_link;

        public String getFirst_title() {
            return first_title;
        }

        public void setFirst_title(String first_title) {
            this.first_title = first_title;
        }

        public String getSecond_title() {
            return second_title;
        }

        public void setSecond_title(String second_title) {
            this.second_title = second_title;
        }

        public String getPre_img() {
            return pre_img;
        }

        public void setPre_img(String pre_img) {
            this.pre_img = pre_img;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }
    }
}
