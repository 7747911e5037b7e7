/*
 * Shows region service teams as a vertical list. Each team card holds one row per member with an
 * avatar, name, star rating, department and phone button. onInitView creates the presenter and
 * starts the request, and the presenter hands the items to initRecycleView. initRecycleView
 * installs the layout manager and the adapter. Pull-to-refresh only ends its animation, and
 * load-more at once reports no more data, so the list changes only when initRecycleView runs
 * again.
 */
package com.company.smartcity.module.service;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.view.MyRatingBar;
import com.company.smartcity.module.service.bean.ServiceTeamListBean;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.utils.ImageUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class ServiceTeamListActivity extends BaseActivity {


    /**
     * Filled by ServiceTeamListActivity_ViewBinding and set back to null when that binding is
     * unbound.
     */
    @BindView(R.id.rv_list)
    XRecyclerView recyclerView;
    private ServiceTeamListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_team_list;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView() {
        // The team list is filled later, when the presenter calls initRecycleView with the
        // response items.
        presenter = new ServiceTeamListPresenter(this);
        presenter.getServiceListRequest();

    }

    /**
     * Each call creates a new layout manager and adapter, so the given items replace what was
     * shown instead of being appended.
     */
    public void initRecycleView(List<ServiceTeamListBean.DataBean.ItemsBean> mItems) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        // convert runs each time a holder is bound to a team, and holders are reused while
        // scrolling.
        CommonAdapter<ServiceTeamListBean.DataBean.ItemsBean> adapter = new CommonAdapter<ServiceTeamListBean.DataBean.ItemsBean>(this, R.layout.service_team_list_item, mItems,LinearLayoutManager.VERTICAL) {
            @Override
            public void convert(ViewHolder holder, ServiceTeamListBean.DataBean.ItemsBean itemsBean) {
                TextView title = holder.getView(R.id.tv_service_team_title);
                title.setText(itemsBean.getTitle());
                LinearLayout llContainer = holder.getView(R.id.ll_container);
                // keep the first child, drop member rows left over from a recycled holder
                if (llContainer.getChildCount() > 1) {
                    // Removing from the last index down to 1 keeps the remaining indexes stable.
                    // With 4 children it removes 3, then 2, then 1, leaving only child 0.
                    for (int i = llContainer.getChildCount() - 1; i >= 1; i--) {
                        llContainer.removeViewAt(i);
                    }
                }

                if (itemsBean.getChildren() != null && itemsBean.getChildren().size() > 0) {
                    List<ServiceTeamListBean.DataBean.ItemsBean.ChildrenBean> children = itemsBean.getChildren();
                    for (ServiceTeamListBean.DataBean.ItemsBean.ChildrenBean bean : children) {
                        // Inflating with a null parent means the row root's own layout_ attributes
                        // are ignored, and the row gets LinearLayout's default params when added.
                        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(ServiceTeamListActivity.this).inflate(R.layout.service_list_team_item2, null);
                        ImageView headIcon = constraintLayout.findViewById(R.id.iv_head_icon);

                        // The avatar is loaded only when a URL is present. Because each row is
                        // freshly inflated, a member without one shows the layout's default image.
                        if (!TextUtils.isEmpty(bean.getAvatar())) {
                            ImageUtils.loadImage(ServiceTeamListActivity.this, bean.getAvatar(), headIcon);
                        }

                        TextView userName = constraintLayout.findViewById(R.id.tv_name);
                        userName.setText(bean.getRealname());
                        MyRatingBar ratingBar = constraintLayout.findViewById(R.id.rating_bar);
                        // The score arrives as text and is truncated toward zero, so "4.8" selects
                        // 4. A missing or blank score selects none.
                        float score = StringUtils.isTrimEmpty(bean.getScore()) ? 0 : Float.parseFloat(bean.getScore());
                        ratingBar.setSelectedNumber((int) score);
                        TextView position = constraintLayout.findViewById(R.id.tv_position);
                        // The department title is shown after a fixed Chinese label.
                        position.setText("部门：" + bean.getCate_title());
                        TextView phone = constraintLayout.findViewById(R.id.tv_phone_num);
                        // A null or empty mobile shows a placeholder instead of an empty number.
                        if (!TextUtils.isEmpty(bean.getMobile())) {
                            phone.setText("电话：" + bean.getMobile());
                        } else {
                            phone.setText("电话：（空）");
                        }

                        ConstraintLayout clPhoneCall = constraintLayout.findViewById(R.id.cl_phone_call);
                        // The lambda captures this row's bean, so each call button uses its own
                        // member's number. PhoneUtils.dial opens the dialer with the number filled
                        // in; with no number, a toast is shown instead.
                        clPhoneCall.setOnClickListener(v -> {
                            if (!TextUtils.isEmpty(bean.getMobile())) {
                                PhoneUtils.dial(bean.getMobile());
                            } else {
                                ToastUtils.showShort("电话为空！");
                            }
                        });
                        llContainer.addView(constraintLayout);
                    }
                }
            }

        };
        recyclerView.setAdapter(adapter);
        // The full list comes in one response, so refresh does not fetch again, and load-more
        // marks the end at once.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                recyclerView.setNoMore(true);
            }
        });

    }

}
