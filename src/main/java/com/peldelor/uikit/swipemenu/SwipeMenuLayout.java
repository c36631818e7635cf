/*
 * Lays the content and menu children out in one row and reveals the menu by scrolling this view
 * horizontally, between 0 (closed) and menuWidth (open). onInterceptTouchEvent watches every
 * gesture and takes it over once the move is sideways beyond the touch slop. onTouchEvent then
 * follows the finger, and on release animates to open or closed. menuWidth is set in onMeasure, so
 * the scroll limits follow the latest measure.
 */
package com.peldelor.uikit.swipemenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row that swipes left to reveal a menu. The first child is the content, as wide as the row;
 * the following children are the menu, laid out side by side to the right of it. A drag past half
 * the menu's width opens it on release, a shorter one springs back.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Distance in pixels a finger must move before the gesture can count as a drag.
     */
    private final int touchSlop;
    /**
     * Sum of the menu children's widths; it is the largest scroll offset.
     */
    private int menuWidth;
    /**
     * downX and downY mark the gesture start for the direction test; lastX is the previous x, used
     * for each step of the drag.
     */
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    /**
     * The running animation, if any; smoothScrollTo cancels it first so that two animations never
     * fight over the scroll.
     */
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildAt(0);
        // The content is measured first because its height sets the row height, and each menu
        // child gets that exact height.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Each menu child takes its width from its own layout width, with no limit. Menus 80px
            // and 120px wide give a menuWidth of 200.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    menu.getLayoutParams().width), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        // When the parent sets no width, the row takes the content's width.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = content.getMeasuredWidth();
        }
        // The content is measured again at exactly the row width, so it fills the row and the
        // menus lie beyond it.
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are placed left to right. With a row 1080px wide, menus of 80px and 120px
            // sit at 1080 to 1160 and 1160 to 1280, off screen until scrolled in.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down event is recorded here too, because it usually goes on to a child
                // rather than to onTouchEvent.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfSideways(ev);
                break;
        }
        // Returning true takes the rest of the gesture from the children and sends its moves to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Returning true for the down event makes later events come here when no child
                // took the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfSideways(ev);
                }
                if (dragging) {
                    // Moving the finger left raises the scroll and slides the menu in. With scroll
                    // 50, lastX 300 and x 280, the scroll becomes 70, held between 0 and
                    // menuWidth.
                    scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // With a menuWidth of 200, a scroll of 120 opens to 200 and a scroll of 90
                    // closes to 0; the half is taken with integer division.
                    smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Closes the menu with an animation.
     */
    public void close() {
        smoothScrollTo(0);
    }

    private void startDragIfSideways(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        // A move is sideways only when it is beyond the slop and also more horizontal than
        // vertical.
        if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            // The list must not take a sideways drag for a scroll.
            dragging = true;
            // The list must not take a sideways drag for a scroll.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        // Animates from the current scroll to x over 200ms by calling scrollTo at each step.
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    private int clamp(int x) {
        return Math.max(0, Math.min(x, menuWidth));
    }
}
