/*
 * Shows the user's own coupons and a grid of cards on offer, each fetched through
 * UserMemberCardPresenter and shown in its own XRecyclerView. A top radio group toggles which of
 * the two containers is visible, and two more radio groups pick the type code sent with each list
 * request. onInitData creates the presenter and issues the first request for each list. Every
 * presenter callback rebuilds its list from scratch with a new layout manager and adapter. Row
 * buttons claim, buy or open details, so those calls also depend on the presenter being set.
 */
package com.company.smartcity.module.coupons;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.pay.PayUtils;
import com.company.smartcity.module.coupons.bean.CardPayBean;
import com.company.smartcity.module.coupons.bean.CouponGoodsBean;
import com.company.smartcity.module.coupons.bean.CouponsBean;
import com.company.smartcity.module.presenter.UserMemberCardPresenter;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 我的卡券页面
 */
public class CouponsMyActivity extends NewBaseActivity {
    /**
     * Top tab group whose checked button decides whether couponContainer or cardMallContainer is
     * shown.
     */
    @BindView(R.id.rb_title)
    RadioGroup radioGroupTitle;
    @BindView(R.id.rb_title_1)
    RadioButton radioButtonTitle1;
    @BindView(R.id.rb_title_2)
    RadioButton radioButtonTitle2;
    @BindView(R.id.coupon_container)
    LinearLayout couponContainer;
    @BindView(R.id.card_mall_container)
    LinearLayout cardMallContainer;
    /**
     * List of the user's coupons, filled by initCouponsListRecyclerView.
     */
    @BindView(R.id.xr_coupons_list)
    XRecyclerView couponsRecyclerView;
    /**
     * Three-column grid of cards on offer, filled by initGoodsRecyclerView.
     */
    @BindView(R.id.xr_mall_list)
    XRecyclerView xRecyclerView;
    /**
     * Picks the type code passed to myMemberCardsList.
     */
    @BindView(R.id.rg_coupon_container)
    RadioGroup radioGroupCoupon;
    @BindView(R.id.rb_coupon_type_1)
    RadioButton rbCouponType1;
    @BindView(R.id.rb_coupon_type_2)
    RadioButton rbCouponType2;
    @BindView(R.id.rb_coupon_type_3)
    RadioButton rbCouponType3;
    @BindView(R.id.rb_coupon_type_4)
    RadioButton rbCouponType4;

