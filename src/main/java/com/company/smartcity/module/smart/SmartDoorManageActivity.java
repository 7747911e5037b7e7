/*
 * Door-access menu screen with no data of its own: each of its two text rows starts a record
 * screen through ActivityUtils, passing no extras.
 */
package com.company.smartcity.module.smart;

import com.blankj.utilcode.util.ActivityUtils;
import com.company.smartcity.R;
import com.syvoto.crglib.base.NewBaseActivity;

/**
 * 门禁管理: opens the door-open records and the video call records.
 */
public class SmartDoorManageActivity extends NewBaseActivity {

    @Override
    protected void onInitView() {
        findViewById(R.id.tv_open_door_record).setOnClickListener(v -> ActivityUtils.startActivity(SmartOpenDoorRecordActivity.class));
        findViewById(R.id.tv_video_call_record).setOnClickListener(v -> ActivityUtils.startActivity(SmartVideoCallRecordActivity.class));
    }

    /**
     * Nothing is loaded here, because the screen only routes taps to other screens.
     */
    @Override
    protected void onInitData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_door_manage;
    }
}
