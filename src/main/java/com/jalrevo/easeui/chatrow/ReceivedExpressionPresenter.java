/*
 * Binds received big-expression rows. It reads the expression id stored on the message and looks
 * up its asset path. Glide then loads the asset into the row, or the row falls back to a default
 * drawable. It then either updates send-status views or sends a read receipt. bindContent relies
 * on createHolder having built a ReceivedExpressionHolder.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.peldelor.emoji.Emojis;
import com.jalrevo.easeui.R;

public class ReceivedExpressionPresenter extends MessageAdapter {

    public ReceivedExpressionPresenter(ChatRowConfig config, ChatRowListener listener) {
        super(config, listener);
    }

    @Override
    int getLayoutId() {
        return R.layout.ease_row_received_bigexpression;
    }

    @Override
    ChatRowHolder createHolder(View itemView) {
        return createExpressionHolder(itemView);
    }

    @Override
    void bindContent(ChatRowHolder holder, EMMessage message) {
        // Safe only while createHolder returns ReceivedExpressionHolder for this presenter.
        showExpression((ReceivedExpressionHolder) holder, message);
    }

    @Override
    void onRetry() {

    }

    @Override
    protected void refresh() {

    }

    void showExpression(ReceivedExpressionHolder holder, EMMessage message) {
        // 表情
        String emojiconId = message.getStringAttribute("em_expression_id", null);
        // An id the map has no path for leads to the default expression drawable below.
        String emojiconPath = Emojis.EMOJI_MAP.get(emojiconId);
        if (emojiconPath != null) {
            Glide.with(holder.itemView.getContext()).load("file:///android_asset/" + emojiconPath).into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.ease_default_expression);
        }
        // Runs on every bind, because a recycled row keeps the status visibility and state left by
        // its previous message.
        updateReceivedStatus(holder, message);
    }

    ReceivedExpressionHolder createExpressionHolder(View itemView) {
        return new ReceivedExpressionHolder(itemView);
    }

    private void updateReceivedStatus(ReceivedExpressionHolder holder, EMMessage message) {
        // Outgoing messages get a status callback and status views; incoming ones may send a read
        // receipt instead.
        if(message.direct() == EMMessage.Direct.SEND) {
            bindStatusCallback(holder, message);
            // update the status
            switch (message.status()) {
                // CREATE and FAIL show the status icon, INPROGRESS shows the spinner, and SUCCESS
                // hides both. Every case sets both views so that no state carries over from a
                // recycled row.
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
            // Receipts are sent only for one-to-one chats and only while the message is not acked,
            // so each rebind before the ack lands may send another.
            if (!message.isAcked()&&message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    // A failed receipt is only printed, so binding the row still completes.
                    e.printStackTrace();
                }
            }
        }
    }
}
