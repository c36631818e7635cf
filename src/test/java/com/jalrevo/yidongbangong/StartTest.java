package com.jalrevo.yidongbangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalrevo.server.RestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The app from its launcher: the splash routes to login, a seeded member logs in, and the main
 * screen's four tabs show what the stand-ins hold for them (AppRun waits for each).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @After
    public void tearDown() {
        RestServer.stop();
    }

    @Test
    public void splashLoginMainWithItsFourTabs() throws Exception {
        Map<String, List<String>> shown = AppRun.start((name, activity) -> { });
        assertEquals(Arrays.asList("1-splash", "2-login", "3-main-conversations", "3-main-contacts",
                "3-main-work", "3-main-me", "4-received-notices", "5-publish-notice"), Arrays.asList(shown.keySet().toArray()));
        assertTrue(shown.get("3-main-conversations").contains("明天见"));
        assertTrue(shown.get("3-main-contacts").containsAll(
                Arrays.asList("示例科技有限公司", "新的联系人", "我的群组", "李娜", "王强", "2位联系人")));
        assertTrue(shown.get("3-main-me").containsAll(Arrays.asList("张伟", "示例科技有限公司")));
        assertTrue(shown.get("4-received-notices").containsAll(Arrays.asList("李娜", "周五例会")));
    }
}
