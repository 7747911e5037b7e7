/*
 * Lets the banner library show images through Glide: each page's path object goes straight to
 * Glide, which loads it into the page's ImageView.
 */
package com.company.smartcity.module.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        //Glide 加载图片简单用法
        Glide.with(context).load(path).into(imageView);

    }

}
