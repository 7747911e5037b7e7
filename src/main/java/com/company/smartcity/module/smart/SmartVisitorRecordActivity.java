/*
 * Lists appointment records in a paged, pull-to-refresh XRecyclerView, with a two-button
 * RadioGroup choosing which of two status lists ("Y" or "S") is shown. Checking a tab or resuming
 * the screen resets page to 1 and calls showData. showData asks
 * UserSmartPresenter.myhousevisitlist for that status and page and hands the result to
 * initRecycleView. initRecycleView rebuilds the adapter and re-registers refresh and load-more
 * handlers bound to that status, and load-more advances the shared page counter and appends rows
 * through updateRecyclerView. The fields page, type and adapter are shared by all these callbacks,
 * and tapping a row opens SmartAppointDetail for that record's id.
 */
package com.company.smartcity.module.smart;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.presenter.UserSmartPresenter;
import com.company.smartcity.module.smart.bean.AppointRecordBean;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class SmartVisitorRecordActivity extends NewBaseActivity
{
    @BindView(R.id.rb_title)
    RadioGroup rgTitle;
    @BindView(R.id.rb_title_1)
    RadioButton rbTitle1;
    @BindView(R.id.rb_title_2)
    RadioButton rbTitle2;
    @BindView(R.id.iv_edit_go)
    ImageView ivEditGo;
    @BindView(R.id.xrv_list)
    XRecyclerView recyclerView;
    /**
     * Replaced by a new instance on every initRecycleView call; updateRecyclerView appends to
     * whichever instance is current.
     */
    CommonAdapter<AppointRecordBean.DataBeanX.ItemsBean.DataBean> adapter;
    /**
     * 1-based page number, sent to the presenter as text. It is reset to 1 on tab change, resume
     * and refresh, and incremented before each load-more request.
     */
    int page=1;
    /**
     * Status code of the current tab; onResume reloads this value, so returning to the screen
     * keeps the chosen tab.
     */
    String type="Y";
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_smart_visitor_record;
    }

    /**
     * Reached through the binding's debounced listener, so rapid repeated taps do not each start
     * the appointment screen.
     */
    @OnClick({R.id.iv_edit_go})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_edit_go:
                ActivityUtils.startActivity(SmartVisitorAppointmentActivity.class);
                break;
        }
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView() {
        rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               // Each tab change restarts at page 1 and fetches that tab's list; type is stored
               // too so the next onResume reloads the same tab.
               switch (checkedId)
               {
                   case R.id.rb_title_1:
                       page=1;
                       showData("Y");
                       type="Y";
                       break;
                   case R.id.rb_title_2:
                       page=1;
                        showData("S");
                       type="S";
                       break;
               }
            }
        });
        // Checking the first tab fires the listener above when the selection changes. presenter is
        // assigned only on the next line, so showData's null guard skips that request unless
        // presenter already held a value.
        rbTitle1.setChecked(true);
        presenter=new UserSmartPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the screen returns to the foreground, for example after the
        // appointment or detail screen started from here is closed.
        page=1;
        showData(type);
    }

    /**
     * statusCode is final so the anonymous callback can pass it on to initRecycleView, which ties
     * the refresh and load-more handlers to the same status.
     */
    void showData(final String statusCode)
    {
        // With no presenter, no request is made and the list keeps what it already shows.
        if (presenter!=null)
        ((UserSmartPresenter)presenter).myhousevisitlist(statusCode,page+"", new UserSmartPresenter.IUpdateData<List<AppointRecordBean.DataBeanX.ItemsBean.DataBean>>() {
            @Override
            public void updateUi(List<AppointRecordBean.DataBeanX.ItemsBean.DataBean> list) {

                initRecycleView(list,statusCode);
            }
        });
    }

    /**
     * Builds the layout manager, adapter and loading listener from scratch on every call, so the
     * given first page replaces everything shown before it.
     */
    public void initRecycleView(List<AppointRecordBean.DataBeanX.ItemsBean.DataBean> beanList, final String statusCode) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CommonAdapter<AppointRecordBean.DataBeanX.ItemsBean.DataBean>(SmartVisitorRecordActivity.this, R.layout.visitor_record_item,
                beanList, 1) {

            @Override
            public void convert(ViewHolder holder, final AppointRecordBean.DataBeanX.ItemsBean.DataBean dataBean) {
                TextView status = holder.getView(R.id.status);
                // Only rows whose status_ch equals this exact text get the fixed ARGB color; every
                // other status uses color999.
                if (dataBean.getStatus_ch().equals("待到访"))
                status.setTextColor(0xFF66C86D);
                else status.setTextColor(getResources().getColor(R.color.color999));
                status.setText(dataBean.getStatus_ch());
                TextView visit_cause = holder.getView(R.id.pai_fang);
                // An empty visit_cause hides the cause view. Both branches set visibility because
                // recycled row views keep the state left by earlier rows.
                if (dataBean.getVisit_cause().equals(""))
                    visit_cause.setVisibility(View.GONE);
                else {
                    visit_cause.setVisibility(View.VISIBLE);
                    visit_cause.setText(dataBean.getVisit_cause());
                }
                TextView visit_time = holder.getView(R.id.create_time);
                visit_time.setText(dataBean.getVisit_time());
                TextView realname = holder.getView(R.id.visitor);
                // Concatenating "" turns a null realname into the text "null" instead of passing
                // null to setText.
                realname.setText(dataBean.getRealname()+"");
                TextView owner = holder.getView(R.id.visitor_owner);
                owner.setText("被访人："+dataBean.getOwner_name());
                ConstraintLayout layout = holder.getView(R.id.record_item_container);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's id travels as the "id" extra; dataBean is final so this
                        // listener opens the detail screen of its own row.
                        Intent intent =new Intent(SmartVisitorRecordActivity.this, SmartAppointDetail.class);
                        intent.putExtra("id",dataBean.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        // Clears the end-of-list flag left by an earlier list so load-more works again.
        recyclerView.setNoMore(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 and rebuilds the list through initRecycleView. That
                // call installs a fresh listener, and refreshComplete then stops the indicator.
                page=1;
                ((UserSmartPresenter)presenter).myhousevisitlist(statusCode,page+"", new UserSmartPresenter.IUpdateData<List<AppointRecordBean.DataBeanX.ItemsBean.DataBean>>() {
                    @Override
                    public void updateUi(List<AppointRecordBean.DataBeanX.ItemsBean.DataBean> list) {
                        initRecycleView(list,statusCode);
                        recyclerView.refreshComplete();
                    }
                });

            }

            @Override
            public void onLoadMore() {
                ((UserSmartPresenter)presenter).myhousevisitlist(statusCode,++page+"", new UserSmartPresenter.IUpdateData<List<AppointRecordBean.DataBeanX.ItemsBean.DataBean>>() {
                    @Override
                    public void updateUi(List<AppointRecordBean.DataBeanX.ItemsBean.DataBean> list) {
                        if (list.size()>0)
                        {
                            if (page==1)
                                initRecycleView(list,statusCode);
                            else updateRecyclerView(list);
                            recyclerView.loadMoreComplete();
                        }else recyclerView.setNoMore(true);

                    }
                });

            }
        });
    }
    /**
     * Appends only a non-null, non-empty list to the current adapter; otherwise the rows stay as
     * they are.
     */
    public void updateRecyclerView(List<AppointRecordBean.DataBeanX.ItemsBean.DataBean> beanList) {
        if (beanList != null && beanList.size() > 0)
            adapter.addData(beanList);
    }
}
