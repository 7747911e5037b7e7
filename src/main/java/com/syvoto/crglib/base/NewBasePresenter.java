/*
 * A presenter base that builds JSON request bodies, sends them through the inherited requestData
 * or requestFaceImage, and checks each reply before the caller sees it. request adds a "method"
 * entry ahead of the params, while requestFace sends only the params. A reply that is blank or the
 * literal "null" shows a toast and never reaches the caller. A failure shows a toast and is then
 * passed on.
 */
package com.syvoto.crglib.base;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvoto.crglib.net.ApiInterface;
import com.syvoto.crglib.net.RetrofitSingleton;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewBasePresenter<A extends BaseActivity> extends BasePresenter {
    protected ApiInterface api;
    private A activity;


    protected NewBasePresenter(A activity) {
        super(activity);

        // getInstance runs before getApiService reads the service, and its return value is
        // discarded.
        RetrofitSingleton.getInstance();
        api = RetrofitSingleton.getApiService();

        this.activity = activity;

    }

    private final RequestBody strToBodyData(String data) {
        return RequestBody.create(MediaType.parse("application/json"), data);
    }

    protected void request(String type, Map<String, String> params, IDataCallBack<String> callBack) {

        JSONObject body = new JSONObject();
        try {
            // "method" goes in first, so a params entry with the key "method" replaces it; for
            // example, type "a" with params {method: "b"} sends "b".
            body.put("method", type);
            if (null != params) {
                for (String key : params.keySet()) {
                    // A null value removes the key instead of sending a null.
                    body.put(key, params.get(key));
                }
            }

            requestData(body.toString(), new IDataCallBack<String>() {
                @Override
                public void success(String response) {
                    // In this case neither success nor fail is called, so the caller gets no
                    // reply.
                    if (!StringUtils.isTrimEmpty(response) && !response.equals("null"))
                        callBack.success(response);
                    else {
                        ToastUtils.showShort("返回数据为空！");
                    }
                }

                @Override
                public void fail(Throwable t) {
                    ToastUtils.showShort("网络加载异常！");
                    callBack.fail(t);
                }
            });

        } catch (JSONException e) {
            // When this happens nothing is sent and neither callback runs.
            e.printStackTrace();
        }
    }


    protected void requestFace(Map<String, String> params, IDataCallBack<String> callBack) {

        JSONObject body = new JSONObject();
        try {

            // A null params map sends an empty JSON object.
            if (null != params) {
                for (String key : params.keySet()) {
                    body.put(key, params.get(key));
                }
            }

            requestFaceImage(body.toString(), new IDataCallBack<String>() {
                @Override
                public void success(String response) {
                    if (!StringUtils.isTrimEmpty(response) && !response.equals("null"))
                        callBack.success(response);
                    else {
                        ToastUtils.showShort("返回数据为空！");
                    }
                }

                @Override
                public void fail(Throwable t) {
                    ToastUtils.showShort("网络加载异常！");
                    callBack.fail(t);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
