/*
 * Shows the list of video call records. onInitData creates a UserSmartPresenter and asks it for
 * the call list. When the callback delivers the items, initRecycleView builds a vertical list
 * whose rows show the address, the time, an outgoing or failed icon and a result label. The
 * callback uses recyclerView, which SmartVideoCallRecordActivity_ViewBinding fills in.
 */
package com.company.smartcity.module.smart;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.company.smartcity.R;
import com.company.smartcity.module.presenter.UserSmartPresenter;
import com.company.smartcity.module.smart.bean.VideoCallListBean;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class SmartVideoCallRecordActivity extends NewBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_video_call_record;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {
        // Stored in the inherited presenter field, so later calls cast it back to
        // UserSmartPresenter.
        presenter = new UserSmartPresenter(SmartVideoCallRecordActivity.this);
        ((UserSmartPresenter) presenter).videoCallList(new UserSmartPresenter.IUpdateData<List<VideoCallListBean.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<VideoCallListBean.DataBean.ItemsBean> dataBeans) {
                // Each delivery builds a new adapter around the list it receives instead of
                // appending to an existing one.
                initRecycleView(dataBeans);
            }
        });
    }

    @BindView(R.id.record_list)
    XRecyclerView recyclerView;
    CommonAdapter<VideoCallListBean.DataBean.ItemsBean> adapter;
    /**
     * Page counter, reset to 1 on pull-to-refresh.
     */
    int page = 1;

    public void initRecycleView(final List<VideoCallListBean.DataBean.ItemsBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CommonAdapter<VideoCallListBean.DataBean.ItemsBean>(SmartVideoCallRecordActivity.this, R.layout.video_call_record_item, list, 1) {
            @Override
            public void convert(ViewHolder holder, VideoCallListBean.DataBean.ItemsBean bean) {
                TextView callAddress = holder.getView(R.id.tv_call_address);
                callAddress.setText(bean.getTo_address());
                TextView callTime = holder.getView(R.id.tv_call_time);
                callTime.setText(bean.getCalltime());
                ImageView imageView = holder.getView(R.id.iv_call_img);
                // Only an answer_state of exactly "1" gets the outgoing-call icon; any other value
                // shows the failed icon.
                if(bean.getAnswer_state().equals("1")) {
                    // 呼出成功
                    ImageUtils.loadImage(SmartVideoCallRecordActivity.this, R.drawable.smart_video_call_out_icon, imageView); // 获取呼出图片
                } else {
                    // 呼叫失败
                    ImageUtils.loadImage(SmartVideoCallRecordActivity.this, R.drawable.smart_video_call_failed, imageView);
                }
                TextView callResult = holder.getView(R.id.tv_call_result);
                callResult.setText(bean.getResult_type_cn());
            }
        };

        recyclerView.setAdapter(adapter);

        // Pull-to-refresh only resets page and stops the refresh indicator. Load-more at once
        // marks the list as having no more rows, so the list never asks for another page.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                recyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                recyclerView.setNoMore(true);
            }
        });
    }

    /**
     * Appends to the current adapter, so initRecycleView must already have created it. A null or
     * empty list is ignored.
     */
    public void updateRecyclerView(List<VideoCallListBean.DataBean.ItemsBean> items) {
        if (items != null && items.size() > 0) {
            adapter.addData(items);
        }
    }
}
