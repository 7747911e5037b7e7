/*
 * Lists paid fee bills of one cost type, passed in the "type" intent extra, and lets the user
 * narrow them by a start and end date. onInitView asks UserFeePresenter for the unfiltered list,
 * and every date pick asks again with both dates. Each reply goes to initPayedBillRecycleView,
 * which rebuilds the list's adapter from scratch. Tapping a row opens PropertyActivity with that
 * bill's cost type and id. The startTime and endTime views also hold the filter state: each shows
 * either a formatted date or the layout's placeholder text.
 */
package com.company.smartcity.module.bill;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.smartcity.R;
import com.company.smartcity.module.bill.bean.PayFeeBillBean;
import com.company.smartcity.module.presenter.UserFeePresenter;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayRecordActivity extends NewBaseActivity {

    @BindView(R.id.rv_fee_list)
    XRecyclerView xRecyclerView;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.time_select_container)
    LinearLayout timeSelectContainer;
    /**
     * Replaced with a new adapter on every query result rather than updated in place.
     */
    CommonAdapter<PayFeeBillBean.DataBean.ItemsBean> adapter;
    int page = 1;
    /**
     * Overwritten in onInitView by the intent extra, or by an empty string when the extra is
     * absent.
     */
    String type = "electric";
    Map<String, String> payInfoMap = new HashMap<>();

    /**
     * Both date fields share this handler. The last argument tells the picker which end of the
     * range the date is for, and each dialog opens on today's date.
     */
    @OnClick({R.id.start_time, R.id.end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_time:
                showDatePickerDialog(this, AlertDialog.THEME_HOLO_DARK, startTime, Calendar.getInstance(), 1);
                break;
            case R.id.end_time:
                showDatePickerDialog(this, AlertDialog.THEME_HOLO_DARK, endTime, Calendar.getInstance(), 2);
                break;
        }
    }

    @Override
    protected void onInitData() {
    }

    @Override
    protected void onInitView() {
        // This type is sent with every query; an empty string is passed when the caller gives
        // none.
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "";
        }
        presenter = new UserFeePresenter<>(this);
        ((UserFeePresenter) presenter).payfeebillinfo(type, "", "", new UserFeePresenter.IUpdateData<List<PayFeeBillBean.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<PayFeeBillBean.DataBean.ItemsBean> listBean) {
                initPayedBillRecycleView(listBean);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_record;
    }

    /**
     * Builds a fresh layout manager, adapter and loading listener on each call, so the list always
     * shows exactly the latest result passed in.
     */
    public void initPayedBillRecycleView(List<PayFeeBillBean.DataBean.ItemsBean> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CommonAdapter<PayFeeBillBean.DataBean.ItemsBean>(this, R.layout.bill_item, list, 1) {
            @Override
            public void convert(ViewHolder holder, final PayFeeBillBean.DataBean.ItemsBean bean) {
                ((TextView) holder.getView(R.id.name)).setText(bean.getOwner_name());
                ((TextView) holder.getView(R.id.address)).setText("/" + bean.getAddress());
                ((TextView) holder.getView(R.id.money)).setText(bean.getPrice() + "元");
                ((TextView) holder.getView(R.id.pay_time)).setText("缴费周期：" + bean.getDaterange());
                ((TextView) holder.getView(R.id.cost_type)).setText(bean.getStatus_ch());
                ImageView iv_type_icon = holder.getView(R.id.iv_type_icon);
                // Picks the icon from the bill's cost type; any other value loads no icon in this
                // call.
                if (bean.getCost_type().equals("electric")) {
                    ImageUtils.loadImage(PayRecordActivity.this, R.drawable.bill_elect_icon, iv_type_icon);
                } else if (bean.getCost_type().equals("water")) {
                    ImageUtils.loadImage(PayRecordActivity.this, R.drawable.bill_water_icon, iv_type_icon);
                } else if (bean.getCost_type().equals("property")) {
                    ImageUtils.loadImage(PayRecordActivity.this, R.drawable.bill_property_icon, iv_type_icon);
                }
                ((TextView) holder.getView(R.id.bill_time)).setText("出账日期：" + bean.getCreate_time());

                ConstraintLayout constraintLayout = holder.getView(R.id.bill_item);
                // The listener captures this row's bean, so a tap opens the detail for the bill
                // currently bound to that row.
                constraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startPropertyActivity(bean.getCost_type(),bean.getId());
                    }
                });
            }
        };
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only resets the page counter and ends the refresh indicator; no
                // new request is made here.
                page = 1;
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Load-more at once reports that there are no further pages, so the list stays a
                // single page.
                xRecyclerView.setNoMore(true);
            }
        });
    }

    /**
     * 显示DatePickerDialog
     *
     * @param context      上下文
     * @param themeResId   主题资源ID
     * @param tv           需要展示数据的textview
     * @param calendar     日历类
     * @param isStartOrEnd 1 开始时间 2 结束时间
     */
    public void showDatePickerDialog(Activity context, int themeResId, final TextView tv, Calendar calendar, int isStartOrEnd) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                themeResId,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1. Month index 2 and day
                        // 5 give "-03-05" after the year, with both parts zero-padded to two
                        // digits.
                        tv.setText(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth));

                        // A field that still shows its placeholder text counts as unset and is
                        // sent as an empty string, so picking only a start date queries with an
                        // open end.
                        String startTimes = startTime.getText().toString().equals("选择开始日期") ? "" : startTime.getText().toString();
                        String endTimes = endTime.getText().toString().equals("选择结束日期") ? "" : endTime.getText().toString();
                        ((UserFeePresenter) presenter).payfeebillinfo(type, startTimes, endTimes, new UserFeePresenter.IUpdateData<List<PayFeeBillBean.DataBean.ItemsBean>>() {
                            @Override
                            public void updateUi(List<PayFeeBillBean.DataBean.ItemsBean> listBean) {
                                // The filtered result replaces the whole list through the same
                                // rebuild path as the first load.
                                initPayedBillRecycleView(listBean);
                            }
                        });

                    }
                },
                // 设置初始日期
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * 跳转到详情页
     */
    private void startPropertyActivity(String type,String id) {
        // The detail screen reads these two extras back under the same keys, "type" and "id".
        Intent intent = new Intent(this, PropertyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
