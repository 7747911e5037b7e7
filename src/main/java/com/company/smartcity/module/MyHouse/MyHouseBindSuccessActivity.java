/*
 * Shows the bind-success layout; its one action, the return button, closes the screen.
 */
package com.company.smartcity.module.MyHouse;

import android.view.View;

import butterknife.OnClick;

import com.company.smartcity.R;
import com.syvoto.crglib.base.BaseActivity;

public class MyHouseBindSuccessActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house_bind_success;
    }

    /**
     * MyHouseBindActivity finishes itself when it opens this screen, so closing here goes back
     * past the bind form.
     */
    @OnClick(R.id.ret_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ret_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {

    }

}
