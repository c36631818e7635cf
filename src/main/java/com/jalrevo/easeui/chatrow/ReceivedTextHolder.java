/*
 * Holder for a received text row. Its content view is an EmojiconTextView looked up by id.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;

import com.peldelor.awesomekeyboard.view.EmojiconTextView;
import com.jalrevo.easeui.R;

class ReceivedTextHolder extends ChatRowHolder {
    EmojiconTextView contentText;

    ReceivedTextHolder(View itemView) {
        super(itemView);
        contentText = itemView.findViewById(R.id.tv_chatcontent);
    }
}
