/*
 * Dagger factory for HailfellowPresenter. Each get builds a new presenter from the current values
 * of the repository, view and progress-view providers. It then lets the members injector fill in
 * any injected fields before returning the presenter. The providers are read in constructor
 * argument order, and create is a static shortcut for the constructor.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HailfellowPresenter_Factory implements Factory<HailfellowPresenter> {
  private final MembersInjector<HailfellowPresenter> membersInjector;

  private final Provider<GroupRepository> groupServiceProvider;

  private final Provider<GroupView> groupViewProvider;

  private final Provider<RequestView> progressViewProvider;

  public HailfellowPresenter_Factory(
      MembersInjector<HailfellowPresenter> membersInjector,
      Provider<GroupRepository> groupServiceProvider,
      Provider<GroupView> groupViewProvider,
      Provider<RequestView> progressViewProvider) {
    // These null checks are asserts, so they take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert groupServiceProvider != null;
    this.groupServiceProvider = groupServiceProvider;
    assert groupViewProvider != null;
    this.groupViewProvider = groupViewProvider;
    assert progressViewProvider != null;
    this.progressViewProvider = progressViewProvider;
  }

  @Override
  public HailfellowPresenter get() {
    // Calls get on all three providers for every presenter, so nothing is cached here.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HailfellowPresenter(
            groupServiceProvider.get(), groupViewProvider.get(), progressViewProvider.get()));
  }

  public static Factory<HailfellowPresenter> create(
      MembersInjector<HailfellowPresenter> membersInjector,
      Provider<GroupRepository> groupServiceProvider,
      Provider<GroupView> groupViewProvider,
      Provider<RequestView> progressViewProvider) {
    return new HailfellowPresenter_Factory(
        membersInjector, groupServiceProvider, groupViewProvider, progressViewProvider);
  }
}
