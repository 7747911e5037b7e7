/*
 * Shows one goods item and lets the user exchange it. onCreate reads an int "id" extra, creates
 * the presenter and requests the item through cardusbonusshopgoodsinfo. The callback stores the
 * stock count and calls initJifenView to fill the image, price, name, stock and HTML description.
 * The exchange button, wired by the binding class, sends cardusbonusshopgoodsexchange with the
 * same id. On success it shows a success toast and closes the screen.
 */
package com.company.smartcity.module.coupons;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.coupons.bean.GoodsDetailBean;
import com.company.smartcity.module.presenter.UserMemberCardPresenter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;

public class CouponsDetailActivity extends NewBaseActivity {
    @BindView(R.id.iv_banner)
    ImageView banner;
    @BindView(R.id.tv_goods_price)
    TextView tvPrice;
    @BindView(R.id.wv_web_view)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_goods_name)
    TextView goodsName;
    /**
     * Goods id from the intent; -1 means the extra was absent.
     */
    int id;
    @BindView(R.id.rest_num)
    TextView restNum;

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {

    }

    /**
     * Needs presenter, which onCreate assigns only after a valid id has been read.
     */
    @OnClick({R.id.exchange_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exchange_btn:
                // The first tap sets the flag and sends the request. Later taps only show an
                // "exchanging" toast.
                if (!hasButtonClicked) {
                    hasButtonClicked = true;
                    ((UserMemberCardPresenter) presenter).cardusbonusshopgoodsexchange(Integer.toString(id), new UserMemberCardPresenter.IUpdateData<String>() {
                        @Override
                        public void updateUi(String s) {
                            ToastUtils.showShort("兑换成功！");
                            finish();
                        }
                    });
                } else {
                    ToastUtils.showShort("正在兑换");
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_coupons_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("商品详情");
        id = getIntent().getIntExtra("id", -1);
        // Without an id, no presenter is created and no request is sent.
        if (id == -1) return;
        presenter = new UserMemberCardPresenter(this);
        ((UserMemberCardPresenter) presenter).cardusbonusshopgoodsinfo(String.format("%d", id), new UserMemberCardPresenter.IUpdateData<GoodsDetailBean>() {
            @Override
            public void updateUi(GoodsDetailBean bean) {
                // parseInt throws NumberFormatException if the stock string is not a plain
                // integer.
                maxStock = Integer.parseInt(bean.getData().getItems().getStock());
                initJifenView(bean);
            }
        });
    }

    private void initJifenView(GoodsDetailBean bean) {
        if (bean.getData().getItems().getGoods_img() != null)
            ImageUtils.loadImage(this, bean.getData().getItems().getGoods_img(), banner);
        tvPrice.setText(bean.getData().getItems().getGoods_price());
        goodsName.setText(bean.getData().getItems().getGoods_name());
        restNum.setText(bean.getData().getItems().getStock());
        // HTML is loaded only when it is non-null and non-empty. The base URL is null and the
        // encoding is UTF-8.
        if (bean.getData().getItems().getShow() != null)
            if (bean.getData().getItems().getShow().length() > 0)
                webView.loadDataWithBaseURL(null, bean.getData().getItems().getShow(), "text/html", "utf-8", null);
    }

    int goodsNum = 1;
    int maxStock = 1;
    /**
     * Nothing in this class clears the flag, so at most one exchange request is sent per screen.
     */
    private boolean hasButtonClicked = false;
}
