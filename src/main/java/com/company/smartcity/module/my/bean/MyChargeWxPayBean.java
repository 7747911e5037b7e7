/*
 * Mutable holder for a payment-parameter set nested four levels deep: the return_code/return_msg
 * pair, then info, then data, then jspayparam with six strings. Unlike the other beans in the
 * package, the outer object holds an InfoBean under info rather than a DataBean under data.
 * Reaching the parameters therefore takes getInfo().getData().getJspayparam(), and each step is
 * null until set.
 */
package com.company.smartcity.module.my.bean;

public class MyChargeWxPayBean {

    private String return_code;
    private String return_msg;
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private JspayparamBean jspayparam;

            public JspayparamBean getJspayparam() {
                return jspayparam;
            }

            public void setJspayparam(JspayparamBean jspayparam) {
                this.jspayparam = jspayparam;
            }

            public static class JspayparamBean {

                /**
                 * These fields use camelCase names, unlike the snake_case used elsewhere in these
                 * beans. The six values are stored exactly as set and returned unchanged by the
                 * getters.
                 */
                private String appId;
                private String partnerId;
                private String prepayId;
                private String nonceStr;
                /**
                 * timeStamp is a string, not a long, so it is passed on exactly as received, with
                 * no conversion.
                 */
                private String timeStamp;
                /**
                 * paySign is only stored; the class never computes or checks it, so a setter that
                 * changes another field leaves paySign as it was.
                 */
                private String paySign;

                public String getAppId() {
                    return appId;
                }

                public void setAppId(String appId) {
                    this.appId = appId;
                }

                public String getPartnerId() {
                    return partnerId;
                }

                public void setPartnerId(String partnerId) {
                    this.partnerId = partnerId;
                }

                public String getPrepayId() {
                    return prepayId;
                }

                public void setPrepayId(String prepayId) {
                    this.prepayId = prepayId;
                }

                public String getNonceStr() {
                    return nonceStr;
                }

                public void setNonceStr(String nonceStr) {
                    this.nonceStr = nonceStr;
                }

                public String getTimeStamp() {
                    return timeStamp;
                }

                public void setTimeStamp(String timeStamp) {
                    this.timeStamp = timeStamp;
                }

                public String getPaySign() {
                    return paySign;
                }

                public void setPaySign(String paySign) {
                    this.paySign = paySign;
                }
            }
        }
    }
}
