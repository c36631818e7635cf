/*
 * Dagger factory that builds a new EnterprisePresenter on every get call. It takes the repository,
 * view and RequestView from their providers, constructs the presenter with them, then runs the
 * members injector on that instance and returns it. Constructor arguments are therefore set before
 * any field injection happens.
 */
package com.jalrevo.yidongbangong.logic.group.enterprise;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class EnterprisePresenter_Factory implements Factory<EnterprisePresenter> {

  private final MembersInjector<EnterprisePresenter> membersInjector;

  private final Provider<GroupRepository> serviceProvider;

  private final Provider<GroupView> viewProvider;

  /**
   * Supplies the RequestView that becomes the presenter's third constructor argument and is later
   * handed to EnterpriseObserver.
   */
  private final Provider<RequestView> cacheProvider;

  public EnterprisePresenter_Factory(
      MembersInjector<EnterprisePresenter> membersInjector,
      Provider<GroupRepository> serviceProvider,
      Provider<GroupView> viewProvider,
      Provider<RequestView> cacheProvider) {
    // These non-null checks run only when assertions are enabled. Without them, a null provider
    // fails only when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static Factory<EnterprisePresenter> create(
      MembersInjector<EnterprisePresenter> membersInjector,
      Provider<GroupRepository> serviceProvider,
      Provider<GroupView> viewProvider,
      Provider<RequestView> cacheProvider) {
    return new EnterprisePresenter_Factory(membersInjector, serviceProvider, viewProvider, cacheProvider);
  }

  @Override
  public EnterprisePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new EnterprisePresenter(serviceProvider.get(), viewProvider.get(), cacheProvider.get()));
  }
}
