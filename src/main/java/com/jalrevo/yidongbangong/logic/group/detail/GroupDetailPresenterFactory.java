/*
 * Builds GroupDetailPresenter instances for Dagger. Each get call pulls a repository, a view and a
 * RequestView from the three providers, constructs a new presenter, and runs the members injector
 * on it before returning it, so every call yields a fresh presenter. The constructor asserts that
 * each dependency is non-null, which takes effect only when assertions are enabled. The static
 * create method is shorthand for the constructor.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GroupDetailPresenterFactory implements Factory<GroupDetailPresenter> {
  private final MembersInjector<GroupDetailPresenter> membersInjector;

  private final Provider<GroupRepository> groupModelProvider;

  private final Provider<GroupView> groupViewProvider;

  private final Provider<RequestView> dataProvider;

  public GroupDetailPresenterFactory(
      MembersInjector<GroupDetailPresenter> membersInjector,
      Provider<GroupRepository> groupModelProvider,
      Provider<GroupView> groupViewProvider,
      Provider<RequestView> dataProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert groupModelProvider != null;
    this.groupModelProvider = groupModelProvider;
    assert groupViewProvider != null;
    this.groupViewProvider = groupViewProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public GroupDetailPresenter get() {
    // The presenter is constructed first and injected second, so the constructor cannot read
    // injected members; it sees only the three constructor arguments.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GroupDetailPresenter(
            groupModelProvider.get(), groupViewProvider.get(), dataProvider.get()));
  }

  public static Factory<GroupDetailPresenter> create(
      MembersInjector<GroupDetailPresenter> membersInjector,
      Provider<GroupRepository> groupModelProvider,
      Provider<GroupView> groupViewProvider,
      Provider<RequestView> dataProvider) {
    return new GroupDetailPresenterFactory(
        membersInjector, groupModelProvider, groupViewProvider, dataProvider);
  }
}
