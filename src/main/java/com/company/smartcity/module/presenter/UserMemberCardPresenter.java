/*
 * A presenter that turns screen requests into named backend calls for member points, spending
 * records, parking spaces and cars, coupons, points-shop goods, and top-up or coupon payment.
 * Every request method follows the same steps. It starts from the token and sysid map returned by
 * MySpInfoUtil, adds its own keys, and passes an endpoint name, the map and a callback to the
 * inherited request. The success handler parses the JSON string with GsonUtils into a bean. Only
 * when return_code equals "SUCCESS" does it hand data to the caller's IUpdateData. updateUi is
 * called only from success handlers, and most list methods pass an empty list when the response
 * holds no items.
 */
package com.company.smartcity.module.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.coupons.bean.CardPayBean;
import com.company.smartcity.module.coupons.bean.CardRulesBean;
import com.company.smartcity.module.coupons.bean.CardsDetailBean;
import com.company.smartcity.module.coupons.bean.CouponGoodsBean;
import com.company.smartcity.module.coupons.bean.CouponsBean;
import com.company.smartcity.module.coupons.bean.CouponsCodeBean;
import com.company.smartcity.module.coupons.bean.GoodsDetailBean;
import com.company.smartcity.module.my.bean.BonusCateList;
import com.company.smartcity.module.my.bean.ConsumerListBean;
import com.company.smartcity.module.my.bean.GoodsListBean;
import com.company.smartcity.module.my.bean.JiFenDetailBean;
import com.company.smartcity.module.my.bean.MyBalanceBean;
import com.company.smartcity.module.my.bean.MyChargeWxPayBean;
import com.company.smartcity.module.my.bean.ScoreListBean;
import com.company.smartcity.module.smart.bean.MyCarListBean;
import com.company.smartcity.module.smart.bean.MyParkingLotBean;
import com.syvoto.crglib.base.BaseBean;
import com.syvoto.crglib.base.IDataCallBack;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.base.NewBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter bound to a NewBaseActivity whose data type is String; the activity goes to
 * NewBasePresenter, whose request method carries every call in this class, and each response
 * reaches the view through the IUpdateData passed to each method rather than through the activity.
 */
public class UserMemberCardPresenter<A extends NewBaseActivity<String>> extends NewBasePresenter<A>{
private A myActivity;

    /**
     * Callback the view supplies per call; depending on the method, T is a list of items, a whole
     * response bean, a single unwrapped item, or a String whose content may only signal that the
     * call succeeded.
     */
    public interface IUpdateData<T> {
        void updateUi(T data);
    }

