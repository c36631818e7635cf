package com.jalrevo.easeui.weight;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the message list's refresh and scroll requests on the main thread.
 */
class MessageHandler extends Handler {
    private final EaseChatMessageList list;

    MessageHandler(EaseChatMessageList list) {
        super(Looper.getMainLooper());
        this.list = list;
    }

    @Override
    public void handleMessage(Message msg) {
        list.onMessage(msg);
    }
}
