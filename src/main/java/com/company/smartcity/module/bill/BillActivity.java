/*
 * Runs a bill screen with two tabs: unpaid bills, and paid bills filtered by an optional date
 * range. Every request goes through the UserFeePresenter stored in presenter, and each result
 * rebuilds the list adapter. The unpaid query and payWithWay share payInfoMap, which holds the
 * "total" and "bill" values used to show the sum and to pay. The activity's fields and click
 * handler are wired by BillActivity_ViewBinding. onResume attaches the tab listener before
 * checking the first tab, and sets up the payment-method checkboxes. Payment sends either a card
 * request or WeChat parameters, chosen by paytype.
 */
package com.company.smartcity.module.bill;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.pay.PayEvent;
import com.company.smartcity.base.utils.pay.PayUtils;
import com.company.smartcity.module.bill.bean.NotPayBillBean;
import com.company.smartcity.module.bill.bean.PayFeeBillBean;
import com.company.smartcity.module.my.PayDetailActivity;
import com.company.smartcity.module.presenter.UserFeePresenter;
import com.company.smartcity.module.service.bean.PayAllNewBean;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class BillActivity extends NewBaseActivity {


    @BindView(R.id.rv_fee_list)
    XRecyclerView xRecyclerView;
    @BindView(R.id.rb_title)
    RadioGroup rgTitle;
    @BindView(R.id.rb_title_1)
    RadioButton rbTitle1;
    @BindView(R.id.rb_title_2)
    RadioButton rbTitle2;

    @BindView(R.id.cl_pay_container)
    ConstraintLayout clPayContaienr;//总的支付区域
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.pay_way_container)
    ConstraintLayout payWayContainer;//支付方式选择区域
    @BindView(R.id.time_select_container)
    LinearLayout timeSelectContainer;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.yi_ka_tong)
    CheckBox yiKaTong;
    @BindView(R.id.wechat)
    CheckBox wechat;
    @BindView(R.id.pay_ok_btn)
    TextView payOkBtn;

    /**
     * Adapter for the paid-bill list; initPayedBillRecycleView replaces it on each load, so it
     * holds only the latest result.
     */
    CommonAdapter<PayFeeBillBean.DataBean.ItemsBean>  adapter;
    /**
     * Adapter for the unpaid-bill list; like the paid one, initNotPayedBillRecycleView rebuilds it
     * for every result.
     */
    CommonAdapter<NotPayBillBean.DataBean.ItemsBean> notPayAdapter;
    /**
     * Payment method sent to feebillpay: "wx" or "card", set by whichever checkbox was last
     * checked.
     */
    String paytype = "wx";
    /**
     * Page counter; only the refresh listener sets it, back to 1.
     */
    int page =1;
    /**
     * Bill category passed to every presenter query; onInitView overwrites this default with the
     * intent extra.
     */
    String type = "electric";//物业，水，电费

    /**
     * Shared with notfeebillinfo and read later for the "total" and "bill" keys; payWithWay does
     * nothing while either key is absent.
     */
    Map<String,String> payInfoMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void onInitView() {
        type = getIntent().getStringExtra("type");
        // A missing "type" extra becomes an empty string, so the presenter calls never receive
        // null for the category.
        if(type==null) {
            type="";
        }
        // Every later request casts presenter to UserFeePresenter, so it must be set here before
        // any tab or click handler runs.
        presenter = new UserFeePresenter(this);
        // The date-range row starts hidden because the first tab, which shows unpaid bills, takes
        // no dates.
        timeSelectContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onInitData() {

    }

    /**
     * Makes the two checkboxes act as a single choice: checking one sets paytype and unchecks the
     * other.
     */
    void initPayWay() {

        wechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.e("wwwwwwwwwwwwechat",isChecked);
                if(isChecked) {
                    paytype = "wx";
                    // Unchecking the card box runs its listener with false, which does nothing, so
                    // the two listeners cannot loop.
                    if(yiKaTong.isChecked()) {
                        yiKaTong.setChecked(false);

                    }
                }
            }
        });

        yiKaTong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.e("yyyyyyyyyyyyyyiKaTong",isChecked);
                if(isChecked) {
                    paytype = "card";
                    if(wechat.isChecked()) {
                        wechat.setChecked(false);
                    }
                }
            }
        });

        // Checking WeChat here fires the listener above, so paytype becomes "wx" and the card box
        // is cleared; this repeats on every resume.
        wechat.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Tab handler: the first tab loads unpaid bills and can show the pay area, and the second
        // hides the pay area and loads paid bills for the chosen dates.
        rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_title_1://查看未缴
                        timeSelectContainer.setVisibility(View.GONE);

                        ((UserFeePresenter)presenter).notfeebillinfo(payInfoMap,type,
                                new UserFeePresenter.IUpdateData<List<NotPayBillBean.DataBean.ItemsBean>>() {
                                    @Override
                                    public void updateUi(List<NotPayBillBean.DataBean.ItemsBean> data) {

                                        initNotPayedBillRecycleView(data);
                                        // The pay area appears only when unpaid bills exist; with
                                        // total "12.5" the label reads 共计：12.5元. An empty list
                                        // leaves the area as it was.
                                        if(data.size()>0) {

                                            totalMoney.setText("共计："+payInfoMap.get("total")+"元");
                                            clPayContaienr.setVisibility(View.VISIBLE);
                                        }


                                    }
                                });
                        break;
                    case R.id.rb_title_2://查看已缴
                        timeSelectContainer.setVisibility(View.VISIBLE);
                        // Paid bills cannot be paid again, so the pay area is hidden on this tab.
                        if(clPayContaienr.getVisibility()==View.VISIBLE) {
                            clPayContaienr.setVisibility(View.GONE);
                        }

                        // While a date field still shows its prompt text, an empty string is sent,
                        // so an unset bound reaches the presenter as "" rather than as the prompt.
                        String starttime = startTime.getText().toString().equals("选择开始日期") ? "" : startTime.getText().toString();
                        String endtime = endTime.getText().toString().equals("选择结束日期") ? "" : endTime.getText().toString();
                        ((UserFeePresenter)presenter).payfeebillinfo(type,starttime,endtime,
                                new UserFeePresenter.IUpdateData<List<PayFeeBillBean.DataBean.ItemsBean>>() {
                                    @Override
                                    public void updateUi(List<PayFeeBillBean.DataBean.ItemsBean> data) {
                                        initPayedBillRecycleView(data);


                                    }
                                });
                        break;

                }
            }
        });
        // The listener is attached first so that this check reaches it and starts the unpaid-bill
        // load.
        rbTitle1.setChecked(true);

        initPayWay();
    }

    /**
     * One handler for every bound click; pay_btn opens the payment-method panel, cancel closes it,
     * and pay_ok_btn pays with the selected method.
     */
    @OnClick({R.id.cancel,R.id.start_time,R.id.end_time,R.id.pay_btn,R.id.pay_ok_btn,R.id.pay_way_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                payWayContainer.setVisibility(View.GONE);
                break;
            case R.id.start_time:
                // The picker opens on today's date and writes the chosen date into the start
                // field.
                showDatePickerDialog(this,AlertDialog.THEME_HOLO_DARK,startTime,Calendar.getInstance(),1);
                break;
            case R.id.end_time:
                showDatePickerDialog(this,AlertDialog.THEME_HOLO_DARK,endTime,Calendar.getInstance(),2);
                break;
            case R.id.pay_btn:
                payWayContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.pay_ok_btn:
                payWithWay(paytype);//传参支付方式

                break;

        }
    }


    /**
     * Sends the stored total and bill with the chosen method; the callback then branches on
     * paytype to either refresh unpaid bills (card) or start WeChat payment.
     */
    void payWithWay(String paytype) {

        // Without a presenter or without both keys from an unpaid-bill load there is nothing to
        // pay, so the click is ignored.
        if(presenter==null||payInfoMap.get("total")==null||payInfoMap.get("bill")==null) {
           return;
        }

        ((UserFeePresenter)presenter).feebillpay(payInfoMap.get("total"),payInfoMap.get("bill"),paytype,
                new UserFeePresenter.IUpdateData<PayAllNewBean>() {

                    @Override
                    public void updateUi(PayAllNewBean data) {

                        // The order id is kept in a static field of PayUtils, so
                        // startPayDetailActivity can read it after control has left this callback.
                        if(data.getInfo().getData().getOther_orderid()!=null) {
                            PayUtils.otherOrderId = data.getInfo().getData().getOther_orderid();
                        }

                        // Card payment completes with this response, so the panel closes and
                        // unpaid bills are fetched again to show what is still owed.
                        if(paytype.equals("card")) {
                            ToastUtils.showShort("一卡通支付成功！");
                            payWayContainer.setVisibility(View.GONE);
                            ((UserFeePresenter)presenter).notfeebillinfo(payInfoMap,type,
                                    new UserFeePresenter.IUpdateData<List<NotPayBillBean.DataBean.ItemsBean>>() {
                                        @Override
                                        public void updateUi(List<NotPayBillBean.DataBean.ItemsBean> data) {

                                            initNotPayedBillRecycleView(data);
                                            // Unlike the tab handler, an empty list hides the pay
                                            // area here, because after a card payment nothing may
                                            // be left to pay.
                                            if(data.size()>0) {

                                                totalMoney.setText("共计："+payInfoMap.get("total")+"元");
                                                clPayContaienr.setVisibility(View.VISIBLE);
                                            } else{
                                                clPayContaienr.setVisibility(View.GONE);
                                            }

                                        }
                                    });
                        } else {


                            // All six WeChat parameters come from the response's jspayparam
                            // object; each one must be present before PayUtils.wxpay is called.
                            String appId = data.getInfo().getData().getJspayparam().getAppId();
                            String partnerId = data.getInfo().getData().getJspayparam().getPartnerId();
                            String prepayId = data.getInfo().getData().getJspayparam().getPrepayId();
                            String nonceStr = data.getInfo().getData().getJspayparam().getNonceStr();
                            String timeStamp = data.getInfo().getData().getJspayparam().getTimeStamp();
                            String paySign = data.getInfo().getData().getJspayparam().getPaySign();

                            if(appId!=null&&partnerId!=null&&prepayId!=null&&nonceStr!=null&&timeStamp!=null&&paySign!=null) {
                                PayUtils.wxpay(BillActivity.this,appId,partnerId,prepayId,nonceStr,timeStamp,paySign);
                            }
                            // The method panel closes whether or not the WeChat payment was
                            // started.
                            payWayContainer.setVisibility(View.GONE);
                        }




                    }
                });
    }



    /**
     * Builds a new layout manager and adapter on each call, so each result replaces the whole
     * list; rows use the bill_item layout.
     */
    public void initPayedBillRecycleView (List<PayFeeBillBean.DataBean.ItemsBean> itemsBeans) {


        LinearLayoutManager layoutManager  = new LinearLayoutManager(mContext);
        xRecyclerView.setLayoutManager(layoutManager);
      adapter = new CommonAdapter<PayFeeBillBean.DataBean.ItemsBean> (this,R.layout.bill_item,itemsBeans,1) {
            @Override
            public void convert(com.syvoto.crglib.base.BaseAdapter.ViewHolder holder, PayFeeBillBean.DataBean.ItemsBean bean) {
                TextView name = holder.getView(R.id.name);
                TextView address = holder.getView(R.id.address);
                TextView money = holder.getView(R.id.money);
                TextView pay_time = holder.getView(R.id.pay_time);
                TextView cost_type = holder.getView(R.id.cost_type);
                ImageView imageView = holder.getView(R.id.iv_type_icon);
                // The icon is chosen by cost type: electric, water or property; any other value
                // loads no icon into that row.
                if(bean.getCost_type().equals("electric")) {
                    ImageUtils.loadImage(BillActivity.this,R.drawable.bill_elect_icon,imageView);
                } else if (bean.getCost_type().equals("water")) {
                    ImageUtils.loadImage(BillActivity.this,R.drawable.bill_water_icon,imageView);
                } else if(bean.getCost_type().equals("property")) {
                    ImageUtils.loadImage(BillActivity.this,R.drawable.bill_property_icon,imageView);
                }



                TextView billTime = holder.getView(R.id.bill_time);
                name.setText(bean.getOwner_name());
                // The address is shown after a "/" so it follows the owner name on the row.
                address.setText("/"+bean.getAddress());
                money.setText(bean.getPrice()+"元");
                pay_time.setText("缴费周期："+bean.getDaterange());
                cost_type.setText(bean.getStatus_ch());
                billTime.setText("出账日期："+bean.getCreate_time());

                // Tapping a row opens PropertyActivity with that bill's cost type and id.
                ConstraintLayout constraintLayout = holder.getView(R.id.bill_item);
                constraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startPropertyActivity(bean.getCost_type(),bean.getId());
                    }
                });
            }
        };
        xRecyclerView.setAdapter(adapter);

        //刷新监听
        xRecyclerView.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh only resets page and stops the spinner; no new request is made here.
                page = 1;
                xRecyclerView.refreshComplete();


            }

            @Override
            public void onLoadMore() {

                    // Load-more reports the end at once, so the list never asks for a second page.
                    xRecyclerView.setNoMore(true);


            }
        });
    }


    /**
     * Same row layout and binding as initPayedBillRecycleView, but for the unpaid list and its own
     * adapter field.
     */
    public void initNotPayedBillRecycleView (List<NotPayBillBean.DataBean.ItemsBean> itemsBeans) {


        LinearLayoutManager layoutManager  = new LinearLayoutManager(mContext);
        xRecyclerView.setLayoutManager(layoutManager);
        notPayAdapter = new CommonAdapter<NotPayBillBean.DataBean.ItemsBean> (this,R.layout.bill_item,itemsBeans,1) {
            @Override
            public void convert(com.syvoto.crglib.base.BaseAdapter.ViewHolder holder, NotPayBillBean.DataBean.ItemsBean bean) {
                TextView name = holder.getView(R.id.name);
                TextView address = holder.getView(R.id.address);
                TextView money = holder.getView(R.id.money);
                TextView pay_time = holder.getView(R.id.pay_time);
                TextView cost_type = holder.getView(R.id.cost_type);
                ImageView imageView = holder.getView(R.id.iv_type_icon);
                if(bean.getCost_type().equals("electric")) {
                    ImageUtils.loadImage(BillActivity.this,R.drawable.bill_elect_icon,imageView);
                } else if (bean.getCost_type().equals("water")) {
                    ImageUtils.loadImage(BillActivity.this,R.drawable.bill_water_icon,imageView);
                } else if(bean.getCost_type().equals("property")) {
                    ImageUtils.loadImage(BillActivity.this,R.drawable.bill_property_icon,imageView);
                }
                TextView billTime = holder.getView(R.id.bill_time);
                name.setText(bean.getOwner_name());
                address.setText("/"+bean.getAddress());
                money.setText(bean.getPrice()+"元");
                pay_time.setText("缴费周期："+bean.getDaterange());
                cost_type.setText(bean.getStatus_ch());
                billTime.setText("出账日期："+bean.getCreate_time());


                //整体的layout设置点击监听


                ConstraintLayout constraintLayout = holder.getView(R.id.bill_item);
                constraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startPropertyActivity(bean.getCost_type(),bean.getId());
                    }
                });
            }
        };
        xRecyclerView.setAdapter(notPayAdapter);

        //刷新监听
        xRecyclerView.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Same as the paid list: refresh resets page and ends the spinner without
                // reloading.
                page = 1;
                xRecyclerView.refreshComplete();


            }

            @Override
            public void onLoadMore() {

                    xRecyclerView.setNoMore(true);

            }
        });
    }

    /**
     * Opens a date picker on the given calendar date and writes the chosen date into tv, then
     * reloads paid bills for the current range.
     */
    public void showDatePickerDialog(Activity activity, int themeResId, TextView tv, Calendar calendar,int start) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // Month and day are zero-padded, and the month is moved from 0-based to 1-based;
                // monthOfYear 0 with dayOfMonth 5 gives "-01-05".
                tv.setText(year + "-" + String.format("%02d",(monthOfYear + 1)) + "-" + String.format("%02d",dayOfMonth));

                // Both fields are read again after tv changes, so the query uses the new date
                // together with whatever the other field already holds.
                String starttime = startTime.getText().toString().equals("选择开始日期") ? "" : startTime.getText().toString();
                String endtime = endTime.getText().toString().equals("选择结束日期") ? "" : endTime.getText().toString();

                ((UserFeePresenter)presenter).payfeebillinfo(type,starttime,endtime,
                        new UserFeePresenter.IUpdateData<List<PayFeeBillBean.DataBean.ItemsBean>>() {
                            @Override
                            public void updateUi(List<PayFeeBillBean.DataBean.ItemsBean> data) {

                                initPayedBillRecycleView(data);

                            }
                        });
            }
        }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH) // 月份是从0开始的
                , calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @Subscriber
    public void onEventMainThread(PayEvent event) {

    }
    /**
     * Passes the stored order id to PayDetailActivity and then clears it to "", so the same id is
     * not passed twice.
     */
    void startPayDetailActivity() {
        Intent intent = new Intent(this, PayDetailActivity.class);
        intent.putExtra("otherOrderId",PayUtils.otherOrderId);
        startActivity(intent);
        PayUtils.otherOrderId = "";
    }

    /**
     * Sends the bill's cost type and id as the "type" and "id" extras.
     */
    private void startPropertyActivity(String type,String id) {
        Intent intent = new Intent(this, PropertyActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        startActivity(intent);
    }
}
