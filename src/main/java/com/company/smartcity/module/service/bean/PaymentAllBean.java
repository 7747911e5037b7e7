/*
 * Holds a fee summary response: a return code, a message and a data object whose items is a single
 * summary object, not a list. The summary carries electricity, water and property totals, two
 * amounts split by fee bill status, and an online payment bill id, all as strings.
 */
package com.company.smartcity.module.service.bean;

public class PaymentAllBean {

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

        private ItemsBean items;

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        /**
         * Amounts are strings, so summing them needs parsing first. For example, new
         * BigDecimal("12.50").add(new BigDecimal("3.20")) gives 15.70, while joining the raw
         * strings gives "12.503.20". A null value makes that constructor throw
         * NullPointerException, and non-numeric text makes it throw NumberFormatException.
         */
        public static class ItemsBean {

            private String total_electric_fee;
            private String total_water_fee;
            private String total_property_fee;
            /**
             * not_feebill_total_fee and feebill_total_fee are independent fields. Neither is
             * derived from the other or from the three totals above, so their values agree only if
             * the setter calls made them agree.
             */
            private String not_feebill_total_fee;
            private String feebill_total_fee;
            /**
             * The bill id is text like the amounts, but it is an identifier held as set, and
             * nothing here links it to the totals.
             */
            private String onlinepay_bill_id;

            public String getTotal_electric_fee() {
                return total_electric_fee;
            }

            public void setTotal_electric_fee(String total_electric_fee) {
                this.total_electric_fee = total_electric_fee;
            }

            public String getTotal_water_fee() {
                return total_water_fee;
            }

            public void setTotal_water_fee(String total_water_fee) {
                this.total_water_fee = total_water_fee;
            }

            public String getTotal_property_fee() {
                return total_property_fee;
            }

            public void setTotal_property_fee(String total_property_fee) {
                this.total_property_fee = total_property_fee;
            }

            public String getNot_feebill_total_fee() {
                return not_feebill_total_fee;
            }

            public void setNot_feebill_total_fee(String not_feebill_total_fee) {
                this.not_feebill_total_fee = not_feebill_total_fee;
            }

            public String getFeebill_total_fee() {
                return feebill_total_fee;
            }

            public void setFeebill_total_fee(String feebill_total_fee) {
                this.feebill_total_fee = feebill_total_fee;
            }

            public String getOnlinepay_bill_id() {
                return onlinepay_bill_id;
            }

            public void setOnlinepay_bill_id(String onlinepay_bill_id) {
                this.onlinepay_bill_id = onlinepay_bill_id;
            }
        }
    }
}
