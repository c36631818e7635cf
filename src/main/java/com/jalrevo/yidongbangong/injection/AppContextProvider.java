/*
 * Adapts a GeetionComponent to a Provider of BaseService. Each get() calls baseService() again and
 * throws NullPointerException with the given message when it returns null; callers that need one
 * shared instance wrap it in DoubleCheck.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.base.service.BaseService;

class AppContextProvider
    implements
        javax.inject.Provider<BaseService> {
  private final GeetionComponent
      geetionComponent;

  AppContextProvider(GeetionComponent geetionComponent) {
    this.geetionComponent = geetionComponent;
  }

  @Override
  public BaseService get() {
    return dagger.internal.Preconditions.checkNotNull(
        geetionComponent.baseService(),
        "Cannot return null from a non-@Nullable component method");
  }
}
