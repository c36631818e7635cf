/*
 * Answers EaseUI's speaker and notification questions from the owner's client model settings. Each
 * per-message check ignores the message and returns the global setting.
 */
package com.jalrevo.yidongbangong;

import com.hyphenate.chat.EMMessage;
import com.jalrevo.easeui.ChatPolicy;

class ChatPolicyImpl implements ChatPolicy {

    final ChatSdkManager owner;

    ChatPolicyImpl(ChatSdkManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean isSpeakerOpened() {
        // clientModel is assigned in ChatSdkManager.init, so every method here needs init to have
        // run first.
        return owner.clientModel.isSpeakerOn();
    }

    @Override
    public boolean isMsgNotifyAllowed(EMMessage message) {
        return owner.clientModel.isVibrateAndPlayToneOn();
    }

    @Override
    public boolean isMsgSoundAllowed(EMMessage message) {
        return owner.clientModel.isPlayToneOn();
    }

    @Override
    public boolean isMsgVibrateAllowed(EMMessage message) {
        return owner.clientModel.isVibrateOn();
    }
}
