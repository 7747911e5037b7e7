/*
 * Mutable holder for a single detail record: the shared return_code/return_msg pair on top, then a
 * DataBean whose items field is one ItemsBean with six string fields. No field has a default
 * value, so every getter returns null until its setter has run, and nothing ties the fields to one
 * another.
 */
package com.company.smartcity.module.my.bean;

public class JiFenDetailBean {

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
         * One object rather than a list, matching the other detail-style beans here such as
         * ConsumerDetailBean.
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
             * num is a string, not a number, so callers must parse it before any arithmetic. A
             * value such as "5.0" is accepted by Double.parseDouble but rejected by
             * Integer.parseInt.
             */
            private String num;
            private String merchant;
            private String create_time;
            private String source;
            private String statusinfo;
            private String type_ch;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getMerchant() {
                return merchant;
            }

            public void setMerchant(String merchant) {
                this.merchant = merchant;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getStatusinfo() {
                return statusinfo;
            }

            public void setStatusinfo(String statusinfo) {
                this.statusinfo = statusinfo;
            }

            public String getType_ch() {
                return type_ch;
            }

            public void setType_ch(String type_ch) {
                this.type_ch = type_ch;
            }
        }
    }
}
