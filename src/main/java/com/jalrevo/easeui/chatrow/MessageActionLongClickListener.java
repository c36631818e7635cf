package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.view.View.OnLongClickListener;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * A long click on a row's avatar reports the captured message's sender; it is consumed only when a
 * listener exists.
 */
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
        if (presenter.actionListener != null) {
            presenter.actionListener.onAvatarLongClick(message.direct() == EMMessage.Direct.SEND
                    ? EMClient.getInstance().getCurrentUser() : message.getFrom());
            return true;
        }
        return false;
    }
}
