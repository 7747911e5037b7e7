/*
 * Shows a paged, pull-to-refresh list of news items in an XRecyclerView, each row opening
 * AnnounceDetailActivity for its item. onInitData asks UserSmartPresenter for page 1 and builds
 * the list once that page arrives. Refresh rebuilds the list from page 1 and load-more appends the
 * next page, with the current page number kept in the page field and sent as a string.
 */
package com.company.smartcity.module.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.company.smartcity.R;
import com.company.smartcity.module.Announcement.AnnounceDetailActivity;
import com.company.smartcity.module.home.model.NewsListBean;
import com.company.smartcity.module.presenter.UserSmartPresenter;
import com.syvoto.crglib.base.BaseAdapter.ViewHolder;
import com.syvoto.crglib.base.BaseAdapter.recyclerview.CommonAdapter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class NewsListActivity extends NewBaseActivity {

    @BindView(R.id.xrecycle)
    XRecyclerView xRecyclerView;

    /**
     * Replaced by each call to initRecycleView; updateRecyclerView appends to whichever adapter is
     * current.
     */
    CommonAdapter<NewsListBean.DataBeanX.ItemsBean.DataBean> adapter;

    /**
     * Page number most recently requested, starting at 1.
     */
    int page = 1;

    @Override
    protected int getLayoutId () {
        return R.layout.activity_news_list;
    }

    @Override
    protected void onInitData () {
        // The presenter created here is reused by the refresh and load-more listeners for their
        // requests.
        presenter = new UserSmartPresenter<> ( this );
        ((UserSmartPresenter)presenter).newsListRequest ( page+"", new UserSmartPresenter.IUpdateData< List<NewsListBean.DataBeanX.ItemsBean.DataBean> >() {
            @Override
            public void updateUi ( List<NewsListBean.DataBeanX.ItemsBean.DataBean> list ) {
                initRecycleView( list );
            }
        } );
    }

    /**
     * Each call sets a new vertical layout manager, a new adapter over list and a new loading
     * listener, so refresh replaces the whole list rather than adding to it.
     */
    public void initRecycleView(List<NewsListBean.DataBeanX.ItemsBean.DataBean> list) {
        LinearLayoutManager manager = new LinearLayoutManager(NewsListActivity.this,LinearLayoutManager.VERTICAL,false);

        xRecyclerView.setLayoutManager(manager);

        adapter = new CommonAdapter<NewsListBean.DataBeanX.ItemsBean.DataBean> (this,R.layout.news_list_item,list,0){
            @Override
            public void convert ( ViewHolder holder, NewsListBean.DataBeanX.ItemsBean.DataBean bean ) {
                ImageView img = holder.getView (R.id.img);
                ImageUtils.loadImage (NewsListActivity.this,bean.getImage (),img);

                TextView tvTitle = holder.getView (R.id.title);
                // Appending an empty string turns a null title into the text null instead of
                // passing null to setText; the creation time below is handled the same way.
                tvTitle.setText (bean.getTitle ()+"");

                TextView timeText = holder.getView (R.id.create_time);
                timeText.setText (bean.getCreate_time ()+"");

                LinearLayout linearLayout = holder.getView (R.id.container);
                linearLayout.setOnClickListener ( new View.OnClickListener (){
                    @Override
                    public void onClick ( View v ) {
                        Intent intent = new Intent ( NewsListActivity.this, AnnounceDetailActivity.class );
                        // The item id is a string parsed with Integer.parseInt, so a non-numeric
                        // id throws NumberFormatException when the row is tapped.
                        intent.putExtra ("id",Integer.parseInt (bean.getId ()));
                        intent.putExtra ("type","2");
                        startActivity ( intent );
                    }
                } );
            }
        };

        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1 in place of the list, so the next load-more asks for
                // page 2.
                page = 1;
                ((UserSmartPresenter)presenter).newsListRequest ( page+"", new UserSmartPresenter.IUpdateData< List<NewsListBean.DataBeanX.ItemsBean.DataBean> >() {
                    @Override
                    public void updateUi ( List<NewsListBean.DataBeanX.ItemsBean.DataBean> list ) {
                        // Rebuilds the list from page 1, then refreshComplete ends the
                        // pull-to-refresh indicator.
                        initRecycleView( list );
                        xRecyclerView.refreshComplete();
                    }
                } );
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so after the first page has loaded, the first
                // load-more asks for page 2.
                page++;
                ((UserSmartPresenter)presenter).newsListRequest ( page+"", new UserSmartPresenter.IUpdateData< List<NewsListBean.DataBeanX.ItemsBean.DataBean> >() {
                    @Override
                    public void updateUi ( List<NewsListBean.DataBeanX.ItemsBean.DataBean> list ) {
                        // A non-empty page is shown and the loading state ends; an empty page
                        // calls setNoMore so no further load-more requests are made.
                        if(list.size ()>0){
                            if(page == 1){
                                initRecycleView( list );
                            }else{
                                updateRecyclerView(list);
                            }
                            xRecyclerView.loadMoreComplete ();
                        }else{
                            xRecyclerView.setNoMore ( true );
                        }

                    }
                } );

            }
        });

    }

    /**
     * A null or empty list leaves the adapter unchanged.
     */
    public void updateRecyclerView(List<NewsListBean.DataBeanX.ItemsBean.DataBean> list) {
        if(list != null && list.size ()>0){
            adapter.addData(list);
        }
    }

    /**
     * Nothing is set up here; the list is built once the first page arrives in onInitData.
     */
    @Override
    protected void onInitView () {

    }
}
