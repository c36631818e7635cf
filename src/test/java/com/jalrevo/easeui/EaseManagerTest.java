package com.jalrevo.easeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The chat library's start (EaseManager over the chat stand-in): mentions in group messages and
 * the notification of a new message while the app is in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class EaseManagerTest {

    private static void logIn(String user) throws InterruptedException {
        EaseManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        EMServerStandIn.register(user, "pw");
        CountDownLatch done = new CountDownLatch(1);
        EMClient.getInstance().login(user, "pw", new EMCallBack() {
            @Override
            public void onSuccess() {
                done.countDown();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private static EMMessage incoming(String text, String from, String to, EMMessage.ChatType type) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setFrom(from);
        message.setTo(to);
        message.setChatType(type);
        return message;
    }

    @Test
    public void mentionRules() throws Exception {
        EaseMessageHelper helper = EaseMessageHelper.getInstance();
        String text = "@user2 look, @all and @user3 @user2";
        assertTrue(helper.containsAtUser(text));
        assertTrue(helper.containsAtAll(text));
        assertEquals(Arrays.asList("user2", "user3"), helper.getAtUsers(text));
        assertEquals("[\"user2\",\"user3\"]", helper.formatAtList(helper.getAtUsers(text)));
        assertFalse(helper.containsAtUser("mail a@b.com"));
        assertFalse(helper.containsAtAll("@user2 hi"));

        logIn("user1");
        EMServerStandIn.createGroup("g7", "Team", "user2", "user1", "user3");
        EMMessage other = incoming("@user3 hi", "user2", "g7", EMMessage.ChatType.GroupChat);
        other.setAttribute(EaseMessageHelper.AT_LIST, helper.formatAtList(Arrays.asList("user3")));
        assertFalse(helper.containsMention(other));
        EMMessage all = incoming("@all hi", "user2", "g7", EMMessage.ChatType.GroupChat);
        all.setAttribute(EaseMessageHelper.AT_LIST, "ALL");
        assertTrue(helper.isSpecialMessage(all));

        EMMessage mine = incoming("@user1 hi", "user2", "g7", EMMessage.ChatType.GroupChat);
        mine.setAttribute(EaseMessageHelper.AT_LIST, helper.formatAtList(Arrays.asList("user1")));
        assertTrue(EMServerStandIn.deliver(mine));
        long end = System.currentTimeMillis() + 5000;
        while (!helper.hasMention("g7") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(helper.hasMention("g7"));
        helper.clearMention("g7");
        assertFalse(helper.hasMention("g7"));
        EMClient.getInstance().logout(false);
    }

    @Test
    public void newMessageIsNotifiedOnlyInTheBackground() {
        EaseManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        EMMessage message = incoming("hello", "user2", "user1", EMMessage.ChatType.Chat);

        EaseManager.getInstance().getNotifier().onNewMessage(message);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("user2: hello", notification.tickerText.toString());

        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(EaseManager.getInstance().isAppInForeground());
        assertEquals(0, shadowOf(manager).size());
        EaseManager.getInstance().getNotifier().onNewMessage(message);
        assertEquals(0, shadowOf(manager).size());
    }
}
