/*
 * Binds outgoing call messages: it picks the voice or video icon from the message flags and shows
 * the body text in the call row layout.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jalrevo.easeui.R;

public class SentCallRow extends MessageAdapter {

	public SentCallRow(ChatRowConfig config, ChatRowListener listener) {
		super(config, listener);
	}

	@Override
	int getLayoutId() {
		return R.layout.ease_row_sent_call;
	}

	@Override
	ChatRowHolder createHolder(View itemView) {
		return newViewHolder(itemView);
	}

	@Override
	void onRetry() {
		// do nothing
	}

	@Override
	void refresh() {
		// Rebinds every row of the owning adapter.
		getAdapter().notifyDataSetChanged();
	}

	@Override
	void bindContent(ChatRowHolder holder, EMMessage message) {
		bindCallContent((CallViewHolder) holder, message);
	}

	void bindCallContent(CallViewHolder holder, EMMessage message) {
		// Voice is checked first, and a message with neither flag still gets the video icon.
		if(message.getBooleanAttribute("is_voice_call", false))
			holder.callIcon.setImageResource(R.drawable.ease_chat_voice_call_self);
		else if(message.getBooleanAttribute("is_video_call", false))
			holder.callIcon.setImageResource(R.drawable.ease_chat_video_call_self);
		else
			holder.callIcon.setImageResource(R.drawable.ease_chat_video_call_self);

		// ChatTypeResolver routes only TXT messages carrying a call flag to this row, so the body
		// is text.
		EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
		holder.contentText.setText(txtBody.getMessage());		
	}

	CallViewHolder newViewHolder(View view) {
		return new CallViewHolder(view);
	}


}
