/*
 * Shows one payment record, fetched by the intent's "id" extra, with one of two label sets chosen
 * by its "type" extra. onInitView makes the OK button close the screen. onInitData creates the
 * UserFeePresenter and requests the record, and the callback copies fields from
 * bean.getData().getItems() into the bound TextViews. When type is "1", the title and labels are
 * rewritten for a recharge and the consume_num_container row is hidden; any other type keeps the
 * layout's own labels.
 */
package com.company.smartcity.module.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.company.smartcity.R;
import com.company.smartcity.module.my.bean.ConsumerDetailBean;
import com.company.smartcity.module.presenter.UserFeePresenter;
import com.syvoto.crglib.base.NewBaseActivity;

public class ConsumerDetailActivity extends NewBaseActivity {

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.consume_key)
    TextView consumeKey;
    @BindView(R.id.consume_way)
    TextView consumeWay;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.gift_money)
    TextView giftMoney;
    @BindView(R.id.shop_info)
    TextView shopInfo;
    @BindView(R.id.consume_time)
    TextView consumeTime;
    @BindView(R.id.consume_order)
    TextView consumeOrder;
    @BindView(R.id.consume_status)
    TextView consumeStatus;
    @BindView(R.id.pay_way)
    TextView payWay;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.consume_num_container)
    LinearLayout consumNumContainer;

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
        // The presenter is assigned before the extras check, so it exists even when the screen
        // returns early and shows nothing.
        presenter = new UserFeePresenter(this);
        // Both extras must be present: "id" selects the record, and "type" is read again inside
        // the callback, where a missing value would fail on equals.
        if (getIntent() == null || getIntent().getStringExtra("id") == null || getIntent().getStringExtra("type") == null)
            return;
        ((UserFeePresenter) presenter).getMyMemberPayInfo(getIntent().getStringExtra("id"), new UserFeePresenter.IUpdateData<ConsumerDetailBean>() {
            @Override
            public void updateUi(ConsumerDetailBean bean) {
                // Only the exact string "1" picks the recharge labels; any other value, such as
                // "01" or "2", takes the else branch.
                if (getIntent().getStringExtra("type").equals("1")) {
                    //充值详情
                    title.setText("充值详情");
                    money.setText(bean.getData().getItems().getTotal_fee());
                    // Only the gift amount gets the "￥" prefix; the total fee is shown exactly as
                    // the server returns it.
                    giftMoney.setText("￥" + bean.getData().getItems().getGel_fee());
                    payType.setText("充值-账单充值:");
                    consumeKey.setText("充值时间");
                    consumeWay.setText("充值方式");
                    // GONE rather than INVISIBLE, so the hidden row also gives up its space in the
                    // layout.
                    consumNumContainer.setVisibility(View.GONE);
                    shopInfo.setText(bean.getData().getItems().getMerchant());
                    consumeTime.setText(bean.getData().getItems().getPaytime());
                    consumeOrder.setText(bean.getData().getItems().getPayno());
                    consumeStatus.setText(bean.getData().getItems().getStatusinfo());
                    payWay.setText(bean.getData().getItems().getPaytype_ch());
                } else {
                    money.setText(bean.getData().getItems().getTotal_fee());
                    giftMoney.setText("￥" + bean.getData().getItems().getGel_fee());
                    shopInfo.setText(bean.getData().getItems().getMerchant());
                    consumeTime.setText(bean.getData().getItems().getPaytime());
                    consumeOrder.setText(bean.getData().getItems().getPayno());
                    consumeStatus.setText(bean.getData().getItems().getStatusinfo());
                    payWay.setText(bean.getData().getItems().getPaytype_ch());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumer_detail;
    }
}
