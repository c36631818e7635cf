/*
 * Draws a contact-card message using the sent-card layout. The name, avatar URL and phone come
 * from string attributes on the message, not from a typed body. Glide loads the avatar into the
 * holder's image. updateStatus then shows the send status for outgoing messages or sends a read
 * ack for unacked incoming one-to-one messages. MessageAdapter gets the layout, holder factory and
 * bind step from the overrides.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.jalrevo.easeui.R;

public class SentPersonCardRow extends MessageAdapter {

    public SentPersonCardRow(ChatRowConfig config, ChatRowListener listener) {
        super(config, listener);
    }

    @Override
    int getLayoutId() {
        return R.layout.ease_row_sent_personcard;
    }

    @Override
    ChatRowHolder createHolder(View itemView) {
        return createPersonCardHolder(itemView);
    }

    @Override
    void bindContent(ChatRowHolder vh, EMMessage message) {
        // Works only with a holder created by this class; other types throw ClassCastException.
        bindPersonCard((SentPersonCardHolder) vh, message);
    }

    @Override
    void onRetry() {

    }


    @Override
    void refresh() {
        // Rebinds every row by notifying the whole adapter.
        getAdapter().notifyDataSetChanged();
    }

    void bindPersonCard(SentPersonCardHolder holder, EMMessage message) {
        // Missing attributes fall back to an empty string, so the text views never get null.
        String hname = message.getStringAttribute("hname", "");
        String havatar = message.getStringAttribute("havatar", "");
        String hphone = message.getStringAttribute("hphone", "");
        holder.nameText.setText(hname);
        holder.phoneText.setText(hphone);
        // The phone text is filled in and then hidden; only the name and avatar stay visible.
        holder.phoneText.setVisibility(View.GONE);
        // The avatar URL is loaded asynchronously. On a load error, the default avatar drawable is
        // used.
        Glide.with(holder.itemView.getContext())
                .load(havatar)
                .error(R.drawable.ease_default_avatar)
                .into(holder.avatar3);
        updateStatus(holder, message);
    }

    SentPersonCardHolder createPersonCardHolder(View itemView) {
        return new SentPersonCardHolder(itemView);
    }

    private void updateStatus(SentPersonCardHolder holder, EMMessage message) {
        if (message.direct() == EMMessage.Direct.SEND) {
            bindStatusCallback(holder, message);
            // CREATE and FAIL leave only the status icon visible, INPROGRESS only the progress
            // bar, and SUCCESS neither. Other statuses are ignored.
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
            // For incoming messages, a read ack goes out only in one-to-one chats and only once
            // isAcked is false. Exceptions are printed, not rethrown.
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
