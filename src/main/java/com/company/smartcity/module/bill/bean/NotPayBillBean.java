/*
 * Maps a reply listing unpaid bills. Besides the usual code and message, data carries an overall
 * unpaid fee, a single online-pay bill id and a list of bill items. Each item holds its cost type,
 * owner, address, price, date range, status text and creation time. Every value is a String, and
 * getters return what was set without checking or converting it.
 */
package com.company.smartcity.module.bill.bean;

import java.util.List;

public class NotPayBillBean {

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
         * A total given by the reply itself. This class never sums item prices, so keeping it
         * consistent with the items is up to the reply.
         */
        private String notpayfee;
        /**
         * One id for the whole data block, separate from the per-item ids. Using it needs no walk
         * over the items.
         */
        private String onlinepay_bill_id;
        /**
         * Null until set. The list is handed back by reference, so edits through getItems change
         * this bean's items.
         */
        private List<ItemsBean> items;

        public String getNotpayfee() {
            return notpayfee;
        }

        public void setNotpayfee(String notpayfee) {
            this.notpayfee = notpayfee;
        }

        public String getOnlinepay_bill_id() {
            return onlinepay_bill_id;
        }

        public void setOnlinepay_bill_id(String onlinepay_bill_id) {
            this.onlinepay_bill_id = onlinepay_bill_id;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Has the same eight fields as the items in PayFeeBillBean, but the two classes are
         * distinct types and cannot be swapped.
         */
        public static class ItemsBean {

            private String id;
            private String cost_type;
            private String owner_name;
            private String address;
            /**
             * The price is text, so arithmetic needs parsing first. Parsing fails if the string is
             * null or not a number.
             */
            private String price;
            /**
             * The date range is one raw string; its start and end are not split apart here.
             */
            private String daterange;
            /**
             * Status is ready-made text from the reply, not a code mapped by this class.
             */
            private String status_ch;
            private String create_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCost_type() {
                return cost_type;
            }

            public void setCost_type(String cost_type) {
                this.cost_type = cost_type;
            }

            public String getOwner_name() {
                return owner_name;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDaterange() {
                return daterange;
            }

            public void setDaterange(String daterange) {
                this.daterange = daterange;
            }

            public String getStatus_ch() {
                return status_ch;
            }

            public void setStatus_ch(String status_ch) {
                this.status_ch = status_ch;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
