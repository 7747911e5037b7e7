// Stand-in for ImmersionBar (com.gyf.barlibrary): applies an activity's status bar colour, font shade and fullscreen flag.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Applies only status bar colour, icon shade, fullscreen and content fit at init; the library also
 * handles the navigation bar.
 */
public class ImmersionBar {

    private final Activity activity;
    private boolean fitsSystemWindows;
    private int statusBarColor;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean fullScreen;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int colorRes) {
        statusBarColor = colorRes;
        return this;
    }

    /**
     * Where the system cannot draw dark status bar icons (before API 23), the bar is darkened by
     * alpha instead.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        this.darkFont = darkFont;
        darkFontAlpha = alpha;
        return this;
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // Without an earlier statusBarColor call the id is 0, which getColor cannot resolve,
        // whereas the library defaults to a transparent bar.
        int color = ContextCompat.getColor(activity, statusBarColor);
        if (darkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            color = ColorUtils.blendARGB(color, Color.BLACK, darkFontAlpha);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int ui = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkFont ? ui | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : ui & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setFlags(fullScreen ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
    }

    public void destroy() {
        // Nothing is held beyond this object, which goes with its activity.
    }
}
