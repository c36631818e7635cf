/*
 * Holds one AddFriendPresenter provider and passes it, together with the target fragment, on every
 * injectMembers call. create is a static shortcut to the constructor.
 */
package com.jalrevo.yidongbangong.logic.user.addfriend;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the fragment from its provider, through BaseFragmentMembersInjector.
 */
public final class AddFriendFragmentInjector implements MembersInjector<AddFriendFragment> {
  /**
   * True when assertions are off for this class, in which case the provider null check is skipped.
   */
  private static final boolean assertionsDisabled;

  static {
    boolean z;
    if (!AddFriendFragmentInjector.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private final Provider<AddFriendPresenter> presenterProvider;

  public AddFriendFragmentInjector(Provider<AddFriendPresenter> presenterProvider) {
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddFriendFragment instance) {
    // A null fragment throws NullPointerException whatever the assertion status.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<AddFriendFragment> create(
      Provider<AddFriendPresenter> presenterProvider) {
    return new AddFriendFragmentInjector(presenterProvider);
  }
}
