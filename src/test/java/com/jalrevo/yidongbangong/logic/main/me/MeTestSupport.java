package com.jalrevo.yidongbangong.logic.main.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.login.LoginModelImpl;
import com.peldelor.geetionlib.utils.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the me tab's tests share: logging in against the REST stand-in as the login screen does
 * (the user cached under "UserEntityJson"), clicks, and waiting on the main looper.
 */
public final class MeTestSupport {

    private MeTestSupport() {
    }

    /** Logs in by password; the answer's user, or null when refused. */
    public static UserEntity logIn(String mobile, String password) {
        BaseEntity<UserEntity> answer = new LoginModelImpl(AppComponents.getAppComponent(RuntimeEnvironment.getApplication()).baseService())
                .loginWithPasswordOrCode(0, mobile, password).blockingFirst();
        return answer.isSuccess() ? answer.getData() : null;
    }

    /** Logs in and caches the user as the login screen does. */
    public static UserEntity logInAndCache(String mobile, String password) {
        UserEntity user = logIn(mobile, password);
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "UserEntityJson", JsonUtils.toJson(user));
        return user;
    }

    public static UserEntity cachedUser() {
        return JsonUtils.fromJson(PreferenceUtils.get(RuntimeEnvironment.getApplication(), "UserEntityJson", (String) null), UserEntity.class);
    }

    /** Lets queued work and animations run (the debounced click listeners re-arm here too). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
