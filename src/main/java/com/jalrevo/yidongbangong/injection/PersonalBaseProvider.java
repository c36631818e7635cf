/*
 * Supplies a BaseService from the shared GeetionComponent, and queries the component again on
 * every get() call.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import dagger.internal.Preconditions;
import javax.inject.Provider;

final class PersonalBaseProvider implements Provider<BaseService> {
  private final GeetionComponent component;

  PersonalBaseProvider(GeetionComponent component) {
    this.component = component;
  }

  @Override
  public BaseService get() {
    return providePersonalBase();
  }

  /**
   * A null from component.baseService() becomes a NullPointerException here.
   */
  public BaseService providePersonalBase() {
    return Preconditions.checkNotNull(
        component.baseService(), "Cannot return null from a non-@Nullable component method");
  }
}
