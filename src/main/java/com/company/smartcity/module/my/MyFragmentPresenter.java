/*
 * Fetches the member's info for MyFragment. getUserInfo builds a JSON request from the stored
 * token and sysid and passes it to the base presenter's requestData. On a SUCCESS reply it saves
 * the returned door-phone SIP credentials, then hands the parsed MyBean to the caller. Replies
 * without those credentials, other return codes and network failures never reach the callback.
 */
package com.company.smartcity.module.my;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.my.bean.MyBean;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BaseFragment;
import com.syvoto.crglib.base.BasePresenter;
import com.syvoto.crglib.base.IDataCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public  class MyFragmentPresenter extends BasePresenter {



    protected MyFragmentPresenter(BaseFragment fragment) {
        // The fragment's host activity must be a BaseActivity, or this cast throws
        // ClassCastException.
        super((BaseActivity) fragment.getActivity());
    }


    public void getUserInfo(MyFragmentPresenter.ICallBack<MyBean> myFragmentICallBack) {
        String token = MySpInfoUtil.getSpInfoUtil().getToken();
        String sysid = MySpInfoUtil.getSpInfoUtil().getSysId();
        // A blank or whitespace-only token or sysid, as left after logout, means no request is
        // sent and the callback is never called.
        if (!StringUtils.isTrimEmpty(token)&&!StringUtils.isTrimEmpty(sysid)){
            JSONObject jsonObject = new JSONObject();
            try {
                // The request body takes the shape {"method":"mymemberinfo","sysid":…,"token":…}.
                jsonObject.put("method", "mymemberinfo");
                jsonObject.put("sysid", sysid);
                jsonObject.put("token", token);
                requestData(String.valueOf(jsonObject), new IDataCallBack<String>() {
                    @Override
                    public void success(String response) {
                        MyBean myBean = GsonUtils.fromJson(response,MyBean.class);
                        if(myBean.getReturn_code().equals("SUCCESS")){
                            // A missing SIP account or password ends handling here, so the profile
                            // data in the same reply is dropped as well.
                            if (TextUtils.isEmpty(myBean.getData().getItems().getSip_account())) {
                                LogUtils.e("门禁账号为空");
                                return;
                            }
                            if (TextUtils.isEmpty(myBean.getData().getItems().getSip_password())) {
                                LogUtils.e("门禁密码为空");
                                return;
                            }
                            // Both values are committed synchronously under smart_info before the
                            // caller is notified.
                            SPUtils.getInstance("smart_info").put("sip_account",myBean.getData().getItems().getSip_account(),true);
                            SPUtils.getInstance("smart_info").put("sip_password",myBean.getData().getItems().getSip_password(),true);
                            if (myFragmentICallBack!=null){
                                myFragmentICallBack.success(myBean);
                            }

                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Failure only shows a toast; the callback has no failure path.
                        ToastUtils.showShort("网络加载异常！");
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Success-only callback: callers are not told about skipped requests, rejected replies or
     * network errors.
     */
    interface  ICallBack<T>{
        void success(T mBean);
    }



}
