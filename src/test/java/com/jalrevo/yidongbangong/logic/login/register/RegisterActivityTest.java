package com.jalrevo.yidongbangong.logic.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.login.LoginActivity;
import com.jalrevo.yidongbangong.logic.login.LoginModelImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The register screen opened from the login screen and walked through its steps against the REST
 * stand-in: code sent, a wrong code refused, code checked, password rule, name and company
 * submitted, finish.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static final String MOBILE = "13900000009";

    @After
    public void tearDown() {
        RestServer.stop();
        RestServer.reset();
    }

    /**
     * Uses idle, which runs only work already due on the main looper without moving virtual time,
     * and sleeps 20 ms between checks for up to 20 s.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static View page(RegisterActivity activity) {
        // Looks up the fragment at the pager's current index through the adapter and returns its
        // view, so it must be called again after each step change.
        return ((StepPagerAdapter) activity.viewPager.getAdapter()).getItem(activity.viewPager.getCurrentItem()).getView();
    }

    /** Types into the current step's fields, clicks its next button and waits for the next step. */
    private static void submit(RegisterActivity activity, int step, String title, int[] ids, String... texts) throws InterruptedException {
        // The page is taken before typing, so all fields and the button belong to the step being
        // submitted.
        View page = page(activity);
        // ids and texts are paired by index; texts must have at least as many entries as ids.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) page.findViewById(ids[i])).setText(texts[i]);
        }
        page.findViewById(R.id.fragment_next_button).performClick();
        // The next step can depend on a server answer, so the pager index is polled; the title is
        // checked only once the index equals step.
        waitFor(() -> activity.viewPager.getCurrentItem() == step);
        assertEquals(title, activity.toolbarTitle.getText().toString());
    }

    @Test
    public void registersStepByStep() throws Exception {
        RestServer.start();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        // The intent recorded from the sign click is passed to buildActivity, so RegisterActivity
        // starts with whatever extras the login screen put in it.
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.tv_sign).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
        assertEquals("新用户注册", activity.toolbarTitle.getText().toString());

        // Step 0 sends the code and moves to step 1. That page's tip names the number, and its
        // resend button stays disabled right after sending.
        submit(activity, 1, "新用户注册", new int[]{R.id.register_0_mobile_input}, MOBILE);
        assertTrue(((TextView) page(activity).findViewById(R.id.text_tip)).getText().toString().contains(MOBILE));
        assertTrue(!page(activity).findViewById(R.id.resend_button).isEnabled());

        // A wrong code is refused with the server's tip and keeps the step.
        ((EditText) page(activity).findViewById(R.id.register_1_code_input)).setText("1234567");
        page(activity).findViewById(R.id.fragment_next_button).performClick();
        // The server's refusal arrives asynchronously and is shown in a dialog whose message view
        // comes from the uikit library.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("验证码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.peldelor.uikit.R.id.uikit_tip_message)).getText().toString());
        assertEquals(1, activity.viewPager.getCurrentItem());

        submit(activity, 2, "设置登录密码", new int[]{R.id.register_1_code_input}, RestServer.smsCode(MOBILE, 1));

        // The password rule refuses digits only and keeps the step.
        ((EditText) page(activity).findViewById(R.id.register_2_password_input)).setText("123456");
        page(activity).findViewById(R.id.fragment_next_button).performClick();
        // The digits-only password is refused by a local rule, so a single idle is enough for the
        // toast and no polling is needed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("密码必须是6-20位字母和数字的组合", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.viewPager.getCurrentItem());

        // abc789 mixes letters and digits within 6 to 20 characters, so it passes the rule that
        // 123456 failed.
        submit(activity, 3, "设置账号信息", new int[]{R.id.register_2_password_input}, "abc789");
        // The name and company step submits to the server and lands on index 4, whose title is
        // again the register title.
        submit(activity, 4, "新用户注册", new int[]{R.id.register_3_name_input, R.id.register_3_company_input}, "张三", "新公司");

        // The account exists on the server with the password of step 2.
        BaseEntity<UserEntity> login = new LoginModelImpl(AppComponents.getAppComponent(RuntimeEnvironment.getApplication()).baseService())
                .loginWithPasswordOrCode(0, MOBILE, "abc789").blockingFirst();
        assertTrue(login.isSuccess());
        assertEquals("张三", login.getData().getName());

        // The final page's next button finishes the activity instead of moving on.
        page(activity).findViewById(R.id.fragment_next_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
