/*
 * Loads the service list for ServiceFragment. It reads the token and system id from stored user
 * info and builds a JSON request naming the method. It sends the request through
 * BasePresenter.requestData and passes a non-empty item list to the fragment's updateUi. Missing
 * credentials end the call without a request. A failed request shows a short toast.
 */
package com.company.smartcity.module.service;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.service.bean.ServiceBean;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BaseFragment;
import com.syvoto.crglib.base.BasePresenter;
import com.syvoto.crglib.base.IDataCallBack;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServicePresenter extends BasePresenter {
    private ServiceFragment fragment;

    /**
     * The fragment must be a ServiceFragment whose activity is a BaseActivity, or the casts throw
     * ClassCastException.
     */
    protected ServicePresenter(BaseFragment fragment) {
        super((BaseActivity) fragment.getActivity());
        this.fragment = (ServiceFragment) fragment;
    }

    public void getServiceListRequest() {

        String token = MySpInfoUtil.getSpInfoUtil().getToken();
        String sysId = MySpInfoUtil.getSpInfoUtil().getSysId();

        // A null, empty or whitespace-only token or sysid returns silently: no request is sent and
        // nothing is shown to the user.
        if (StringUtils.isTrimEmpty(token)) {
            return;
        }
        if (StringUtils.isTrimEmpty(sysId)) {
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("method", "getservicelist");
            obj.put("sysid", sysId);
            obj.put("token", token);
            requestData(obj.toString(), new IDataCallBack<String>() {
                @Override
                public void success(String result) {
                    ServiceBean serviceBean = GsonUtils.fromJson(result, ServiceBean.class);
                    // The UI is updated only for a SUCCESS reply with at least one item. Any other
                    // code, a missing data block or an empty list leaves the fragment as it was.
                    if (serviceBean.getReturn_code().equals("SUCCESS") && serviceBean.getData() != null && serviceBean.getData().getItems() != null && serviceBean.getData().getItems().size() > 0) {
                        List<ServiceBean.DataBean.ItemsBean> items = serviceBean.getData().getItems();
                        fragment.updateUi(items);
                    }
                }

                @Override
                public void fail(Throwable e) {
                    // Shows a short toast reporting a network loading error; the fragment is not
                    // told.
                    ToastUtils.showShort("网络加载异常！");
                }
            });
        } catch (JSONException e) {
            // If building the JSON fails, the error is only logged and no request goes out.
            e.printStackTrace();
        }
    }

}
