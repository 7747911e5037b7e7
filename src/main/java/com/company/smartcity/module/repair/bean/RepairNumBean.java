/*
 * Mutable holder for one set of counts: the return_code/return_msg pair, a DataBean, and a single
 * ItemsBean with four count strings, total_num, clz_num, ycl_num and yja_num.
 */
package com.company.smartcity.module.repair.bean;

public class RepairNumBean {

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
             * All four counts are strings, and the class does not require total_num to relate to
             * the others. Any check or sum needs parsing first; for example, "3", "4" and "5"
             * parsed as ints add to 12, while concatenating them gives "345".
             */
            private String total_num;
            /**
             * Each count is null until its setter runs, and Integer.parseInt on an unset count
             * throws NumberFormatException.
             */
            private String clz_num;
            private String ycl_num;
            private String yja_num;

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            public String getClz_num() {
                return clz_num;
            }

            public void setClz_num(String clz_num) {
                this.clz_num = clz_num;
            }

            public String getYcl_num() {
                return ycl_num;
            }

            public void setYcl_num(String ycl_num) {
                this.ycl_num = ycl_num;
            }

            public String getYja_num() {
                return yja_num;
            }

            public void setYja_num(String yja_num) {
                this.yja_num = yja_num;
            }
        }
    }
}
