/*
 * Shows one bonus-points record, fetched by the intent's "id" extra. onInitData creates the
 * UserMemberCardPresenter and requests the record, and its callback copies six fields from
 * bean.getData().getItems() into the bound TextViews. onInitView makes the OK button close the
 * screen.
 */
package com.company.smartcity.module.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.smartcity.R;
import com.company.smartcity.module.my.bean.JiFenDetailBean;
import com.company.smartcity.module.presenter.UserMemberCardPresenter;
import com.syvoto.crglib.base.NewBaseActivity;

public class ConsumerJiFenDetail extends NewBaseActivity {
    @BindView(R.id.ji_fen)
    TextView jiFen;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.consume_time)
    TextView consumeTime;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.consume_status)
    TextView consumeStatus;
    @BindView(R.id.pay_way)
    TextView payWay;
    @BindView(R.id.ok_btn)
    TextView okBtn;

    @Override
    protected void onInitView() {
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onInitData() {
        // Assigned before the extras check, so the presenter exists even when no id was passed and
        // the screen stays empty.
        presenter = new UserMemberCardPresenter(this);
        if (getIntent() == null || getIntent().getStringExtra("id") == null)
            return;

        ((UserMemberCardPresenter) presenter).getMyMemberBonusDetail(getIntent().getStringExtra("id"),
                new UserMemberCardPresenter.IUpdateData<JiFenDetailBean>() {
                    @Override
                    public void updateUi(JiFenDetailBean bean) {
                        jiFen.setText(bean.getData().getItems().getNum());
                        shopName.setText(bean.getData().getItems().getMerchant());
                        consumeTime.setText(bean.getData().getItems().getCreate_time());
                        // The goods-name view shows the record's source field, and pay_way shows
                        // its type_ch field.
                        goodsName.setText(bean.getData().getItems().getSource());
                        consumeStatus.setText(bean.getData().getItems().getStatusinfo());
                        payWay.setText(bean.getData().getItems().getType_ch());

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumer_ji_fen_detail;
    }

    /**
     * Bound to the same ok_btn that onInitView gives a finish listener. The switch has no action
     * for that id, so this method itself changes nothing on screen.
     */
    @OnClick(R.id.ok_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                break;
        }
    }
}
