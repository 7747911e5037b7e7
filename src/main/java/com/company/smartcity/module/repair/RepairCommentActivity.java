/*
 * Gives the base activity only its layout id; the view and data setup hooks do nothing.
 */
package com.company.smartcity.module.repair;

import com.company.smartcity.R;
import com.syvoto.crglib.base.BaseActivity;

/**
 * 物业评价activity
 */

public class RepairCommentActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_comment;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {

    }
}
