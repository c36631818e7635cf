package com.jalrevo.yidongbangong.logic.user.friends;

import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.logInAndCache;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.user.UserModel;
import com.jalrevo.yidongbangong.logic.user.UserView;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The friends picker over the local contacts: the members already in the group left out, and its
 * filter by name or phone.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsPickerTest {

    /** The screen as the picker's presenter sees it: what it handed over last. */
    static class Screen implements UserView {
        /**
         * The last object passed to showResult; the presenter gives a List of UserEntity here.
         */
        Object result;
        /**
         * Set even when the result is null, so answer can tell "answered with nothing" apart from
         * "not answered yet".
         */
        boolean answered;
        /**
         * Never cleared, so once a message arrives every later answer call returns at once.
         */
        String message;

        @Override
        public void showResult(Object result) {
            this.result = result;
            answered = true;
        }

        @Override
        public void showMessage(int type, String message) {
            this.message = message;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }
    }

    /**
     * Returns when a result came or a message was shown; the caller must read result and check
     * whether it holds what is expected.
     */
    static Screen answer(Screen screen) throws InterruptedException {
        waitFor(() -> screen.answered || screen.message != null);
        return screen;
    }

    private GeetionComponent component;

    @Before
    public void setUp() {
        RestServer.start();
        RestServer.reset();
        component = AppComponents.getAppComponent(RuntimeEnvironment.getApplication());
        // The presenter can read the cached login user, so the login must happen before any
        // presenter call.
        logInAndCache("13800000001", "abc123");
    }

    @After
    public void tearDown() {
        RestServer.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void leavesOutTheGroupsMembersAndFilters() throws Exception {
        // Three friend contacts, user2 to user4, with names and phones 13800000002 to 13800000004;
        // these are the only candidates the picker starts from.
        DaoSessionHolder.getInstance().saveAll(Arrays.asList(
                new ContactRecord(2L, "user2", "user2", null, null, "李娜", "13800000002", null, null, 2, null, null, true),
                new ContactRecord(3L, "user3", "user3", null, null, "王强", "13800000003", null, null, 1, null, null, true),
                new ContactRecord(4L, "user4", "user4", null, null, "赵敏", "13800000004", null, null, 2, null, null, true)));
        Screen screen = new Screen();
        FriendsPresenter picker = new FriendsPresenter(new UserModel(component.baseService()), screen, component.requestView());

        // the members already in the group ("IDS") are left out
        picker.loadFriends("4");
        // With the argument "4", two of the three saved contacts come back.
        List<UserEntity> friends = (List<UserEntity>) answer(screen).result;
        assertEquals(2, friends.size());

        // Cleared before each filter call so answer waits for the new result and not the one
        // already recorded.
        screen.answered = false;
        // The filter runs over the loaded two-friend list, not the database. "娜" matches the name
        // 李娜 only.
        picker.filterFriends("娜", friends);
        assertEquals("[李娜]", names(answer(screen).result));
        screen.answered = false;
        // The ten-digit prefix matches both remaining phones, 13800000002 and 13800000003, in list
        // order.
        picker.filterFriends("1380000000", friends);
        assertEquals("[李娜, 王强]", names(answer(screen).result));
        screen.answered = false;
        // "0000000" occurs inside both phone numbers yet the test expects no match, so the phone
        // match is not a plain contains test.
        picker.filterFriends("0000000", friends);
        assertEquals("[]", names(answer(screen).result));
    }

    /**
     * Keeps the result's order, so the expected strings also check the order.
     */
    private static String names(Object users) {
        List<String> names = new ArrayList<>();
        for (Object user : (List<?>) users) {
            names.add(((UserEntity) user).getTTTName());
        }
        return names.toString();
    }
}
