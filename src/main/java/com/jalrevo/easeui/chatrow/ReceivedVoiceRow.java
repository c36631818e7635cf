/*
 * Row adapter for a received voice message. Each bind recomputes the row from the message and
 * VoicePlayer's static playing state, because holders are reused for other messages. The length
 * label, the playing animation, the unread dot and the download spinner are all set this way. The
 * bubble's listener calls itemClick with this row's message and holder, and itemClick hands them
 * to a new VoicePlayer.
 */
package com.jalrevo.easeui.chatrow;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.hyphenate.chat.EMFileMessageBody.EMDownloadStatus;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.jalrevo.easeui.R;

/**
 * Row for a received voice message: length, the playing animation, the unread mark, and a click
 * on the bubble plays the clip.
 */
public class ReceivedVoiceRow extends MessageAdapter<VoiceBubbleHolder> {

    public ReceivedVoiceRow(ChatRowConfig config, ChatRowListener listener) {
        super(config, listener);
    }

    @Override
    int getLayoutId() {
        return R.layout.ease_row_received_voice;
    }

    @Override
    VoiceBubbleHolder createHolder(View view) {
        return new VoiceBubbleHolder(view);
    }

    @Override
    void bindContent(VoiceBubbleHolder holder, EMMessage message) {
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        // A length of 0 or less hides the label but keeps its space (INVISIBLE, not GONE); for
        // example, 5 shows 5".
        if (body.getLength() > 0) {
            holder.lengthText.setText(body.getLength() + "\"");
            holder.lengthText.setVisibility(View.VISIBLE);
        } else {
            holder.lengthText.setVisibility(View.INVISIBLE);
        }
        // Only the row whose message id matches the one VoicePlayer is playing gets the animated
        // drawable; every other row gets the still icon.
        if (VoicePlayer.isPlaying && message.getMsgId().equals(VoicePlayer.playingMessageId)) {
            holder.voiceIcon.setImageResource(R.drawable.voice_from_icon);
            ((AnimationDrawable) holder.voiceIcon.getDrawable()).start();
        } else {
            holder.voiceIcon.setImageResource(R.drawable.ease_chatfrom_voice_playing);
        }
        // The unread dot stays until the message is marked listened.
        holder.unreadIcon.setVisibility(message.isListened() ? View.INVISIBLE : View.VISIBLE);
        // The spinner shows while the clip is downloading or waiting to download.
        boolean loading = body.downloadStatus() == EMDownloadStatus.DOWNLOADING
                || body.downloadStatus() == EMDownloadStatus.PENDING;
        holder.progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        // A new listener on each bind, so a reused holder's bubble refers to the message it now
        // shows.
        holder.bubble.setOnClickListener(VoiceClickListener.create(this, message, holder));
    }

    /** Plays (or stops) the clip of the clicked bubble. */
    void itemClick(EMMessage message, VoiceBubbleHolder holder, View view) {
        // A fresh player is built for each click from this holder's icons and the adapter;
        // VoicePlayer's static state ties it to earlier clicks.
        new VoicePlayer(message, holder.voiceIcon, holder.unreadIcon, getAdapter(), view.getContext()).onClick(view);
    }

    @Override
    void refresh() {
        // Rebinds all rows, which also updates the playing animation on every visible voice row.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    void onRetry() {
    }
}
