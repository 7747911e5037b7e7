package com.company.smartcity.base.utils;

import android.app.Activity;

public class SysUtil {

    public static void startPushNotifyActivity(Activity activity) {
        // Nothing stores a pending push notification, so there is no screen to open.
    }
}
