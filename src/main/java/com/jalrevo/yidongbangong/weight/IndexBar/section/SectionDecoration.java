/*
 * Reserves titleHeight above each item that starts a section, and paints a background strip with
 * the suspension tag into that space. Both passes go through startsSection, so reserved space and
 * drawing agree. Adapter positions index the held list directly, so it must be the same list, in
 * the same order, as the adapter shows.
 */
package com.jalrevo.yidongbangong.weight.IndexBar.section;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.weight.IndexBar.IndexBarItem.IndexBarItem;

import java.util.List;

/**
 * Draws a section title (the item's suspension tag) above the first item of each group: an item
 * that shows a suspension and whose tag differs from the item before it. The list is the one the
 * adapter shows, read at each layout.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Kept by reference: sorting or refilling this list in place shows at the next layout, but
     * replacing the list object does not.
     */
    private final List<? extends IndexBarItem> data;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int padding;

    public SectionDecoration(Context context, List<? extends IndexBarItem> data) {
        this.data = data;
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.weight_section_background));
        textPaint.setColor(ContextCompat.getColor(context, R.color.weight_section_text));
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.weight_section_text_size));
        titleHeight = context.getResources().getDimensionPixelSize(R.dimen.weight_section_height);
        padding = context.getResources().getDimensionPixelSize(R.dimen.weight_section_padding);
    }

    private boolean startsSection(int position) {
        // NO_POSITION (-1), positions past the end and items that hide their suspension never
        // start a section.
        if (position < 0 || position >= data.size() || !data.get(position).isShowSuspension()) {
            return false;
        }
        String tag = data.get(position).getSuspensionTag();
        // The tag is compared with the previous item even when that one hides its suspension. Tags
        // A, A, B, null, null start sections at 0, 2 and 3; TextUtils.equals treats two nulls as
        // equal, so 4 does not.
        return position == 0 || !TextUtils.equals(tag, data.get(position - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsSection(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                int top = bottom - titleHeight;
                c.drawRect(left, top, right, bottom, backgroundPaint);
                String tag = data.get(position).getSuspensionTag();
                // The baseline centres the text in the strip: titleHeight 30, ascent -20 and
                // descent 5 give top + 22.5.
                c.drawText(tag == null ? "" : tag, left + padding,
                        top + (titleHeight - metrics.ascent - metrics.descent) / 2, textPaint);
            }
        }
    }
}
