/*
 * Sends JSON requests on behalf of an activity: it takes the API service from RetrofitSingleton
 * and runs each call through the activity's request method. That way responses get the SUCCESS
 * check, main-thread delivery and lifecycle binding from BaseActivity. Each call needs the
 * activity passed to the constructor.
 */
package com.syvoto.crglib.base;

import com.syvoto.crglib.net.ApiInterface;
import com.syvoto.crglib.net.RetrofitSingleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BasePresenter {
    private BaseActivity activity;
    protected ApiInterface api;

    protected BasePresenter(BaseActivity activity) {
        RetrofitSingleton.getInstance();
        api = RetrofitSingleton.getApiService();
        this.activity = activity;
    }

    /**
     * The same JSON string becomes the POST body and the logged request parameter.
     */
    public final <T> void requestData(String json, IDataCallBack<T> iDataCallBack) {
        activity.request(api.postRequest(strToBodyData(json)), iDataCallBack, json);
    }

    /**
     * 上传人脸照片
     */
    public final <T> void requestFaceImage(String json, IDataCallBack<T> iDataCallBack) {
        // Uses the same endpoint and body encoding as requestData.
        activity.request(api.postRequest(strToBodyData(json)), iDataCallBack, json);
    }

    /**
     * 字符串转成RequestBody
     *
     * @param str 字符串
     * @return RequestBody
     */
    private final RequestBody strToBodyData(String str) {
        // Wraps the string as an application/json request body.
        return RequestBody.create(MediaType.parse("application/json"), str);
    }
}
