/*
 * Supplies the presenter to a WorkDetailReplyFragment for Dagger: the provider given at
 * construction is kept and, on each injectMembers call, handed with the fragment to
 * BaseFragmentMembersInjector.injectPresenter.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDetailReplyFragmentMembersInjector implements MembersInjector<WorkDetailReplyFragment> {
  private final Provider<WorkDetailReplyPresenter> presenterProvider;

  public WorkDetailReplyFragmentMembersInjector(Provider<WorkDetailReplyPresenter> presenterProvider) {
    // The assert checks for null only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkDetailReplyFragment> create(Provider<WorkDetailReplyPresenter> presenterProvider) {
    return new WorkDetailReplyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkDetailReplyFragment instance) {
    // Injecting into null is rejected at once with a NullPointerException, before the provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
