/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.company.smartcity.module.coupons.bean;

public class CouponCodeDetailBean {

}
