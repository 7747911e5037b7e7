/*
 * Shows the details of one fee bill chosen on PayRecordActivity, identified by the "type" and "id"
 * intent extras. onInitView sets the title from the type, then asks UserFeePresenter for the bill.
 * The callback fills the bound text views from the bill's items. The type also picks the unit
 * suffix after the unit price, and property bills hide the two meter-reading containers.
 */
package com.company.smartcity.module.bill;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.company.smartcity.R;
import com.company.smartcity.module.bill.bean.BillDetailBean;
import com.company.smartcity.module.presenter.UserFeePresenter;
import com.syvoto.crglib.base.NewBaseActivity;

public class PropertyActivity extends NewBaseActivity{

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.week_time)
    TextView weekTime;
    @BindView(R.id.build_area)
    TextView buildArea;
    @BindView(R.id.use_area)
    TextView useArea;
    @BindView(R.id.add_area)
    TextView addArea;
    @BindView(R.id.fee_title)
    TextView feeTitle;
    @BindView(R.id.elect_fee)
    TextView fee;
    @BindView(R.id.per_price)
    TextView perPrice;
    @BindView(R.id.prev_value)
    TextView prevValue;
    @BindView(R.id.cur_value)
    TextView curValue;
    @BindView(R.id.pay_fee_time)
    TextView payFeeTime;
    @BindView(R.id.pay_way)
    TextView payWay;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pre_container)
    ConstraintLayout preContainer;
    @BindView(R.id.current_container)
    ConstraintLayout currentContainer;

    /**
     * Both are replaced by the intent extras in onInitView and may become null if those extras are
     * missing.
     */
    private String type = "";
    private String id = "";

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView() {
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // The presenter is created before the null check, so it exists even when no request
        // follows.
        presenter = new UserFeePresenter<>(this);
        // Without both extras no request is sent, and every field keeps its layout text.
        if(type == null || id == null) return;
        // An unrecognised type leaves the title unchanged but still fetches the detail.
        if(type.equals("electric")){
            title.setText("电费");
        }else if(type.equals("property")){
            title.setText("物业费");
            // Property bills show no meter readings, so the previous and current reading rows are
            // hidden.
            preContainer.setVisibility(View.GONE);
            currentContainer.setVisibility(View.GONE);
        }else if(type.equals("water")){
            title.setText("水费");
        }
        ((UserFeePresenter)presenter).getfeebilldetailinfo(type, id, new UserFeePresenter.IUpdateData<BillDetailBean>() {
            @Override
            public void updateUi(BillDetailBean data) {
                // A reply with no data or no items leaves the screen as it was.
                if(data.getData() == null) return;
                if(data.getData().getItems() == null) return;
                name.setText(data.getData().getItems().getOwner_name());
                address.setText(data.getData().getItems().getAddress());
                weekTime.setText(data.getData().getItems().getDaterange());
                buildArea.setText(data.getData().getItems().getBuildarea() + "m²");
                useArea.setText(data.getData().getItems().getUsearea() + "m²");
                addArea.setText(data.getData().getItems().getAddarea() + "m²");
                feeTitle.setText(data.getData().getItems().getTitle());
                // The same fee value fills both this line and the amount-paid line further down.
                fee.setText(data.getData().getItems().getFee() + "元");
                // The suffix after the unit price depends on the type; an unrecognised type leaves
                // the price text unset.
                if(type.equals("electric")){
                    perPrice.setText(data.getData().getItems().getPrice() + "月/度");
                }else if(type.equals("property")){
                    perPrice.setText(data.getData().getItems().getPrice() + "月/平方");
                }else if(type.equals("water")){
                    perPrice.setText(data.getData().getItems().getPrice() + "月/方");
                }
                prevValue.setText(data.getData().getItems().getStartqty());
                curValue.setText(data.getData().getItems().getEndqty());
                payFeeTime.setText(data.getData().getItems().getPaydate());
                payWay.setText(data.getData().getItems().getPaytype_ch());
                payMoney.setText(data.getData().getItems().getFee() + "元");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property;
    }
}
