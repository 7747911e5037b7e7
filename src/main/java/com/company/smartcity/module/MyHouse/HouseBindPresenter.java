/*
 * Requests the houses bound to the current user for the house binding screen. The JSON body
 * carries the stored token and system id, with method bindhouses and house_type 1. A failure shows
 * a network error toast.
 */
package com.company.smartcity.module.MyHouse;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BasePresenter;
import com.syvoto.crglib.base.IDataCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseBindPresenter extends BasePresenter {

    private MyHouseBindActivity activity;

    protected HouseBindPresenter(BaseActivity activity) {
        super(activity);
        // The cast throws ClassCastException if the activity is not a MyHouseBindActivity.
        this.activity = (MyHouseBindActivity) activity;
    }

    /**
     * 我的绑定房屋列表
     */
    public void houseBindRequest() {
        String token = MySpInfoUtil.getSpInfoUtil().getToken();
        String sysId = MySpInfoUtil.getSpInfoUtil().getSysId();
        // No request is sent when either value is empty or whitespace-only.
        if (StringUtils.isTrimEmpty(token) || StringUtils.isTrimEmpty(sysId)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("method", "bindhouses");
            object.put("sysid", sysId);
            object.put("token", token);
            object.put("house_type", 1);
            requestData(object.toString(), new IDataCallBack<String>() {
                @Override
                public void success(String s) {

                }

                @Override
                public void fail(Throwable e) {
                    ToastUtils.showShort("网络加载异常！");
                }
            });

        } catch (JSONException e) {
            // If building the body throws, the request is skipped and only the stack trace is
            // printed.
            e.printStackTrace();
        }

    }
}
