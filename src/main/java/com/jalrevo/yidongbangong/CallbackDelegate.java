/*
 * Wraps an EMCallBack so that success and error are logged and then each of the three events is
 * passed on to the wrapped callback, if one was given.
 */
package com.jalrevo.yidongbangong;

import android.util.Log;

import com.hyphenate.EMCallBack;

class CallbackDelegate implements EMCallBack {
    /**
     * May be null; every method checks it before forwarding, so with a null callback the events
     * are only logged or dropped.
     */
    final EMCallBack delegate;
    final ChatSdkManager owner;

    CallbackDelegate(ChatSdkManager chatSdkManager, EMCallBack callback) {
        this.owner = chatSdkManager;
        this.delegate = callback;
    }

    @Override
    public void onError(int code, String message) {
        Log.d("EMGcmListenerService", "logout: onSuccess");
        if (this.delegate != null) {
            this.delegate.onError(code, message);
        }
    }

    @Override
    public void onProgress(int progress, String status) {
        if (this.delegate != null) {
            this.delegate.onProgress(progress, status);
        }
    }

    @Override
    public void onSuccess() {
        Log.d("EMGcmListenerService", "logout: onSuccess");
        if (this.delegate != null) {
            this.delegate.onSuccess();
        }
    }
}
