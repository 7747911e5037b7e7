/*
 * Mutable holder for a list of entries under the return_code/return_msg pair and a DataBean layer.
 * Each ItemsBean keeps an id, a num, a merchant and a create_time, all as strings with no parsing
 * or validation.
 */
package com.company.smartcity.module.my.bean;

import java.util.List;

public class ScoreListBean {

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
         * The list reference from setItems is kept as is. It is null before the setter runs, and
         * callers must handle both a null list and an empty one, which are distinct states.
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
            /**
             * num is text, so totals over the list need each entry parsed first; for example, "5"
             * and "-2" give 3 only after conversion.
             */
            private String num;
            private String merchant;
            private String create_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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
        }
    }
}
