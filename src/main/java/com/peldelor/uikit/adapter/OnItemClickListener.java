package com.peldelor.uikit.adapter;

/**
 * Told which list item was tapped.
 */
public interface OnItemClickListener {

    void onItemClick(ItemViewHolder holder, int position);
}
