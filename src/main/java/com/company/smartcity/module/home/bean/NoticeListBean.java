/*
 * Holds a status reply whose data object carries a total count and a list of items, each with an
 * id, a title, a create_time value and a content text. The levels are mutable holders with a
 * getter and setter per field and no checks, so a caller reads getData().getTotal() for the count
 * and getData().getItems() for the entries, guarding both steps against null.
 */
package com.company.smartcity.module.home.bean;

import java.util.List;

public class NoticeListBean {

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
         * An int, so it reads 0 until setTotal runs, and nothing ties it to the size of items; the
         * two can differ.
         */
        private int total;
        /**
         * Null, not empty, until setItems runs.
         */
        private List<ItemsBean> items;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String id;
            private String title;
            /**
             * Raw text; no date parsing happens here.
             */
            private String create_time;
            /**
             * Returned unchanged, so any markup or escaping in it reaches the caller as is.
             */
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
