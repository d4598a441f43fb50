/*
 * Holds one user's home page response: a code and a message around a DataBean that carries the
 * profile fields and a list of ListBean groups. Each group pairs a date string with the
 * DynamicBean posts for it, and each post holds its id, its text and a list of image strings.
 * Nothing here parses, sorts or checks anything, so the order within each list is the order of the
 * list given to the setter.
 */
package com.brimevio.student.features.alumni.bean;

import java.util.List;

/**
 * A user's home page: the profile and the posts grouped by date.
 */
public class PersonHomeBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so getData().getAvatar() on a bean that was never filled
     * throws a NullPointerException.
     */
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

        private String avatar;
        private String gradeClass;
        private String nickname;
        private String school_name;
        /**
         * Holds the list passed to setList itself, not a copy, and getList returns that same
         * object, so adding to the returned list changes this bean.
         */
        private List<ListBean> list;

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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String date;
            /**
             * Null until set. An empty group and an unset group behave differently: an empty list
             * reports size 0, while getDynamic().size() on an unset group throws.
             */
            private List<DynamicBean> dynamic;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<DynamicBean> getDynamic() {
                return dynamic;
            }

            public void setDynamic(List<DynamicBean> dynamic) {
                this.dynamic = dynamic;
            }

            public static class DynamicBean {

                private String id;
                private String content;
                /**
                 * Null until setImage runs, like every list field in these nested classes; each
                 * entry is one image string, stored as given.
                 */
                private List<String> image;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public List<String> getImage() {
                    return image;
                }

                public void setImage(List<String> image) {
                    this.image = image;
                }
            }
        }
    }
}
