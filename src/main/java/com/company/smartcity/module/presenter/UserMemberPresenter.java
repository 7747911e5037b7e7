/*
 * Wraps the household-member endpoints as presenter calls. Each public method builds a parameter
 * map from the token-and-sysid map kept by MySpInfoUtil, adds its own fields, and sends it under
 * an endpoint name through the inherited request method. It then parses the JSON reply with
 * GsonUtils. Only a reply whose return_code equals SUCCESS reaches the caller's IUpdateData. The
 * list call merges two member groups into one list, while add, edit and delete hand updateUi a
 * null value as a plain completion signal, and edit and delete also show a toast first.
 */
package com.company.smartcity.module.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.membersmanage.bean.HouseMemberInfoBean;
import com.company.smartcity.module.membersmanage.bean.MemberListBean;
import com.syvoto.crglib.base.BaseBean;
import com.syvoto.crglib.base.IDataCallBack;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.base.NewBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Type parameter A is the screen the base presenter works with; C is only the type argument that
 * screen's NewBaseActivity is bound to.
 */
public class UserMemberPresenter<C , A extends NewBaseActivity<C>> extends NewBasePresenter<A> {
    private A myActivity;

    public UserMemberPresenter(A activity) {
        super(activity);
        this.myActivity = activity;
    }

    /**
     * 家庭成员
     */
    public void housememberfllist(final IUpdateData<List<MemberListBean.DataBean.ItemsBean.FamilyBean>> callback) {
        // The request carries only the stored token and sysid entries; no paging or filter fields
        // are added.
        request("housememberfllist", MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap(), new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                MemberListBean bean = GsonUtils.fromJson(data, MemberListBean.class);
                // A reply whose code is not SUCCESS ends here, and updateUi is not called at all.
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // An empty list is delivered when data or items is missing, or when both
                    // family and tenant are empty.
                    if (bean.getData() == null || bean.getData().getItems() == null || (bean.getData().getItems().getFamily().size() <= 0 && bean.getData().getItems().getTenant().size() <= 0)) {
                        callback.updateUi(new ArrayList<>());
                    } else {
                        // Family members come first and tenants follow, each in reply order. For
                        // example, 2 family members and 1 tenant give a 3-item list with items 0
                        // and 2 flagged as first.
                        List<MemberListBean.DataBean.ItemsBean.FamilyBean> info = new ArrayList<>();
                        for (int i = 0; i < bean.getData().getItems().getFamily().size(); i++) {
                            // The first member of each group is flagged, on the parsed bean itself.
                            if (i == 0) {
                                bean.getData().getItems().getFamily().get(0).setFirst(true);
                            }

                            info.add(bean.getData().getItems().getFamily().get(i));
                        }
                        for (int i = 0; i < bean.getData().getItems().getTenant().size(); i++) {
                            bean.getData().getItems().getTenant().get(i).setFirst(i == 0);
                            info.add(bean.getData().getItems().getTenant().get(i));
                        }

                        callback.updateUi(info);
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 新增成员
     */
    public void housememberadd(String mobile, String realname, String member_type, final IUpdateData<List<String>> callback) {
        // The three fields are added on top of the token and sysid entries, so they travel with
        // the same credentials; HashMap.put replaces any key of the same name already present.
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("mobile", mobile);
        param.put("realname", realname);
        param.put("member_type", member_type);

        request("housememberadd", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // A null value stands for completion; the List<String> type argument carries
                    // no data for this call.
                    callback.updateUi(null);
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 编辑成员
     */
    public void housememberedit(String id, String mobile, String realname, String member_type, String is_exchange, String is_consume, final IUpdateData<List<String>> callback) {
        // is_exchange and is_consume are passed through as the given strings; their format is left
        // to the caller.
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);
        param.put("mobile", mobile);
        param.put("realname", realname);
        param.put("member_type", member_type);
        param.put("is_exchange", is_exchange);
        param.put("is_consume", is_consume);

        request("housememberedit", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    ToastUtils.showShort("保存成功");
                    callback.updateUi(null);
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 成员详情
     */
    public void housememberinfo(String id, final IUpdateData<HouseMemberInfoBean> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);

        request("housememberinfo", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                HouseMemberInfoBean bean = GsonUtils.fromJson(data, HouseMemberInfoBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // The bean is forwarded whole only when both data and items are present;
                    // otherwise no callback happens even on SUCCESS.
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
     * 删除成员
     */
    public void housememberdel(String id, final IUpdateData<List<String>> callback) {
        HashMap<String, String> param = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        param.put("id", id);

        request("housememberdel", param, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // The toast is shown before the callback, and only on a SUCCESS reply.
                    ToastUtils.showShort("删除成功");
                    callback.updateUi(null);
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }


    /**
     * Single-method callback through which every request here hands back its result, which is a
     * list, a bean or null depending on the call.
     */
    public interface IUpdateData<T> {
        void updateUi(T t);
    }

}
