/*
 * Wraps the fee and bill endpoints used by payment screens. Each public method starts from the
 * token-and-system-id map, adds its own fields, sends the map through the inherited request call
 * under a fixed action name, and parses the JSON reply with GsonUtils. It calls the IUpdateData
 * callback only when return_code is "SUCCESS"; failures and other replies produce no callback, so
 * callers must not wait on one. notfeebillinfo also writes the unpaid total and online bill id
 * into a map the caller owns. feebillpay sends such an id back as onlinepay_bill_id, so listing
 * unpaid bills normally comes before paying them.
 */
package com.company.smartcity.module.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.bill.bean.BillDetailBean;
import com.company.smartcity.module.bill.bean.NotPayBillBean;
import com.company.smartcity.module.bill.bean.PayFeeBillBean;
import com.company.smartcity.module.my.bean.ConsumerDetailBean;
import com.company.smartcity.module.service.bean.PayAllNewBean;
import com.company.smartcity.module.service.bean.PaymentAllBean;
import com.syvoto.crglib.base.BaseBean;
import com.syvoto.crglib.base.IDataCallBack;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.base.NewBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity A is handed to the base presenter, which runs the requests; in the shown code C
 * only types that activity.
 */
public class UserFeePresenter<C, A extends NewBaseActivity<C>> extends NewBasePresenter<A> {
    private A myActivity;

    public UserFeePresenter(A activity) {
        super(activity);
        this.myActivity = activity;
    }

    /**
     * 物业账单查询
     *
     * @param callback
     */
    public void housefeebillinfo(final IUpdateData<PaymentAllBean> callback) {
        // Only the session fields are sent; the whole bean is delivered, and only when its data
        // part is present.
        request("housefeebillinfo", MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap(), new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                PaymentAllBean bean = GsonUtils.fromJson(data, PaymentAllBean.class);
                // A reply whose return_code is anything but SUCCESS is dropped here without
                // calling back, and the empty fail body does the same for failed requests.
                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null) {
                        callback.updateUi(bean);
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 账单查询-账单列表
     *
     * @param callback
     */
    public void notfeebillinfo(final Map<String, String> payInfoMap, String type, final IUpdateData<List<NotPayBillBean.DataBean.ItemsBean>> callback) {
        // Entries are added to the map returned by getToenAndSysidMap, so the session fields
        // travel together with the filters below.
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.put("cost_type", type);
        // Only page 1 with a limit of 100 is requested, and no later page is ever fetched here.
        map.put("page", "1");
        map.put("limit", "100");

        request("notfeebillinfo", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                NotPayBillBean bean = GsonUtils.fromJson(data, NotPayBillBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // A reply with no items still calls back with a fresh empty list, so the
                    // screen can clear itself; payInfoMap is left untouched in that case.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        // Both entries are written before updateUi, so the callback can already
                        // read payInfoMap; the total is turned into text by string concatenation.
                        payInfoMap.put("total", bean.getData().getNotpayfee() + "");
                        payInfoMap.put("bill", bean.getData().getOnlinepay_bill_id());
                        callback.updateUi(bean.getData().getItems());
                    } else {
                        callback.updateUi(new ArrayList<>());
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 账单查询-已缴费
     *
     * @param callback
     */
    public void payfeebillinfo(String type, String startTime, String endTime, final IUpdateData<List<PayFeeBillBean.DataBean.ItemsBean>> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.put("cost_type", type);
        map.put("page", "1");
        // Same single page of up to 100 rows as the unpaid list.
        map.put("limit", "100");

        // TextUtils.isEmpty treats null and "" alike, so a missing start or end time leaves that
        // bound out of the query.
        if (!TextUtils.isEmpty(startTime))
            map.put("start_time", startTime);

        if (!TextUtils.isEmpty(endTime))
            map.put("end_time", endTime);

        request("payfeebillinfo", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                PayFeeBillBean bean = GsonUtils.fromJson(data, PayFeeBillBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // As with unpaid bills, a missing or empty list is reported as an empty
                    // ArrayList rather than skipped.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        callback.updateUi(bean.getData().getItems());
                    } else {
                        callback.updateUi(new ArrayList<>());
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 缴费账单-详情
     *
     * @param id
     * @param callback
     */
    public void getfeebilldetailinfo(String type, String id, final IUpdateData<BillDetailBean> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.put("cost_type", type);
        map.put("id", id);
        // The action sent is getappointfeebillinfo, filtered by both cost_type and id.
        request("getappointfeebillinfo", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BillDetailBean bean = GsonUtils.fromJson(data, BillDetailBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null) {
                        callback.updateUi(bean);
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * @param callback
     */
    public void feebillpay(String price, String id, String type, final IUpdateData<PayAllNewBean> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // Price and id are passed through as given; no formatting or checking happens here.
        map.put("price", price);
        map.put("onlinepay_bill_id", id);
        map.put("paytype", type);
        request("feebillpay", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                PayAllNewBean bean = GsonUtils.fromJson(data, PayAllNewBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // The whole PayAllNewBean is passed on without checking its data part, unlike
                    // the query methods above.
                    callback.updateUi(bean);
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * @param callback
     */
    public void payQuery(String other_orderid, String pay_type, final IUpdateData<BaseBean> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.put("other_orderid", other_orderid);
        map.put("pay_type", pay_type);
        // The callback receives only the base bean, so reaching updateUi is itself the sign that
        // the server answered SUCCESS.
        request("pay_query", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    callback.updateUi(bean);
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * @param callback
     */
    public void getMyMemberPayInfo(String id, final IUpdateData<ConsumerDetailBean> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.put("id", id);

        // The id is sent alone with the session fields; the bean goes to the callback without
        // checking its data part.
        request("mymemberpayinfo", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                ConsumerDetailBean bean = GsonUtils.fromJson(data, ConsumerDetailBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    callback.updateUi(bean);
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * Single-method callback shared by every request above; it is reached only from a SUCCESS
     * reply, never from fail.
     */
    public interface IUpdateData<T> {
        void updateUi(T data);
    }
}