    /**
     * The activity is handed to the superclass first, so the inherited request is usable as soon
     * as construction ends, and a reference is also kept in myActivity.
     */
    public UserMemberCardPresenter(A activity) {
        super(activity);
        myActivity = activity;
    }
    /**
     * 获取我的我的积分列表信息
     * @param time
     * @param page
     */
    public void getMyMemberBonusList(String time, String page, IUpdateData<List<ScoreListBean.DataBean.ItemsBean>> iUpdateData) {
        // The map from getToenAndSysidMap is the base for the request; the keys put below are
        // added on top of whatever token and sysid entries it already holds.
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("datetimes", time);
        params.put("page", page);
        // 100 + "" concatenates to the string "100"; the map takes only strings, so every numeric
        // parameter in this class is built the same way.
        params.put("limit", 100 + "");
        request("mymemberbonuslist", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                ScoreListBean bean = GsonUtils.fromJson(data, ScoreListBean.class);
                // A return_code other than "SUCCESS" skips updateUi entirely, so the view keeps
                // whatever it showed before and gets no signal of failure.
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // The && chain short-circuits, so getItems is only read after getData proved
                    // non-null; a missing data object, a null list and a list of size 0 all take
                    // the else branch and the caller gets a new empty ArrayList, letting it clear
                    // its list in one path.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        iUpdateData.updateUi(bean.getData().getItems());
                    } else {
                        iUpdateData.updateUi(new ArrayList<>());
                    }
                }

            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }
    /**
     * 获取我的积分详情信息
     * @param id
     */
    public void getMyMemberBonusDetail(String id, IUpdateData<JiFenDetailBean> iUpdateData) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("id", id);
        request("mymemberbonusinfo", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                // The whole JiFenDetailBean is passed on, not unwrapped, and nothing checks
                // getData here, so the caller must handle a null data object itself.
                JiFenDetailBean bean = GsonUtils.fromJson(data, JiFenDetailBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    iUpdateData.updateUi(bean);
                }

            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }
    /**
     * 获取我的消费记录表
     * @param dateTime
     * @param type
     */
    public void getMyMemberPayList(String dateTime, String type, IUpdateData<List<ConsumerListBean.DataBean.ItemsBean>> iUpdateData) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("datetimes", dateTime);
        // page is fixed at "1" with limit "100", so only the first page is ever requested by this
        // method; the type argument is sent as io_type and dateTime as datetimes.
        params.put("page", 1 + "");
        params.put("limit", 100 + "");
        params.put("io_type", type);
        request("mymemberpaylist", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                ConsumerListBean bean = GsonUtils.fromJson(data, ConsumerListBean.class);
                // Same result rule as the points list: on SUCCESS with items, that list reaches
                // the caller; on SUCCESS without items, an empty list; otherwise no call.
                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        iUpdateData.updateUi(bean.getData().getItems());
                    } else {
                        iUpdateData.updateUi(new ArrayList<>());
                    }
                }

            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }
    /**
     * 获取我的车库信息
     */
    public void getMyMasementAndParkingLot(IUpdateData<List<MyParkingLotBean.DataBean.ItemsBean>> iUpdateData) {
        // No parameters beyond the token map are sent; the endpoint identifies the member from
        // those entries alone.
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        request("mymasementandparkinglot", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                MyParkingLotBean bean = GsonUtils.fromJson(data, MyParkingLotBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // Example: a SUCCESS response whose items list has 2 entries passes those 2 to
                    // updateUi; a SUCCESS response with data null passes an empty list.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        iUpdateData.updateUi(bean.getData().getItems());
                    }else{
                        iUpdateData.updateUi(new ArrayList<>());
                    }
                }

            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 获取我的车辆列表信息
     */
    public void getMyCarList(IUpdateData<List<MyCarListBean.DataBeanX.ItemsBean.DataBean>> iUpdateData) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        request("mymembercarlist", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                // MyCarListBean nests the car list one level deeper than the other beans, at
                // data.items.data, which is why four checks are needed before the list is read.
                MyCarListBean bean = GsonUtils.fromJson(data, MyCarListBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // Each step of the chain is tested before the next getter runs, so a response
                    // missing items or its inner data falls to the empty-list branch instead of
                    // throwing.
                    if (bean.getData() != null && bean.getData().getItems() != null  && bean.getData().getItems().getData()!= null&& bean.getData().getItems().getData().size() > 0) {
                        iUpdateData.updateUi(bean.getData().getItems().getData());
                    }else{
                        iUpdateData.updateUi(new ArrayList<>());
                    }
                }

            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }
    /**
     * 获取免费车辆标准车牌接口车辆绑定 carlicense  车牌号
     */
    public void mybindcaradd(String carlicense, IUpdateData<List<String>> iUpdateData) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // The plate number is sent unchanged under the key carlicense; this method does no format
        // checking of its own.
        params.put("carlicense", carlicense);
        request("mybindcaradd", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // The toast appears before updateUi, and the empty list passed next carries no
                    // data; its only role is to tell the caller that binding succeeded, for
                    // example so it can reload the car list.
                    ToastUtils.showShort("绑定成功！");
                    iUpdateData.updateUi(new ArrayList<>());
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 获取免费车辆标准车牌接口车辆解绑定 id
     */
    public void mybindcardel(String id, IUpdateData<List<String>> iUpdateData) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // The id sent here identifies the binding to remove, under the key id.
        params.put("id", id);
        request("mybindcardel", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {
                BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // As with binding, a short toast and an empty list mark success; a non-SUCCESS
                    // code produces neither.
                    ToastUtils.showShort("解绑成功！");
                    iUpdateData.updateUi(new ArrayList<>());
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    public void unbindMyBasementParkingLot(IUpdateData<List<String>> data) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("id", 0 + "");
        params.put("house_type", 3 + "");
        request("myunbindbasementparkinglot", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {

            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    public void mymemberbalanceinfo(IUpdateData<List<String>> data) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();

        request("mymemberbalanceinfo", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {

            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    public void mymemberbalancelist(IUpdateData<List<String>> data) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        request("mymemberbalancelist", params, new IDataCallBack<String>() {
            @Override
            public void success(String data) {

            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 我的充值
     */
    public void myMemberCardus(IUpdateData<MyBalanceBean.DataBean.ItemsBean> data) {
        // Sent with only the token map; the response's items is a single object rather than a
        // list.
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        request("mymembercardus", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                MyBalanceBean bean = GsonUtils.fromJson(dataJson, MyBalanceBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // Unlike the list methods there is no empty fallback: when data or items is
                    // null the callback is not called at all.
                    if (bean.getData() != null && bean.getData().getItems() != null) {
                        data.updateUi(bean.getData().getItems());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 我的券循环遍历数据
     * @param data
     */
    public void myMemberCardsList(String cardType,IUpdateData<List<CouponsBean.DataBean.ItemsBean>> data) {
        // The cardType argument is sent under status, not card_type; card_type and is_pay go as
        // empty strings, and the request asks for page "1" with limit "200".
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("page", "1");
        params.put("status", cardType);
        params.put("card_type", "");
        params.put("is_pay", "");
        params.put("limit", "200");
        request("mymembercardslist", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                CouponsBean bean = GsonUtils.fromJson(dataJson, CouponsBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // An empty or missing items list yields an empty ArrayList, so a coupon tab
                    // with no entries still receives a callback.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        data.updateUi(bean.getData().getItems());
                    }else{
                        data.updateUi(new ArrayList<>());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 我的券详情页面
     * @param id
     */
    public void mymembercardsinfo(String id,IUpdateData<CouponsCodeBean> data) {
        // Both this method and mymembercardsinfo2 call the same mymembercardsinfo endpoint with
        // the id; this one passes the whole CouponsCodeBean, while the other passes only its
        // items.
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
       params.put("id",id);
        request("mymembercardsinfo", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                CouponsCodeBean bean = GsonUtils.fromJson(dataJson, CouponsCodeBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // Both data and items must be non-null, even though the whole bean is what
                    // gets passed on, so the caller can read getData().getItems() without its own
                    // null check.
                    if (bean.getData() != null && bean.getData().getItems() != null) {
                        data.updateUi(bean);
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }
    /**
     * 我的券详情页面
     * @param id
     */
    public void mymembercardsinfo2(String id,IUpdateData<CouponsCodeBean.DataBean.ItemsBean> data) {
        // Same request as mymembercardsinfo, but the callback type is the unwrapped ItemsBean, for
        // callers that only need the coupon's item fields.
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("id",id);
        request("mymembercardsinfo", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                CouponsCodeBean bean = GsonUtils.fromJson(dataJson, CouponsCodeBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null && bean.getData().getItems() != null) {
                        data.updateUi(bean.getData().getItems());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 积分商城分类列表
     * @param data
     */
    public void cardusbonusshopcatelist(IUpdateData<List<BonusCateList.DataBean.ItemsBean>> data) {
        // Sent with only the token map, so the category list does not depend on any caller input.
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
       request("cardusbonusshopcatelist", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                 BonusCateList bean = GsonUtils.fromJson(dataJson, BonusCateList.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // There is no else branch here: an empty or missing category list leaves the
                    // callback uncalled, unlike the goods list below, which sends an empty list.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        data.updateUi(bean.getData().getItems());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }
    /**
     * 商城产品列表
     * @param cate_id
     * @param data
     */
    public void cardusbonusshopgoodslist(String page,String cate_id,IUpdateData<List<GoodsListBean.DataBean.ItemsBean>> data) {
        // The caller chooses the page and the category; limit is fixed at "12", so a caller paging
        // through goods asks for page 1, then 2, and so on, each with up to 12 items as returned.
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("cate_id",cate_id);
        params.put("page",page);
        params.put("limit",12+"");
        request("cardusbonusshopgoodslist", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                GoodsListBean bean = GsonUtils.fromJson(dataJson, GoodsListBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // A page with no items still calls back with an empty ArrayList, so the caller
                    // always learns that the request finished when return_code is SUCCESS.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        data.updateUi(bean.getData().getItems());
                    }else{
                        data.updateUi(new ArrayList<>());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }
    /**
     * 商品积分详情
     * @param id
     * @param data
     */
    public void cardusbonusshopgoodsinfo(String id,IUpdateData<GoodsDetailBean> data) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("id",id);
        request("cardusbonusshopgoodsinfo", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                // The whole GoodsDetailBean is passed on, but only after data and items were both
                // found non-null.
                GoodsDetailBean bean = GsonUtils.fromJson(dataJson, GoodsDetailBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null && bean.getData().getItems() != null ) {
                        data.updateUi(bean);
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 兑换产品
     * @param data
     */
    public void cardusbonusshopgoodsexchange(String id,IUpdateData<String> data) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // The goods id is the only extra parameter; the response is read as a plain BaseBean
        // because only its return_code is used.
        params.put("id",id);
        request("cardusbonusshopgoodsexchange", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                BaseBean bean = GsonUtils.fromJson(dataJson, BaseBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                        // The String argument carries no data from the response; the call itself
                        // tells the caller the exchange succeeded.
                        data.updateUi("");
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 新版界面获取优惠券列表
     * @param cardType
     * @param data
     */
    public void regioncardslist(String cardType,IUpdateData<List<CouponGoodsBean.DataBean.ItemsBean>> data) {
        // Here cardType is sent as card_type while status and is_pay go empty, the reverse of
        // myMemberCardsList; only page "1" is requested and no limit key is added.
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("status","");
        params.put("card_type",cardType);
        params.put("is_pay","");
        params.put("page","1");
        request("regioncardslist", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                CouponGoodsBean bean = GsonUtils.fromJson(dataJson, CouponGoodsBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // Items present pass through; a SUCCESS response without items gives an empty
                    // list so the coupon grid can be cleared.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        data.updateUi(bean.getData().getItems());
                    }else{
                        data.updateUi(new ArrayList<>());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 免费领取优惠券
     * @param id
     * @param data
     */
    public void synchrfreecards_app(String id,IUpdateData<String> data) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // The coupon id is sent under id; the response is parsed only as a BaseBean.
        params.put("id",id);
        request("synchrfreecards_app", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                BaseBean bean = GsonUtils.fromJson(dataJson, BaseBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // return_msg from the response is passed on, so the caller can show the
                    // server's own message rather than a fixed text.
                    data.updateUi(bean.getReturn_msg());
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }
    /**
     * 优惠券兑换
     * @param id
     * @param data
     */
    public void synchrmycards_app(String id,IUpdateData<String> data) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("id",id);
        request("synchrmycards_app", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                // Parsed as BaseBean; the same id-only request shape as the free-coupon call
                // above, but against synchrmycards_app.
                BaseBean bean = GsonUtils.fromJson(dataJson, BaseBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                        // The String passed carries no response data; only the fact that updateUi
                        // runs signals success.
                        data.updateUi("");
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 获取智慧卡包优惠券详情
     * @param id
     * @param data
     */
    public void regioncardsinfo(String id,IUpdateData<CardsDetailBean.DataBean.ItemsBean> data) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        params.put("id",id);
        // The coupon id is sent under id, and only the items object, not the whole bean, is passed
        // on once data and items are non-null.
        request("regioncardsinfo", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
               CardsDetailBean bean = GsonUtils.fromJson(dataJson, CardsDetailBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    if (bean.getData() != null && bean.getData().getItems() != null) {
                        data.updateUi(bean.getData().getItems());
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     * 获取充值规则列表
     * @param data
     */
    public void cardusrecrulelist(String id,IUpdateData<CardRulesBean> data) {
        // The request body holds only the token map entries.
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        request("cardusrecrulelist", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                CardRulesBean bean = GsonUtils.fromJson(dataJson, CardRulesBean.class);
                if (bean.getReturn_code().equals("SUCCESS")) {
                    // The whole CardRulesBean reaches the caller only when the rule list has at
                    // least one entry; an empty list means no callback.
                    if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                        data.updateUi(bean);
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     *  微信钱包充值，步骤1
     * 微信支付获取
     * @param cardId
     * @param price
     * @param data
     */
    public void cardbalancerec(String cardId,String price,IUpdateData<MyChargeWxPayBean> data) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // The cardId argument is sent under the key ruleid, and price goes as the caller's string
        // without conversion.
        params.put("ruleid",cardId);
        params.put("price",price);
        request("cardbalancerec", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                MyChargeWxPayBean bean = GsonUtils.fromJson(dataJson, MyChargeWxPayBean.class);
                // Unlike most methods here, nothing below return_code is checked before the whole
                // MyChargeWxPayBean is passed on, so the caller must check its payment fields
                // itself.
                if (bean.getReturn_code().equals("SUCCESS")) {
                    data.updateUi(bean);
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    /**
     *  优惠券支付，步骤1
     * @param id
     * @param num
     * @param data
     */
    public void cardspay(String id,String num,IUpdateData<CardPayBean> data) {
        HashMap<String, String> params = MySpInfoUtil.getSpInfoUtil().getToenAndSysidMap();
        // The coupon id and the quantity num are both passed as strings exactly as the caller
        // supplied them.
        params.put("id",id);
        params.put("num",num);
        request("cardspay", params, new IDataCallBack<String>() {
            @Override
            public void success(String dataJson) {
                CardPayBean bean = GsonUtils.fromJson(dataJson, CardPayBean.class);
                if (bean.getReturn_code().equals("SUCCESS") ) {
                    // Besides a SUCCESS code the bean must have a non-null info object; a SUCCESS
                    // response without info leaves the callback uncalled.
                    if(bean.getInfo()!=null)
                    {data.updateUi(bean);}
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }
}
