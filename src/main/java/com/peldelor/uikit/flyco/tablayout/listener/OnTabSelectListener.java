package com.peldelor.uikit.flyco.tablayout.listener;

/**
 * Told when a tab of a {@link com.peldelor.uikit.flyco.tablayout.SegmentTabLayout} is tapped.
 */
public interface OnTabSelectListener {

    /**
     * Another tab was tapped; it is now the current one.
     */
    void onTabSelect(int position);

    /**
     * The current tab was tapped again.
     */
    void onTabReselect(int position);
}
