package com.jalrevo.yidongbangong.logic.user;

import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.logInAndCache;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.HailfellowEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.logic.user.addfriend.AddFriendPresenter;
import com.jalrevo.yidongbangong.logic.user.personal.PersonalPresenter;
import com.jalrevo.yidongbangong.logic.user.remark.RemarkPresenter;
import com.jalrevo.yidongbangong.logic.user.verification.VerificationFragment;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Users and friends against the REST stand-in, as the user screens drive them: searching a member
 * by phone, a friend request, deleting a friend and the user card's data.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlowTest {

    /** The screen as the user presenters see it: what they handed over last. */
    public static class Screen implements UserView {
        public Object result;
        public boolean answered;
        public String message;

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

    private GeetionComponent component;
    private UserModel model;

    @Before
    public void setUp() {
        RestServer.start();
        RestServer.reset();
        component = AppComponents.getAppComponent(RuntimeEnvironment.getApplication());
        model = new UserModel(component.baseService());
        logInAndCache("13800000001", "abc123");
    }

    @After
    public void tearDown() {
        RestServer.stop();
    }

    public static Screen answer(Screen screen) throws InterruptedException {
        waitFor(() -> screen.answered || screen.message != null);
        return screen;
    }

    private Screen search(String phone) throws InterruptedException {
        Screen screen = new Screen();
        new AddFriendPresenter(model, screen, component.requestView()).searchFriend(phone);
        return answer(screen);
    }

    @Test
    public void memberSearchedByPhoneIsFoundOrNot() throws Exception {
        List<?> found = (List<?>) search("13800000004").result;
        assertEquals(1, found.size());
        assertEquals("赵敏", ((UserEntity) found.get(0)).getTTTName());
        assertEquals("13800000004", ((UserEntity) found.get(0)).getTTTPhone());

        assertTrue(((List<?>) search("13900000000").result).isEmpty());

        Screen notAPhone = search("abc123");
        assertEquals("请输入手机号", notAPhone.message);
        assertFalse(notAPhone.answered);
    }

    @Test
    public void userCardTellsFriendsFromOthers() throws Exception {
        Screen friend = new Screen();
        new PersonalPresenter(model, friend, component.requestView()).loadUserInfo("13800000002");
        assertTrue(((UserEntity) answer(friend).result).isFriend());

        Screen stranger = new Screen();
        new PersonalPresenter(model, stranger, component.requestView()).loadUserInfo("13800000004");
        UserEntity user = (UserEntity) answer(stranger).result;
        assertFalse(user.isFriend());
        assertEquals(4, user.getId());
    }

    @Test
    public void friendRequestIsSentWithItsText() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        root.setId(View.generateViewId());
        host.setContentView(root);
        Bundle args = new Bundle();
        args.putLong("MEMBERID", 4);
        Bundle arguments = new Bundle();
        arguments.putBundle("bundle_key_args", args);
        VerificationFragment page = new VerificationFragment();
        page.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(root.getId(), page).commitNow();

        ((SearchView) page.getView().findViewById(R.id.search_view)).setQuery("我是张伟", false);
        page.getView().findViewById(R.id.ll_complete).performClick();
        ViewGroup buttons = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.uikit_dialog_buttons);
        buttons.getChildAt(0).performClick();

        ApiService api = component.baseService().create(ApiService.class);
        waitFor(() -> !api.getMyNewFriends(4).blockingFirst().getData().isEmpty());
        HailfellowEntity request = api.getMyNewFriends(4).blockingFirst().getData().get(0);
        assertEquals(1, request.getFromMemberId());
        assertEquals("我是张伟", request.getVerifyText());
    }

    @Test
    public void deletedFriendLeavesTheFriendList() throws Exception {
        Screen screen = new Screen();
        new RemarkPresenter(model, screen, component.requestView()).deleteFriend(2);
        assertNull(answer(screen).message);

        List<UserEntity> friends = component.baseService().create(ApiService.class).getMyFriendList(1).execute().body().getData();
        assertEquals(1, friends.size());
        assertEquals(3, friends.get(0).getId());
    }
}
