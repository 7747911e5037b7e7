/*
 * Screen that only shows the activity_quit layout; its view and data setup hooks do nothing.
 */
package com.company.smartcity.module.my;

import com.company.smartcity.R;
import com.syvoto.crglib.base.NewBaseActivity;

/**
 * 退出页
 */
public class QuitActivity extends NewBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_quit;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {

    }
}
