/*
 * Holds a goods detail response as plain mutable fields: a top-level return code and message, plus
 * a nested DataBean whose single ItemsBean carries the item's attributes. Item values are reached
 * by walking getData(), then getItems(), then the wanted getter. Any level may be null, because
 * nothing is set at construction. Field names keep the snake_case keys of the sample comments,
 * numeric values such as goods_price are kept as strings, and every field whose sample value is
 * null is typed Object.
 */
package com.company.smartcity.module.coupons.bean;

public class GoodsDetailBean {

    /**
     * return_code : 0
     * return_msg : 获取成功
     */

    private String return_code;
    private String return_msg;
    /**
     * Stays null until setData is called, so callers must check it before calling getItems on it.
     */
    private DataBean data;

    /**
     * Getters and setters throughout store and return references as given, with no parsing,
     * trimming or null checks. A code such as the sample's 0 therefore stays a string that callers
     * must compare or parse themselves.
     */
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
     * Holds one ItemsBean rather than a list. Being static, it can be created without an enclosing
     * GoodsDetailBean.
     */
    public static class DataBean {

        private ItemsBean items;

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        /**
         * Many sample keys have no value, so callers should expect empty strings as well as nulls
         * in these fields.
         */
        public static class ItemsBean {
            /**
             * id : 61
             * cate_id :
             * sysid :
             * rid :
             * c_id :
             * card_id :
             * goods_c_id :
             * goods_card_id :
             * goods_name : 6888兑换卡
             * goods_price : 688
             * goods_type : 1
             * goods_color :
             * zs_money : 8000
             * show : 1
             * stock : 2181
             * getsume :
             * statu :
             * search_date : null
             * create_time :
             * begin_time :
             * end_time :
             * time_type : null
             * is_bonus : null
             * is_balance : null
             * is_cards : null
             * card_begin_time : null
             * card_end_time : null
             * btn_statu : 0
             * btn_info : 我要兑换
             */

            private String id;
            /**
             * From cate_id to card_id the sample gives no values, so these fields often arrive
             * empty.
             */
            private String cate_id;
            private String sysid;
            private String rid;
            private String c_id;
            private String card_id;
            /**
             * Neither img_url nor goods_img appears in the sample listing, so each stays null
             * whenever its setter is not called.
             */
            private String img_url;
            private String goods_c_id;
            private String goods_card_id;
            private String goods_name;
            /**
             * Kept as a string, so the sample's 688 must be parsed before any arithmetic.
             * Integer.parseInt throws NumberFormatException on an empty or non-numeric value.
             */
            private String goods_price;
            private String goods_img;
            private String goods_type;
            private String goods_color;
            /**
             * Another numeric string, 8000 in the sample, so the same parsing rule applies.
             */
            private String zs_money;
            private String show;
            /**
             * Comparing this count with another needs parsing first, because string order puts
             * "10" before "9".
             */
            private String stock;
            private String getsume;
            private String statu;
            /**
             * Typed Object like the other null-valued sample fields, so a getter result needs an
             * instanceof check before any cast.
             */
            private Object search_date;
            private String create_time;
            private String begin_time;
            private String end_time;
            /**
             * The fields from time_type to card_end_time share the Object typing, and a null in
             * them cannot tell an absent key from an explicit null.
             */
            private Object time_type;
            private Object is_bonus;
            private Object is_balance;
            private Object is_cards;
            private Object card_begin_time;
            private Object card_end_time;
            /**
             * The sample pairs a status string of 0 with a label text, but nothing in this class
             * ties the two values together.
             */
            private String btn_statu;
            private String btn_info;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCate_id() {
                return cate_id;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }

            public String getSysid() {
                return sysid;
            }

            public void setSysid(String sysid) {
                this.sysid = sysid;
            }

            public String getRid() {
                return rid;
            }

            public void setRid(String rid) {
                this.rid = rid;
            }

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getCard_id() {
                return card_id;
            }

            public void setCard_id(String card_id) {
                this.card_id = card_id;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getGoods_c_id() {
                return goods_c_id;
            }

            public void setGoods_c_id(String goods_c_id) {
                this.goods_c_id = goods_c_id;
            }

            public String getGoods_card_id() {
                return goods_card_id;
            }

            public void setGoods_card_id(String goods_card_id) {
                this.goods_card_id = goods_card_id;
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

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getGoods_color() {
                return goods_color;
            }

            public void setGoods_color(String goods_color) {
                this.goods_color = goods_color;
            }

            public String getZs_money() {
                return zs_money;
            }

            public void setZs_money(String zs_money) {
                this.zs_money = zs_money;
            }

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getGetsume() {
                return getsume;
            }

            public void setGetsume(String getsume) {
                this.getsume = getsume;
            }

            public String getStatu() {
                return statu;
            }

            public void setStatu(String statu) {
                this.statu = statu;
            }

            /**
             * Returns the raw Object as stored; no conversion to a date type happens here.
             */
            public Object getSearch_date() {
                return search_date;
            }

            public void setSearch_date(Object search_date) {
                this.search_date = search_date;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public Object getTime_type() {
                return time_type;
            }

            public void setTime_type(Object time_type) {
                this.time_type = time_type;
            }

            public Object getIs_bonus() {
                return is_bonus;
            }

            public void setIs_bonus(Object is_bonus) {
                this.is_bonus = is_bonus;
            }

            public Object getIs_balance() {
                return is_balance;
            }

            public void setIs_balance(Object is_balance) {
                this.is_balance = is_balance;
            }

            public Object getIs_cards() {
                return is_cards;
            }

            public void setIs_cards(Object is_cards) {
                this.is_cards = is_cards;
            }

            public Object getCard_begin_time() {
                return card_begin_time;
            }

            public void setCard_begin_time(Object card_begin_time) {
                this.card_begin_time = card_begin_time;
            }

            public Object getCard_end_time() {
                return card_end_time;
            }

            public void setCard_end_time(Object card_end_time) {
                this.card_end_time = card_end_time;
            }

            public String getBtn_statu() {
                return btn_statu;
            }

            public void setBtn_statu(String btn_statu) {
                this.btn_statu = btn_statu;
            }

            public String getBtn_info() {
                return btn_info;
            }

            public void setBtn_info(String btn_info) {
                this.btn_info = btn_info;
            }
        }
    }
}
