/*
 * Adapts a GeetionComponent to a Provider of RequestView. Each get() calls requestView() again and
 * throws NullPointerException with the given message if it returns null, so nothing is cached
 * here.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

class ApiServiceProvider
    implements
        javax.inject.Provider<RequestView> {
  private final GeetionComponent
      geetionComponent;

  ApiServiceProvider(GeetionComponent geetionComponent) {
    this.geetionComponent = geetionComponent;
  }

  @Override
  public RequestView get() {
    return dagger.internal.Preconditions.checkNotNull(
        geetionComponent.requestView(),
        "Cannot return null from a non-@Nullable component method");
  }
}
