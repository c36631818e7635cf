/*
 * A single-method contract through which a component receives a SearchFriendsFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.user.search.SearchFriendsFragment;

public interface SearchFriendsFragmentInjector {
    void inject(SearchFriendsFragment instance);
}
