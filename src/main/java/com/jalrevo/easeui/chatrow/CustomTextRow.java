package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jalrevo.easeui.R;

/**
 * Row for a notice inside the conversation (text messages of type 2: a recall, a member joining
 * or leaving), both directions: the text centred, without avatar or bubble.
 */
public class CustomTextRow extends MessageAdapter<CustomTextRow.NoticeHolder> {

    public CustomTextRow(ChatRowConfig config, ChatRowListener listener) {
        super(config, listener);
    }

    @Override
    int getLayoutId() {
        return R.layout.ease_row_custom_text;
    }

    @Override
    NoticeHolder createHolder(View view) {
        return new NoticeHolder(view);
    }

    @Override
    void bindContent(NoticeHolder holder, EMMessage message) {
        holder.contentText.setText(((EMTextMessageBody) message.getBody()).getMessage());
    }

    @Override
    void refresh() {
        getAdapter().notifyDataSetChanged();
    }

    @Override
    void onRetry() {
    }

    static class NoticeHolder extends ChatRowHolder {
        final TextView contentText;

        NoticeHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_chatcontent);
        }
    }
}
