/*
 * Maps the user's own house list: a status code and message, plus data.items as a list of entries.
 * Each entry has an id, an address and an is_default marker, all as Strings.
 */
package com.company.smartcity.module.MyHouse.bean;

import java.util.List;

public class MyHouseBean {

    private String return_code;
    private String return_msg;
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

    public static class DataBean {

        /**
         * Null until set. The list is stored and returned by reference, not copied.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            /**
             * The id is kept as text; nothing here converts or validates it.
             */
            private String id;
            private String address;
            /**
             * The default marker is a String, not a boolean, so any check of it compares text.
             * Nothing in this class interprets its value.
             */
            private String is_default;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }
        }
    }
}
