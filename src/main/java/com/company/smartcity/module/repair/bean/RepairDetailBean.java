/*
 * Mutable holder for one detail record: the return_code/return_msg pair, a DataBean holding a
 * single ItemsBean, and under that a list of ImagesBean entries, each with a url. Unlike the other
 * beans shown, it nests a list inside a single item. Callers therefore go from data to items to
 * images, checking each level for null, since no field is initialised.
 */
package com.company.smartcity.module.repair.bean;

import java.util.List;

public class RepairDetailBean {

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
         * A single ItemsBean, not a list; the list level sits further down, in images.
         */
        private ItemsBean items;

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        public static class ItemsBean {

            /**
             * status and status_ch are stored independently, and setting one never updates the
             * other. A caller that changes one must set both to keep them consistent.
             */
            private String status;
            private String status_ch;
            private String cate_title;
            private String realname;
            private String mobile;
            private String address;
            private String content;
            /**
             * create_time is an unparsed string, so ordering records by it relies on its text
             * format rather than on a date type.
             */
            private String create_time;
            /**
             * Stored by reference from setImages. It is null until set and may be empty, so
             * iterate only after a null check.
             */
            private List<ImagesBean> images;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public static class ImagesBean {

                /**
                 * url is plain text with no validation, and loading it is left to the caller.
                 */
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
