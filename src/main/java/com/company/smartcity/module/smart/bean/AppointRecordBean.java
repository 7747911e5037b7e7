/*
 * Maps an appointment list reply onto nested holders. The outer object carries the code and
 * message, data.items wraps a list that is also named data, and each list entry holds an id, a
 * status text, a cause, a time and two names. A caller reaches a row as
 * getData().getItems().getData().get(i).
 */
package com.company.smartcity.module.smart.bean;

import java.util.List;

public class AppointRecordBean {

    private String return_code;
    private String return_msg;
    /**
     * The type is named DataBeanX because DataBean is taken by the row type nested below. Gson
     * matches on field names, not class names, so these type names do not affect parsing.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private ItemsBean items;

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        public static class ItemsBean {

            /**
             * The field name data appears again at this level, so the JSON path to the rows is
             * data.items.data.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                private String id;
                /**
                 * status_ch is held as ready text, and nothing in this bean converts or checks it.
                 */
                private String status_ch;
                private String visit_cause;
                /**
                 * visit_time is a plain string, so whatever date format the reply uses is kept
                 * unchanged.
                 */
                private String visit_time;
                private String realname;
                private String owner_name;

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

                public String getVisit_cause() {
                    return visit_cause;
                }

                public void setVisit_cause(String visit_cause) {
                    this.visit_cause = visit_cause;
                }

                public String getVisit_time() {
                    return visit_time;
                }

                public void setVisit_time(String visit_time) {
                    this.visit_time = visit_time;
                }

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }

                public String getOwner_name() {
                    return owner_name;
                }

                public void setOwner_name(String owner_name) {
                    this.owner_name = owner_name;
                }
            }
        }
    }
}
