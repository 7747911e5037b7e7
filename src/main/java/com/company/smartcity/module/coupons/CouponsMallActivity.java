/*
 * Screen that only supplies its layout resource to BaseActivity; its view and data setup hooks are
 * left empty.
 */
package com.company.smartcity.module.coupons;

import com.company.smartcity.R;
import com.syvoto.crglib.base.BaseActivity;

public class CouponsMallActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_mall;
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {
    }
}