    /**
     * Picks the type code passed to regioncardslist.
     */
    @BindView(R.id.rg_card_container)
    RadioGroup radioCardCoupon;
    @BindView(R.id.rb_card_type_1)
    RadioButton rbCardType1;
    @BindView(R.id.rb_card_type_2)
    RadioButton rbCardType2;
    @BindView(R.id.rb_card_type_3)
    RadioButton rbCardType3;
    @BindView(R.id.rb_card_type_4)
    RadioButton rbCardType4;
    /**
     * Shown when a goods request returns an empty list.
     */
    @BindView(R.id.goods_empty_tips)
    TextView goodsEmptyTips;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_my;
    }

    @Override
    protected void onInitView() {
        // The two containers are toggled by visibility, so both lists stay loaded and switching
        // tabs sends no request.
        radioGroupTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_title_1:
                        // Acts only if the target container is hidden, so re-selecting the current
                        // tab changes nothing.
                        if (couponContainer.getVisibility() != View.VISIBLE) {
                            cardMallContainer.setVisibility(View.GONE);
                            couponContainer.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.rb_title_2:
                        if (cardMallContainer.getVisibility() != View.VISIBLE) {
                            couponContainer.setVisibility(View.GONE);
                            cardMallContainer.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
        // Checking a button fires the listener set just above, so the coupon container starts
        // visible.
        radioButtonTitle1.setChecked(true);
        initCouponTypeRadioGroup();
        initCardsTypeRadioGroup();
    }

    /**
     * Maps each coupon-type button to a code and reloads the coupon list with it; the result
     * replaces the whole list.
     */
    void initCouponTypeRadioGroup() {
        radioGroupCoupon.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // An id that no case matches sends the empty string as the type.
                String type = "";
                switch (i) {
                    // The codes do not follow button order: buttons 1 to 4 send "1", "3", "2" and
                    // "7".
                    case R.id.rb_coupon_type_1:
                        type = "1";
                        break;
                    case R.id.rb_coupon_type_2:
                        type = "3";
                        break;
                    case R.id.rb_coupon_type_3:
                        type = "2";
                        break;
                    case R.id.rb_coupon_type_4:
                        type = "7";
                        break;
                }
                // If presenter is still null when a button is checked, no request is made;
                // onInitData then asks for type "1", the same code as the first button.
                if (null != presenter) {
                    ((UserMemberCardPresenter) presenter).myMemberCardsList(type, new UserMemberCardPresenter.IUpdateData<List<CouponsBean.DataBean.ItemsBean>>() {
                        @Override
                        public void updateUi(List<CouponsBean.DataBean.ItemsBean> data) {
                            // 我的卡包 列表
                            initCouponsListRecyclerView(data);
                        }
                    });
                }
            }
        });
        // Fires the listener at once; it requests data only when presenter is already set.
        rbCouponType1.setChecked(true);
    }

    /**
     * Maps each card-type button to a type name and reloads the goods grid with it.
     */
    void initCardsTypeRadioGroup() {
        radioCardCoupon.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rbCardType1 has no case here, so checking it sends "", the same type onInitData
                // requests.
                String type = "";
                switch (i) {
                    case R.id.rb_card_type_2:
                        type = "CASH";
                        break;
                    case R.id.rb_card_type_3:
                        type = "DISCOUNT";
                        break;
                    case R.id.rb_card_type_4:
                        type = "GIFT";
                        break;
                    case R.id.rb_card_type_5:
                        type = "GROUPON";
                        break;
                    case R.id.rb_card_type_6:
                        type = "GENERAL_COUPON";
                        break;
                }
                // Same null guard as the coupon group: with no presenter the check only moves the
                // selection.
                if (null != presenter) {
                    ((UserMemberCardPresenter) presenter).regioncardslist(type, new UserMemberCardPresenter.IUpdateData<List<CouponGoodsBean.DataBean.ItemsBean>>() {
                        @Override
                        // 商品显示
                        public void updateUi(List<CouponGoodsBean.DataBean.ItemsBean> goodsData) {
                            // An empty result empties the grid and shows goodsEmptyTips instead.
                            if (goodsData.size() != 0) {
                                // Building the grid in both branches means an earlier result never
                                // stays visible after a new request.
                                initGoodsRecyclerView(goodsData);
                                goodsEmptyTips.setVisibility(View.GONE);
                            } else {
                                initGoodsRecyclerView(goodsData);
                                goodsEmptyTips.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
        // 默认选中第一个
        rbCardType1.setChecked(true);

    }

    @Override
    protected void onInitData() {
        // Must come before any call that casts presenter; the radio listeners and row buttons all
        // use this instance.
        presenter = new UserMemberCardPresenter(this);
        ((UserMemberCardPresenter) presenter).myMemberCardsList("1", new UserMemberCardPresenter.IUpdateData<List<CouponsBean.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<CouponsBean.DataBean.ItemsBean> data) {
                // 我的卡包 列表
                initCouponsListRecyclerView(data);
            }
        });
        ((UserMemberCardPresenter) presenter).regioncardslist("", new UserMemberCardPresenter.IUpdateData<List<CouponGoodsBean.DataBean.ItemsBean>>() {
            // Unlike the card-type listener, an empty result here leaves the grid untouched and
            // never hides goodsEmptyTips.
            @Override
            public void updateUi(List<CouponGoodsBean.DataBean.ItemsBean> data) {
                if (data.size() != 0) {
                    // 商品显示
                    initGoodsRecyclerView(data);
                } else {
                    goodsEmptyTips.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 商品列表初始化
     */
    private void initGoodsRecyclerView(List<CouponGoodsBean.DataBean.ItemsBean> goodsList) {
        // Built on every call, along with the adapter, so each result replaces the previous grid
        // completely.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        xRecyclerView.setLayoutManager(layoutManager);
        // Each row binds logo, title and a price/action pair, and wires the action button and the
        // whole item to their handlers.
        CommonAdapter goodsAdapter = new CommonAdapter<CouponGoodsBean.DataBean.ItemsBean>(CouponsMyActivity.this, R.layout.coupon_goods_item, goodsList, 1) {
            @Override
            public void convert(ViewHolder holder, CouponGoodsBean.DataBean.ItemsBean itemsBean) {
                ImageView goodsImg = holder.getView(R.id.iv_goods_img);
                ImageUtils.loadImage(CouponsMyActivity.this, itemsBean.getLogo_url_abs(), goodsImg);
                TextView goodsName = holder.getView(R.id.tv_goods_name);
                goodsName.setText(itemsBean.getCards_title());
                TextView goodsMoney = holder.getView(R.id.tv_goods_money);
                TextView goodsPay = holder.getView(R.id.tv_goods_pay);
                // is_pay "1" shows the fee plus 元 and a buy label; "2" shows free and a claim
                // label; any other value sets neither text.
                if (itemsBean.getIs_pay().equals("1")) {
                    goodsMoney.setText(itemsBean.getPay_fee() + "元");
                    goodsPay.setText("购买");
                } else if (itemsBean.getIs_pay().equals("2")) {
                    goodsMoney.setText("免费");
                    goodsPay.setText("领取");
                }
                // The same is_pay value chooses the action: "2" claims the card at no cost, "1"
                // starts a paid order for it.
                goodsPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 2 为领取 ， 1 为购买
                        if (itemsBean.getIs_pay().equals("2")) {
                            ((UserMemberCardPresenter) presenter).synchrfreecards_app(itemsBean.getId(), new UserMemberCardPresenter.IUpdateData<String>() {
                                @Override
                                public void updateUi(String data) {
                                    ToastUtils.showShort("领取成功！");
                                }
                            });
                        } else if (itemsBean.getIs_pay().equals("1")) {
                            ((UserMemberCardPresenter) presenter).cardspay("" + itemsBean.getId(), "1", new UserMemberCardPresenter.IUpdateData<CardPayBean>() {
                                @Override
                                public void updateUi(CardPayBean data) {
                                    // The six values are read from the same nested jspayparam
                                    // object in the response.
                                    String appId = data.getInfo().getData().getJspayparam().getAppId();
                                    String pId = data.getInfo().getData().getJspayparam().getPartnerId();
                                    String prepayId = data.getInfo().getData().getJspayparam().getPrepayId();
                                    String nonceStr = data.getInfo().getData().getJspayparam().getNonceStr();
                                    String timeStamp = data.getInfo().getData().getJspayparam().getTimeStamp();
                                    String sign = data.getInfo().getData().getJspayparam().getPaySign();
                                    // The payment screen opens only if all six values are present;
                                    // if any is null the tap does nothing visible.
                                    if(appId != null && pId != null && prepayId != null && nonceStr != null && timeStamp != null && sign != null){

                                        // 调起微信支付
                                        PayUtils.wxpay(CouponsMyActivity.this, appId, pId, prepayId, nonceStr, timeStamp, sign);

                                    }
                                }
                            });
                        }

                    }
                });

                // Tapping anywhere on the item opens the card detail screen.
                LinearLayout itemContainer = holder.getView(R.id.ll_goods_item);
                itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(CouponsMyActivity.this, CardDetailActivity.class);
                        // The id is sent as an int, so an id that is not a decimal number makes
                        // parseInt throw NumberFormatException.
                        intent.putExtra("id", Integer.parseInt(itemsBean.getId()));
                        intent.putExtra("type", "card");
                        startActivity(intent);
                    }
                });
            }
        };
        xRecyclerView.setAdapter(goodsAdapter);
        // Pull-to-refresh only stops the spinner and load-more marks the end, so the grid never
        // pages or reloads from here.
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                xRecyclerView.setNoMore(true);
            }
        });
    }

    /**
     * 我的卡券初始化
     */
    private void initCouponsListRecyclerView(List<CouponsBean.DataBean.ItemsBean> data) {
        // Built on every call, like the adapter, so each coupon result replaces the whole list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 列表布局
        couponsRecyclerView.setLayoutManager(layoutManager);
        // Each row shows type, title, rule, validity and a status button, and wires the button and
        // the row to their handlers.
        CommonAdapter adapter = new CommonAdapter<CouponsBean.DataBean.ItemsBean>(CouponsMyActivity.this, R.layout.coupons_list_item, data, 1) {

            @Override
            public void convert(ViewHolder holder, CouponsBean.DataBean.ItemsBean itemsBean) {

                TextView couponName;
                couponName = holder.getView(R.id.tv_coupon_name);
                couponName.setText(itemsBean.getCard_type_ch());

                TextView couponTitle;
                couponTitle = holder.getView(R.id.tv_coupon_title);
                couponTitle.setText(itemsBean.getCards_title());

                TextView couponRule;
                couponRule = holder.getView(R.id.tv_coupon_rule);
                couponRule.setText(itemsBean.getSub_title());

                TextView couponTime;
                couponTime = holder.getView(R.id.tv_coupon_time);
                couponTime.setText("有效期：" + itemsBean.getYxdatetime());

                TextView couponBtnText;
                couponBtnText = holder.getView(R.id.tv_btn_text);
                // The status text from the data is the default label; status "1" and "3" replace
                // it.
                couponBtnText.setText(itemsBean.getStatus_ch());
                if (itemsBean.getStatus().equals("1")) {
                    // 1是使用中
                    couponBtnText.setText("查看卡券");
                } else if (itemsBean.getStatus().equals("3")) {
                    // 3是未领取
                    couponBtnText.setText("领取");
                }
                // Status "3" claims the coupon and returns; every other status opens
                // CouponsCodeActivity for this coupon.
                couponBtnText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(itemsBean.getStatus().equals("3")){
                            ((UserMemberCardPresenter) presenter).synchrmycards_app(itemsBean.getId(), new UserMemberCardPresenter.IUpdateData<String>() {
                                @Override
                                public void updateUi(String data) {
                                    // The text passed back by the presenter is shown in front of
                                    // the success message.
                                    ToastUtils.showShort(data + "领取成功");
                                }
                            });
                            return;
                        }
                        Intent intent = new Intent(CouponsMyActivity.this, CouponsCodeActivity.class);
                        // Here the id is passed as a String, while the detail screens in this
                        // class get it as an int.
                        intent.putExtra("id", itemsBean.getId());
                        startActivity(intent);
                    }
                });

                // The listener does nothing, so tapping this view has no effect.
                View couponBtn = holder.getView(R.id.v_coupon_btn);
                couponBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                // Only status "3" rows react to a tap on the row; they open the detail screen
                // instead of the code screen.
                ConstraintLayout container = holder.getView(R.id.cl_coupons_container);
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 未领取
                        if(itemsBean.getStatus().equals("3")){
                            // 跳到详情 那边领取
                            Intent intent = new Intent(CouponsMyActivity.this, CardDetailActivity.class);
                            // Same parse as the goods item: a non-numeric id throws.
                            intent.putExtra("id", Integer.parseInt(itemsBean.getId()));
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        couponsRecyclerView.setAdapter(adapter);
        // Like the goods grid, refresh and load-more only end their indicators and never fetch
        // again.
        couponsRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                couponsRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                couponsRecyclerView.setNoMore(true);
            }
        });
    }
}
