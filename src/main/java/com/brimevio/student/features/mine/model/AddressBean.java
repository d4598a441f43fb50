/*
 * Models a three-level area tree: a province holds cities, and each city holds districts. Every
 * level carries a string id and a name. Unlike the other beans here it has no code or message
 * fields, so it stands for one entry of the tree rather than a whole response. Each list getter
 * returns the stored list itself.
 */
package com.brimevio.student.features.mine.model;

import java.util.List;

/**
 * One province of the area tree read from assets, with its cities and their districts.
 */
public class AddressBean {

    private String province_id;
    private String province_name;
    /**
     * Null until setCities is called. A province without cities may show as null or as an empty
     * list, and readers should treat both alike.
     */
    private List<CitiesBean> cities;

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    public static class CitiesBean {

        private String city_id;
        private String city_name;
        private List<DistrictsBean> districts;

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public List<DistrictsBean> getDistricts() {
            return districts;
        }

        public void setDistricts(List<DistrictsBean> districts) {
            this.districts = districts;
        }

        /**
         * The leaf level of the tree, with no child list, only an id and a name.
         */
        public static class DistrictsBean {

            private String district_id;
            private String district_name;

            public String getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(String district_id) {
                this.district_id = district_id;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public void setDistrict_name(String district_name) {
                this.district_name = district_name;
            }
        }
    }
}
