/*
 * Mutable holder for one record rather than a list: the outer return_code/return_msg pair, then a
 * DataBean whose items field is a single ItemsBean with seven string fields. Each getter returns
 * the stored reference and each setter overwrites it with no checks, so an unset level reads as
 * null.
 */
package com.company.smartcity.module.my.bean;

public class ConsumerDetailBean {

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
         * Unlike the list-holding beans in the same package, items here is one object, so code
         * that reads it must not treat it as a collection.
         */
        private ItemsBean items;

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        public static class ItemsBean {

            /**
             * Amounts such as total_fee and gel_fee are kept as text, so any arithmetic needs a
             * parse first. A null value fails that parse; for example, Double.parseDouble(null)
             * throws NullPointerException.
             */
            private String total_fee;
            private String gel_fee;
            private String merchant;
            /**
             * paytime is held as an unparsed string, and this class enforces no format on it.
             */
            private String paytime;
            private String payno;
            private String statusinfo;
            private String paytype_ch;

            public String getTotal_fee() {
                return total_fee;
            }

            public void setTotal_fee(String total_fee) {
                this.total_fee = total_fee;
            }

            public String getGel_fee() {
                return gel_fee;
            }

            public void setGel_fee(String gel_fee) {
                this.gel_fee = gel_fee;
            }

            public String getMerchant() {
                return merchant;
            }

            public void setMerchant(String merchant) {
                this.merchant = merchant;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public String getPayno() {
                return payno;
            }

            public void setPayno(String payno) {
                this.payno = payno;
            }

            public String getStatusinfo() {
                return statusinfo;
            }

            public void setStatusinfo(String statusinfo) {
                this.statusinfo = statusinfo;
            }

            public String getPaytype_ch() {
                return paytype_ch;
            }

            public void setPaytype_ch(String paytype_ch) {
                this.paytype_ch = paytype_ch;
            }
        }
    }
}
