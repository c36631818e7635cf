package com.jalrevo.easeui;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;

/**
 * Shapes the notification of a new message; a null answer (or 0 icon) keeps the notifier's own.
 */
public interface NotificationInfoProvider {
    /** The ticker text of the message. */
    String getDisplayedText(EMMessage message);

    /** The content text, e.g. "3 messages from 2 contacts". */
    String getLatestText(EMMessage message, int userCount, int messageCount);

    String getTitle(EMMessage message);

    int getSmallIcon(EMMessage message);

    /** The screen the notification opens. */
    Intent getLaunchIntent(EMMessage message);
}
