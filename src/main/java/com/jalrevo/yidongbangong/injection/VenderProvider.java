/*
 * Gives Provider access to the RequestView held by a GeetionComponent, and fetches it again on
 * every get() call.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

final class VenderProvider implements Provider<RequestView> {
  private final GeetionComponent component;

  VenderProvider(GeetionComponent component) {
    this.component = component;
  }

  @Override
  public RequestView get() {
    return provideVender();
  }

  /**
   * Throws NullPointerException when component.requestView() returns null.
   */
  public RequestView provideVender() {
    return Preconditions.checkNotNull(
        component.requestView(), "Cannot return null from a non-@Nullable component method");
  }
}
