/*
 * Builds InformationPresenter instances for Dagger. get() takes a model and a view from their
 * providers, constructs the presenter, then runs the members injector on it before returning it.
 * Each get() call makes a new presenter.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InformationPresenterFactory implements Factory<InformationPresenter> {
  private static final boolean $assertionsOff;

  private final MembersInjector<InformationPresenter> membersInjector;

  private final Provider<InformationUploadModel> modelProvider;

  private final Provider<InformationUploadView> viewProvider;

  static {
    // Cached once per class; the null checks below run only when assertions are enabled for this
    // class.
    $assertionsOff = !InformationPresenterFactory.class.desiredAssertionStatus();
  }

  public InformationPresenterFactory(
      MembersInjector<InformationPresenter> membersInjector,
      Provider<InformationUploadModel> modelProvider,
      Provider<InformationUploadView> viewProvider) {
    // With assertions off, a null argument is stored without complaint.
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && modelProvider == null) {
      throw new AssertionError();
    }
    this.modelProvider = modelProvider;
    if (!$assertionsOff && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
  }

  @Override
  public InformationPresenter get() {
    // The constructor runs first and member injection second, so injected fields are only set
    // after the constructor returns.
    return MembersInjectors.injectMembers(
        membersInjector, new InformationPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<InformationPresenter> create(
      MembersInjector<InformationPresenter> membersInjector,
      Provider<InformationUploadModel> modelProvider,
      Provider<InformationUploadView> viewProvider) {
    return new InformationPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
