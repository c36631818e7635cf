/*
 * Draws section headers over a RecyclerView of recipients, using SectionCallback to learn each
 * position's section key and label. getItemOffsets reserves headerHeight pixels above the first
 * item of each section. After the items are drawn, onDrawOver paints a background strip and the
 * upper-cased label into that space, so the headers sit on top. Both passes treat the key "-1" as
 * an item with no header. The entities list is read by the same adapter position, so it must stay
 * aligned with the items the callback describes.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.util.DensityUtil;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.http.entity.NameEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a header above the first item of each section of the recipients list.
 */

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Every call to it here passes an adapter position.
     */
    private SectionCallback callback;
    private Paint backgroundPaint;
    private TextPaint textPaint;

    private int headerHeight;
    private int headerPadding;
    private Paint.FontMetrics fontMetrics;
    /**
     * Indexed by adapter position in getItemOffsets; an entry whose name is empty gets no header
     * space.
     */
    private List<NameEntity> entities;
    List<View> headerViews = new ArrayList<>();

    public SectionHeaderDecoration(List<NameEntity> nameEntities,Context context, SectionCallback sectionCallback) {
        Resources res = context.getResources();
        entities = nameEntities;
        callback = sectionCallback;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(res.getColor(R.color.section_background));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtil.dip2px(context,14));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.LEFT);
        fontMetrics = new Paint.FontMetrics();

        headerHeight = res.getDimensionPixelSize(R.dimen.section_height);
        headerPadding = res.getDimensionPixelSize(R.dimen.section_padding);
    }

    /**
     * True for position 0, or when the key differs from the previous position's key; keys A, A, B
     * give true, false, true.
     */
    private boolean isSectionStart(int position) {
        if (position == 0) return true;
        if (!callback.getSectionKey(position - 1).equals(callback.getSectionKey(position))) {
            return true;
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        String key = callback.getSectionKey(position);
        if (key.equals("-1")) return;
        // Only the first item of each section gets room for a header
        if (position == 0 || isSectionStart(position)) {
            outRect.top = headerHeight;
            // An empty name takes the header gap away again, even at a section start.
            if ("".equals(entities.get(position).getName())) {
                outRect.top = 0;
            }
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        headerViews.clear();
        // itemCount bounds the look-ahead to the next position, while childCount covers only the
        // views currently laid out.
        final int itemCount = state.getItemCount();
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Starting from "-1" means the first visible child with a real key gets a header even in
        // the middle of its section, which keeps a header pinned at the top.
        String prevKey = "-1";

        float headerTextPos = textPaint.getTextSize() + fontMetrics.descent;
        for (int i = 0; i < childCount; i++) {

            View child = parent.getChildAt(i);
            final int adapterPosition = parent.getChildAdapterPosition(child);
            String key = callback.getSectionKey(adapterPosition);
            // Draw a header only where a new section starts
            if (!key.equals("-1") && !key.equals(prevKey)) {
                String label = callback.getSectionLabel(adapterPosition).toUpperCase();
                if (!TextUtils.isEmpty(label)) {
                    int bottom = child.getBottom();
                    // Keep the header at least its own height from the top
                    float top = Math.max(headerHeight, child.getTop());

                    // Example with headerHeight 40 and a child at top -10, bottom 30: top becomes
                    // max(40, -10) = 40. If the next position has another key, then 30 < 40 sets
                    // top to 30, and the strip runs from -10 to 30, sliding up as the section
                    // scrolls out.
                    if (adapterPosition + 1 < itemCount) {
                        String nextLabelKey = callback.getSectionKey(adapterPosition + 1);
                        // Next header is pushing up current one
                        if (!key.equals(nextLabelKey) && bottom < top) {
                            top = bottom;
                        }
                    }
                    // The strip spans the padded width, ending at top. The text baseline sits
                    // headerPadding above the strip's bottom and is inset by twice headerPadding
                    // from the left.
                    c.drawRect(left, top - headerHeight, right, top, backgroundPaint);
                    c.drawText(label, left + headerPadding*2, top - headerPadding, textPaint);
                    View view = new View(OAApplication.getAppContext());
                    view.draw(c);
                    view.setTag(parent);
                    headerViews.add(view);
                }
            }
            // prevKey updates for every child, including "-1" ones, so a section resuming after a
            // "-1" item gets a fresh header.
            prevKey = key;

        }
    }

}
