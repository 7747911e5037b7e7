/*
 * Shows a member's points in two panes switched by a radio group: a month-filtered history of
 * point records and a points mall grid of goods that can be filtered by category. Each onResume
 * resets the month label to the current month. It then asks the presenter for the balance, the
 * category list, page 1 of all goods and page 1 of the score list, and loads the avatar from
 * stored login info. Presenter results arrive through IUpdateData callbacks. These either rebuild
 * a list through the init methods or append to it through the update methods, chosen by the shared
 * goodsPage and scorePage counters. The score request reads its month from tvSelectedTime's text,
 * so the date picker writes the label before it reloads.
 */
package com.company.smartcity.module.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.coupons.CouponsDetailActivity;
import com.company.smartcity.module.login.LoginSuccessBean;
import com.company.smartcity.module.my.bean.BonusCateList;
import com.company.smartcity.module.my.bean.GoodsListBean;
import com.company.smartcity.module.my.bean.MyBalanceBean;
import com.company.smartcity.module.my.bean.ScoreListBean;
import com.company.smartcity.module.presenter.UserMemberCardPresenter;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Calendar;
import java.util.List;

/**
 * @desc 我的积分页面 积分商城 那些
 */
public class MyPointMallActivity extends NewBaseActivity {

    /**
     * Goods grid; its refresh and load-more listener is replaced every time initGoodsRecyclerView
     * runs.
     */
    @BindView(R.id.xr_list)
    XRecyclerView xRecyclerView;
    /**
     * Score history list; its listener is replaced every time initScoresRecyclerView runs.
     */
    @BindView(R.id.xr_score_list)
    XRecyclerView scoreRecyclerView;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Pane switch: rb_1 shows the score container and rb_2 shows the mall container.
     */
    @BindView(R.id.group_select)
    RadioGroup typeGroupSelect;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.ll_mall_container)
    LinearLayout mallContainer;
    @BindView(R.id.ll_score_container)
    LinearLayout scoreContainer;
    /**
     * Holds text shaped as year年month月, and that exact text is sent as the month filter of every
     * score request.
     */
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;
    @BindView(R.id.tv_my_score)
    TextView myScore;

    @BindView(R.id.my_gift)
    TextView myGift;

    @BindView(R.id.my_has_used)
    TextView myHasUsed;
    /**
     * Refilled on each resume with an "all" button followed by one button per category.
     */
    @BindView(R.id.bonus_type)
    RadioGroup bonusTypeGroup;


    /**
     * 1-based goods page last requested; reset to 1 on resume, category change and refresh, and
     * incremented by load-more.
     */
    int goodsPage = 1;
    /**
     * 1-based score page last requested; getScoreList rebuilds the list when it is 1 and appends
     * otherwise.
     */
    int scorePage = 1;


    /**
     * Both adapters are replaced on every page-1 load, so the update methods always append to the
     * newest one.
     */
    CommonAdapter<GoodsListBean.DataBean.ItemsBean> goodsAdapter;
    CommonAdapter<ScoreListBean.DataBean.ItemsBean> scoreAdapter;

    @OnClick({R.id.ll_select_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_time:
                // Opens the month picker at today's date; the picked month is written into
                // tvSelectedTime.
                showDatePickerDialog(this,  AlertDialog.THEME_HOLO_DARK, tvSelectedTime, Calendar.getInstance());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_point_mall;
    }

    @Override
    protected void onInitView() {
        // Registers the pane listener and then applies the intent's initial selection.
        initRadioGroupSelect();
    }

    @Override
    protected void onInitData() {
        // Every later presenter call casts to UserMemberCardPresenter, so this must be the
        // presenter's type.
        presenter = new UserMemberCardPresenter(this);
    }



    @Override
    protected void onResume() {
        super.onResume();
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so March comes back as 2 and is shown as 3月.
        int newMonth = month + 1;
        //获取显示当前日期 加入日历显示事件
        tvSelectedTime.setText(year+"年"+newMonth+"月");


        ((UserMemberCardPresenter) presenter).myMemberCardus(new UserMemberCardPresenter.IUpdateData<MyBalanceBean.DataBean.ItemsBean>() {

            @Override
            public void updateUi(MyBalanceBean.DataBean.ItemsBean dataBean) {
                // Concatenating with an empty string turns each value into text before it reaches
                // setText.
                myScore.setText(dataBean.getBonus()+"");
                myGift.setText(dataBean.getGive_bonus()+"");
                myHasUsed.setText(dataBean.getUse_bonus()+"");

            }
        });


        ((UserMemberCardPresenter) presenter).cardusbonusshopcatelist(new UserMemberCardPresenter.IUpdateData<List<BonusCateList.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<BonusCateList.DataBean.ItemsBean> dataBean) {

                // Clearing first keeps repeated resumes from stacking duplicate category buttons.
                bonusTypeGroup.removeAllViews();
                // Inflated without a parent and then pulled out by id, so it gets no layout params
                // from XML; params are set by hand below.
                RadioButton typeRB0 = LayoutInflater.from(MyPointMallActivity.this)
                        .inflate(R.layout.bonus_type_item, null).findViewById(R.id.bonus_type);
                typeRB0.setText("全部");
                ViewGroup.LayoutParams params0 = new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.W150),
                        (int) getResources().getDimension(R.dimen.W100));
                typeRB0.setLayoutParams(params0);
                typeRB0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "all" button restarts at page 1 with an empty category id and
                        // rebuilds the grid.
                        goodsPage = 1;
                        ((UserMemberCardPresenter) presenter).cardusbonusshopgoodslist(""+goodsPage, "", new UserMemberCardPresenter.IUpdateData<List<GoodsListBean.DataBean.ItemsBean>>() {
                            @Override
                            public void updateUi(List<GoodsListBean.DataBean.ItemsBean> dataBean) {

                                initGoodsRecyclerView(dataBean, "");
                            }
                        });
                    }

                });
                bonusTypeGroup.addView(typeRB0);


                // One button per category; finalI copies the index so the anonymous listener can
                // capture it.
                for(int i = 0; i < dataBean.size(); i ++){
                    RadioButton typeRB = LayoutInflater.from(MyPointMallActivity.this)
                            .inflate(R.layout.bonus_type_item, null).findViewById(R.id.bonus_type);
                    typeRB.setText(dataBean.get(i).getName());
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.W150),
                            (int) getResources().getDimension(R.dimen.W100));
                    typeRB.setLayoutParams(params);
                    int finalI = i;
                    typeRB.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goodsPage = 1;
                            ((UserMemberCardPresenter) presenter).cardusbonusshopgoodslist(""+goodsPage, dataBean.get(finalI).getId(), new UserMemberCardPresenter.IUpdateData<List<GoodsListBean.DataBean.ItemsBean>>() {
                                @Override
                                public void updateUi(List<GoodsListBean.DataBean.ItemsBean> goodsList) {

                                    // The category id is passed on so that refresh and load-more
                                    // keep requesting the same category.
                                    initGoodsRecyclerView(goodsList, dataBean.get(finalI).getId());
                                }
                            });
                        }
                    });

                    bonusTypeGroup.addView(typeRB);
                }
            }
        });






        // The first goods load is unfiltered, which matches the "all" button.
        goodsPage = 1;
        ((UserMemberCardPresenter) presenter).cardusbonusshopgoodslist(""+goodsPage, "", new UserMemberCardPresenter.IUpdateData<List<GoodsListBean.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<GoodsListBean.DataBean.ItemsBean> dataBean) {

                initGoodsRecyclerView(dataBean, "");
            }
        });


        // The score list also starts again from page 1.
        scorePage = 1;
        getScoreList();

        // Reads the login JSON stored under personal_info in the smart_info preferences, parses it
        // as LoginSuccessBean and loads its head URL into the avatar.
        ImageUtils.loadImage(this, GsonUtils.fromJson(SPUtils.getInstance("smart_info").getString("personal_info"), LoginSuccessBean.class).getData().getHeadurl(), ivHead);

    }

    /**
     * Requests scorePage for the month in the label; page 1 rebuilds the list and later pages
     * append to it.
     */
    private void getScoreList() {
        ((UserMemberCardPresenter) presenter).getMyMemberBonusList(tvSelectedTime.getText().toString(),""+scorePage, new UserMemberCardPresenter.IUpdateData<List<ScoreListBean.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<ScoreListBean.DataBean.ItemsBean> dataBean) {
                if (scorePage == 1) {
                    initScoresRecyclerView(dataBean);
                } else {
                    updateScoresRecyclerView(dataBean);
                }
            }
        });
    }

    /**
     * Panes are toggled only when the target one is hidden. The intent extra type selects the
     * score pane for "1" and the mall pane for "2"; a missing or other value leaves the layout's
     * default.
     */
    private void initRadioGroupSelect() {
        typeGroupSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:{
                        if (scoreContainer.getVisibility() == View.GONE) {
                            scoreContainer.setVisibility(View.VISIBLE);
                            mallContainer.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case R.id.rb_2:{
                        if (mallContainer.getVisibility() == View.GONE) {
                            mallContainer.setVisibility(View.VISIBLE);
                            scoreContainer.setVisibility(View.GONE);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });


        // The listener is already registered, so setChecked here also switches the visible pane.
        String type = getIntent().getStringExtra("type");
        if (null != type) {
            if (type.equals("1")) {
                rb1.setChecked(true);
            } else if (type.equals("2")) {
                rb2.setChecked(true);
            }
        }



    }


    /**
     * 初始化商品
     */
    private void initGoodsRecyclerView(List<GoodsListBean.DataBean.ItemsBean> list, String type) {
        // Three goods per row; a new layout manager and adapter are built on every call.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        xRecyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new CommonAdapter<GoodsListBean.DataBean.ItemsBean>(MyPointMallActivity.this, R.layout.coupon_goods_item, list, 1) {
            @Override
            public void convert(ViewHolder holder, GoodsListBean.DataBean.ItemsBean dataBean) {

                ImageView imageView = holder.getView(R.id.iv_goods_img);
                ImageUtils.loadImage(MyPointMallActivity.this, dataBean.getGoods_img(), imageView);

                TextView tvCardName = holder.getView(R.id.tv_goods_name);
                tvCardName.setText(dataBean.getGoods_name());
                TextView tvGoodsMoney = holder.getView(R.id.tv_goods_money);
                tvGoodsMoney.setText(dataBean.getGoods_price()+"积分");

                LinearLayout item_container = holder.getView(R.id.ll_goods_item);
                item_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyPointMallActivity.this, CouponsDetailActivity.class);
                        // The goods id is parsed to an int for the detail screen; a non-numeric id
                        // throws NumberFormatException here.
                        intent.putExtra("id", Integer.parseInt(dataBean.getId()));
                        startActivity(intent);
                    }
                });

            }
        };
        // Clears any end-of-list flag so the new list can page again.
        xRecyclerView.setNoMore(false);
        xRecyclerView.setAdapter(goodsAdapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 of the same category, which rebuilds the list.
                goodsPage = 1;
                ((UserMemberCardPresenter) presenter).cardusbonusshopgoodslist(""+goodsPage, type, new UserMemberCardPresenter.IUpdateData<List<GoodsListBean.DataBean.ItemsBean>>() {
                    @Override
                    public void updateUi(List<GoodsListBean.DataBean.ItemsBean> newList) {
                        initGoodsRecyclerView(newList, type);
                    }
                });
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The counter moves before the request, so the first load-more after a rebuild
                // asks for page 2.
                goodsPage++;

                ((UserMemberCardPresenter) presenter).cardusbonusshopgoodslist(""+goodsPage, type, new UserMemberCardPresenter.IUpdateData<List<GoodsListBean.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<GoodsListBean.DataBean.ItemsBean> newList) {

                // An empty page marks the end; load-more stays off until the next rebuild clears
                // the flag.
                if (newList.size() > 0) {
                    if (goodsPage == 1) {
                        initGoodsRecyclerView(newList, type);
                    } else {
                        updateGoodsRecyclerView(newList);
                        xRecyclerView.loadMoreComplete();
                    }
                } else {
                    xRecyclerView.setNoMore(true);
                }
            }
        });


            }
        });
    }


    /**
     * Ignores null or empty lists and otherwise appends to the current goods adapter.
     */
    public void updateGoodsRecyclerView(List<GoodsListBean.DataBean.ItemsBean> list) {
        if (null != list && list.size() > 0) {
            goodsAdapter.addData(list);
        }
    }



    /**
     * 初始化积分列表
     */
    private void initScoresRecyclerView(List<ScoreListBean.DataBean.ItemsBean> list) {
        // Score records are shown as a single vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        scoreRecyclerView.setLayoutManager(layoutManager);
        scoreAdapter = new CommonAdapter<ScoreListBean.DataBean.ItemsBean>(MyPointMallActivity.this, R.layout.score_list_item, list, 1) {
            @Override
            public void convert(ViewHolder holder, ScoreListBean.DataBean.ItemsBean dataBean) {

                TextView tvScore = holder.getView(R.id.tv_score);
                tvScore.setText(dataBean.getNum()+"分");
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(dataBean.getMerchant());
                TextView tvTime = holder.getView(R.id.tv_time);
                tvTime.setText(dataBean.getCreate_time());

                ConstraintLayout item_container = holder.getView(R.id.item_container);
                item_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyPointMallActivity.this, ConsumerJiFenDetail.class);
                        // The record id is passed as returned, without parsing, unlike the goods
                        // id.
                        intent.putExtra("id", dataBean.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        // Clears the end-of-list flag left by a previous month so load-more works again.
        scoreRecyclerView.setNoMore(false);
        scoreRecyclerView.setAdapter(scoreAdapter);
        scoreRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses getScoreList, which rebuilds the list because the page is back to
                // 1.
                scorePage = 1;
                getScoreList();
                scoreRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {

                // The month is read from the label again on each load-more, so paging stays within
                // the chosen month.
                scorePage++;
                ((UserMemberCardPresenter) presenter).getMyMemberBonusList(tvSelectedTime.getText().toString(),""+scorePage, new UserMemberCardPresenter.IUpdateData<List<ScoreListBean.DataBean.ItemsBean>>() {
                    @Override
                    public void updateUi(List<ScoreListBean.DataBean.ItemsBean> newList) {

                        if (newList.size() > 0) {
                            if (scorePage == 1) {
                                initScoresRecyclerView(newList);
                            } else {
                                updateScoresRecyclerView(newList);
                            }
                            scoreRecyclerView.loadMoreComplete();
                        } else {
                            scoreRecyclerView.setNoMore(true);
                        }
                    }
                });
            }
        });
    }


    /**
     * Ignores null or empty lists and otherwise appends to the current score adapter.
     */
    public void updateScoresRecyclerView(List<ScoreListBean.DataBean.ItemsBean> list) {
        if (null != list && list.size() > 0) {
            scoreAdapter.addData(list);
        }
    }

    /**
     * Opens a date dialog at the given calendar's date; picking a date rewrites the label in the
     * same year年month月 form used by onResume and reloads the score list from page 1.
     */
    public void showDatePickerDialog(Activity activity, int themeResId, TextView tv, Calendar calendar) {

        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based: picking May gives 4, which is shown as 5月.
                tv.setText(year + "年" + (monthOfYear + 1) + "月");
                scorePage = 1;
                getScoreList();
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)

                , calendar.get(Calendar.DAY_OF_MONTH));

        // The dialog is shown first so that its window view tree exists when it is searched below.
        datePickerDialog.show();

        DatePicker dp = findDatePicker(
                (ViewGroup) datePickerDialog.getWindow().getDecorView());

        if (dp != null) {

            // 隐藏第三列，只选择年月
            ((ViewGroup) ((ViewGroup) dp.getChildAt(0)).getChildAt(0))
                    .getChildAt(2).setVisibility(View.GONE);

        }
    }

    /**
     * Depth-first search that returns the first DatePicker found, or null when the group is null
     * or holds none.
     */
    private DatePicker findDatePicker(ViewGroup group) {

        if (group != null) {

            for (int i = 0, j = group.getChildCount(); i < j; i++) {

                View child = group.getChildAt(i);

                if (child instanceof DatePicker) {

                    return (DatePicker) child;

                } else if (child instanceof ViewGroup) {

                    DatePicker result = findDatePicker((ViewGroup) child);

                    if (result != null)
                        return result;

                }

            }

        }

        return null;

    }

}
