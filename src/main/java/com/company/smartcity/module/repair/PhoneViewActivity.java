/*
 * Shows one image from a URL in a zoomable PhotoView. startAct puts the URL into the launch intent
 * under URL_KEY, and onInitView reads it back and loads it with ImageUtils. A missing intent or
 * URL leaves the view empty.
 */
package com.company.smartcity.module.repair;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.company.smartcity.R;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;
import com.github.chrisbanes.photoview.PhotoView;

public class PhoneViewActivity extends NewBaseActivity {
    /**
     * Key shared by startAct and onInitView; both sides must use the same string for the URL to
     * arrive.
     */
    private static final String URL_KEY = "url";

    @BindView(R.id.photo_view)
    PhotoView photoView;

    public static void startAct(Context context,String url) {
        Intent intent = new Intent(context, PhoneViewActivity.class);
        intent.putExtra(URL_KEY,url);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        if(getIntent()!=null){
            String url = getIntent().getStringExtra(URL_KEY);
            if(url!=null){
                ImageUtils.loadImage(this,url,photoView);
            }
        }
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_view;
    }
}
