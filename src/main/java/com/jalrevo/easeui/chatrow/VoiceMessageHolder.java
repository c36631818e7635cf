/*
 * Adds the voice icon, the duration text and the unread marker to the shared row views;
 * SentVoicePresenter binds these, and SentVoiceClickListener hands them to VoicePlayer.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class VoiceMessageHolder extends ChatRowHolder {
    ImageView voiceIcon;
    TextView lengthText;
    ImageView unreadIcon;

    VoiceMessageHolder(View itemView) {
        super(itemView);
        voiceIcon = itemView.findViewById(R.id.iv_voice);
        lengthText = itemView.findViewById(R.id.tv_length);
        unreadIcon = itemView.findViewById(R.id.iv_unread_voice);
    }
}
