/*
 * Delayed trigger for load-more: XRecyclerView posts it for 1000 ms when no network is available,
 * and running it calls the view's loading listener.
 */
package com.peldelor.uikit.xrecycler;

/**
 * 延迟触发加载更多
 */
final class LoadMoreRunnable implements Runnable {

    private final XRecyclerView recyclerView;

    private LoadMoreRunnable(XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static Runnable create(XRecyclerView xRecyclerView) {
        return new LoadMoreRunnable(xRecyclerView);
    }

    @Override
    public void run() {
        // The listener is read when the delay ends, not when the runnable is created.
        recyclerView.loadingListener.onLoadMore();
    }
}
