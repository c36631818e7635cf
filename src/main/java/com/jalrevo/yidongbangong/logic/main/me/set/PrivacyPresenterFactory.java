/*
 * Dagger factory that builds a new PrivacyPresenter on every get(). It uses the repository and
 * view from their providers and then applies the members injector.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrivacyPresenterFactory implements Factory<PrivacyPresenter> {
  private final MembersInjector<PrivacyPresenter> membersInjector;

  private final Provider<PrivacyRepository> repositoryProvider;

  private final Provider<PrivacyView> viewProvider;

  public PrivacyPresenterFactory(
      MembersInjector<PrivacyPresenter> membersInjector,
      Provider<PrivacyRepository> repositoryProvider,
      Provider<PrivacyView> viewProvider) {
    // The null checks are asserts, so they take effect only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PrivacyPresenter get() {
    // Both providers are read on each call, in constructor order: repository first, then view.
    return MembersInjectors.injectMembers(
        membersInjector, new PrivacyPresenter(repositoryProvider.get(), viewProvider.get()));
  }

  /**
   * Static factory. It gives the same result as the public constructor.
   */
  public static Factory<PrivacyPresenter> create(
      MembersInjector<PrivacyPresenter> membersInjector,
      Provider<PrivacyRepository> repositoryProvider,
      Provider<PrivacyView> viewProvider) {
    return new PrivacyPresenterFactory(membersInjector, repositoryProvider, viewProvider);
  }
}
