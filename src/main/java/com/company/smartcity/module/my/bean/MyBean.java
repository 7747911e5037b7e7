/*
 * Mutable holder for one record's profile and account fields: the return_code/return_msg pair, a
 * DataBean, and one ItemsBean with thirteen string fields. Every field is a plain reference set
 * only through its setter, so an unfilled field reads back as null, and no getter derives or
 * formats anything.
 */
package com.company.smartcity.module.my.bean;

public class MyBean {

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
         * A single ItemsBean, not a list, so each instance holds at most one record.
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
             * rid, bid, tid and hid are kept as separate strings in their stored form. The class
             * does not check them against each other or against any format.
             */
            private String rid;
            private String bid;
            private String tid;
            private String hid;
            private String realname;
            /**
             * mobile is text, so leading zeros or a leading plus sign survive as given, which a
             * numeric type would lose.
             */
            private String mobile;
            private String address;
            private String sip_account;
            private String sip_password;
            /**
             * bonus and balance are strings here too, like the same-named fields in MyBalanceBean.
             * Parse them before comparing or adding, since "100" sorts before "20" as text.
             */
            private String bonus;
            private String balance;
            /**
             * cardnum stays a string, so a long digit run is kept exactly instead of overflowing
             * an int, whose maximum is 2147483647.
             */
            private String cardnum;
            /**
             * code is a separate field from the outer return_code, and this class never compares
             * the two.
             */
            private String code;

            public String getRid() {
                return rid;
            }

            public void setRid(String rid) {
                this.rid = rid;
            }

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getHid() {
                return hid;
            }

            public void setHid(String hid) {
                this.hid = hid;
            }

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSip_account() {
                return sip_account;
            }

            public void setSip_account(String sip_account) {
                this.sip_account = sip_account;
            }

            public String getSip_password() {
                return sip_password;
            }

            public void setSip_password(String sip_password) {
                this.sip_password = sip_password;
            }

            public String getBonus() {
                return bonus;
            }

            public void setBonus(String bonus) {
                this.bonus = bonus;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getCardnum() {
                return cardnum;
            }

            public void setCardnum(String cardnum) {
                this.cardnum = cardnum;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
