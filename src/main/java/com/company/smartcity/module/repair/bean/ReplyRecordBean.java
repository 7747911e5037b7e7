/*
 * Holds a response made of a return code, a message and a data object carrying a list of records.
 * Each record has a type, a head image URL, a nickname, a creation time, text content and a list
 * of image URL wrappers. Every value is a string held as set, with no parsing or checks, and any
 * unset field reads null.
 */
package com.company.smartcity.module.repair.bean;

import java.util.List;

public class ReplyRecordBean {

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

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            /**
             * type is a free string, and no set of allowed values is defined here, so a caller
             * comparing it has to match the exact text stored.
             */
            private String type;
            private String headurl;
            private String nickname;
            /**
             * create_time stays text and no format is fixed here, so sorting records by it or
             * showing it as a date needs parsing by the caller.
             */
            private String create_time;
            private String content;
            private List<UrlObj> images;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getHeadurl() {
                return headurl;
            }

            public void setHeadurl(String headurl) {
                this.headurl = headurl;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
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

            public List<UrlObj> getImages() {
                return images;
            }

            public void setImages(List<UrlObj> images) {
                this.images = images;
            }

            /**
             * Each image is its own object with one url field rather than a bare string, so
             * images.get(0).getUrl() yields the first link. An empty images list and a null one
             * are different cases for a caller to handle.
             */
            public static class UrlObj {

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
