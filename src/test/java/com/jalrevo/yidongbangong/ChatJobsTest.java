package com.jalrevo.yidongbangong;

import static com.jalrevo.yidongbangong.AppRun.nextActivity;
import static com.jalrevo.yidongbangong.AppRun.texts;
import static com.jalrevo.yidongbangong.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.logic.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat and conversations from the app's start: 13800000001 (user1) logs in and goes the way a
 * user goes to a conversation, writes, receives and acts on its messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
// A sandbox of its own (the graphics mode is part of its key): the whole app's statics that hold
// this run's folders (AppPaths) stay away from the other test classes.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest {

    @After
    public void tearDown() {
        // ButterKnife's click debouncing takes clicks again once the main looper runs (its flag is static)
        shadowOf(Looper.getMainLooper()).idle();
        RestServer.stop();
    }

    /**
     * The conversation list (newest first, unread counts, digests) opens a chat, titled with the
     * friend's name; a text with an
     * emoji goes out; an answer shows read in the open chat, another conversation's message raises
     * a notification and the badge; a recall shows its notice at once; a bubble is deleted; pulling down
     * finds no older messages; holding the talk button sends a voice message (its file in the
     * app's voice folder), sliding up cancels
     * one; back in the list a conversation is deleted, and the connection bar comes and goes with
     * the chat server.
     */
    @Test
    public void conversationListAndChat() throws Exception {
        Activity main = login();
        deliver("user3", "收到");
        Thread.sleep(5); // the later message
        AppRun.deliverChat("明天见");
        waitFor("both conversations", () -> texts(main).containsAll(List.of("李娜", "明天见", "王强", "收到")));
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        assertEquals(List.of("李娜", "明天见", "1"), rowTexts(rows, 0, R.id.name, R.id.message, R.id.unread_msg_number));
        assertEquals(List.of("王强", "收到"), rowTexts(rows, 1, R.id.name, R.id.message));
        rows.getChildAt(0).findViewById(R.id.relativeLayout).performClick();

        Activity chat = nextActivity();
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(main);
        device.callActivityOnStop(main);
        waitFor("the chat with user2", () -> texts(chat).contains("明天见"));
        assertEquals("李娜", chat.getTitle().toString());
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("user2");
        assertEquals(0, conversation.getUnreadMsgCount());
        ((EditText) chat.findViewById(R.id.editText)).setText("好的[微笑]");
        chat.findViewById(R.id.btnSend).performClick();
        waitFor("the sent text", () -> texts(chat).contains("好的\uD83D\uDE42")
                && conversation.getLastMessage().status() == EMMessage.Status.SUCCESS);

        EMMessage answer = deliver("user2", "几点？");
        waitFor("the answer in the open chat", () -> texts(chat).contains("几点？"));
        assertEquals(0, conversation.getUnreadMsgCount());
        deliver("user3", "在吗");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("a notification", () -> shadowOf(notifications).size() == 1);

        EMServerStandIn.recall(answer);
        waitFor("the recall notice in the answer's place", () -> !texts(chat).contains("几点？")
                && texts(chat).contains("user2撤回了一条消息"));
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        messages.getChildAt(0).findViewById(R.id.bubble).performClick();
        click(ShadowDialog.getLatestDialog(), "删除");
        waitFor("the deleted message gone", () -> !texts(chat).contains("明天见"));

        pullDown(chat.findViewById(R.id.swipeRefreshLayout));
        waitFor("no older messages", () -> "没有更多的消息了".equals(ShadowToast.getTextOfLatestToast()));

        chat.findViewById(R.id.imgKeyboardEmoji).performClick();
        View talk = chat.findViewById(R.id.btnRecord);
        touch(talk, MotionEvent.ACTION_DOWN, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7500));
        touch(talk, MotionEvent.ACTION_UP, 0);
        waitFor("the voice message", () -> conversation.getLastMessage().getType() == EMMessage.Type.VOICE
                && conversation.getLastMessage().status() == EMMessage.Status.SUCCESS);
        assertEquals(7, ((EMVoiceMessageBody) conversation.getLastMessage().getBody()).getLength());
        assertEquals(AppPaths.VOICE_DIR,
                new File(((EMVoiceMessageBody) conversation.getLastMessage().getBody()).getLocalUrl()).getParent());
        touch(talk, MotionEvent.ACTION_DOWN, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(talk, MotionEvent.ACTION_MOVE, -50);
        AppRun.screenshot(chat, "chat-voice-input"); // 键盘 in the bar, 取消 on the recording overlay
        touch(talk, MotionEvent.ACTION_UP, -50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, conversation.getAllMsgCount());
        chat.findViewById(R.id.imgKeyboardEmoji).performClick();

        chat.onBackPressed();
        chat.finish();
        device.callActivityOnRestart(main);
        device.callActivityOnStart(main);
        device.callActivityOnResume(main);
        waitFor("the list again", () -> texts(main).containsAll(List.of("[语音]", "在吗")));
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_tab_msg_tip)).getText().toString());
        assertEquals(List.of("李娜", "[语音]"), rowTexts(rows, 0, R.id.name, R.id.message));
        assertEquals(List.of("王强", "在吗", "2"), rowTexts(rows, 1, R.id.name, R.id.message, R.id.unread_msg_number));
        rows.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        waitFor("the deleted conversation gone", () -> !texts(main).contains("李娜"));

        EMServerStandIn.connection(false, 300); // the server not reachable
        waitFor("the connection bar", () -> texts(main).contains("无法连接聊天服务器"));
        EMServerStandIn.connection(true, 0);
        waitFor("the connection bar gone", () -> !texts(main).contains("无法连接聊天服务器"));
    }

    /**
     * A friend's card (contacts tab) sends a message: the one-to-one chat's menu starts a voice and
     * a video call, each leaving its record; the card's safe chat sends in chat model 1 and shows no sender's name; the card
     * shared from the remark page goes to the friend picked, whose chat opens with it; a text that
     * failed while the chat server was away is sent again from its mark; a stranger's message can
     * be read (its chat titled with the id) but not answered.
     */
    @Test
    public void friendsCardCallsSafeChatAndStrangers() throws Exception {
        Activity main = login();
        deliver("user4", "我是赵敏");
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(1);
        waitFor("the contacts", () -> texts(main).contains("李娜"));
        clickText(main.getWindow().getDecorView(), "李娜");
        Activity card = nextActivity();
        waitFor("李娜's card", () -> texts(card).contains("13800000002"));
        card.findViewById(R.id.btn_send).performClick();

        Activity chat = nextActivity();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("user2");
        chat.findViewById(R.id.imgMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.screenshot(chat, "chat-more-menu"); // the bar's 语音, 表情, 更多; the menu's calls
        menuItem(chat, 3);
        Activity voiceCall = nextActivity();
        assertTrue(texts(voiceCall).contains("user2"));
        voiceCall.findViewById(R.id.btn_hangup_call).performClick();
        assertTrue(voiceCall.isFinishing());
        assertTrue(conversation.getLastMessage().getBooleanAttribute("is_voice_call", false));
        menuItem(chat, 4);
        Activity videoCall = nextActivity();
        videoCall.onBackPressed();
        assertTrue(conversation.getLastMessage().getBooleanAttribute("is_video_call", false));

        card.findViewById(R.id.btn_safe).performClick();
        Activity safeChat = nextActivity();
        ((EditText) safeChat.findViewById(R.id.editText)).setText("悄悄话");
        safeChat.findViewById(R.id.btnSend).performClick();
        waitFor("the safe message", () -> texts(safeChat).contains("悄悄话"));
        assertEquals(1, conversation.getLastMessage().getIntAttribute("chatModel", 0));
        EMMessage secret = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        secret.addBody(new EMTextMessageBody("只有你知道"));
        secret.setFrom("user2");
        secret.setTo("user1");
        secret.setAttribute("chatModel", 1);
        assertTrue(EMServerStandIn.deliver(secret));
        waitFor("the safe answer, without its sender's name", () -> texts(safeChat).contains("只有你知道"));
        AppRun.screenshot(safeChat, "chat-calls-sent");
        assertFalse(texts(safeChat.findViewById(R.id.messageList)).contains("user2"));

        shadowOf(card).clickMenuItem(R.id.personal_remark);
        Activity remark = nextActivity();
        remark.findViewById(R.id.stv_share).performClick();
        Activity friends = nextActivity();
        waitFor("the friends", () -> texts(friends).contains("王强"));
        clickText(friends.getWindow().getDecorView(), "王强");
        Activity cardChat = nextActivity();
        waitFor("李娜's card handed to 王强", () -> texts(cardChat).contains("李娜"));
        assertEquals("13800000002", EMClient.getInstance().chatManager().getConversation("user3")
                .getLastMessage().getStringAttribute("hphone", null));

        EMServerStandIn.connection(false, 300); // the server not reachable
        ((EditText) cardChat.findViewById(R.id.editText)).setText("在吗");
        cardChat.findViewById(R.id.btnSend).performClick();
        EMMessage failed = EMClient.getInstance().chatManager().getConversation("user3").getLastMessage();
        RecyclerView rows = cardChat.findViewById(R.id.recyclerView);
        waitFor("the failed mark", () -> failed.status() == EMMessage.Status.FAIL && rows.getChildCount() == 2
                && rows.getChildAt(1).findViewById(R.id.msg_status).isShown());
        AppRun.screenshot(cardChat, "chat-failed-mark"); // 重发
        EMServerStandIn.connection(true, 0);
        rows.getChildAt(1).findViewById(R.id.msg_status).performClick();
        click(ShadowDialog.getLatestDialog(), "发送");
        waitFor("sent again", () -> failed.status() == EMMessage.Status.SUCCESS);

        tabs.setCurrentTab(0);
        waitFor("the stranger's message", () -> texts(main).contains("我是赵敏"));
        clickText(main.getWindow().getDecorView(), "我是赵敏");
        Activity strangerChat = nextActivity();
        assertEquals("user4", strangerChat.getTitle().toString());
        ((EditText) strangerChat.findViewById(R.id.editText)).setText("你好");
        strangerChat.findViewById(R.id.btnSend).performClick();
        assertEquals("发送失败,非好友关系不能发送即时信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("user4").getAllMsgCount());
        assertTrue(EMServerStandIn.call("user2", true)); // 李娜 calls: the call screen opens, answered
        Activity incoming = nextActivity();
        assertTrue(texts(incoming).contains("user2"));
        incoming.findViewById(R.id.btn_answer_call).performClick();
        incoming.findViewById(R.id.btn_hangup_call).performClick();
        assertEquals(EMMessage.Direct.RECEIVE, conversation.getLastMessage().direct());
        assertTrue(conversation.getLastMessage().getBooleanAttribute("is_video_call", false));
    }

    /**
     * My groups (contacts tab) open the group chat, titled with its name, where a mention was
     * marked in the list; its menu sends a location picked on the map, a friend's card picked from
     * the friends list and a photo and a PDF from the gallery (an image and a file); long presses
     * open the photo, the map and the
     * card's person; a member joining or leaving leaves a notice; user1 quitting from the detail
     * leaves the group on the chat server and in the SDK.
     */
    @Test
    public void myGroupsChatWithItsMenuAndEvents() throws Exception {
        AppRun.seedStandIns();
        String created = AppRun.post("api/Chat/CreateGroup", "{\"Name\":\"项目组\",\"OwnerId\":1,"
                + "\"GroupMembers\":[{\"MemberId\":2},{\"MemberId\":3}]}");
        String group = created.replaceAll(".*\"GroupGID\":\"(\\d+)\".*", "$1");
        Activity main = logIn();
        EMMessage mention = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        mention.addBody(new EMTextMessageBody("@user1 看一下"));
        mention.setFrom("user2");
        mention.setTo(group);
        mention.setChatType(EMMessage.ChatType.GroupChat);
        mention.setAttribute("em_at_list", "[\"user1\"]");
        assertTrue(EMServerStandIn.deliver(mention));
        waitFor("the mention mark", () -> texts(main).containsAll(List.of("项目组", "@user1 看一下"))
                && main.findViewById(R.id.mentioned).isShown());

        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(1);
        waitFor("the contacts", () -> texts(main).contains("我的群组"));
        clickText(main.getWindow().getDecorView(), "我的群组");
        Activity groups = nextActivity();
        waitFor("my groups", () -> texts(groups).contains("项目组"));
        clickText(groups.getWindow().getDecorView(), "项目组");
        Activity chat = nextActivity();
        waitFor("the group chat and its title", () -> "项目组".equals(chat.getTitle().toString())
                && texts(chat).contains("@user1 看一下"));

        System.setProperty("baidu.location", "31.23,121.47,上海市黄浦区人民大道");
        menuItem(chat, 2);
        Activity map = nextActivity();
        waitFor("the located point", () -> texts(map).contains("上海市黄浦区人民大道"));
        shadowOf(map).clickMenuItem(R.id.map_send);
        answer(chat, map);
        waitFor("the location sent", () -> texts(chat).contains("上海市黄浦区人民大道"));

        menuItem(chat, 3);
        Activity friends = nextActivity();
        waitFor("the friends", () -> texts(friends).contains("王强"));
        clickText(friends.getWindow().getDecorView(), "王强");
        answer(chat, friends);
        waitFor("the card sent", () -> texts(chat).contains("王强"));
        EMMessage card = EMClient.getInstance().chatManager().getConversation(group).getLastMessage();
        assertEquals("13800000003", card.getStringAttribute("hphone", null));
        assertEquals(EMMessage.ChatType.GroupChat, card.getChatType());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStoreOnDevice.image = new File(photo());
        MediaStoreOnDevice.document = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.pdf");
        Files.write(MediaStoreOnDevice.document.toPath(), "%PDF-1.4".getBytes());
        Robolectric.setupContentProvider(MediaStoreOnDevice.class, MediaStore.AUTHORITY);
        menuItem(chat, 0);
        Activity gallery = nextActivity();
        waitFor("the gallery, with the document", () -> findRecycler(gallery).getChildCount() == 2);
        findRecycler(gallery).getChildAt(0).performClick();
        findRecycler(gallery).getChildAt(1).performClick();
        clickText(gallery.getWindow().getDecorView(), "完成(2/9)");
        answer(chat, gallery);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(group);
        waitFor("the document sent as a file", () -> conversation.getLastMessage().getType() == EMMessage.Type.FILE
                && conversation.getLastMessage().status() == EMMessage.Status.SUCCESS);
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        waitFor("the photo's and the file's rows", () -> messages.getAdapter().getItemCount() == 5
                && texts(chat).contains("report.pdf"));
        messages.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.bubble).performLongClick();
        assertTrue(nextActivity().getClass().getName().contains("PhotoView"));
        messages.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        longPress(chat, "上海市黄浦区人民大道");
        Activity place = nextActivity();
        waitFor("the map of the place", () -> texts(place).contains("上海市黄浦区人民大道"));
        longPress(chat, "王强");
        Activity person = nextActivity();
        waitFor("王强's card", () -> texts(person).contains("13800000003"));

        shadowOf(chat).clickMenuItem(Menu.FIRST);
        Activity detail = nextActivity();
        waitFor("the group's detail", () -> texts(detail).contains("3人"));
        AppRun.screenshot(detail, "group-detail"); // the member grid's 添加, 删除
        EMServerStandIn.groupEvent(1, group, "user4");
        EMServerStandIn.groupEvent(2, group, "user3");
        waitFor("the join and leave notices", () -> texts(chat).containsAll(List.of("user4加入了群聊", "user3退出了群聊")));
        detail.findViewById(R.id.ll_delete).performClick(); // user1 quits: the group's messages reach user1 no more
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除并退出");
        waitFor("the group quit", detail::isFinishing);
        assertFalse(EMServerStandIn.deliver(mention));
        assertNull(EMClient.getInstance().groupManager().getGroup(group));
    }

    /**
     * What user1 writes waits on the chat server for user2: 13800000002 logging in on this phone
     * finds it received and unread. Back as user1, the chat of 25 messages opens with the newest 10
     * and each pull down shows the 10 before them, down to the first.
     */
    @Test
    public void sentTextReachesItsRecipientAndHistoryPages() throws Exception {
        Activity main = login();
        for (int i = 1; i <= 24; i++) {
            deliver("user2", "第" + i + "条");
        }
        AppRun.tap(main, "第24条");
        Activity chat = nextActivity();
        ((EditText) chat.findViewById(R.id.editText)).setText("都收到了");
        chat.findViewById(R.id.btnSend).performClick();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("user2");
        waitFor("the sent text", () -> conversation.getLastMessage().status() == EMMessage.Status.SUCCESS);

        Activity other = AppRun.logOutAndIn(main, "13800000002");
        RecyclerView list = other.findViewById(R.id.recyclerView);
        waitFor("user1's text", () -> list.getChildCount() == 1);
        assertEquals(List.of("都收到了", "1"), rowTexts(list, 0, R.id.message, R.id.unread_msg_number));

        AppRun.tap(AppRun.logOutAndIn(other, "13800000001"), "都收到了");
        Activity history = nextActivity();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        for (int count : new int[] {10, 20, 25}) {
            if (count > 10) {
                pullDown(history.findViewById(R.id.swipeRefreshLayout));
            }
            waitFor(count + " messages", () -> rows.getAdapter().getItemCount() == count);
        }
        pullDown(history.findViewById(R.id.swipeRefreshLayout));
        waitFor("no older messages", () -> "没有更多的消息了".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Activity login() throws IOException {
        AppRun.seedStandIns();
        return logIn();
    }

    /** The splash routes to login; 13800000001 logs in; the main screen, friends synced. */
    private static Activity logIn() {
        Activity main = AppRun.logIn("13800000001");
        AppRun.runStartedServices();
        // the conversation list skips a refresh while it loads: its first load ends before anything arrives
        Fragment list = ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
        waitFor("the conversation list's first load", () -> {
            try {
                Field loading = list.getClass().getDeclaredField("loading");
                loading.setAccessible(true);
                return !loading.getBoolean(list);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return main;
    }

    /** A text from another chat user to user1, through the chat server. */
    private static EMMessage deliver(String from, String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setFrom(from);
        message.setTo("user1");
        message.setChatType(EMMessage.ChatType.Chat);
        assertTrue(EMServerStandIn.deliver(message));
        return message;
    }

    private static List<String> rowTexts(RecyclerView rows, int position, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(((TextView) rows.getChildAt(position).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** A picture in the device's storage. */
    private static String photo() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static RecyclerView findRecycler(Activity activity) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) root.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    /** A long press on the bubble of the chat's row showing this text. */
    private static void longPress(Activity chat, String text) {
        ArrayList<View> found = new ArrayList<>();
        chat.findViewById(R.id.recyclerView).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(found.size() - 1);
        while (view.getId() != R.id.bubble) {
            view = (View) view.getParent();
        }
        view.performLongClick();
    }

    /** The page opened for a result closes and hands its result to the caller. */
    private static void answer(Activity caller, Activity page) {
        waitFor("the page closed", page::isFinishing);
        shadowOf(caller).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing this text, where it is clickable or within a clickable row. */
    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(text) || !view.isShown());
        assertFalse(text, found.isEmpty());
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the chat's more menu unless it shows, and taps its item at this position. */
    private static void menuItem(Activity chat, int position) {
        GridView grid = menu(chat);
        if (grid == null) {
            chat.findViewById(R.id.imgMore).performClick();
            waitFor("the more menu", () -> menu(chat) != null);
            grid = menu(chat);
        }
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private static GridView menu(Activity chat) {
        ViewGroup panel = chat.findViewById(R.id.layout_more);
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i) instanceof GridView && panel.getChildAt(i).isShown()) {
                return (GridView) panel.getChildAt(i);
            }
        }
        return null;
    }

    private static void touch(View view, int action, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, y, 0));
    }

    /** Clicks the dialog's button with this text. */
    private static void click(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(text));
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    /**
     * A finger pulls the list down from its top; the spinner then tells its listener at the end of
     * its animation, which Robolectric does not draw, so that is done here.
     */
    private static void pullDown(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        assertTrue(layout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
