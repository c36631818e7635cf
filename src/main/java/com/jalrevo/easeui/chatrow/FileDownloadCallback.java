/*
 * Reports a file transfer for one message back to its row. Completion and errors go to the
 * presenter's status update, and progress goes to the row's percentage text on the UI thread.
 */
package com.jalrevo.easeui.chatrow;

import android.app.Activity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

class FileDownloadCallback implements EMCallBack{

    final MessageAdapter presenter;
    final ChatRowHolder holder;
    final EMMessage message;

    FileDownloadCallback(MessageAdapter presenter, ChatRowHolder holder, EMMessage message) {
        this.presenter = presenter;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        // Zero and null mark success in the same call that onError uses with the real code and
        // message.
        presenter.messageStatusUpdate(holder, message, 0, null);
    }

    @Override
    public void onError(int i, String s) {
        presenter.messageStatusUpdate(holder, message, i, s);
    }

    /**
     * The cast requires the row's view context to be an Activity. runOnUiThread queues the text
     * update on the UI thread, or runs it at once if already there.
     */
    @Override
    public void onProgress(int progress, String s) {
        ((Activity)holder.itemView.getContext()).runOnUiThread(FilePercentageUpdateRunnable.create(holder, progress));
    }
}
