/*
 * Turns a click on a row's action view into the presenter's messageActionClick call, carrying the
 * message that was bound when the listener was made.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.view.View.OnClickListener;

import com.hyphenate.chat.EMMessage;

final class MessageActionClickListener implements OnClickListener {

    private final MessageAdapter presenter;
    private final EMMessage message;

    private MessageActionClickListener(MessageAdapter presenter, EMMessage message) {
        this.presenter = presenter;
        this.message = message;
    }

    /**
     * The message is fixed at creation, so a recycled row needs a fresh listener to act on its new
     * message.
     */
    public static OnClickListener create(MessageAdapter presenter, EMMessage message) {
        return new MessageActionClickListener(presenter,message);
    }

    @Override
    public void onClick(View view) {
        presenter.messageActionClick(message, view);
    }
}
