package com.peldelor.uikit.wheelview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/**
 * The selected item is the one on the middle line: the initial one, then where a drag leaves the
 * wheel, always a whole item and never past the ends.
 */
@RunWith(RobolectricTestRunner.class)
public class LoopViewTest {

    @Test
    public void selectionFollowsInitPositionAndDrags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoopView wheel = new LoopView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(wheel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        wheel.setItems(Arrays.asList("1人", "2人", "3人", "4人", "5人", "6人", "7人", "8人"));
        wheel.setInitPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, wheel.getSelectedItem());
        // Seven rows are shown.
        float itemHeight = wheel.getHeight() / 7f;

        // Dragging down 2.3 rows brings the earlier items to the middle; it settles on a whole one.
        drag(wheel, 300, 300 + 2.3f * itemHeight);
        assertEquals(3, wheel.getSelectedItem());

        // Past the last item the wheel stops at it.
        drag(wheel, 300, 300 - 10 * itemHeight);
        assertEquals(7, wheel.getSelectedItem());
    }

    /** A slow drag that rests before the finger lifts, so nothing flings on. */
    private static void drag(LoopView view, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int step = 1; step <= 5; step++) {
            float y = fromY + (toY - fromY) * step / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 100, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
