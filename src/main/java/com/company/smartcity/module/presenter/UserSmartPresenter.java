/*
 * Sends the community-service requests behind visitor appointments, member info, door-recognition
 * and video-call records, parking records, face binding and a news list, then turns each JSON
 * reply into a bean with GsonUtils. Each method starts from the stored token-and-sysid map that
 * MySpInfoUtil supplies and adds its own keys. It then passes the map to the inherited request
 * method under an endpoint name, and handles the reply in that call's success callback. Results
 * reach the caller only through an updateUi callback. Most methods call it only when return_code
 * equals "SUCCESS", so when the server rejects a request these callers get no callback at all.
 */
package com.company.smartcity.module.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.home.model.NewsListBean;
import com.company.smartcity.module.my.bean.MyBean;
import com.company.smartcity.module.smart.bean.AddVisitorSuccessBean;
import com.company.smartcity.module.smart.bean.AppointDetailBean;
import com.company.smartcity.module.smart.bean.AppointRecordBean;
import com.company.smartcity.module.smart.bean.OpenDoorListBean;
import com.company.smartcity.module.smart.bean.SmartBean;
import com.company.smartcity.module.smart.bean.StopCarRecordBean;
import com.company.smartcity.module.smart.bean.VideoCallListBean;
import com.syvoto.crglib.base.BaseBean;
import com.syvoto.crglib.base.IDataCallBack;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.base.NewBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The type parameter A ties the presenter to a NewBaseActivity of C. The same activity object goes
 * to the base presenter and is also kept in myActivity.
 */
public class UserSmartPresenter<C, A extends NewBaseActivity<C>> extends NewBasePresenter<A> {
    private A myActivity;

    public UserSmartPresenter(A myActivity) {
        super(myActivity);
        this.myActivity = myActivity;
    }


    /**
     * Requests one page of visit records for the user's house, filtered by status, with the page
     * size fixed at 100. The caller gives page as a string, for example "2" with limit "100" asks
     * for records 101 to 200 if the server counts from 1.
     */
    public void myhousevisitlist(String status, String page, IUpdateData<List<AppointRecordBean.DataBeanX.ItemsBean.DataBean>> callback) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("status", status);
        params.put("page", page);
        params.put("limit", "100");
        request("myhousevisitlist", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                AppointRecordBean bean = GsonUtils.fromJson(data, AppointRecordBean.class);
                // Calling equals on the return code throws if the reply has no return_code. When
                // the code is anything other than "SUCCESS", no callback is made.
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // Each level of data, items and the inner data list is checked before use. For
                    // example, the reply {"return_code":"SUCCESS","data":{"items":null}} passes a
                    // new empty list to updateUi instead of throwing. So on the success path the
                    // caller gets a list, never null.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().getData() != null && bean.getData().getItems().getData().size() > 0) {
                        callback.updateUi(bean.getData().getItems().getData());
                    } else {
                        callback.updateUi(new ArrayList<>());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * Calls the same "myhousevisitlist" endpoint as myhousevisitlist and parses the reply the same
     * way. The page is always "1" and no limit key is sent, so the page size is left to the
     * server.
     */
    public void visitlist(String status, IUpdateData<List<AppointRecordBean.DataBeanX.ItemsBean.DataBean>> callback) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("status", status);
        params.put("page", "1");
        request("myhousevisitlist", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                AppointRecordBean bean = GsonUtils.fromJson(data, AppointRecordBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().getData() != null && bean.getData().getItems().getData().size() > 0) {
                        callback.updateUi(bean.getData().getItems().getData());
                    } else {
                        callback.updateUi(new ArrayList<>());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }


    /**
     * The callback type here is UserHousePresenter.IupdateData, not this class's IUpdateData. The
     * whole MyBean is passed on, not just its items.
     */
    public void getUserInfo(UserHousePresenter.IupdateData<MyBean> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        request("mymemberinfo", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                MyBean userInfoBean = GsonUtils.fromJson(data, MyBean.class);
                if (userInfoBean.getReturn_code().equals("SUCCESS")) {
                    // The if statement has no braces, so it guards only the updateUi call below
                    // it. If data or items is null, the caller hears nothing even though the code
                    // was "SUCCESS".
                    if (userInfoBean.getData() != null && userInfoBean.getData().getItems() != null)
                        callback.updateUi(userInfoBean);
                }
            }

            @Override
            public void fail(Throwable throwable) {
            }
        });
    }


