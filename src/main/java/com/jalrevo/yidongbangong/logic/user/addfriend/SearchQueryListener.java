/*
 * Forwards each submitted query to the fragment's AddFriendPresenter and ignores text changes.
 */
package com.jalrevo.yidongbangong.logic.user.addfriend;

import android.support.v7.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
  final AddFriendFragment fragment;

  SearchQueryListener(AddFriendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    ((AddFriendPresenter) fragment.presenter).searchFriend(query);
    // Returning false leaves the SearchView's own submit handling in place.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    return false;
  }
}
