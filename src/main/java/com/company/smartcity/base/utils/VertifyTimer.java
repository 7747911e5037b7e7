package com.company.smartcity.base.utils;

import android.os.CountDownTimer;

/**
 * 60 second countdown with a tick every second.
 */
public class VertifyTimer extends CountDownTimer {
    private TimerListener listener;

    public VertifyTimer(TimerListener listener) {
        super(60 * 1000, 1000);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onTick(millisUntilFinished);
    }

    /**
     * Also called directly to end early, so it cancels the countdown first.
     */
    @Override
    public void onFinish() {
        cancel();
        listener.onFinish();
    }

    public interface TimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
