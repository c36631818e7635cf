/*
 * Binds received call messages. It inflates the received-call layout, builds a CallHolder, picks
 * the call icon from boolean attributes on the message and shows the body text. Its refresh
 * rebinds the whole list through the adapter.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jalrevo.easeui.R;

public class ReceivedCallPresenter extends MessageAdapter {

    public ReceivedCallPresenter(ChatRowConfig config, ChatRowListener listener) {
        super(config, listener);
    }

    @Override
    int getLayoutId() {
        return R.layout.ease_row_received_call;
    }

    @Override
    ChatRowHolder createHolder(View itemView) {
        return createCallHolder(itemView);
    }

    @Override
    void bindContent(ChatRowHolder holder, EMMessage message) {
        // The cast holds because createHolder in this class always returns a CallHolder.
        bindCallRow((CallHolder) holder, message);
    }

    @Override
    void onRetry() {

    }

    @Override
    void refresh() {
        // notifyDataSetChanged makes every visible row rebind, not just the row that asked.
        getAdapter().notifyDataSetChanged();
    }

    void bindCallRow(CallHolder holder, EMMessage message) {
        // The voice flag is checked first, so it wins when both are set; a message with neither
        // flag gets the video icon.
        if (message.getBooleanAttribute("is_voice_call", false)) {
            holder.callIcon.setImageResource(R.drawable.ease_chat_voice_call_receive);
        } else if (message.getBooleanAttribute("is_video_call", false)) {
            holder.callIcon.setImageResource(R.drawable.ease_chat_video_call_receive);
        } else {
            holder.callIcon.setImageResource(R.drawable.ease_chat_video_call_receive);
        }

        // The body must be a text body, or this cast throws ClassCastException.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        holder.contentText.setText(txtBody.getMessage());
    }

    CallHolder createCallHolder(View itemView) {
        return new CallHolder(itemView);
    }
}
