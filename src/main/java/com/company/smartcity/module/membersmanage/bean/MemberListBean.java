/*
 * Holds a status reply whose data object carries one item with two lists, family and tenant, both
 * made of the same FamilyBean type. Each entry has an id, member_type, headurl, realname,
 * status_ch and a boolean first. Every level is a mutable holder with a getter and setter and no
 * checks, so a caller walks getData().getItems() and then either list, guarding each step against
 * null.
 */
package com.company.smartcity.module.membersmanage.bean;

import java.util.List;

public class MemberListBean {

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
             * family and tenant share the FamilyBean type, so code that handles one list works on
             * the other without change.
             */
            private List<FamilyBean> family;
            /**
             * Null, not empty, until setTenant runs, and the given list reference is stored as is.
             */
            private List<FamilyBean> tenant;

            public List<FamilyBean> getFamily() {
                return family;
            }

            public void setFamily(List<FamilyBean> family) {
                this.family = family;
            }

            public List<FamilyBean> getTenant() {
                return tenant;
            }

            public void setTenant(List<FamilyBean> tenant) {
                this.tenant = tenant;
            }

            public static class FamilyBean {

                private String id;
                private String member_type;
                private String headurl;
                private String realname;
                /**
                 * Text only, with no link to member_type kept here.
                 */
                private String status_ch;
                /**
                 * A primitive, so it reads false until setFirst(true) is called; no other code in
                 * this class sets it.
                 */
                private boolean first;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMember_type() {
                    return member_type;
                }

                public void setMember_type(String member_type) {
                    this.member_type = member_type;
                }

                public String getHeadurl() {
                    return headurl;
                }

                public void setHeadurl(String headurl) {
                    this.headurl = headurl;
                }

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }

                public String getStatus_ch() {
                    return status_ch;
                }

                public void setStatus_ch(String status_ch) {
                    this.status_ch = status_ch;
                }

                /**
                 * Uses the is prefix because the field is a primitive boolean, so the property
                 * name is first.
                 */
                public boolean isFirst() {
                    return first;
                }

                public void setFirst(boolean first) {
                    this.first = first;
                }
            }
        }
    }
}
