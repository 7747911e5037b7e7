/*
 * Lists the user's houses and lets them switch the current one or add another. onInitView creates
 * MyHouseManagePresenter and asks it for the house list, and updateData builds a new adapter for
 * each list it receives. A successful switch closes every activity, clears the stored token and
 * sysid, and opens the login screen.
 */
package com.company.smartcity.module.MyHouse;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.MyHouse.bean.MyHouseBean;
import com.company.smartcity.module.login.LoginActivity;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.IDataCallBack;

import java.util.List;

public class MyHouseManageActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house_manage;
    }

    @BindView(R.id.rv_house_list)
    RecyclerView houseList;
    @OnClick(R.id.tv_add_house)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_house:
                // Adding a house goes through MyHouseSelectActivity.
                ActivityUtils.startActivity(MyHouseSelectActivity.class);
                break;
        }
    }

    @Override
    protected void onInitView() {
        // The house request is sent as soon as the views are set up.
        presenter = new MyHouseManagePresenter(this);
        ((MyHouseManagePresenter)presenter).getMyHouseRequest();
    }

    @Override
    protected void onInitData() {

    }

    /**
     * Each call sets a new layout manager and adapter, so the whole list is rebuilt rather than
     * updated in place.
     */
    public void updateData(List<MyHouseBean.DataBean.ItemsBean>  list){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        houseList.setLayoutManager(linearLayoutManager);
        CommonAdapter<MyHouseBean.DataBean.ItemsBean> commonAdapter=new CommonAdapter<MyHouseBean.DataBean.ItemsBean>(this,R.layout.my_house_item,list,1) {
            @Override
            public void convert(ViewHolder holder, MyHouseBean.DataBean.ItemsBean itemsBean) {
                TextView tvAddress = holder.getView(R.id.my_house_address);
                tvAddress.setText(itemsBean.getAddress());
                TextView switchHouse = holder.getView(R.id.switch_house);
                // Is_default "Y" marks the current house, labelled as the current property; any
                // other value gets the switch label.
                if(itemsBean.getIs_default().equals("Y")){
                    switchHouse.setText("当前房产");
                    switchHouse.setOnClickListener(null);
                }else{
                    switchHouse.setText("切换");
                }
                // The current house gets no click listener (a recycled row's one is dropped above),
                // so tapping it does nothing.
                if(!itemsBean.getIs_default().equals("Y")){
                    // The lambda captures this row's item, so the switch request sends that row's
                    // id; the presenter check skips the request once presenter is null.
                    switchHouse.setOnClickListener(v -> {
                        if(presenter!=null){
                            ((MyHouseManagePresenter)presenter).switchMyHouseRequest(itemsBean.getId(), new IDataCallBack<String>() {
                                @Override
                                public void success(String s) {
                                    ToastUtils.showShort("切换成功！");
                                    // clear the stored session and go back to login
                                    ActivityUtils.finishAllActivities();
                                    SPUtils.getInstance("smart_info").put("token","", true);
                                    SPUtils.getInstance("smart_info").put("sysid","", true);
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }

                                @Override
                                public void fail(Throwable t) {

                                }
                            });

                        }
                    });
                }

            }
        };
        houseList.setAdapter(commonAdapter);
    }
}
