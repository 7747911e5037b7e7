/*
 * Shows one coupon with its details and a QR code of its code. onCreate reads the "id" extra and
 * passes it to UserMemberCardPresenter.mymembercardsinfo. The callback fills the text views, loads
 * the logo into the round head image and calls zxing to draw the code. It then inflates one row
 * per merchant into shopContainer. zxing sizes its bitmap from width and height, so onInitView
 * must have set them before the callback runs.
 */
package com.company.smartcity.module.coupons;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.coupons.bean.CouponsCodeBean;
import com.company.smartcity.module.presenter.UserMemberCardPresenter;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class CouponsCodeActivity extends NewBaseActivity {

    /**
     * String extra read in onCreate and sent as the request key for the coupon.
     */
    String id;
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.goods_shop)
    TextView goodsShop;
    @BindView(R.id.code_num)
    TextView codeNum;
    @BindView(R.id.code_image)
    ImageView codeImage;
    @BindView(R.id.coupon_rule)
    TextView couponRule;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.use_warn)
    TextView useWarn;
    @BindView(R.id.use_tips)
    TextView useTips;
    @BindView(R.id.shop_container)
    LinearLayout shopContainer;

    /**
     * Pixel size of the QR matrix and bitmap. Both width and height are read from the same
     * dimension, so the image is square.
     */
    private int width;
    private int height;
    /**
     * Keeps the most recently rendered QR bitmap.
     */
    private Bitmap bit;

    @Override
    protected void onInitView() {
        width = (int) getResources().getDimension(R.dimen.W356);
        height = (int) getResources().getDimension(R.dimen.W356);

    }

    @Override
    protected void onInitData() {
        // The cast in onCreate relies on presenter holding this UserMemberCardPresenter.
        presenter = new UserMemberCardPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no launching intent nothing is requested, and the views keep their layout defaults.
        if(getIntent() == null)return;

        id = getIntent().getStringExtra("id");
        LogUtils.e("id", id);
        // A missing or empty id stops here before any request is sent.
        if (TextUtils.isEmpty(id)) return;


        ((UserMemberCardPresenter) presenter).mymembercardsinfo(id, new UserMemberCardPresenter.IUpdateData<CouponsCodeBean>() {
            @Override
            public void updateUi(CouponsCodeBean bean) {
                goodsTitle.setText(bean.getData().getItems().getCards_title());
                goodsShop.setText(bean.getData().getItems().getBrand_name());
                startTime.setText(bean.getData().getItems().getStart_time());
                codeNum.setText(bean.getData().getItems().getCode());
                couponRule.setText(bean.getData().getItems().getReduce_cost());
                // Fixed usage notice and tip text; these two strings do not come from the bean.
                useWarn.setText("结账时自动使用");
                useTips.setText("本优惠不可兑换现金，不可找零。");
                ImageUtils.loadImage(CouponsCodeActivity.this, bean.getData().getItems().getLogo_url_abs(), head);

                // The QR image is drawn only when the coupon has a code; otherwise codeImage keeps
                // its layout content.
                if (bean.getData().getItems().getCode() != null) zxing(bean.getData().getItems().getCode());

                // A null or empty merchant list leaves shopContainer with no rows added.
                if (bean.getData().getItems().getSuit_merchant_list() == null || bean.getData().getItems().getSuit_merchant_list().size() <= 0)
                    return;

                for (CouponsCodeBean.DataBean.ItemsBean.SuitMerchantListBean suitMerchantListBean : bean.getData().getItems().getSuit_merchant_list()) {
                    View view = LayoutInflater.from(CouponsCodeActivity.this).inflate(R.layout.coupon_code_shop_item, null);

                    TextView shopName = view.findViewById(R.id.shops_item_name);
                    shopName.setText(suitMerchantListBean.getMerchant());

                    shopContainer.addView(view);
                }

            }
        });
    }

    /**
     * Renders the given text as a QR code bitmap into codeImage.
     */
    private void zxing(String text) {
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix bitMatrix = null;
        Map<EncodeHintType, String> hints = new HashMap<>();
        // The UTF-8 hint makes non-ASCII code text encode as UTF-8 bytes inside the QR code.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // One ARGB int per pixel. For example, a 300 px dimension gives 90,000 entries. Set matrix
        // bits become opaque black and clear bits become opaque white.
        int[] mPixels = new int[width * height];
        for (int startX = 0; startX < width; startX++) {
            for (int startY = 0; startY < height; startY++) {
                if (bitMatrix.get(startX, startY)) {
                    mPixels[width * startX + startY] = 0xff000000;
                } else {
                    mPixels[width * startX + startY] = 0xffffffff;
                }
            }
        }
        // RGB_565 has no alpha channel, which is enough because only opaque black and white are
        // written.
        bit = Bitmap.createBitmap(mPixels, width, height, Bitmap.Config.RGB_565);
        codeImage.setImageBitmap(bit);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_code;
    }
}
