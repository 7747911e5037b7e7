/*
 * Requests the region team list using the stored token and system id, with the method name
 * regionteamlist. On a successful reply with at least one item, it hands the items to the
 * activity's initRecycleView, which builds the list. A failed request shows a short toast.
 */
package com.company.smartcity.module.service;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.service.bean.ServiceTeamListBean;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BasePresenter;
import com.syvoto.crglib.base.IDataCallBack;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceTeamListPresenter extends BasePresenter{

    private ServiceTeamListActivity activity;

    /**
     * The activity passed in must be a ServiceTeamListActivity, or the cast throws
     * ClassCastException.
     */
    protected ServiceTeamListPresenter(BaseActivity activity) {
        super(activity);
        this.activity = (ServiceTeamListActivity) activity;
    }

    public void getServiceListRequest() {

        String token = MySpInfoUtil.getSpInfoUtil().getToken();
        String sysId = MySpInfoUtil.getSpInfoUtil().getSysId();

        // Blank credentials end the call silently, so the list is never filled and the user sees
        // no message.
        if (StringUtils.isTrimEmpty(token)) {
            return;
        }
        if (StringUtils.isTrimEmpty(sysId)) {
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("method", "regionteamlist");
            obj.put("sysid", sysId);
            obj.put("token", token);
            requestData(obj.toString(), new IDataCallBack<String>() {
                @Override
                public void success(String result) {
                    ServiceTeamListBean serviceListBean = GsonUtils.fromJson(result, ServiceTeamListBean.class);
                    // Only a SUCCESS reply with at least one item reaches initRecycleView.
                    // Otherwise the recycler view is left without any adapter.
                    if (serviceListBean.getReturn_code().equals("SUCCESS") && serviceListBean.getData() != null && serviceListBean.getData().getItems() != null && serviceListBean.getData().getItems().size() > 0) {
                        List<ServiceTeamListBean.DataBean.ItemsBean> items = serviceListBean.getData().getItems();
                        activity.initRecycleView(items);
                    }
                }

                @Override
                public void fail(Throwable e) {
                    // A network failure shows a short toast and leaves the screen empty.
                    ToastUtils.showShort("网络加载异常！");
                }
            });
        } catch (JSONException e) {
            // A JSON build failure is only logged, and no request is sent.
            e.printStackTrace();
        }
    }
}
