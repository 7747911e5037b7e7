/*
 * Mutable holder for a list of record summaries under the return_code/return_msg pair and a
 * DataBean layer; each ItemsBean keeps an id, a status_ch, a cate_title and a create_time, all
 * strings. It carries a subset of the fields in RepairDetailBean's single item, plus an id that
 * the detail item does not have.
 */
package com.company.smartcity.module.repair.bean;

import java.util.List;

public class RepairRecordBean {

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
         * Kept by reference from setItems and null until set; the list order is whatever was
         * supplied.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            /**
             * id is a string, so matching entries by it must use equals rather than ==.
             */
            private String id;
            private String status_ch;
            private String cate_title;
            private String create_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStatus_ch() {
                return status_ch;
            }

            public void setStatus_ch(String status_ch) {
                this.status_ch = status_ch;
            }

            public String getCate_title() {
                return cate_title;
            }

            public void setCate_title(String cate_title) {
                this.cate_title = cate_title;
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
