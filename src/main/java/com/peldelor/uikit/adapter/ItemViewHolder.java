package com.peldelor.uikit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one list item, handed to an {@link OnItemClickListener} with its position.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
