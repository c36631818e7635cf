/*
 * For each push kind, the test first asks the package manager which receivers the manifest gives
 * the push action. It then calls the receiver directly and checks the last broadcast the app sent.
 */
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
 * The push kinds that no test from the start sends: the manifest routes the broadcast to
 * MyReceiver, which sends the business type on as the app's own action with the type under
 * "message".
 */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Test
    public void rebroadcastsEachBusinessType() {
        Application app = RuntimeEnvironment.getApplication();
        // Each row holds the push action's suffix, the business type in the push's JSON extra, and
        // the suffix of the action the receiver sends on.
        String[][] pushes = {
                {"MESSAGE_RECEIVED", "DeleteFriendMessage", "DELETE_FRIEND"},
                {"MESSAGE_RECEIVED", "PublishMeetingNotification", "PUBLISH_MEETING"},
                {"NOTIFICATION_RECEIVED", "VerifyFriendNotification", "ADD_FRIEND"},
        };
        for (String[] push : pushes) {
            Intent intent = new Intent("cn.jpush.android.intent." + push[0])
                    .addCategory(app.getPackageName())
                    .putExtra("cn.jpush.android.EXTRA", "{\"PushBusinessType\":\"" + push[1] + "\"}");
            List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
            // The action suffix is the assertion's message, so a failure names the push kind;
            // exactly one receiver must match.
            assertEquals(push[0], 1, receivers.size());
            assertEquals(MyReceiver.class.getName(), receivers.get(0).activityInfo.name);

            new MyReceiver().onReceive(app, intent);
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            // The last intent in the list is the one this onReceive sent, since broadcasts from
            // earlier rows stay recorded.
            Intent out = sent.get(sent.size() - 1);
            assertEquals("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_" + push[2], out.getAction());
            assertEquals(push[1], out.getStringExtra("message"));
        }
    }
}
