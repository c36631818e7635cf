package com.jalrevo.yidongbangong;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The user settings that every screen reads from OAApplication.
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
}
