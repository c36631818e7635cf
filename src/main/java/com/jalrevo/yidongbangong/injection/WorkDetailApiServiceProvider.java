/*
 * Same adapter as ApiServiceProvider, used by DaggerWorkDetailComponent. Each get() returns
 * geetionComponent.requestView(), and a null result becomes a NullPointerException carrying the
 * given message.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

class WorkDetailApiServiceProvider
    implements
        javax.inject.Provider<RequestView> {
  private final GeetionComponent
      geetionComponent;

  WorkDetailApiServiceProvider(GeetionComponent geetionComponent) {
    this.geetionComponent = geetionComponent;
  }

  @Override
  public RequestView get() {
    return dagger.internal.Preconditions.checkNotNull(
        geetionComponent.requestView(),
        "Cannot return null from a non-@Nullable component method");
  }
}
