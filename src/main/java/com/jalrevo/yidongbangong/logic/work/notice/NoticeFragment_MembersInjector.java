/*
 * Members injector for NoticeFragment that keeps a presenter provider and, for each fragment
 * passed in, hands the setting of its presenter to BaseFragmentMembersInjector.injectPresenter.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<NoticePresenter> presenterProvider;

  public NoticeFragment_MembersInjector(Provider<NoticePresenter> presenterProvider) {
    // The assert only checks when JVM assertions are enabled; otherwise a null provider is
    // accepted and stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeFragment> create(Provider<NoticePresenter> presenterProvider) {
    return new NoticeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // A null fragment fails here with a clear message before BaseFragmentMembersInjector sets the presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
