/*
 * Shows the activity_smart_phone_list layout; its init hooks do nothing, so all content comes from
 * that layout.
 */
package com.company.smartcity.module.smart;

import com.company.smartcity.R;
import com.syvoto.crglib.base.BaseActivity;

public class SmartPhoneListActivity extends BaseActivity {
    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_phone_list;
    }
}
