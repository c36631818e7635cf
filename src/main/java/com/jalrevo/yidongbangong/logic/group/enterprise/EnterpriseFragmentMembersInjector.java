/*
 * Injects an EnterprisePresenter into an EnterpriseFragment by delegating to
 * BaseFragmentMembersInjector.injectPresenter with the stored provider. A null fragment is
 * rejected with NullPointerException before delegation. The constructor's non-null check on the
 * provider applies only when assertions are enabled.
 */
package com.jalrevo.yidongbangong.logic.group.enterprise;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnterpriseFragmentMembersInjector implements MembersInjector<EnterpriseFragment> {
  private final Provider<EnterprisePresenter> presenterProvider;

  public EnterpriseFragmentMembersInjector(Provider<EnterprisePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterpriseFragment> create(
      Provider<EnterprisePresenter> presenterProvider) {
    return new EnterpriseFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
