/*
 * Bundles the outcome of a payment: a success flag, an integer pay type and a message, all set
 * once in the constructor.
 */
package com.company.smartcity.base.utils.pay;

/**
 * Posted when a payment ends.
 */
public class PayEvent {
    private boolean success;
    private int payType;
    private String msg;

    public PayEvent(boolean success, int payType, String msg) {
        this.success = success;
        this.payType = payType;
        this.msg = msg;
    }
}
