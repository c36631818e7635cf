/*
 * Holds the views of a file message row: name, size and state text, plus the inherited percentage
 * field, all looked up once when the row view is created.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class FileMessageViewHolder extends ChatRowHolder {
    TextView fileNameView;
    TextView fileSizeView;
    TextView fileStateView;

    FileMessageViewHolder(View itemView) {
        super(itemView);
        fileNameView = (TextView) itemView.findViewById(R.id.tv_file_name);
        fileSizeView = (TextView) itemView.findViewById(R.id.tv_file_size);
        fileStateView = (TextView) itemView.findViewById(R.id.tv_file_state);
        percentageText = (TextView) itemView.findViewById(R.id.percentage);
    }
}
