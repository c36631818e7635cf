package com.jalrevo.yidongbangong.logic.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ClusterEntity;
import com.jalrevo.yidongbangong.http.entity.EnterpriseEntity;
import com.jalrevo.yidongbangong.http.entity.EnterpriseMemberEntity;
import com.jalrevo.yidongbangong.http.entity.HailfellowEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.logic.group.addfriend.HailfellowPresenter;
import com.jalrevo.yidongbangong.logic.group.cluster.ClusterPresenter;
import com.jalrevo.yidongbangong.logic.group.enterprise.EnterprisePresenter;
import com.jalrevo.yidongbangong.logic.group.enterprisemember.EnterpriseMemberPresenter;
import com.jalrevo.yidongbangong.weight.IndexBar.widget.IndexBar;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The contacts tab's lists through their presenters: contacts from the local database in index
 * order, the enterprise and its members, new friends and accepting one, and my groups, against the
 * REST stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupListsTest {

    /** The screen as the group presenters see it. */
    static class Screen implements GroupView {
        final List<String> events = new ArrayList<>();
        Object data;

        @Override
        public void showData(Object obj) {
            data = obj;
            events.add("data");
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
            events.add(type + " " + message);
        }

        Object await() throws InterruptedException {
            long end = System.currentTimeMillis() + 20000;
            while (data == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("no answer in time: " + events, data != null);
            return data;
        }
    }

    private GeetionComponent component;
    private GroupModel model;

    @Before
    public void setUp() {
        RestServer.start();
        RestServer.reset();
        component = AppComponents.getAppComponent(RuntimeEnvironment.getApplication());
        model = new GroupModel(component.baseService());
    }

    @After
    public void tearDown() {
        RestServer.stop();
    }

    private ApiService api() {
        return component.baseService().create(ApiService.class);
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    private long logIn(String mobile) {
        BaseEntity<UserEntity> user = api().logIn(json("{\"Mobile\":\"" + mobile + "\",\"Pwd\":\"abc123\"}")).blockingFirst();
        OAApplication.setUserId(user.getData().getId());
        return user.getData().getId();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void contactsComeFromTheLocalDatabaseInIndexOrder() throws Exception {
        DaoSessionHolder.getInstance().saveAll(Arrays.asList(
                new ContactRecord(1L, "user1", "user1", null, null, "张伟", "13800000001", null, null, 1, "示例", null, true),
                new ContactRecord(2L, "user2", "user2", "Anna", null, "李娜", "13800000002", null, null, 2, "示例", null, true),
                new ContactRecord(3L, "user3", "user3", null, null, "王强", "13800000003", null, null, 1, "示例", null, true),
                new ContactRecord(4L, "user4", "user4", null, null, "赵敏", "13800000004", null, null, 2, null, null, false)));

        Screen screen = new Screen();
        new GroupPresenter(model, screen, component.requestView()).loadContacts();
        List<UserEntity> contacts = (List<UserEntity>) screen.await();

        // Friends only, sorted as the contacts tab sorts them for its index bar.
        new IndexBar(RuntimeEnvironment.getApplication()).getDataHelper().sortSourceData(contacts);
        List<String> rows = new ArrayList<>();
        for (UserEntity contact : contacts) {
            rows.add(contact.getBaseIndexTag() + " " + contact.getTTTName() + " " + contact.getMobile());
        }
        assertEquals("[A Anna 13800000002, W 王强 13800000003, Z 张伟 13800000001]", rows.toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void enterpriseListAndItsMembers() throws Exception {
        long me = logIn("13800000002");

        Screen enterprises = new Screen();
        new EnterprisePresenter(model, enterprises, component.requestView()).loadEnterprises(me);
        List<EnterpriseEntity> list = (List<EnterpriseEntity>) enterprises.await();
        assertEquals(1, list.size());
        assertEquals("示例科技有限公司", list.get(0).getName());
        assertEquals("[loading, data, loaded]", enterprises.events.toString());

        Screen members = new Screen();
        new EnterpriseMemberPresenter(model, members, component.requestView()).loadMembers(list.get(0).getId());
        List<String> mobiles = new ArrayList<>();
        for (EnterpriseMemberEntity member : (List<EnterpriseMemberEntity>) members.await()) {
            mobiles.add(member.getName() + " " + member.getMobile());
        }
        assertEquals("[张伟 13800000001, 李娜 13800000002, 王强 13800000003, 赵敏 13800000004]", mobiles.toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newFriendIsAcceptedOnTheServer() throws Exception {
        logIn("13800000004");
        assertTrue(api().addFriend(json("{\"friendId\":1,\"verifyText\":\"我是赵敏\"}")).blockingFirst().isSuccess());
        long me = logIn("13800000001");

        Screen screen = new Screen();
        HailfellowPresenter presenter = new HailfellowPresenter(model, screen, component.requestView());
        presenter.loadFriendList(me);
        List<HailfellowEntity> applies = (List<HailfellowEntity>) screen.await();
        assertEquals(1, applies.size());
        HailfellowEntity apply = applies.get(0);
        assertEquals("13800000004 我是赵敏", apply.getMobile() + " " + apply.getVerifyText());
        assertFalse(apply.isIsFriend());

        // Accepting row 0: the screen is told which row became a friend.
        screen.data = null;
        presenter.addFriend(apply.getApplyId(), 1, null, 0);
        assertEquals(0, screen.await());
        List<String> friends = new ArrayList<>();
        for (UserEntity friend : api().getMyFriendList(me).execute().body().getData()) {
            friends.add(friend.getMobile());
        }
        assertTrue(friends.toString(), friends.contains("13800000004"));

        screen.data = null;
        presenter.loadFriendList(me);
        assertTrue(((List<HailfellowEntity>) screen.await()).get(0).isIsFriend());
        // The same application can't be accepted twice: the server's refusal is shown.
        screen.events.clear();
        presenter.addFriend(apply.getApplyId(), 1, null, 0);
        for (int i = 0; i < 200 && !screen.events.contains("loaded"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(screen.events.toString(), screen.events.contains("0 好友申请不存在"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void myGroupsListTheGroupsIBelongTo() throws Exception {
        long me = logIn("13800000001");
        String gid = api().createGroup(json("{\"Name\":\"项目组\",\"Description\":\"\",\"OwnerId\":" + me
                + ",\"GroupMembers\":[{\"MemberId\":2},{\"MemberId\":3}]}")).blockingFirst().getData().getGroupGID();

        Screen screen = new Screen();
        new ClusterPresenter(model, screen, component.requestView()).loadClusters(logIn("13800000003"));
        List<ClusterEntity> groups = (List<ClusterEntity>) screen.await();
        assertEquals(1, groups.size());
        assertEquals("项目组 " + gid, groups.get(0).getName() + " " + groups.get(0).getGID());

        Screen outsider = new Screen();
        new ClusterPresenter(model, outsider, component.requestView()).loadClusters(logIn("13800000004"));
        assertTrue(((List<ClusterEntity>) outsider.await()).isEmpty());
    }
}
