/*
 * Shows the household's electric, water and property fee totals and pays the total that can be
 * paid online. Each onResume calls getFeeInfo, which fills the fee views and stores totalPrice and
 * onlinepayBillId from the response. The pay button sends those values with paytype to feebillpay.
 * Two checkboxes act as a pair of radio buttons that set paytype to "wx" or "card". A card payment
 * then reloads the fees, while a wx response carries parameters that are passed to PayUtils.wxpay.
 * The detail buttons open BillActivity with a type extra naming the fee.
 */
package com.company.smartcity.module.service;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.pay.PayUtils;
import com.company.smartcity.module.bill.BillActivity;
import com.company.smartcity.module.bill.PayRecordActivity;
import com.company.smartcity.module.presenter.UserFeePresenter;
import com.company.smartcity.module.service.bean.PayAllNewBean;
import com.company.smartcity.module.service.bean.PaymentAllBean;
import com.syvoto.crglib.base.NewBaseActivity;

public class ServicePaymentActivity extends NewBaseActivity {
    //tv_elect
    @BindView(R.id.tv_elect)
    TextView tvElectValue;
    //tv_water
    @BindView(R.id.tv_water)
    TextView tvWaterValue;
    //tv_property
    @BindView(R.id.tv_property)
    TextView tvPropertyValue;
    //tv_price
    @BindView(R.id.tv_price)
    TextView tvPrice;
    //tv_fee_tips
    @BindView(R.id.tv_fee_tips)
    TextView tvFeeTips;
    //wechat
    @BindView(R.id.wechat)
    CheckBox wechat;
    //yi_ka_tong
    @BindView(R.id.yi_ka_tong)
    CheckBox yiKaTong;

    /**
     * Holds "0" until getFeeInfo returns, and becomes null if the response has no feebill total;
     * the pay button treats both values as nothing to pay.
     */
    String totalPrice = "0";

