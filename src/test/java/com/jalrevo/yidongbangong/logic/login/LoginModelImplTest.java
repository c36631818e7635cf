package com.jalrevo.yidongbangong.logic.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hyphenate.chat.EMClient;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login screens' model against the REST stand-in and the chat stand-in: password and SMS-code
 * login with the chat login that follows, the server's refusal, and the password reset.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginModelImplTest {

    private LoginModel model;

    @Before
    public void setUp() {
        RestServer.start();
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), null);
        model = new LoginModelImpl(AppComponents.getAppComponent(RuntimeEnvironment.getApplication()).baseService());
    }

    @After
    public void tearDown() {
        RestServer.stop();
        RestServer.reset();
    }

    @Test
    public void passwordAndSmsLoginThenChatLogin() {
        BaseEntity<UserEntity> byPassword = model.loginWithPasswordOrCode(0, "13800000001", "abc123").blockingFirst();
        assertTrue(byPassword.isSuccess());
        BaseEntity<String> chat = model.loginChat(byPassword.getData().getUserName(), byPassword.getData().getPassword()).blockingFirst();
        assertTrue(chat.isSuccess());
        assertEquals("user1", EMClient.getInstance().getCurrentUser());

        BaseEntity<UserEntity> refused = model.loginWithPasswordOrCode(0, "13800000001", "wrong1").blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals("手机号或密码错误", refused.getMessage());

        assertTrue(model.sendSms("13800000002", 3).blockingFirst().isSuccess());
        BaseEntity<UserEntity> bySms = model.loginWithPasswordOrCode(1, "13800000002", RestServer.smsCode("13800000002", 3)).blockingFirst();
        assertTrue(bySms.isSuccess());
        assertEquals("user2", bySms.getData().getUserName());
    }

    @Test
    public void resetPasswordWithTheSmsCode() {
        assertTrue(model.sendSms("13800000003", 2).blockingFirst().isSuccess());
        assertTrue(model.resetPassword("13800000003", RestServer.smsCode("13800000003", 2), "xyz789").blockingFirst().isSuccess());
        assertFalse(model.loginWithPasswordOrCode(0, "13800000003", "abc123").blockingFirst().isSuccess());
        assertTrue(model.loginWithPasswordOrCode(0, "13800000003", "xyz789").blockingFirst().isSuccess());
    }
}
