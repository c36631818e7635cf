package com.jalrevo.yidongbangong.logic.work;

import com.peldelor.geetionlib.mvp.IView;

/**
 * The view of the work presenters (lists, detail, replies, publish, reply form). Each screen
 * takes only the answers its presenter gives, so every method but the IView ones has an empty
 * default.
 */
public interface WorkListView extends IView {

    /**
     * A page of a list: a plain list, or a counted wrapper (notices, meetings, replies).
     */
    default void onDataLoaded(Object data) {
    }

    /**
     * The answer of a request that is not a list: a detail, or the server's text after a publish
     * or a reply.
     */
    default void onResult(Object result) {
    }

    /**
     * A detail or the page of replies, for the detail screens.
     */
    default void showData(Object data) {
    }

    /**
     * A request starts: the list shows its progress dialog once after a reload was asked for.
     */
    default void lazyLoad() {
    }

    /**
     * A list request ended, however it ended.
     */
    default void onRefreshFinished() {
    }

    default void onRefresh() {
    }

    default void onLoadMore() {
    }

    @Override
    default void showLoading() {
    }

    @Override
    default void hideLoading() {
    }
}