    String onlinepayBillId = "";
    /**
     * Starts as "wx" to match the wechat box, which onInitView checks; it changes only when a box
     * becomes checked.
     */
    String paytype = "wx";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_payment;
    }

    @OnClick({R.id.tv_look_elect_detail, R.id.tv_look_water_detail, R.id.tv_look_property_detail, R.id.tv_pay_money, R.id.tv_pay_record})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_elect_detail: {
                Intent intent = new Intent(this, BillActivity.class);
                intent.putExtra("type", "electric");
                startActivity(intent);
                break;
            }
            case R.id.tv_look_water_detail: {
                Intent intent = new Intent(this, BillActivity.class);
                intent.putExtra("type", "water");
                startActivity(intent);
                break;
            }
            case R.id.tv_look_property_detail: {
                Intent intent = new Intent(this, BillActivity.class);
                intent.putExtra("type", "property");
                startActivity(intent);
                break;
            }
            case R.id.tv_pay_money: {
                // This is a text comparison, so only null or exactly "0" blocks payment; a value
                // such as "0.00" goes through.
                if (totalPrice == null || totalPrice.equals("0")) {
                    ToastUtils.showShort("未找到缴费账单");
                    return;
                }
                // The callback reads paytype when the response arrives, not when the button was
                // clicked.
                final UserFeePresenter.IUpdateData iud = new UserFeePresenter.IUpdateData<PayAllNewBean>() {
                    @Override
                    public void updateUi(PayAllNewBean bean) {
                        // For card payments the screen shows a confirmation and reloads the fees
                        // instead of launching any client.
                        if (paytype.equals("card")) {
                            ToastUtils.showShort("一卡通支付成功！");
                            getFeeInfo();
                            return;
                        }
                        String appId = bean.getInfo().getData().getJspayparam().getAppId();
                        String partnerId = bean.getInfo().getData().getJspayparam().getPartnerId();
                        String prepayId = bean.getInfo().getData().getJspayparam().getPrepayId();
                        String nonceStr = bean.getInfo().getData().getJspayparam().getNonceStr();
                        String timeStamp = bean.getInfo().getData().getJspayparam().getTimeStamp();
                        String paySign = bean.getInfo().getData().getJspayparam().getPaySign();
                        // PayUtils.wxpay runs only when all six jspayparam values are present; if
                        // any is null, the response is dropped without a message.
                        if (appId != null && partnerId != null && prepayId != null && nonceStr != null && timeStamp != null && paySign != null) {
                          PayUtils.wxpay(ServicePaymentActivity.this, appId, partnerId, prepayId, nonceStr, timeStamp, paySign);
                        }

                    }
                };
                ((UserFeePresenter) presenter).feebillpay(totalPrice, onlinepayBillId, paytype, iud);
                break;
            }
            case R.id.tv_pay_record: {
                Intent intent = new Intent(this, PayRecordActivity.class);
                // Sends an empty type extra instead of a fee name.
                intent.putExtra("type","");
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onInitView() {
        // Checking one box unchecks the other, so only one is chosen at a time. Unchecking a box
        // leaves paytype as it was, so with both boxes unchecked the last checked type is still
        // used.
        wechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    paytype = "wx";
                    if (yiKaTong.isChecked()) {
                        yiKaTong.setChecked(false);
                    }
                }
            }
        });
        yiKaTong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    paytype = "card";
                    if (wechat.isChecked()) {
                        wechat.setChecked(false);
                    }
                }
            }
        });
        // This runs after both listeners are registered, so the wechat listener fires, sets
        // paytype and clears yiKaTong.
        wechat.setChecked(true);

    }

    @Override
    protected void onInitData() {
        // getFeeInfo casts this presenter, so it must be set before onResume first calls
        // getFeeInfo.
        presenter = new UserFeePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the fees every time the screen comes back to the front, for example after the
        // bill or payment screens.
        getFeeInfo();
    }

    private void getFeeInfo() {
        ((UserFeePresenter) presenter).housefeebillinfo(new UserFeePresenter.IUpdateData<PaymentAllBean>() {
            @Override
            public void updateUi(PaymentAllBean bean) {
                // A non-"0" amount gets the unit suffix and "0" does not: "12.5" shows as "￥12.5元"
                // but "0" shows as "￥0". The test compares text, so "0.00" still gets the suffix.
                if (!(bean.getData().getItems().getTotal_electric_fee().equals("0"))) {
                    tvElectValue.setText("￥" + bean.getData().getItems().getTotal_electric_fee() + "元");
                } else {
                    tvElectValue.setText("￥" + bean.getData().getItems().getTotal_electric_fee());
                }
                if (!(bean.getData().getItems().getTotal_water_fee().equals("0"))) {
                    tvWaterValue.setText("￥" + bean.getData().getItems().getTotal_water_fee() + "元");
                } else {
                    tvWaterValue.setText("￥" + bean.getData().getItems().getTotal_water_fee());
                }

                if (!(bean.getData().getItems().getTotal_property_fee().equals("0"))) {
                    tvPropertyValue.setText("￥" + bean.getData().getItems().getTotal_property_fee() + "元");
                } else {
                    tvPropertyValue.setText("￥" + bean.getData().getItems().getTotal_property_fee());
                }

                // When this field is null, the tip text is left as it was.
                if (bean.getData().getItems().getNot_feebill_total_fee() != null)
                    tvFeeTips.setText("(注：不支持线上缴费的金额 " + bean.getData().getItems().getNot_feebill_total_fee() + ")");

                if (bean.getData().getItems().getFeebill_total_fee() != null)
                    tvPrice.setText(bean.getData().getItems().getFeebill_total_fee());
                // Assigned even when null, unlike the price view above, which then keeps its old
                // text; the pay guard rejects a null total.
                totalPrice = bean.getData().getItems().getFeebill_total_fee();
                onlinepayBillId = bean.getData().getItems().getOnlinepay_bill_id();
            }
        });
    }
}
