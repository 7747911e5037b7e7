/*
 * Shows a paged list of repair or complaint records, together with per-status counts for the
 * records. The intent extra "type", read in onInitView, selects the complaint requests and the
 * complaint detail screen when it equals "2", and the repair ones otherwise. The tab clicks in
 * onClick, onResume through fetchData, and pull-to-refresh each set the status filter or keep it,
 * reload page 1 of the list and reload the counts. Every list response rebuilds the adapter in
 * initRecycleView, which also installs the refresh and load-more listener. Load-more uses the
 * shared page counter and the status filter, and it appends each new page through
 * updateRecyclerView.
 */
package com.company.smartcity.module.repair;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.presenter.UserPropertyPresenter;
import com.company.smartcity.module.repair.bean.RepairNumBean;
import com.company.smartcity.module.repair.bean.RepairRecordBean;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class RepairRecordActivity extends NewBaseActivity {

    @BindView(R.id.xrv_list)
    XRecyclerView recyclerView;
    /**
     * A new adapter is created on every initRecycleView call. It stays null until the first list
     * response arrives.
     */
    CommonAdapter<RepairRecordBean.DataBean.ItemsBean> adapter;

    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.has_ended)
    TextView hasEnded;
    @BindView(R.id.has_handle)
    TextView hasHandle;
    @BindView(R.id.in_handle)
    TextView inHandle;
    /**
     * Counters are paired with tab labels by checkSelectColor: total with all ("0"), clzNum with
     * inHandle ("2"), yclNum with hasHandle ("3"), and yjanum with hasEnded ("8").
     */
    @BindView(R.id.ycl_num)
    TextView yclNum;
    @BindView(R.id.yja_num)
    TextView yjanum;
    @BindView(R.id.clz_num)
    TextView clzNum;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.repair_title)
    TextView repairTitle;
    /**
     * Page sent with load-more requests. It is reset to 1 by a tab change, refresh or reload and
     * incremented before each load-more request.
     */
    int page =1;
    /**
     * Null when the intent has no "type" extra, and then every branch takes the repair path.
     */
    private String type;
    /**
     * The status filter sent with every list request. It starts as "0", the value the first tab
     * also sets.
     */
    String status = "0";


    /**
     * The four tabs only set the status and the colours inside the switch, then fall through to
     * the reload below. The edit button opens a form and returns before any reload.
     */
    @OnClick({R.id.first, R.id.second, R.id.third, R.id.fourth, R.id.iv_edit_go})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first:
                status = "0";
                checkSelectColor(status);
                break;
            case R.id.second:
                status = "2";
                checkSelectColor(status);
                break;
            case R.id.third:
                status = "3";
                checkSelectColor(status);
                break;
            case R.id.fourth:
                status = "8";
                checkSelectColor(status);
                break;
            case R.id.iv_edit_go:
                if(type!=null&&type.equals("2")){
                    ActivityUtils.startActivity(RepairAdvanceActivity.class);
                } else {
                    ActivityUtils.startActivity(RepairActivity.class);
                }
                return;

        }
        // From here the code does the same work as fetchData, so any change to the requests must
        // be made in both places.
        page = 1;
        if(type!=null&&type.equals("2")){
            repairTitle.setText("投诉记录");

            ((UserPropertyPresenter) presenter).complaintlist("", "1", status, new UserPropertyPresenter.IUpdateData<List<RepairRecordBean.DataBean.ItemsBean>>() {
                @Override
                public void updateUi(List<RepairRecordBean.DataBean.ItemsBean> list) {
                    initRecycleView(list);
                }
            });

            ((UserPropertyPresenter) presenter).complaintnum("1", new UserPropertyPresenter.IUpdateData<RepairNumBean>() {
                @Override
                public void updateUi(RepairNumBean bean) {
                    // Concatenating with "" turns whatever type the getter returns into text for
                    // setText.
                    total.setText("" + bean.getData().getItems().getTotal_num());
                    clzNum.setText("" + bean.getData().getItems().getClz_num());
                    yclNum.setText("" + bean.getData().getItems().getYcl_num());
                    yjanum.setText("" + bean.getData().getItems().getYja_num());
                }
            });

        } else {
            ((UserPropertyPresenter) presenter).repairlist("", "1", status, new UserPropertyPresenter.IUpdateData<List<RepairRecordBean.DataBean.ItemsBean>>() {
                @Override
                public void updateUi(List<RepairRecordBean.DataBean.ItemsBean> list) {
                    initRecycleView(list);
                }
            });
            ((UserPropertyPresenter) presenter).repairnum(new UserPropertyPresenter.IUpdateData<RepairNumBean>() {
                @Override
                public void updateUi(RepairNumBean bean) {
                    total.setText("" + bean.getData().getItems().getTotal_num());
                    clzNum.setText("" + bean.getData().getItems().getClz_num());
                    yclNum.setText("" + bean.getData().getItems().getYcl_num());
                    yjanum.setText("" + bean.getData().getItems().getYja_num());
                }
            });
        }

    }

    /**
     * Highlights the label and counter of the selected tab with colorPrimary and greys the other
     * six views with color999. For example, "3" colours hasHandle and yclNum. A status matching
     * none of the four cases leaves all colours unchanged.
     */
    void checkSelectColor(String selectedStatus){
        switch (selectedStatus){
            case "0" :
                all.setTextColor(getResources().getColor(R.color.colorPrimary));
                total.setTextColor(getResources().getColor(R.color.colorPrimary));
                inHandle.setTextColor(getResources().getColor(R.color.color999));
                clzNum.setTextColor(getResources().getColor(R.color.color999));
                hasHandle.setTextColor(getResources().getColor(R.color.color999));
                yclNum.setTextColor(getResources().getColor(R.color.color999));
                hasEnded.setTextColor(getResources().getColor(R.color.color999));
                yjanum.setTextColor(getResources().getColor(R.color.color999));
                break;
            case "2" :
                all.setTextColor(getResources().getColor(R.color.color999));
                total.setTextColor(getResources().getColor(R.color.color999));
                inHandle.setTextColor(getResources().getColor(R.color.colorPrimary));
                clzNum.setTextColor(getResources().getColor(R.color.colorPrimary));
                hasHandle.setTextColor(getResources().getColor(R.color.color999));
                yclNum.setTextColor(getResources().getColor(R.color.color999));
                hasEnded.setTextColor(getResources().getColor(R.color.color999));
                yjanum.setTextColor(getResources().getColor(R.color.color999));
                break;
            case "3" :
                all.setTextColor(getResources().getColor(R.color.color999));
                total.setTextColor(getResources().getColor(R.color.color999));
                inHandle.setTextColor(getResources().getColor(R.color.color999));
                clzNum.setTextColor(getResources().getColor(R.color.color999));
                hasHandle.setTextColor(getResources().getColor(R.color.colorPrimary));
                yclNum.setTextColor(getResources().getColor(R.color.colorPrimary));
                hasEnded.setTextColor(getResources().getColor(R.color.color999));
                yjanum.setTextColor(getResources().getColor(R.color.color999));
                break;
            case "8" :
                all.setTextColor(getResources().getColor(R.color.color999));
                total.setTextColor(getResources().getColor(R.color.color999));
                inHandle.setTextColor(getResources().getColor(R.color.color999));
                clzNum.setTextColor(getResources().getColor(R.color.color999));
                hasHandle.setTextColor(getResources().getColor(R.color.color999));
                yclNum.setTextColor(getResources().getColor(R.color.color999));
                hasEnded.setTextColor(getResources().getColor(R.color.colorPrimary));
                yjanum.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_record;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView() {
        // fetchData casts presenter and reads type, so both must be set before onResume triggers
        // the first load.
        presenter = new UserPropertyPresenter<>(this);
        type = getIntent().getStringExtra("type");
    }

    /**
     * Sends the same requests as a tab click, with the current status filter and always page "1",
     * so the counter restarts to match.
     */
    void fetchData(){
        page = 1;
        if(type!=null&&type.equals("2")){
            repairTitle.setText("投诉记录");

            ((UserPropertyPresenter) presenter).complaintlist("", "1", status, new UserPropertyPresenter.IUpdateData<List<RepairRecordBean.DataBean.ItemsBean>>() {
                @Override
                public void updateUi(List<RepairRecordBean.DataBean.ItemsBean> list) {
                    initRecycleView(list);
                }
            });

            ((UserPropertyPresenter) presenter).complaintnum("1", new UserPropertyPresenter.IUpdateData<RepairNumBean>() {
                @Override
                public void updateUi(RepairNumBean bean) {
                    total.setText("" + bean.getData().getItems().getTotal_num());
                    clzNum.setText("" + bean.getData().getItems().getClz_num());
                    yclNum.setText("" + bean.getData().getItems().getYcl_num());
                    yjanum.setText("" + bean.getData().getItems().getYja_num());
                }
            });

        } else {
            ((UserPropertyPresenter) presenter).repairlist("", "1", status, new UserPropertyPresenter.IUpdateData<List<RepairRecordBean.DataBean.ItemsBean>>() {
                @Override
                public void updateUi(List<RepairRecordBean.DataBean.ItemsBean> list) {
                    initRecycleView(list);
                }
            });
            ((UserPropertyPresenter) presenter).repairnum(new UserPropertyPresenter.IUpdateData<RepairNumBean>() {
                @Override
                public void updateUi(RepairNumBean bean) {
                    total.setText("" + bean.getData().getItems().getTotal_num());
                    clzNum.setText("" + bean.getData().getItems().getClz_num());
                    yclNum.setText("" + bean.getData().getItems().getYcl_num());
                    yjanum.setText("" + bean.getData().getItems().getYja_num());
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads every time the screen becomes visible again, for example on return from
        // a detail or form screen, and it keeps the tab that is currently selected.
        fetchData();
    }

    /**
     * Each call builds a new layout manager and adapter and registers the loading listener again,
     * so the list scrolls back to the top. setNoMore(false) turns load-more back on after an empty
     * page had turned it off.
     */
    public void initRecycleView(List<RepairRecordBean.DataBean.ItemsBean> mData){
        recyclerView.setNoMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CommonAdapter<RepairRecordBean.DataBean.ItemsBean>(this, R.layout.repair_record_item, mData, 1) {
            @Override
            public void convert(ViewHolder holder, final RepairRecordBean.DataBean.ItemsBean bean) {
                TextView status = holder.getView(R.id.status);
                if(bean.getStatus_ch().equals("待处理")||bean.getStatus_ch().equals("处理中")){
                    // Fully opaque ARGB colour. Rows with other labels get the layout's colour back.
                    status.setTextColor(0xFF09BB07);
                } else {
                    // Row holders are reused, so the colour is set in both branches; otherwise a
                    // reused row would keep the green from an earlier bind.
                    status.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                status.setText(bean.getStatus_ch());
                ((TextView)holder.getView(R.id.content)).setText(""+bean.getCate_title());
                ((TextView)holder.getView(R.id.create_time)).setText(bean.getCreate_time());

                // The listener is set again on each bind and captures that bind's bean, so a
                // reused row opens the record it currently shows.
                holder.getView(R.id.record_item_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(type!=null&&type.equals("2")){
                            Intent intent = new Intent(RepairRecordActivity.this,ComplaintDetailActivity.class);
                            // Both detail screens receive the record id under the key "id".
                            intent.putExtra("id",bean.getId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(RepairRecordActivity.this,RepairDetailActivity.class);
                            intent.putExtra("id",bean.getId());
                            startActivity(intent);
                        }
                    }
                });

            }
        };
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the counter, reloads the list and counts, and stops the indicator.
                page = 1;
                fetchData();
                // refreshComplete runs right after the requests are sent, not when their replies
                // arrive.
                recyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // page is incremented before the request is sent, so the first load-more asks for
                // page 2. A reply that comes after a tab change is for the old filter and is dropped.
                String tab = status;
                if(type!=null&&type.equals("2")){
                        ((UserPropertyPresenter) presenter).complaintlist("", "" + (++page), status, new UserPropertyPresenter.IUpdateData<List<RepairRecordBean.DataBean.ItemsBean>>() {
                            @Override
                            public void updateUi(List<RepairRecordBean.DataBean.ItemsBean> list) {
                                // page is read when the response arrives. If a refresh has set it
                                // back to 1 in between, the result replaces the list instead of
                                // being appended. An empty page ends load-more.
                                if(!tab.equals(status)) return;
                                // An empty page turns load-more off until the next initRecycleView
                                // call turns it back on.
                                recyclerView.setNoMore(list.size() == 0);
                                if(page == 1){
                                    initRecycleView(list);
                                } else {
                                    updateRecyclerView(list);
                                }
                            }
                        });
                } else {
                    ((UserPropertyPresenter) presenter).repairlist("", "" + (++page), status, new UserPropertyPresenter.IUpdateData<List<RepairRecordBean.DataBean.ItemsBean>>() {
                        // This repair callback applies the same stale-tab check, no-more flag and
                        // replace-or-append rule as the complaint branch.
                        @Override
                        public void updateUi(List<RepairRecordBean.DataBean.ItemsBean> list) {
                            if(!tab.equals(status)) return;
                            recyclerView.setNoMore(list.size() == 0);
                            if(page == 1){
                                initRecycleView(list);
                            } else {
                                updateRecyclerView(list);
                            }
                        }
                    });
                }
            }
        });

    }

    public void updateRecyclerView(List<RepairRecordBean.DataBean.ItemsBean> newData) {
        // A null or empty page changes nothing. adapter is never null here, because load-more can
        // only start after initRecycleView has created the adapter.
        if (newData != null && newData.size() > 0) {
            adapter.addData(newData);
        }

    }
}
