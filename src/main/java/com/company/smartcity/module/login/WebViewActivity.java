/*
 * Shows a web page chosen by the integer "type" extra. loadUrl compares that type against the
 * known WebViewType values and, on a match, sets the Chinese title and builds the URL. For the two
 * city-service pages it appends the sysid from MySpInfoUtil to the base URL. When a URL was found
 * it enables JavaScript and DOM storage, installs a plain WebViewClient and loads the page. An
 * unmatched type leaves the title unchanged and loads nothing. LoginActivity opens this screen for
 * its user-policy and privacy links.
 */
package com.company.smartcity.module.login;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.company.smartcity.R;
import com.company.smartcity.base.utils.ConstValues;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.syvoto.crglib.base.NewBaseActivity;

public class WebViewActivity extends NewBaseActivity {
    @BindView(R.id.wv_web_view)
    WebView webView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected void onInitView() {
        Intent intent = getIntent();
        if (intent!=null) {
            // An intent without the extra yields 0.
            int type = intent.getIntExtra("type", 0);
            if (type==0) {
                String url = intent.getStringExtra("url");
            } else {
                loadUrl(type);
            }
        }
    }

    public void loadUrl(int type) {
        // Stays empty when no type matches, and the check below then skips loading.
        String url = "";
        if (type==ConstValues.WebViewType.USER_POLICY.getType()) {
            tvTitle.setText("用户政策");
            url = ConstValues.WebViewType.USER_POLICY.getUrl();
        } else if (type==ConstValues.WebViewType.SER_PRIVACY.getType()) {
            tvTitle.setText("用户隐私");
            url = ConstValues.WebViewType.SER_PRIVACY.getUrl();
        } else if (type==ConstValues.WebViewType.USER_PHONE.getType()) {
            tvTitle.setText("便民电话");
            url = ConstValues.WebViewType.USER_PHONE.getUrl() + MySpInfoUtil.getSpInfoUtil().getSysId();
        } else if (type==ConstValues.WebViewType.NEAR_BUSINESS.getType()) {
            tvTitle.setText("附近商圈");
            url = ConstValues.WebViewType.NEAR_BUSINESS.getUrl() + MySpInfoUtil.getSpInfoUtil().getSysId();
        }
        if (!TextUtils.isEmpty(url)) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            // A default WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onInitData() {

    }
}
