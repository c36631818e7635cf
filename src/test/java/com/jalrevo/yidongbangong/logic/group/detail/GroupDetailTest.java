package com.jalrevo.yidongbangong.logic.group.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.logic.group.GroupModel;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A chat group's pages against the REST stand-in: its detail and members, what only the owner may
 * do (remove a member, edit the name), the edit page, quitting and clearing the group's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {

    /** The screen as GroupDetailPresenter sees it. */
    static class Screen implements GroupView {
        final List<String> events = new ArrayList<>();
        Object data;

        @Override
        public void showData(Object obj) {
            data = obj;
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

        Screen await() throws InterruptedException {
            long end = System.currentTimeMillis() + 20000;
            while (data == null && !events.contains("loaded") && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("no answer in time", data != null || events.contains("loaded"));
            return this;
        }
    }

    private GeetionComponent component;
    private String gid;

    @Before
    public void setUp() {
        RestServer.start();
        RestServer.reset();
        component = AppComponents.getAppComponent(RuntimeEnvironment.getApplication());
        // 张伟 (1) makes a group with 李娜 (2) and 王强 (3).
        gid = api().createGroup(json("{\"Name\":\"项目组\",\"Description\":\"周会\",\"OwnerId\":" + logIn("13800000001")
                + ",\"GroupMembers\":[{\"MemberId\":2},{\"MemberId\":3}]}")).blockingFirst().getData().getGroupGID();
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

    private Screen request(java.util.function.Consumer<GroupDetailPresenter> call) throws InterruptedException {
        Screen screen = new Screen();
        call.accept(new GroupDetailPresenter(new GroupModel(component.baseService()), screen, component.requestView()));
        return screen.await();
    }

    private GroupDetailEntity detail() throws InterruptedException {
        return (GroupDetailEntity) request(p -> p.loadGroupDetail(gid)).data;
    }

    private static String names(List<? extends GroupDetailEntity.GroupMembersBean> members) {
        List<String> names = new ArrayList<>();
        for (GroupDetailEntity.GroupMembersBean member : members) {
            names.add(member.getMemberId() + " " + member.getName());
        }
        return names.toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void membersAndWhatOnlyTheOwnerMayDo() throws Exception {
        GroupDetailEntity group = detail();
        assertEquals("项目组 周会 true", group.getName() + " " + group.getDescription() + " " + group.isIsOwner());
        assertEquals("[1 张伟, 2 李娜, 3 王强]", names(group.getGroupMembers()));

        // The member page reads the detail as JSON and leaves out the manager (the owner).
        GroupDetailEntity page = (GroupDetailEntity) request(p -> p.clearConversation(JsonUtils.toJson(group))).data;
        assertEquals("[2 李娜, 3 王强]", names(page.getGroupMembers()));

        logIn("13800000002");
        assertFalse(detail().isIsOwner());
        Screen refused = request(p -> p.kickMember(gid, 3));
        assertNull(refused.data);
        assertTrue(refused.events.toString(), refused.events.contains("0 只有群主可以移除成员"));

        logIn("13800000001");
        assertEquals(Boolean.TRUE, request(p -> p.kickMember(gid, 3)).data);
        assertEquals("[1 张伟, 2 李娜]", names(detail().getGroupMembers()));
    }

    @Test
    public void memberQuitsAndGroupMessagesAreCleared() throws Exception {
        logIn("13800000002");
        assertEquals(Boolean.TRUE, request(p -> p.quitGroup(gid)).data);
        logIn("13800000001");
        assertEquals("[1 张伟, 3 王强]", names(detail().getGroupMembers()));

        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        EMMessage message = EMMessage.createTxtSendMessage("hello", gid);
        message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().saveMessage(message);
        assertEquals(200, request(p -> p.clearMessages(gid)).data);
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(gid).getAllMsgCount());
    }

    private static GroupDetailEditFragment editPage(AppCompatActivity host, boolean owner, String gid) {
        Bundle args = new Bundle();
        args.putInt("TYPE", 1);
        args.putBoolean("ISOWNER", owner);
        args.putString("GROUPGID", gid);
        args.putString("NAME", "项目组");
        args.putString("DESCRIPTION", "周会");
        args.putInt("LENGTH", 12);
        args.putInt("INPUTTYPE", 1);
        Bundle bundle = new Bundle();
        bundle.putBundle("bundle_key_args", args);
        GroupDetailEditFragment page = new GroupDetailEditFragment();
        page.setArguments(bundle);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void ownerRenamesTheGroupOthersOnlyReadIt() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroupDetailEditFragment page = editPage(host, true, gid);
        Menu menu = new RoboMenu(host);
        host.getMenuInflater().inflate(R.menu.group_edit, menu);
        page.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.btn_group_detail_save).isVisible());
        assertEquals("项目组", page.editTextLayout.getEditText().getText().toString());

        page.editTextLayout.getEditText().setText("  ");
        page.onOptionsItemSelected(menu.findItem(R.id.btn_group_detail_save));
        assertEquals("输入的内容不能为空...", page.editTextLayout.getError().toString());

        page.editTextLayout.getEditText().setText("项目二组");
        page.onOptionsItemSelected(menu.findItem(R.id.btn_group_detail_save));
        for (int i = 0; i < 2000 && !host.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        Intent result = shadowOf(host).getResultIntent();
        assertEquals("项目二组", result.getStringExtra("Content"));
        GroupDetailEntity group = detail();
        assertEquals("项目二组 周会", group.getName() + " " + group.getDescription());

        logIn("13800000003");
        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroupDetailEditFragment readOnly = editPage(other, false, gid);
        Menu otherMenu = new RoboMenu(other);
        other.getMenuInflater().inflate(R.menu.group_edit, otherMenu);
        readOnly.onPrepareOptionsMenu(otherMenu);
        assertFalse(otherMenu.findItem(R.id.btn_group_detail_save).isVisible());
        assertEquals(View.GONE, readOnly.editTextLayout.getVisibility());
        assertEquals("项目组", readOnly.tvContent.getText().toString());
    }

    @Test
    public void memberGridMarksAndPicksMembers() {
        List<String> calls = new ArrayList<>();
        GroupDetailEntity group = JsonUtils.fromJson("{\"GroupMembers\":[{\"MemberId\":2,\"Name\":\"李娜\"},"
                + "{\"MemberId\":3,\"Name\":\"王强\"}]}", GroupDetailEntity.class);
        group.getGroupMembers().get(0).setChecked(true);
        Items items = new Items(group.getGroupMembers());
        items.add(0);
        items.add(1);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GroupDetailEntity.GroupMembersBean.class,
                new GroupDetailMemberViewBinder(1, (position, open) -> calls.add("toggle " + position + " " + open)));
        adapter.register(Integer.class, new GroupDetailOtherViewBinder(selected -> calls.add("selected " + selected)));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new GridLayoutManager(host, 5));
        grid.setAdapter(adapter);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);

        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            ImageView mark = cell.findViewById(R.id.iv_delete);
            ImageView avatar = cell.findViewById(R.id.iv_avatar);
            boolean member = i < 2;
            int icon = shadowOf((member ? mark : avatar).getDrawable()).getCreatedFromResId();
            cells.add(((TextView) cell.findViewById(R.id.tv_name)).getText() + " "
                    + host.getResources().getResourceEntryName(icon));
            (member ? cell : avatar).performClick();
        }
        assertEquals("[李娜 member_checked, 王强 member_unchecked,  member_add,  member_remove]", cells.toString());
        assertEquals("[toggle 0 false, toggle 1 true, selected 0, selected 1]", calls.toString());
    }
}
