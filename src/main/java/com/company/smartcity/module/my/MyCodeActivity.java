/*
 * Shows a QR code for the string passed in the intent extra "code", with the same string as text
 * beneath it. onInitView reads the image size from resources, and onInitData then encodes the
 * extra with ZXing into a black-and-white bitmap of that size. The size must therefore be read
 * before encoding starts.
 */
package com.company.smartcity.module.my;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.company.smartcity.R;
import com.syvoto.crglib.base.NewBaseActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的二维码界面
 */
public class MyCodeActivity extends NewBaseActivity {

    @BindView(R.id.code_image)
    ImageView codeImage;
    @BindView(R.id.code_num)
    TextView codeNum;

    private Bitmap bit;

    /**
     * Pixel size of the generated code; both come from the same dimension, so the image is square.
     */
    private int width, height;

    @Override
    protected void onInitView() {
        width = (int) getResources().getDimension(R.dimen.W420);
        height = (int) getResources().getDimension(R.dimen.W420);
    }

    @Override
    protected void onInitData() {
        // Without the extra, nothing is drawn and the text keeps its layout value.
        if (getIntent() != null && getIntent().getStringExtra("code") != null) {
            zxing(getIntent().getStringExtra("code"));
            codeNum.setText(getIntent().getStringExtra("code"));
        }
    }

    private void zxing(String persongid) {
        BitMatrix matrix = null;

        QRCodeWriter writers = new QRCodeWriter();

        Map<EncodeHintType, String> hst = new HashMap<EncodeHintType, String>();
        // The character-set hint makes the encoder treat the content as UTF-8, so non-ASCII text
        // can be encoded.
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

        try {

            matrix = writers.encode(persongid, BarcodeFormat.QR_CODE,
                    width, height, hst);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Row-major ARGB buffer: the cell at row y, column x goes to index width * y + x. For
        // example, with width 300 the cell at y 2, x 5 lands at 605. Set cells become opaque
        // black, all others opaque white.
        int[] pixels = new int[width * height];
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < height; x++) {
                if (matrix.get(y, x)) {
                    pixels[width * y + x] = 0xff000000;
                } else {
                    pixels[width * y + x] = 0xffffffff;
                }
            }
        }

        bit = Bitmap.createBitmap(pixels, width, height,
                Bitmap.Config.RGB_565);
        codeImage.setImageBitmap(bit);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_code;
    }

}
