/*
 * Sends a click on a voice row to ReceivedVoiceRow.itemClick, together with the message and the
 * holder captured when the listener was built.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.view.View.OnClickListener;

import com.hyphenate.chat.EMMessage;

final class VoiceClickListener implements OnClickListener {

    private final ReceivedVoiceRow handler;
    private final EMMessage message;
    private final VoiceBubbleHolder holder;

    private VoiceClickListener(ReceivedVoiceRow handler, EMMessage message, VoiceBubbleHolder holder) {
        this.handler = handler;
        this.message = message;
        this.holder = holder;
    }

    public static OnClickListener create(ReceivedVoiceRow handler, EMMessage message, VoiceBubbleHolder holder) {
        return new VoiceClickListener(handler, message, holder);
    }


    @Override
    public void onClick(View view) {
        // The clicked view is passed along unchanged, so the handler knows which part of the row
        // was tapped.
        handler.itemClick(message, holder, view);
    }
}
