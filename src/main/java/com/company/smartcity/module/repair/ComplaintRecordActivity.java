/*
 * Supplies the complaint record layout id and leaves both init hooks empty, so no views are bound
 * and no data is loaded here.
 */
package com.company.smartcity.module.repair;

import com.company.smartcity.R;
import com.syvoto.crglib.base.BaseActivity;

public class ComplaintRecordActivity extends BaseActivity {
    @Override
    protected void onInitView() {
        
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_record;
    }
}
