/*
 * Supplies the presenter to a WorkDetailFragment for Dagger: the provider given at construction is
 * kept and, on each injectMembers call, handed with the fragment to
 * BaseFragmentMembersInjector.injectPresenter.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDetailFragmentMembersInjector implements MembersInjector<WorkDetailFragment> {
  private final Provider<WorkDetailPresenter> presenterProvider;

  public WorkDetailFragmentMembersInjector(Provider<WorkDetailPresenter> presenterProvider) {
    // The assert checks for null only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkDetailFragment> create(Provider<WorkDetailPresenter> presenterProvider) {
    return new WorkDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkDetailFragment instance) {
    // Injecting into null is rejected at once with a NullPointerException, before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
