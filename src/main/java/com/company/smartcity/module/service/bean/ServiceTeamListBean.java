/*
 * Holds a team listing response in the same two-level shape as a titled group list: data lists
 * groups, and each group has a title and a list of members. Each member has an avatar, a real
 * name, a score, a category title and a mobile number. All of these are strings, stored and
 * returned exactly as set.
 */
package com.company.smartcity.module.service.bean;

import java.util.List;

public class ServiceTeamListBean {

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
         * The group shape matches ServiceBean.DataBean.ItemsBean field for field. The two are
         * still separate classes with different children types, so one cannot be passed where the
         * other is expected.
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

                private String avatar;
                private String realname;
                /**
                 * score is text, so numeric ordering needs parsing first. Compared as strings,
                 * "10" sorts before "9", while Integer.parseInt puts 9 before 10. A value like
                 * "4.5" would need Double.parseDouble, since parseInt throws on it.
                 */
                private String score;
                private String cate_title;
                /**
                 * mobile stays a string, which keeps leading zeros and any plus-sign prefix that a
                 * numeric type would drop.
                 */
                private String mobile;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getCate_title() {
                    return cate_title;
                }

                public void setCate_title(String cate_title) {
                    this.cate_title = cate_title;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }
            }
        }
    }
}
