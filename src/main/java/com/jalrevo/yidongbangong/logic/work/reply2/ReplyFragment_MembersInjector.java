package com.jalrevo.yidongbangong.logic.work.reply2;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Passes the provided presenter to the fragment through BaseFragmentMembersInjector. The provider null check
 * is an assert, so it only runs with assertions enabled.
 */
public final class ReplyFragment_MembersInjector implements MembersInjector<ReplyFragment> {
  private final Provider<ReplyPresenter> presenterProvider;

  public ReplyFragment_MembersInjector(Provider<ReplyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReplyFragment> create(Provider<ReplyPresenter> presenterProvider) {
    return new ReplyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReplyFragment instance) {
    // A null fragment fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
