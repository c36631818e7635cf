/*
 * Adds the voice-row views to the shared row views: the icon that shows playback, the duration
 * text and the unread marker. VoiceClickListener takes holders of this type.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class VoiceBubbleHolder extends ChatRowHolder {
    ImageView voiceIcon;
    TextView lengthText;
    ImageView unreadIcon;

    VoiceBubbleHolder(View itemView) {
        super(itemView);
        voiceIcon = itemView.findViewById(R.id.iv_voice);
        lengthText = itemView.findViewById(R.id.tv_length);
        unreadIcon = itemView.findViewById(R.id.iv_unread_voice);
    }
}
