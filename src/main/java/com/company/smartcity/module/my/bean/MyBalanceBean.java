/*
 * Mutable holder for one set of account figures: the return_code/return_msg pair, a DataBean, and
 * a single ItemsBean. That item carries a headurl string plus four balance-named and three
 * bonus-named values, all strings. The class only stores what its setters receive; it does no
 * arithmetic and keeps no link between the fields.
 */
package com.company.smartcity.module.my.bean;

public class MyBalanceBean {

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

        public static class ItemsBean {

            /**
             * headurl is stored as plain text, with no check that it is well formed.
             */
            private String headurl;
            /**
             * All amounts are strings, so no relation between balance and the other balance fields
             * is enforced here. Any total a caller needs must be parsed and computed outside this
             * class; for example, "12.50" and "3" parsed as BigDecimal add to 15.50.
             */
            private String balance;
            private String give_balance;
            private String use_balance;
            private String rec_balance;
            /**
             * bonus and its give_ and use_ variants are likewise unparsed strings, and each is
             * null when never set.
             */
            private String bonus;
            private String give_bonus;
            private String use_bonus;

            public String getHeadurl() {
                return headurl;
            }

            public void setHeadurl(String headurl) {
                this.headurl = headurl;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getGive_balance() {
                return give_balance;
            }

            public void setGive_balance(String give_balance) {
                this.give_balance = give_balance;
            }

            public String getUse_balance() {
                return use_balance;
            }

            public void setUse_balance(String use_balance) {
                this.use_balance = use_balance;
            }

            public String getRec_balance() {
                return rec_balance;
            }

            public void setRec_balance(String rec_balance) {
                this.rec_balance = rec_balance;
            }

            public String getBonus() {
                return bonus;
            }

            public void setBonus(String bonus) {
                this.bonus = bonus;
            }

            public String getGive_bonus() {
                return give_bonus;
            }

            public void setGive_bonus(String give_bonus) {
                this.give_bonus = give_bonus;
            }

            public String getUse_bonus() {
                return use_bonus;
            }

            public void setUse_bonus(String use_bonus) {
                this.use_bonus = use_bonus;
            }
        }
    }
}
