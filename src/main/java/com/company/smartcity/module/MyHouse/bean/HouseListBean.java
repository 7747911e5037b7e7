/*
 * Maps a house list reply whose entries sit in a top-level list field, not under data.items as in
 * the other house replies. Each entry is an id and title pair.
 */
package com.company.smartcity.module.MyHouse.bean;

import java.util.List;

public class HouseListBean {

    private String return_code;
    private String return_msg;
    /**
     * One level shallower than the data.items replies: getList reaches the entries directly. It is
     * null until set.
     */
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Only id and title, both as text, with no further nesting.
     */
    public static class ListBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
