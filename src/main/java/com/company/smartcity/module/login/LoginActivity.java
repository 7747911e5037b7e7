/*
 * Lets a user log in with a phone number and a verification code. Requesting a code checks the
 * number format, sends a "getverificode" request through LoginPresenter, and starts a countdown
 * during which the get-code label is hidden. Logging in validates both fields and sends
 * "mobile_login" with the number and the code. On success the presenter calls closeTimer and then
 * startMainActivity. The code field's length switches the login button's color, and the two text
 * links open WebViewActivity for the policy pages. Pausing the screen ends any running countdown.
 */
package com.company.smartcity.module.login;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.adapter.TextChangeAdapter;
import com.company.smartcity.base.utils.ConstValues;
import com.company.smartcity.base.utils.VertifyTimer;
import com.company.smartcity.module.Main.MainActivity;
import com.syvoto.crglib.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_verti_code)
    TextView tvVertiCode;
    @BindView(R.id.tv_60s)
    TextView tv60S;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.et_pass_word)
    EditText etPassWord;

    private VertifyTimer vertifyTimer;

    @Override
    protected void onInitView() {
        // The presenter keeps this activity so it can call closeTimer and startMainActivity back
        // after a successful login.
        presenter = new LoginPresenter(this);

        etPhoneNum.addTextChangedListener(new TextChangeAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etPassWord.addTextChangedListener(new TextChangeAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // From four characters on, an invalid number shows a toast and leaves the color
                // unchanged. The color is only a cue, because onLoginClick does its own checks.
                if (editable.toString().length()>=4) {
                    if (!RegexUtils.isMobileExact(etPhoneNum.getText().toString())) {
                        ToastUtils.showShort("手机号码格式不正确");
                        return;
                    }
                    btLogin.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    btLogin.setBackgroundColor(getResources().getColor(R.color.btn_color));
                }
            }
        });
    }

    /**
     * Handler for the get-code control. It validates the number first and does nothing more if the
     * format is rejected.
     */
    public void getVertiCodeClick(View view) {
        LogUtils.i("verticode on click");
        if (!RegexUtils.isMobileExact(etPhoneNum.getText().toString())) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        // Only acts while the get-code label is showing, so taps during a countdown send no second
        // request.
        if (tvVertiCode.getVisibility() == View.VISIBLE) {
            tvVertiCode.setVisibility(View.GONE);
            tv60S.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("method", "getverificode");
                jsonObject.put("mobile", etPhoneNum.getText().toString());
                ((LoginPresenter)presenter).mobileVerifiRequest(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            vertifyTimer = new VertifyTimer(new VertifyTimer.TimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds left, rounded down by integer division: 59400 ms becomes
                    // 59.
                    if (tv60S!=null)
                    tv60S.setText(String.format("%d秒后重新发送", millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                    // Brings back the get-code label and clears the timer field, so closeTimer
                    // afterwards finds no running timer.
                    tvVertiCode.setVisibility(View.VISIBLE);
                    tv60S.setVisibility(View.GONE);

                    synchronized (vertifyTimer) {
                        vertifyTimer = null;
                    }
                }
            });
            vertifyTimer.start();
        }
    }

    /**
     * If either field is blank, it shows one toast for the first problem, checking in this order:
     * missing number, bad number format, missing code. Nothing is sent in that case.
     */
    public void onLoginClick(View view) {
        if (StringUtils.isTrimEmpty(etPassWord.getText().toString()) || StringUtils.isTrimEmpty(etPhoneNum.getText().toString())) {
            if (StringUtils.isTrimEmpty(etPhoneNum.getText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobileExact(etPhoneNum.getText().toString())) {
                ToastUtils.showShort("手机号码格式不正确");
                return;
            }
            if (StringUtils.isTrimEmpty(etPassWord.getText().toString())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
        } else {
            // With both fields filled, only the code length is checked. For example, "12" sends
            // nothing and shows nothing, while "1234" sends the request.
            if (etPassWord.getText().toString().length() >= 4) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("method", "mobile_login");
                    jsonObject.put("mobile", etPhoneNum.getText().toString());
                    jsonObject.put("verificode", etPassWord.getText().toString());
                    ((LoginPresenter)presenter).mobileLoginRequest(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    protected void onInitData() {

    }

    @OnClick({R.id.tv_service, R.id.ty_private})
    public void onClick(View v) {
        // WebViewActivity reads the "type" extra to choose the page and title; each link passes
        // its WebViewType value.
        Intent intent = new Intent(this, WebViewActivity.class);
        switch (v.getId()) {
            case R.id.tv_service:
                intent.putExtra("type", ConstValues.WebViewType.USER_POLICY.getType());
                startActivity(intent);
                break;
            case R.id.ty_private:
                intent.putExtra("type", ConstValues.WebViewType.SER_PRIVACY.getType());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the countdown when the screen loses focus, so the get-code label is showing again
        // on return.
        closeTimer();
    }

    /**
     * Public because LoginPresenter calls it once login succeeds.
     */
    public void closeTimer() {
        if (vertifyTimer!=null) {
            synchronized (vertifyTimer) {
                vertifyTimer.onFinish();
            }
        }
    }

    public void startMainActivity(){
        ActivityUtils.startActivity(MainActivity.class);
        // Finishing here keeps Back from returning to the login screen after login.
        this.finish();
    }
}
