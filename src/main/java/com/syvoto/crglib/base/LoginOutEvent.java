/*
 * Wraps one message string, fixed when the event is made.
 */
package com.syvoto.crglib.base;

public class LoginOutEvent {

    private String msg;

    public LoginOutEvent(String msg) {
        this.msg = msg;
    }
}
