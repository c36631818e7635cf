/*
 * RecyclerView that adds pull-to-refresh and scroll-to-end paging around any adapter. setAdapter
 * wraps the given adapter in a WrapperAdapter sharing this view's header and footer arrays, and
 * registers a WrapperDataObserver on the inner adapter to forward its changes. Touch moves resize
 * the RefreshHeader and a release past its threshold calls onRefresh; scrolling to rest at the
 * last row calls onLoadMore and shows the footer as loading. The owner calls refreshComplete when
 * either finishes, and lastItemCount and noMoreData then decide whether paging continues.
 */
package com.peldelor.uikit.xrecycler;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * 可下拉刷新的RecyclerView
 */
public class XRecyclerView extends RecyclerView {

    /**
     * 刷新或加载更多事件
     */
    LoadingListener loadingListener;

    /**
     * 触摸事件Y方向坐标
     */
    private float lastY = -1;

    /**
     * 第一个Item头部View
     */
    private SparseArray<View> headerViews = new SparseArray<>();

    /**
     * 最后一个Item尾部View
     */
    private SparseArray<View> footerViews = new SparseArray<>();

    /**
     * 刷新头部View
     */
    private RefreshHeader refreshHeader;

    /**
     * 是否启用下拉刷新
     */
    private boolean pullRefreshEnabled = true;

    /**
     * 是否启用加载更多
     */
    private boolean loadMoreEnabled = true;

    /**
     * 是否正在加载
     */
    private boolean loading;

    /**
     * 上次列表数量
     */
    public int lastItemCount;

    /**
     * 是否没有更多数据
     */
    public boolean noMoreData;

    /**
     * 没有更多数据时是否显示尾部View
     */
    private boolean footerShownOnEnd = false;

    /**
     * 数据改变监听
     */
    private final AdapterDataObserver dataObserver = new WrapperDataObserver(this);

    /**
     * 包装的Adapter，包含刷新头部View、数据本身、加载更多
     */
    WrapperAdapter wrapperAdapter;

    /**
     * Adapter currently observed by dataObserver
     */
    private Adapter observedAdapter;

    /**
     * Largest last-visible position over the staggered grid's spans; it reads element 0 first, so
     * the array must not be empty. E.g. {5, 8, 7} gives 8.
     */
    private int findMaxValue(int lastPositions[]) {
        int maxValue = lastPositions[0];
        for (int value : lastPositions) {
            if (value > maxValue) {
                maxValue = value;
            }
        }
        return maxValue;
    }

    /**
     * 网络是否可用
     *
     * @param context 上下文
     * @return 是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns false for a null context or when there is no active network.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    private void init(Context context) {
        // pullRefreshEnabled still holds its field default here, since field initialisers run
        // before the constructor body; the header takes key 0, the slot WrapperAdapter gives view
        // type -5.
        if (pullRefreshEnabled) {
            RefreshHeader refreshHeader = new RefreshHeader(context);
            headerViews.put(0, refreshHeader);
            this.refreshHeader = refreshHeader;
        }
        // The default footer starts hidden and is shown only when a load-more begins.
        setFooterView(new DefaultLoadMoreFooter(context), false);
        footerViews.get(0).setVisibility(GONE);
    }

    /**
     * 刷新底部View状态，根据lastCount和currentCount变化而变化
     */
    private void refreshFooterState() {
        loading = false;
        View footerView = footerViews.get(0);
        // An item count not higher than the one recorded last time marks the end of data.
        if (lastItemCount >= getLayoutManager().getItemCount()) {
            if (footerView instanceof LoadMoreFooter) {
                ((LoadMoreFooter) footerView).setFooterState(LoadMoreFooter.STATE_NOMORE);
            } else {
                footerView.setVisibility(GONE);
            }
            // Once set, onScrollStateChanged stops requesting pages until a completed
            // pull-to-refresh clears it.
            noMoreData = true;
        } else {
            if (footerView instanceof LoadMoreFooter) {
                ((LoadMoreFooter) footerView).setFooterState(LoadMoreFooter.STATE_COMPLETE);
            } else {
                footerView.setVisibility(GONE);
            }
        }
        // Recorded as the baseline for the next completion; e.g. 22 rows before and 32 after is
        // complete, while 32 again the next time is the end.
        lastItemCount = getLayoutManager().getItemCount();
    }

    /**
     * 设置没有更多数据了
     */
    public void setNoMoreData() {
        loading = false;
        View footerView = footerViews.get(0);
        noMoreData = true;
        if (footerView instanceof LoadMoreFooter) {
            ((LoadMoreFooter) footerView).setFooterState(LoadMoreFooter.STATE_NOMORE);
        } else {
            footerView.setVisibility(GONE);
        }
        // With footerShownOnEnd, the footer is shown even if it is not a LoadMoreFooter and was
        // just hidden.
        if (footerShownOnEnd) {
            footerView.setVisibility(VISIBLE);
        }
    }

