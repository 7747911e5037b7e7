/*
 * Builds WeChat open-SDK payment requests from order fields supplied by the caller and hands them
 * to the installed WeChat app. Each method creates a new IWXAPI, registers it under WX_APP_ID,
 * then fills and sends a PayReq or queries the app. No state is kept between calls. The boolean
 * returned by sendReq is dropped, so callers cannot tell from these methods whether the request
 * was dispatched.
 */
package com.company.smartcity.base.utils.pay;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayUtils {


    public static String otherOrderId = "";


    /**
     * App id used to create and register the IWXAPI in every method here; the PayReq's own appId
     * comes from the caller instead.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";


    //微信支付
    public static void wxpay(Activity activity, String appId, String partnerId, String prepayid, String noncestr, String timestamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
        // Registration happens on every call, before sendReq, so no earlier setup call is
        // required.
        api.registerApp(WX_APP_ID);
        PayReq request = new PayReq();
        request.appId = appId;//应用APPID
        request.partnerId = partnerId;//商户号
        request.prepayId = prepayid;//支付交易会话ID
        request.nonceStr = noncestr;//随机串
        request.timeStamp = timestamp;//时间戳
        // The package value is a constant, not a caller argument, and is the same in both payment
        // methods.
        request.packageValue = "Sign=WXPay";//固定值Sign=WXPay
        request.sign = sign;//签名

        LogUtils.e("............appid",request.appId);
        LogUtils.e("............partnerid",request.partnerId);
        LogUtils.e("............prepayid",request.prepayId);
        LogUtils.e("............noncestr",request.nonceStr);
        LogUtils.e("............timeStamp",request.timeStamp);
        LogUtils.e("............packageValue","Sign=WXPay");
        LogUtils.e("............sign",request.sign);
        api.sendReq(request);
    }


    /**
     * Sends the same request as wxpay but without logging, and also sets extData.
     */
    public static void pay(Activity activity, String appId, String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        PayReq request = new PayReq();
        request.appId = appId;//应用APPID
        request.partnerId = partnerid;//商户号
        request.prepayId = prepayid;//支付交易会话ID
        request.nonceStr = noncestr;//随机串
        request.timeStamp = timestamp;//时间戳
        request.packageValue = "Sign=WXPay";//固定值Sign=WXPay
        request.sign = sign;//签名
        // The SDK returns extData unchanged with the payment response, so the fixed string comes
        // back to the result handler.
        request.extData = "app data";

        api.sendReq(request);
    }


    public static boolean isWXAppInstalledAndSupported(Activity aty) {
        // The API is created with a null app id and only registered afterwards; the result reports
        // installation only, and no API-level support is checked.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(aty, null);
        msgApi.registerApp(WX_APP_ID);
        return msgApi.isWXAppInstalled();
    }


}
