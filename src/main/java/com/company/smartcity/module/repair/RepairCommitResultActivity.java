/*
 * Shows the result after a request is submitted and offers two actions: go back, or open the
 * record list. A type extra of "2" on the launching intent changes the link text, and onClick
 * forwards that same extra to the record screen; both actions close this screen.
 */
package com.company.smartcity.module.repair;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.smartcity.R;
import com.syvoto.crglib.base.NewBaseActivity;

/**
 * 维修添加成功activity
 */

public class RepairCommitResultActivity extends NewBaseActivity {
    @BindView(R.id.look_recored)
    TextView lookRecord;

    /**
     * Set to "2" only when the launching intent carried type "2"; otherwise it stays empty.
     */
    String type="";
    @Override
    protected void onInitData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_commit_result;
    }

    @Override
    protected void onInitView() {
        // The extra is checked for null first, since it is absent when the screen is launched
        // without it.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("2")) {
            type = "2";
            lookRecord.setText("查看投诉记录");
        }


    }

    @OnClick({R.id.return_btn,R.id.look_recored})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.look_recored:
                // Forwards type "2" to the record screen only when it arrived here; otherwise the
                // record screen is opened with no extra.
                if (type.equals("2")) {
                    Intent intent = new Intent(RepairCommitResultActivity.this, RepairRecordActivity.class );
                    intent.putExtra("type","2");
                    startActivity(intent);
                    finish();
                }else{
                    startActivity(new Intent(RepairCommitResultActivity.this, RepairRecordActivity.class));
                    finish();
                }

                break;
        }
    }
}