    public void setFooterView(View view, boolean footerShownOnEnd) {
        // This is the array WrapperAdapter reads, so the new view takes key 0 in place; unlike
        // init, this method does not hide it.
        footerViews.clear();
        footerViews.put(0, view);
        this.footerShownOnEnd = footerShownOnEnd;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /**
     * 刷新完成恢复状态
     */
    public void refreshComplete() {
        // loading is true only between the start of a load-more and its completion, so it tells
        // which action just finished.
        if (loading) {
            refreshFooterState();
        } else {
            refreshHeader.refreshComplete();
        }
    }

    public boolean isHeaderAttached() {
        if (headerViews == null || headerViews.size() == 0) {
            return false;
        } else if (headerViews.get(0).getParent() != null) {
            return true;
        } else {
            return false;
        }
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Paging is checked only when scrolling comes to rest, and not while a load-more is
        // already running.
        if (state == RecyclerView.SCROLL_STATE_IDLE && loadingListener != null && !loading && loadMoreEnabled) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            int lastVisibleItemPosition;
            if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int[] into = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(into);
                lastVisibleItemPosition = findMaxValue(into);
            } else {
                // Any manager that is neither grid kind is cast to LinearLayoutManager.
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // Triggers when the last row is visible, the list is longer than the screen, more data
            // may exist and the header is neither refreshing nor complete. E.g. 22 rows with 10 on
            // screen and last visible 21 passes, since 21 >= 22 - 1.
            if (layoutManager.getChildCount() > 0
                    && lastVisibleItemPosition >= layoutManager.getItemCount() - 1
                    && layoutManager.getItemCount() > layoutManager.getChildCount()
                    && !noMoreData && refreshHeader.getState() < RefreshHeader.STATE_REFRESHING) {
                View footerView = footerViews.get(0);
                // Set before the listener runs, so refreshComplete knows a load-more finished and
                // a second trigger is blocked meanwhile.
                loading = true;
                if (footerView instanceof LoadMoreFooter) {
                    ((LoadMoreFooter) footerView).setFooterState(LoadMoreFooter.STATE_LOADING);
                } else {
                    footerView.setVisibility(VISIBLE);
                }
                if (!isNetworkAvailable(getContext())) {
                    // Without a network the callback is delayed by 1000 ms, with the loading
                    // footer left on screen meanwhile.
                    this.postDelayed(LoadMoreRunnable.create(this), 1000);
                } else {
                    loadingListener.onLoadMore();
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // -1 marks no recorded position, e.g. when the gesture's ACTION_DOWN was not seen.
        if (lastY == -1) lastY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - lastY;
                lastY = event.getRawY();
                if (isHeaderAttached() && pullRefreshEnabled) {
                    // Damped by 1.75: a 35 px finger move changes the header by 20 px.
                    refreshHeader.onMove(deltaY / 1.75f);
                    if (refreshHeader.getContainerHeight() > 0 && refreshHeader.getState() < RefreshHeader.STATE_REFRESHING) {
                        // While the header is open and not refreshing, the event is not passed to
                        // RecyclerView, so the list does not scroll under the pull.
                        return false;
                    }
                }
                break;
            default:
                // Up, cancel and any other action end the gesture.
                lastY = -1;
                // onRelease also animates the header to its settle height; true means a refresh
                // just started.
                if (isHeaderAttached() && pullRefreshEnabled && refreshHeader.onRelease()) {
                    if (loadingListener != null) {
                        loadingListener.onRefresh();
                        // A refresh restarts paging: the end flag is cleared, the count baseline
                        // drops to 0 so the next load-more completion sees new rows, and the
                        // footer is hidden.
                        noMoreData = false;
                        lastItemCount = 0;
                        View footerView = footerViews.get(0);
                        if (footerView instanceof LoadMoreFooter && footerView.getVisibility() != View.GONE) {
                            footerView.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A new wrapper is built on every call, sharing headerViews and footerViews, and assigned
        // before the observer is registered because WrapperDataObserver reads it.
        wrapperAdapter = new WrapperAdapter(headerViews, footerViews, adapter);
        super.setAdapter(wrapperAdapter);
        // The observer is moved off the previously set adapter so only the current one forwards
        // changes.
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        observedAdapter = adapter;
        // The adapter must be non-null, as the observer is registered on it directly.
        adapter.registerAdapterDataObserver(dataObserver);
    }
}
