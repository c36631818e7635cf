/*
 * Holder that WrapperAdapter.onCreateViewHolder builds for header and footer views; besides the
 * item view it only keeps the adapter reference.
 */
package com.peldelor.uikit.xrecycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ViewHolder for the header and footer views.
 */
class WrapperViewHolder extends RecyclerView.ViewHolder {

    final WrapperAdapter wrapperAdapter;

    public WrapperViewHolder(WrapperAdapter wrapperAdapter, View itemView) {
        super(itemView);
        this.wrapperAdapter = wrapperAdapter;
    }
}
