package com.peldelor.uikit.swipemenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A row's menu opens by a drag to the left past half its width, and closes by close().
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeMenuLayoutTest {

    @Test
    public void dragOpensMenuAndCloseHidesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeMenuLayout row = new SwipeMenuLayout(activity);
        // The content takes taps, as a list row does: the row must take the drag over from it.
        View content = new View(activity);
        content.setClickable(true);
        row.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        row.addView(new View(activity), new ViewGroup.LayoutParams(80, ViewGroup.LayoutParams.MATCH_PARENT));
        row.addView(new View(activity), new ViewGroup.LayoutParams(120, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout list = new FrameLayout(activity);
        list.addView(row, new FrameLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400 + 80, row.getChildAt(2).getLeft());

        // 30 px: not enough, the menu springs back.
        drag(row, 300, 270);
        assertEquals(0, row.getScrollX());

        // 120 px of the 200 px menu: past half, it opens fully.
        drag(row, 300, 180);
        assertEquals(200, row.getScrollX());

        row.close();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, row.getScrollX());
    }

    private static void drag(View view, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        for (int step = 1; step <= 5; step++) {
            float x = fromX + (toX - fromX) * step / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, toX, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
