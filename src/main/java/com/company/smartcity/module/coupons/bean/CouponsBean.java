/*
 * Holds a status reply whose data object carries a list of items, each with an id, a type label, a
 * title, a subtitle, a yxdatetime value and a status in two forms. Objects nest three deep, each
 * with a getter and setter per field and no checks, so a caller reaches an item through
 * getData().getItems() and must guard each step against null. Every item field is text, so nothing
 * is parsed or validated on the way in.
 */
package com.company.smartcity.module.coupons.bean;

import java.util.List;

public class CouponsBean {

    /**
     * A String, so success is decided by comparing text.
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
         * Null until setItems runs, and the list passed in is stored as is.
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
            private String card_type_ch;
            private String cards_title;
            private String sub_title;
            /**
             * Kept as raw text; any date handling is left to the caller.
             */
            private String yxdatetime;
            /**
             * status and status_ch are set separately and nothing here keeps them consistent with
             * each other.
             */
            private String status;
            private String status_ch;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCard_type_ch() {
                return card_type_ch;
            }

            public void setCard_type_ch(String card_type_ch) {
                this.card_type_ch = card_type_ch;
            }

            public String getCards_title() {
                return cards_title;
            }

            public void setCards_title(String cards_title) {
                this.cards_title = cards_title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getYxdatetime() {
                return yxdatetime;
            }

            public void setYxdatetime(String yxdatetime) {
                this.yxdatetime = yxdatetime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_ch() {
                return status_ch;
            }

            public void setStatus_ch(String status_ch) {
                this.status_ch = status_ch;
            }
        }
    }
}
