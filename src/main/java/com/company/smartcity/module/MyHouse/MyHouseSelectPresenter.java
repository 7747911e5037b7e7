/*
 * Requests the region list for MyHouseSelectActivity. It reads the token and sysid from
 * MySpInfoUtil, sends a getregionlist JSON request through the inherited requestData, and passes a
 * non-empty result list to activity.updateData. A network failure is reported by a toast.
 */
package com.company.smartcity.module.MyHouse;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.MyHouse.bean.HouseListBean;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BasePresenter;
import com.syvoto.crglib.base.IDataCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHouseSelectPresenter extends BasePresenter {
    private MyHouseSelectActivity activity;

    protected MyHouseSelectPresenter(BaseActivity baseActivity) {
        super(baseActivity);
        // Casting ties this presenter to MyHouseSelectActivity; passing any other activity throws
        // ClassCastException.
        activity = (MyHouseSelectActivity) baseActivity;
    }

    public void getHouseSelectRequest() {
        String token = MySpInfoUtil.getSpInfoUtil().getToken();
        String sysId = MySpInfoUtil.getSpInfoUtil().getSysId();
        // With a blank token or sysid the method sends no request, and the list stays empty.
        if (!StringUtils.isTrimEmpty(token) && !StringUtils.isTrimEmpty(sysId)) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("method", "getregionlist");
                obj.put("sysid", sysId);
                obj.put("token", token);
                requestData(obj.toString(), new IDataCallBack<String>() {
                    @Override
                    public void success(String result) {
                        HouseListBean bean = GsonUtils.fromJson(result, HouseListBean.class);
                        // A return_code other than exactly SUCCESS is ignored without a message.
                        if (bean.getReturn_code().equals("SUCCESS")) {
                            // A null or empty list never reaches updateData, so no adapter is
                            // installed.
                            if (bean.getList() != null && bean.getList().size() > 0) {
                                activity.updateData(bean.getList());
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable ex) {
                        ToastUtils.showShort("网络加载异常！");
                    }
                });
            } catch (JSONException e) {
                // A JSONException while building the body stops the request before it is sent.
                e.printStackTrace();
            }
        }
    }
}
