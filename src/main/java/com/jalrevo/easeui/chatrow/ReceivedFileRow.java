/*
 * Binds file messages into the received-file row layout. bindContent always fills the file name
 * and size. For incoming messages it then shows a downloaded or not-downloaded label. For any
 * other direction it maps the send status onto the progress bar, percentage text and status icon.
 * createHolder builds the ReceivedFileViewHolder that bindContent casts back to, so the two must
 * stay in step.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.util.TextFormater;
import com.jalrevo.easeui.R;

import java.io.File;

public class ReceivedFileRow extends MessageAdapter {

	public ReceivedFileRow(ChatRowConfig config, ChatRowListener listener) {
		super(config, listener);
	}

	@Override
	int getLayoutId() {
		return R.layout.ease_row_received_file;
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
		// Rebinds every row of the owning adapter, not just this one.
		getAdapter().notifyDataSetChanged();
	}

	@Override
	void bindContent(ChatRowHolder holder, EMMessage message) {
		bindFileContent((ReceivedFileViewHolder) holder, message);
	}
	/**
	 * bindStatusCallback is hooked up before any view changes. Any status outside the three named
	 * cases is shown like FAIL, with the icon visible. percentageText is checked because it stays
	 * null when the layout has no percentage view. At progress 42 the text reads 42%.
	 */
	protected void updateSendStatus(ReceivedFileViewHolder holder, EMMessage message) {
		bindStatusCallback(holder, message);
		switch (message.status()) {
			case SUCCESS:
				holder.progressBar.setVisibility(View.INVISIBLE);
				if (holder.percentageText != null)
					holder.percentageText.setVisibility(View.INVISIBLE);
				holder.statusIcon.setVisibility(View.INVISIBLE);
				break;

			case FAIL:
				holder.progressBar.setVisibility(View.INVISIBLE);
				if (holder.percentageText != null)
					holder.percentageText.setVisibility(View.INVISIBLE);
				holder.statusIcon.setVisibility(View.VISIBLE);
				break;

			case INPROGRESS:
				holder.progressBar.setVisibility(View.VISIBLE);
				if (holder.percentageText != null) {
					holder.percentageText.setVisibility(View.VISIBLE);
					holder.percentageText.setText(message.progress() + "%");
				}
				holder.statusIcon.setVisibility(View.INVISIBLE);
				break;

			default:
				holder.progressBar.setVisibility(View.INVISIBLE);
				if (holder.percentageText != null)
					holder.percentageText.setVisibility(View.INVISIBLE);
				holder.statusIcon.setVisibility(View.VISIBLE);
				break;

		}
	}

	void bindFileContent(ReceivedFileViewHolder holder, EMMessage message) {
		EMNormalFileMessageBody fileMessageBody = (EMNormalFileMessageBody) message.getBody();
		String filePath = fileMessageBody.getLocalUrl();
		//获取文件名
		holder.fileName.setText(fileMessageBody.getFileName());
		holder.fileSize.setText(TextFormater.getDataSize(fileMessageBody.getFileSize()));
		// Incoming files show only whether the local copy exists, and return without touching the
		// progress or status views.
		if (message.direct() == EMMessage.Direct.RECEIVE) {
			File file = new File(filePath);
			if (file.exists()) {
				holder.fileState.setText(R.string.Have_downloaded);
			} else {
				holder.fileState.setText(R.string.Did_not_download);
			}
			return;
		} else {
			updateSendStatus(holder, message);
		}
	}

	ReceivedFileViewHolder newViewHolder(View view) {
		return new ReceivedFileViewHolder(view);
	}


}
