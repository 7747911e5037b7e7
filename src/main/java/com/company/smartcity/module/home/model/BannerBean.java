/*
 * Holds a status reply nested four levels deep: a DataBeanX, its ItemsBean with a total and a
 * list, and list entries that each hold one image value. Every level is a mutable holder with a
 * getter and setter and no checks, so a caller walks getData().getItems().getData() and must guard
 * each step against null.
 */
package com.company.smartcity.module.home.model;

import java.util.List;

public class BannerBean {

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
     * Returns the DataBeanX wrapper, whereas ItemsBean.getData() returns the List of DataBean; the
     * same getter name means different types at the two levels.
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
             * Reads 0 until setTotal runs and is not derived from the list size.
             */
            private int total;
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

                /**
                 * Plain text with no check of its form.
                 */
                private String image;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }
}
