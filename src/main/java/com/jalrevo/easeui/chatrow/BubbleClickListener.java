/*
 * Binds a bubble's click to one message, so the adapter's messageBubbleClick receives the message
 * along with the clicked view.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.view.View.OnClickListener;

import com.hyphenate.chat.EMMessage;

/**
 * Forwards a bubble click to messageBubbleClick with the message captured at creation.
 */
final class BubbleClickListener implements OnClickListener {

    private final MessageAdapter presenter;
    private final EMMessage message;

    private BubbleClickListener(MessageAdapter presenter, EMMessage message) {
        this.presenter = presenter;
        this.message = message;
    }

    /**
     * Returns the plain OnClickListener type; the class itself stays private to construct.
     */
    public static OnClickListener create(MessageAdapter presenter, EMMessage message) {
        return new BubbleClickListener(presenter,message);
    }

    @Override
    public void onClick(View view) {
        // The view passed on is the clicked bubble itself.
        presenter.messageBubbleClick(message, view);
    }
}
