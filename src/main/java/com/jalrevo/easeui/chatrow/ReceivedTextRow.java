/*
 * Draws a text message using the received-text layout. MessageAdapter gets the layout id, a
 * ReceivedTextHolder factory and a bind step. Binding passes the body text to the emoji-capable
 * view, then runs updateStatus. For outgoing messages, updateStatus shows the send status on the
 * progress bar and icon. For incoming one-to-one messages not yet acked, it sends a read ack.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.jalrevo.easeui.R;

public class ReceivedTextRow extends MessageAdapter {

    public ReceivedTextRow(ChatRowConfig config, ChatRowListener listener) {
        super(config, listener);
    }

    @Override
    int getLayoutId() {
        return R.layout.ease_row_received_message;
    }

    @Override
    ChatRowHolder createHolder(View itemView) {
        return createTextHolder(itemView);
    }

    @Override
    void bindContent(ChatRowHolder vh, EMMessage message) {
        // The cast requires a holder produced by this class's createHolder; otherwise it throws
        // ClassCastException.
        bindText((ReceivedTextHolder) vh, message);
    }

    @Override
    void onRetry() {

    }


    @Override
    void refresh() {
        // Refreshes the whole list through the adapter.
        getAdapter().notifyDataSetChanged();
    }

    void bindText(ReceivedTextHolder holder, EMMessage message) {
        // Assumes a text body; other body types throw ClassCastException.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        // Sets the text through setEmojiText, the EmojiconTextView method, instead of plain
        // setText.
        holder.contentText.setEmojiText(body.getMessage());
        updateStatus(holder, message);
    }

    ReceivedTextHolder createTextHolder(View itemView) {
        return new ReceivedTextHolder(itemView);
    }

    private void updateStatus(ReceivedTextHolder holder, EMMessage message) {
        // Outgoing: binds the status callback on the holder, then shows the current status.
        if (message.direct() == EMMessage.Direct.SEND) {
            bindStatusCallback(holder, message);
            // CREATE and FAIL show only the icon, INPROGRESS only the progress bar, and SUCCESS
            // neither. Unlisted statuses leave the views unchanged.
            switch (message.status()) {
                case CREATE:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusIcon.setVisibility(View.GONE);
                    break;
                case FAIL:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.statusIcon.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // Incoming: acks as read only in one-to-one chats and only when not yet acked. A
            // HyphenateException is printed and ignored.
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
