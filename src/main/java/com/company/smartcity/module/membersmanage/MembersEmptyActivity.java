/*
 * Shows a screen whose single click target opens MembersAddActivity; its view and data hooks do
 * nothing.
 */
package com.company.smartcity.module.membersmanage;

import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.company.smartcity.R;
import com.syvoto.crglib.base.BaseActivity;

public class MembersEmptyActivity extends BaseActivity {
    @OnClick(R.id.tv_add)
    public void onClick(View view){
        // Only tv_add is bound to this method, so the switch has one case.
        switch (view.getId()){
            case R.id.tv_add:
                ActivityUtils.startActivity(MembersAddActivity.class);
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_members_empty;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {

    }
}
