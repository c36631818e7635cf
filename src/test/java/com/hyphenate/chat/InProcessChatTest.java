package com.hyphenate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The chat the app relies on: the chat server checks the login, a sent message goes through
 * INPROGRESS to SUCCESS telling its callback and the listeners, an incoming message waits unread,
 * and the login holds across a restart until the logout.
 */
@RunWith(RobolectricTestRunner.class)
public class InProcessChatTest {

    /** Logs in and waits: 0 on success, else the EMError code. */
    static int login(String username, String password) throws InterruptedException {
        int[] code = {-1};
        CountDownLatch done = new CountDownLatch(1);
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                code[0] = 0;
                done.countDown();
            }

            @Override
            public void onError(int error, String message) {
                code[0] = error;
                done.countDown();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return code[0];
    }

    @Test
    public void loginSendReceiveAndLogout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EMClient client = EMClient.getInstance();
        client.init(app, new EMOptions());
        EMServerStandIn.register("alice", "secret");
        assertEquals(EMError.USER_AUTHENTICATION_FAILED, login("alice", "wrong"));
        assertEquals(EMError.USER_NOT_FOUND, login("nobody", "secret"));
        assertFalse(client.isLoggedInBefore());
        assertEquals(0, login("alice", "secret"));

        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        client.chatManager().addMessageListener(new Recorder(events));
        EMMessage sent = EMMessage.createTxtSendMessage("hi", "bob");
        sent.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                events.add("success " + sent.status());
            }

            @Override
            public void onError(int code, String error) {
                events.add("error " + code);
            }

            @Override
            public void onProgress(int progress, String status) {
                events.add("progress " + sent.status());
            }
        });
        client.chatManager().sendMessage(sent);
        assertEquals("progress INPROGRESS", events.poll(5, TimeUnit.SECONDS));
        assertEquals("success SUCCESS", events.poll(5, TimeUnit.SECONDS));
        assertEquals("changed SUCCESS", events.poll(5, TimeUnit.SECONDS));
        assertSame(sent, client.chatManager().getConversation("bob").getLastMessage());

        EMMessage incoming = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        incoming.addBody(new EMTextMessageBody("hello"));
        incoming.setFrom("bob");
        incoming.setTo("alice");
        assertTrue(EMServerStandIn.deliver(incoming));
        assertEquals("received hello", events.poll(5, TimeUnit.SECONDS));
        assertEquals(1, client.chatManager().getConversation("bob").getUnreadMsgCount());
        assertEquals(1, client.chatManager().getUnreadMessageCount());
        client.chatManager().getConversation("bob").markAllMessagesAsRead();
        assertEquals(0, client.chatManager().getUnreadMessageCount());

        client.init(app, new EMOptions());
        assertTrue(client.isLoggedInBefore());
        assertEquals("alice", client.getCurrentUser());
        assertEquals(EMError.EM_NO_ERROR, client.logout(true));
        assertFalse(client.isLoggedInBefore());
    }

    private static final class Recorder implements EMMessageListener {
        final BlockingQueue<String> events;

        Recorder(BlockingQueue<String> events) {
            this.events = events;
        }

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            events.add("received " + ((EMTextMessageBody) messages.get(0).getBody()).getMessage());
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            events.add("changed " + change);
        }
    }
}
