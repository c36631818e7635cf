/*
 * Builds UpdateCommonPresenter instances for Dagger. get() takes a repository and a view from
 * their providers, passes both to the constructor, then applies the members injector before
 * returning the presenter. Each call yields a new presenter.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdatePresenterFactory implements Factory<UpdateCommonPresenter> {
  private static final boolean $assertionsOff;

  private final MembersInjector<UpdateCommonPresenter> membersInjector;

  private final Provider<UpdateCommonRepository> repositoryProvider;

  private final Provider<UpdateCommonView> helperProvider;

  static {
    // Set once per class; the constructor's null checks run only when assertions are enabled for
    // this class.
    $assertionsOff = !UpdatePresenterFactory.class.desiredAssertionStatus();
  }

  public UpdatePresenterFactory(
      MembersInjector<UpdateCommonPresenter> membersInjector,
      Provider<UpdateCommonRepository> repositoryProvider,
      Provider<UpdateCommonView> helperProvider) {
    // With assertions disabled, null arguments are stored as given.
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
    if (!$assertionsOff && helperProvider == null) {
      throw new AssertionError();
    }
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateCommonPresenter get() {
    // The view provider is stored as helperProvider; it supplies the constructor's second
    // argument.
    return MembersInjectors.injectMembers(
        membersInjector, new UpdateCommonPresenter(repositoryProvider.get(), helperProvider.get()));
  }

  public static Factory<UpdateCommonPresenter> create(
      MembersInjector<UpdateCommonPresenter> membersInjector,
      Provider<UpdateCommonRepository> repositoryProvider,
      Provider<UpdateCommonView> helperProvider) {
    return new UpdatePresenterFactory(membersInjector, repositoryProvider, helperProvider);
  }
}
