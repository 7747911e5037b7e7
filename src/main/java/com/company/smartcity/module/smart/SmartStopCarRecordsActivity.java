/*
 * Shows parking records for the user's car, optionally filtered by a month picked in a dialog.
 * onInitData creates a UserSmartPresenter and fetches with an empty time. Tapping start_time opens
 * a date picker with its day column hidden; choosing a date writes a year-month label into
 * start_time and fetches again with that label as the time. Each fetch result rebuilds the list
 * through initRecycleView, with one row per record showing car number, park title, time and
 * parking duration.
 */
package com.company.smartcity.module.smart;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.smartcity.R;
import com.company.smartcity.module.presenter.UserSmartPresenter;
import com.company.smartcity.module.smart.bean.StopCarRecordBean;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Calendar;
import java.util.List;

public class SmartStopCarRecordsActivity extends NewBaseActivity {
    @BindView(R.id.parking_record_list)
    XRecyclerView recyclerView;
    CommonAdapter<StopCarRecordBean.DataBean.ItemsBean> adapter;
    @BindView(R.id.start_time)
    TextView startTime;
    int page = 1;
    /**
     * Holds the last label chosen in the dialog; it starts empty, matching the unfiltered first
     * fetch.
     */
    private String selectTime = "";

    @OnClick({
            R.id.start_time
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_time:
                // Opens the picker on today's date with the dark holo theme.
                showDatePickerDialog(this, AlertDialog.THEME_HOLO_DARK, startTime, Calendar.getInstance(), 1);
                break;
        }
    }


    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {
        presenter = new UserSmartPresenter(this);
        fetchData("");
    }

    /**
     * An empty time requests records with no month filter; the callback always rebuilds the list
     * rather than appending to it.
     */
    private void fetchData(String time) {
        ((UserSmartPresenter) presenter).mycarstoprecordlist(time, new UserSmartPresenter.IUpdateData<List<StopCarRecordBean.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<StopCarRecordBean.DataBean.ItemsBean> dataBeans) {
                initRecycleView(dataBeans);
            }
        });
    }

    /**
     * Creates a new adapter and listener on each fetch, so picking a month replaces the list with
     * that month's records.
     */
    public void initRecycleView(List<StopCarRecordBean.DataBean.ItemsBean> data) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<StopCarRecordBean.DataBean.ItemsBean>(this, R.layout.parking_record_item, data, 1) {
            // Each row puts fixed labels in front of the intime and parking_time values.
            @Override
            public void convert(ViewHolder holder, StopCarRecordBean.DataBean.ItemsBean bean) {
                ((TextView) holder.getView(R.id.car_num)).setText(bean.getCarno());
                ((TextView) holder.getView(R.id.parking_address)).setText(bean.getParktitle());
                ((TextView) holder.getView(R.id.time)).setText("时间:" + bean.getIntime());
                ((TextView) holder.getView(R.id.parking_period)).setText("停车时间:" + bean.getParking_time());
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerView.refreshComplete();
                page = 1;
            }

            @Override
            public void onLoadMore() {
                recyclerView.setNoMore(true);
            }
        });
    }

    public void updateRecyclerView(List<StopCarRecordBean.DataBean.ItemsBean> data) {
        // Ignores null or empty input; otherwise appends to the current adapter, which must
        // already exist.
        if (data != null && data.size() > 0)
            adapter.addData(data);

    }


    /**
     * 打开日期选择并赋值
     */
    public void showDatePickerDialog(Activity activity, int theme, final TextView tv, Calendar c, int type) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                theme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // monthOfYear from the picker is zero-based, so the label adds one and pads to two
                // digits, for example monthOfYear 2 becomes "03".
                tv.setText(year + "年" + String.format("%02d", (monthOfYear + 1)) + "月");
                // The label read back from the view is what gets sent as the time filter, so the
                // label's format is the request's format.
                selectTime = tv.getText().toString();
                fetchData(selectTime);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        // show comes before the lookup because the dialog builds its content view when it is
        // shown.
        datePickerDialog.show();
        DatePicker dp = findDatePicker((ViewGroup) datePickerDialog.getWindow().getDecorView());
        // The hide step relies on a fixed nesting inside DatePicker: child 0, then its child 0,
        // whose child 2 is taken to be the day column.
        if (dp != null) {
            // Hide the day column so only year and month can be picked
            (((ViewGroup) ((ViewGroup) dp.getChildAt(0)).getChildAt(0)).getChildAt(2)).setVisibility(View.GONE);
        }
    }

    /**
     * 获得DatePicker
     */
    private DatePicker findDatePicker(ViewGroup group) {
        // Depth-first search that returns the first DatePicker found, checking each child before
        // descending into it; it returns null for a null group or when there is none.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_stop_car_records;
    }
}
