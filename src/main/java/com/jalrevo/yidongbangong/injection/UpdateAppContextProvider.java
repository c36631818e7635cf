/*
 * Same adapter as AppContextProvider, used by DaggerUpdateCommonComponent. Each get() returns
 * geetionComponent.baseService(), and a null result becomes a NullPointerException carrying the
 * given message.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.base.service.BaseService;

class UpdateAppContextProvider
    implements
        javax.inject.Provider<BaseService> {
  private final GeetionComponent
      geetionComponent;

  UpdateAppContextProvider(GeetionComponent geetionComponent) {
    this.geetionComponent = geetionComponent;
  }

  @Override
  public BaseService get() {
    return dagger.internal.Preconditions.checkNotNull(
        geetionComponent.baseService(),
        "Cannot return null from a non-@Nullable component method");
  }
}
