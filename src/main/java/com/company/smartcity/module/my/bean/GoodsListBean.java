/*
 * Mutable holder for a list of goods entries under a return_code/return_msg pair and a DataBean
 * layer. Each ItemsBean keeps an id, a goods_img value, a name and a price, all as strings, and
 * nothing is validated or converted on the way in or out.
 */
package com.company.smartcity.module.my.bean;

import java.util.List;

public class GoodsListBean {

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
         * Null until setItems runs. The stored list is the caller's own instance, so later edits
         * to it show through getItems.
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
            private String goods_img;
            private String goods_name;
            /**
             * The price stays text, so sorting or summing entries by it needs a numeric parse. A
             * string compare would put "10" before "9".
             */
            private String goods_price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }
        }
    }
}
