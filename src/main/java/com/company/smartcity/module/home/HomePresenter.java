/*
 * Builds JSON requests for the home screen's backend calls and turns their responses into updates
 * on HomeFragment or into results for a caller's callback. Each request method reads the stored
 * token and sysid, returns without requesting if either is blank, and puts a method name, those
 * credentials and any paging or id values into a JSONObject. That object's string goes to the
 * inherited requestData, and the response string is parsed with Gson into a bean whose return_code
 * must equal SUCCESS before anything is passed on. Banner, news and notice results go straight to
 * the fragment field, while device-token, member-info and region requests report through a
 * supplied callback.
 */
package com.company.smartcity.module.home;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.home.bean.NoticeListBean;
import com.company.smartcity.module.home.bean.RegionInfoBean;
import com.company.smartcity.module.home.model.BannerBean;
import com.company.smartcity.module.home.model.NewsListBean;
import com.company.smartcity.module.login.LoginActivity;
import com.company.smartcity.module.my.bean.MyBean;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BaseBean;
import com.syvoto.crglib.base.BaseFragment;
import com.syvoto.crglib.base.BasePresenter;
import com.syvoto.crglib.base.IDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends BasePresenter {

    /**
     * Set only by the BaseFragment constructor; bannerRequest, newsListRequest and
     * getFirstNoticeRequest call into it from their callbacks.
     */
    private HomeFragment fragment;

    protected HomePresenter ( BaseActivity context ) {
        super ( context );
    }

    protected HomePresenter ( BaseFragment context ) {
        // The fragment's host activity is passed to the base class, and the fragment itself is
        // cast to HomeFragment, so any other fragment type throws ClassCastException here.
        super ( (BaseActivity)context.getActivity () );
        fragment = (HomeFragment) context;
    }


    /**
     * Requests the first banner page and passes every item's image to the fragment to update and
     * start the banner; any non-SUCCESS code clears the stored session and sends the user to
     * login.
     */
    public void bannerRequest(){
        String token = MySpInfoUtil.getSpInfoUtil ().getToken ();
        String sysid = MySpInfoUtil.getSpInfoUtil ().getSysId ();

        // Filled only inside the success callback, which captures it, so the fragment receives the
        // list after the response arrives.
        List<String> imgs = new ArrayList<String> ();

        // StringUtils.isTrimEmpty is true for null, empty or whitespace-only text, so without both
        // credentials no request is sent and no callback ever runs.
        if(!StringUtils.isTrimEmpty ( token ) && !StringUtils.isTrimEmpty ( sysid )){
            JSONObject json = new JSONObject (  );
            try {
                json.put ( "method","getbannerlist" );
                json.put ( "sysid",sysid );
                json.put ( "token" ,token);
                json.put ( "page" ,"1" );
                requestData ( json.toString () , new IDataCallBack<String> (){

                    @Override
                    public void success ( String data ) {
                        BannerBean bannerBean = GsonUtils.fromJson ( data,BannerBean.class );
                        if(bannerBean.getReturn_code ().equals ( "SUCCESS" )){
                            // The banner is updated only when total is above zero and the item
                            // list is non-empty; otherwise it is left as it was.
                            if(bannerBean.getData ().getItems ().getTotal ()>0){
                                if(bannerBean.getData ().getItems ().getData ().size ()>0){

                                    for(BannerBean.DataBeanX.ItemsBean.DataBean dataBean : bannerBean.getData ().getItems ().getData ()){
                                        imgs.add(dataBean.getImage ());
                                    }

                                    fragment.bannerImagesUpdateAndStart ( imgs );
                                }
                            }
                        } else {
                            // A non-SUCCESS reply is treated as an ended session: both stored
                            // values are blanked with commit set to true so they are written
                            // synchronously before the login screen starts, and the host activity
                            // is finished.
                            SPUtils.getInstance ( "smart_info" ).put ( "token", "" ,true);
                            SPUtils.getInstance ( "smart_info" ).put ( "sysid", "",true );
                            ActivityUtils.startActivity ( LoginActivity.class);
                            fragment.getActivity ().finish ();
                        }
                    }

                    @Override
                    public void fail ( Throwable e ) {
                        // A network failure here also leads to login and finishes the activity,
                        // unlike the other requests, which only show a toast.
                        ActivityUtils.startActivity ( LoginActivity.class);
                        fragment.getActivity ().finish ();
                        ToastUtils.showShort ( "网络加载异常！" );
                    }
                }  );
            } catch ( JSONException e ) {
                e.printStackTrace ();
            }
        }
    }

    /**
     * Requests the first page of up to ten articles; on SUCCESS it passes the items' image URLs to
     * updateNews and the whole parsed bean to setHomeNewsListBean.
     */
    public void newsListRequest(){
        String token = MySpInfoUtil.getSpInfoUtil ().getToken ();
        String sysid = MySpInfoUtil.getSpInfoUtil ().getSysId ();

        List<String> imgs = new ArrayList<String> ();

        if(!StringUtils.isTrimEmpty ( token ) && !StringUtils.isTrimEmpty ( sysid )){
            JSONObject json = new JSONObject (  );
            try {
                json.put ( "method","getarticlelist" );
                json.put ( "sysid",sysid );
                json.put ( "token" ,token);
                json.put ( "page" ,"1" );
                json.put ( "limit" ,"10" );
                requestData ( json.toString () , new IDataCallBack<String> (){

                    @Override
                    public void success ( String data ) {
                        NewsListBean newsListBean = GsonUtils.fromJson ( data,NewsListBean.class);
                        if(newsListBean.getReturn_code ().equals ( "SUCCESS" )){
                            // With total at zero no images are collected, yet both fragment calls
                            // below still run, so updateNews receives an empty list.
                            if(newsListBean.getData ().getItems ().getTotal ()>0){

                                for(NewsListBean.DataBeanX.ItemsBean.DataBean dataBean : newsListBean.getData ().getItems ().getData ()){
                                    imgs.add(dataBean.getImage ());
                                }
                            }

                            fragment.updateNews ( imgs );
                            fragment.setHomeNewsListBean ( newsListBean );
                        }
                    }

                    @Override
                    public void fail ( Throwable e ) {
                        ToastUtils.showShort ( "网络加载异常！" );
                    }
                }  );
            } catch ( JSONException e ) {
                e.printStackTrace ();
            }
        }
    }

    /**
     * Requests the first page of notices and passes their items to updateHomeTitleNotice only when
     * return_code is SUCCESS, data is present and total is above zero; otherwise the fragment is
     * not called.
     */
    public void getFirstNoticeRequest(){
        String token = MySpInfoUtil.getSpInfoUtil ().getToken ();
        String sysid = MySpInfoUtil.getSpInfoUtil ().getSysId ();

        if(!StringUtils.isTrimEmpty ( token ) && !StringUtils.isTrimEmpty ( sysid )){
            JSONObject json = new JSONObject (  );
            try {
                json.put ( "method","getnoticelist" );
                json.put ( "sysid",sysid );
                json.put ( "token" ,token);
                json.put ( "datetimes" , "" );
                json.put ( "page" ,"1" );
                json.put ( "limit" ,"10" );
                requestData ( json.toString () , new IDataCallBack<String> (){

                    @Override
                    public void success ( String data ) {
                        NoticeListBean noticeListBean = GsonUtils.fromJson ( data,NoticeListBean.class);
                        if(noticeListBean.getReturn_code ().equals ( "SUCCESS" )){
                            if(noticeListBean.getData () != null ){
                                if(noticeListBean.getData ().getTotal () > 0){
                                    List<NoticeListBean.DataBean.ItemsBean> list = noticeListBean.getData ().getItems ();
                                    fragment.updateHomeTitleNotice ( list );
                                }
                            }
                        }
                    }

                    @Override
                    public void fail ( Throwable e ) {
                        ToastUtils.showShort ( "网络加载异常！" );
                    }
                }  );
            } catch ( JSONException e ) {
                e.printStackTrace ();
            }
        }
    }


    /**
     * Sends the given device token with device_type 1 under the stored credentials;
     * callBack.success is called with an empty string only on SUCCESS, and on any other code or
     * failure the callback is not called.
     */
    public void updateDeviceYouMengToken(String deviceToken, IDataCallBack<String> callBack){
        String token = MySpInfoUtil.getSpInfoUtil ().getToken ();
        String sysid = MySpInfoUtil.getSpInfoUtil ().getSysId ();

        List<String> imgs = new ArrayList<String> ();

        if(!StringUtils.isTrimEmpty ( token ) && !StringUtils.isTrimEmpty ( sysid )){
            JSONObject json = new JSONObject (  );
            try {
                json.put ( "method","update_device_info" );
                json.put ( "sysid",sysid );
                json.put ( "token" ,token);
                json.put ( "device_type","1" );
                json.put ( "device_token" ,deviceToken);
                requestData ( json.toString () , new IDataCallBack<String> (){

                    @Override
                    public void success ( String data ) {
                        BaseBean baseBean = GsonUtils.fromJson ( data,BaseBean.class );
                        if(baseBean.getReturn_code ().equals ( "SUCCESS" )){
                            // The empty string carries no data; reaching success is itself the
                            // result.
                            callBack.success ( "" );
                        }
                    }

                    @Override
                    public void fail ( Throwable e ) {
                        ToastUtils.showShort ( "网络加载异常！" );
                    }
                }  );
            } catch ( JSONException e ) {
                e.printStackTrace ();
            }
        }
    }

    /**
     * Requests the signed-in member's info and hands the parsed MyBean to callBack only when
     * return_code is SUCCESS.
     */
    public void getUserInfo(IDataCallBack<MyBean> callBack){
        String token = MySpInfoUtil.getSpInfoUtil ().getToken ();
        String sysid = MySpInfoUtil.getSpInfoUtil ().getSysId ();

        if(!StringUtils.isTrimEmpty ( token ) && !StringUtils.isTrimEmpty ( sysid )){
            JSONObject json = new JSONObject (  );
            try {
                json.put ( "method","mymemberinfo" );
                json.put ( "sysid",sysid );
                json.put ( "token" ,token);
                requestData ( json.toString () , new IDataCallBack<String> (){

                    @Override
                    public void success ( String data ) {
                        MyBean myBean = GsonUtils.fromJson ( data,MyBean.class );
                        if(myBean.getReturn_code ().equals ( "SUCCESS" )){
                            callBack.success ( myBean );
                        }
                    }

                    @Override
                    public void fail ( Throwable e ) {
                        ToastUtils.showShort ( "网络加载异常！" );
                    }
                }  );
            } catch ( JSONException e ) {
                e.printStackTrace ();
            }
        }
    }

    /**
     * Requests region info for id as given and hands the parsed RegionInfoBean to callBack only
     * when return_code is SUCCESS.
     */
    public void getregioninfo(String id,IDataCallBack<RegionInfoBean> callBack){
        String token = MySpInfoUtil.getSpInfoUtil ().getToken ();
        String sysid = MySpInfoUtil.getSpInfoUtil ().getSysId ();

        if(!StringUtils.isTrimEmpty ( token ) && !StringUtils.isTrimEmpty ( sysid )){
            JSONObject json = new JSONObject (  );
            try {
                json.put ( "method","getregioninfo" );
                json.put ( "sysid",sysid );
                json.put ( "token" ,token);
                json.put ( "id",id );
                requestData ( json.toString () , new IDataCallBack<String> (){

                    @Override
                    public void success ( String data ) {
                        RegionInfoBean regionInfoBean = GsonUtils.fromJson ( data,RegionInfoBean.class );
                        if(regionInfoBean.getReturn_code ().equals ( "SUCCESS" )){
                            callBack.success ( regionInfoBean );

                        }
                    }

                    @Override
                    public void fail ( Throwable e ) {
                        ToastUtils.showShort ( "网络加载异常！" );
                    }
                }  );
            } catch ( JSONException e ) {
                e.printStackTrace ();
            }
        }
    }

}
