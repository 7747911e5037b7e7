/*
 * Screen that only supplies its layout. Both init hooks are empty, so it loads no data and binds
 * no views.
 */
package com.company.smartcity.module.smart;

import com.company.smartcity.R;
import com.syvoto.crglib.base.BaseActivity;

public class SmartAppointListActivity extends BaseActivity {

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_appoint_list;
    }
}
