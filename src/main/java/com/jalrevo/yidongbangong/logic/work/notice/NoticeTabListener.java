/*
 * Tab callback that reloads page 1 of received notices on a tab change; tab 0 asks for type 1 and
 * tab 1 for type 2.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import com.peldelor.uikit.flyco.tablayout.listener.OnTabSelectListener;

class NoticeTabListener implements OnTabSelectListener {
    final NoticeFragment fragment;

    NoticeTabListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        // Clearing first keeps the new page from being appended to the other tab's rows.
        fragment.notices.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.presenter.loadNotices(1, false,position+1);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
