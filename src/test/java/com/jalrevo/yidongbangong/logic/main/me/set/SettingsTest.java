package com.jalrevo.yidongbangong.logic.main.me.set;

import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.click;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.logIn;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.logInAndCache;
import static com.jalrevo.yidongbangong.logic.main.me.MeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.simple.eventbus.EventBus;

/**
 * The settings pages against the REST stand-in and the chat stand-in, each opened the way the
 * settings menu opens it: into the settings container, with a back stack entry named after it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final String MOBILE = "13800000002";

    /** The settings container (the settings activity's layout) without the menu page. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_set);
        }
    }

    private Host host;
    private FragmentManager fm;

    @Before
    public void setUp() {
        RestServer.reset();
        RestServer.start();
        logInAndCache(MOBILE, "abc123");
        host = Robolectric.buildActivity(Host.class).setup().get();
        fm = host.getSupportFragmentManager();
    }

    @After
    public void tearDown() {
        RestServer.stop();
    }

    /** As the settings menu's switchFragment does. */
    private <F extends Fragment> F open(F fragment, String tag) throws InterruptedException {
        fm.beginTransaction().replace(R.id.fl_activity_user_center, fragment).addToBackStack(tag).commit();
        waitFor(() -> fragment.getView() != null);
        return fragment;
    }

    private Fragment shown() {
        return fm.findFragmentById(R.id.fl_activity_user_center);
    }

    private static void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void passwordChangeRefusesMismatchAndWrongOldPassword() throws Exception {
        AccountSafetyFragment account = open(new AccountSafetyFragment(), "AccountSafetyFragment");
        click(account.getView().findViewById(R.id.ll_modify_password));
        waitFor(() -> shown() instanceof PasswordFragment && shown().getView() != null);
        Fragment password = shown();

        type(password, R.id.old_password, "abc123");
        type(password, R.id.new_password1, "abc456");
        type(password, R.id.new_password2, "abc457");
        click(password.getView().findViewById(R.id.tv_right));
        assertEquals("两次密码不一致，请重新输入。", text(password, R.id.error));

        type(password, R.id.old_password, "wrong1");
        type(password, R.id.new_password2, "abc456");
        click(password.getView().findViewById(R.id.tv_right));
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(password, R.id.old_password, "abc123");
        click(password.getView().findViewById(R.id.tv_right));
        waitFor(() -> shown() == account);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertNull(logIn(MOBILE, "abc123"));
        assertNotNull(logIn(MOBILE, "abc456"));
    }

    @Test
    public void phoneIsChangedWithAnSmsCode() throws Exception {
        String newMobile = "13900000077";
        EventBus.getDefault().postSticky(MOBILE, "UpdateMobile");
        AccountSafetyFragment account = open(new AccountSafetyFragment(), "AccountSafetyFragment");
        assertEquals(MOBILE, text(account, R.id.phone_value));
        click(account.getView().findViewById(R.id.ll_phone));
        waitFor(() -> shown() instanceof PhoneFragment1 && shown().getView() != null);
        assertEquals(MOBILE, text(shown(), R.id.tv_me_phone_number));
        click(shown().getView().findViewById(R.id.tv_me_next));
        waitFor(() -> shown() instanceof PhoneFragment3 && shown().getView() != null);
        Fragment phone = shown();

        type(phone, R.id.tv_me_phone_number, MOBILE);
        click(phone.getView().findViewById(R.id.btn_me_getVerification));
        assertEquals("该手机号与当前绑定的手机号相同", text(phone, R.id.tv_me_hint));

        type(phone, R.id.tv_me_phone_number, newMobile);
        click(phone.getView().findViewById(R.id.btn_me_getVerification));
        waitFor(() -> RestServer.smsCode(newMobile, 4) != null && text(phone, R.id.btn_me_getVerification).startsWith("重新获取("));
        type(phone, R.id.edt_me_verification, RestServer.smsCode(newMobile, 4));
        click(phone.getView().findViewById(R.id.tv_right));
        // The success dialog (after the loading dialogs), whose one button is the cancel one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cancel) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertTrue(host.isFinishing());
        assertNotNull(logIn(newMobile, "abc123"));
    }

    @Test
    public void privacySwitchesAreSavedAndReadBack() throws Exception {
        // Both are shown to others until changed.
        PrivacyFragment privacy = open(new PrivacyFragment(), "PrivacyFragment");
        ToggleButton phone = privacy.getView().findViewById(R.id.tg_me_phone);
        waitFor(phone::isChecked);
        click(phone);
        waitFor(() -> !logIn(MOBILE, "abc123").isShowMobile());
        assertTrue(logIn(MOBILE, "abc123").isShowEmail());

        fm.popBackStackImmediate();
        PrivacyFragment again = open(new PrivacyFragment(), "PrivacyFragment");
        ToggleButton mail = again.getView().findViewById(R.id.tg_me_mail);
        waitFor(mail::isChecked);
        assertFalse(((ToggleButton) again.getView().findViewById(R.id.tg_me_phone)).isChecked());
    }

    @Test
    public void chatHistoryIsClearedAfterConfirming() throws Exception {
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createTxtSendMessage("hello", "user3"));
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("user3");
        assertEquals(1, conversation.getAllMessages().size());

        CommonFragment common = open(new CommonFragment(), "CommonFragment");
        click(common.getView().findViewById(R.id.clear_chat_history));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        waitFor(() -> "已清除所有聊天记录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, conversation.getAllMessages().size());
        assertNotNull(EMClient.getInstance().chatManager().getConversation("user3"));
    }
}
