/*
 * Models a response made of return_code, return_msg and a data object. That object's items record
 * carries one appointment's detail fields, all as strings. Callers reach the values through
 * getData().getItems(). Nested objects and fields stay null until set, and no accessor checks,
 * copies or converts them.
 */
package com.company.smartcity.module.smart.bean;

/**
 * Top-level envelope: return_code and return_msg sit beside the payload, so they can be read even
 * when data is null.
 */
public class AppointDetailBean
{

    private String return_code;
    private String return_msg;
    /**
     * Payload holder; when it is null, a chained getData().getItems() throws NullPointerException.
     */
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle layer with items as its only member; a detail record is reachable only through it.
     */
    public static class DataBean {

        private ItemsBean items;

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        /**
         * Flat detail record in which every field, including ren_num and the time fields, is a
         * String. Any number or date parsing is left to callers.
         */
        public static class ItemsBean {

            /**
             * The address and the separate region, building, unit and house titles are stored
             * independently; nothing here joins or derives one from another.
             */
            private String address;
            private String mobile;
            private String realname;
            private String face;
            private String visit_cause;
            private String visit_time;
            private String visit_end_time;
            /**
             * status and status_ch are independent strings; setting one does not update the other.
             */
            private String status;
            /**
             * visit_qrcode and visit_password are kept exactly as set, with no encoding or
             * checking in this class.
             */
            private String visit_qrcode;
            private String visit_password;
            private String ren_num;
            private String carlicense;
            private String status_ch;
            private String visit_time_title;
            private String headurl;
            private String region_title;
            private String building_title;
            private String unit_title;
            private String house_title;

            /**
             * Accessors read or write the field directly, with no trimming or defaulting, so an
             * absent value comes back as null.
             */
            public String getVisit_qrcode() {
                return visit_qrcode;
            }

            public void setVisit_qrcode(String visit_qrcode) {
                this.visit_qrcode = visit_qrcode;
            }

            public String getVisit_password() {
                return visit_password;
            }

            public void setVisit_password(String visit_password) {
                this.visit_password = visit_password;
            }

            public String getHeadurl() {
                return headurl;
            }

            public void setHeadurl(String headurl) {
                this.headurl = headurl;
            }

            public String getRegion_title() {
                return region_title;
            }

            public void setRegion_title(String region_title) {
                this.region_title = region_title;
            }

            public String getBuilding_title() {
                return building_title;
            }

            public void setBuilding_title(String building_title) {
                this.building_title = building_title;
            }

            public String getUnit_title() {
                return unit_title;
            }

            public void setUnit_title(String unit_title) {
                this.unit_title = unit_title;
            }

            public String getHouse_title() {
                return house_title;
            }

            public void setHouse_title(String house_title) {
                this.house_title = house_title;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getVisit_cause() {
                return visit_cause;
            }

            public void setVisit_cause(String visit_cause) {
                this.visit_cause = visit_cause;
            }

            /**
             * visit_time, visit_end_time and visit_time_title are separate strings; none is
             * computed from another, and no ordering between start and end is enforced.
             */
            public String getVisit_time() {
                return visit_time;
            }

            public void setVisit_time(String visit_time) {
                this.visit_time = visit_time;
            }

            public String getVisit_end_time() {
                return visit_end_time;
            }

            public void setVisit_end_time(String visit_end_time) {
                this.visit_end_time = visit_end_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * ren_num is held as text, so a caller needing a count must parse it and handle null
             * or non-numeric values itself.
             */
            public String getRen_num() {
                return ren_num;
            }

            public void setRen_num(String ren_num) {
                this.ren_num = ren_num;
            }

            public String getCarlicense() {
                return carlicense;
            }

            public void setCarlicense(String carlicense) {
                this.carlicense = carlicense;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getFace() {
                return face;
            }

            public void setFace(String face) {
                this.face = face;
            }

            /**
             * Returned unchanged from whatever was last set, with no mapping from status.
             */
            public String getStatus_ch() {
                return status_ch;
            }

            public void setStatus_ch(String status_ch) {
                this.status_ch = status_ch;
            }

            public String getVisit_time_title() {
                return visit_time_title;
            }

            public void setVisit_time_title(String visit_time_title) {
                this.visit_time_title = visit_time_title;
            }


        }
    }
}
