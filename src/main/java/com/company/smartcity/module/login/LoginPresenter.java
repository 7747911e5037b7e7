/*
 * Sends the login screen's requests through BasePresenter.requestData. The verification-code
 * request ignores both success and failure. On a successful login response, and only when the held
 * activity is a LoginActivity, it stops the countdown and parses the response into
 * LoginSuccessBean. If the token is blank it stops there. Otherwise it saves the token, the sysid
 * and the raw response in the "smart_info" preferences and opens the main screen. LaunchActivity
 * reads that token on later launches to skip the login screen.
 */
package com.company.smartcity.module.login;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BasePresenter;
import com.syvoto.crglib.base.IDataCallBack;

public class LoginPresenter extends BasePresenter {

    /**
     * Typed as BaseActivity, so the success callback checks the type before calling LoginActivity
     * methods.
     */
    private BaseActivity activity;
    public LoginPresenter(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void mobileVerifiRequest(String json) {
        requestData(json, new IDataCallBack<String>() {
            @Override
            public void success(String s) {

            }

            @Override
            public void fail(Throwable t) {

            }
        });
    }

    public void mobileLoginRequest(String json) {
        requestData(json, new IDataCallBack<String>() {
            @Override
            public void success(String s) {
                if (activity instanceof LoginActivity) {
                    ((LoginActivity)activity).closeTimer();
                    LoginSuccessBean loginSuccessBean = GsonUtils.fromJson(s, LoginSuccessBean.class);
                    // A blank token still leaves the countdown closed, but nothing is saved and
                    // the login screen stays open.
                    if (StringUtils.isTrimEmpty(loginSuccessBean.getToken())) return;
                    // The final true makes SPUtils commit synchronously, so the values are stored
                    // before the main screen starts.
                    SPUtils.getInstance("smart_info").put("token", loginSuccessBean.getToken(), true);
                    SPUtils.getInstance("smart_info").put("sysid", loginSuccessBean.getData().getSysid(), true);
                    SPUtils.getInstance("smart_info").put("personal_info", s, true);

                    ((LoginActivity)activity).startMainActivity();
                }
            }

            @Override
            public void fail(Throwable t) {

            }
        });
    }
}
