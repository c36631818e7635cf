/*
 * Draws a thin divider below every RecyclerView row. getItemOffsets reserves a gap under each
 * child, and onDraw paints a rectangle into that gap. Both call size, so the gap and the line are
 * always the same height.
 */
package com.jalrevo.yidongbangong.logic.work;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A hairline divider under each row of the work lists, as wide as the list less its padding.
 */
public class ReplyItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public ReplyItemDecoration() {
        paint.setColor(Color.parseColor("#e5e5e5"));
    }

    private static int size(View view) {
        // Half the screen density, rounded, and never less than one pixel. Density 3.0 gives
        // round(1.5) = 2 px; density 0.75 gives round(0.375) = 0, which is raised to 1.
        return Math.max(1, Math.round(view.getResources().getDisplayMetrics().density / 2));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, size(parent));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int size = size(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Starts past the bottom margin, so the line fills the gap that getItemOffsets added
            // below the child.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
        }
    }
}
