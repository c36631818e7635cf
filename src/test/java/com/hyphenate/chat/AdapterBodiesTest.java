package com.hyphenate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.chat.adapter.EMACallStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The SDK classes that keep their state in an adapter object. */
@RunWith(RobolectricTestRunner.class)
public class AdapterBodiesTest {

    private static <T> T throughParcel(Parcelable body, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        body.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void textBodyKeepsItsTextThroughAParcel() {
        EMTextMessageBody body = throughParcel(new EMTextMessageBody("你好"), EMTextMessageBody.CREATOR);
        assertEquals("你好", body.getMessage());
        assertEquals("txt:\"你好\"", body.toString());
    }

    @Test
    public void commandBodyParcelsOnlyItsAction() {
        EMCmdMessageBody body = new EMCmdMessageBody("refresh", Collections.singletonMap("page", "2"));
        assertEquals("2", body.getParams().get("page"));
        EMCmdMessageBody copy = throughParcel(body, EMCmdMessageBody.CREATOR);
        assertEquals("refresh", copy.action());
        assertTrue(copy.getParams().isEmpty());
        assertEquals("cmd:\"refresh\"", copy.toString());
    }

    @Test
    public void chatRoomIsLookedUpAsACopyOfTheServersRoom() {
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        EMServerStandIn.createChatRoom("room1", "大厅", "user1", "user2", "user3");
        EMChatRoomManager rooms = EMClient.getInstance().chatroomManager();
        EMChatRoom room = rooms.getChatRoom("room1");
        assertEquals("大厅", room.getName());
        assertEquals("user1", room.getOwner());
        assertEquals(3, room.getMemberCount());
        assertEquals(Arrays.asList("user2", "user3"), room.getMemberList());
        room.getMemberList().clear();
        assertEquals(2, rooms.getChatRoom("room1").getMemberList().size());
        assertNull(rooms.getChatRoom("room2"));
    }

    @Test
    public void callStreamNamesItsMemberWithoutTheAppKey() {
        EMCallStream stream = new EMCallStream(new EMACallStream("s1", "org#app_user2"));
        assertEquals("user2", stream.getUserName());
        assertEquals("org#app_user2", stream.getFullName());
        assertEquals("s1", stream.getStreamId());
    }
}
