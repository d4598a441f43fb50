/*
 * The response to login or registration: code and msg, then data.userinfo with the account's ids,
 * session token, profile text and instant-messaging credentials. Every value in UserinfoBean is a
 * String, so numbers such as the score arrive as text. The nesting goes one level deeper than in
 * the other beans, so reaching the token takes getData().getUserinfo().getToken(), and each step
 * can be null on a failed answer.
 */
package com.brimevio.student.features.module.model;

/**
 * Login or register answer: the token and the user's account.
 */
public class UserInfoBean {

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

        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * The account fields live in this inner type inside data, not in data itself.
         */
        public static class UserinfoBean {

            private String id;
            private String user_id;
            private String token;
            private String username;
            private String nickname;
            private String avatar;
            private String mobile;
            /**
             * The score is kept as text, so adding points needs parsing: Integer.parseInt("120") +
             * 5 gives 125, and a null or non-numeric value throws NumberFormatException.
             */
            private String score;
            /**
             * An account id and token for the NIM instant-messaging service, a pair separate from
             * the server token above; AccUtils.logout ends the NIM login and blanks the saved user
             * token.
             */
            private String im_accid;
            private String im_token;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getIm_accid() {
                return im_accid;
            }

            public void setIm_accid(String im_accid) {
                this.im_accid = im_accid;
            }

            public String getIm_token() {
                return im_token;
            }

            public void setIm_token(String im_token) {
                this.im_token = im_token;
            }
        }
    }
}
