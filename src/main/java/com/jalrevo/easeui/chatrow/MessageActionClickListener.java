package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.view.View.OnClickListener;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * A click on a row's avatar reports the captured message's sender (own messages: the current user).
 */
final class MessageActionClickListener implements OnClickListener {

    private final MessageAdapter presenter;
    private final EMMessage message;

    private MessageActionClickListener(MessageAdapter presenter, EMMessage message) {
        this.presenter = presenter;
        this.message = message;
    }

    public static OnClickListener create(MessageAdapter presenter, EMMessage message) {
        return new MessageActionClickListener(presenter,message);
    }

    @Override
    public void onClick(View view) {
        if (presenter.actionListener != null) {
            presenter.actionListener.onAvatarClick(message.direct() == EMMessage.Direct.SEND
                    ? EMClient.getInstance().getCurrentUser() : message.getFrom());
        }
    }
}
