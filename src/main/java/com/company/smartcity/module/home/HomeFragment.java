/*
 * Drives the home screen: it builds a presenter around itself, starts the banner, news and
 * first-notice requests, and offers public methods that fill the banner, a horizontal news list
 * and a notice tip line. A Handler rotates notice titles every 3000 ms by advancing the static
 * noticeIndex and re-posting itself, and tapping the tip line opens the notice at that same index.
 * One click handler routes the tiles to other screens. The support tile chains two presenter calls
 * to fetch a phone number before it shows the dial box.
 */
package com.company.smartcity.module.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.ConstValues;
import com.company.smartcity.base.utils.SysUtil;
import com.company.smartcity.module.Announcement.AnnounceDetailActivity;
import com.company.smartcity.module.Announcement.AnnounceListActivity;
import com.company.smartcity.module.MyHouse.MyHouseManageActivity;
import com.company.smartcity.module.home.bean.NoticeListBean;
import com.company.smartcity.module.home.bean.RegionInfoBean;
import com.company.smartcity.module.home.model.NewsListBean;
import com.company.smartcity.module.login.WebViewActivity;
import com.company.smartcity.module.my.bean.MyBean;
import com.company.smartcity.module.repair.RepairActivity;
import com.company.smartcity.module.service.ServicePaymentActivity;
import com.company.smartcity.module.smart.SmartVisitorRecordActivity;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.BaseFragment;
import com.syvoto.crglib.base.IDataCallBack;
import com.syvoto.crglib.utils.ImageUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Message what value for the notice rotation; the handler ignores every other value.
     */
    public static final int UPDATE_PUBLIC_NOTICE_FLAG = 1;
    /**
     * Delay in milliseconds between title changes: with three notices, each title shows for 3000
     * ms and a full cycle takes 9000 ms.
     */
    public static final int UPDATE_PUBLIC_NOTICE_DURATION = 3000;
    @BindView(R.id.online_phone)
    TextView onLinePhoneTv;
    @BindView(R.id.dial_container)
    ConstraintLayout dialContainer;
    /**
     * Only the support tile's region lookup fills this, and dial_ok refuses to dial while it is
     * blank.
     */
    String onLinePhoneNumber = "";
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Static, so every HomeFragment instance shares this position and it survives recreation; both
     * the rotation and tip-line taps read it.
     */
    private static int noticeIndex = 0;

    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;

    CommonAdapter<NewsListBean.DataBeanX.ItemsBean.DataBean> adapter;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_tips_content)
    TextView tvTipsContent;

    HomePresenter presenter;

    NewsListBean newsListBean;

    /**
     * Only updateHomeTitleNotice sets this, and only with a non-empty list; it stays null until
     * then, which the tip-line click checks for.
     */
    List<NoticeListBean.DataBean.ItemsBean> noticeListItemBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onInitView(View view) {
        // onInitData and the click handlers call presenter, so they rely on this assignment having
        // happened first.
        presenter = new HomePresenter(this);
        // Posting through the banner runs the token upload 2000 ms later on the main thread. The
        // upload is skipped when the stored token is null, and its success and failure are both
        // ignored.
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {
                //更新友盟token
                String youMengToken = SPUtils.getInstance("smart_info").getString("you_meng_token");
                if (youMengToken != null) {
                    LogUtils.e("youmeng token obtained");
                    presenter.updateDeviceYouMengToken(youMengToken, new IDataCallBack<String>() {

                        @Override
                        public void success(String entity) {
                        }

                        @Override
                        public void fail(Throwable e) {
                        }
                    });
                }
            }
        }, 2000);
    }

    /**
     * The positive button has no action of its own, so pressing it only closes the dialog.
     */
    void showAlertDialog(String token) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.alert_test, null);
        TextView tokenTv = view.findViewById(R.id.token_test);
        tokenTv.setText(token);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle("友盟token:").setView(view).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create();
        dialog.show();
    }

    @Override
    protected void onInitData() {
        // 请求轮播数据
        presenter.bannerRequest();
        // The requests are started back to back; nothing here waits for one before starting the
        // next.
        presenter.newsListRequest();

        //获取首页 tips 第一条消息标题
        presenter.getFirstNoticeRequest();
    }

    public void bannerImagesUpdateAndStart(List<String> images) {
        //设置图片加载器
        banner.setImages(images)
                .setImageLoader(new GlideImageLoader())
                .start();
        //开始自动轮播
        banner.startAutoPlay();
        // The listener body is empty, so tapping a banner page has no effect.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    public void updateNews(List<String> newStrs) {
    }

    /**
     * Hands the innermost list to initRecycleView only when data and items are both non-null; the
     * list itself is passed on even if it is null.
     */
    public void setHomeNewsListBean(NewsListBean newsListBean) {
        this.newsListBean = newsListBean;
        if (newsListBean.getData() != null) {
            if (newsListBean.getData().getItems() != null) {
                if (newsListBean.getData().getItems() != null) {
                    initRecycleView(newsListBean.getData().getItems().getData());
                }
            }
        }
    }

    /**
     * dial_container is bound here but has no case below, so a tap on the box runs nothing.
     * Binding a listener still makes the box clickable, so the tap does not pass through to views
     * beneath it.
     */
    @OnClick({R.id.cancel_dial, R.id.v_smart_visitor, R.id.v_smart_repair, R.id.v_smart_pay, R.id.v_smart_house, R.id.tv_tips_content, R.id.tv_community_more, R.id.tv_public_notice_more, R.id.dial_ok, R.id.dial_container, R.id.tv_news_more, R.id.cl_kefu_module, R.id.cl_people_module, R.id.cl_business, R.id.cl_gong_gao})
    public void myOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_community_more://小区风采点击更多
                ToastUtils.showShort("没有更多了");
                break;
            case R.id.tv_public_notice_more://公告点击更多
            case R.id.cl_gong_gao:
                ActivityUtils.startActivity(AnnounceListActivity.class);
                break;
            // Dialing needs a non-blank number from the support lookup. The box is hidden and the
            // dialer opened only if the box was showing, so a second tap does nothing.
            case R.id.dial_ok:
                if (StringUtils.isTrimEmpty(onLinePhoneNumber)) {
                    ToastUtils.showShort("暂未获取到客服号码");
                    return;
                }
                if (dialContainer.getVisibility() == View.VISIBLE) {
                    dialContainer.setVisibility(View.GONE);
                    PhoneUtils.dial(onLinePhoneNumber);
                }
                break;
            case R.id.cancel_dial:
                if (dialContainer.getVisibility() == View.VISIBLE) {
                    dialContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_news_more:
                ActivityUtils.startActivity(NewsListActivity.class);
                break;
            // Two calls are chained here: user info gives the rid, and the region lookup with that
            // rid gives the phone number. A null on the region path, or a failure in either call,
            // leaves the number and the box unchanged.
            case R.id.cl_kefu_module:
                presenter.getUserInfo(new IDataCallBack<MyBean>() {
                    @Override
                    public void success(MyBean entity) {
                        if (entity != null) {
                            if (entity.getData().getItems().getRid() != null) {
                                //先拿到 rid 请求客服号码，号码存在时显示拨号框
                                presenter.getregioninfo(entity.getData().getItems().getRid(), new IDataCallBack<RegionInfoBean>() {
                                    @Override
                                    public void success(RegionInfoBean entity) {
                                        if (entity != null) {
                                            if (entity.getData() != null) {
                                                if (entity.getData().getItems() != null) {
                                                    if (entity.getData().getItems().getTelphone() != null) {
                                                        //赋值客服号码
                                                        onLinePhoneNumber = entity.getData().getItems().getTelphone();
                                                        // The number text is set only when the box goes from
                                                        // GONE to VISIBLE. If the box is already showing,
                                                        // only the stored number changes.
                                                        if (dialContainer.getVisibility() == View.GONE) {
                                                            dialContainer.setVisibility(View.VISIBLE);
                                                            onLinePhoneTv.setText(onLinePhoneNumber);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void fail(Throwable e) {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                });

                break;
            case R.id.cl_people_module://业主电话
                // Both web tiles open WebViewActivity with a single type extra taken from
                // ConstValues.WebViewType.
                Intent intentcommon = new Intent(getContext(), WebViewActivity.class);
                intentcommon.putExtra("type", ConstValues.WebViewType.USER_PHONE.getType());
                startActivity(intentcommon);
                break;
            case R.id.cl_business://周边商家
                Intent intentBusiness = new Intent(getContext(), WebViewActivity.class);
                intentBusiness.putExtra("type", ConstValues.WebViewType.NEAR_BUSINESS.getType());
                startActivity(intentBusiness);
                break;
            // Opens the notice whose title the rotation is showing, because both use noticeIndex.
            // The id must parse as an int, or parseInt throws. Before any list arrives, the tap
            // does nothing.
            case R.id.tv_tips_content:
                if (noticeListItemBeans != null) {
                    if (noticeListItemBeans.size() > 0) {
                        if (noticeIndex < noticeListItemBeans.size()) {
                            Intent intent = new Intent(getActivity(), AnnounceDetailActivity.class);
                            intent.putExtra("id", Integer.parseInt(noticeListItemBeans.get(noticeIndex).getId()));
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.v_smart_visitor://智慧访客
                ActivityUtils.startActivity(SmartVisitorRecordActivity.class);
                break;
            case R.id.v_smart_house:
                ActivityUtils.startActivity(MyHouseManageActivity.class);
                break;
            case R.id.v_smart_pay:
                ActivityUtils.startActivity(ServicePaymentActivity.class);
                break;
            case R.id.v_smart_repair:
                ActivityUtils.startActivity(RepairActivity.class);
                break;
        }
    }


    /**
     * Each call builds a new horizontal layout manager and a new adapter over the given list,
     * replacing any earlier ones.
     */
    public void initRecycleView(List<NewsListBean.DataBeanX.ItemsBean.DataBean> dataBeans) {
        // 创建布局管理
        final LinearLayoutManager layoutManager = new
                LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // 设置adapter
        adapter = new CommonAdapter<NewsListBean.DataBeanX.ItemsBean.DataBean>(getContext(), R.layout.home_news_item, dataBeans, 0) {
            @Override
            public void convert(final ViewHolder holder, final NewsListBean.DataBeanX.ItemsBean.DataBean bean) {
                final ImageView newsImg = holder.getView(R.id.iv_news_img);
                ImageUtils.loadImage(getContext(), bean.getImage(), newsImg);
                // Opens the detail screen with the item's id parsed as an int and type "2",
                // whereas the tip-line tap sends no type extra.
                newsImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AnnounceDetailActivity.class);
                        intent.putExtra("id", Integer.parseInt(bean.getId()));
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * 更新公共消息提示
     *
     * @param tipStr
     */
    public void updateHomeFirstNotice(String tipStr) {
        // Once rotation runs, the handler overwrites this text with notice titles.
        tvTipsContent.setText(tipStr);
    }

    /**
     * 更新公共标题提示消息
     *
     * @param noticeListBeans
     */
    public void updateHomeTitleNotice(List<NoticeListBean.DataBean.ItemsBean> noticeListBeans) {
        // A null or empty list is ignored: the previous list stays and no message is queued.
        // Otherwise the first title change comes 3000 ms later.
        if (noticeListBeans != null) {
            if (noticeListBeans.size() > 0) {
                noticeListItemBeans = noticeListBeans;
                myHandler.sendEmptyMessageDelayed(UPDATE_PUBLIC_NOTICE_FLAG, UPDATE_PUBLIC_NOTICE_DURATION);
            }
        }
    }


    /**
     * Each rotation message advances noticeIndex, shows that title and queues the next message, so
     * the loop runs until pending messages are removed.
     */
    private class MyHandler extends Handler {
        WeakReference<HomeFragment> mFragmentReference;

        MyHandler(HomeFragment fragment) {
            mFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // A cleared reference means the fragment is gone, so the message is dropped and no
            // further one is queued.
            final HomeFragment fragment = mFragmentReference.get();
            if (fragment == null) {
                return;
            }
            if (msg.what == UPDATE_PUBLIC_NOTICE_FLAG) {
                // With three notices and the index at 2, it becomes 3, which is not below the
                // size, so it resets to 0. An index of 5 left by an earlier, longer list also
                // resets to 0. Messages are queued only after a non-empty list is stored, which is
                // why the size can be read here.
                noticeIndex++;
                if (noticeIndex >= noticeListItemBeans.size()) {
                    noticeIndex = 0;
                }
                if (noticeListItemBeans != null) {
                    if (noticeListItemBeans.size() > 0) {
                        //轮播
                        tvTipsContent.setText(noticeListItemBeans.get(noticeIndex).getTitle());
                        if (noticeIndex < noticeListItemBeans.size()) {
                            tvTipsContent.setText(noticeListItemBeans.get(noticeIndex).getTitle());
                            myHandler.sendEmptyMessageDelayed(UPDATE_PUBLIC_NOTICE_FLAG, UPDATE_PUBLIC_NOTICE_DURATION);
                        } else {
                            noticeIndex = 0;
                            tvTipsContent.setText(noticeListItemBeans.get(noticeIndex).getTitle());
                            myHandler.sendEmptyMessageDelayed(UPDATE_PUBLIC_NOTICE_FLAG, UPDATE_PUBLIC_NOTICE_DURATION);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume hands the current top activity to SysUtil.startPushNotifyActivity; the call
        // is skipped when ActivityUtils finds none.
        if(ActivityUtils.getTopActivity()!=null){
            SysUtil.startPushNotifyActivity(ActivityUtils.getTopActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the notice rotation with the view; a new view starts it again through onInitData.
        myHandler.removeCallbacksAndMessages(null);
    }
}
