package com.peldelor.geetionlib;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;

import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

/**
 * The rules every request leans on: retries and the end of a request with its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RxRulesTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void retryWithDelayRetriesThreeTimesTwoSecondsApartThenFails() {
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        AtomicInteger attempts = new AtomicInteger();
        TestObserver<Object> request = Observable.error(new IOException("down"))
                .doOnSubscribe(d -> attempts.incrementAndGet())
                .retryWhen(new RetryWithDelay(3, 2))
                .test();

        time.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(1, attempts.get());
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(2, attempts.get());
        time.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(4, attempts.get());
        request.assertError(IOException.class);
    }

    @Test
    public void requestEndsWhenItsActivityIsDestroyed() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PublishSubject<String> answers = PublishSubject.create();
        TestObserver<String> request = answers.compose(RxLifecycleUtils.bindToLifecycle(screen.get())).test();

        answers.onNext("first");
        screen.pause().stop().destroy();
        answers.onNext("after destroy");

        request.assertValues("first").assertComplete();
        // A request made after the screen is gone ends at once.
        answers.compose(RxLifecycleUtils.<String>bindToLifecycle(screen.get())).test().assertComplete();
    }
}
