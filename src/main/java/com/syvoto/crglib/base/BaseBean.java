/*
 * Plain holder for a return code and a return message, both strings, with one getter and one
 * setter for each.
 */
package com.syvoto.crglib.base;

public class BaseBean {

    private String return_code;
    private String return_msg;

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
}
