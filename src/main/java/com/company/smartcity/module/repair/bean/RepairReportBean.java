/*
 * Declares an empty bean class with no fields or methods.
 */
package com.company.smartcity.module.repair.bean;

public class RepairReportBean {
}
