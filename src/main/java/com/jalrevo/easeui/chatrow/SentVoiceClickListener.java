/*
 * Starts playback of a sent voice message when its bubble is clicked. It hands the message, the
 * row's voice and unread icons, the presenter's adapter and the row's context to a new
 * VoicePlayer.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.view.View.OnClickListener;

import com.hyphenate.chat.EMMessage;

final class SentVoiceClickListener implements OnClickListener {

    private final SentVoicePresenter presenter;
    private final EMMessage message;
    private final VoiceMessageHolder holder;

    private SentVoiceClickListener(SentVoicePresenter presenter, EMMessage message, VoiceMessageHolder holder) {
        this.presenter = presenter;
        this.message = message;
        this.holder = holder;
    }

    public static OnClickListener create(SentVoicePresenter presenter, EMMessage message, VoiceMessageHolder holder) {
        return new SentVoiceClickListener(presenter, message, holder);
    }


    @Override
    public void onClick(View v) {
        // The clicked view is ignored and the player always gets the bubble. A new player is built
        // on each click, while playing state is shared through VoicePlayer's static fields.
        new VoicePlayer(message, holder.voiceIcon, holder.unreadIcon, presenter.adapter(), holder.itemView.getContext())
                .onClick(holder.bubble);
    }
}
