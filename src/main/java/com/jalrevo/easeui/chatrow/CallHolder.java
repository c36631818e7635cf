/*
 * Holds the views of a call row: the shared row views from the base holder, plus the call-type
 * icon and the text line that ReceivedCallPresenter fills in.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class CallHolder extends ChatRowHolder {
    ImageView callIcon;
    TextView contentText;

    CallHolder(View itemView) {
        super(itemView);
        callIcon = itemView.findViewById(R.id.iv_call_icon);
        contentText = itemView.findViewById(R.id.tv_chatcontent);

    }
}
