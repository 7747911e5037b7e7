/*
 * Holds constants shared across the app. Its one enum pairs each web page with a numeric type and
 * a relative path, and builds the page's full address only when getUrl is called.
 */
package com.company.smartcity.base.utils;

import com.syvoto.crglib.net.RetrofitSingleton;

public class ConstValues {

    /**
     * Pages shown by WebViewActivity; USER_PHONE and NEAR_BUSINESS end ready for the sysid.
     */
    public enum WebViewType {
        USER_POLICY(1, "page/policy"),
        SER_PRIVACY(2, "page/privacy"),
        USER_PHONE(3, "page/phones?sysid="),
        NEAR_BUSINESS(4, "page/business?sysid=");

        private int type;
        private String path;

        WebViewType(int type, String path) {
            this.type = type;
            this.path = path;
        }

        public int getType() {
            return type;
        }

        /**
         * The base URL is read on every call, so USER_POLICY yields whatever getBaseUrl returns at
         * that moment followed by "page/policy".
         */
        public String getUrl() {
            return RetrofitSingleton.getBaseUrl() + path;
        }
    }
}
