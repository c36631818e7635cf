/*
 * Shows the distinct index tags of its source data as a stack of letters. While touched, it maps
 * the finger's height to a letter, highlights it and scrolls the linked layout manager to the
 * first item with that tag. The letters are rebuilt only by setSourceData and follow list order,
 * so the data should be tagged and sorted (getDataHelper gives the helper for it) before that
 * call. A bar that is not enabled, the default, draws nothing and leaves touches to View.
 */
package com.jalrevo.yidongbangong.weight.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.weight.IndexBar.IndexBarItem.IndexBarItem;
import com.jalrevo.yidongbangong.weight.IndexBar.helper.IndexBarDataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The column of index letters at the side of a list: it shows the index tags of the source data
 * in list order, and touching a letter scrolls the list to the first item with that tag.
 */
public class IndexBar extends View {

    /**
     * Only handed out by getDataHelper; the bar itself never calls it.
     */
    private final IndexBarDataHelper dataHelper = new IndexBarDataHelper();
    private final List<String> indexTags = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int selectedColor;
    private final int pressedColor;
    /**
     * Upper bound of a letter's cell; a shorter bar shrinks the cells so every letter fits.
     */
    private final float maxCellHeight;
    private boolean indexEnabled;
    private LinearLayoutManager layoutManager;
    /**
     * Searched by scrollToTag, so it must be set before a touch whenever a layout manager is, and
     * its indices must be the adapter's positions.
     */
    private List<? extends IndexBarItem> sourceData;
    private String selectedTag;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColor = ContextCompat.getColor(context, R.color.weight_index_text);
        selectedColor = ContextCompat.getColor(context, R.color.weight_index_selected);
        pressedColor = ContextCompat.getColor(context, R.color.weight_index_pressed);
        maxCellHeight = getResources().getDimension(R.dimen.weight_index_cell_height);
        paint.setTextSize(getResources().getDimension(R.dimen.weight_index_text_size));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A disabled bar shows no letters and ignores touches.
     */
    public IndexBar setIndexEnabled(boolean indexEnabled) {
        this.indexEnabled = indexEnabled;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * The list shown by the layout manager; its distinct non-empty index tags, in list order, become
     * the letters of the bar.
     */
    public IndexBar setSourceData(List<? extends IndexBarItem> sourceData) {
        this.sourceData = sourceData;
        indexTags.clear();
        for (IndexBarItem item : sourceData) {
            String tag = item.getBaseIndexTag();
            // Null and empty tags get no letter, and repeats are skipped, so tags B, A, B give the
            // letters B, A.
            if (!TextUtils.isEmpty(tag) && !indexTags.contains(tag)) {
                indexTags.add(tag);
            }
        }
        return this;
    }

    public IndexBarDataHelper getDataHelper() {
        return dataHelper;
    }

    /**
     * Highlights the letter of this tag (none when no letter has it).
     */
    public void setSelectedTag(String tag) {
        if (!TextUtils.equals(selectedTag, tag)) {
            selectedTag = tag;
            invalidate();
        }
    }

    private float cellHeight() {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Only reached with at least one tag. With 520 px inside the padding and 26 letters the
        // cell is 20; with 5 letters it would be 104, so it is capped at maxCellHeight.
        return Math.min(maxCellHeight, height / indexTags.size());
    }

    /**
     * The letters are stacked in cells of equal height, centred in the bar.
     */
    private float firstCellTop() {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With 520 px, 5 letters and 24 px cells the stack is 120 high, so its top sits 200 below
        // the top padding.
        return getPaddingTop() + (height - cellHeight() * indexTags.size()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!indexEnabled || indexTags.isEmpty()) {
            return;
        }
        float cell = cellHeight();
        float top = firstCellTop();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = (cell - metrics.ascent - metrics.descent) / 2;
        for (int i = 0; i < indexTags.size(); i++) {
            String tag = indexTags.get(i);
            paint.setColor(tag.equals(selectedTag) ? selectedColor : textColor);
            canvas.drawText(tag, x, top + cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!indexEnabled || indexTags.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Every action is consumed, so the bar keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(pressedColor);
                // The cast truncates toward zero, then the index is clamped to the list. With top
                // 200 and cells of 24, y 250 gives 2 (the third letter), and y 170 gives -1, which
                // picks the first.
                int index = (int) ((event.getY() - firstCellTop()) / cellHeight());
                String tag = indexTags.get(Math.max(0, Math.min(indexTags.size() - 1, index)));
                // A move within one cell changes nothing, so the list scrolls once per letter.
                if (!tag.equals(selectedTag)) {
                    setSelectedTag(tag);
                    scrollToTag(tag);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(0);
                return true;
            default:
                return true;
        }
    }

    private void scrollToTag(String tag) {
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < sourceData.size(); i++) {
            if (tag.equals(sourceData.get(i).getBaseIndexTag())) {
                // Offset 0 brings the first item with the tag to the top; a tag that no item
                // carries scrolls nothing.
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
