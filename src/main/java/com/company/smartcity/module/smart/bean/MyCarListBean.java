/*
 * Maps a car list reply: the code and message sit on the outside, and data.items.data is the list
 * of cars, each with an id and a carlicense string. A row is reached as
 * getData().getItems().getData().get(i). Any step on that path returns null when the reply omits
 * that key, since Gson leaves absent fields unset.
 */
package com.company.smartcity.module.smart.bean;

import java.util.List;

public class MyCarListBean {

    private String return_code;
    private String return_msg;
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
             * This uses the same data.items.data nesting as AppointRecordBean, with only id and
             * carlicense in each row.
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
                 * carlicense keeps the reply's text as it is, and no format is checked.
                 */
                private String carlicense;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCarlicense() {
                    return carlicense;
                }

                public void setCarlicense(String carlicense) {
                    this.carlicense = carlicense;
                }
            }
        }
    }
}
