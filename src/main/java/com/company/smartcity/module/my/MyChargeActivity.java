/*
 * Lets the user top up a member-card balance. onResume requests the recharge rules and the current
 * balances; the rules label up to six checkboxes and are kept in list. Checking a box calls
 * checkedMoney, which copies that rule's id, amount and bonus texts into the form and unchecks the
 * other boxes, so at most one box stays checked. Pressing charge_btn sends the stored id and the
 * amount field to cardbalancerec. When the reply carries all six payment parameters, it passes
 * them to PayUtils.wxpay.
 */
package com.company.smartcity.module.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.pay.PayUtils;
import com.company.smartcity.module.coupons.bean.CardRulesBean;
import com.company.smartcity.module.my.bean.MyBalanceBean;
import com.company.smartcity.module.my.bean.MyChargeWxPayBean;
import com.company.smartcity.module.presenter.UserMemberCardPresenter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;

import java.util.List;

/**
 * 描述：我的余额
 */
public class MyChargeActivity extends NewBaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_give_balance)
    TextView tvGiveBalance;
    @BindView(R.id.use_balance)
    TextView useBalance;
    @BindView(R.id.rec_balance)
    TextView recBalance;
    @BindView(R.id.iv_head_image)
    ImageView headImage;

    /**
     * Six fixed rule slots: checkbox moneyN shows rule N-1 of list. Both onResume and checkedMoney
     * hard-code this mapping through switch statements, so adding a slot means editing both.
     */
    @BindView(R.id.money_1)
    CheckBox money1;
    @BindView(R.id.money_2)
    CheckBox money2;
    @BindView(R.id.money_3)
    CheckBox money3;
    @BindView(R.id.money_4)
    CheckBox money4;
    @BindView(R.id.money_5)
    CheckBox money5;
    @BindView(R.id.money_6)
    CheckBox money6;


    /**
     * Filled from the chosen rule's cz_fee, but the user can also type here; whatever the field
     * holds is the amount sent on charge.
     */
    @BindView(R.id.charge_price)
    EditText chargePrice;
    @BindView(R.id.ka_quan_text)
    TextView kaQuanText;
    @BindView(R.id.ji_fen_text)
    TextView jiFenText;
    @BindView(R.id.zeng_song_text)
    TextView zengSongText;

    /**
     * Recharge rules from the latest non-empty onResume response. Index i matches checkbox
     * money(i+1). The list is null until the first response, so picking a box before then, or a
     * box past the latest list's size, only unchecks the others.
     */
    List<CardRulesBean.DataBean.ItemsBean> list;

    /**
     * Rule id of the most recently checked box. It is set only in checkedMoney and never cleared,
     * so unchecking a box or editing the amount keeps the last id.
     */
    String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_charge;
    }

    @OnClick({R.id.charge_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.charge_btn:

                // An empty amount does nothing at all. A non-empty amount with no rule picked yet
                // (id empty) shows a toast asking the user to choose a recharge amount, instead of
                // calling the server.
                if (!TextUtils.isEmpty(chargePrice.getText().toString())) {
                    if (!TextUtils.isEmpty(id)) {
                        ((UserMemberCardPresenter) presenter).cardbalancerec(id, chargePrice.getText().toString(),
                                new UserMemberCardPresenter.IUpdateData<MyChargeWxPayBean>() {
                                    // Runs with the recharge reply; only its jspayparam object is
                                    // read.
                                    @Override
                                    public void updateUi(MyChargeWxPayBean bean) {

                                        String appId = bean.getInfo().getData().getJspayparam().getAppId();
                                        String partnerId = bean.getInfo().getData().getJspayparam().getPartnerId();
                                        String prepayId = bean.getInfo().getData().getJspayparam().getPrepayId();
                                        String nonceStr = bean.getInfo().getData().getJspayparam().getNonceStr();
                                        String timeStamp = bean.getInfo().getData().getJspayparam().getTimeStamp();
                                        String paySign = bean.getInfo().getData().getJspayparam().getPaySign();
                                        // If any parameter is null, the payment is not started and
                                        // no message is shown.
                                        if (appId == null || partnerId == null || prepayId == null || nonceStr == null || timeStamp == null || paySign == null) {
                                            return;
                                        }
                                        PayUtils.wxpay(MyChargeActivity.this, appId, partnerId, prepayId, nonceStr, timeStamp, paySign);
                                    }
                                });
                    } else {
                        ToastUtils.showShort("请选择充值金额");
                    }
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        // Each listener reacts only to becoming checked. The setChecked(false) calls inside
        // checkedMoney fire these listeners with b false, and that check keeps them from calling
        // checkedMoney again.
        money1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    checkedMoney(0);
            }
        });
        money2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    checkedMoney(1);
            }
        });
        money3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    checkedMoney(2);
            }
        });
        money4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    checkedMoney(3);
            }
        });
        money5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    checkedMoney(4);
            }
        });
        money6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    checkedMoney(5);
            }
        });
    }

    @Override
    protected void onInitData() {
        // onResume and the charge button both cast presenter to UserMemberCardPresenter, so it
        // must be assigned here before either of them runs.
        presenter = new UserMemberCardPresenter(this);
    }

    /**
     * Walks all six slots. For the chosen index it copies that rule into id, the amount field and
     * the three bonus texts; every other slot is unchecked. Example: checking money3 calls
     * checkedMoney(2), which reads list.get(2) and unchecks money1, money2, money4, money5 and
     * money6.
     */
    private void checkedMoney(int index) {
        for (int i = 0; i < 6; i++) {
            if (index == i) {
                // When this fails, id, the amount field and the bonus texts keep whatever an
                // earlier pick set.
                if (list != null && i < list.size()) {
                    id = list.get(i).getId();
                    // Writing the rule's amount here replaces anything the user typed.
                    chargePrice.setText(list.get(i).getCz_fee());
                    kaQuanText.setText(list.get(i).getZs_info());
                    jiFenText.setText("赠送积分:" + list.get(i).getZs_bonus() + "积分");
                    zengSongText.setText("赠送:" + list.get(i).getZs_fee() + "元");
                }
            } else {
                switch (i) {
                    case 0:
                        money1.setChecked(false);
                        break;
                    case 1:
                        money2.setChecked(false);
                        break;
                    case 2:
                        money3.setChecked(false);
                        break;
                    case 3:
                        money4.setChecked(false);
                        break;
                    case 4:
                        money5.setChecked(false);
                        break;
                    case 5:
                        money6.setChecked(false);
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so coming back to this screen reloads both the rules and the
        // balances.
        super.onResume();
        ((UserMemberCardPresenter) presenter).cardusrecrulelist("",
                new UserMemberCardPresenter.IUpdateData<CardRulesBean>() {
                    @Override
                    public void updateUi(CardRulesBean bean) {
                        // An empty or null item list leaves list and the checkboxes as they were,
                        // so the previous rules stay selectable.
                        if (bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                            // The list is replaced before the boxes are relabelled. A box whose
                            // slot is past the new list keeps its earlier text and visibility.
                            list = bean.getData().getItems();
                            for (int i = 0, size = bean.getData().getItems().size(); i < size; i++) {
                                CardRulesBean.DataBean.ItemsBean itemsBean = bean.getData().getItems().get(i);
                                // Only items 0 to 5 have a box; later items are stored in list but
                                // get no slot and cannot be picked.
                                switch (i) {
                                    case 0:
                                        // Each filled slot shows the rule's cz_fee with a "￥"
                                        // prefix and is set VISIBLE, whatever visibility the
                                        // layout gave it.
                                        money1.setText("￥" + itemsBean.getCz_fee());
                                        money1.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        money2.setText("￥" + itemsBean.getCz_fee());
                                        money2.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        money3.setText("￥" + itemsBean.getCz_fee());
                                        money3.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        money4.setText("￥" + itemsBean.getCz_fee());
                                        money4.setVisibility(View.VISIBLE);
                                        break;
                                    case 4:
                                        money5.setText("￥" + itemsBean.getCz_fee());
                                        money5.setVisibility(View.VISIBLE);
                                        break;
                                    case 5:
                                        money6.setText("￥" + itemsBean.getCz_fee());
                                        money6.setVisibility(View.VISIBLE);
                                        break;
                                }

                                LogUtils.e("xxxxxxxxxxxxxx", i, bean.getData().getItems().size());
                                if (i ==  bean.getData().getItems().size()) {
                                    LogUtils.e("xxxxxxxxxxxxxx111", i, bean.getData().getItems().size());
                                    chargePrice.setHint("请输入金额");
                                    switch (i) {
                                        case 0:
                                            money1.setText("其他金额");
                                            money1.setVisibility(View.VISIBLE);
                                            break;
                                        case 1:
                                            money2.setText("其他金额");
                                            money2.setVisibility(View.VISIBLE);
                                            break;
                                        case 2:
                                            money3.setText("其他金额");
                                            money3.setVisibility(View.VISIBLE);
                                            break;
                                        case 3:
                                            money4.setText("其他金额");
                                            money4.setVisibility(View.VISIBLE);
                                            break;
                                        case 4:
                                            money5.setText("其他金额");
                                            money5.setVisibility(View.VISIBLE);
                                            break;
                                        case 5:
                                            money6.setText("其他金额");
                                            money6.setVisibility(View.VISIBLE);
                                            break;
                                    }
                                }
                                LogUtils.e("xxxxxxxxxxxxxx222", i, bean.getData().getItems().size());
                            }
                        }
                    }
                });
        ((UserMemberCardPresenter) presenter).myMemberCardus(
                new UserMemberCardPresenter.IUpdateData<MyBalanceBean.DataBean.ItemsBean>() {
                    @Override
                    public void updateUi(MyBalanceBean.DataBean.ItemsBean bean) {
                        // The balance reply fills the avatar through ImageUtils and the four
                        // amount views.
                        ImageUtils.loadImage(MyChargeActivity.this, bean.getHeadurl(), headImage);
                        LogUtils.e(bean.toString());
                        // Concatenating with "" turns each argument into a String, whatever type
                        // the getter returns. That makes setText use its CharSequence overload,
                        // not the int overload that would look up a resource id.
                        tvBalance.setText("" + bean.getBalance());
                        tvGiveBalance.setText("" + bean.getGive_balance());
                        useBalance.setText("" + bean.getUse_balance());
                        recBalance.setText("" + bean.getRec_balance());
                    }
                });
    }
}
