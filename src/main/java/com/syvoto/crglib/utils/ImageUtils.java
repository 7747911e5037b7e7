package com.syvoto.crglib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {

    /**
     * Loads a URL, path or drawable id; null or "" leaves the view as it is.
     */
    public static void loadImage(Context context, Object url, ImageView imageView) {
        if (url == null || "".equals(url)) {
            return;
        }
        Glide.with(context).load(url).apply(new RequestOptions().dontAnimate()).into(imageView);
    }
}
