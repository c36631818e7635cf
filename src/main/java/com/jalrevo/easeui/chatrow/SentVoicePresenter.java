/*
 * Binds voice message rows and keeps them in step with VoicePlayer's shared static state. Binding
 * shows the length and switches to an animated icon when playingMessageId and isPlaying match this
 * message. It then shows either the unread and download state for a received message, or the send
 * status plus a play listener for a sent one. Recycling any row stops whatever is playing, and
 * refresh rebinds every row.
 */
package com.jalrevo.easeui.chatrow;

import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody.EMDownloadStatus;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessage.Direct;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.jalrevo.easeui.R;

public class SentVoicePresenter extends MessageAdapter {

    public SentVoicePresenter(ChatRowConfig config, ChatRowListener listener) {
        super(config, listener);
    }

    @Override
    int getLayoutId() {
        return R.layout.ease_row_sent_voice;
    }

    @Override
    ChatRowHolder createHolder(View itemView) {
        return createVoiceHolder(itemView);
    }

    @Override
    void bindContent(ChatRowHolder holder, EMMessage message) {
        // Holds because createHolder returns a VoiceMessageHolder.
        setupVoiceRow((VoiceMessageHolder) holder, message);
    }

    @Override
    void onRetry() {

    }

    @Override
    void refresh() {
        // Rebinds all visible rows, so icons switch to or from the playing animation as the
        // player's state changes.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Recycling is routed through bindVoiceHolder, which also calls the superclass's
        // onViewRecycled; dropping that call there would skip the superclass's handling.
        bindVoiceHolder((VoiceMessageHolder) holder);
    }

    /**
     * Any recycled row stops the shared player if it is playing, whichever message it belongs to.
     */
    protected void bindVoiceHolder(@NonNull VoiceMessageHolder holder) {
        super.onViewRecycled(holder);
        if (VoicePlayer.currentPlayer != null && VoicePlayer.isPlaying) {
            VoicePlayer.currentPlayer.stop();
        }
    }

    /**
     * Shows length, playing state, unread/download state and send status of a voice message.
     */
    void setupVoiceRow(VoiceMessageHolder holder, final EMMessage message) {
        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
        int len = voiceBody.getLength();
        // A length of zero or less makes the text INVISIBLE, which keeps its layout space. A
        // length of 7 shows as 7".
        if (len > 0) {
            holder.lengthText.setText(voiceBody.getLength() + "\"");
            holder.lengthText.setVisibility(View.VISIBLE);
        } else {
            holder.lengthText.setVisibility(View.INVISIBLE);
        }
        // All three must hold: some message is playing, it has this message's id, and the player
        // reports playing. A leftover id after playback stops falls through to the static icons.
        if (VoicePlayer.playingMessageId != null && VoicePlayer.playingMessageId.equals(message.getMsgId())&&VoicePlayer.isPlaying) {
            if (message.direct()== Direct.RECEIVE) {
                holder.voiceIcon.setImageResource(R.drawable.voice_from_icon);
            } else {
                holder.voiceIcon.setImageResource(R.drawable.voice_to_icon);
            }
            // The cast requires voice_from_icon and voice_to_icon to be animation drawables;
            // start() runs their frames.
            AnimationDrawable voiceAnimation = (AnimationDrawable) holder.voiceIcon.getDrawable();
            voiceAnimation.start();
        } else {
            if (message.direct()== Direct.RECEIVE) {
                holder.voiceIcon.setImageResource(R.drawable.ease_chatfrom_voice_playing);
            } else {
                holder.voiceIcon.setImageResource(R.drawable.ease_chatto_voice_playing);
            }
        }

        if (message.direct()== Direct.RECEIVE) {
            if (message.isListened()) {
                // hide the unread icon
                holder.unreadIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.unreadIcon.setVisibility(View.VISIBLE);
            }
            // PENDING counts as downloading, so the spinner shows until the download ends; the ack
            // callback is attached only while it does.
            if (voiceBody.downloadStatus() == EMDownloadStatus.DOWNLOADING ||
                    voiceBody.downloadStatus() == EMDownloadStatus.PENDING) {
                holder.progressBar.setVisibility(View.VISIBLE);
                bindAckCallback(holder, message);
            } else {
                holder.progressBar.setVisibility(View.INVISIBLE);
            }
        } else {
            // The listener is set on every bind, so a recycled bubble plays the message currently
            // bound to it.
            updateSentStatus(holder, message);
            // A layout without a bubble view gets no play listener.
            if(holder.bubble != null) {
                holder.bubble.setOnClickListener(SentVoiceClickListener.create(this, message, holder));
            }
        }
    }

    VoiceMessageHolder createVoiceHolder(View itemView) {
        return new VoiceMessageHolder(itemView);
    }

    /**
     * Sets the spinner and status icon from the send status of outgoing messages, or sends a read
     * receipt for incoming ones.
     */
    private void updateSentStatus(VoiceMessageHolder holder, EMMessage message) {
        if(message.direct() == EMMessage.Direct.SEND) {
            bindStatusCallback(holder, message);
            // update the status
            switch (message.status()) {
                // CREATE and FAIL show the status icon, INPROGRESS shows the spinner, and SUCCESS
                // hides both. Both views are set each time, since the row may be recycled.
                case CREATE:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.statusIcon.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusIcon.setVisibility(View.GONE);
                    break;
                case FAIL:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Only one-to-one chat messages still unacked get a receipt, and each rebind repeats
            // it until the SDK reports the message acked.
            if (!message.isAcked()&&message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    // The exception is printed and swallowed, so the row finishes binding.
                    e.printStackTrace();
                }
            }
        }
    }
}
