package com.jalrevo.yidongbangong.logic.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.logic.login.forgot.ForgotActivity;
import com.jalrevo.yidongbangong.logic.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The login screen and the forgot-password screen, typed into and clicked, against the REST and
 * chat stand-ins; the screens they open are found through ARouter's routes.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    /**
     * Created fresh for each test in setUp and reused for the final login of the forgot-password
     * test.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        RestServer.start();
        RestServer.reset();
        ARouter.openDebug();
        // destroy before init lets init run its route scan again in every test, since ARouter
        // keeps its state across tests in the same process.
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Removes the test clock installed by the SMS test so later tests get RxJava's real
        // schedulers.
        RxJavaPlugins.reset();
        RestServer.stop();
    }

    /**
     * Checks the condition, then advances the main looper by 100 ms of virtual time, running
     * posted and delayed work. It sleeps 10 ms of real time so background threads can answer, and
     * gives up after 20 s of wall clock.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited in vain for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * row is the id of a container whose layout holds a field with id etContent; the lookup is
     * scoped to that row because several rows share the same inner id.
     */
    private static void type(Activity activity, int row, String text) {
        ((EditText) activity.findViewById(row).findViewById(R.id.etContent)).setText(text);
    }

    /**
     * Sets both fields on every call, so passing an empty string clears that field.
     */
    private void typeLogin(String mobile, String secret) {
        ((TextInputLayout) login.findViewById(R.id.til_username)).getEditText().setText(mobile);
        ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText(secret);
    }

    /**
     * The one-element array carries the class name out of the lambda. getNextStartedActivity
     * removes the intent it returns, so each call reports a newer start.
     */
    private String startedActivity() throws InterruptedException {
        String[] started = new String[1];
        waitFor("a started activity", () -> {
            android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            started[0] = next == null ? null : next.getComponent().getClassName();
            return started[0] != null;
        });
        return started[0];
    }

    @Test
    public void smsCodeLoginSavesTheUserAndLogsIntoChat() throws Exception {
        // Set before any click so the countdown subscribes on this clock; its ticks then move only
        // when the test triggers or advances it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ((ViewGroup) login.findViewById(R.id.tl)).getChildAt(1).performClick();
        TextView sms = login.findViewById(R.id.tv_sms);
        assertEquals(View.VISIBLE, sms.getVisibility());
        typeLogin("13800000001", "");
        sms.performClick();
        waitFor("the SMS code", () -> RestServer.smsCode("13800000001", 3) != null);
        // The button counts 60 s down, then asks again.
        waitFor("the countdown", () -> {
            // Runs only the actions due at the clock's current time without moving it; together
            // with waitFor's looper idling, this lets the first tick reach the label.
            clock.triggerActions();
            return "重新获取（59s）".equals(sms.getText().toString());
        });
        assertFalse(sms.isEnabled());
        // After the label reads 59 s, 59 more seconds of test time bring the countdown to its end;
        // idle then runs the main-thread updates that re-enable the button and restore its text.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sms.isEnabled());
        assertEquals("获取验证码", sms.getText().toString());
        typeLogin("13800000001", RestServer.smsCode("13800000001", 3));
        // The field still named password carries the SMS code here, so the login goes through the
        // code path chosen by the tab.
        login.findViewById(R.id.ll_login).performClick();

        assertEquals(MainActivity.class.getName(), startedActivity());
        assertEquals("张伟", OAApplication.getNickname());
        assertEquals("13800000001", OAApplication.getPhone());
        assertEquals("user1", EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreShown() throws Exception {
        // The mobile check comes first: with an empty number and a password present, only the
        // mobile field gets an error.
        typeLogin("", "abc123");
        login.findViewById(R.id.ll_login).performClick();
        EditText mobile = ((TextInputLayout) login.findViewById(R.id.til_username)).getEditText();
        assertEquals("请输入手机号", mobile.getError().toString());
        typeLogin("13800000001", "");
        login.findViewById(R.id.ll_login).performClick();
        EditText password = ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText();
        assertEquals("密码不能为空", password.getError().toString());

        typeLogin("13800000001", "wrong1");
        // The keyboard's next key (no key event) does not log in.
        password.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        login.findViewById(R.id.ll_login).performClick();
        // The wrong password is refused by the server, so the test waits for a toast that mentions
        // the password. The null next activity proves that neither the keyboard action nor the
        // click opened the main screen.
        waitFor("a message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("密码"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        login.findViewById(R.id.tv_forgot).performClick();
        // Robolectric records the intent without starting the activity, so ForgotActivity is built
        // here directly.
        assertEquals(ForgotActivity.class.getName(), startedActivity());
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        // Rows linearLayout1 to linearLayout4 hold the number, the code, the new password and its
        // confirmation, each through etContent.
        type(forgot, R.id.linearLayout1, "13800000002");
        forgot.findViewById(R.id.linearLayout2).findViewById(R.id.tvSmsCode).performClick();
        waitFor("the SMS code", () -> RestServer.smsCode("13800000002", 2) != null);
        type(forgot, R.id.linearLayout2, RestServer.smsCode("13800000002", 2));
        type(forgot, R.id.linearLayout3, "newpass9");
        type(forgot, R.id.linearLayout4, "newpass8");
        // The mismatch is refused at once with a toast, with no waiting, so the check is local and
        // no request is needed.
        forgot.findViewById(R.id.llComplete).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.linearLayout4, "newpass9");
        forgot.findViewById(R.id.llComplete).performClick();
        // A dialog appears only after the reset request answers, and it is the signal that the new
        // password is stored.
        waitFor("the reset's answer", () -> ShadowDialog.getLatestDialog() != null);

        typeLogin("13800000002", "newpass9");
        login.findViewById(R.id.ll_login).performClick();
        assertEquals(MainActivity.class.getName(), startedActivity());
        assertEquals("李娜", OAApplication.getNickname());
    }
}
