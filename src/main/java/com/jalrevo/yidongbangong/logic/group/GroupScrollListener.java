/*
 * Keeps the fragment's index bar in step with the list: after each scroll it takes the first
 * visible position and selects the index tag of the item at that position.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.v7.widget.RecyclerView;

import com.jalrevo.yidongbangong.weight.IndexBar.IndexBarItem.IndexBarItem;

class GroupScrollListener extends RecyclerView.OnScrollListener {
    final GroupFragment fragment;

    GroupScrollListener(GroupFragment groupFragment) {
        this.fragment = groupFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        dx = fragment.layoutManager.findFirstVisibleItemPosition();
        // -1 means no item is visible, and the size check skips any position the items list does
        // not hold.
        if (dx != -1 && fragment.items != null && fragment.items.size() > dx) {
            fragment.mIndexBar.setSelectedTag(((IndexBarItem) fragment.items.get(dx)).getBaseIndexTag());
        }
    }
}
