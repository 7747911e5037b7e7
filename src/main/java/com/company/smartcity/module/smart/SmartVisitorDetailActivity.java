/*
 * A screen that only supplies its layout, activity_smart_visitor_detail; its view and data setup
 * hooks do nothing.
 */
package com.company.smartcity.module.smart;

import com.company.smartcity.R;
import com.syvoto.crglib.base.NewBaseActivity;

public class SmartVisitorDetailActivity extends NewBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_visitor_detail;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {

    }
}
