package com.hyphenate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hyphenate.exceptions.HyphenateException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Third-party push: GCM is chosen when configured, its token is registered and cached, and
 * binding or unbinding it needs the logged-in user; without a push service the type stays NORMAL.
 */
@RunWith(RobolectricTestRunner.class)
public class EMPushHelperTest {

    @Test
    public void gcmTokenIsCachedAndBoundOnlyForTheLoggedInUser() throws Exception {
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        EMServerStandIn.register("pushuser", "secret");
        assertEquals(0, InProcessChatTest.login("pushuser", "secret"));
        EMOptions options = new EMOptions();
        options.setGCMNumber("1234567");
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), options);
        EMPushHelper push = new EMPushHelper();
        assertTrue(push.checkAvailablePushService());
        assertEquals(EMPushHelper.EMPushType.GCM, push.getPushType());

        String token = push.getDeviceToken();
        assertNotNull(token);
        assertTrue(push.sendDeviceInfo(token));
        assertEquals(token, push.getPushToken());
        assertTrue(push.sendTokenToServer(token));

        EMClient.getInstance().logout(false);
        try {
            push.onDestroy(true);
            fail("unbinding needs a logged-in user");
        } catch (HyphenateException e) {
            assertEquals(212, e.getErrorCode());
        }
        assertEquals(EMPushHelper.EMPushType.GCM, push.getPushType());
    }

    @Test
    public void withoutPushServiceTheTypeStaysNormal() {
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        EMPushHelper push = new EMPushHelper();
        assertFalse(push.checkAvailablePushService());
        assertEquals(EMPushHelper.EMPushType.NORMAL, push.getPushType());
        assertNull(push.getDeviceToken());
    }
}
