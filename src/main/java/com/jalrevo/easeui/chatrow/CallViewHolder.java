/*
 * Holds the call icon and text views of a call chat row, looked up once from the inflated row
 * view.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class CallViewHolder extends ChatRowHolder {
	ImageView callIcon;
	TextView contentText;
	CallViewHolder(View itemView) {
		super(itemView);
		callIcon = itemView.findViewById(R.id.iv_call_icon);
		contentText = itemView.findViewById(R.id.tv_chatcontent);
	}
}
