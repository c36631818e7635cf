package com.jalrevo.yidongbangong.logic.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.peldelor.geetionlib.vender.request.RequestView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation tab's presenter over the chat SDK: conversations newest last message first,
 * empty ones left out, and one deleted with its messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationPresenterTest {

    @Test
    public void listsByLastMessageAndDeletesOne() {
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        EMChatManager chat = EMClient.getInstance().chatManager();
        chat.getAllConversations().clear();
        save("user2", 1000L);
        save("user3", 500L);
        save("user3", 3000L);
        save("user4", 2000L);
        chat.getConversation("user5", EMConversation.EMConversationType.Chat, true);

        View view = new View();
        ConversationPresenter presenter = new ConversationPresenter(new ConversationModelImpl(null), view,
                new RequestView(RuntimeEnvironment.getApplication()));
        presenter.loadConversations();
        assertEquals("[loading, user3, user4, user2, loaded]", view.await().toString());

        presenter.deleteConversation2("user4");
        assertTrue(view.events.contains("deleted"));
        assertNull(chat.getConversation("user4"));
        view.events.clear();
        presenter.loadConversations();
        assertEquals("[loading, user3, user2, loaded]", view.await().toString());
    }

    private static void save(String to, long time) {
        EMMessage message = EMMessage.createTxtSendMessage("hello " + to, to);
        message.setMsgTime(time);
        EMClient.getInstance().chatManager().saveMessage(message);
    }

    private static final class View implements ConversationView {
        final List<String> events = new ArrayList<>();

        List<String> await() {
            for (int i = 0; i < 100 && !events.contains("loaded"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            assertFalse(events.isEmpty());
            return events;
        }

        @Override
        public void showConversations(Object data) {
            for (Object conversation : (List<?>) data) {
                events.add(((EMConversation) conversation).conversationId());
            }
        }

        @Override
        public void showConnectionStatus(boolean isVisibility, String status) {
        }

        @Override
        public void onConversationDeleted() {
            events.add("deleted");
        }

        @Override
        public void showLoading() {
            events.add("loading");
        }

        @Override
        public void hideLoading() {
            events.add("loaded");
        }

        @Override
        public void showMessage(int type, String message) {
        }
    }
}
