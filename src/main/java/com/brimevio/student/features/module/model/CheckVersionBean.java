/*
 * Carries the current student Android release as four text values inside the code, msg and data
 * envelope. Every value is a String, so the caller converts them itself to compare versions or to
 * decide on a forced update.
 */
package com.brimevio.student.features.module.model;

/**
 * The latest student app version: download URL, description, version and whether the update is
 * forced ("1").
 */
public class CheckVersionBean {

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

        private String app_download_url_stu;
        private String app_upload_dec_android_stu;
        /**
         * Text, so comparing versions as strings misorders them: "1.10" sorts before "1.9" because
         * '1' is less than '9' at the third character, and the parts need comparing as numbers.
         */
        private String app_vesion_android_stu;
        /**
         * Calling "1".equals(value) treats null and every other text as not forced, with no
         * separate null check.
         */
        private String is_force_update_android_stu;

        public String getApp_download_url_stu() {
            return app_download_url_stu;
        }

        public void setApp_download_url_stu(String app_download_url_stu) {
            this.app_download_url_stu = app_download_url_stu;
        }

        public String getApp_upload_dec_android_stu() {
            return app_upload_dec_android_stu;
        }

        public void setApp_upload_dec_android_stu(String app_upload_dec_android_stu) {
            this.app_upload_dec_android_stu = app_upload_dec_android_stu;
        }

        public String getApp_vesion_android_stu() {
            return app_vesion_android_stu;
        }

        public void setApp_vesion_android_stu(String app_vesion_android_stu) {
            this.app_vesion_android_stu = app_vesion_android_stu;
        }

        public String getIs_force_update_android_stu() {
            return is_force_update_android_stu;
        }

        public void setIs_force_update_android_stu(String is_force_update_android_stu) {
            this.is_force_update_android_stu = is_force_update_android_stu;
        }
    }
}
