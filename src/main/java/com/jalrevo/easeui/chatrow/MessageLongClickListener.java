/*
 * Forwards a long press on a message bubble to the presenter's messageBubbleLongClick, together
 * with the message the listener was built for.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.view.View.OnLongClickListener;

import com.hyphenate.chat.EMMessage;

final class MessageLongClickListener implements OnLongClickListener {

    private final MessageAdapter presenter;
    private final EMMessage message;

    private MessageLongClickListener(MessageAdapter presenter, EMMessage message) {
        this.presenter = presenter;
        this.message = message;
    }

    public static OnLongClickListener create(MessageAdapter presenter, EMMessage message) {
        return new MessageLongClickListener(presenter,message);
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true marks the long press as handled, so the view fires no click after it; the
        // presenter makes that choice.
        return presenter.messageBubbleLongClick(message, view);
    }
}
