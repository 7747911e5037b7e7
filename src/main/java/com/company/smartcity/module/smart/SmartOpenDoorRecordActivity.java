/*
 * Lists door-opening records. onInitData creates a UserSmartPresenter for this activity and asks
 * it for the records, and the callback builds the list with one row per item showing its address
 * and rec_time. Pull-to-refresh only ends the refresh and sets page back to 1, and load-more marks
 * the list as having no more data. updateRecyclerView appends further items to the adapter that
 * initRecycleView created.
 */
package com.company.smartcity.module.smart;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.company.smartcity.R;
import com.company.smartcity.module.presenter.UserSmartPresenter;
import com.company.smartcity.module.smart.bean.OpenDoorListBean;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class SmartOpenDoorRecordActivity extends NewBaseActivity {

    @BindView(R.id.door_record_list)
    XRecyclerView recyclerView;
    /**
     * Null until initRecycleView runs; updateRecyclerView needs it to be set.
     */
    CommonAdapter<OpenDoorListBean.DataBean.ItemsBean> adapter;
    int page = 1;
    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {
        presenter = new UserSmartPresenter(this);
        ((UserSmartPresenter)presenter).doorRecongnizeRecord(new UserSmartPresenter.IUpdateData<List<OpenDoorListBean.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<OpenDoorListBean.DataBean.ItemsBean> dataBeans) {
                initRecycleView(dataBeans);
            }
        });
    }

    /**
     * Replaces the layout manager, adapter and loading listener on every call, so each call starts
     * the list over from the given data.
     */
    public void initRecycleView(List<OpenDoorListBean.DataBean.ItemsBean> data){
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<OpenDoorListBean.DataBean.ItemsBean>(this,R.layout.open_door_record_list,data,1) {
            @Override
            public void convert(ViewHolder holder, OpenDoorListBean.DataBean.ItemsBean bean) {
                ((TextView)holder.getView(R.id.address_title)).setText(bean.getAddress());
                ((TextView)holder.getView(R.id.open_door_time)).setText(bean.getRec_time());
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

    public void updateRecyclerView(List<OpenDoorListBean.DataBean.ItemsBean> data){
        // Null or empty input is ignored; otherwise the items go after the ones already shown.
        if (data != null && data.size() > 0)
            adapter.addData(data);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_open_door_record;
    }
}
