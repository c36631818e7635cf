/*
 * Dagger factory for the model. Each get builds a new RecipientsModelImpl from the service that
 * the provider supplies, then passes it through the members injector before returning it.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import com.peldelor.geetionlib.base.service.BaseService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipientsModelImpl_Factory implements Factory<RecipientsModelImpl> {
  private final MembersInjector<RecipientsModelImpl> membersInjector;
  private final Provider<BaseService> contextProvider;

  public RecipientsModelImpl_Factory(MembersInjector<RecipientsModelImpl> membersInjector, Provider<BaseService> contextProvider) {
    // These asserts only run when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<RecipientsModelImpl> create(MembersInjector<RecipientsModelImpl> membersInjector, Provider<BaseService> contextProvider) {
    return new RecipientsModelImpl_Factory(membersInjector, contextProvider);
  }

  @Override
  public RecipientsModelImpl get() {
    // Nothing is cached, so every call gives a new model and asks the provider for a service
    // again.
    return MembersInjectors.injectMembers(membersInjector, new RecipientsModelImpl(contextProvider.get()));
  }

}
