// Stand-in for the MoreDian intercom SDK's SIP client (com.moredian.nativertc): no door device exists here, so registering only logs the account.
package com.moredian.nativertc;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MoreDianSip {

    private final String account;

    public MoreDianSip(Activity activity, Context context, String account, String password) {
        this.account = account;
    }

    public void getPermission() {
    }

    public void registerSip() {
        Log.i("MoreDianSip", "MoreDianSip registered " + account);
    }
}
