/*
 * Wraps the repair-request and complaint endpoints as presenter calls that share one pattern. Each
 * call builds a parameter map from the token-and-sysid map and adds its own fields. It sends the
 * map with the endpoint name through the inherited request method, parses the JSON with GsonUtils,
 * and calls IUpdateData only when return_code equals SUCCESS. Repair and complaint calls come in
 * matching pairs that reuse the same beans: RepairRecordBean for lists, RepairDetailBean for
 * details, ReplyRecordBean for reply records and RepairNumBean for counts. List calls deliver an
 * empty list when there are no items, reply-record calls deliver nothing in that case, and edit
 * calls hand back the return code.
 */
package com.company.smartcity.module.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.repair.bean.RepairDetailBean;
import com.company.smartcity.module.repair.bean.RepairNumBean;
import com.company.smartcity.module.repair.bean.RepairRecordBean;
import com.company.smartcity.module.repair.bean.ReplyRecordBean;
import com.syvoto.crglib.base.BaseBean;
import com.syvoto.crglib.base.IDataCallBack;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.base.NewBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A is bound to a raw NewBaseActivity here, unlike the member presenter, which also binds that
 * class's type argument.
 */
public class UserPropertyPresenter<A extends NewBaseActivity> extends NewBasePresenter<A> {
    private A myActivity;

    public UserPropertyPresenter(A activity) {
        super(activity);
        this.myActivity = activity;
    }

    /**
     * 房屋报修记录
     */
    public void repairlist(String datetimes, String page, String status, final IUpdateData<List<RepairRecordBean.DataBean.ItemsBean>> callback) {
        // page and status are passed as strings, and limit is fixed at 100, so each call asks for
        // up to 100 records per page.
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("datetimes", datetimes);
        param.put("page", page);
        param.put("status", status);
        param.put("limit", "100");

        // The endpoint name is the first argument to the inherited request, and the reply arrives
        // in success as a raw JSON string.
        request("repairlist", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                RepairRecordBean bean = GsonUtils.fromJson(data, RepairRecordBean.class);

                // Missing data, missing items and zero items all become a new empty list, so on
                // SUCCESS the callback always receives a non-null list.
                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() == null || bean.getData().getItems() == null || bean.getData().getItems().size() <= 0) {
                        callback.updateUi(new ArrayList<>());
                    } else {
                        callback.updateUi(bean.getData().getItems());
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 添加房屋报修
     */
    public void repairadd(final IUpdateData<List<String>> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("cid", "1");
        param.put("content", "馬桶壞了");
        param.put("image", "");

        request("repairadd", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {


            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 更新房屋报修
     */
    public void repairedit(String id, String status, String content, String image, final IUpdateData<String> callback) {
        // id selects the record, and status, content and image are sent together in one call.
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);
        param.put("status", status);
        param.put("content", content);
        param.put("image", image);

        request("repairedit", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                // Only the return code is read from the reply, so the plain BaseBean is enough to
                // parse it.
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // On SUCCESS the callback receives the return code itself, which at this point
                    // is always the string SUCCESS.
                    callback.updateUi(bean.getReturn_code());
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 房屋报修获取详情
     */
    public void repairinfo(String id, final IUpdateData<RepairDetailBean> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);

        request("repairinfo", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                RepairDetailBean bean = GsonUtils.fromJson(data, RepairDetailBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    // The whole bean goes to the caller rather than just its items, so the caller
                    // reaches the record through getData().getItems().
                    if (bean.getData() != null && bean.getData().getItems() != null) {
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
     * 房屋报修获取回复记录
     */
    public void repairrecordlist(String id, final IUpdateData<List<ReplyRecordBean.DataBean.ItemsBean>> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);

        request("repairrecordlist", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                ReplyRecordBean bean = GsonUtils.fromJson(data, ReplyRecordBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    // Unlike repairlist, an empty or missing item list produces no callback at
                    // all, so a caller waiting for replies gets no update when there are none.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        callback.updateUi(bean.getData().getItems());
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 房屋报修统计数
     */
    public void repairnum(final IUpdateData<RepairNumBean> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // The id sent here is the literal 1, whereas complaintnum takes its id from the caller.
        param.put("id", "1");

        request("repairnum", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                RepairNumBean bean = GsonUtils.fromJson(data, RepairNumBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    // The callback needs both data and items to be present; the caller then reads
                    // the counts from the bean.
                    if (bean.getData() != null && bean.getData().getItems() != null) {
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
     * 投诉记录
     */
    public void complaintlist(String datetimes, String page, String status, final IUpdateData<List<RepairRecordBean.DataBean.ItemsBean>> callback) {
        // Uses the same parameters and fixed limit as repairlist, and the reply is parsed into
        // RepairRecordBean, so both lists share one item type.
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("datetimes", datetimes);
        param.put("page", page);
        param.put("status", status);
        param.put("limit", "100");

        request("complaintlist", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                RepairRecordBean bean = GsonUtils.fromJson(data, RepairRecordBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    // Empty or missing items give an empty list here too, so the callback gets a
                    // non-null list on every SUCCESS reply.
                    if (bean.getData() == null || bean.getData().getItems() == null || bean.getData().getItems().size() <= 0) {
                        callback.updateUi(new ArrayList<>());
                    } else {
                        callback.updateUi(bean.getData().getItems());
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 更新投诉记录
     */
    public void complaintedit(String id, String status, String content, String image, final IUpdateData<String> callback) {
        // Mirrors repairedit field by field; only the endpoint name differs.
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);
        param.put("status", status);
        param.put("content", content);
        param.put("image", image);

        request("complaintedit", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // As in repairedit, the delivered string is the return code, which here can
                    // only be SUCCESS.
                    callback.updateUi(bean.getReturn_code());
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 获取投诉详情
     */
    public void complaintinfo(String id, final IUpdateData<RepairDetailBean> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);

        request("complaintinfo", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                // Complaint details reuse RepairDetailBean, so both detail calls deliver the same
                // bean type.
                RepairDetailBean bean = GsonUtils.fromJson(data, RepairDetailBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null && bean.getData().getItems() != null) {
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
     * 投诉回复记录
     */
    public void complaintrecordlist(String id, final IUpdateData<List<ReplyRecordBean.DataBean.ItemsBean>> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);

        request("complaintrecordlist", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                // Complaint replies parse into the same ReplyRecordBean as repair replies.
                ReplyRecordBean bean = GsonUtils.fromJson(data, ReplyRecordBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    // No items means no callback, matching repairrecordlist.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        callback.updateUi(bean.getData().getItems());
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 房屋投诉统计数
     */
    public void complaintnum(String id, final IUpdateData<RepairNumBean> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);

        request("complaintnum", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                // Complaint counts reuse RepairNumBean, and the whole bean is passed on only when
                // data and items are present.
                RepairNumBean bean = GsonUtils.fromJson(data, RepairNumBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null && bean.getData().getItems() != null) {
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
     * Declared separately from the member presenter's IUpdateData, so the two are distinct types,
     * and a callback written for one cannot be passed to the other.
     */
    public interface IUpdateData<T> {
        void updateUi(T t);
    }
}
