/*
 * Screen listing selectable houses. On view init it creates a MyHouseSelectPresenter and starts
 * the list request; the presenter calls updateData with the results. Tapping a row opens
 * MyHouseBindActivity with that row's id and title. The search box only shows a toast.
 */
package com.company.smartcity.module.MyHouse;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.MyHouse.bean.HouseListBean;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;

import java.util.List;

public class MyHouseSelectActivity extends BaseActivity {
    @BindView(R.id.rv_house_list)
    RecyclerView houseList;

    @Override
    protected void onInitView() {
        // The presenter is assigned to the inherited presenter field, so it must be cast to reach
        // getHouseSelectRequest.
        presenter = new MyHouseSelectPresenter(this);
        ((MyHouseSelectPresenter)presenter).getHouseSelectRequest();
    }

    @Override
    protected void onInitData() {

    }

    /**
     * Each call builds a fresh layout manager and adapter, replacing any list already shown rather
     * than appending to it.
     */
    public void updateData(List<HouseListBean.ListBean> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        houseList.setLayoutManager(layoutManager);
        CommonAdapter adapter = new CommonAdapter<HouseListBean.ListBean>(this, R.layout.house_list_item, data, 1) {
            @Override
            public void convert(ViewHolder holder, HouseListBean.ListBean item) {
                TextView title = holder.getView(R.id.tv_house_name);
                title.setText(item.getTitle());
                ConstraintLayout cl_item = holder.getView(R.id.cl_item);
                // The lambda captures this row's item, so each row passes its own id and title as
                // extras.
                cl_item.setOnClickListener(view -> {
                    Intent intent = new Intent(MyHouseSelectActivity.this, MyHouseBindActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("title", item.getTitle());
                    startActivity(intent);
                });
            }
        };
        houseList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house_select;
    }

    @OnClick({R.id.search_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_container:
                // Search is not offered; the tap only shows this toast.
                ToastUtils.showShort("暂未开放搜索功能");
                break;
            default:
                break;
        }
    }
}
