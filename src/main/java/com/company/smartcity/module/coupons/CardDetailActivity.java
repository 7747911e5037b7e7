/*
 * Shows one card or coupon chosen by the "id" intent extra and loads it through
 * UserMemberCardPresenter along one of two paths. When a "type" extra is present, regioncardsinfo
 * fills a CardsDetailBean item; otherwise mymembercardsinfo2 fills a CouponsCodeBean item. Each
 * callback sets the banner, price and name, fills a shop spinner and appends two rule rows.
 * onClick steps the quantity between 1 and maxStock, starts a paid order whose returned parameters
 * go to PayUtils.wxpay, or claims a free card. The dataBean field is set only on the first path,
 * and it decides both which claim call runs and whether the totals are refreshed.
 */
package com.company.smartcity.module.coupons;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.pay.PayUtils;
import com.company.smartcity.module.coupons.bean.CardPayBean;
import com.company.smartcity.module.coupons.bean.CardsDetailBean;
import com.company.smartcity.module.coupons.bean.CouponsCodeBean;
import com.company.smartcity.module.presenter.UserMemberCardPresenter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CardDetailActivity extends NewBaseActivity {


    @BindView(R.id.price_pre)
    TextView tvPricePre;
    @BindView(R.id.shop_spinner)
    Spinner shopSpinner;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;

    @BindView(R.id.money_prex)
    TextView moneyPrex;
    @BindView(R.id.tv_get_btn)
    TextView tvGetBtn;
    /**
     * Card id from the intent; it is -1 when the extra is missing, and then onCreate creates no
     * presenter and loads nothing.
     */
    int id;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_card_detail;
    }

    @BindView(R.id.iv_banner)
    ImageView banner;
    @BindView(R.id.tv_goods_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;


    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.bottom_bar_container)
    ConstraintLayout bottomBarContainer;

    /**
     * Set only by the regioncardsinfo callback, so it stays null on the other path and also before
     * that callback arrives.
     */
    private CardsDetailBean.DataBean.ItemsBean dataBean;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;

    @Override
    protected void onInitView() {

    }

    /**
     * goodsNum is the chosen quantity, starting at 1. maxStock is 1 until the first path's
     * callback replaces it with get_limit, so on the other path the add button can never raise the
     * count above 1.
     */
    int goodsNum = 1;
    int maxStock = 1;

    @OnClick({R.id.tv_reduce, R.id.tv_add, R.id.tv_pay, R.id.tv_get_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reduce:
                // Example: with maxStock 3, pressing add from 1 reaches 3 and then only shows a
                // toast; pressing reduce stops at 1 and shows its own toast.
                if (goodsNum > 1) {
                    goodsNum--;
                    tvNum.setText(goodsNum + "");
                } else {
                    ToastUtils.showShort("最少选择数量为1");
                }
                break;
            case R.id.tv_add:
                if (goodsNum < maxStock) {
                    goodsNum++;
                    tvNum.setText(goodsNum + "");
                } else {
                    ToastUtils.showShort("库存就这么多啦！");
                }
                break;
            case R.id.tv_pay:
                ((UserMemberCardPresenter) presenter).cardspay(id + "", goodsNum + "", new UserMemberCardPresenter.IUpdateData<CardPayBean>() {
                    @Override
                    public void updateUi(CardPayBean bean) {
                        String appId = bean.getInfo().getData().getJspayparam().getAppId();
                        String partnerId = bean.getInfo().getData().getJspayparam().getPartnerId();
                        String prepayId = bean.getInfo().getData().getJspayparam().getPrepayId();
                        String nonceStr = bean.getInfo().getData().getJspayparam().getNonceStr();
                        String timeStamp = bean.getInfo().getData().getJspayparam().getTimeStamp();
                        String paySign = bean.getInfo().getData().getJspayparam().getPaySign();
                        if (appId != null && partnerId != null && prepayId != null && nonceStr != null
                                && timeStamp != null && paySign != null) {
                            PayUtils.wxpay(CardDetailActivity.this, appId, partnerId, prepayId, nonceStr, timeStamp, paySign);
                        }

                    }


                });
                break;
            case R.id.tv_get_btn:
                // One callback serves both claim calls: it toasts the returned text with a success
                // suffix and closes the screen.
                UserMemberCardPresenter.IUpdateData<String> got = new UserMemberCardPresenter.IUpdateData<String>() {
                    @Override
                    public void updateUi(String bean) {
                        ToastUtils.showShort(bean + "领取成功");
                        finish();
                    }
                };
                // A card-mall card (the "type" path) is claimed as a free card, a card issued to me as mine.
                if (dataBean != null) ((UserMemberCardPresenter) presenter).synchrfreecards_app(id + "", got);
                else ((UserMemberCardPresenter) presenter).synchrmycards_app(id + "", got);
                break;
        }

        // Runs after every button, not only the quantity buttons, and only once first-path data
        // has loaded. For a paid card (is_pay "1") the total is pay_fee times goodsNum, so pay_fee
        // "2.5" with goodsNum 3 shows 7.5元. Otherwise the bottom bar is hidden.
        if (dataBean != null) {
            if (dataBean.getIs_pay().equals("1")) {
                tvPrice.setText(dataBean.getPay_fee() + "元");
                tvMoneyInfo.setText("共计：" + new Float(dataBean.getPay_fee()) * goodsNum + "元");
            } else {
                bottomBarContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("优惠券详情");
        id = getIntent().getIntExtra("id", -1);
        if (id != -1) {
            presenter = new UserMemberCardPresenter(this);
            // Only the presence of "type" is tested; its value is never read.
            if (getIntent().getStringExtra("type") != null) {
                ((UserMemberCardPresenter) presenter).regioncardsinfo(String.format("%d", id), new UserMemberCardPresenter.IUpdateData<CardsDetailBean.DataBean.ItemsBean>() {
                    @Override
                    public void updateUi(CardsDetailBean.DataBean.ItemsBean bean) {
                        CardDetailActivity.this.dataBean = bean;
                        // get_limit is parsed with new Integer, so it must be integer text or a
                        // NumberFormatException is thrown inside the callback.
                        maxStock = new Integer(bean.getGet_limit());
                        initCardView(bean);

                        // When shops exist, entry 0 is a "共N家" summary holding the shop count,
                        // followed by each merchant name in list order. With no shops the spinner
                        // gets an empty list.
                        List<String> dataList = new ArrayList<String>();
                        if (bean.getSuit_merchant_list() != null && bean.getSuit_merchant_list().size() > 0) {
                            dataList.add("共" + bean.getSuit_merchant_list().size() + "家");
                        }
                        if (bean.getSuit_merchant_list() != null) {
                            for (CardsDetailBean.DataBean.ItemsBean.SuitMerchantListBean merchantBean : bean.getSuit_merchant_list()) {
                                dataList.add(merchantBean.getMerchant());
                            }
                        }
                        initShopSpiner(dataList);
                        // Two new rows, validity time and card description, are appended to llRule
                        // each time this callback runs, so repeated callbacks stack duplicate
                        // rows.
                        TextView tvTime = new TextView(CardDetailActivity.this);
                        tvTime.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        tvTime.setText("有效时间：" + bean.getYxdatetime());
                        TextView tvInfo = new TextView(CardDetailActivity.this);
                        tvInfo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        tvInfo.setText("卡券说明：" + bean.getInfo());
                        llRule.addView(tvTime);
                        llRule.addView(tvInfo);
                    }
                });
            } else {
                ((UserMemberCardPresenter) presenter).mymembercardsinfo2(id + "", new UserMemberCardPresenter.IUpdateData<CouponsCodeBean.DataBean.ItemsBean>() {
                    @Override
                    public void updateUi(CouponsCodeBean.DataBean.ItemsBean bean) {
                        // This path always uses the free layout, whatever the item holds.
                        initCardView2(bean);
                        List<String> dataList = new ArrayList<String>();
                        if (bean.getSuit_merchant_list() != null && bean.getSuit_merchant_list().size() > 0) {
                            dataList.add("共" + bean.getSuit_merchant_list().size() + "家");
                        }
                        if (bean.getSuit_merchant_list() != null) {
                            for (CouponsCodeBean.DataBean.ItemsBean.SuitMerchantListBean merchantBean : bean.getSuit_merchant_list()) {
                                dataList.add(merchantBean.getMerchant());
                            }
                        }
                        initShopSpiner(dataList);
                        TextView tvTime = new TextView(CardDetailActivity.this);
                        tvTime.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        tvTime.setText("有效时间：" + bean.getYxdatetime());
                        TextView tvInfo = new TextView(CardDetailActivity.this);
                        tvInfo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // Here the description is set only when info is non-null; the first path
                        // concatenates it unconditionally.
                        if (bean.getInfo() != null) {
                            tvInfo.setText("卡券说明：" + bean.getInfo());
                        }
                        llRule.addView(tvTime);
                        llRule.addView(tvInfo);
                    }
                });
            }
        }
    }


    /**
     * Loads the logo only when a URL is present. A card with is_pay "1" shows its fee and a total
     * based on the current goodsNum, which is 1 unless the user has already clicked. Any other
     * value shows the claim button and a price of 0.00. getIs_pay() must be non-null for the
     * equals call.
     */
    private void initCardView(CardsDetailBean.DataBean.ItemsBean bean) {

        if (bean.getLogo_url_abs() != null) {
            ImageUtils.loadImage(this, bean.getLogo_url_abs(), banner);
        }

        if (bean.getIs_pay().equals("1")) {
            tvPrice.setText(bean.getPay_fee() + "元");
            tvMoneyInfo.setText("共计：" + new Float(bean.getPay_fee()) * goodsNum + "元");
        } else {
            bottomBarContainer.setVisibility(View.GONE);
            tvGetBtn.setVisibility(View.VISIBLE);
            tvPrice.setText("0.00");
        }
        tvGoodsName.setText(bean.getCards_title());
    }

    /**
     * Free layout for the my-card path: the purchase bar is hidden, the claim button is shown and
     * the price is fixed at "0.00元".
     */
    private void initCardView2(CouponsCodeBean.DataBean.ItemsBean bean) {

        if (bean.getLogo_url_abs() != null) {
            ImageUtils.loadImage(this, bean.getLogo_url_abs(), banner);
        }
        bottomBarContainer.setVisibility(View.GONE);
        tvGetBtn.setVisibility(View.VISIBLE);
        tvPrice.setText("0.00元");
        tvGoodsName.setText(bean.getCards_title());

    }

    /**
     * Each call installs a new adapter and listener, replacing the previous ones rather than
     * merging into them.
     */
    public void initShopSpiner(List<String> dataList) {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, dataList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shopSpinner.setAdapter(adapter);
        // The spinner only lists the shops; it always snaps back to the summary entry
        shopSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                shopSpinner.setSelection(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

}
