package com.jalrevo.yidongbangong.logic.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMServerStandIn;
import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.yidongbangong.OAApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The chat screen's presenter over the chat SDK stand-in and the local contact DB: a sent message
 * carries the sender's details that receivers show; @ lists in a group.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPresenterTest {

    /**
     * Every callback is empty, so nothing here can fail or slow the presenter; assertions never
     * look at the view.
     */
    private final View view = new View();
    private ChatPresenter presenter;

    @Before
    public void setUp() throws Exception {
        EMClient client = EMClient.getInstance();
        client.init(RuntimeEnvironment.getApplication(), new EMOptions());
        EMServerStandIn.register("user1", "abc123");
        // The client is a singleton whose login survives between tests, so login runs only when it
        // has never happened; otherwise the latch would wait on a login that is not needed.
        if (!client.isLoggedInBefore()) {
            CountDownLatch done = new CountDownLatch(1);
            client.login("user1", "abc123", new Callback(done));
            // Callback.onSuccess releases the latch; a login that neither succeeds nor reports
            // within 5 seconds fails the setup here.
            assertTrue(done.await(5, TimeUnit.SECONDS));
        }
        // Empties the map the chat manager returns, so a message left from an earlier test cannot
        // spoil the exact count that sent compares.
        client.chatManager().getAllConversations().clear();
        // These three values reappear as the name, image and phone attributes checked in the first
        // test.
        OAApplication.setNickname("张三");
        OAApplication.setAvatar("http://127.0.0.1/a.png");
        OAApplication.setPhone("13800000001");
        // user2 is stored as a friend in the local contact database; it is the peer of the
        // one-to-one chat.
        DaoSessionHolder.getInstance().saveAll(Arrays.asList(contact("user2", true)));
        presenter = new ChatPresenter(new ChatModelImpl(null), view);
    }

    @Test
    public void aSentMessageCarriesItsSendersDetails() throws Exception {
        // The last argument, 0, is the value the message's chatModel attribute is expected to
        // carry.
        presenter.init(1, "user2", 0);
        presenter.sendTextMessage("你好");

        // Waits for exactly one message with status SUCCESS in user2's conversation.
        EMMessage message = sent("user2", 1).get(0);
        assertEquals("张三", message.getStringAttribute("name", null));
        assertEquals("http://127.0.0.1/a.png", message.getStringAttribute("image", null));
        assertEquals("13800000001", message.getStringAttribute("phone", null));
        // The default of -1 tells a missing attribute apart from a real 0.
        assertEquals(0, message.getIntAttribute("chatModel", -1));
    }

    @Test
    public void groupMessagesCarryTheirAtList() throws Exception {
        EMServerStandIn.createGroup("g1", "team", "user1", "user2", "user3");
        EMClient.getInstance().groupManager().loadAllGroups();
        presenter.init(2, "g1", 0);
        presenter.sendTextMessage("@user2 @user3 看一下");
        presenter.sendTextMessage("@all 开会");

        // Messages come back in the order sent, so index 0 is the named mentions and index 1 the
        // @all message.
        List<EMMessage> messages = sent("g1", 2);
        assertEquals(EMMessage.ChatType.GroupChat, messages.get(0).getChatType());
        // Named mentions are stored as a JSON array of ids in the order they appear in the text;
        // @all becomes the plain string ALL instead.
        assertEquals("[\"user2\",\"user3\"]", messages.get(0).getStringAttribute("em_at_list", null));
        assertEquals("ALL", messages.get(1).getStringAttribute("em_at_list", null));
    }

    /** The conversation's messages once count of them are sent. */
    private static List<EMMessage> sent(String conversationId, int count) throws InterruptedException {
        // Polls up to 100 times, 20 ms apart, about 2 s in all. A round succeeds only when the
        // size equals count exactly and every message's status is SUCCESS, so extra messages never
        // pass.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        for (int i = 0; i < 100; i++) {
            List<EMMessage> messages = conversation.getAllMessages();
            boolean done = messages.size() == count;
            for (EMMessage message : messages) {
                done &= message.status() == EMMessage.Status.SUCCESS;
            }
            if (done) {
                return messages;
            }
            Thread.sleep(20);
        }
        // The failure text lists whatever the conversation holds at the end, with size or status
        // visible.
        throw new AssertionError("not sent: " + conversation.getAllMessages());
    }

    /**
     * Only the chat id and friend flag are set; every other field keeps the record's default.
     */
    private static ContactRecord contact(String hxId, boolean friend) {
        ContactRecord record = new ContactRecord();
        record.setHxId(hxId);
        record.setIsFriend(friend);
        return record;
    }

    /**
     * Counts the latch down on success. onError throws on whatever thread the SDK calls it from;
     * when that is not the test thread, the test fails through the latch timeout instead.
     */
    private static final class Callback implements EMCallBack {
        final CountDownLatch done;

        Callback(CountDownLatch done) {
            this.done = done;
        }

        @Override
        public void onSuccess() {
            done.countDown();
        }

        @Override
        public void onError(int code, String error) {
            throw new AssertionError(error);
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }

    private static final class View implements ChatView {
        @Override
        public void showMessageCount(int count) {
        }

        @Override
        public void refreshMessages() {
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showMessage(int type, String message) {
        }
    }
}
