package com.jalrevo.easeui;

import com.hyphenate.chat.EMMessage;

/**
 * The user's chat settings the notifier and the voice player follow.
 */
public interface ChatPolicy {
    /** Voice messages play through the speaker (else the earpiece). */
    boolean isSpeakerOpened();

    /** New messages are announced at all. */
    boolean isMsgNotifyAllowed(EMMessage message);

    /** The announcement plays a sound. */
    boolean isMsgSoundAllowed(EMMessage message);

    /** The announcement vibrates. */
    boolean isMsgVibrateAllowed(EMMessage message);
}
