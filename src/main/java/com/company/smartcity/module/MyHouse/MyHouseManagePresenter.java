/*
 * Builds JSON requests for the signed-in member's houses and sends them through the inherited
 * requestData. Both requests read the token and sysid from MySpInfoUtil. getMyHouseRequest pushes
 * a successful, non-empty result into the owning MyHouseManageActivity. switchMyHouseRequest
 * passes success back through the caller's callback. A network failure only shows a toast.
 */
package com.company.smartcity.module.MyHouse;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.MyHouse.bean.MyHouseBean;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BaseBean;
import com.syvoto.crglib.base.BasePresenter;
import com.syvoto.crglib.base.IDataCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHouseManagePresenter extends BasePresenter {
    MyHouseManageActivity activity;

    protected MyHouseManagePresenter(BaseActivity baseActivity) {
        super(baseActivity);
        // The cast limits this presenter to MyHouseManageActivity; any other BaseActivity throws
        // ClassCastException here.
        this.activity = (MyHouseManageActivity) baseActivity;
    }

    /**
     * 获取我的房屋列表
     */
    public void getMyHouseRequest() {
        String token = MySpInfoUtil.getSpInfoUtil().getToken();
        String sysId = MySpInfoUtil.getSpInfoUtil().getSysId();
        // If the token or sysid is missing or blank, no request is sent and nothing is shown.
        if (!StringUtils.isTrimEmpty(token) && !StringUtils.isTrimEmpty(sysId)) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("method", "mymemberhouselist");
                obj.put("sysid", sysId);
                obj.put("token", token);
                requestData(obj.toString(), new IDataCallBack<String>() {
                    @Override
                    public void success(String result) {
                        MyHouseBean bean = GsonUtils.fromJson(result, MyHouseBean.class);
                        // Only a return_code of exactly SUCCESS is acted on; any other code is
                        // dropped without a message.
                        if (bean.getReturn_code().equals("SUCCESS")) {
                            if (bean.getData() != null){
                                // A null or empty item list skips updateData, so whatever the
                                // activity already shows stays on screen.
                                if (bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                                    activity.updateData(bean.getData().getItems());
                                }
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable ex) {
                        // Failures are reported only by this toast; the activity is not notified.
                        ToastUtils.showShort("网络加载异常！");
                    }
                });
            } catch (JSONException e) {
                // A JSONException is only printed; the request is then never sent.
                e.printStackTrace();
            }
        }
    }

    /**
     * 切换房屋
     */
    public void switchMyHouseRequest(String id, IDataCallBack<String> callBack) {
        String token = MySpInfoUtil.getSpInfoUtil().getToken();
        String sysId = MySpInfoUtil.getSpInfoUtil().getSysId();
        if (!StringUtils.isTrimEmpty(token) && !StringUtils.isTrimEmpty(sysId)) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("method", "mymemberhousedefault");
                obj.put("sysid", sysId);
                obj.put("token", token);
                obj.put("id", id);
                obj.put("source_type", "app");
                requestData(obj.toString(), new IDataCallBack<String>() {
                    @Override
                    public void success(String result) {
                        BaseBean bean = GsonUtils.fromJson(result, BaseBean.class);
                        // The caller's success receives an empty string and only on SUCCESS. Its
                        // fail is never called, so a rejected switch or a network error gives the
                        // caller no callback.
                        if (bean.getReturn_code().equals("SUCCESS")) callBack.success("");
                    }

                    @Override
                    public void fail(Throwable ex) {
                        // The caller learns of network failure only through this toast.
                        ToastUtils.showShort("网络加载异常！");
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
