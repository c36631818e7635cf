package org.simple.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Events reach the registered methods whose tag and parameter type match, on the thread their mode
 * names; sticky events reach objects that register sticky later.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    static class Listener {
        final BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();

        @Subscriber(tag = "work_list")
        private void onMain(Integer id) {
            calls.add(new Object[]{"main", id, Thread.currentThread()});
        }

        @Subscriber(tag = "work_list", mode = ThreadMode.POST)
        public void onPost(int id) {
            calls.add(new Object[]{"post", id, Thread.currentThread()});
        }

        @Subscriber(tag = "work_list", mode = ThreadMode.ASYNC)
        public void onAsync(Integer id) {
            calls.add(new Object[]{"async", id, Thread.currentThread()});
        }

        @Subscriber(tag = "UpdateMobile")
        public void onMobile(String mobile) {
            calls.add(new Object[]{"mobile", mobile, Thread.currentThread()});
        }
    }

    @Test
    public void dispatchesByTagTypeAndThreadMode() throws Exception {
        EventBus bus = EventBus.getDefault();
        Listener listener = new Listener();
        bus.register(listener);

        Thread poster = new Thread(() -> {
            bus.post("not an Integer", "work_list");
            bus.post(2, "work_list");
        });
        poster.start();
        poster.join();

        Object[] first = listener.calls.poll(5, TimeUnit.SECONDS);
        Object[] second = listener.calls.poll(5, TimeUnit.SECONDS);
        Object[] post = "post".equals(first[0]) ? first : second;
        Object[] async = post == first ? second : first;
        assertEquals("post", post[0]);
        assertEquals(2, post[1]);
        assertSame(poster, post[2]);
        assertEquals("async", async[0]);
        assertNotSame(poster, async[2]);
        assertNotSame(Looper.getMainLooper().getThread(), async[2]);

        shadowOf(Looper.getMainLooper()).idle();
        Object[] main = listener.calls.poll();
        assertEquals("main", main[0]);
        assertSame(Looper.getMainLooper().getThread(), main[2]);
        assertNull(listener.calls.poll());

        bus.unregister(listener);
        bus.postSticky("13800000001", "UpdateMobile");
        assertNull(listener.calls.poll());
        bus.registerSticky(listener);
        assertEquals("13800000001", listener.calls.poll()[1]);
        bus.unregister(listener);
    }
}
