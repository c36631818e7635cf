package com.jalrevo.yidongbangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMServerStandIn;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.logic.login.LoginActivity;
import com.jalrevo.yidongbangong.logic.main.MainActivity;
import com.jalrevo.yidongbangong.logic.main.menu.richscan.ScanActivity;
import com.jalrevo.yidongbangong.logic.splash.SplashActivity;
import com.jalrevo.yidongbangong.logic.user.addfriend.AddFriendFragment;
import com.jalrevo.yidongbangong.logic.user.friends.FriendsFragment;
import com.jalrevo.yidongbangong.logic.user.search.SearchFriendsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The main screen reached from the launcher after a password login: the splash of a later start,
 * the tabs with their titles, buttons and unread badge, the add menu, the search, the back key and
 * the chat server's account conflict.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The login page from the latest loginToMain, kept for the back-key check.
     */
    private Activity login;

    @After
    public void tearDown() {
        RestServer.stop();
    }

    /** Splash → login → 13800000001 logs in with its password → main. */
    private Activity loginToMain() throws Exception {
        AppRun.seedStandIns();
        // setup() runs the splash through its lifecycle, and the page it starts is the login page.
        Robolectric.buildActivity(SplashActivity.class).setup();
        login = AppRun.nextActivity();
        ((TextInputLayout) login.findViewById(R.id.til_username)).getEditText().setText("13800000001");
        ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText("abc123");
        login.findViewById(R.id.ll_login).performClick();
        return AppRun.nextActivity();
    }

    private static String title(Activity main) {
        return ((TextView) main.findViewById(R.id.tv_title)).getText().toString();
    }

    private static boolean shown(Activity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The page a CommonActivity opened holds. */
    private static Class<?> page(Activity common) {
        // Takes the first fragment, so the page must hold at least one.
        return ((FragmentActivity) common).getSupportFragmentManager().getFragments().get(0).getClass();
    }

    /** The add button's menu, and one of its items clicked. */
    private static void addMenu(Activity main, int item) {
        main.findViewById(R.id.iv_add).performClick();
        // The item is clicked by its id inside the latest popup window's content.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    /** Waits for the app to start an activity of the type, past others. */
    private static Intent started(Class<? extends Activity> type) {
        // Each getNextStartedActivity call takes the next started intent off the queue, so intents
        // of other types are dropped while waiting; the one-slot array carries the match out of
        // the lambda.
        Intent[] next = new Intent[1];
        AppRun.waitFor(type.getSimpleName(), () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && next[0].getComponent().getClassName().equals(type.getName()));
        return next[0];
    }

    @Test
    public void aLaterStartGoesFromTheSplashToMainWithConversationsAndGroups() throws Exception {
        loginToMain();
        // The delivered message makes a conversation that the later start must show.
        AppRun.deliverChat("明天见");
        // A group the chat server made while the connection was down: the later start's splash loads it.
        EMServerStandIn.connection(false, 300);
        AppRun.waitFor("the connection down", () -> !EMClient.getInstance().isConnected());
        EMServerStandIn.createGroup("g9", "项目组", "user2", "user1");
        // While offline, the local group manager does not know the new group.
        assertNull(EMClient.getInstance().groupManager().getGroup("g9"));
        EMServerStandIn.connection(true, 0);

        // A second splash, with the session still logged in, goes straight to the main activity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity main = AppRun.nextActivity();
        assertTrue(main instanceof MainActivity);
        AppRun.waitFor("the conversation", () -> AppRun.texts(main).contains("明天见"));
        assertEquals("项目组", EMClient.getInstance().groupManager().getGroup("g9").getGroupName());
    }

    @Test
    public void tabsMenuSearchBadgeAndBack() throws Exception {
        Activity main = loginToMain();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        List<String> titles = Arrays.asList("消息", "通讯录", "工作", "我");
        // Visits tabs 1, 2, 3, then 0: search shows only on tab 1, and add only on tabs 0 and 1.
        // For example, tab 2 has the title 工作 with both buttons hidden.
        for (int tab : new int[]{1, 2, 3, 0}) {
            tabs.getTabWidget().getChildTabViewAt(tab).performClick();
            assertEquals(titles.get(tab), title(main));
            assertEquals(tab == 1, shown(main, R.id.iv_search));
            assertEquals(tab < 2, shown(main, R.id.iv_add));
        }

        // The messages tab's badge stays hidden until a message arrives and then reads 1.
        View badge = tabs.getTabWidget().getChildTabViewAt(0).findViewById(R.id.tv_tab_msg_tip);
        assertFalse(badge.getVisibility() == View.VISIBLE);
        AppRun.deliverChat("明天见");
        AppRun.waitFor("the unread badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) badge).getText().toString());

        addMenu(main, R.id.menuitem_add_contact);
        assertEquals(AddFriendFragment.class, page(AppRun.nextActivity()));
        addMenu(main, R.id.menuitem_create_group);
        Activity create = AppRun.nextActivity();
        assertEquals(FriendsFragment.class, page(create));
        assertEquals("发起群聊", create.getTitle().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addMenu(main, R.id.menuitem_scan);
        // With the camera permission held, the scan item opens ScanActivity.
        assertTrue(AppRun.nextActivity() instanceof ScanActivity);

        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        main.findViewById(R.id.iv_search).performClick();
        Activity search = AppRun.nextActivity();
        assertEquals(SearchFriendsFragment.class, page(search));

        // Back on main finishes the pages started before or over it (login, create group, search),
        // while main itself stays.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing() && create.isFinishing() && search.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void anAccountConflictLogsOutAndReturnsToLogin() throws Exception {
        Activity main = loginToMain();
        // Drops the chat connection with the error for a login on another device.
        EMServerStandIn.connection(false, EMError.USER_LOGIN_ANOTHER_DEVICE);
        // MainActivity is single-task: the account-state intent reaches the one that runs.
        Intent conflict = started(MainActivity.class);
        // The started intent is only recorded, not routed to the running activity, so it is handed
        // to main's onNewIntent on the main thread.
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, conflict));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("同一账号已在其他设备登录",
                ((TextView) dialog.findViewById(com.peldelor.uikit.R.id.uikit_dialog_message)).getText().toString());
        ((ViewGroup) dialog.findViewById(com.peldelor.uikit.R.id.uikit_dialog_buttons)).getChildAt(0).performClick();

        // Confirming starts the login page, finishes main and leaves the chat client logged out.
        started(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
    }
}
