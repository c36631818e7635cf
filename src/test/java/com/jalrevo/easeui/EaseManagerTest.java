/*
 * Checks when the chat notifier posts. A text message that arrives with no activity on screen
 * becomes a notification whose ticker is the sender, a colon and the text; once an activity is up,
 * no notification is shown.
 */
package com.jalrevo.easeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat library's notifier: a new message is notified while the app is in the background only
 * (no test from the start leaves the app).
 */
@RunWith(RobolectricTestRunner.class)
public class EaseManagerTest {

    @Test
    public void newMessageIsNotifiedOnlyInTheBackground() {
        EaseManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("hello"));
        message.setFrom("user2");

        EaseManager.getInstance().getNotifier().onNewMessage(message);
        // get(0) is the one notification the first message posted; its ticker joins the sender and
        // the body as "user2: hello".
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("user2: hello", notification.tickerText.toString());

        // Creating, starting and resuming an activity puts the app in the foreground, and the test
        // expects the earlier notification to be gone by then.
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(EaseManager.getInstance().isAppInForeground());
        assertEquals(0, shadowOf(manager).size());
        EaseManager.getInstance().getNotifier().onNewMessage(message);
        assertEquals(0, shadowOf(manager).size());
    }
}
