/*
 * Injects the presenter into a search fragment: create wraps a presenter provider, and
 * injectMembers hands that provider to the base fragment injector for the given instance.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendsFragment_MembersInjector
    implements MembersInjector<SearchFriendsFragment> {
  private final Provider<SearchFriendsPresenter> presenterProvider;

  public SearchFriendsFragment_MembersInjector(Provider<SearchFriendsPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFriendsFragment> create(
      Provider<SearchFriendsPresenter> presenterProvider) {
    return new SearchFriendsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchFriendsFragment instance) {
    // A null fragment is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
