/*
 * Collects a star rating for an item, submits it through UserHousePresenter and then closes.
 * startAct passes type, id and content as intent extras, and onInitView reads them back into
 * fields and creates the presenter. The rating bar's listener keeps score in step with the stars.
 * On a commit click, id, score and content go to repairscore when type is "1", or to
 * complaintscore for any other type.
 */
package com.company.smartcity.module.repair;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.view.MyRatingBar;
import com.company.smartcity.module.presenter.UserHousePresenter;
import com.syvoto.crglib.base.NewBaseActivity;

public class ServiceStarActivity extends NewBaseActivity {
    //rating_bar
    @BindView(R.id.rating_bar)
    MyRatingBar ratingBar;

    /**
     * Sent unchanged if the user never touches the stars, so an untouched bar submits "5".
     */
    private String score = "5";
    private String type = "1";
    private String id = "";
    private String content = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_star;
    }

    @OnClick({R.id.commit})
    public void onClick(View v) {
        if (v.getId() == R.id.commit) {
            if (type.equals("1")) {
                ((UserHousePresenter) presenter).repairscore(id, score, content, new UserHousePresenter.IupdateData<String>() {
                    @Override
                    public void updateUi(String bean) {
                        ToastUtils.showShort("" + bean);
                        finish();
                    }
                });
            } else {
                ((UserHousePresenter) presenter).complaintscore(id, score, content, new UserHousePresenter.IupdateData<String>() {
                    @Override
                    public void updateUi(String bean) {
                        ToastUtils.showShort("" + bean);
                        finish();
                    }
                });
            }

        }
    }

    /**
     * The extra keys here must match the ones onInitView reads back.
     */
    public static void startAct(Context mContext, String type, String id, String content) {
        Intent intent = new Intent(mContext, ServiceStarActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("content", content);
        mContext.startActivity(intent);
    }


    @Override
    protected void onInitView() {
        presenter = new UserHousePresenter(this);
        if (getIntent() != null) {
            // Intent extras replace the defaults above; a missing extra yields null rather than
            // the default.
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");
            content = getIntent().getStringExtra("content");

        }

    }

    @Override
    protected void onInitData() {
        ratingBar.setEnableTouchFlag(true);
        ratingBar.setmOnStarChangeListener(new MyRatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float score, int touch_star_num) {
                // The float is truncated, not rounded, before being kept as text: 3.5 stars
                // becomes "3".
                ServiceStarActivity.this.score = (int) score + "";
            }
        });
    }


}
