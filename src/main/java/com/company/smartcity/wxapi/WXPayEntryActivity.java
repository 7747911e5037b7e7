/*
 * Receives results from the WeChat SDK, shows the raw error code and message, and turns a payment
 * result into an event or a toast before closing. onCreate and onNewIntent both pass the launching
 * intent to the SDK, which dispatches back to onReq or onResp on this class. A successful payment
 * is announced by posting a PayEvent on the shared EventBus. Back presses are ignored, so the
 * screen closes only through a payment response.
 */
package com.company.smartcity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.pay.PayEvent;
import com.company.smartcity.base.utils.pay.PayUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    /**
     * Displays the raw SDK error code and message for every response, including non-payment ones.
     */
    private TextView textView;
    private IWXAPI api;

    private ImmersionBar mStatusBar;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        EventBus.getDefault().register(this);
        textView = findViewById(R.id.errInfoId);
        // handleIntent runs after textView is found because onResp, which writes to textView, may
        // be called from inside it.
        api = WXAPIFactory.createWXAPI(this, PayUtils.WX_APP_ID);
        api.handleIntent(getIntent(), this);
        mStatusBar = ImmersionBar.with(this);
        // The status bar is kept outside the content area and then tinted white with dark icons.
        mStatusBar.fitsSystemWindows(true);
        setmStatusBarColorAndFontColor(R.color.white, true);
    }

    private void setmStatusBarColorAndFontColor(@ColorRes int color, boolean darkFont) {
        if (mStatusBar != null) {
            mStatusBar.statusBarColor(color);
            mStatusBar.statusBarDarkFont(darkFont, 0.2f).init();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see the latest SDK callback rather than
        // the original launch.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // With code -2 and a null message, the text reads "ERROR CODE-2:null".
        textView.setText("ERROR CODE" + baseResp.errCode + ":" + baseResp.errStr);
        LogUtils.e("ERROR CODE" + baseResp.errCode + ":" + baseResp.errStr);

        // Responses of any other type only update the text, and the activity stays open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Success is reported only through this EventBus post, with no toast;
                    // listeners elsewhere decide what follows.
                    EventBus.getDefault().post(new PayEvent(true, 1, ""));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // Each non-success branch shows a short toast for cancelled, abnormal or
                    // failed payment, and every branch then finishes the activity.
                    ToastUtils.showShort("支付已经取消");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtils.showShort("支付异常");
                    finish();
                    break;
                default:
                    ToastUtils.showShort("支付失败");
                    finish();

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing back keeps the user on this screen until onResp finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
