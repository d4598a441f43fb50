/*
 * Parsed address book response: code and msg tell the outcome, and data holds a SelfInfoBean for
 * the current user's card and a list of ListBean contacts. Besides the server fields, each
 * ListBean carries a pinyin letter that the client fills in. PinyinComparatorForBean compares
 * these letters to sort the list, with the "#" contacts last.
 */
package com.brimevio.student.features.alumni.bean;

import java.util.List;

/**
 * Alumni address book: the user's own card and the list of contacts.
 */
public class AddressBookBean {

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
         * The current user's card: avatar, school number and name.
         */
        private SelfInfoBean selfInfo;
        /**
         * Contacts as received. Sorting with PinyinComparatorForBean needs every entry's pinyin
         * set first, because compare calls getPinyin().equals and would throw on a null.
         */
        private List<ListBean> list;

        public SelfInfoBean getSelfInfo() {
            return selfInfo;
        }

        public void setSelfInfo(SelfInfoBean selfInfo) {
            this.selfInfo = selfInfo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class SelfInfoBean {

            private String avatar;
            private String schoolNum;
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getSchoolNum() {
                return schoolNum;
            }

            public void setSchoolNum(String schoolNum) {
                this.schoolNum = schoolNum;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * One contact. pinyin is not sent by the server: the list sets it to the sort letter.
         */
        public static class ListBean {

            private String id;
            private String avatar;
            /**
             * im_accid and im_token are the contact's IM credentials as the server sends them; an
             * IM account is what SessionHelper.startP2PSession takes.
             */
            private String im_accid;
            private String im_token;
            private String schoolId;
            private String username;
            /**
             * type is kept as the server's string, and this class gives its values no meaning.
             */
            private String type;
            /**
             * Null after parsing until it is set. PinyinComparatorForBean orders by this string
             * with String.compareTo, except that "#" goes after every other value, so "B" sorts
             * before "Z" and "Z" before "#".
             */
            private String pinyin;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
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

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }
        }
    }
}
