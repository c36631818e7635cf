/*
 * Dagger factory for the presenter. Each get pulls a model, a view and a RequestView from its
 * providers, builds a new presenter with them, and runs the members injector over it before
 * returning it.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipientsPresenter_Factory implements Factory<RecipientsPresenter> {
  private final MembersInjector<RecipientsPresenter> membersInjector;
  private final Provider<RecipientsModel> modelProvider;
  private final Provider<RecipientsView> viewProvider;
  /**
   * This provider supplies the RequestView that the presenter hands on to every search observer.
   */
  private final Provider<RequestView> utilProvider;

  public RecipientsPresenter_Factory(MembersInjector<RecipientsPresenter> membersInjector, Provider<RecipientsModel> modelProvider, Provider<RecipientsView> viewProvider, Provider<RequestView> utilProvider) {
    // Each assert is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert utilProvider != null;
    this.utilProvider = utilProvider;
  }

  public static Factory<RecipientsPresenter> create(MembersInjector<RecipientsPresenter> membersInjector, Provider<RecipientsModel> modelProvider, Provider<RecipientsView> viewProvider, Provider<RequestView> utilProvider) {
    return new RecipientsPresenter_Factory(membersInjector, modelProvider, viewProvider, utilProvider);
  }

  @Override
  public RecipientsPresenter get() {
    // Every call builds a fresh presenter, with nothing cached between calls.
    return MembersInjectors.injectMembers(membersInjector, new RecipientsPresenter(modelProvider.get(), viewProvider.get(), utilProvider.get()));
  }

}
