/*
 * Maps an announcement detail reply. return_code and return_msg sit at the top level, and
 * data.items holds one record with title, content, creating user and creation time. Every value is
 * a String, and getters return fields exactly as they were set.
 */
package com.company.smartcity.module.Announcement.bean;

public class AnnounceDetailBean {

    /**
     * Stored as text, so any comparison of the code must be a string comparison, not a numeric
     * one.
     */
    private String return_code;
    private String return_msg;
    /**
     * Stays null until setData is called, so reaching the record goes through two possibly null
     * levels: data, then items.
     */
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
         * Here items is a single object rather than a list, so each reply carries exactly one
         * announcement.
         */
        private ItemsBean items;

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String title;
            private String content;
            private String create_user;
            /**
             * Kept as the raw string; this class does no date parsing or formatting.
             */
            private String create_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_user() {
                return create_user;
            }

            public void setCreate_user(String create_user) {
                this.create_user = create_user;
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
