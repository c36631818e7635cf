/*
 * Forwards submitted search text from the header's SearchView to the binder's callback; typing
 * alone does nothing.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import android.support.v7.widget.SearchView;

class SearchHeaderQueryListener implements SearchView.OnQueryTextListener {
    final SearchFriendsHeaderViewBinder binder;

    SearchHeaderQueryListener(SearchFriendsHeaderViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if(binder.callback != null){
            binder.callback.onQuery(query);
        }
        // Returning false leaves the SearchView free to apply its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
