/*
 * Maps a card rules reply: a status code and message, plus data.items listing rules. Each rule has
 * an id and the fields cz_fee, zs_info, zs_bonus and zs_fee. Every value is a String with a plain
 * getter and setter.
 */
package com.company.smartcity.module.coupons.bean;

import java.util.List;

public class CardRulesBean {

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
         * Null until set. The list is kept by reference, so the caller's list object and this
         * bean's items are the same.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String id;
            /**
             * An amount stored as text. Anyone doing arithmetic must parse it, and a null value
             * fails that parse.
             */
            private String cz_fee;
            private String zs_info;
            /**
             * Text, like the other zs_ fields; this class does not relate zs_bonus to zs_fee or
             * check one against the other.
             */
            private String zs_bonus;
            private String zs_fee;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCz_fee() {
                return cz_fee;
            }

            public void setCz_fee(String cz_fee) {
                this.cz_fee = cz_fee;
            }

            public String getZs_info() {
                return zs_info;
            }

            public void setZs_info(String zs_info) {
                this.zs_info = zs_info;
            }

            public String getZs_bonus() {
                return zs_bonus;
            }

            public void setZs_bonus(String zs_bonus) {
                this.zs_bonus = zs_bonus;
            }

            public String getZs_fee() {
                return zs_fee;
            }

            public void setZs_fee(String zs_fee) {
                this.zs_fee = zs_fee;
            }
        }
    }
}
