/*
 * Runs the app's real HTTP stack against two failure cases and checks what the user is shown.
 * logIn builds the login request through the application's component, and await subscribes to it
 * with the app's subscriber base tied to the component's request view. The test first sends a
 * request while no server is started, then starts a local server that answers every path with 500.
 * After each request it checks that no entity arrived and reads the latest toast text. The local
 * server is shared with tearDown so that it is stopped even when an assertion fails.
 */
package com.peldelor.geetionlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's HTTP stack as the application builds it: a request that fails (no server, or a
 * server error) is shown through the request view.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpStackTest {

    /**
     * Null until the test starts the local server.
     */
    private HttpServer failing;

    /**
     * Stopping with delay 0 frees port 18080 at once for later runs.
     */
    @After
    public void tearDown() {
        if (failing != null) {
            failing.stop(0);
        }
    }

    private static Observable<BaseEntity<UserEntity>> logIn(String password) {
        GeetionComponent component = AppComponents.getAppComponent(RuntimeEnvironment.getApplication());
        // The body is a JSON object with a fixed mobile number and the given password.
        return component.baseService().create(ApiService.class).logIn(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                "{\"Mobile\":\"13800000001\",\"Pwd\":\"" + password + "\"}"));
    }

    /** Subscribes with the app's observer base and waits for onNext or onError. */
    private static BaseEntity<UserEntity> await(Observable<BaseEntity<UserEntity>> request) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // Set only by onNext, so it stays null when the request ends in onError.
        AtomicReference<BaseEntity<UserEntity>> answer = new AtomicReference<>();
        GeetionComponent component = AppComponents.getAppComponent(RuntimeEnvironment.getApplication());
        // doOnTerminate counts down on both onComplete and onError, so one latch covers the
        // success and failure paths.
        request.doOnTerminate(done::countDown).subscribe(new BaseSubscriber<BaseEntity<UserEntity>>(component.requestView()) {
            @Override
            public void onNext(BaseEntity<UserEntity> entity) {
                answer.set(entity);
            }
        });
        // Fails the test if neither terminal event arrives within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Runs work queued on the main looper before the caller reads the latest toast.
        shadowOf(Looper.getMainLooper()).idle();
        return answer.get();
    }

    @Test
    public void failedRequestsAreShownThroughTheRequestView() throws Exception {
        // No server is running yet, so the request cannot connect.
        assertEquals(null, await(logIn("abc123")));
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());

        // Binds only the loopback address; backlog 0 lets the system choose its default.
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the 500 status with no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        assertEquals(null, await(logIn("abc123")));
        assertEquals("服务器错误(500)", ShadowToast.getTextOfLatestToast());
    }
}
