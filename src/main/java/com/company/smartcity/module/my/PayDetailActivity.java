/*
 * Shows the pay detail layout with five bound text views for amount, payment way, shop, exchange
 * time and order number, plus an ok button click handler; nothing in this class sets the texts.
 */
package com.company.smartcity.module.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.smartcity.R;
import com.syvoto.crglib.base.NewBaseActivity;

/**
 * @desc 积分详细内容页面
 */
public class PayDetailActivity extends NewBaseActivity {

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.pay_way)
    TextView payWay;
    @BindView(R.id.shop_info)
    TextView shopInfo;
    @BindView(R.id.exchange_time)
    TextView exchangeTime;
    @BindView(R.id.order_num)
    TextView orderNum;

    /**
     * Reached through the binding class's listener on the ok button; the matching case does
     * nothing.
     */
    @OnClick({R.id.ok_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_btn:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {

    }
}
