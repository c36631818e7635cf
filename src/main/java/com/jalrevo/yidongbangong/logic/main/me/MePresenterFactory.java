/*
 * Supplies MePresenter instances. get pulls a model, a view and a request helper from three
 * providers and passes them to the presenter constructor in that order. It then runs the members
 * injector on the new presenter before returning it.
 */
package com.jalrevo.yidongbangong.logic.main.me;

import com.peldelor.geetionlib.vender.request.RequestView;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MePresenterFactory implements Factory<MePresenter> {
  private final MembersInjector<MePresenter> membersInjector;

  private final Provider<MeModel> modelProvider;

  private final Provider<MeView> viewProvider;

  private final Provider<RequestView> helperProvider;

  public MePresenterFactory(MembersInjector<MePresenter> membersInjector,
      Provider<MeModel> modelProvider,
      Provider<MeView> viewProvider,
      Provider<RequestView> helperProvider) {
    // These null checks apply only when Java assertions are enabled. With them off, a null
    // provider is stored and fails at the first call to get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static Factory<MePresenter> create(MembersInjector<MePresenter> membersInjector,
      Provider<MeModel> modelProvider,
      Provider<MeView> viewProvider,
      Provider<RequestView> helperProvider) {
    return new MePresenterFactory(membersInjector, modelProvider, viewProvider, helperProvider);
  }

  @Override
  public MePresenter get() {
    // Each call builds a new presenter. Whether the model, view and helper are shared between
    // presenters depends on what the providers return.
    return MembersInjectors.injectMembers(
        membersInjector, new MePresenter(modelProvider.get(), viewProvider.get(), helperProvider.get()));
  }
}
