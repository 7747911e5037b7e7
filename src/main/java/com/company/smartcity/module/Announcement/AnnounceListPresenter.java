/*
 * Loads one page of the notice list from the server and hands it to the announcement list activity
 * and its XRecyclerView. The request is a JSON body carrying the stored token and system id, and
 * nothing is sent if either one is blank. Page 1 replaces the list contents and ends a
 * pull-to-refresh, while later pages are appended and end a load-more. When a later page fails,
 * the activity's page counter is stepped back, so the caller's paging and this presenter share
 * that counter.
 */
package com.company.smartcity.module.Announcement;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.home.bean.NoticeListBean;
import com.syvoto.crglib.base.BaseActivity;
import com.syvoto.crglib.base.BasePresenter;
import com.syvoto.crglib.base.IDataCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnounceListPresenter extends BasePresenter {

    /**
     * Held as the concrete activity type so that initRecycleView, updateRecyclerView and the page
     * field can be reached; the constructor's cast throws ClassCastException for any other
     * BaseActivity.
     */
    private AnnounceListActivity activity;

    protected AnnounceListPresenter(BaseActivity activity) {
        super(activity);

        this.activity = (AnnounceListActivity) activity;
    }


    /**
     * pages is 1-based: 1 means a refresh that rebuilds the list, and any other value is appended.
     * When the token or sysId is empty or whitespace-only, neither refreshComplete nor
     * loadMoreComplete is called.
     */
    public void getNoticeListRequest(XRecyclerView mRecyclerView, int pages) {
        String token = MySpInfoUtil.getSpInfoUtil().getToken();
        String sysId = MySpInfoUtil.getSpInfoUtil().getSysId();
        if (StringUtils.isTrimEmpty(token) || StringUtils.isTrimEmpty(sysId)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("method", "getnoticelist");
            object.put("sysid", sysId);
            object.put("token", token);
            object.put("datetimes", "");
            object.put("page", pages);
            // The page size is sent as the string "50", while the page number is sent as an int.
            object.put("limit", "50");
            requestData(object.toString(), new IDataCallBack<String>() {
                @Override
                public void success(String s) {
                    NoticeListBean noticeBean = GsonUtils.fromJson(s, NoticeListBean.class);
                    // A return_code other than "SUCCESS" leaves both the list and the recycler
                    // view's refresh or load-more state as they were.
                    if (noticeBean.getReturn_code().equals("SUCCESS")) {
                        // Missing data, a total of zero or an empty item list marks the list as
                        // having no more pages. An empty page 1 also empties the list and ends the
                        // refresh.
                        if (noticeBean.getData() == null || noticeBean.getData().getTotal() <= 0
                                || noticeBean.getData().getItems() == null
                                || noticeBean.getData().getItems().size() <= 0) {
                            if (pages == 1) {
                                activity.initRecycleView(new ArrayList<>());
                                mRecyclerView.refreshComplete();
                            }
                            // This runs for every page, so after an empty load-more the view stops
                            // offering further pages.
                            mRecyclerView.setNoMore(true);
                            return;
                        }
                        if (pages == 1) {
                            List<NoticeListBean.DataBean.ItemsBean> items = noticeBean.getData().getItems();
                            activity.initRecycleView(items);
                            mRecyclerView.refreshComplete();
                        } else {
                            List<NoticeListBean.DataBean.ItemsBean> items = noticeBean.getData().getItems();
                            activity.updateRecyclerView(items);
                            mRecyclerView.loadMoreComplete();
                        }
                    }
                }

                @Override
                public void fail(Throwable e) {
                    ToastUtils.showShort("网络加载异常！");
                    // The failed page is asked for again by the next load-more.
                    if (pages == 1) {
                        mRecyclerView.refreshComplete();
                    } else {
                        // For example, a failed request for page 3 sets activity.page back to 2.
                        activity.page = pages - 1;
                        mRecyclerView.loadMoreComplete();
                    }
                }
            });
        } catch (JSONException e) {
            // If building the body throws, the request is never sent and only the stack trace is
            // printed.
            e.printStackTrace();
        }
    }


}
