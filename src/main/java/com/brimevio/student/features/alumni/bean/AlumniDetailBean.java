/*
 * Parsed response for a single alumni-circle post: code and msg tell the outcome. data holds the
 * post's text, creation time, image list, the viewer's own like state and a delete permission
 * flag. It also holds the author as a BelongUserBean and the likers as GoodCountUsersBean entries
 * that carry only an avatar.
 */
package com.brimevio.student.features.alumni.bean;

import java.util.List;

/**
 * One alumni-circle post with its author and the users who liked it.
 */
public class AlumniDetailBean {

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

        private String content;
        /**
         * create_time is kept as the server's string; nothing here parses it into a date.
         */
        private String create_time;
        /**
         * good_my is a string, not a boolean, so any check on it compares against the server's
         * string values.
         */
        private String good_my;
        /**
         * An int field stays 0 when it is never set, unlike the string and list fields here, which
         * stay null.
         */
        private int is_able_to_del;
        /**
         * images holds picture addresses as plain strings and is null until set, so callers check
         * it before iterating.
         */
        private List<String> images;
        private List<GoodCountUsersBean> good_count_users;
        private BelongUserBean belong_user;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getGood_my() {
            return good_my;
        }

        public void setGood_my(String good_my) {
            this.good_my = good_my;
        }

        public int getIs_able_to_del() {
            return is_able_to_del;
        }

        public void setIs_able_to_del(int is_able_to_del) {
            this.is_able_to_del = is_able_to_del;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<GoodCountUsersBean> getGood_count_users() {
            return good_count_users;
        }

        public void setGood_count_users(List<GoodCountUsersBean> good_count_users) {
            this.good_count_users = good_count_users;
        }

        public BelongUserBean getBelong_user() {
            return belong_user;
        }

        public void setBelong_user(BelongUserBean belong_user) {
            this.belong_user = belong_user;
        }

        public static class BelongUserBean {

            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * Only each liker's avatar is kept here, unlike the feed's liker entries in
         * AlumniDynamicBean, which also carry user_id and nickname.
         */
        public static class GoodCountUsersBean {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
