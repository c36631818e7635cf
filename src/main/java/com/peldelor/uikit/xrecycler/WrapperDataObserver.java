package com.peldelor.uikit.xrecycler;

import android.support.v7.widget.RecyclerView;

/**
 * Relays each change of the inner adapter to the wrapper, passing positions on unchanged.
 */
class WrapperDataObserver extends RecyclerView.AdapterDataObserver{

    final XRecyclerView recyclerView;

    WrapperDataObserver(XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged() {
        // Full reload of the inner data reloads every row, headers and footers included.
        recyclerView.wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        recyclerView.wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        recyclerView.wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.wrapperAdapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        recyclerView.wrapperAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.wrapperAdapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
