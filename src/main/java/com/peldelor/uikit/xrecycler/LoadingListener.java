/*
 * Callbacks from XRecyclerView: onRefresh after a pull is released past the refresh threshold,
 * onLoadMore when scrolling stops at the last row.
 */
package com.peldelor.uikit.xrecycler;

public interface LoadingListener {
    public void onRefresh();
    public void onLoadMore();
}
