/*
 * Activity that shows the activity_test layout and does no view or data setup of its own.
 */
package com.company.smartcity.module.test;

import com.company.smartcity.R;
import com.syvoto.crglib.base.BaseActivity;

public class TestAct extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {

    }
}
