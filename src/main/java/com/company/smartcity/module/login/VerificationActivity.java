/*
 * Screen that only inflates the activity_verification layout; its view and data setup hooks are
 * empty, so it adds no behavior of its own.
 */
package com.company.smartcity.module.login;

import com.company.smartcity.R;
import com.syvoto.crglib.base.BaseActivity;

public class VerificationActivity extends BaseActivity {
    @Override
    protected void onInitView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    protected void onInitData() {

    }
}
