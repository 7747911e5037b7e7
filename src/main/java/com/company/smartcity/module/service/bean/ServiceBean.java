/*
 * Holds a two-level catalogue response: data lists titled groups, and each group lists children
 * with a title, an icon URL and a jump_router string. Lists and strings are stored and returned as
 * set, so a missing level reads null rather than empty.
 */
package com.company.smartcity.module.service.bean;

import java.util.List;

public class ServiceBean {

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

        /**
         * A group is only a title plus its children. Walking the whole catalogue takes a loop over
         * getItems() and an inner loop over each group's getChildren(), with a null check at both
         * levels.
         */
        public static class ItemsBean {

            private String title;
            private List<ChildrenBean> children;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public static class ChildrenBean {

                private String title;
                private String icon_url;
                /**
                 * jump_router is held as plain text and is neither resolved nor validated here, so
                 * its meaning rests entirely on the code that reads it.
                 */
                private String jump_router;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getIcon_url() {
                    return icon_url;
                }

                public void setIcon_url(String icon_url) {
                    this.icon_url = icon_url;
                }

                public String getJump_router() {
                    return jump_router;
                }

                public void setJump_router(String jump_router) {
                    this.jump_router = jump_router;
                }
            }
        }
    }
}
