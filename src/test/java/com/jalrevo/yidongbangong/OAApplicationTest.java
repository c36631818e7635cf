package com.jalrevo.yidongbangong;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.jalrevo.yidongbangong.app.AppComponents;
import com.peldelor.geetionlib.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The user settings that every screen reads from OAApplication, and the live activities that
 * logging out finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class OAApplicationTest {

    @Test
    public void companyAndNicknameFallBacks() {
        assertEquals("企业通讯录", OAApplication.getCompany());
        OAApplication.setCompany("");
        assertEquals("企业通讯录", OAApplication.getCompany());
        OAApplication.setCompany("示例科技有限公司");
        assertEquals("示例科技有限公司", OAApplication.getCompany());

        OAApplication.setUsername("user1");
        assertEquals("user1", OAApplication.getNickname());
        OAApplication.setNickname("小张");
        assertEquals("小张", OAApplication.getNickname());

        assertEquals(-1L, OAApplication.getMemberId());
        OAApplication.setUserId(7);
        assertEquals(7L, OAApplication.getMemberId());
    }

    @Test
    public void appManagerKnowsTheLiveActivitiesAndFinishesThem() {
        Activity first = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Activity second = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppManager manager = AppComponents.getAppComponent(first).appManager();
        assertEquals(Arrays.asList(first, second), manager.getActivities());

        manager.killAll();
        assertEquals(true, first.isFinishing() && second.isFinishing());
    }
}
