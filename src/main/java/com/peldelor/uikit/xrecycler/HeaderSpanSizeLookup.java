/*
 * Grid span lookup that gives header and footer rows of a WrapperAdapter the grid's whole span
 * count and every other row one span; WrapperAdapter installs it when attached to a RecyclerView
 * using a GridLayoutManager.
 */
package com.peldelor.uikit.xrecycler;

import android.support.v7.widget.GridLayoutManager;

/**
 * 头部和尾部占满整行
 */
class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
        final WrapperAdapter wrapperAdapter;
        final GridLayoutManager gridManager;

    HeaderSpanSizeLookup(WrapperAdapter wrapperAdapter, GridLayoutManager gridManager) {
        this.wrapperAdapter = wrapperAdapter;
        this.gridManager = gridManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (wrapperAdapter.isHeaderPosition(position) || wrapperAdapter.isFooterPosition(position)) {
            // E.g. with 3 spans, the refresh header at position 0 takes 3 spans and so fills its
            // row alone.
            return gridManager.getSpanCount();
        }
        return 1;
    }
}
