package com.peldelor.uikit.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.peldelor.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: a column of items scrolled by drag or fling, the item on the middle line is the
 * selected one. A scroll always comes to rest with an item on the middle line.
 */
public class LoopView extends View {

    private static final int VISIBLE_ITEMS = 7;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final Scroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final int itemHeight;

    private List<String> items = new ArrayList<>();
    /** Scroll distance in pixels; offset / itemHeight is the item on the middle line. */
    private float offset;
    private int selected;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float textSize = getResources().getDimension(R.dimen.uikit_loop_text_size);
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(getResources().getColor(R.color.uikit_loop_center_text));
        outerPaint.setTextSize(textSize);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(getResources().getColor(R.color.uikit_loop_outer_text));
        dividerPaint.setColor(getResources().getColor(R.color.uikit_loop_divider));
        itemHeight = Math.round(textSize * 2);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setItems(List<String> items) {
        this.items = items;
        setInitPosition(selected);
    }

    /**
     * Puts the item at this index on the middle line, without animation.
     */
    public void setInitPosition(int position) {
        stopAnimation();
        selected = clampIndex(position);
        offset = selected * itemHeight;
        invalidate();
    }

    /**
     * Index of the item on the middle line, or of the one a running fling stops at.
     */
    public int getSelectedItem() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        int middle = Math.round(offset / itemHeight);
        int first = Math.max(0, (int) Math.floor((offset - centerY) / itemHeight));
        int last = Math.min(items.size() - 1, (int) Math.ceil((offset + centerY) / itemHeight));
        for (int i = first; i <= last; i++) {
            Paint paint = i == middle ? centerPaint : outerPaint;
            float y = centerY + i * itemHeight - offset;
            // Baseline so that the text is centred on y.
            canvas.drawText(items.get(i), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up brings the later items to the middle.
                offset = Math.max(0, Math.min(offset + lastY - event.getY(), maxOffset()));
                lastY = event.getY();
                selected = Math.round(offset / itemHeight);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                settle(-velocityTracker.getYVelocity());
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    /**
     * Flings on with this speed (pixels per second, positive towards later items) and stops with
     * the nearest item on the middle line.
     */
    private void settle(float velocity) {
        float end = offset;
        int duration = 200;
        if (Math.abs(velocity) >= minFlingVelocity) {
            // The scroller works out how far and how long the fling runs.
            scroller.fling(0, Math.round(offset), 0, (int) velocity, 0, 0, 0, maxOffset());
            end = scroller.getFinalY();
            duration = Math.max(duration, scroller.getDuration());
            scroller.forceFinished(true);
        }
        selected = clampIndex(Math.round(end / itemHeight));
        animator = ValueAnimator.ofFloat(offset, selected * itemHeight);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private int maxOffset() {
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    private int clampIndex(int index) {
        return Math.max(0, Math.min(index, items.size() - 1));
    }
}
