/*
 * Turns a view click into a call to MessageAdapter.handleMessageClick, using the adapter and
 * message captured when the listener was created.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;

import com.hyphenate.chat.EMMessage;

final class MessageClickListener implements View.OnClickListener {

    private final MessageAdapter presenter;
    private final EMMessage message;

    private MessageClickListener(MessageAdapter presenter, EMMessage message) {
        this.presenter = presenter;
        this.message = message;
    }

    /**
     * Static factory. Because the constructor is private, this is the only way to obtain an
     * instance.
     */
    public static View.OnClickListener create(MessageAdapter presenter, EMMessage message) {
        return new MessageClickListener(presenter, message);
    }


    @Override
    public void onClick(View v) {
        // Passes the clicked view along with the captured adapter and message.
        MessageAdapter.handleMessageClick(presenter, message, v);
    }
}
