/*
 * Pairs a status code and message with one DataBean of profile text and a list of AAddressBean
 * entries. Only AAddressBean implements Serializable; neither UserDetailsBean nor DataBean does,
 * so a single address can be serialized on its own, but serializing the outer objects throws
 * NotSerializableException. Apart from code, data and the address list, every field is a String,
 * and each member is a plain getter or setter.
 */
package com.brimevio.student.features.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's details and addresses. AAddressBean travels in Intents, so it is Serializable.
 */
public class UserDetailsBean {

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

        private String avatar;
        private String username;
        /**
         * Spelt grade_classs here, unlike grade_class in MyIndexBean, so use the accessor names as
         * written.
         */
        private String grade_classs;
        private String school_name;
        /**
         * school_name and schoolId are held separately, and nothing here ties the name to the id.
         */
        private String schoolId;
        /**
         * Returned as stored and may be null; finding the default address means scanning for a
         * matching status with equals, and nothing here prevents zero or several matches.
         */
        private List<AAddressBean> aAddress;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getGrade_classs() {
            return grade_classs;
        }

        public void setGrade_classs(String grade_classs) {
            this.grade_classs = grade_classs;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public List<AAddressBean> getAAddress() {
            return aAddress;
        }

        public void setAAddress(List<AAddressBean> aAddress) {
            this.aAddress = aAddress;
        }

        /**
         * status "2": the default address.
         */
        public static class AAddressBean implements Serializable {

            /**
             * All ten fields are Strings, which are themselves Serializable, so an instance
             * serializes fully. No serialVersionUID is declared, so the runtime derives one from
             * the class shape; adding or removing a field changes it, and bytes written before the
             * change then fail to read back with InvalidClassException.
             */
            private String id;
            private String consignee;
            private String mobile;
            private String school_name;
            /**
             * One combined text value kept beside the three separate ids, and nothing here keeps
             * them consistent, so a change to one is not reflected in the other.
             */
            private String province_city_district;
            private String info;
            private String province_id;
            private String city_id;
            private String district_id;
            /**
             * A String, so test it with "2".equals(status); == compares references and can be
             * false for equal text.
             */
            private String status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public String getProvince_city_district() {
                return province_city_district;
            }

            public void setProvince_city_district(String province_city_district) {
                this.province_city_district = province_city_district;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(String district_id) {
                this.district_id = district_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
