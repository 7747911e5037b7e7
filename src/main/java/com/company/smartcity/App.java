package com.company.smartcity;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Initialises utilcode, which needs the application context.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
