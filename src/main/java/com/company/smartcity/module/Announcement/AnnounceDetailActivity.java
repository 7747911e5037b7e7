/*
 * Shows one notice or article in a WebView. onInitView reads the "id" extra and issues the detail
 * request. A "type" extra sends it to the article endpoint, and its absence sends it to the notice
 * endpoint. AnnounceDetailPresenter later calls updateContent with the fetched fields. getHtmlData
 * wraps the body so that images fit the screen width.
 */
package com.company.smartcity.module.Announcement;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.company.smartcity.R;
import com.syvoto.crglib.base.NewBaseActivity;

public class AnnounceDetailActivity extends NewBaseActivity {

    @BindView(R.id.wv_web_view)
    WebView webView;
    @BindView(R.id.tv_art_title)
    TextView tvArtTitle;
    @BindView(R.id.tv_creator)
    TextView tvCreator;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private String title;
    private String date;
    private String author;
    public static String contentDetail = "";

    @BindView(R.id.tv_title)
    TextView myTvtitle;
    private int id;
    private AnnounceDetailPresenter announceDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announce_detail;
    }

    @Override
    protected void onInitView() {
        announceDetailPresenter = new AnnounceDetailPresenter(this);
        if (getIntent() != null) {
            // -1 marks a missing id; no request is made, and the screen keeps its layout defaults.
            id = getIntent().getIntExtra("id", -1);
            if (id == -1) {
                return;
            }
            // Any non-null "type" value, even an empty string, selects the article request and
            // changes the header text.
            if (getIntent().getStringExtra("type") != null) {
                myTvtitle.setText("动态详情");
                announceDetailPresenter.getArticleInfo(id);
            } else {
                announceDetailPresenter.getNoticeDetailRequest(id);
            }
        }
    }

    @Override
    protected void onInitData() {
    }


    public void updateContent(String content, String articleTitle, String creator, String date) {
        // A null field leaves that TextView's current text in place instead of clearing it.
        if (articleTitle != null) {
            tvArtTitle.setText(articleTitle);
        }
        if (creator != null) {
            tvCreator.setText(creator);
        }
        if (date != null) {
            tvDate.setText(date);
        }
        // Setting a plain WebViewClient makes link clicks load inside this WebView rather than
        // opening an external browser.
        webView.setWebViewClient(new WebViewClient());
        // With a null base URL, relative links and image paths in the content have no host to
        // resolve against.
        webView.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);
    }


    /**
     * 包装成完整的html,设置显示的大小(宽度和图片高度)
     *
     * @param bodyHTML 要设置的值
     * @return s
     */
    public static final String getHtmlData(String bodyHTML) {
        // The viewport meta fixes the page width to the device width and disables zoom. The img
        // rule stretches every image to full width with proportional height.
        String head = "<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}</style> </head><body>";
        // bodyHTML is inserted as-is; a null body would be concatenated as the text "null".
        return head + bodyHTML + "</body></html>";

    }


}
