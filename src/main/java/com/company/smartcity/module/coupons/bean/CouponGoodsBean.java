/*
 * Holds one status reply in three levels: a return code and message, a data object, and that
 * object's list of items, each with an id, a title, a logo field, a pay flag and a fee. Every
 * level is a mutable holder with a getter and setter per field, and nothing is checked or
 * converted. Callers walk getData(), then getItems(), then each item, and must expect null at
 * every step until a setter has run.
 */
package com.company.smartcity.module.coupons.bean;

import java.util.List;

public class CouponGoodsBean {

    /**
     * Kept as a String, so any success test has to compare text, not numbers.
     */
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
         * Stays null rather than empty if never set, and setItems stores the caller's list
         * reference itself.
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
            private String cards_title;
            private String logo_url_abs;
            /**
             * is_pay and pay_fee are plain text, so a caller needing a flag or an amount must
             * parse them and handle null or malformed values.
             */
            private String is_pay;
            private String pay_fee;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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
        }
    }
}
