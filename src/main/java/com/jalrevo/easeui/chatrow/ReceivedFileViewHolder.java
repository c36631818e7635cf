/*
 * Looks up the file name, size and state labels of a received-file row. It also fills the
 * inherited percentage label, which stays null when the layout has no percentage view.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class ReceivedFileViewHolder extends ChatRowHolder {
	TextView fileName;
	TextView fileSize;
	TextView fileState;

	ReceivedFileViewHolder(View itemView) {
		super(itemView);
		fileName = itemView.findViewById(R.id.tv_file_name);
		fileSize = itemView.findViewById(R.id.tv_file_size);
		fileState = itemView.findViewById(R.id.tv_file_state);
		percentageText = (TextView) itemView.findViewById(R.id.percentage);
	}
}
