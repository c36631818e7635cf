/*
 * Dagger-style factory that builds a new ChangePasswordPresenter on each get(). It takes a model
 * and a view from their providers and passes them to the constructor. It then runs the members
 * injector over the new instance, so field and method injection happen after construction. Nothing
 * is cached, so two calls give two presenters.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ModelMembersInjector implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> membersInjector;
  private final Provider<ChangePasswordModel> modelProvider;
  private final Provider<ChangePasswordView> viewProvider;

  public ModelMembersInjector(MembersInjector<ChangePasswordPresenter> membersInjector, Provider<ChangePasswordModel> modelProvider, Provider<ChangePasswordView> viewProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static Factory<ChangePasswordPresenter> create(MembersInjector<ChangePasswordPresenter> membersInjector, Provider<ChangePasswordModel> modelProvider, Provider<ChangePasswordView> viewProvider) {
    return new ModelMembersInjector(membersInjector, modelProvider, viewProvider);
  }

  @Override
  public ChangePasswordPresenter get() {
    // The instance handed to the members injector is the one returned, already constructed with
    // both dependencies.
    return MembersInjectors.injectMembers(this.membersInjector, new ChangePasswordPresenter(this.modelProvider.get(), this.viewProvider.get()));
  }

}
