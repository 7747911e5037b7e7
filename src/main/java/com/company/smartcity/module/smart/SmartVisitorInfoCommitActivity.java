/*
 * Confirmation screen shown after a visitor appointment is submitted. onInitView reads the visit
 * id from the "id" extra. look_recored opens SmartVisitorRecordActivity, and return_btn opens
 * SmartAppointDetail with that id and then closes this screen.
 */
package com.company.smartcity.module.smart;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.company.smartcity.R;
import com.syvoto.crglib.base.NewBaseActivity;

public class SmartVisitorInfoCommitActivity extends NewBaseActivity {

    @Override
    protected void onInitView() {
        if(getIntent() != null) {
            // getStringExtra returns null when the extra is absent, which leaves id null.
            id = getIntent().getStringExtra("id");
        }
    }

    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_visitor_info_commit;
    }

    @Override
    protected void onInitData() {

    }

    @OnClick({R.id.return_btn, R.id.look_recored})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.look_recored: {
                ActivityUtils.startActivity(SmartVisitorRecordActivity.class);
                break;
            }
            case R.id.return_btn: {
                // Without an id the return button does nothing at all, not even finish.
                if(id != null) {
                    Intent intent = new Intent(SmartVisitorInfoCommitActivity.this,SmartAppointDetail.class );
                    intent.putExtra("id", id);
                    startActivity(intent);
                    finish();
                }
                break;
            }
        }
    }
}
