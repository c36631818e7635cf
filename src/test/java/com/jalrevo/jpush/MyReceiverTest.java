package com.jalrevo.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The manifest routes each JPush broadcast to MyReceiver; it sends each business type of a
 * message or notification on as the app's own action with the type under "message", and nothing
 * for the other broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Test
    public void rebroadcastsEachBusinessType() {
        Application app = RuntimeEnvironment.getApplication();
        String[][] types = {
                {"AddFriendApplyNotification", "VERIFY_APPLY"},
                {"VerifyFriendNotification", "ADD_FRIEND"},
                {"DeleteFriendMessage", "DELETE_FRIEND"},
                {"PublishNoticeNotification", "PUBLISH_NOTICE"},
                {"PublishMeetingNotification", "PUBLISH_MEETING"},
                {"Unknown", null},
        };
        String[] pushes = {"REGISTRATION", "MESSAGE_RECEIVED", "NOTIFICATION_RECEIVED", "NOTIFICATION_OPENED",
                "CONNECTION", "ACTION_RICHPUSH_CALLBACK"};
        for (String push : pushes) {
            for (String[] type : types) {
                Intent intent = new Intent("cn.jpush.android.intent." + push)
                        .addCategory(app.getPackageName())
                        .putExtra("cn.jpush.android.EXTRA", "{\"PushBusinessType\":\"" + type[0] + "\"}");
                List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
                assertEquals(push, 1, receivers.size());
                assertEquals(MyReceiver.class.getName(), receivers.get(0).activityInfo.name);

                int before = shadowOf(app).getBroadcastIntents().size();
                new MyReceiver().onReceive(app, intent);
                List<Intent> sent = shadowOf(app).getBroadcastIntents();
                boolean forwarded = type[1] != null && push.endsWith("_RECEIVED");
                // a friend request, notice or meeting also counts one more, told by its own broadcast first
                int counted = forwarded && !type[1].contains("FRIEND") ? 1 : 0;
                assertEquals(push + " " + type[0], before + (forwarded ? 1 : 0) + counted, sent.size());
                if (forwarded) {
                    Intent out = sent.get(sent.size() - 1);
                    assertEquals("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_" + type[1], out.getAction());
                    assertEquals(type[0], out.getStringExtra("message"));
                }
            }
        }
    }
}
