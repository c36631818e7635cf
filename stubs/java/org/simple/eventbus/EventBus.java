// Stand-in for AndroidEventBus (org.simple:androideventbus, not served anywhere): a small event
// bus. Objects register; their @Subscriber methods get each event posted with their tag whose
// type fits their parameter, on the thread their mode names. A sticky event is kept (the latest
// per tag and type) and handed to objects that register sticky later.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new ArrayList<>();
    /** Sticky events as {tag, event}. */
    private final List<Object[]> stickyEvents = new ArrayList<>();
    private final ExecutorService async = Executors.newCachedThreadPool();
    private Handler mainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) return;
        }
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber a = m.getAnnotation(Subscriber.class);
                if (a != null && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    subscriptions.add(new Subscription(subscriber, m, a.tag(), a.mode()));
                }
            }
        }
    }

    public void registerSticky(Object subscriber) {
        register(subscriber);
        List<Object[]> sticky;
        synchronized (this) {
            sticky = new ArrayList<>(stickyEvents);
        }
        for (Object[] e : sticky) {
            dispatch(e[1], (String) e[0], subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i).subscriber == subscriber) subscriptions.remove(i);
        }
    }

    public void post(Object event, String tag) {
        dispatch(event, tag, null);
    }

    public void postSticky(Object event, String tag) {
        synchronized (this) {
            for (Iterator<Object[]> it = stickyEvents.iterator(); it.hasNext(); ) {
                Object[] e = it.next();
                if (e[0].equals(tag) && e[1].getClass() == event.getClass()) it.remove();
            }
            stickyEvents.add(new Object[]{tag, event});
        }
        post(event, tag);
    }

    /** Hands the event to the matching subscriptions (of one subscriber only when it is given). */
    private void dispatch(Object event, String tag, Object only) {
        List<Subscription> matches = new ArrayList<>();
        synchronized (this) {
            for (Subscription s : subscriptions) {
                if ((only == null || s.subscriber == only) && s.tag.equals(tag) && s.accepts(event)) {
                    matches.add(s);
                }
            }
        }
        for (Subscription s : matches) {
            switch (s.mode) {
                case POST:
                    s.invoke(event);
                    break;
                case ASYNC:
                    async.execute(() -> s.invoke(event));
                    break;
                default:
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        s.invoke(event);
                    } else {
                        mainHandler().post(() -> s.invoke(event));
                    }
                    break;
            }
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;
        final Class<?> type;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
            this.type = MethodType.methodType(method.getParameterTypes()[0]).wrap().returnType();
        }

        boolean accepts(Object event) {
            return type.isInstance(event);
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
