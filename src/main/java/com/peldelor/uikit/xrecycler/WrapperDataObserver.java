/*
 * XRecyclerView registers this on the inner adapter, since RecyclerView itself only observes the
 * wrapper. Each callback goes through the view's wrapperAdapter field at call time, so that field
 * must be set before the inner adapter reports a change, as setAdapter does by building the
 * wrapper first.
 */
package com.peldelor.uikit.xrecycler;

import android.support.v7.widget.RecyclerView;

/**
 * Relays each change of the inner adapter to the wrapper, shifting positions past the headers.
 */
class WrapperDataObserver extends RecyclerView.AdapterDataObserver{

    final XRecyclerView recyclerView;

    WrapperDataObserver(XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged() {
        // A full change needs no position shift.
        recyclerView.wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // E.g. with one header, inner items 3 and 4 changing become wrapper positions 4 and 5.
        recyclerView.wrapperAdapter.notifyItemRangeChanged(recyclerView.wrapperAdapter.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        recyclerView.wrapperAdapter.notifyItemRangeChanged(recyclerView.wrapperAdapter.getHeaderCount() + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.wrapperAdapter.notifyItemRangeInserted(recyclerView.wrapperAdapter.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Relayed as one notifyItemMoved with both positions shifted by the header count.
        recyclerView.wrapperAdapter.notifyItemMoved(recyclerView.wrapperAdapter.getHeaderCount() + fromPosition, recyclerView.wrapperAdapter.getHeaderCount() + toPosition);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.wrapperAdapter.notifyItemRangeRemoved(recyclerView.wrapperAdapter.getHeaderCount() + positionStart, itemCount);
    }
}
