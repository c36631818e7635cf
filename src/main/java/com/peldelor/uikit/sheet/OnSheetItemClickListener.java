package com.peldelor.uikit.sheet;

/**
 * Told which item of an {@link ActionSheet} was tapped.
 */
public interface OnSheetItemClickListener {

    void onItemClick(ActionSheet sheet, int position);
}
