/*
 * Holds a status reply whose data object carries a single item, not a list, describing one entry
 * with a title, a brand name, a start time, a code, a reduce_cost value, a logo field, a
 * yxdatetime value, an info text and a list of merchants. The levels are mutable holders with a
 * getter and setter per field, and no value is checked or converted. A caller goes through
 * getData().getItems() to one object, then getSuit_merchant_list() for the merchant entries,
 * guarding each step against null.
 */
package com.company.smartcity.module.coupons.bean;

import java.util.List;

public class CouponsCodeBean {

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
         * Unlike the list-based replies, items here is one ItemsBean, so getItems() returns that
         * object directly.
         */
        private ItemsBean items;

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String cards_title;
            private String brand_name;
            /**
             * start_time and yxdatetime are both raw text and nothing here orders or compares
             * them.
             */
            private String start_time;
            private String code;
            /**
             * Text, not a number; a caller doing arithmetic must parse it and handle null or bad
             * input.
             */
            private String reduce_cost;
            private String logo_url_abs;
            private String yxdatetime;
            private String info;
            /**
             * Null until set, and setSuit_merchant_list stores the given list reference, so later
             * changes to that list show through the getter.
             */
            private List<SuitMerchantListBean> suit_merchant_list;

            public String getCards_title() {
                return cards_title;
            }

            public void setCards_title(String cards_title) {
                this.cards_title = cards_title;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getReduce_cost() {
                return reduce_cost;
            }

            public void setReduce_cost(String reduce_cost) {
                this.reduce_cost = reduce_cost;
            }

            public String getLogo_url_abs() {
                return logo_url_abs;
            }

            public void setLogo_url_abs(String logo_url_abs) {
                this.logo_url_abs = logo_url_abs;
            }

            public String getYxdatetime() {
                return yxdatetime;
            }

            public void setYxdatetime(String yxdatetime) {
                this.yxdatetime = yxdatetime;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public List<SuitMerchantListBean> getSuit_merchant_list() {
                return suit_merchant_list;
            }

            public void setSuit_merchant_list(List<SuitMerchantListBean> suit_merchant_list) {
                this.suit_merchant_list = suit_merchant_list;
            }

            /**
             * Each merchant entry holds one String and nothing else.
             */
            public static class SuitMerchantListBean {

                private String merchant;

                public String getMerchant() {
                    return merchant;
                }

                public void setMerchant(String merchant) {
                    this.merchant = merchant;
                }
            }
        }
    }
}
