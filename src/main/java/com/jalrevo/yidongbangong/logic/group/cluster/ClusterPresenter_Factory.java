/*
 * Creates a new ClusterPresenter on each get call from three providers and passes it through the
 * members injector before returning it. In constructor order the providers give the repository,
 * the GroupView and the RequestView, and imageLoaderProvider is the one that supplies the
 * RequestView.
 */
package com.jalrevo.yidongbangong.logic.group.cluster;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ClusterPresenter_Factory implements Factory<ClusterPresenter> {
  private final MembersInjector<ClusterPresenter> membersInjector;
  private final Provider<GroupRepository> groupModelProvider;
  private final Provider<GroupView> groupViewProvider;
  private final Provider<RequestView> imageLoaderProvider;

  public ClusterPresenter_Factory(
      MembersInjector<ClusterPresenter> membersInjector,
      Provider<GroupRepository> groupModelProvider,
      Provider<GroupView> groupViewProvider,
      Provider<RequestView> imageLoaderProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert groupModelProvider != null;
    this.groupModelProvider = groupModelProvider;
    assert groupViewProvider != null;
    this.groupViewProvider = groupViewProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ClusterPresenter get() {
    // No instance is cached here: every call pulls a fresh value from each provider and constructs
    // a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ClusterPresenter(groupModelProvider.get(), groupViewProvider.get(), imageLoaderProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and takes the same four dependencies
   * in the same order.
   */
  public static Factory<ClusterPresenter> create(
      MembersInjector<ClusterPresenter> membersInjector,
      Provider<GroupRepository> groupModelProvider,
      Provider<GroupView> groupViewProvider,
      Provider<RequestView> imageLoaderProvider) {
    return new ClusterPresenter_Factory(
        membersInjector, groupModelProvider, groupViewProvider, imageLoaderProvider);
  }
}
