/*
 * getItemOffsets reserves a gap of weight_divider_height after each item, and onDraw paints that
 * gap in the weight_divider colour. Both ask hasDivider, so space and paint always match. The gap
 * goes below an item when vertical and to its right otherwise.
 */
package com.jalrevo.yidongbangong.weight.IndexBar.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrevo.yidongbangong.R;

/**
 * A thin divider after each row of a list (after each column when the orientation is
 * horizontal).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only LinearLayoutManager.VERTICAL is tested for; any other value gives the horizontal
     * layout.
     */
    private final int orientation;
    /** True leaves out the divider after the last item (the lists that end with a count footer). */
    private final boolean hideLastDivider;
    private final Paint paint = new Paint();
    private final int size;

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, false);
    }

    public DividerItemDecoration(Context context, int orientation, boolean hideLastDivider) {
        this.orientation = orientation;
        this.hideLastDivider = hideLastDivider;
        paint.setColor(ContextCompat.getColor(context, R.color.weight_divider));
        size = context.getResources().getDimensionPixelSize(R.dimen.weight_divider_height);
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no divider. getAdapter() is read only when
        // hideLastDivider is true, and then it must not be null; with 10 items that flag drops the
        // divider of position 9 alone.
        return position != RecyclerView.NO_POSITION
                && !(hideLastDivider && position == parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = hasDivider(view, parent) ? size : 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, gap);
        } else {
            outRect.set(0, 0, gap, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Decoration insets lie outside the child's margins, so the strip starts past the
                // bottom margin and spans the width inside the parent's padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                // Same as the vertical case turned sideways: the strip starts past the right
                // margin and spans the height inside the padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
