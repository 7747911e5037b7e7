/*
 * Wraps the house, repair, complaint and user-profile endpoints. Every public method starts from
 * the session map of getToenAndSysidMap, adds or merges its own parameters, sends them through the
 * inherited request, and parses the JSON reply with GsonUtils. Several methods take both the
 * action name and the parameter map from the caller, so one method serves any endpoint whose reply
 * fits its bean. Most methods call back only on a "SUCCESS" return_code and never from the fail
 * path. The two scoring methods call back either way with a message string, bindHouse toasts a
 * refusal, and the item-list methods skip the callback when the list is empty.
 */
package com.company.smartcity.module.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.MyHouse.bean.BuildListBean;
import com.company.smartcity.module.MyHouse.bean.BuildTypeBean;
import com.company.smartcity.module.MyHouse.bean.HouseBean;
import com.company.smartcity.module.MyHouse.bean.UnitBean;
import com.company.smartcity.module.my.bean.MyBean;
import com.company.smartcity.module.repair.bean.RepairTypeBean;
import com.syvoto.crglib.base.BaseBean;
import com.syvoto.crglib.base.IDataCallBack;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.base.NewBasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A is passed to the base presenter, which runs every request below.
 */
public class UserHousePresenter<C, A extends NewBaseActivity<C>> extends NewBasePresenter<A> {
    private A myActivity;
    /**
     * Callback for the methods below; it is only ever reached from a success path, never from
     * fail.
     */
    public interface IupdateData<T> {
        void updateUi(T data);
    }

    public UserHousePresenter(A activity) {
        super(activity);
        this.myActivity = activity;
    }

