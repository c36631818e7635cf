/*
 * Forwards each message to SplashActivity.handleMessage through a weak reference, so queued
 * messages never keep a collected activity alive. Once the activity is gone, messages are dropped.
 */
package com.jalrevo.yidongbangong.logic.splash;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class SplashHandler extends Handler {

    private final WeakReference<SplashActivity> activityRef;

    public SplashHandler(SplashActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        SplashActivity activity = activityRef.get();
        if (activity != null) {
            activity.handleMessage(msg);
        }
    }
}
