/*
 * Holds a UserModule and a GeetionComponent for PersonalComponentImpl, which reads both
 * package-private fields directly. Each setter rejects null and returns the builder, and build()
 * rejects a builder with either value missing.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.UserModule;

import dagger.internal.Preconditions;

public final class PersonalComponentBuilder {
  UserModule module;

  GeetionComponent appComponent;

  PersonalComponentBuilder() {}

  public PersonalComponentBuilder userModule(UserModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  /**
   * Only stores the GeetionComponent for later use by build().
   */
  public PersonalComponentBuilder initialize(GeetionComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  /**
   * Checks UserModule before GeetionComponent, so the IllegalStateException names whichever value
   * is missing first.
   */
  public PersonalFragmentInjector build() {
    if (module == null) {
      throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
    }
    return new PersonalComponentImpl(this);
  }
}