    /**
     * 物业类型/水电气费
     * @param callback
     */
    public void regioncategorysmalllist(String type,final IupdateData<List<RepairTypeBean.DataBean.ItemsBean>> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // The type value is forwarded unchanged under the key type; the caller picks which
        // category list comes back.
        map.put("type",type);

        request("regioncategorysmalllist", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                RepairTypeBean bean = GsonUtils.fromJson(data, RepairTypeBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null) {
                        // A missing or empty item list produces no callback, so a caller filling a
                        // picker gets no signal in that case.
                        if(bean.getData().getItems() != null && bean.getData().getItems().size() > 0){
                            callback.updateUi(bean.getData().getItems());
                        }
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    public void repairadd(String cid, String content, String image,final IupdateData<BaseBean> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.put("cid", cid);
        map.put("content", content);
        // The image is sent as a single string value exactly as given.
        map.put("image", image);

        request("repairadd", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);

                // Only success reaches the callback; a refused submission is dropped here, unlike
                // bindHouse, which toasts the server message.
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
     * Same parameters and handling as repairadd, sent to the complaintadd action.
     */
    public void complaintadd(String cid, String content, String image,final IupdateData<BaseBean> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.put("cid", cid);
        map.put("content", content);
        map.put("image", image);

        request("complaintadd", map, new IDataCallBack<String>() {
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
     * 我的房屋/楼栋列表
     * @param action
     * @param subMap
     * @param callback
     */
    public void getHouseBuildingList(String action, Map<String, String> subMap, final IupdateData<List<BuildListBean.DataBean.ItemsBean>> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // subMap is merged after the session fields, so a key present in both takes the caller's
        // value; for example, a subMap holding its own token replaces the stored one.
        map.putAll(subMap);

        // Because the action comes from the caller, the reply must still parse as BuildListBean
        // for its items to be delivered.
        request(action, map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BuildListBean bean = GsonUtils.fromJson(data, BuildListBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null) {
                        // No callback when the list is missing or empty, so the caller keeps
                        // whatever it showed before.
                        if(bean.getData().getItems() != null && bean.getData().getItems().size() > 0){
                            callback.updateUi(bean.getData().getItems());
                        }
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 楼栋类型
     * @param callback
     */
    public void getBuildingDict(String rid,final IupdateData<BuildTypeBean> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.put("rid",rid);

        // The rid value is sent under rid to the get_building_dict action.
        request("get_building_dict", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BuildTypeBean bean = GsonUtils.fromJson(data, BuildTypeBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null) {
                        // Unlike the list methods, a non-null but empty item list still calls back
                        // with the whole bean.
                        if(bean.getData().getItems() != null ){
                            callback.updateUi(bean);
                        }
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }


    /**
     * 我的房屋/单元列表
     * @param action
     * @param subMap
     * @param callback
     */
    public void getHouseUnitList(String action, Map<String, String> subMap, final IupdateData<List<UnitBean.DataBean.ItemsBean>> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // Same merge order as getHouseBuildingList: caller entries win over session entries with
        // the same key.
        map.putAll(subMap);

        request(action, map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                UnitBean bean = GsonUtils.fromJson(data, UnitBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null) {
                        // Items are delivered only when there is at least one unit; otherwise no
                        // callback happens.
                        if(bean.getData().getItems() != null && bean.getData().getItems().size() > 0){
                            callback.updateUi(bean.getData().getItems());
                        }
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 我的房屋/房屋列表
     * @param action
     * @param subMap
     * @param callback
     */
    public void getHouseList(String action, Map<String, String> subMap, final IupdateData<List<HouseBean.DataBean.ItemsBean>> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // Same caller-chosen action and merge order as the building and unit lists.
        map.putAll(subMap);

        request(action, map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                HouseBean bean = GsonUtils.fromJson(data, HouseBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null) {
                        // Items are delivered only when there is at least one house; otherwise no
                        // callback happens.
                        if(bean.getData().getItems() != null && bean.getData().getItems().size() > 0){
                            callback.updateUi(bean.getData().getItems());
                        }
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 绑定房屋-获取手机验证码
     * @param action
     * @param subMap
     * @param callback
     */
    public void getPhoneVertifiy(String action, Map<String, String> subMap, final IupdateData<String> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.putAll(subMap);

        // The reply body is not read and callback is never called, so the caller gets no result
        // from this request.
        request(action, map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {

            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }



    /**
     * 绑定房屋-点击确定，邀请口令或房号绑定
     * @param action
     * @param subMap
     * @param callback
     */
    public void bindHouse(String action, Map<String, String> subMap, final IupdateData<BaseBean> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.putAll(subMap);

        // The action and its fields come from the caller, so the same method serves each binding
        // route the caller sends.
        request(action, map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    callback.updateUi(bean);
                }else {
                    // On any reply other than SUCCESS, the server's return_msg is shown as a short
                    // toast and callback is not called.
                    ToastUtils.showShort(bean.getReturn_msg());
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 获取当前用户信息
     * @param callback
     */
    public void getUserInfo(final IupdateData<MyBean> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // Only the session fields are sent; the user is identified by them alone.
        request("mymemberinfo", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                MyBean bean = GsonUtils.fromJson(data, MyBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    if(bean.getData() != null){
                        // The bean is delivered only when both data and its items are non-null; an
                        // empty items value still counts.
                        if(bean.getData().getItems()!=null){
                            callback.updateUi(bean);
                        }
                    }
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 评价物业维修
     * @param id
     * @param score
     * @param content
     * @param callback
     */
    public void repairscore(String id, String score, String content,final IupdateData<String> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.put("id", id);
        map.put("score", score);
        map.put("content", content);

        // The callback gets a message string either way: a fixed success text, or the server's
        // return_msg on refusal, so it cannot tell the two outcomes apart by type alone.
        request("repairscore", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    callback.updateUi("评价成功");
                }else {
                    callback.updateUi(bean.getReturn_msg());
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

    /**
     * 评价意见
     * @param id
     * @param score
     * @param content
     * @param callback
     */
    public void complaintscore(String id, String score, String content, final IupdateData<String> callback) {
        HashMap<String, String> map = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        map.put("id", id);
        map.put("score", score);
        map.put("content", content);

        // Mirrors repairscore for complaints: the same three fields, sent to complaintscore, with
        // the same message-either-way callback.
        request("complaintscore", map, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);

                if (bean.getReturn_code().equals("SUCCESS")) {
                    callback.updateUi("评价成功");
                }else {
                    callback.updateUi(bean.getReturn_msg());
                }
            }

            @Override
            public void fail(Throwable error) {

            }
        });
    }

}
