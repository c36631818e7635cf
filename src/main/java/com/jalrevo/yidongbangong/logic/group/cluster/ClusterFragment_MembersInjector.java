/*
 * Hands a presenter to a ClusterFragment through BaseFragmentMembersInjector, drawing it from the
 * stored provider. A null fragment is rejected with a NullPointerException before the provider is
 * touched.
 */
package com.jalrevo.yidongbangong.logic.group.cluster;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClusterFragment_MembersInjector implements MembersInjector<ClusterFragment> {
  private final Provider<ClusterPresenter> presenterProvider;

  public ClusterFragment_MembersInjector(Provider<ClusterPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClusterFragment> create(Provider<ClusterPresenter> presenterProvider) {
    return new ClusterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClusterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so whether fragments share a presenter depends on
    // that provider.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
