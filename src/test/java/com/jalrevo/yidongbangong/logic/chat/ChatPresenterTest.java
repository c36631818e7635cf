package com.jalrevo.yidongbangong.logic.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMServerStandIn;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.yidongbangong.OAApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The chat screen's presenter over the chat SDK stand-in and the local contact DB: every kind of
 * message reaches the conversation sent, with the sender's attributes; a one-to-one chat with
 * somebody who is no friend sends nothing; @ lists in a group; older messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPresenterTest {

    private final View view = new View();
    private ChatPresenter presenter;

    @Before
    public void setUp() throws Exception {
        EMClient client = EMClient.getInstance();
        client.init(RuntimeEnvironment.getApplication(), new EMOptions());
        EMServerStandIn.register("user1", "abc123");
        if (!client.isLoggedInBefore()) {
            CountDownLatch done = new CountDownLatch(1);
            client.login("user1", "abc123", new Callback(done));
            assertTrue(done.await(5, TimeUnit.SECONDS));
        }
        client.chatManager().getAllConversations().clear();
        OAApplication.setNickname("张三");
        OAApplication.setAvatar("http://127.0.0.1/a.png");
        OAApplication.setPhone("13800000001");
        DaoSessionHolder.getInstance().saveAll(Arrays.asList(contact("user2", true), contact("user3", false)));
        presenter = new ChatPresenter(new ChatModelImpl(null), view);
    }

    @Test
    public void everyKindReachesTheConversationWithItsAttributes() throws Exception {
        presenter.init(1, "user2", 0);
        presenter.sendTextMessage("你好[微笑]");
        presenter.sendAudioMessage(file("v.amr"), 7);
        presenter.sendImageMessage(file("p.jpg"));
        presenter.sendFileMessage(file("doc.pdf"));
        presenter.sendLocationMessage(31.2, 121.5, "上海");
        presenter.sendRecommendMessage("http://127.0.0.1/b.png", "李四", "13800000002");

        List<EMMessage> messages = sent("user2", 6);
        assertEquals(6, view.refreshes);
        assertEquals("你好[微笑]", ((EMTextMessageBody) messages.get(0).getBody()).getMessage());
        assertEquals(7, ((EMVoiceMessageBody) messages.get(1).getBody()).getLength());
        assertEquals(EMMessage.Type.IMAGE, messages.get(2).getType());
        assertEquals("doc.pdf", ((EMFileMessageBody) messages.get(3).getBody()).getFileName());
        assertEquals("上海", ((EMLocationMessageBody) messages.get(4).getBody()).getAddress());
        for (EMMessage message : messages) {
            assertEquals(EMMessage.ChatType.Chat, message.getChatType());
            assertEquals("张三", message.getStringAttribute("name", null));
            assertEquals("http://127.0.0.1/a.png", message.getStringAttribute("image", null));
            assertEquals("13800000001", message.getStringAttribute("phone", null));
            assertEquals(0, message.getIntAttribute("chatModel", -1));
        }
        EMMessage card = messages.get(5);
        assertEquals("张三向您推荐了李四", ((EMTextMessageBody) card.getBody()).getMessage());
        assertEquals(1, card.getIntAttribute("type", 0));
        assertEquals("李四", card.getStringAttribute("hname", null));
        assertEquals("http://127.0.0.1/b.png", card.getStringAttribute("havatar", null));
        assertEquals("13800000002", card.getStringAttribute("hphone", null));

        presenter.loadHistoryMessages(EMClient.getInstance().chatManager().getConversation("user2"));
        assertEquals("没有更多的消息了", view.message);
        assertTrue(view.loadingHidden);
    }

    @Test
    public void noSendToSomebodyWhoIsNoFriend() {
        presenter.init(1, "user3", 0);
        presenter.sendTextMessage("hi");
        presenter.init(1, "user4", 0);
        presenter.sendTextMessage("hi");
        assertEquals("发送失败,非好友关系不能发送即时信息", view.message);
        assertEquals(2, view.dismissed);
        assertEquals(0, view.refreshes);
        assertNull(EMClient.getInstance().chatManager().getConversation("user3"));
        assertNull(EMClient.getInstance().chatManager().getConversation("user4"));
    }

    @Test
    public void groupMessagesCarryTheirAtList() throws Exception {
        EMServerStandIn.createGroup("g1", "team", "user1", "user2", "user3");
        EMClient.getInstance().groupManager().loadAllGroups();
        presenter.init(2, "g1", 0);
        presenter.sendTextMessage("@user2 @user3 看一下");
        presenter.sendTextMessage("@all 开会");

        List<EMMessage> messages = sent("g1", 2);
        assertEquals(EMMessage.ChatType.GroupChat, messages.get(0).getChatType());
        assertEquals("[\"user2\",\"user3\"]", messages.get(0).getStringAttribute("em_at_list", null));
        assertEquals("ALL", messages.get(1).getStringAttribute("em_at_list", null));
    }

    /** The conversation's messages once count of them are sent. */
    private static List<EMMessage> sent(String conversationId, int count) throws InterruptedException {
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
        throw new AssertionError("not sent: " + conversation.getAllMessages());
    }

    private static String file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file.getPath();
    }

    private static ContactRecord contact(String hxId, boolean friend) {
        ContactRecord record = new ContactRecord();
        record.setHxId(hxId);
        record.setIsFriend(friend);
        return record;
    }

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
        int refreshes;
        int dismissed;
        String message;
        boolean loadingHidden;

        @Override
        public void showMessageCount(int count) {
        }

        @Override
        public void refreshMessages() {
            refreshes++;
        }

        @Override
        public void dismissLoading() {
            dismissed++;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            loadingHidden = true;
        }

        @Override
        public void showMessage(int type, String message) {
            this.message = message;
        }
    }
}