    /**
     * @param realname       -- 姓名
     * @param mobile         -- 手机号
     * @param visit_time     --  预计会客日期
     * @param visit_end_time -- 结束日期
     * @param visit_cause    -- 预约缘由
     * @param carlicense     -- 车牌号
     * @param ren_num        --  人员数量
     */
    public void visitadd(String realname, String mobile, String visit_time, String visit_end_time, String visit_cause, String carlicense, String ren_num, IUpdateData<AddVisitorSuccessBean> callback) {
        // The seven form fields are added to the token map as given, under the keys the
        // "owner_visit_add" endpoint reads. A null argument is stored as a null value, because
        // HashMap accepts null values.
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("realname", realname);
        param.put("mobile", mobile);
        param.put("visit_time", visit_time);
        param.put("visit_end_time", visit_end_time);
        param.put("visit_cause", visit_cause);
        param.put("carlicense", carlicense);
        param.put("ren_num", ren_num);
        request("owner_visit_add", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                AddVisitorSuccessBean addVisitorSuccessBean = GsonUtils.fromJson(data, AddVisitorSuccessBean.class);
                // On success a short toast is shown before the bean is forwarded. On failure only
                // the failure toast appears and the callback is not called. The caller therefore
                // learns of a failure only from what the user sees.
                if (addVisitorSuccessBean.getReturn_code().equals("SUCCESS")) {
                    ToastUtils.showShort("预约成功！");
                    callback.updateUi(addVisitorSuccessBean);
                } else {
                    ToastUtils.showShort("预约失败！");
                }

            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * Fetches the details of one appointment by its id. The full AppointDetailBean is delivered
     * only when both data and items are present.
     */
    public void visitinfo(String id, IUpdateData<AppointDetailBean> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);
        request("visitinfo", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                AppointDetailBean appointDetailBean = GsonUtils.fromJson(data, AppointDetailBean.class);
                if (appointDetailBean.getReturn_code().equals("SUCCESS")) {
                    if (appointDetailBean.getData() != null && appointDetailBean.getData().getItems() != null)
                        callback.updateUi(appointDetailBean);
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }


    /**
     * Cancels the appointment with the given id through "owner_visit_cancel". The reply is parsed
     * as a plain BaseBean, since only its code and message are read.
     */
    public void endVistorAppoint(String id, IUpdateData<String> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);
        request("owner_visit_cancel", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean baseBean = GsonUtils.fromJson(data, BaseBean.class);
                // Both branches pass return_msg to the callback, so it fires for any reply that
                // parses. The caller cannot tell success from failure by whether the callback
                // fired and must read the message to find out.
                if (baseBean.getReturn_code().equals("SUCCESS")) {
                    callback.updateUi(baseBean.getReturn_msg());
                } else {
                    callback.updateUi(baseBean.getReturn_msg());
                }


            }

            @Override
            public void fail(Throwable throwable) {

            }
        });

    }

