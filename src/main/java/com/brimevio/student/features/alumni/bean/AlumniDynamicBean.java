/*
 * Parsed response for the alumni-circle feed: code and msg tell the outcome, and data holds the
 * viewer's UserInfoBean card and a list of DynamicBean posts. Each post repeats its author's uid,
 * name and avatar inline instead of nesting an author object as AlumniDetailBean does. Each post
 * lists its likers as GoodCountUsersBean entries with an id, nickname and avatar. Every object
 * field stays null until it is set.
 */
package com.brimevio.student.features.alumni.bean;

import java.util.List;

/**
 * Alumni-circle feed: the user's own card and the posts, each with its likes.
 */
public class AlumniDynamicBean {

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
         * The viewer's own card, with school and class held as display strings.
         */
        private UserInfoBean userInfo;
        /**
         * Posts in the order the server sends them. The field is null until set, and setDynamic
         * stores the list it is given instead of a copy.
         */
        private List<DynamicBean> dynamic;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<DynamicBean> getDynamic() {
            return dynamic;
        }

        public void setDynamic(List<DynamicBean> dynamic) {
            this.dynamic = dynamic;
        }

        public static class UserInfoBean {

            /**
             * uid is a string here, as is each post's uid, so matching a post to the viewer has to
             * compare strings with equals, not ==.
             */
            private String uid;
            private String username;
            private String avatar;
            /**
             * gradeClass and schoolName are display strings, and grade and class arrive combined
             * in one field.
             */
            private String gradeClass;
            private String schoolName;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getGradeClass() {
                return gradeClass;
            }

            public void setGradeClass(String gradeClass) {
                this.gradeClass = gradeClass;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }
        }

        public static class DynamicBean {

            /**
             * dynamic_id names the post; getAddFriend takes a dynamic_id as its first argument.
             */
            private String dynamic_id;
            private String uid;
            private String username;
            private String avatar;
            private String content;
            /**
             * create_time and good_my are kept as the server's strings, the same types they have
             * in AlumniDetailBean.
             */
            private String create_time;
            private String good_my;
            /**
             * images is null until set and may be an empty list, so code that shows pictures
             * checks for both.
             */
            private List<String> images;
            /**
             * Likers of this post, null until set. There is no separate count field, so a count
             * comes from this list's size.
             */
            private List<GoodCountUsersBean> good_count_users;

            public String getDynamic_id() {
                return dynamic_id;
            }

            public void setDynamic_id(String dynamic_id) {
                this.dynamic_id = dynamic_id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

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

            /**
             * Shares its name with the liker type in AlumniDetailBean but is a separate class with
             * more fields, so the two are not interchangeable.
             */
            public static class GoodCountUsersBean {

                private String user_id;
                private String nickname;
                private String avatar;

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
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
            }
        }
    }
}
