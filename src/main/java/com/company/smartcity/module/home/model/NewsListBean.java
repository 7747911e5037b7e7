/*
 * Holds a status reply nested four levels deep: a DataBeanX, its ItemsBean with a total and a
 * list, and list entries each with an id, an image, a title and a create_time value. The levels
 * are mutable holders with a getter and setter per field and no checks. A caller walks
 * getData().getItems().getData() to reach the entries, guarding every step against null because
 * unset object fields stay null.
 */
package com.company.smartcity.module.home.model;

import java.util.List;

public class NewsListBean {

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

    /**
     * Returns the DataBeanX wrapper; ItemsBean.getData() further down returns the list of entries
     * instead, so the same name yields different types at different depths.
     */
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
             * An int that reads 0 until setTotal runs; nothing makes it equal the list size.
             */
            private int total;
            /**
             * Null, not empty, until setData runs, and the given list reference is stored as is.
             */
            private List<DataBean> data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                private String id;
                private String image;
                private String title;
                /**
                 * Raw text; no date parsing or ordering happens here.
                 */
                private String create_time;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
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
            }
        }
    }
}
