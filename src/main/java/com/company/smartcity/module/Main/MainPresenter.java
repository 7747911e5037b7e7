/*
 * Abstract presenter for the main screen that keeps the MainActivity it is given, besides passing
 * it to BasePresenter.
 */
package com.company.smartcity.module.Main;

import com.syvoto.crglib.base.BasePresenter;

public abstract class MainPresenter extends BasePresenter {

    private MainActivity mainActivity;

    public MainPresenter(MainActivity activity) {
        super(activity);
        this.mainActivity = activity;
    }




}
