package com.peldelor.uikit.flyco.tablayout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldelor.uikit.R;
import com.peldelor.uikit.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Segmented control: the tabs side by side in one outlined bar, the current one filled. Tapping a
 * tab makes it current and tells the listener; tapping the current one tells it as a reselect.
 */
public class SegmentTabLayout extends LinearLayout {

    private final int color;
    private final int selectedTextColor;
    private final float radius;
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Resources res = context.getResources();
        color = res.getColor(R.color.uikit_segment_color);
        selectedTextColor = res.getColor(R.color.uikit_segment_selected_text);
        radius = res.getDimension(R.dimen.uikit_segment_radius);
        setOrientation(HORIZONTAL);
        // In a bar as wide as its content, each tab is as wide as the widest text, so none is cut.
        setMeasureWithLargestChildEnabled(true);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(radius);
        outline.setStroke(res.getDimensionPixelSize(R.dimen.uikit_segment_stroke), color);
        setBackground(outline);
    }

    /**
     * Makes one tab per title. The current tab stays, as far as the new titles reach, so titles
     * can be set again to update them (e.g. with counts).
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.uikit_segment_text_size));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = Math.max(0, Math.min(currentTab, titles.length - 1));
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Makes a tab current without telling the listener.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        updateTabs();
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? selectedTextColor : color);
            if (!selected) {
                tab.setBackground(null);
                continue;
            }
            // The filled tab is round on the sides where the bar is round.
            float left = i == 0 ? radius : 0;
            float right = i == count - 1 ? radius : 0;
            GradientDrawable fill = new GradientDrawable();
            fill.setColor(color);
            fill.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
            tab.setBackground(fill);
        }
    }
}
