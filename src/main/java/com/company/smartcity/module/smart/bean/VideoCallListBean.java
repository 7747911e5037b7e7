/*
 * Holds one response as plain strings: a return code, a message and a data object whose items list
 * carries entries with to_address, calltime, answer_state and result_type_cn. Every getter and
 * setter reads or writes one field with no checks or conversion, so any parsing of the time or
 * state is left to the caller.
 */
package com.company.smartcity.module.smart.bean;

import java.util.List;

public class VideoCallListBean {

    private String return_code;
    private String return_msg;
    /**
     * Null until set, so a caller reading items must check this first.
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
         * getItems hands back this same list object, so edits made through it change the bean.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One item of the list; its four values stay strings, with no validation.
         */
        public static class ItemsBean {

            private String to_address;
            private String calltime;
            private String answer_state;
            private String result_type_cn;

            public String getTo_address() {
                return to_address;
            }

            public void setTo_address(String to_address) {
                this.to_address = to_address;
            }

            public String getCalltime() {
                return calltime;
            }

            public void setCalltime(String calltime) {
                this.calltime = calltime;
            }

            public String getAnswer_state() {
                return answer_state;
            }

            public void setAnswer_state(String answer_state) {
                this.answer_state = answer_state;
            }

            public String getResult_type_cn() {
                return result_type_cn;
            }

            public void setResult_type_cn(String result_type_cn) {
                this.result_type_cn = result_type_cn;
            }
        }
    }
}
