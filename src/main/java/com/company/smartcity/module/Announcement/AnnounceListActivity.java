/*
 * Lists notices in an XRecyclerView with pull-to-refresh and load-more. onInitData requests page 1
 * through AnnounceListPresenter. initRecycleView installs the adapter and the loading listener
 * from an initial list, and updateRecyclerView appends later results. Tapping a row opens
 * AnnounceDetailActivity with only an "id" extra, so that screen uses its notice request.
 */
package com.company.smartcity.module.Announcement;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.company.smartcity.R;
import com.company.smartcity.module.home.bean.NoticeListBean;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class AnnounceListActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    XRecyclerView recyclerView;
    CommonAdapter<NoticeListBean.DataBean.ItemsBean> adapter;
    private AnnounceListPresenter presenter;
    /**
     * A 1-based page counter shared by the first load, refresh and load-more.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announce_list;
    }

    @Override
    protected void onInitView() {
        presenter = new AnnounceListPresenter(this);
    }

    @Override
    protected void onInitData() {
        presenter.getNoticeListRequest(recyclerView, page);
    }

    public void initRecycleView(List<NoticeListBean.DataBean.ItemsBean> list) {
        // Each call builds a new layout manager, adapter and loading listener, replacing any
        // earlier ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CommonAdapter<NoticeListBean.DataBean.ItemsBean>(this, R.layout.announce_item, list, 1) {
            @Override
            public void convert(ViewHolder holder, NoticeListBean.DataBean.ItemsBean bean) {
                TextView myTitle = holder.getView(R.id.title);
                myTitle.setText(bean.getTitle());
                TextView myDate = holder.getView(R.id.date);
                myDate.setText(bean.getCreate_time());
                TextView myTvcontent = holder.getView(R.id.tv_content);
                myTvcontent.setText(bean.getContent());
                ConstraintLayout itemView = holder.getView(R.id.cl_announce_item);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AnnounceListActivity.this, AnnounceDetailActivity.class);
                        // The bean's id is a string and must be a decimal integer; otherwise
                        // parseInt throws when the row is tapped.
                        intent.putExtra("id", Integer.parseInt(bean.getId()));
                        AnnounceListActivity.this.startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts the counter so the request asks for page 1 again.
                page = 1;
                presenter.getNoticeListRequest(recyclerView, page);
            }

            @Override
            public void onLoadMore() {
                // The pre-increment makes the request use the next page: after the initial page 1,
                // the first load-more asks for page 2. The counter stays advanced even if that
                // request fails.
                presenter.getNoticeListRequest(recyclerView, ++page);
            }
        });
    }


    public void updateRecyclerView(List<NoticeListBean.DataBean.ItemsBean> mlist) {
        // Null or empty pages are ignored. initRecycleView must already have run, because adapter
        // is only assigned there.
        if (null != mlist && mlist.size() > 0) {
            adapter.addData(mlist);
        }
    }
}
