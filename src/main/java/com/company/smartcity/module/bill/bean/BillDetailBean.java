/*
 * Plain data holder for a bill detail: a status pair of return code and message, plus one nested
 * data block that wraps a single item record. Every field is null until its setter runs, and no
 * getter converts, validates or supplies a default. Nearly every value, including fees, prices,
 * quantities and areas, is kept as text, so callers must parse before doing any arithmetic;
 * paytype alone is an untyped Object.
 */
package com.company.smartcity.module.bill.bean;

public class BillDetailBean {

    /**
     * The code and message are stored exactly as received; nothing here interprets them, so any
     * success test belongs to the caller.
     */
    private String return_code;
    private String return_msg;
    /**
     * Stays null until setData is called, so a chain such as getData().getItems() needs a null
     * check at each step.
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
     * Holds exactly one ItemsBean rather than a list, so one detail carries one item record, next
     * to an id and an unpaid amount, both kept as strings.
     */
    public static class DataBean {

        private ItemsBean items;
        private String onlinepay_bill_id;
        /**
         * notpayfee is text; a value such as "12.50" must be parsed before it is compared or
         * summed.
         */
        private String notpayfee;

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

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

        /**
         * Flat record of one bill line; each accessor reads or writes its own field directly, with
         * no link between fields.
         */
        public static class ItemsBean {

            private String daterange;
            private String paydate;
            /**
             * fee, price, startqty and endqty are all strings, so a figure such as endqty minus
             * startqty has to be computed by the caller after parsing both.
             */
            private String fee;
            private String price;
            private String startqty;
            private String endqty;
            /**
             * owner_name and the later ownername are two independent fields; setting one leaves
             * the other unchanged.
             */
            private String owner_name;
            /**
             * Typed as Object, unlike the other fields, so callers must check its runtime type
             * before use; the sibling paytype_ch is a plain String.
             */
            private Object paytype;
            /**
             * The three area values are kept as text, like the money fields.
             */
            private String usearea;
            private String addarea;
            private String buildarea;
            private String paytype_ch;
            private String id;
            private String title;
            private String measure;
            private String cost_type_ch;
            private String address;
            private String ownername;
            private String cost_type;
            private String create_time;
            private String payno;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPaydate() {
                return paydate;
            }

            public void setPaydate(String paydate) {
                this.paydate = paydate;
            }

            public String getPayno() {
                return payno;
            }

            public void setPayno(String payno) {
                this.payno = payno;
            }

            /**
             * Returns the stored Object as is, with no cast or conversion.
             */
            public Object getPaytype() {
                return paytype;
            }

            public void setPaytype(Object paytype) {
                this.paytype = paytype;
            }

            public String getDaterange() {
                return daterange;
            }

            public void setDaterange(String daterange) {
                this.daterange = daterange;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStartqty() {
                return startqty;
            }

            public void setStartqty(String startqty) {
                this.startqty = startqty;
            }

            public String getEndqty() {
                return endqty;
            }

            public void setEndqty(String endqty) {
                this.endqty = endqty;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getOwnername() {
                return ownername;
            }

            public void setOwnername(String ownername) {
                this.ownername = ownername;
            }

            public String getCost_type() {
                return cost_type;
            }

            public void setCost_type(String cost_type) {
                this.cost_type = cost_type;
            }

            public String getMeasure() {
                return measure;
            }

            public void setMeasure(String measure) {
                this.measure = measure;
            }

            public String getCost_type_ch() {
                return cost_type_ch;
            }

            public void setCost_type_ch(String cost_type_ch) {
                this.cost_type_ch = cost_type_ch;
            }

            public String getPaytype_ch() {
                return paytype_ch;
            }

            public void setPaytype_ch(String paytype_ch) {
                this.paytype_ch = paytype_ch;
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

            public String getBuildarea() {
                return buildarea;
            }

            public void setBuildarea(String buildarea) {
                this.buildarea = buildarea;
            }

            public String getUsearea() {
                return usearea;
            }

            public void setUsearea(String usearea) {
                this.usearea = usearea;
            }

            public String getAddarea() {
                return addarea;
            }

            public void setAddarea(String addarea) {
                this.addarea = addarea;
            }
        }
    }
}
