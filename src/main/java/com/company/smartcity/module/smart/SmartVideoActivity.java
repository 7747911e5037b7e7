/*
 * Screen with three buttons routed to onClick: the open-door and voice buttons only show short
 * toasts, and hang-up finishes the activity. The init hooks are empty, so everything else comes
 * from the activity_smart_video layout.
 */
package com.company.smartcity.module.smart;

import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.syvoto.crglib.base.BaseActivity;

public class SmartVideoActivity extends BaseActivity {

    @OnClick({
            R.id.iv_open_door,
            R.id.iv_hang_up,
            R.id.iv_voice,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_open_door:
                ToastUtils.showShort("开门");
                break;
            case R.id.iv_hang_up:
                // finish closes this screen and returns to whatever started it.
                finish();
                break;
            case R.id.iv_voice:
                ToastUtils.showShort("关闭声音");
                break;
        }
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_video;
    }
}
