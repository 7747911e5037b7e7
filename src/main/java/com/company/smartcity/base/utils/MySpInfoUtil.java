package com.company.smartcity.base.utils;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;

/**
 * Reads the user's values from the SP file "smart_info".
 */
public class MySpInfoUtil {
    private static MySpInfoUtil spInfoUtil;

    public static MySpInfoUtil getSpInfoUtil() {
        if (spInfoUtil == null) {
            spInfoUtil = new MySpInfoUtil();
        }
        return spInfoUtil;
    }

    private SPUtils sp() {
        return SPUtils.getInstance("smart_info");
    }

    public String getToken() {
        return sp().getString("token");
    }

    public String getSysId() {
        return sp().getString("sysid");
    }

    /**
     * A new map on every call, so each request adds its own fields.
     */
    public HashMap<String, String> getToenAndSysidMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("sysid", getSysId());
        return map;
    }

    /**
     * "true" when door calls are switched on.
     */
    public String getDoorPhoneCall() {
        return sp().getString("door_phone_call", "false");
    }

    public void setDoorPhoneCall(String doorPhoneCall) {
        sp().put("door_phone_call", doorPhoneCall);
    }

    public String getMoredianAccount() {
        return sp().getString("sip_account");
    }

    public String getMoredianPassword() {
        return sp().getString("sip_password");
    }
}
