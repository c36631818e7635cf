/*
 * Forwards a long press on a row's action view to the presenter's messageActionLongClick, with the
 * message captured when the listener was created.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.view.View.OnLongClickListener;

import com.hyphenate.chat.EMMessage;

final class MessageActionLongClickListener implements OnLongClickListener {

    private final MessageAdapter presenter;
    private final EMMessage message;

    private MessageActionLongClickListener(MessageAdapter presenter, EMMessage message) {
        this.presenter = presenter;
        this.message = message;
    }

    public static OnLongClickListener create(MessageAdapter presenter, EMMessage message) {
        return new MessageActionLongClickListener(presenter,message);
    }

    @Override
    public boolean onLongClick(View view) {
        // The presenter's result is returned as is; true tells Android the long press was
        // consumed, so no click follows it.
        return presenter.messageActionLongClick(message, view);
    }
}
