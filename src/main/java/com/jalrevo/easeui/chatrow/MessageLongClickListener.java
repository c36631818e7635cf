package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.view.View.OnLongClickListener;

import com.hyphenate.chat.EMMessage;

/**
 * Forwards a long click to onBubbleLongClick. It always returns true, so the long click is
 * consumed.
 */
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
        if (presenter.actionListener != null) {
            presenter.actionListener.onBubbleLongClick(message);
        }
        return true;
    }
}
