/*
 * Screen with a single add button: tapping it opens the house management screen, and the activity
 * loads no data and sets up no views of its own.
 */
package com.company.smartcity.module.MyHouse;

import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.company.smartcity.R;
import com.syvoto.crglib.base.BaseActivity;

public class HouseAddActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_add;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView() {

    }
    /**
     * Bound to tv_add through the view-binding class, which calls this method with the clicked
     * view.
     */
    @OnClick({R.id.tv_add})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            ActivityUtils.startActivity(MyHouseManageActivity.class);
        }
    }
}
