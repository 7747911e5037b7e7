/*
 * Lists the house's members in an XRecyclerView, requested through UserMemberPresenter every time
 * the screen resumes. Changes made on the add or permission screens therefore appear on return.
 * onInitData creates the presenter, and onResume casts and uses it. The callback toggles the empty
 * container and rebuilds the whole adapter. Each row shows a group heading when the item starts a
 * group, plus the avatar, name and status, and a manage button that opens
 * MembersPermissionsSetActivity with the member's id.
 */
package com.company.smartcity.module.membersmanage;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.membersmanage.bean.MemberListBean;
import com.company.smartcity.module.presenter.UserMemberPresenter;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class MembersListActivity extends NewBaseActivity {
    @BindView(R.id.empty_container)
    LinearLayout emptyContianer;
    @BindView(R.id.rv_list)
    XRecyclerView recyclerView;

    /**
     * Replaced with a new instance on every successful load rather than updated in place.
     */
    CommonAdapter<MemberListBean.DataBean.ItemsBean.FamilyBean> adapter;

    int page = 1;

    @OnClick(R.id.member_add)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_add:
                ActivityUtils.startActivity(MembersAddActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_members_list;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {
        presenter = new UserMemberPresenter(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        ((UserMemberPresenter) presenter).housememberfllist(new UserMemberPresenter.IUpdateData<List<MemberListBean.DataBean.ItemsBean.FamilyBean>>() {
            @Override
            public void updateUi(List<MemberListBean.DataBean.ItemsBean.FamilyBean> data) {
                // Both branches rebuild the list, so an empty result also replaces old rows with
                // an empty adapter. Only the container's visibility differs.
                if (data.size() > 0) {
                    emptyContianer.setVisibility(View.GONE);
                    initRecycleView(data);
                } else {
                    emptyContianer.setVisibility(View.VISIBLE);
                    initRecycleView(data);
                }
            }
        });

    }

    /**
     * Each call creates a new layout manager and adapter and registers the loading listener again.
     * The data list given here is the one shown.
     */
    public void initRecycleView(List<MemberListBean.DataBean.ItemsBean.FamilyBean> data) {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CommonAdapter<MemberListBean.DataBean.ItemsBean.FamilyBean>
                (this, R.layout.members_list_item,
                        data,  1) {
            @Override
            public void convert(ViewHolder holder, final MemberListBean.DataBean.ItemsBean.FamilyBean bean) {
                TextView tvGroupName = holder.getView(R.id.group_name);
                // A row whose isFirst is true starts a group and shows a heading: "家人" for type
                // "2" and "租户" for "3". Any other code sets no text, so the heading keeps whatever
                // text the reused row view already held.
                if (bean.isFirst()) {
                    tvGroupName.setVisibility(View.VISIBLE);
                    if (bean.getMember_type().equals("2")) {
                        tvGroupName.setText("家人");
                    } else if (bean.getMember_type().equals("3")) {
                        tvGroupName.setText("租户");
                    }
                } else {
                    tvGroupName.setVisibility(View.GONE);
                }
                ImageView iv_headIcon = holder.getView(R.id.iv_head_icon);
                // A blank or whitespace-only URL is replaced by an empty string before the call,
                // so loadImage still runs for every row.
                if (!StringUtils.isTrimEmpty(bean.getHeadurl())) {
                    ImageUtils.loadImage(MembersListActivity.this, bean.getHeadurl(), iv_headIcon);
                } else {
                    ImageUtils.loadImage(MembersListActivity.this, "", iv_headIcon);
                }
                TextView tv_name = holder.getView(R.id.tv_name);
                tv_name.setText(bean.getRealname());
                TextView tv_level = holder.getView(R.id.tv_level);
                tv_level.setText(bean.getStatus_ch());
                TextView btnManage = holder.getView(R.id.btn_manage);
                btnManage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "id" key must match the one MembersPermissionsSetActivity reads in
                        // onInitView. bean is final so this click handler can capture it.
                        Intent intent = new Intent(MembersListActivity.this, MembersPermissionsSetActivity.class);
                        intent.putExtra("id", bean.getId());
                        MembersListActivity.this.startActivity(intent);
                    }
                });

            }
        };


        recyclerView.setAdapter(adapter);
        // Refresh resets page and ends the indicator without requesting data again. Load more
        // marks the list as finished at once, so only the first result set is ever shown.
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


}
