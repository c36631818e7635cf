/*
 * Gives a FriendsFragment its presenter from the held provider, delegating the field assignment to
 * BaseFragmentMembersInjector. create is a static factory over the same constructor.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<FriendsPresenter> presenterProvider;

  public FriendsFragment_MembersInjector(Provider<FriendsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendsFragment> create(Provider<FriendsPresenter> presenterProvider) {
    return new FriendsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendsFragment instance) {
    if (instance == null) {
      // A null fragment fails fast here instead of reaching the delegate.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
