package com.jalrevo.yidongbangong.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.greendao.GroupManager;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ContactService and GroupService fetch the logged-in user's friends and groups from the REST
 * stand-in into the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncServicesTest {

    @After
    public void tearDown() {
        RestServer.stop();
    }

    @Test
    public void friendsAndGroupsReachTheLocalDb() throws Exception {
        RestServer.start();
        ApiService api = AppComponents.getAppComponent(RuntimeEnvironment.getApplication()).baseService().create(ApiService.class);
        UserEntity me = api.logIn(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"Mobile\":\"13800000001\",\"Pwd\":\"abc123\"}")).blockingFirst().getData();
        OAApplication.setUserId(me.getId());
        // A friend kept from before who is no longer a friend on the server goes.
        DaoSessionHolder.getInstance().saveAll(Collections.singletonList(new ContactRecord(99L, "gone", "gone",
                null, null, null, null, null, null, 0, null, null, true)));
        RequestBody group = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"Name\":\"Team\",\"OwnerId\":" + me.getId() + "}");
        String gid = api.createGroup(group).blockingFirst().getData().getGroupGID();

        Robolectric.buildService(ContactService.class).create().get().onHandleIntent(new Intent());
        Robolectric.buildService(GroupService.class).create().get().onHandleIntent(new Intent());

        List<ContactRecord> friends = DaoSessionHolder.getInstance().loadByFlag(true);
        assertEquals(2, friends.size());
        assertTrue(DaoSessionHolder.getInstance().findByKey("user2").isFriend());
        assertNull(DaoSessionHolder.getInstance().findByKey("gone"));
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("action_update_contact_list", update.getAction());
        assertEquals("action_update_contact_list", update.getStringExtra("message"));
        assertEquals("Team", GroupManager.getInstance().findByGroupId(gid).getName());
    }
}
