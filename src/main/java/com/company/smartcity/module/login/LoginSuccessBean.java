/*
 * Holds a login reply: a return code and message, a token at the top level, and a data object with
 * sysid, headurl, address, realname and member_type. Each level is a mutable holder with a getter
 * and setter per field and no checks, so a caller reads getToken() directly and the rest through
 * getData(), guarding against null.
 */
package com.company.smartcity.module.login;

public class LoginSuccessBean {

    private String return_code;
    private String return_msg;
    /**
     * Sits beside data rather than inside it, so it can be present while data is null, or the
     * reverse.
     */
    private String token;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String sysid;
        /**
         * Plain text with no format check; whatever is stored is returned unchanged.
         */
        private String headurl;
        private String address;
        private String realname;
        /**
         * Text, not an enum, so callers compare it as a string.
         */
        private String member_type;

        public String getSysid() {
            return sysid;
        }

        public void setSysid(String sysid) {
            this.sysid = sysid;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }
    }
}
