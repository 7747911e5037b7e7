/*
 * Maps a card detail reply. data.items is a single object describing one card: title, absolute
 * logo URL, is_pay and pay_fee, get_limit, yxdatetime, an info text and a list of suitable
 * merchants. Every scalar is a String, and the merchant list nests one more class holding a single
 * merchant name.
 */
package com.company.smartcity.module.coupons.bean;

import java.util.List;

public class CardsDetailBean {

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
         * A single card per reply, not a list, even though the field is named items.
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
            /**
             * Stored as received; nothing here joins it with a base URL.
             */
            private String logo_url_abs;
            /**
             * A String flag; any true or false decision on it compares text, and this class does
             * not interpret it.
             */
            private String is_pay;
            /**
             * An amount as text, parsed by whoever needs a number. A null value fails that parse.
             */
            private String pay_fee;
            /**
             * Kept as text; the limit is not enforced or converted here.
             */
            private String get_limit;
            private String yxdatetime;
            private String info;
            /**
             * Null until set. getSuit_merchant_list returns the stored list itself, so edits
             * through it change this bean.
             */
            private List<SuitMerchantListBean> suit_merchant_list;

            public String getCards_title() {
                return cards_title;
            }

            public void setCards_title(String cards_title) {
                this.cards_title = cards_title;
            }

            public String getLogo_url_abs() {
                return logo_url_abs;
            }

            public void setLogo_url_abs(String logo_url_abs) {
                this.logo_url_abs = logo_url_abs;
            }

            public String getIs_pay() {
                return is_pay;
            }

            public void setIs_pay(String is_pay) {
                this.is_pay = is_pay;
            }

            public String getPay_fee() {
                return pay_fee;
            }

            public void setPay_fee(String pay_fee) {
                this.pay_fee = pay_fee;
            }

            public String getGet_limit() {
                return get_limit;
            }

            public void setGet_limit(String get_limit) {
                this.get_limit = get_limit;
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
             * Each entry carries only a merchant name string.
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
