/*
 * Holds a status reply whose data object carries one item with realname, mobile, is_consume,
 * is_exchange and member_type. Every level is a mutable holder with a getter and setter per field
 * and no checks, so a caller reads getData().getItems() for the single item and guards each step
 * against null.
 */
package com.company.smartcity.module.membersmanage.bean;

public class HouseMemberInfoBean {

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
         * A single object, not a list, so one reply describes at most one member.
         */
        private ItemsBean items;

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String realname;
            /**
             * Plain text; no format check is done here.
             */
            private String mobile;
            /**
             * is_consume and is_exchange are Strings, not booleans, so callers must compare text
             * and decide how to treat null.
             */
            private String is_consume;
            private String is_exchange;
            /**
             * Text, not an enum; any comparison is a string comparison.
             */
            private String member_type;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getIs_consume() {
                return is_consume;
            }

            public void setIs_consume(String is_consume) {
                this.is_consume = is_consume;
            }

            public String getIs_exchange() {
                return is_exchange;
            }

            public void setIs_exchange(String is_exchange) {
                this.is_exchange = is_exchange;
            }

            public String getMember_type() {
                return member_type;
            }

            public void setMember_type(String member_type) {
                this.member_type = member_type;
            }
        }
    }
}
