/*
 * Binds one switch to a string preference: the value is read once when the view is built and
 * written back on every toggle.
 */
package com.company.smartcity.module.smart;

import android.widget.Switch;

import com.company.smartcity.R;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.syvoto.crglib.base.NewBaseActivity;

/**
 * 门禁设置: the door call switch, stored as "true" or "false".
 */
public class SmartDoorSetActivity extends NewBaseActivity {

    @Override
    protected void onInitView() {
        Switch doorCall = findViewById(R.id.sw_door_call);
        // Only the exact, case-sensitive string "true" checks the switch, so any other stored
        // value, "TRUE" included, shows it off.
        doorCall.setChecked(MySpInfoUtil.getSpInfoUtil().getDoorPhoneCall().equals("true"));
        doorCall.setOnCheckedChangeListener((buttonView, isChecked) ->
                MySpInfoUtil.getSpInfoUtil().setDoorPhoneCall(String.valueOf(isChecked)));
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_door_set;
    }
}
