/*
 * Binds file messages into the sent-file row layout through a FileMessageViewHolder. The file name
 * and formatted size are always shown. For outgoing messages the send status decides which of the
 * progress bar, percentage text and status icon are visible. An incoming message instead gets a
 * downloaded or not-downloaded label, depending on whether its local file exists.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.util.TextFormater;
import com.jalrevo.easeui.R;

import java.io.File;

public class SentFileRow extends MessageAdapter {

	public SentFileRow(ChatRowConfig config, ChatRowListener listener) {
		super(config, listener);
	}

	@Override
	int getLayoutId() {
		return R.layout.ease_row_sent_file;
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
		bindFileContent((FileMessageViewHolder) holder, message);
	}
	/**
	 * bindStatusCallback is hooked up before the views are set. SUCCESS hides all three views.
	 * FAIL and any other status show only the status icon. INPROGRESS shows the bar and, when the
	 * layout has one, the percentage; progress 7 gives 7%.
	 */
	protected void updateSendStatus(FileMessageViewHolder holder, EMMessage message) {
		bindStatusCallback(holder, message);
		// INVISIBLE rather than GONE keeps each hidden view's space, so the row does not shift as
		// the status changes.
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

	void bindFileContent(FileMessageViewHolder holder, EMMessage message) {
		EMNormalFileMessageBody fileMessageBody = (EMNormalFileMessageBody) message.getBody();
		String filePath = fileMessageBody.getLocalUrl();
		holder.fileNameView.setText(fileMessageBody.getFileName());
		holder.fileSizeView.setText(TextFormater.getDataSize(fileMessageBody.getFileSize()));

		if (message.direct() == EMMessage.Direct.RECEIVE) {
			// 获取文件是否存在 利用地址path去获取
			File file = new File(filePath);
			if (file.exists()) {
				holder.fileStateView.setText(R.string.Have_downloaded);
			} else {
				holder.fileStateView.setText(R.string.Did_not_download);
			}
			return;
		} else {
			updateSendStatus(holder, message);
		}
	}

	FileMessageViewHolder newViewHolder(View view) {
		return new FileMessageViewHolder(view);
	}


}
