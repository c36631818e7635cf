package com.jalrevo.yidongbangong;

import static com.jalrevo.yidongbangong.AppRun.nextActivity;
import static com.jalrevo.yidongbangong.AppRun.tap;
import static com.jalrevo.yidongbangong.AppRun.texts;
import static com.jalrevo.yidongbangong.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.hyphenate.chat.EMServerStandIn;
import com.jalrevo.server.RestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The contacts tab from the app's start: the contacts, the enterprise and its members, the member
 * search, new friends, groups and their detail, each opened the way a user taps through them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContactsFromStartTest {

    @After
    public void tearDown() {
        RestServer.stop();
    }

    /**
     * Returns the main activity of a fresh login with the contacts tab (index 1) current. It waits
     * for a known contact's name, so callers can tap rows straight away.
     */
    static Activity contactsTab(String mobile) throws Exception {
        AppRun.seedStandIns();
        Activity main = AppRun.logIn(mobile);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        waitFor("the contacts", () -> texts(main).contains("王强"));
        return main;
    }

    /**
     * Depth-first, pre-order search: the root itself wins, otherwise its children are tried left
     * to right and the first match in any subtree is returned, so of two SearchViews the one
     * earlier in the tree is found. Returns null when no view of the type exists.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // The instanceof test guards the cast, so a leaf view ends the loop before its first pass.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Checks a user card: a friend's card shows the send button and hides add, and a stranger's
     * does the reverse. For example, card(a, name, false) needs btn_add shown and btn_send hidden.
     */
    static void card(Activity card, String name, boolean friend) {
        waitFor("the card of " + name, () -> texts(card).contains(name));
        assertEquals(friend, card.findViewById(R.id.btn_send).isShown());
        assertEquals(!friend, card.findViewById(R.id.btn_add).isShown());
    }

    @Test
    public void contactsEnterpriseMembersAndSearchOpenCards() throws Exception {
        Activity main = contactsTab("13800000001");
        List<String> shown = texts(main);
        // Checks row order by each text's index in texts(main): the enterprise before the
        // new-contacts row, the groups row before the contacts, the two contacts in that order,
        // and the count footer last. On failure the message prints the whole list.
        assertTrue(shown.toString(), shown.indexOf("示例科技有限公司") < shown.indexOf("新的联系人")
                && shown.indexOf("我的群组") < shown.indexOf("李娜") && shown.indexOf("李娜") < shown.indexOf("王强")
                && shown.indexOf("王强") < shown.indexOf("2位联系人"));
        // 王强 is already a friend, so his card offers send.
        tap(main, "王强");
        card(nextActivity(), "王强", true);

        // The enterprise row opens a list of enterprises, whose row opens the members; 赵敏 is not
        // yet a friend of 13800000001, so her card offers add.
        tap(main, "示例科技有限公司");
        Activity enterprises = nextActivity();
        tap(enterprises, "示例科技有限公司");
        Activity members = nextActivity();
        tap(members, "赵敏");
        card(nextActivity(), "赵敏", false);

        main.findViewById(R.id.iv_search).performClick();
        Activity search = nextActivity();
        // Passing true submits the query, so the search results hold 李娜 to tap.
        find(search.getWindow().getDecorView(), SearchView.class).setQuery("李", true);
        tap(search, "李娜");
        card(nextActivity(), "李娜", true);
    }

    @Test
    public void newFriendWithItsBadgeIsAcceptedAndJoinsTheContacts() throws Exception {
        Activity main = contactsTab("13800000001");
        // 赵敏 asks 张伟 from her phone; the push reaches 张伟's app.
        AppRun.post("api/Member/LogIn", "{\"Mobile\":\"13800000004\",\"Pwd\":\"abc123\"}");
        AppRun.post("api/Member/AddFriend", "{\"friendId\":1,\"verifyText\":\"我是赵敏\"}");
        // Switches the REST side back to 13800000001 after acting as 13800000004.
        AppRun.post("api/Member/LogIn", "{\"Mobile\":\"13800000001\",\"Pwd\":\"abc123\"}");
        // The badge sits on the contacts tab's indicator (index 1) and counts the one pending
        // request.
        TextView badge = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(1)
                .findViewById(R.id.tv_tab_msg_tip);
        waitFor("the badge", () -> badge.isShown() && "1".equals(badge.getText().toString()));

        tap(main, "新的联系人");
        Activity applies = nextActivity();
        waitFor("the application", () -> texts(applies).contains("我是赵敏"));
        // Opening the new-contacts page clears the badge.
        waitFor("the badge to go", () -> !badge.isShown());
        tap(applies, "接受");
        // Accepting asks for confirmation, so the tap goes to the latest dialog's window.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the application accepted", () -> texts(applies).contains("已添加"));
        // The contact count footer grows from 2 to 3 as the new friend joins.
        waitFor("the new contact", () -> texts(main).contains("赵敏") && texts(main).contains("3位联系人"));
    }

    /** The result the started page set, handed back to the page that started it. */
    static void result(Activity from, Activity to) {
        // Waits for finishing first, so the result code and intent read from the shadow are the
        // ones the page set before closing; receiveResult then runs the starter's onActivityResult
        // with them.
        waitFor("the page to close", from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Taps a cell of the group's member grid: its members, then "+", then "-" (owner). */
    static void cell(Activity detail, int index) {
        // Cells are the grid's laid-out children, so the index counts members first: with two
        // members, index 2 is "+", and with three members plus "+", index 4 is "-".
        RecyclerView grid = detail.findViewById(R.id.recyclerView);
        grid.getChildAt(index).findViewById(R.id.iv_avatar).performClick();
    }

    @Test
    public void groupFromThePlusMenuItsChatAndDetail() throws Exception {
        Activity main = contactsTab("13800000001");
        // The plus button opens a popup window, which is reached as the application's latest
        // popup.
        main.findViewById(R.id.iv_add).performClick();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "发起群聊");
        Activity picker = nextActivity();
        tap(picker, "李娜");
        // A pick stays picked while a search hides it.
        find(picker.getWindow().getDecorView(), SearchView.class).setQuery("王", false);
        waitFor("the search", () -> !texts(picker).contains("李娜"));
        tap(picker, "王强");
        // The done label counts picks that are hidden too: one visible pick and one filtered out
        // make 完成(2).
        waitFor("both picks counted", () -> texts(picker).contains("完成(2)"));
        // Tapping a picked row again unpicks it, so only 李娜 stays picked and the label drops to
        // 完成(1).
        tap(picker, "王强");
        tap(picker, "完成(1)");
        Activity newChat = nextActivity();
        waitFor("the new group's chat", () -> texts(newChat).contains("张伟、李娜"));

        tap(main, "我的群组");
        tap(nextActivity(), "张伟、李娜");
        Activity chat = nextActivity();
        // Menu.FIRST is the chat page's item that opens the group detail.
        shadowOf(chat).clickMenuItem(Menu.FIRST);
        Activity detail = nextActivity();
        waitFor("the group's detail", () -> texts(detail).containsAll(Arrays.asList("2人", "张伟", "李娜")));

        detail.findViewById(R.id.stv_group_name).performClick();
        Activity edit = nextActivity();
        ((TextInputLayout) edit.findViewById(R.id.editTextLayout)).getEditText().setText("项目组");
        shadowOf(edit).clickMenuItem(R.id.btn_group_detail_save);
        // The edit page returns the new name as its result, which is handed to the detail page
        // before its text is checked.
        result(edit, detail);
        assertTrue(texts(detail).contains("项目组"));
        ((EditText) chat.findViewById(R.id.editText)).setText("@user2 请看方案");
        chat.findViewById(R.id.btnSend).performClick();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(0);
        waitFor("the group's row", () -> texts(main).containsAll(Arrays.asList("项目组", "@user2 请看方案")));
        tabs.setCurrentTab(1);

        // Owner view with two members: index 2 is "+", which opens a picker of contacts to add.
        cell(detail, 2);
        Activity add = nextActivity();
        tap(add, "王强");
        tap(add, "完成(1)");
        waitFor("the added member", () -> texts(detail).containsAll(Arrays.asList("3人", "王强")));

        // Now there are three members with "+" at 3, so "-" is at 4 and opens a picker of members
        // to remove.
        cell(detail, 4);
        Activity remove = nextActivity();
        tap(remove, "李娜");
        tap(remove, "完成(1)");
        waitFor("the removed member", () -> texts(detail).contains("2人") && !texts(detail).contains("李娜"));

        // Clearing the records closes the detail page and toasts success.
        detail.findViewById(R.id.stv_empty_record).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清除");
        waitFor("the records cleared", detail::isFinishing);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        // The chat page is still open, so its menu opens a fresh detail page for quitting.
        shadowOf(chat).clickMenuItem(Menu.FIRST);
        Activity again = nextActivity();
        again.findViewById(R.id.ll_delete).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除并退出");
        waitFor("the group quit", again::isFinishing);
        tap(main, "我的群组");
        Activity groups = nextActivity();
        waitFor("my groups without it", () -> texts(groups).contains("0个群组"));
    }

    @Test
    public void memberOfAnothersGroupOnlyReadsIt() throws Exception {
        // The app runs as 13800000002, a member of the group but not its owner.
        Activity main = contactsTab("13800000002");
        // 张伟 makes a group with 李娜 on his phone.
        AppRun.post("api/Member/LogIn", "{\"Mobile\":\"13800000001\",\"Pwd\":\"abc123\"}");
        // The CreateGroup answer holds the group's GroupGID, which is extracted below for the
        // destroy event.
        String created = AppRun.post("api/Chat/CreateGroup", "{\"Name\":\"项目组\",\"Description\":\"周会\",\"OwnerId\":1,"
                + "\"GroupMembers\":[{\"MemberId\":2}]}");
        AppRun.post("api/Member/LogIn", "{\"Mobile\":\"13800000002\",\"Pwd\":\"abc123\"}");
        tap(main, "我的群组");
        tap(nextActivity(), "项目组");
        Activity chat = nextActivity();
        shadowOf(chat).clickMenuItem(Menu.FIRST);
        Activity detail = nextActivity();
        // A non-owner sees the description and a quit button.
        waitFor("the group's detail", () -> texts(detail).containsAll(Arrays.asList("2人", "周会", "退出群聊")));
        // two members and "+", no "-"
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildCount());
        detail.findViewById(R.id.stv_group_name).performClick();
        // A rename attempt is refused with a toast and no editor opens.
        assertEquals("你没有群主权限", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.stv_group_notice).performClick();
        Activity notice = nextActivity();
        waitFor("the notice", () -> texts(notice).contains("周会"));
        // The notice opens read-only, with its edit field hidden.
        assertFalse(notice.findViewById(R.id.editTextLayout).isShown());
        // the chat server destroys the group: its chat closes
        EMServerStandIn.groupEvent(4, created.replaceAll(".*\"GroupGID\":\"(\\d+)\".*", "$1"), null);
        waitFor("the chat closed", chat::isFinishing);
        assertEquals("当前群聊已被群创建者解散", ShadowToast.getTextOfLatestToast());
    }
}
