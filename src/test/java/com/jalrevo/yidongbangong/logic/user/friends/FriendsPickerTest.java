package com.jalrevo.yidongbangong.logic.user.friends;

import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.idle;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.logInAndCache;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.greendao.GroupManager;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.GroupEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.logic.user.UserModel;
import com.jalrevo.yidongbangong.logic.user.UserView;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The friends picker over the local contacts: its filter, the group it makes (type 1) or fills
 * (type 2) on the REST stand-in, and its rows in each of the four modes.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsPickerTest {

    /** The screen as the picker's presenter sees it: what it handed over last. */
    static class Screen implements UserView {
        Object result;
        boolean answered;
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
        logInAndCache("13800000001", "abc123");
    }

    @After
    public void tearDown() {
        RestServer.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void filtersAndMakesGroups() throws Exception {
        DaoSessionHolder.getInstance().saveAll(Arrays.asList(
                new ContactRecord(2L, "user2", "user2", null, null, "李娜", "13800000002", null, null, 2, null, null, true),
                new ContactRecord(3L, "user3", "user3", null, null, "王强", "13800000003", null, null, 1, null, null, true),
                new ContactRecord(4L, "user4", "user4", null, null, "赵敏", "13800000004", null, null, 2, null, null, true)));
        Screen screen = new Screen();
        FriendsPresenter picker = new FriendsPresenter(new UserModel(component.baseService()), screen, component.requestView());

        // the members already in the group ("IDS") are left out
        picker.loadFriends("4");
        List<UserEntity> friends = (List<UserEntity>) answer(screen).result;
        assertEquals(2, friends.size());

        screen.answered = false;
        picker.filterFriends("娜", friends);
        assertEquals("[李娜]", names(answer(screen).result));
        screen.answered = false;
        picker.filterFriends("1380000000", friends);
        assertEquals("[李娜, 王强]", names(answer(screen).result));
        screen.answered = false;
        picker.filterFriends("0000000", friends);
        assertEquals("[]", names(answer(screen).result));

        // type 1: a new group of the picked friends, kept locally too
        screen.answered = false;
        List<UserEntity.User_Create_Group> picked = new ArrayList<>();
        for (UserEntity friend : friends) {
            picked.add(new UserEntity.User_Create_Group(friend.getId(), friend.getUID(), friend.getUserName(), friend.getTTTName()));
        }
        picker.createGroup(null, null, 1, "uid1", "user1", picked);
        String gid = ((GroupEntity) answer(screen).result).getGroupGID();
        assertEquals("李娜、王强、", GroupManager.getInstance().findByGroupId(gid).getName());
        ApiService api = component.baseService().create(ApiService.class);
        assertEquals(3, api.getGroupMembers(gid).blockingFirst().getData().getGroupMembers().size());

        // type 2: a member added to that group
        screen.answered = false;
        picker.updateGroup(gid, Arrays.asList(new UserEntity.User_Create_Group(4, null, "user4", "赵敏")));
        assertNull(answer(screen).result);
        assertNull(screen.message);
        assertEquals(4, api.getGroupMembers(gid).blockingFirst().getData().getGroupMembers().size());
    }

    private static String names(Object users) {
        List<String> names = new ArrayList<>();
        for (Object user : (List<?>) users) {
            names.add(((UserEntity) user).getTTTName());
        }
        return names.toString();
    }

    @Test
    public void rowsOfEachMode() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserEntity friend = new UserEntity();
        friend.setName("李娜");
        for (int type = 1; type <= 4; type++) {
            List<Integer> taps = new ArrayList<>();
            RecyclerView list = new RecyclerView(host);
            list.setLayoutManager(new LinearLayoutManager(host));
            MultiTypeAdapter adapter = new MultiTypeAdapter(new Items(Arrays.asList(friend)));
            adapter.register(UserEntity.class, new FriendsUserViewBinder(type, taps::add));
            list.setAdapter(adapter);
            host.setContentView(list);
            idle();

            View row = list.getChildAt(0);
            row.performClick();
            assertEquals("[0]", taps.toString());
            // creating a group and adding members pick several (check marks); a card and sharing pick one
            assertEquals(type <= 2 ? View.VISIBLE : View.GONE, row.findViewById(R.id.item_select).getVisibility());
        }
    }
}
