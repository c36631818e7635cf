package com.peldelor.uikit.tip;

import android.app.Dialog;

/**
 * Closes a tip when its time is up, then tells the callback, if one was given.
 */
final class TipFinishRunnable implements Runnable {

    private final Dialog dialog;
    private final OnFinishCallback callback;

    private TipFinishRunnable(Dialog dialog, OnFinishCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public static Runnable create(Dialog dialog, OnFinishCallback callback) {
        return new TipFinishRunnable(dialog, callback);
    }

    @Override
    public void run() {
        dialog.dismiss();
        if (callback != null) {
            callback.onFinish();
        }
    }
}
