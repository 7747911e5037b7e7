/*
 * Fetches notice or article detail on behalf of AnnounceDetailActivity. Both methods read the
 * token and sysid from MySpInfoUtil and silently skip the request if either is blank. Otherwise
 * they build a JSON body whose "method" value picks the endpoint and send it through
 * BasePresenter.requestData. A successful response is parsed into AnnounceDetailBean. When
 * return_code is SUCCESS and the content is non-blank, the item's content, title, creator and
 * creation time are pushed to the activity. A transport failure shows a toast.
 */
package com.company.smartcity.module.Announcement;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.Announcement.bean.AnnounceDetailBean;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BasePresenter;
import com.syvoto.crglib.base.IDataCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnounceDetailPresenter  extends BasePresenter{

    private AnnounceDetailActivity activity;

    protected AnnounceDetailPresenter(BaseActivity context) {
        super(context);
        // The constructor parameter is typed BaseActivity, but the cast means only an
        // AnnounceDetailActivity may be passed.
        activity = (AnnounceDetailActivity) context;
    }

    public void getNoticeDetailRequest(int id) {
        String token = MySpInfoUtil.getSpInfoUtil().getToken();
        String sysId = MySpInfoUtil.getSpInfoUtil().getSysId();
        // isTrimEmpty treats null, "" and whitespace-only strings as blank. A missing login leaves
        // the detail screen empty with no message.
        if(StringUtils.isTrimEmpty(token) ||StringUtils.isTrimEmpty(sysId)){
            return;
        }
        JSONObject json = new JSONObject();
        try {

            // The body looks like {"method":"getnoticeinfo","sysid":…,"token":…,"articleid":42},
            // with the id sent as a JSON number.
            json.put("method", "getnoticeinfo");
            json.put("sysid", sysId);
            json.put("token", token);
            json.put("articleid", id);
            requestData(json.toString(), new IDataCallBack<String>() {
                @Override
                public void success(String data) {
                    AnnounceDetailBean announceDetailBean = GsonUtils.fromJson(data, AnnounceDetailBean.class);
                    // A non-SUCCESS code, or blank content, ends here without updating the view or
                    // showing a toast.
                    if (announceDetailBean.getReturn_code().equals("SUCCESS")) {
                        String content = announceDetailBean.getData().getItems().getContent();
                        if (!StringUtils.isTrimEmpty(content)) {
                            activity.updateContent(content, announceDetailBean.getData().getItems().getTitle(),
                                    announceDetailBean.getData().getItems().getCreate_user(),
                                    announceDetailBean.getData().getItems().getCreate_time());
                        }
                    }
                }

                @Override
                public void fail(Throwable e) {
                    ToastUtils.showShort("加载数据异常！");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Identical to getNoticeDetailRequest except for the "getarticleinfo" method value. Its
     * response is parsed with the same AnnounceDetailBean shape.
     */
    public void getArticleInfo(int id) {
        String token = MySpInfoUtil.getSpInfoUtil().getToken();
        String sysId = MySpInfoUtil.getSpInfoUtil().getSysId();
        if(StringUtils.isTrimEmpty(token) ||StringUtils.isTrimEmpty(sysId)){
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("method", "getarticleinfo");
            json.put("sysid", sysId);
            json.put("token", token);
            json.put("articleid", id);
            requestData(json.toString(), new IDataCallBack<String>() {
                @Override
                public void success(String data) {
                    AnnounceDetailBean announceDetailBean = GsonUtils.fromJson(data, AnnounceDetailBean.class);
                    if (announceDetailBean.getReturn_code().equals("SUCCESS")) {
                        String content = announceDetailBean.getData().getItems().getContent();
                        if (!StringUtils.isTrimEmpty(content)) {
                            activity.updateContent(content, announceDetailBean.getData().getItems().getTitle(),
                                    announceDetailBean.getData().getItems().getCreate_user(),
                                    announceDetailBean.getData().getItems().getCreate_time());
                        }
                    }
                }

                @Override
                public void fail(Throwable e) {
                    ToastUtils.showShort("加载数据异常！");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