    public void visitstatus(IUpdateData<List<String>> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", "1");
        param.put("status", "N");
        request("visitstatus", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {


            }

            @Override
            public void fail(Throwable throwable) {

            }
        });


    }

    public void uploadFaceBase64(IUpdateData<List<String>> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("uploadimg64", "");
        requestFace(param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {


            }

            @Override
            public void fail(Throwable throwable) {

            }
        });


    }

    /**
     * Fetches the first page of door-recognition records, up to 100 of them. Here items is the
     * list itself, directly under data, one level shallower than in the visit-record reply.
     */
    public void doorRecongnizeRecord(IUpdateData<List<OpenDoorListBean.DataBean.ItemsBean>> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("page", "1");
        param.put("limit", "100");
        request("get_rec_list", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                OpenDoorListBean doorListBean = GsonUtils.fromJson(data, OpenDoorListBean.class);
                if (doorListBean.getReturn_code().equals("SUCCESS")) {
                    // A missing data or items, or an empty list, all lead to a new empty list, so
                    // on success the caller always gets a list.
                    if (doorListBean.getData() != null && doorListBean.getData().getItems() != null && doorListBean.getData().getItems().size() > 0) {
                        callback.updateUi(doorListBean.getData().getItems());
                    } else {
                        callback.updateUi(new ArrayList<>());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 视频通话记录
     */
    public void videoCallList(IUpdateData<List<VideoCallListBean.DataBean.ItemsBean>> callback) {
        // Uses the same pattern as the door records but asks the "get_call_list" endpoint for at
        // most 50 entries from page 1.
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("page", "1");
        param.put("limit", "50");
        request("get_call_list", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                VideoCallListBean videoCallListBean = GsonUtils.fromJson(data, VideoCallListBean.class);
                if (videoCallListBean.getReturn_code().equals("SUCCESS")) {
                    if (videoCallListBean.getData() != null && videoCallListBean.getData().getItems() != null && videoCallListBean.getData().getItems().size() > 0) {
                        callback.updateUi(videoCallListBean.getData().getItems());
                    } else {
                        callback.updateUi(new ArrayList<>());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * The date string is sent as given and is the only filter besides the fixed page "1" and limit
     * "100". The reply is handled with the same rule as the other lists: the items on success, or
     * an empty list when nothing came back.
     */
    public void mycarstoprecordlist(String date, IUpdateData<List<StopCarRecordBean.DataBean.ItemsBean>> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("page", "1");
        param.put("limit", "100");
        param.put("date", date);
        request("mycarstoprecordlist", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                StopCarRecordBean stopCarRecordBean = GsonUtils.fromJson(data, StopCarRecordBean.class);
                if (stopCarRecordBean.getReturn_code().equals("SUCCESS")) {
                    if (stopCarRecordBean.getData() != null && stopCarRecordBean.getData().getItems() != null && stopCarRecordBean.getData().getItems().size() > 0) {
                        callback.updateUi(stopCarRecordBean.getData().getItems());
                    } else {
                        callback.updateUi(new ArrayList<>());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * Unlike the list methods, this one passes null to the callback when data or items is missing
     * on a successful reply. Callers must check for null before reading the SmartBean.
     */
    public void mymembermindinfo(IUpdateData<SmartBean> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        request("mymembermindinfo", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                SmartBean smartBean = GsonUtils.fromJson(data, SmartBean.class);
                if (smartBean.getReturn_code().equals("SUCCESS")) {
                    if (smartBean.getData() != null && smartBean.getData().getItems() != null) {
                        callback.updateUi(smartBean);
                    } else {
                        callback.updateUi(null);
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }


    public void setuserface(String faceImages, IUpdateData<BaseBean> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // The faceImages string is sent under the lowercase key "faceimages". The result is shown
        // only as a toast, which reads the return code the same way as the other methods.
        param.put("faceimages", faceImages);
        request("setuserface", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean baseBean = GsonUtils.fromJson(data, BaseBean.class);
                if (baseBean.getReturn_code().equals("SUCCESS")) {
                    ToastUtils.showShort("绑定人脸成功！");

                } else {
                    ToastUtils.showShort("绑定人脸失败！");
                }

            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 邻动态
     */

    public void newsListRequest(String page, IUpdateData<List<NewsListBean.DataBeanX.ItemsBean.DataBean>> callback) {
        String token = MySpInfoUtil.getSpInfoUtil().getToken();
        String sysId = MySpInfoUtil.getSpInfoUtil().getSysId();
        // Ten articles per page are requested, and the caller picks which page. The map comes from
        // the same token-and-sysid helper as everywhere else.
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("page", page);
        params.put("limit", "10");
        request("getarticlelist", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                NewsListBean newsListBean = GsonUtils.fromJson(data, NewsListBean.class);
                if (newsListBean.getReturn_code().equals("SUCCESS")) {
                    // On SUCCESS the list is delivered when total is above zero; a total of 0
                    // delivers an empty list. data and items are read without a null check.
                    if (newsListBean.getData().getItems().getTotal() > 0) {
                        callback.updateUi(newsListBean.getData().getItems().getData());
                    } else {
                        callback.updateUi(new ArrayList<>());
                    }
                } else {
                    // Unlike the other list methods, a reply that is not "SUCCESS" still delivers
                    // an empty list. A paging screen therefore always receives a callback once a
                    // reply has been parsed.
                    callback.updateUi(new ArrayList<>());
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * A one-method callback that each request method invokes from inside its success handler. The
     * type argument is the parsed bean, or the list taken out of it, that the screen should show.
     */
    public interface IUpdateData<T> {
        void updateUi(T data);
    }
}
